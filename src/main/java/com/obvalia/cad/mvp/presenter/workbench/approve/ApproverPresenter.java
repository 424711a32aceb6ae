/*
 * Fetches a list of MailBean entries of the given type from the model and passes the list to the
 * view once the model's callback delivers it.
 */
package com.obvalia.cad.mvp.presenter.workbench.approve;

import com.obvalia.cad.mvp.base.BasePresenter;
import com.obvalia.cad.mvp.contract.workbench.approve.ApproverContract;
import com.obvalia.cad.mvp.ui.bean.mail.MailBean;

import java.util.List;

public class ApproverPresenter extends BasePresenter<ApproverContract.Model
        , ApproverContract.View> implements ApproverContract.Presenter {

    @Override
    public void getList(int type) {
        // The type argument goes straight to the model without being checked or mapped.
        model.getList(type, new ApproverContract.Callback() {
            @Override
            public void getList(List<MailBean> beanList) {
                view.getList(beanList);
            }
        });
    }
}
