package com.obvalia.cad.mvp.ui.bean.workbench.approve;

// A leave request in detail: its kind (by name), the two times, the days between them, the reason.
public class LeaveDetailBean extends ApplyDetailBean {
    private String type;
    private String starttime;
    private String endtime;
    private String days;
    private String reason;

    public String getType() {
        return type;
    }

    public String getStarttime() {
        return starttime;
    }

    public String getEndtime() {
        return endtime;
    }

    public String getDays() {
        return days;
    }

    public String getReason() {
        return reason;
    }
}
