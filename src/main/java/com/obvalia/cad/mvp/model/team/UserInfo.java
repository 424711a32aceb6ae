/*
 * Holds the founder and admin flags parsed from the user-info response in
 * EnterpriseTeamModel.getUserRole; both stay false until set.
 */
package com.obvalia.cad.mvp.model.team;

public class UserInfo {
    private boolean is_founder;
    private boolean is_admin;

    public boolean isIs_founder() {
        return is_founder;
    }

    public void setIs_founder(boolean is_founder) {
        this.is_founder = is_founder;
    }

    public boolean isIs_admin() {
        return is_admin;
    }

    public void setIs_admin(boolean is_admin) {
        this.is_admin = is_admin;
    }
}
