package com.obvalia.cad.mvp.ui.bean.main;

// One choice of a picker or list dialog; group holds extra text such as an address.
public class DialogBean {
    private String id;
    private String title;
    private String group;

    public DialogBean() {
    }

    public DialogBean(String id, String title) {
        this.id = id;
        this.title = title;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getGroup() {
        return group;
    }

    public void setGroup(String group) {
        this.group = group;
    }
}
