/*
 * Three form posts observed on the main thread: login and wxLogin wrap a loading state around the
 * request and keep their handle in disposable, while getDocument runs without a loading state and
 * keeps its handle in disposable2, so fetching a text does not replace a log-in's handle.
 */
package com.obvalia.cad.mvp.model.login;

import com.obvalia.cad.http.HttpUrl;
import com.obvalia.cad.http.OnError;
import com.obvalia.cad.mvp.base.BaseModel;
import com.obvalia.cad.mvp.contract.login.LoginContract;
import com.obvalia.cad.mvp.model.finance.MineData;
import com.obvalia.cad.mvp.ui.bean.login.LoginBean;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import rxhttp.wrapper.param.RxHttpFormParam;

/**
 * Password or SMS-code log-in, WeChat log-in and the agreement texts. Failures are toasted by
 * ErrorInfo (the server's message) and reach no callback.
 */
public class LoginModel extends BaseModel implements LoginContract.Model {
    @Override
    public void login(String mobile, String type, String pwd, String code, LoginContract.LoginCallback callback) {
        showLoading();
        // pwd and code are both added whatever type is, so the one not in use goes to the server
        // as whatever the caller passed.
        disposable = RxHttpFormParam.postForm(HttpUrl.Login)
                .add("mobile", mobile)
                .add("type", type)
                .add("pwd", pwd)
                .add("code", code)
                .asResponse(LoginBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    // hideLoading comes first, so the loading state is closed before the callback
                    // can move to another screen.
                    hideLoading();
                    callback.login(bean);
                }, (OnError) error -> hideLoading());
    }

    @Override
    public void wxLogin(String info, LoginContract.WxLoginCallback callback) {
        showLoading();
        // The same pattern as login, with the single info field; failure closes the loading state
        // and calls no callback.
        disposable = RxHttpFormParam.postForm(HttpUrl.WxLogin)
                .add("info", info)
                .asResponse(LoginBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    hideLoading();
                    callback.wxLogin(bean);
                }, (OnError) error -> hideLoading());
    }

    @Override
    public void getDocument(String type, LoginContract.DocumentCallBack callBack) {
        // The empty OnError lambda means a failed text load calls nothing back, and the cast to
        // OnError makes the lambda implement onError(ErrorInfo).
        disposable2 = RxHttpFormParam.postForm(HttpUrl.GETDOCUMENT)
                .add("type", type)
                .asResponse(MineData.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callBack::getDocument, (OnError) error -> {
                });
    }
}
