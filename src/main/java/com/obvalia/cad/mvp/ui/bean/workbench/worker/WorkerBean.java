/*
 * Describes one worker as a flat record: identity and contact fields, bank details, the project
 * and team the worker belongs to, two numeric kind fields, and three fields a screen may change.
 * Most values are strings with getters only. Only length, price and select also have setters, so
 * they are the only values the shown code lets a caller alter after the record is filled.
 */
package com.obvalia.cad.mvp.ui.bean.workbench.worker;

// A real-name worker of /Affairs/lpWorkerDetails and the worker lists.
public class WorkerBean {
    private String id;
    private String workid;
    private String wname;
    private String uname;
    private String iconurl;
    private String nation;
    private String idcard;
    private String idarea;
    private String idtel;
    private String banker;
    private String bankcd;
    private String project_id;
    private String project_name;
    private String tid;
    private String tname;
    /**
     * artkind and vocation are the only numeric fields; a float defaults to 0 when unset, so 0
     * cannot be told apart from a missing value.
     */
    private float artkind;
    private float vocation;
    private String remarks;
    private String reside;
    private String status;
    private String length;
    private String price;
    /**
     * select is a per-row tick flag that starts false; nothing here resets it, so a reused record
     * keeps its last tick.
     */
    private boolean select;

    public String getId() {
        return id;
    }

    public String getWorkid() {
        return workid;
    }

    public String getWname() {
        return wname;
    }

    public String getUname() {
        return uname;
    }

    public String getIconurl() {
        return iconurl;
    }

    public String getNation() {
        return nation;
    }

    public String getIdcard() {
        return idcard;
    }

    public String getIdarea() {
        return idarea;
    }

    public String getIdtel() {
        return idtel;
    }

    public String getBanker() {
        return banker;
    }

    public String getBankcd() {
        return bankcd;
    }

    public String getProject_id() {
        return project_id;
    }

    public String getProject_name() {
        return project_name;
    }

    public String getTid() {
        return tid;
    }

    public String getTname() {
        return tname;
    }

    public float getArtkind() {
        return artkind;
    }

    public float getVocation() {
        return vocation;
    }

    public String getRemarks() {
        return remarks;
    }

    public String getReside() {
        return reside;
    }

    public String getStatus() {
        return status;
    }

    public String getLength() {
        return length;
    }

    public void setLength(String length) {
        this.length = length;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
