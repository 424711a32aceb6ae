package com.obvalia.cad.mvp.ui.dialogfragment.cloud;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.obvalia.cad.R;
import com.obvalia.cad.interfaces.OnClickListener;
import com.obvalia.cad.mvp.base.PlainDialogFragment;
import com.obvalia.cad.mvp.ui.activity.news.WorkMailActivity;
import com.obvalia.cad.mvp.ui.bean.cloud.CloudBean;

/**
 * Bottom sheet for one local file. "分享" gives the listener 1; "发送给同事" gives it 2 and then
 * opens the contacts (WorkMailActivity) for a result with request code 1, delivered to the
 * fragment that showed this sheet, which sends the file to the chosen chats.
 */
public class CloudEditDialogFragment extends PlainDialogFragment {

    private CloudBean cloudBean;
    private OnClickListener<Integer> onClickListener;

    public void setData(CloudBean cloudBean) {
        this.cloudBean = cloudBean;
    }

    public void setOnClickListener(OnClickListener<Integer> onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_cloud_edit;
    }

    @Override
    protected boolean bottom() {
        return true;
    }

    @Override
    protected void initView() {
        AppCompatTextView title = mView.findViewById(R.id.dce_title);
        title.setText(cloudBean == null ? "" : cloudBean.getTitle());
        button(mView.findViewById(R.id.dce_share), null, () -> {
            if (onClickListener != null) {
                onClickListener.onclick(1);
            }
        });
        mView.findViewById(R.id.dce_send).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickListener != null) {
                    onClickListener.onclick(2);
                }
                Intent intent = new Intent(mActivity, WorkMailActivity.class);
                getParentFragment().startActivityForResult(intent, 1);
                dismiss();
            }
        });
        button(mView.findViewById(R.id.dce_cancel), null, null);
    }
}
