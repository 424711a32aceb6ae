/*
 * The detail of a payment request. It adds its own form fields, all read-only strings, to the
 * fields it shares with ApplyDetailBean. LoanDetailBean extends this class, so any field added
 * here also appears on loan details.
 */
package com.obvalia.cad.mvp.ui.bean.workbench.approve;

public class PaymentDetailBean extends ApplyDetailBean {
    private String type;
    private String reason;
    private String remark;
    private String payee;
    private String bank;
    private String bank_card;
    /**
     * money stays text; nothing here parses, rounds or formats it.
     */
    private String money;
    private String time;
    private String attachment;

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

    public String getAttachment() {
        return attachment;
    }
}
