/*
 * Posts two form requests for a mail screen: a staff list, sent with type set to 1 and parsed as
 * MailBean items, and the current group, parsed as one GroupBean. Results arrive on the Android
 * main thread. Each method keeps its subscription in its own inherited field, disposable or
 * disposable2, so both requests can be pending at once.
 */
package com.obvalia.cad.mvp.model.news;

import com.obvalia.cad.http.ErrorInfo;
import com.obvalia.cad.http.HttpUrl;
import com.obvalia.cad.http.OnError;
import com.obvalia.cad.mvp.base.BaseModel;
import com.obvalia.cad.mvp.contract.news.WorkMailContract;
import com.obvalia.cad.mvp.ui.bean.mail.GroupBean;
import com.obvalia.cad.mvp.ui.bean.mail.MailBean;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import java.util.HashMap;
import java.util.Map;

import rxhttp.wrapper.param.RxHttpFormParam;

public class WorkMailModel extends BaseModel implements WorkMailContract.Model {
    @Override
    public void getList(WorkMailContract.Callback callback) {
        Map<String, String> params = new HashMap<>();
        params.put("type", "1");
        // Only a successful response reaches callback.getList; the error handler is empty, so a
        // failed request produces no callback at all.
        disposable = RxHttpFormParam.postForm(HttpUrl.StaffList)
                .addAll(params)
                .asResponseList(MailBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback::getList, new OnError() {
                    @Override
                    public void onError(ErrorInfo error) throws Exception {
                    }
                });
    }

    @Override
    public void getGroup(WorkMailContract.GroupCallback callback) {
        // MyGroup is posted with no form parameters, and as with getList a failure leaves
        // callback.getGroup uncalled.
        disposable2 = RxHttpFormParam.postForm(HttpUrl.MyGroup)
                .asResponse(GroupBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback::getGroup, new OnError() {
                    @Override
                    public void onError(ErrorInfo error) throws Exception {

                    }
                });
    }
}
