package com.obvalia.cad.mvp.ui.dialogfragment.main;

import android.content.Intent;

import com.obvalia.cad.R;
import com.obvalia.cad.databinding.DialogTeamBinding;
import com.obvalia.cad.mvp.base.PlainDialogFragment;
import com.obvalia.cad.mvp.ui.activity.main.CreateTeamActivity;

/**
 * Shown when the member has no team yet: offers to create the first one (CreateTeamActivity
 * without a type).
 */
public class TeamDialogFragment extends PlainDialogFragment {

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_team;
    }

    @Override
    protected void initView() {
        DialogTeamBinding binding = DialogTeamBinding.bind(mView);
        binding.dtTitle.setText("创建团队");
        binding.dtMsg.setText("您还没有加入任何团队，创建团队后即可邀请成员一起使用");
        button(binding.dtCancel, "取消", null);
        button(binding.dtSure, "去创建", () -> mActivity.startActivity(new Intent(mActivity, CreateTeamActivity.class)));
    }
}
