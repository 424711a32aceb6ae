/*
 * Getters only, each returning a string, on top of the shared fields of ApplyDetailBean.
 */
package com.obvalia.cad.mvp.ui.bean.workbench.approve;

// A purchase request in detail: goods, specification (sku), quantity, unit price, amount, delivery date, remark.
public class PurchaseDetailBean extends ApplyDetailBean {
    private String goodsname;
    private String sku;
    private String nums;
    private String price;
    /**
     * nums, price and money are each sent as text. Nothing here checks that money equals nums
     * times price, so 3 at 10 paired with 25 is returned as sent.
     */
    private String money;
    private String time;
    private String remark;

    public String getGoodsname() {
        return goodsname;
    }

    public String getSku() {
        return sku;
    }

    public String getNums() {
        return nums;
    }

    public String getPrice() {
        return price;
    }

    public String getMoney() {
        return money;
    }

    public String getTime() {
        return time;
    }

    public String getRemark() {
        return remark;
    }
}
