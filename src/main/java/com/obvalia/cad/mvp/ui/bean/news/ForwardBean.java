package com.obvalia.cad.mvp.ui.bean.news;

// A forward target: a contact's im id (C2C) or a group id.
public class ForwardBean {
    private String id;
    private boolean C2C;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public boolean isC2C() {
        return C2C;
    }

    public void setC2C(boolean C2C) {
        this.C2C = C2C;
    }
}
