package com.obvalia.cad.mvp.model.workbench.approve;

import com.obvalia.cad.event.MessageEvent;
import com.obvalia.cad.http.HttpUrl;
import com.obvalia.cad.http.OnError;
import com.obvalia.cad.mvp.base.BaseModel;
import com.obvalia.cad.utils.ActivityStack;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import java.util.function.Consumer;

import org.greenrobot.eventbus.EventBus;

import rxhttp.wrapper.param.RxHttpFormParam;

/**
 * What the request models (leave, reimbursement, funds, payment, loan, purchase) share: submit a form, load one
 * request, agree or reject it.
 */
abstract class ApplyModel extends BaseModel {

    /**
     * Posts the form (names and values in turn); the server's answer goes to the callback, "error"
     * when it failed.
     */
    protected void submit(String url, Consumer<String> callback, String... form) {
        disposable = RxHttpFormParam.postForm(url)
                .addAll(form(form))
                .asResponse(String.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                    showMsg(s);
                    callback.accept(s);
                }, (OnError) error -> callback.accept("error"));
    }

    /** The names and values in turn, as a form. */
    static Map<String, String> form(String... namesAndValues) {
        Map<String, String> map = new HashMap<>();
        for (int i = 0; i + 1 < namesAndValues.length; i += 2) {
            map.put(namesAndValues[i], namesAndValues[i + 1]);
        }
        return map;
    }

    /**
     * One request: copied ones (sctype 3) through MyCopyDetail, the others through ApproveDetail.
     */
    protected <T> void detail(String id, int sctype, int mtype, Class<T> type, Consumer<T> callback) {
        showLoading();
        disposable = RxHttpFormParam.postForm(sctype == 3 ? HttpUrl.MyCopyDetail : HttpUrl.ApproveDetail)
                .add("id", id)
                .add("type", mtype)
                .asResponse(type)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    hideLoading();
                    callback.accept(bean);
                }, (OnError) error -> hideLoading());
    }

    /**
     * Agrees ("2") or rejects ("3"); on success the request's screen closes and the lists reload ("refreshApprove").
     */
    protected void decide(String id, String state, Class<?> screen) {
        showLoading();
        disposable2 = RxHttpFormParam.postForm(HttpUrl.Approve)
                .add("id", id)
                .add("state", state)
                .asResponse(String.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                    hideLoading();
                    showMsg(s);
                    EventBus.getDefault().post(new MessageEvent("refreshApprove"));
                    ActivityStack.getInstance().finishActivity(screen);
                }, (OnError) error -> hideLoading());
    }
}
