package com.obvalia.cad.mvp.ui.bean.workbench.punch;

// A month of the month strip; page is the strip page it sits on.
public class MonthBean {
    private int year;
    private int month;
    private int page;
    private boolean select;

    public MonthBean(int year, int month) {
        this.year = year;
        this.month = month;
    }

    public int getYear() {
        return year;
    }

    public int getMonth() {
        return month;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
