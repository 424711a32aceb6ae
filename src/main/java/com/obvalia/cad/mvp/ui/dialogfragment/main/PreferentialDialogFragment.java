package com.obvalia.cad.mvp.ui.dialogfragment.main;

import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.obvalia.cad.R;
import com.obvalia.cad.databinding.DialogPreferentialBinding;
import com.obvalia.cad.mvp.base.BaseDialogFragment;
import com.obvalia.cad.mvp.base.IBaseModel;
import com.obvalia.cad.mvp.base.IBasePresenter;

/**
 * Offers the one-time 100 yuan membership coupon; taking it tells the listener, which takes the
 * amount off the shown price.
 */
public class PreferentialDialogFragment extends BaseDialogFragment {

    private CouponListener listener;

    public void setListener(CouponListener listener) {
        this.listener = listener;
    }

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
        return R.layout.dialog_preferential;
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
        DialogPreferentialBinding binding = DialogPreferentialBinding.bind(mView);
        binding.dpContent.setText("会员专享优惠券，购买会员立减");
        binding.tvValue.setText("¥100");
        binding.dpCancel.setText("放弃优惠");
        binding.dpSure.setText("立即领取");
        binding.dpCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        binding.dpSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (listener != null) {
                    listener.success();
                }
            }
        });
    }

    public interface CouponListener {
        void success();
    }
}
