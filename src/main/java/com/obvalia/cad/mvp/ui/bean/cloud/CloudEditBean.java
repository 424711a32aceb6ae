/*
 * Plain holder of a member's id, avatar and xinming as strings, each with a getter and setter and
 * no checks; each field stays null until set.
 */
package com.obvalia.cad.mvp.ui.bean.cloud;

public class CloudEditBean {
    private String id;
    private String avatar;
    private String xinming;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getXinming() {
        return xinming;
    }

    public void setXinming(String xinming) {
        this.xinming = xinming;
    }
}
