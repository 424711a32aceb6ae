package com.obvalia.cad.mvp.ui.dialogfragment.main;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.obvalia.cad.R;
import com.obvalia.cad.databinding.DialogTeamBinding;
import com.obvalia.cad.mvp.base.BaseDialogFragment;
import com.obvalia.cad.mvp.base.IBaseModel;
import com.obvalia.cad.mvp.base.IBasePresenter;
import com.obvalia.cad.mvp.ui.activity.main.CreateTeamActivity;

/**
 * Shown when the member has no team yet: offers to create the first one (CreateTeamActivity
 * without a type).
 */
public class TeamDialogFragment extends BaseDialogFragment {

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
        return R.layout.dialog_team;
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
        DialogTeamBinding binding = DialogTeamBinding.bind(mView);
        binding.dtTitle.setText("创建团队");
        binding.dtMsg.setText("您还没有加入任何团队，创建团队后即可邀请成员一起使用");
        binding.dtCancel.setText("取消");
        binding.dtSure.setText("去创建");
        binding.dtCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        binding.dtSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mActivity.startActivity(new Intent(mActivity, CreateTeamActivity.class));
                dismiss();
            }
        });
    }
}
