/*
 * Holds one entry's title, right, prices with their units, id, page number and selection flag,
 * each through a plain getter and setter that store and return the value unchanged; it carries the
 * same priced fields as VipData plus isSelect and page, but neither class converts to the other.
 */
package com.obvalia.cad.mvp.ui.bean.finance;

public class PersonVipBean {

    /**
     * 1. 标题：	"title"
     * 2. 权限	"right"
     * 3. 原价 	"price"
     * 4. 原价单位	"price_unit"
     * 5. 优惠价	"avg_price"
     * 6. 优惠价单位	"avg_price_unit"
     */
    private String title;
    private String right;
    /**
     * price is int and avg_price is double, so only avg_price can hold a fraction such as 12.5.
     */
    private int price;
    private String price_unit;
    private double avg_price;
    private String avg_price_unit;
    /**
     * Starts false; setSelect changes only this instance, so nothing here clears the flag on other
     * entries when one is selected.
     */
    private boolean isSelect = false;

    private int page;

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    private int id;
    public void setTitle(String title) {
        this.title = title;
    }
    public String getTitle() {
        return title;
    }

    public void setRight(String right) {
        this.right = right;
    }
    public String getRight() {
        return right;
    }

    public void setPrice(int price) {
        this.price = price;
    }
    public int getPrice() {
        return price;
    }

    public void setPrice_unit(String price_unit) {
        this.price_unit = price_unit;
    }
    public String getPrice_unit() {
        return price_unit;
    }

    public void setAvg_price(double avg_price) {
        this.avg_price = avg_price;
    }
    public double getAvg_price() {
        return avg_price;
    }

    public void setAvg_price_unit(String avg_price_unit) {
        this.avg_price_unit = avg_price_unit;
    }
    public String getAvg_price_unit() {
        return avg_price_unit;
    }

}
