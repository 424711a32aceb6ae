package com.obvalia.cad.mvp.ui.bean.workbench.daily;

// An exported file to download: url, name and suffix.
public class ExportBean {
    private String url;
    private String name;
    private String suffix;

    public String getUrl() {
        return url;
    }

    public String getName() {
        return name;
    }

    public String getSuffix() {
        return suffix;
    }
}
