package com.obvalia.cad.mvp.ui.bean.finance;

// One building (or part) of a project with the number and sum of its notes.
public class StreamBuildBean {
    private String id;
    private String title;
    private String num;
    private String money;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getNum() {
        return num;
    }

    public String getMoney() {
        return money;
    }
}
