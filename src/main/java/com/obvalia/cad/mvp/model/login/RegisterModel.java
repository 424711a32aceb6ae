/*
 * Sends the whole registration form in one POST and hands the parsed LoginBean to the callback on
 * the main thread. A loading indicator is shown from the start of the request until it succeeds or
 * fails.
 */
package com.obvalia.cad.mvp.model.login;

import com.obvalia.cad.http.HttpUrl;
import com.obvalia.cad.http.OnError;
import com.obvalia.cad.mvp.base.BaseModel;
import com.obvalia.cad.mvp.contract.login.RegisterContract;
import com.obvalia.cad.mvp.ui.bean.login.LoginBean;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import rxhttp.wrapper.param.RxHttpFormParam;

/**
 * Registers an account with the SMS code; the answer is the new account's LoginBean. With a WeChat
 * account's id, the new account is that WeChat account's.
 */
public class RegisterModel extends BaseModel implements RegisterContract.Model {
    @Override
    public void register(String id, String mobile, String username, String pwd, String again_pwd, String code,
                         String personalcode, RegisterContract.RegisterCallback callback) {
        showLoading();
        // An empty id picks the plain Register endpoint and any other id picks WxLoginRegister.
        // The id field is added to the form in both cases.
        disposable = RxHttpFormParam.postForm(isEmpty(id) ? HttpUrl.Register : HttpUrl.WxLoginRegister)
                .add("id", id)
                .add("mobile", mobile)
                .add("username", username)
                .add("pwd", pwd)
                .add("again_pwd", again_pwd)
                .add("code", code)
                .add("personalcode", personalcode)
                .asResponse(LoginBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    // Loading is hidden before the callback runs, so the callback never sees the
                    // indicator still up. On failure only the indicator is hidden and the callback
                    // is not called.
                    hideLoading();
                    callback.register(bean);
                }, (OnError) error -> hideLoading());
    }
}
