/*
 * Fills the shared tip layout with a fixed title and message and shows one acknowledge button with
 * no action.
 */
package com.obvalia.cad.mvp.ui.dialogfragment.main;

import android.view.View;

import com.obvalia.cad.R;
import com.obvalia.cad.databinding.DialogTipBinding;
import com.obvalia.cad.mvp.base.PlainDialogFragment;

/**
 * The bank-transfer way of paying: tells the member to arrange it with customer service.
 */
public class BankDialogFragment extends PlainDialogFragment {

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_tip;
    }

    @Override
    protected void initView() {
        DialogTipBinding binding = DialogTipBinding.bind(mView);
        binding.dtTitle.setText("对公转账");
        binding.dtMsg.setText("如需通过对公转账开通会员，请联系客服：4000000000");
        // Hiding cancel leaves a single button, so the tip has nothing to confirm or refuse.
        binding.dtCancel.setVisibility(View.GONE);
        button(binding.dtSure, "我知道了", null);
    }
}
