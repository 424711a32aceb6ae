package com.obvalia.cad.mvp.ui.activity.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.obvalia.cad.R;
import com.obvalia.cad.common.Constant;
import com.obvalia.cad.common.MyApplication;
import com.obvalia.cad.mvp.base.BaseActivity;
import com.obvalia.cad.mvp.contract.login.LoginContract;
import com.obvalia.cad.mvp.model.finance.MineData;
import com.obvalia.cad.mvp.model.login.LoginModel;
import com.obvalia.cad.mvp.presenter.login.LoginPresenter;
import com.obvalia.cad.mvp.ui.activity.main.MainActivity;
import com.obvalia.cad.mvp.ui.bean.login.LoginBean;
import com.obvalia.cad.utils.ActivityStack;
import com.obvalia.cad.utils.GsonUtils;
import com.obvalia.cad.utils.ShareUtils;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * The launcher. With a stored login it goes straight on to MainActivity; otherwise the member logs
 * in with password or SMS code (or WeChat), registers, or resets the password.
 */
public class LoginActivity extends BaseActivity<LoginContract.Model, LoginContract.View, LoginContract.Presenter>
        implements LoginContract.View, View.OnClickListener {

    static final int REQUEST_REGISTER = 2;
    /** sendSms types of the login screens. */
    static final int SMS_REGISTER = 1;
    static final int SMS_LOGIN = 2;
    static final int SMS_RESET = 3;
    static final int SMS_BIND = 4;

    private EditText etMobile;
    private EditText etPwd;
    private EditText etCode;
    private View codeLayout;
    private TextView tabPwd;
    private TextView tabCode;
    /** Password log-in ("1") or SMS code. */
    private boolean byPassword = true;
    private MineData mineData;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void initView() {
        immersionBar(true, R.color.white, true);
        if (Constant.loginBean != null && !isEmpty(Constant.VALUE_LOGIN_STATE)) {
            toMain();
            return;
        }
        etMobile = findViewById(R.id.login_mobile);
        etPwd = findViewById(R.id.login_pwd);
        etCode = findViewById(R.id.login_code);
        codeLayout = findViewById(R.id.login_code_layout);
        tabPwd = findViewById(R.id.login_tab_pwd);
        tabCode = findViewById(R.id.login_tab_code);
        int[] ids = {R.id.login_tab_pwd, R.id.login_tab_code, R.id.login_get_code, R.id.login_forget, R.id.login_sure,
                R.id.login_register, R.id.login_wx, R.id.login_user_doc, R.id.login_privacy_doc};
        for (int id : ids) {
            findViewById(id).setOnClickListener(this);
        }
        mPresenter.getDocument("user");
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.login_tab_pwd || id == R.id.login_tab_code) {
            byPassword = id == R.id.login_tab_pwd;
            etPwd.setVisibility(byPassword ? View.VISIBLE : View.GONE);
            codeLayout.setVisibility(byPassword ? View.GONE : View.VISIBLE);
            tabPwd.setTextColor(getResColor(byPassword ? R.color.theme : R.color.color_999999));
            tabCode.setTextColor(getResColor(byPassword ? R.color.color_999999 : R.color.theme));
        } else if (id == R.id.login_get_code) {
            sendCode(getText(etMobile).trim(), SMS_LOGIN);
        } else if (id == R.id.login_sure) {
            mPresenter.login(getText(etMobile).trim(), byPassword ? "1" : "2", getText(etPwd), getText(etCode).trim());
        } else if (id == R.id.login_forget) {
            setIntent(FindPswActivity.class);
        } else if (id == R.id.login_register) {
            setIntent(RegisterActivity.class, null, REQUEST_REGISTER);
        } else if (id == R.id.login_wx) {
            // WeChat's authorization, through the share SDK, answers the code for mPresenter.wxLogin.
            UMShareAPI.get(mActivity).doOauthVerify(mActivity, SHARE_MEDIA.WEIXIN,
                    (platform, action, data) -> mPresenter.wxLogin(data.get("code")));
        } else if (id == R.id.login_user_doc && mineData != null && mineData.getUser() != null) {
            intentWeb(mineData.getUser().getTitle(), null, mineData.getUser().getContent());
        } else if (id == R.id.login_privacy_doc && mineData != null && mineData.getPrivacy() != null) {
            intentWeb(mineData.getPrivacy().getTitle(), null, mineData.getPrivacy().getContent());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A new account comes back with its mobile number, ready for the password.
        if (requestCode == REQUEST_REGISTER && resultCode == RESULT_OK && data != null) {
            etMobile.setText(data.getStringExtra("mobile"));
            etPwd.requestFocus();
        }
    }

    @Override
    public void login(LoginBean bean) {
        saveLogin(bean);
        toMain();
    }

    /** A WeChat account without a mobile number binds one first (its id is the WeChat account's). */
    @Override
    public void wxLogin(LoginBean bean) {
        if (isEmpty(bean.getMobile())) {
            Bundle bundle = new Bundle();
            bundle.putString("id", bean.getId());
            setIntent(WxBindActivity.class, bundle);
            return;
        }
        saveLogin(bean);
        toMain();
    }

    @Override
    public void getDocument(MineData bean) {
        mineData = bean;
    }

    private void toMain() {
        startActivity(new Intent(mActivity, MainActivity.class));
        finish();
    }

    /**
     * What the other screens read of a login: the "LOGIN" store (TOKEN and the current team, sent
     * as headers; the bean as JSON, restored by MyApplication), and the same in Constant. The role
     * flags are set by MainActivity from the server.
     */
    static void saveLogin(LoginBean bean) {
        ShareUtils share = ShareUtils.getInstance();
        String login = MyApplication.LOGIN;
        share.addShared("TOKEN", text(bean.getToken()), login);
        share.addShared(MyApplication.KEY_LOGIN_BEAN, GsonUtils.toJsonString(bean), login);
        Constant.setEnterprise(text(bean.getCompany_id()), text(bean.getCompany_name()), text(bean.getUser_id()),
                text(bean.getGroup()), text(bean.getIm_uid()), text(bean.getIm_sig()));
        Constant.loginBean = bean;
        Constant.VALUE_LOGIN_STATE = text(bean.getToken());
        Constant.isFounder = false;
        Constant.isAdmin = false;
    }

    /** Logs in with bean from a screen after the log-in, which closes with every other but MainActivity. */
    static void enter(Activity from, LoginBean bean) {
        saveLogin(bean);
        from.startActivity(new Intent(from, MainActivity.class));
        ActivityStack.getInstance().finishAllActivityByWhitelist(MainActivity.class);
    }

    private static String text(String s) {
        return TextUtils.isEmpty(s) ? "" : s;
    }

    @Override
    public LoginContract.Model createModel() {
        return new LoginModel();
    }

    @Override
    public LoginContract.View createView() {
        return this;
    }

    @Override
    public LoginContract.Presenter createPresenter() {
        return new LoginPresenter();
    }
}
