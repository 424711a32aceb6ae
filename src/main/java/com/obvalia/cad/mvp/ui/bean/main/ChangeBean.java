/*
 * Read-only holder with getters only: companyid and company_name name the team, and user_id sits
 * beside them.
 */
package com.obvalia.cad.mvp.ui.bean.main;

// The team joined or switched to.
public class ChangeBean {
    private String companyid;
    private String company_name;
    private String user_id;

    public String getCompanyid() {
        return companyid;
    }

    public String getCompany_name() {
        return company_name;
    }

    public String getUser_id() {
        return user_id;
    }
}
