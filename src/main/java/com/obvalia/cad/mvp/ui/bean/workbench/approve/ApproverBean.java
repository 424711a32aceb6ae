package com.obvalia.cad.mvp.ui.bean.workbench.approve;

// An approver of a request; state 2 = agreed (1 pending, 3 rejected). Copied people come as the same bean.
public class ApproverBean {
    private int state;
    private String uname;
    private String avatar;
    private String time;

    public int getState() {
        return state;
    }

    public String getUname() {
        return uname;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getTime() {
        return time;
    }
}
