/*
 * A team member record whose values are read through getters. It implements IndexableEntity, and
 * getFieldIndexBy hands xinming to that interface as the index key. Only select and selectOrder
 * can be changed from outside the class. Every other field has a getter and no setter. The boolean
 * and int fields read false or 0 until they are assigned.
 */
package com.obvalia.cad.mvp.ui.bean.mail;

import com.carefree.indexablerecyclerview.IndexableEntity;

// A team member (staffList, getBaseIdentity: iden 1/2 = admin rights); select/selectOrder are picker state.
public class MailBean implements IndexableEntity {
    private String id;
    private String user_id;
    private String im_id;
    private String xinming;
    private String uname;
    private String avatar;
    private boolean is_admin;
    private boolean is_founder;
    private String project_posts_perm;
    private int iden;
    private int type;
    private boolean select;
    /**
     * The order in which this member was picked. It stays 0 until setSelectOrder is called, so a
     * picked member and one never ordered both read 0.
     */
    private int selectOrder;

    public String getId() {
        return id;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getIm_id() {
        return im_id;
    }

    public String getXinming() {
        return xinming;
    }

    public String getUname() {
        return uname;
    }

    public String getAvatar() {
        return avatar;
    }

    public boolean isIs_admin() {
        return is_admin;
    }

    public boolean isIs_founder() {
        return is_founder;
    }

    public String getProject_posts_perm() {
        return project_posts_perm;
    }

    public int getIden() {
        return iden;
    }

    public int getType() {
        return type;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public int getSelectOrder() {
        return selectOrder;
    }

    public void setSelectOrder(int selectOrder) {
        this.selectOrder = selectOrder;
    }

    /**
     * Returns xinming unchanged as the IndexableEntity key, so members are indexed by that value;
     * a null xinming is passed on as null.
     */
    @Override
    public String getFieldIndexBy() {
        return xinming;
    }
}
