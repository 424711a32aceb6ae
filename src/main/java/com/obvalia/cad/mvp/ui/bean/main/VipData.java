/*
 * Holds one entry's id, title, right and two prices with their units through plain accessors that
 * store and return values unchanged, with nothing derived or validated.
 */
package com.obvalia.cad.mvp.ui.bean.main;

public class VipData {

    /**
     * id starts at 0 when never set, which cannot be told apart from a stored 0.
     */
    private int id;
    private String title;

    /**
     * price is int and avg_price is double, so a price of 30 stays whole while avg_price can carry
     * 2.5; the two are separate values and neither is computed from the other here.
     */
    private int price;
    private String price_unit;
    /**
     * 平均价格
     */
    private double avg_price;

    private String right;
    /**
     * 平均价格单位
     */
    private String avg_price_unit;



    public void setId(int id) {
        this.id = id;
    }
    public int getId() {
        return id;
    }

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
