/*
 * Binds a mobile number to a WeChat account, which arrives as the "id" extra. The confirm button
 * checks the trimmed mobile with PhoneUtils, then checks that the code is not empty. It packs both
 * into a JSON object with the keys "mobile" and "code" and passes it, with the id, to
 * mPresenter.bind. On success bind(LoginBean) hands the bean to LoginActivity.enter, and the
 * member continues logged in. The register button forwards the same id to RegisterActivity
 * instead.
 */
package com.obvalia.cad.mvp.ui.activity.login;

import android.os.Bundle;
import android.widget.EditText;

import com.obvalia.cad.R;
import com.obvalia.cad.mvp.base.BaseActivity;
import com.obvalia.cad.mvp.contract.login.WxBindContract;
import com.obvalia.cad.mvp.model.login.WxBindModel;
import com.obvalia.cad.mvp.presenter.login.WxBindPresenter;
import com.obvalia.cad.mvp.ui.bean.login.LoginBean;
import com.obvalia.cad.utils.GsonUtils;
import com.obvalia.cad.utils.PhoneUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * After a WeChat log-in without a mobile number (extra "id": the WeChat account's): binds one
 * (checked by its SMS code) and logs in with it, like the log-in screen; a new number registers.
 */
public class WxBindActivity extends BaseActivity<WxBindContract.Model, WxBindContract.View, WxBindContract.Presenter>
        implements WxBindContract.View {

    private EditText etMobile;
    private EditText etCode;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wx_bind;
    }

    @Override
    protected void initView() {
        immersionBar(true, R.color.white, true);
        etMobile = findViewById(R.id.wx_bind_mobile);
        etCode = findViewById(R.id.wx_bind_code);
        findViewById(R.id.wx_bind_back).setOnClickListener(v -> finish());
        findViewById(R.id.wx_bind_get_code).setOnClickListener(v -> sendCode(getText(etMobile).trim(),
                LoginActivity.SMS_BIND));
        findViewById(R.id.wx_bind_sure).setOnClickListener(v -> {
            String mobile = getText(etMobile).trim();
            // The number is checked first, so an invalid mobile is reported before a missing code.
            // Each failed check shows a message and sends nothing.
            if (!PhoneUtils.isPhoneNumberValid(mobile)) {
                showMsg("请输入正确的手机号");
                return;
            }
            if (isEmpty(getText(etCode).trim())) {
                showMsg("请输入验证码");
                return;
            }
            // The bind info: the mobile number and its SMS code.
            Map<String, String> info = new HashMap<>();
            info.put("mobile", mobile);
            info.put("code", getText(etCode).trim());
            // The id is passed exactly as getStringExtra returns it. Unlike
            // RegisterActivity.wxId(), no "" default is applied here.
            mPresenter.bind(getIntent().getStringExtra("id"), GsonUtils.toJsonString(info));
        });
        findViewById(R.id.wx_bind_register).setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            // Forwarding the id makes RegisterActivity take its WeChat branch. A finished
            // registration then logs in through LoginActivity.enter and does not come back to this
            // screen.
            bundle.putString("id", getIntent().getStringExtra("id"));
            setIntent(RegisterActivity.class, bundle);
        });
    }

    @Override
    public void bind(LoginBean bean) {
        // enter saves the login, starts MainActivity and asks ActivityStack to finish every
        // activity but MainActivity, which also closes this screen.
        LoginActivity.enter(mActivity, bean);
    }

    @Override
    public WxBindContract.Model createModel() {
        return new WxBindModel();
    }

    @Override
    public WxBindContract.View createView() {
        return this;
    }

    @Override
    public WxBindContract.Presenter createPresenter() {
        return new WxBindPresenter();
    }
}
