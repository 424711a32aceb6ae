package com.obvalia.cad.mvp.ui.bean.main;

// A building or floor of a project.
public class BuildBean {
    private String id;
    private String title;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
