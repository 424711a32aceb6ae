package com.obvalia.cad.mvp.ui.bean.workbench.punch;

// A team-punch dispatch type: 1 区段派单, 2 常规派单, 3 转扣派单.
public class PunchTypeBean {
    private String id;
    private String title;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
