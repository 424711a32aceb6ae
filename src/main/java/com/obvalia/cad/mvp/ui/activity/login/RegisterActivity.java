/*
 * Registers a new account. The register button passes wxId() first, then the trimmed mobile and
 * name, both raw passwords, and the trimmed code and inviter code, to mPresenter.register. The
 * presenter answers through register(LoginBean), which has two exits. If a WeChat id came in, it
 * calls LoginActivity.enter, which saves the login, opens MainActivity and asks ActivityStack to
 * close every other screen. Otherwise it returns RESULT_OK to the caller with the new mobile
 * number.
 */
package com.obvalia.cad.mvp.ui.activity.login;

import android.content.Intent;
import android.widget.EditText;

import com.obvalia.cad.R;
import com.obvalia.cad.mvp.base.BaseActivity;
import com.obvalia.cad.mvp.contract.login.RegisterContract;
import com.obvalia.cad.mvp.model.login.RegisterModel;
import com.obvalia.cad.mvp.presenter.login.RegisterPresenter;
import com.obvalia.cad.mvp.ui.bean.login.LoginBean;

/**
 * New account: name, mobile with its SMS code, password twice and an optional inviter code. On
 * success it goes back to the log-in screen with the mobile number; from WxBindActivity (extra
 * "id": the WeChat account's) the new account is that WeChat account's and is logged in.
 */
public class RegisterActivity extends BaseActivity<RegisterContract.Model, RegisterContract.View, RegisterContract.Presenter>
        implements RegisterContract.View {

    private EditText etName;
    private EditText etMobile;
    private EditText etCode;
    private EditText etPwd;
    private EditText etAgainPwd;
    private EditText etPersonalcode;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    protected void initView() {
        immersionBar(true, R.color.white, true);
        etName = findViewById(R.id.register_name);
        etMobile = findViewById(R.id.register_mobile);
        etCode = findViewById(R.id.register_code);
        etPwd = findViewById(R.id.register_pwd);
        etAgainPwd = findViewById(R.id.register_again_pwd);
        etPersonalcode = findViewById(R.id.register_personalcode);
        findViewById(R.id.register_back).setOnClickListener(v -> finish());
        findViewById(R.id.register_get_code).setOnClickListener(v -> sendCode(getText(etMobile).trim(),
                LoginActivity.SMS_REGISTER));
        // wxId() is read again on each tap, so the request and the later branch in register() see
        // the same extra.
        findViewById(R.id.register_sure).setOnClickListener(v -> mPresenter.register(wxId(), getText(etMobile).trim(),
                getText(etName).trim(), getText(etPwd), getText(etAgainPwd), getText(etCode).trim(),
                getText(etPersonalcode).trim()));
    }

    /**
     * A missing "id" extra becomes "". An ordinary registration from the log-in screen therefore
     * sends an empty WeChat id.
     */
    private String wxId() {
        String id = getIntent().getStringExtra("id");
        return id == null ? "" : id;
    }

    @Override
    public void register(LoginBean bean) {
        showMsg("注册成功");
        // With an "id" such as one forwarded by WxBindActivity, the account is logged in at once.
        // Without one, the method falls through to the result below.
        if (!isEmpty(wxId())) {
            LoginActivity.enter(mActivity, bean);
            return;
        }
        // LoginActivity.onActivityResult acts on this only for REQUEST_REGISTER with RESULT_OK. It
        // puts the "mobile" extra into its mobile field and moves the focus to the password.
        setResult(RESULT_OK, new Intent().putExtra("mobile", bean.getMobile()));
        finish();
    }

    @Override
    public RegisterContract.Model createModel() {
        return new RegisterModel();
    }

    @Override
    public RegisterContract.View createView() {
        return this;
    }

    @Override
    public RegisterContract.Presenter createPresenter() {
        return new RegisterPresenter();
    }
}
