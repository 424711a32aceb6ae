package com.obvalia.cad.mvp.ui.dialogfragment.finance;

import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.obvalia.cad.R;
import com.obvalia.cad.interfaces.OnClickListener;
import com.obvalia.cad.mvp.base.BaseDialogFragment;
import com.obvalia.cad.mvp.base.IBaseModel;
import com.obvalia.cad.mvp.base.IBasePresenter;

/**
 * Bottom sheet for choosing a picture: the listener gets 1 for "拍照" and 2 for "从相册选择".
 */
public class AvatarDialogFragment extends BaseDialogFragment {

    private OnClickListener<Integer> onClickListener;

    public void setOnClickListener(OnClickListener<Integer> onClickListener) {
        this.onClickListener = onClickListener;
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
        return R.layout.dialog_avatar;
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
        // Edge to edge along the bottom: no inset background, no decor padding.
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
    }

    @Override
    protected void initView() {
        mView.findViewById(R.id.da_camera).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                choose(1);
            }
        });
        mView.findViewById(R.id.da_album).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                choose(2);
            }
        });
        mView.findViewById(R.id.da_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    private void choose(int which) {
        dismiss();
        if (onClickListener != null) {
            onClickListener.onclick(which);
        }
    }
}
