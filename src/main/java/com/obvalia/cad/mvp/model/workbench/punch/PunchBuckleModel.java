/*
 * Fetches, with no request fields, the workers listed by GetZkUserList. The parsed WorkerBean list
 * is handed to the view on the main thread.
 */
package com.obvalia.cad.mvp.model.workbench.punch;

import com.obvalia.cad.http.HttpUrl;
import com.obvalia.cad.http.OnError;
import com.obvalia.cad.mvp.base.BaseModel;
import com.obvalia.cad.mvp.contract.workbench.punch.PunchBuckleContract;
import com.obvalia.cad.mvp.ui.bean.workbench.worker.WorkerBean;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import rxhttp.wrapper.param.RxHttpFormParam;

/**
 * 可转扣的工人
 */
public class PunchBuckleModel extends BaseModel implements PunchBuckleContract.Model {

    @Override
    public void getData(PunchBuckleContract.Callback callback) {
        // The OnError body is empty, so callback::getData runs only after a successful parse.
        disposable = RxHttpFormParam.postForm(HttpUrl.GetZkUserList)
                .asResponseList(WorkerBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback::getData, (OnError) error -> {
                });
    }
}
