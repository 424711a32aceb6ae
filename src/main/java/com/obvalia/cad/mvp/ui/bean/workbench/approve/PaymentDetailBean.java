package com.obvalia.cad.mvp.ui.bean.workbench.approve;

import java.util.List;

public class PaymentDetailBean {
    private String type;
    private String reason;
    private String remark;
    private String payee;
    private String bank;
    private String bank_card;
    private String money;
    private String time;
    private String project_name;
    private String attachment;
    private String approver_id;
    private String state;
    private String astate;
    private List<ApproverBean> appove;
    private List<ApproverBean> copy;

    public String getType() {
        return type;
    }

    public String getReason() {
        return reason;
    }

    public String getRemark() {
        return remark;
    }

    public String getPayee() {
        return payee;
    }

    public String getBank() {
        return bank;
    }

    public String getBank_card() {
        return bank_card;
    }

    public String getMoney() {
        return money;
    }

    public String getTime() {
        return time;
    }

    public String getProject_name() {
        return project_name;
    }

    public String getAttachment() {
        return attachment;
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
