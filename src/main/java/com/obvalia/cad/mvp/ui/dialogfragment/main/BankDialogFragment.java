package com.obvalia.cad.mvp.ui.dialogfragment.main;

import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.obvalia.cad.R;
import com.obvalia.cad.databinding.DialogTipBinding;
import com.obvalia.cad.mvp.base.BaseDialogFragment;
import com.obvalia.cad.mvp.base.IBaseModel;
import com.obvalia.cad.mvp.base.IBasePresenter;

/**
 * The bank-transfer way of paying: tells the member to arrange it with customer service.
 */
public class BankDialogFragment extends BaseDialogFragment {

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
        binding.dtTitle.setText("对公转账");
        binding.dtMsg.setText("如需通过对公转账开通会员，请联系客服：4000000000");
        binding.dtCancel.setVisibility(View.GONE);
        binding.dtSure.setText("我知道了");
        binding.dtSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
