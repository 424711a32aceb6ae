package com.obvalia.cad.mvp.ui.bean.workbench.punch;

// Punch state: code 0 may punch (status 1 shows the hint in red), 1 may not; info is the hint.
public class PunchInfoBean {
    private int code;
    private int status;
    private String info;

    public int getCode() {
        return code;
    }

    public int getStatus() {
        return status;
    }

    public String getInfo() {
        return info;
    }
}
