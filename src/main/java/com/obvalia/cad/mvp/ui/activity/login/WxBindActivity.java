package com.obvalia.cad.mvp.ui.activity.login;

import android.content.Intent;
import android.widget.EditText;

import com.obvalia.cad.R;
import com.obvalia.cad.mvp.base.BaseActivity;
import com.obvalia.cad.mvp.contract.login.WxBindContract;
import com.obvalia.cad.mvp.model.login.WxBindModel;
import com.obvalia.cad.mvp.presenter.login.WxBindPresenter;
import com.obvalia.cad.mvp.ui.activity.main.MainActivity;
import com.obvalia.cad.mvp.ui.bean.login.LoginBean;
import com.obvalia.cad.utils.ActivityStack;
import com.obvalia.cad.utils.PhoneUtils;

/**
 * After a WeChat log-in without a mobile number: binds one (checked by its SMS code) and logs in
 * with it, like the log-in screen.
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
        findViewById(R.id.wx_bind_get_code).setOnClickListener(v -> {
            String mobile = getText(etMobile).trim();
            if (!PhoneUtils.isPhoneNumberValid(mobile)) {
                showMsg("请输入正确的手机号");
                return;
            }
            getCode(mobile, LoginActivity.SMS_BIND);
        });
        findViewById(R.id.wx_bind_sure).setOnClickListener(v -> {
            String mobile = getText(etMobile).trim();
            if (!PhoneUtils.isPhoneNumberValid(mobile)) {
                showMsg("请输入正确的手机号");
                return;
            }
            if (isEmpty(getText(etCode).trim())) {
                showMsg("请输入验证码");
                return;
            }
            mPresenter.bind(mobile, getText(etCode).trim());
        });
    }

    @Override
    public void bind(LoginBean bean) {
        LoginActivity.saveLogin(bean);
        startActivity(new Intent(mActivity, MainActivity.class));
        ActivityStack.getInstance().finishAllActivityByWhitelist(MainActivity.class);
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
