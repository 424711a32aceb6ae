package com.obvalia.cad.mvp.model.login;

import com.obvalia.cad.http.HttpUrl;
import com.obvalia.cad.http.OnError;
import com.obvalia.cad.mvp.base.BaseModel;
import com.obvalia.cad.mvp.contract.login.WxBindContract;
import com.obvalia.cad.mvp.ui.bean.login.LoginBean;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import rxhttp.wrapper.param.RxHttpFormParam;

/**
 * Binds a mobile number (checked by its SMS code: the JSON info) to the WeChat account (id) and
 * logs in with it.
 */
public class WxBindModel extends BaseModel implements WxBindContract.Model {
    @Override
    public void bind(String id, String info, WxBindContract.BindCallback callback) {
        showLoading();
        disposable = RxHttpFormParam.postForm(HttpUrl.WxBind)
                .add("id", id)
                .add("info", info)
                .asResponse(LoginBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    hideLoading();
                    callback.bind(bean);
                }, (OnError) error -> hideLoading());
    }
}
