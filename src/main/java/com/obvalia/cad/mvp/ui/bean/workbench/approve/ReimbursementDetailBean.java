package com.obvalia.cad.mvp.ui.bean.workbench.approve;

// A reimbursement request in detail: the kind of expense (type_name), date, amount and remark.
public class ReimbursementDetailBean extends ApplyDetailBean {
    private String type_name;
    private String time;
    private String amount;
    private String remark;

    public String getType_name() {
        return type_name;
    }

    public String getTime() {
        return time;
    }

    public String getAmount() {
        return amount;
    }

    public String getRemark() {
        return remark;
    }
}
