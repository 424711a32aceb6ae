/*
 * Read-only record of five strings (wid, wname, werid, uname and user_id). Each is returned as
 * set, with no setter and no check.
 */
package com.obvalia.cad.mvp.ui.bean.main;

public class DefaultBean {
    private String wid;
    private String wname;
    private String werid;
    private String uname;
    private String user_id;

    public String getWid() {
        return wid;
    }

    public String getWname() {
        return wname;
    }

    public String getWerid() {
        return werid;
    }

    public String getUname() {
        return uname;
    }

    public String getUser_id() {
        return user_id;
    }
}
