/*
 * Sets a new password for a mobile number. The code button passes the trimmed mobile and
 * LoginActivity.SMS_RESET (3) to sendCode. The confirm button passes four values to
 * mPresenter.reset: the mobile and the SMS code, both trimmed, and the two password fields exactly
 * as typed.
 */
package com.obvalia.cad.mvp.ui.activity.login;

import android.widget.EditText;

import com.obvalia.cad.R;
import com.obvalia.cad.mvp.base.BaseActivity;
import com.obvalia.cad.mvp.contract.login.FindPswContract;
import com.obvalia.cad.mvp.model.login.FindPswModel;
import com.obvalia.cad.mvp.presenter.login.FindPswPresenter;

/**
 * New password for a mobile number, checked by its SMS code. The contract gives the screen no
 * result: its model shows the server's answer and closes the screen on success.
 */
public class FindPswActivity extends BaseActivity<FindPswContract.Model, FindPswContract.View, FindPswContract.Presenter>
        implements FindPswContract.View {

    private EditText etMobile;
    private EditText etCode;
    private EditText etPwd;
    private EditText etAgainPwd;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_find_psw;
    }

    @Override
    protected void initView() {
        immersionBar(true, R.color.white, true);
        etMobile = findViewById(R.id.find_psw_mobile);
        etCode = findViewById(R.id.find_psw_code);
        etPwd = findViewById(R.id.find_psw_pwd);
        etAgainPwd = findViewById(R.id.find_psw_again_pwd);
        findViewById(R.id.find_psw_back).setOnClickListener(v -> finish());
        findViewById(R.id.find_psw_get_code).setOnClickListener(v -> sendCode(getText(etMobile).trim(),
                LoginActivity.SMS_RESET));
        // The passwords are not trimmed, so any leading or trailing spaces are sent as part of
        // them. The mobile and the code are trimmed.
        findViewById(R.id.find_psw_sure).setOnClickListener(v -> mPresenter.reset(getText(etMobile).trim(),
                getText(etCode).trim(), getText(etPwd), getText(etAgainPwd)));
    }

    @Override
    public FindPswContract.Model createModel() {
        return new FindPswModel();
    }

    @Override
    public FindPswContract.View createView() {
        // The activity is its own contract view, so the presenter's callbacks arrive on this
        // screen.
        return this;
    }

    @Override
    public FindPswContract.Presenter createPresenter() {
        return new FindPswPresenter();
    }
}
