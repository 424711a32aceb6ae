/*
 * Read-only project entry with getters only. id and project_id are separate fields, with
 * project_name, title and position beside them. Nothing here sets or checks them.
 */
package com.obvalia.cad.mvp.ui.bean.mail;

public class ProjectBean {
    private String id;
    private String project_id;
    private String project_name;
    private String title;
    private String position;

    public String getId() {
        return id;
    }

    public String getProject_id() {
        return project_id;
    }

    public String getProject_name() {
        return project_name;
    }

    public String getTitle() {
        return title;
    }

    public String getPosition() {
        return position;
    }
}
