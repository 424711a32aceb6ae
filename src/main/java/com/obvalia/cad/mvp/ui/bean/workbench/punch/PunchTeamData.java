/*
 * A team punch row that is read-only except for select, the one field with a setter, so a list can
 * mark and unmark rows.
 */
package com.obvalia.cad.mvp.ui.bean.workbench.punch;

public class PunchTeamData {
    /**
     * user_id and workerid are two separate ids, both returned unchanged.
     */
    private String user_id;
    private String workerid;
    private String status;
    private boolean select;
    private String uname;
    private String dk_date;
    private String time;
    private String type_name;
    private String project_name;
    /**
     * length and price are strings. Nothing here multiplies, totals or parses them, so any sum
     * must be worked out by the code that reads them.
     */
    private String length;
    private String price;

    public String getUser_id() {
        return user_id;
    }

    public String getWorkerid() {
        return workerid;
    }

    public String getStatus() {
        return status;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public String getUname() {
        return uname;
    }

    public String getDk_date() {
        return dk_date;
    }

    public String getTime() {
        return time;
    }

    public String getType_name() {
        return type_name;
    }

    public String getProject_name() {
        return project_name;
    }

    public String getLength() {
        return length;
    }

    public String getPrice() {
        return price;
    }
}
