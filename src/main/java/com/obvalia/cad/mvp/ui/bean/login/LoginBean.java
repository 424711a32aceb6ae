/*
 * Holds the logged-in account as strings: ids, company, username, mobile, avatar, personal code,
 * token, group and IM credentials. Only user_id, company_id, company_name, username and avatar
 * have setters, so those can be updated in place. Every other field keeps the value it was loaded
 * with.
 */
package com.obvalia.cad.mvp.ui.bean.login;

// The logged-in account; id is the member id sent as member_id.
public class LoginBean {
    private String id;
    private String member_id;
    private String user_id;
    private String company_id;
    private String company_name;
    private String username;
    private String mobile;
    private String avatar;
    private String personalcode;
    /**
     * There is no setter, so token, group and the IM values change only by replacing the whole
     * object.
     */
    private String token;
    private String group;
    private String im_uid;
    private String im_sig;

    public String getId() {
        return id;
    }

    public String getMember_id() {
        return member_id;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getCompany_id() {
        return company_id;
    }

    public void setCompany_id(String company_id) {
        this.company_id = company_id;
    }

    public String getCompany_name() {
        return company_name;
    }

    public void setCompany_name(String company_name) {
        this.company_name = company_name;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getMobile() {
        return mobile;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getPersonalcode() {
        return personalcode;
    }

    public String getToken() {
        return token;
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
