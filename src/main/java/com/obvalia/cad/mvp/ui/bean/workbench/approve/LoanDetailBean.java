package com.obvalia.cad.mvp.ui.bean.workbench.approve;

// A loan request in detail: a payment request's form with the payee's phone.
public class LoanDetailBean extends PaymentDetailBean {
    private String payee_phone;

    public String getPayee_phone() {
        return payee_phone;
    }
}
