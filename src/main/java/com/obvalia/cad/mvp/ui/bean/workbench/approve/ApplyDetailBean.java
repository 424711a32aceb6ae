package com.obvalia.cad.mvp.ui.bean.workbench.approve;

import java.util.List;

// What every request's detail holds besides its form: the project, whose turn it is (approver_id), state ("1" in
// progress, "2" finished), astate ("1" pending, "2" agreed, "3" rejected), the approvers and the people copied.
public class ApplyDetailBean {
    private String project_name;
    private String approver_id;
    private String state;
    private String astate;
    private List<ApproverBean> appove;
    private List<ApproverBean> copy;

    public String getProject_name() {
        return project_name;
    }

    public String getApprover_id() {
        return approver_id;
    }

    public String getState() {
        return state;
    }

    public String getAstate() {
        return astate;
    }

    public List<ApproverBean> getAppove() {
        return appove;
    }

    public void setAppove(List<ApproverBean> appove) {
        this.appove = appove;
    }

    public List<ApproverBean> getCopy() {
        return copy;
    }
}
