/*
 * Fetches the pickable members as a MailBean list in one POST. Loading is shown until an answer
 * arrives, and the list is passed on only when the request succeeds.
 */
package com.obvalia.cad.mvp.model.workbench.approve;

import com.obvalia.cad.http.HttpUrl;
import com.obvalia.cad.http.OnError;
import com.obvalia.cad.mvp.base.BaseModel;
import com.obvalia.cad.mvp.contract.workbench.approve.ApproverContract;
import com.obvalia.cad.mvp.ui.bean.mail.MailBean;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import rxhttp.wrapper.param.RxHttpFormParam;

/**
 * The members one may pick as approvers (type 1) or copy recipients (type 2).
 */
public class ApproverModel extends BaseModel implements ApproverContract.Model {

    @Override
    public void getList(int type, ApproverContract.Callback callback) {
        showLoading();
        // type is sent unchanged as an int field; no check here keeps it to 1 or 2.
        disposable = RxHttpFormParam.postForm(HttpUrl.ApproverList)
                .add("type", type)
                .asResponseList(MailBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> {
                    hideLoading();
                    callback.getList(list);
                }, (OnError) error -> hideLoading());
    }
}
