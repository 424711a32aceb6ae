/*
 * Holds a display title and a file path, each set separately; neither value is checked.
 */
package com.obvalia.cad.mvp.ui.bean.cloud;

// A local file listed by FileUtils.getAllDataFileName.
public class CloudBean {
    private String title;
    private String path;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
