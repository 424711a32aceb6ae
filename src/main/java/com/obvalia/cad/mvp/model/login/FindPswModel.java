/*
 * Posts the mobile number, the code and both password entries in one form request, with a loading
 * state that closes on either outcome.
 */
package com.obvalia.cad.mvp.model.login;

import android.app.Activity;

import com.obvalia.cad.http.ErrorInfo;
import com.obvalia.cad.http.HttpUrl;
import com.obvalia.cad.http.OnError;
import com.obvalia.cad.mvp.base.BaseModel;
import com.obvalia.cad.mvp.contract.login.FindPswContract;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.functions.Consumer;

import rxhttp.wrapper.param.RxHttpFormParam;

/**
 * Resets the password. The contract sends no result back, so on success the server's message is
 * shown here and the screen that bound this model closes.
 */
public class FindPswModel extends BaseModel implements FindPswContract.Model {
    @Override
    public void reset(String mobile, String code, String pwd, String again_pwd) {
        showLoading();
        // pwd and again_pwd are both sent as entered, and this model does not compare them.
        disposable = RxHttpFormParam.postForm(HttpUrl.ResetPwd)
                .add("mobile", mobile)
                .add("code", code)
                .add("pwd", pwd)
                .add("again_pwd", again_pwd)
                .asResponse(String.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String msg) throws Throwable {
                        hideLoading();
                        showMsg(msg);
                        // context may be any Context, so finish is called only when it is an
                        // Activity; otherwise the message still shows and nothing closes.
                        if (context instanceof Activity) {
                            ((Activity) context).finish();
                        }
                    }
                }, new OnError() {
                    @Override
                    public void onError(ErrorInfo error) throws Exception {
                        // Failure leaves the screen open so the fields can be corrected, and no
                        // message is shown from this branch.
                        hideLoading();
                    }
                });
    }
}
