/*
 * Wires three bottom-sheet buttons in initView. The two picture buttons both go through choose,
 * and cancel has no action of its own.
 */
package com.obvalia.cad.mvp.ui.dialogfragment.finance;


import com.obvalia.cad.R;
import com.obvalia.cad.interfaces.OnClickListener;
import com.obvalia.cad.mvp.base.PlainDialogFragment;

/**
 * Bottom sheet for choosing a picture: the listener gets 1 for "拍照" and 2 for "从相册选择".
 */
public class AvatarDialogFragment extends PlainDialogFragment {

    private OnClickListener<Integer> onClickListener;

    public void setOnClickListener(OnClickListener<Integer> onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_avatar;
    }

    @Override
    protected boolean bottom() {
        return true;
    }

    @Override
    protected void initView() {
        button(mView.findViewById(R.id.da_camera), null, () -> choose(1));
        button(mView.findViewById(R.id.da_album), null, () -> choose(2));
        button(mView.findViewById(R.id.da_cancel), null, null);
    }

    /**
     * The listener is read at tap time, so it may be set any time before the tap. If none is set,
     * the choice is dropped here.
     */
    private void choose(int which) {
        if (onClickListener != null) {
            onClickListener.onclick(which);
        }
    }
}
