package com.obvalia.cad.mvp.contract.workbench.approve;

import com.obvalia.cad.mvp.base.IBaseModel;
import com.obvalia.cad.mvp.base.IBasePresenter;
import com.obvalia.cad.mvp.ui.bean.workbench.approve.PaymentDetailBean;

/**
 * A payment request (付款申请): submit it, load it in detail, agree ("2") or reject ("3") it. The
 * same shape as LoanContract without payee_phone.
 */
public interface PaymentContract {
    interface View {
        void getDetail(PaymentDetailBean bean);

        /**
         * The server's answer, or "error" when the submit failed.
         */
        void apply(String code);
    }

    interface Model extends IBaseModel {
        void apply(String reason, String money, String type, String time, String payee, String bank_card, String bank,
                   String remark, String attachment, String approver_id, String copy_id, String project_id,
                   ApplyCallback callback);

        /**
         * sctype is the list the request was opened from (3 = copied to me); mtype is the kind of request.
         */
        void getDetail(String id, int sctype, int mtype, DetailCallback callback);

        void approve(String id, String state);
    }

    interface ApplyCallback {
        void apply(String code);
    }

    interface DetailCallback {
        void getDetail(PaymentDetailBean bean);
    }

    interface Presenter extends IBasePresenter<Model, View> {
        void apply(String reason, String money, String type, String time, String payee, String bank_card, String bank,
                   String remark, String attachment, String approver_id, String copy_id, String project_id);

        void getDetail(String id, int sctype, int mtype);

        void approve(String id, String state);
    }
}
