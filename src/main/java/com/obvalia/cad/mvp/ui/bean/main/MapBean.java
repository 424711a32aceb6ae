package com.obvalia.cad.mvp.ui.bean.main;

// A place picked on the map screen.
public class MapBean {
    private String name;
    private String lat;
    private String lng;

    public String getName() {
        return name;
    }

    public String getLat() {
        return lat;
    }

    public String getLng() {
        return lng;
    }
}
