/*
 * Purchase contract with the same three flows as LoanContract: apply and getDetail answer through
 * callbacks into the View, and approve through none.
 */
package com.obvalia.cad.mvp.contract.workbench.approve;

import com.obvalia.cad.mvp.base.IBaseModel;
import com.obvalia.cad.mvp.base.IBasePresenter;
import com.obvalia.cad.mvp.ui.bean.workbench.approve.PurchaseDetailBean;

/**
 * A purchase request (采购申请): submit it, load it in detail, agree ("2") or reject ("3") it.
 */
public interface PurchaseContract {
    interface View {
        /**
         * The server's answer, or "error" when the submit failed.
         */
        void apply(String code);

        void getDetail(PurchaseDetailBean bean);
    }

    interface Model extends IBaseModel {
        /**
         * Twelve string arguments, with price last after project_id and far from money; because
         * all are Strings, a misplaced value compiles silently, so the Presenter's apply keeps the
         * same order.
         */
        void apply(String reason_id, String time, String goodsname, String sku, String nums, String money, String remark,
                   String attachment, String approver_id, String copy_id, String project_id, String price,
                   ApplyCallback callback);

        void getDetail(String id, int sctype, int mtype, DetailCallback callback);

        /**
         * This returns through no callback, so the View learns nothing of the approval from this
         * contract.
         */
        void approve(String id, String state);
    }

    interface ApplyCallback {
        void apply(String code);
    }

    interface DetailCallback {
        void getDetail(PurchaseDetailBean bean);
    }

    interface Presenter extends IBasePresenter<Model, View> {
        void apply(String reason_id, String time, String goodsname, String sku, String nums, String money, String remark,
                   String attachment, String approver_id, String copy_id, String project_id, String price);

        void getDetail(String id, int sctype, int mtype);

        void approve(String id, String state);
    }
}
