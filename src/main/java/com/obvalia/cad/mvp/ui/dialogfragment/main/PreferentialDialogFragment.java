/*
 * Fills the coupon layout with fixed text and a fixed amount and, on acceptance, calls the single
 * success callback. It makes no request and holds no coupon state itself.
 */
package com.obvalia.cad.mvp.ui.dialogfragment.main;

import com.obvalia.cad.R;
import com.obvalia.cad.databinding.DialogPreferentialBinding;
import com.obvalia.cad.mvp.base.PlainDialogFragment;

/**
 * Offers the one-time 100 yuan membership coupon; taking it tells the listener, which takes the
 * amount off the shown price.
 */
public class PreferentialDialogFragment extends PlainDialogFragment {

    private CouponListener listener;

    public void setListener(CouponListener listener) {
        this.listener = listener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_preferential;
    }

    @Override
    protected void initView() {
        DialogPreferentialBinding binding = DialogPreferentialBinding.bind(mView);
        binding.dpContent.setText("会员专享优惠券，购买会员立减");
        binding.tvValue.setText("¥100");
        button(binding.dpCancel, "放弃优惠", null);
        // With no listener set, taking the coupon does nothing beyond the button's own handling,
        // and nothing is applied.
        button(binding.dpSure, "立即领取", () -> {
            if (listener != null) {
                listener.success();
            }
        });
    }

    /**
     * success takes no arguments, so the listener must know the amount on its own.
     */
    public interface CouponListener {
        void success();
    }
}
