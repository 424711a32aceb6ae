/*
 * A read-only punch record: ten string fields with getters only, and no setters or parsing.
 */
package com.obvalia.cad.mvp.ui.bean.workbench.punch;

// One punch: who, when, 上班/下班, type, status, place, photo, remark, project.
public class PunchDetailBean {
    private String uname;
    private String date;
    private String time;
    /**
     * kind and type_name are separate fields: kind is the shift side and type_name the punch type
     * by name.
     */
    private String kind;
    private String type_name;
    private String status;
    /**
     * The place is kept as text only; no coordinates are stored here.
     */
    private String position;
    private String picture;
    private String remark;
    private String project_name;

    public String getUname() {
        return uname;
    }

    public String getDate() {
        return date;
    }

    public String getTime() {
        return time;
    }

    public String getKind() {
        return kind;
    }

    public String getType_name() {
        return type_name;
    }

    public String getStatus() {
        return status;
    }

    public String getPosition() {
        return position;
    }

    public String getPicture() {
        return picture;
    }

    public String getRemark() {
        return remark;
    }

    public String getProject_name() {
        return project_name;
    }
}
