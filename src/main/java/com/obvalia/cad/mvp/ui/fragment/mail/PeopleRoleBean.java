/*
 * Holds the signed-in user's allowed member operations, filled from the userOperationPermission
 * response; PermissionDialog shows one button for each flag that is true.
 */
package com.obvalia.cad.mvp.ui.fragment.mail;

public class PeopleRoleBean {

    /**
     * Each flag defaults to false, so an operation missing from the response hides its button. The
     * three view_project flags line up with the own, same and all perm values that the fragment
     * posts.
     */
    private boolean set_user_as_admin;//提升为超级管理员、取消超级管理员权限
    private boolean view_project_own;//仅当前
    private boolean view_project_same;//仅同所
    private boolean view_project_all;//全部项目
    private boolean delete_user;//删除成员

    public void setSet_user_as_admin(boolean set_user_as_admin) {
        this.set_user_as_admin = set_user_as_admin;
    }

    public boolean getSet_user_as_admin() {
        return set_user_as_admin;
    }

    public void setView_project_own(boolean view_project_own) {
        this.view_project_own = view_project_own;
    }

    public boolean getView_project_own() {
        return view_project_own;
    }

    public void setView_project_same(boolean view_project_same) {
        this.view_project_same = view_project_same;
    }

    public boolean getView_project_same() {
        return view_project_same;
    }

    public void setView_project_all(boolean view_project_all) {
        this.view_project_all = view_project_all;
    }

    public boolean getView_project_all() {
        return view_project_all;
    }

    public void setDelete_user(boolean delete_user) {
        this.delete_user = delete_user;
    }

    public boolean getDelete_user() {
        return delete_user;
    }
}
