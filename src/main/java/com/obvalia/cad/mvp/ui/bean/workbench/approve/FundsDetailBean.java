package com.obvalia.cad.mvp.ui.bean.workbench.approve;

// An activity funds request in detail: what for (name), remark, the two dates and the amount.
public class FundsDetailBean extends ApplyDetailBean {
    private String name;
    private String remark;
    private String starttime;
    private String endtime;
    private String money;

    public String getName() {
        return name;
    }

    public String getRemark() {
        return remark;
    }

    public String getStarttime() {
        return starttime;
    }

    public String getEndtime() {
        return endtime;
    }

    public String getMoney() {
        return money;
    }
}
