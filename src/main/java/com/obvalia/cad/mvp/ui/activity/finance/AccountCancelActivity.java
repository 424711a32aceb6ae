/*
 * Deletes the signed-in account from one button. A tap opens a confirmation through tip. Only
 * inside that callback is a form with member_id and mobile posted to /NoLogin/logoutNew. On
 * success, the main thread clears the cached groups, the "LOGIN" shared preferences and the login
 * fields in Constant, opens LoginActivity, and finishes every other activity. On failure, a
 * message is shown, the error is logged, and the login state is left as it was.
 */
package com.obvalia.cad.mvp.ui.activity.finance;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import butterknife.OnClick;

import com.obvalia.cad.R;
import com.obvalia.cad.common.Constant;
import com.obvalia.cad.common.MyApplication;
import com.obvalia.cad.interfaces.OnClickListener;
import com.obvalia.cad.mvp.base.BaseActivity;
import com.obvalia.cad.mvp.contract.finance.AccountCancelContract;
import com.obvalia.cad.mvp.model.finance.AccountCancelModel;
import com.obvalia.cad.mvp.presenter.finance.AccountCancelPresenter;
import com.obvalia.cad.mvp.ui.activity.login.LoginActivity;
import com.obvalia.cad.utils.ActivityStack;
import com.obvalia.cad.utils.LogUtils;
import com.obvalia.cad.utils.ShareUtils;

import java.util.HashMap;
import java.util.Map;

import rxhttp.wrapper.param.RxHttp;

public class AccountCancelActivity extends BaseActivity<AccountCancelContract.Model, AccountCancelContract.View, AccountCancelContract.Presenter> implements AccountCancelContract.View {
    /**
     * Nothing to set up here, because the layout's only behaviour is the bound click on ac_del.
     */
    @Override
    protected void initView() {

    }

    @Override
    public AccountCancelContract.Model createModel() {
        return new AccountCancelModel();
    }

    @Override
    public AccountCancelContract.View createView() {
        return this;
    }

    @Override
    public AccountCancelContract.Presenter createPresenter() {
        return new AccountCancelPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_account_cancel;
    }

    @OnClick({R.id.ac_del})
    public void onClick() {
        // Nothing is sent until tip calls the listener back. The Integer it passes is not used.
        tip("注销账号会清空所有信息和数据，是否确认注销", 11, new OnClickListener<Integer>() {
            @Override
            public void onclick(Integer o) {
                Map<String, String> map = new HashMap<>();
                // With no login bean, both fields are sent as empty strings instead of throwing.
                map.put("member_id", Constant.loginBean == null ? "" : Constant.loginBean.getId());
                map.put("mobile", Constant.loginBean == null ? "" : Constant.loginBean.getMobile());
                RxHttp.postForm("/NoLogin/logoutNew").addAll(map).asResponse(String.class)
                        .subscribe(s -> new Handler(Looper.getMainLooper()).post(new Runnable() {
                            @Override
                            public void run() {
                                showMsg("注销完成");

                                // Clears every cached or static trace of the account, so no screen
                                // still sees the deleted user after the restart.
                                MyApplication.groupList.clear();

                                ShareUtils.getInstance().clearShared("LOGIN");
                                Constant.EnterpriseUserId = "";
                                Constant.EnterpriseId = "";
                                Constant.EnterpriseName = "";
                                Constant.EnterpriseGroupId = "";
                                Constant.EnterpriseImId = "";
                                Constant.EnterpriseImSig = "";
                                Constant.VALUE_LOGIN_STATE = "";
                                Constant.loginBean = null;
                                // The application context is not an activity, so starting from it
                                // needs FLAG_ACTIVITY_NEW_TASK. CLEAR_TOP reuses an existing
                                // LoginActivity.
                                Intent intent = new Intent(MyApplication.sInstance, LoginActivity.class);
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                                        | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                MyApplication.sInstance.startActivity(intent);
                                // Closes everything except LoginActivity, including this screen,
                                // so Back cannot return to signed-in pages.
                                ActivityStack.getInstance().finishAllActivityByWhitelist(LoginActivity.class);
                            }
                        }), e -> {
                            // Runs directly in the error callback, without posting to the main
                            // looper, and changes no stored state.
                            showMsg("注销失败");
                            LogUtils.e(e.toString());

                        });
            }
        });

    }
}
