/*
 * A read-only id-and-title pair; no method here sets either value.
 */
package com.obvalia.cad.mvp.ui.bean.mail;

public class ProjectBeanNew {
    private String id;
    private String title;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
