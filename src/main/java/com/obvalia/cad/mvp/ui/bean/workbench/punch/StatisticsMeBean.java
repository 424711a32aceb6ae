/*
 * A read-only daily record with getters only. Each side of the shift has its own time, address and
 * picture, prefixed up_ for one side and dn_ for the other. A day punched on only one side still
 * carries all six fields, as sent.
 */
package com.obvalia.cad.mvp.ui.bean.workbench.punch;

// One person's punches of a day (up = 上班, dn = 下班; build/floor/length/price for team punches) and month figures.
public class StatisticsMeBean {
    private String uname;
    private String date;
    private String type_name;
    private String status;
    private String up_time;
    private String up_address;
    private String up_picture;
    private String dn_time;
    private String dn_address;
    private String dn_picture;
    /**
     * remark, project_name and the team-punch fields after it are plain strings, returned
     * unchanged.
     */
    private String remark;
    private String project_name;
    private String build;
    private String floor;
    private String length;
    private String price;
    /**
     * month_days and month_out are month figures held on this per-day record, as strings that are
     * not parsed.
     */
    private String month_days;
    private String month_out;

    public String getUname() {
        return uname;
    }

    public String getDate() {
        return date;
    }

    public String getType_name() {
        return type_name;
    }

    public String getStatus() {
        return status;
    }

    public String getUp_time() {
        return up_time;
    }

    public String getUp_address() {
        return up_address;
    }

    public String getUp_picture() {
        return up_picture;
    }

    public String getDn_time() {
        return dn_time;
    }

    public String getDn_address() {
        return dn_address;
    }

    public String getDn_picture() {
        return dn_picture;
    }

    public String getRemark() {
        return remark;
    }

    public String getProject_name() {
        return project_name;
    }

    public String getBuild() {
        return build;
    }

    public String getFloor() {
        return floor;
    }

    public String getLength() {
        return length;
    }

    public String getPrice() {
        return price;
    }

    public String getMonth_days() {
        return month_days;
    }

    public String getMonth_out() {
        return month_out;
    }
}
