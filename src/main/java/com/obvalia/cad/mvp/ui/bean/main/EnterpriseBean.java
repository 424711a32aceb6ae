/*
 * Read-only team record: the getters return fields unchanged, and there are no setters. is_founder
 * is a primitive boolean, so it reads false whenever it was never set.
 */
package com.obvalia.cad.mvp.ui.bean.main;

// A team of the user.
public class EnterpriseBean {
    private String id;
    private String company_name;
    private String user_id;
    private boolean is_founder;
    private String group;
    /**
     * im_uid and im_sig are kept as two plain strings; the class neither checks nor combines them.
     */
    private String im_uid;
    private String im_sig;

    public String getId() {
        return id;
    }

    public String getCompany_name() {
        return company_name;
    }

    public String getUser_id() {
        return user_id;
    }

    public boolean isIs_founder() {
        return is_founder;
    }

    public String getGroup() {
        return group;
    }

    public String getIm_uid() {
        return im_uid;
    }

    public String getIm_sig() {
        return im_sig;
    }
}
