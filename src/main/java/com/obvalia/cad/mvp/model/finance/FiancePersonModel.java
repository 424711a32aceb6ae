/*
 * Finance-home model built on StreamModel: getDefault and account post requests without parameters
 * and pass the server's string straight to their callbacks, getData reuses the inherited
 * getDetail, and getProject posts the type as a form field with a loading state around it. Every
 * result is observed on the main thread, so the callbacks may update the View directly.
 */
package com.obvalia.cad.mvp.model.finance;

import com.obvalia.cad.http.ErrorInfo;
import com.obvalia.cad.http.HttpUrl;
import com.obvalia.cad.http.OnError;
import com.obvalia.cad.mvp.contract.finance.FiancePersonContract;
import com.obvalia.cad.mvp.ui.bean.finance.FinanceProjectBean;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.functions.Consumer;

import java.util.List;

import rxhttp.wrapper.param.RxHttpFormParam;

/**
 * Requests of the finance home. getData is StreamModel's total (getDetail); it and getProject hand
 * null to the callback on failure (the screen then shows zeros or an empty list); the others stay
 * silent apart from the server's message.
 */
public class FiancePersonModel extends StreamModel implements FiancePersonContract.Model {
    @Override
    public void getDefault(FiancePersonContract.DefaultCallback callback) {
        // The handle is stored in disposable2, not disposable, so this request does not overwrite
        // the handle that getProject keeps in disposable.
        disposable2 = RxHttpFormParam.postForm(HttpUrl.GetDefaultType)
                .asResponse(String.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String type) throws Throwable {
                        callback.getDefault(type);
                    }
                }, new OnError() {
                    // Failure calls nothing, so on this path the caller never receives a default
                    // type.
                    @Override
                    public void onError(ErrorInfo error) throws Exception {
                    }
                });
    }

    /**
     * The account screen opens only when the account rule lets the user see it.
     */
    @Override
    public void account(FiancePersonContract.AccountCallback callback) {
        RxHttpFormParam.postForm(HttpUrl.FinanceAccountRule)
                .asResponse(String.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Throwable {
                        // The raw answer string goes to the callback, and deciding whether it
                        // grants access is left to the receiver.
                        callback.account(s);
                    }
                }, new OnError() {
                    @Override
                    public void onError(ErrorInfo error) throws Exception {
                    }
                });
    }

    @Override
    public void getData(String type, FiancePersonContract.DataCallback callback) {
        // callback::getData turns the DataCallback into the inherited DetailCallback, since both
        // take one FinanceDetailBean, so whatever getDetail does on failure is what this method
        // does.
        getDetail(type, callback::getData);
    }

    @Override
    public void getProject(String type, FiancePersonContract.ProjectCallback callback) {
        showLoading();
        disposable = RxHttpFormParam.postForm(HttpUrl.FinanceIndexProject)
                .add("type", type)
                .asResponseList(FinanceProjectBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<FinanceProjectBean>>() {
                    @Override
                    public void accept(List<FinanceProjectBean> beans) throws Throwable {
                        hideLoading();
                        callback.getProject(beans);
                    }
                }, new OnError() {
                    @Override
                    public void onError(ErrorInfo error) throws Exception {
                        // hideLoading runs before the null is handed on, so the loading state is
                        // gone by the time the View reacts to the empty result.
                        hideLoading();
                        callback.getProject(null);
                    }
                });
    }
}
