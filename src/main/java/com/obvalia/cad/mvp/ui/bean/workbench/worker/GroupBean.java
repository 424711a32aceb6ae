package com.obvalia.cad.mvp.ui.bean.workbench.worker;

// A work group (team) of a project.
public class GroupBean {
    private String tid;
    private String tname;

    public String getTid() {
        return tid;
    }

    public String getTname() {
        return tname;
    }
}
