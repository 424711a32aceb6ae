/*
 * Reuses the tip layout as a yes/no prompt whose confirm action runs logout. logout waits for the
 * IM sign-out callback and only then wipes local state and swaps to the login screen.
 */
package com.obvalia.cad.mvp.ui.dialogfragment.main;

import android.content.Intent;

import com.obvalia.cad.R;
import com.obvalia.cad.common.Constant;
import com.obvalia.cad.common.MyApplication;
import com.obvalia.cad.databinding.DialogTipBinding;
import com.obvalia.cad.interfaces.OnLoginListener;
import com.obvalia.cad.mvp.base.PlainDialogFragment;
import com.obvalia.cad.mvp.ui.activity.login.LoginActivity;
import com.obvalia.cad.utils.ActivityStack;
import com.obvalia.cad.utils.ImUtils;
import com.obvalia.cad.utils.ShareUtils;

/**
 * Asks before logging out; on "确定" it signs out of IM, clears the stored login and the session,
 * and leaves only the login screen open (as the enterprise edition's logout does).
 */
public class LogoutDialogFragment extends PlainDialogFragment {

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_tip;
    }

    @Override
    protected void initView() {
        DialogTipBinding binding = DialogTipBinding.bind(mView);
        binding.dtTitle.setText("退出登录");
        binding.dtMsg.setText("您确定要退出登录吗？");
        button(binding.dtCancel, "取消", null);
        button(binding.dtSure, "确定", this::logout);
    }

    private void logout() {
        ImUtils.logout(new OnLoginListener<String>() {
            @Override
            public void onLogin(String errorStr) {
                // This runs whatever errorStr holds, so a failed IM sign-out still clears the
                // local session; the error text is not shown.
                MyApplication.groupList.clear();
                new ShareUtils(mActivity).clearShared("LOGIN");
                // Every enterprise and login static is reset to an empty string or null, so later
                // screens that read Constant see no leftover identity.
                Constant.EnterpriseUserId = "";
                Constant.EnterpriseId = "";
                Constant.EnterpriseName = "";
                Constant.EnterpriseGroupId = "";
                Constant.EnterpriseImId = "";
                Constant.EnterpriseImSig = "";
                Constant.VALUE_LOGIN_STATE = "";
                Constant.loginBean = null;
                // Login is started before the others are finished, so the whitelist call keeps
                // this new login screen instead of closing every activity.
                mActivity.startActivity(new Intent(mActivity, LoginActivity.class));
                ActivityStack.getInstance().finishAllActivityByWhitelist(LoginActivity.class);
            }
        });
    }
}
