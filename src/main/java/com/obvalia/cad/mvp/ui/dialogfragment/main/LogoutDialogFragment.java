package com.obvalia.cad.mvp.ui.dialogfragment.main;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.obvalia.cad.R;
import com.obvalia.cad.common.Constant;
import com.obvalia.cad.common.MyApplication;
import com.obvalia.cad.databinding.DialogTipBinding;
import com.obvalia.cad.interfaces.OnLoginListener;
import com.obvalia.cad.mvp.base.BaseDialogFragment;
import com.obvalia.cad.mvp.base.IBaseModel;
import com.obvalia.cad.mvp.base.IBasePresenter;
import com.obvalia.cad.mvp.ui.activity.login.LoginActivity;
import com.obvalia.cad.utils.ActivityStack;
import com.obvalia.cad.utils.ImUtils;
import com.obvalia.cad.utils.ShareUtils;

/**
 * Asks before logging out; on "确定" it signs out of IM, clears the stored login and the session,
 * and leaves only the login screen open (as the enterprise edition's logout does).
 */
public class LogoutDialogFragment extends BaseDialogFragment {

    @Override
    public IBasePresenter createPresenter() {
        return null;
    }

    @Override
    public IBaseModel createModel() {
        return null;
    }

    @Override
    public Object createView() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_tip;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.dialog;
    }

    @Override
    protected boolean canCancel() {
        return true;
    }

    @Override
    protected void setWindowAttributes(Window window) {
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
    }

    @Override
    protected void initView() {
        DialogTipBinding binding = DialogTipBinding.bind(mView);
        binding.dtTitle.setText("退出登录");
        binding.dtMsg.setText("您确定要退出登录吗？");
        binding.dtCancel.setText("取消");
        binding.dtSure.setText("确定");
        binding.dtCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        binding.dtSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                logout();
            }
        });
    }

    private void logout() {
        ImUtils.logout(new OnLoginListener<String>() {
            @Override
            public void onLogin(String errorStr) {
                MyApplication.groupList.clear();
                new ShareUtils(mActivity).clearShared("LOGIN");
                Constant.EnterpriseUserId = "";
                Constant.EnterpriseId = "";
                Constant.EnterpriseName = "";
                Constant.EnterpriseGroupId = "";
                Constant.EnterpriseImId = "";
                Constant.EnterpriseImSig = "";
                Constant.VALUE_LOGIN_STATE = "";
                Constant.loginBean = null;
                mActivity.startActivity(new Intent(mActivity, LoginActivity.class));
                ActivityStack.getInstance().finishAllActivityByWhitelist(LoginActivity.class);
            }
        });
    }
}
