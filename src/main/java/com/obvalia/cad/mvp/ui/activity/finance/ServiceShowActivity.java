/*
 * Displays an image and saves its bitmap to storage through BitmapUtils, either on a long press of
 * the image or a tap on the download row, and shows a fixed confirmation message once the save
 * callback fires. The back row closes the screen. For the base activity's MVP setup it supplies
 * the cloud edit-member model and presenter, with itself as the view, while ButterKnife binds the
 * views and click handler from the service layout.
 */
package com.obvalia.cad.mvp.ui.activity.finance;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obvalia.cad.R;
import com.obvalia.cad.interfaces.OnClickListener;
import com.obvalia.cad.mvp.base.BaseActivity;
import com.obvalia.cad.mvp.contract.cloud.CloudEditMemberContract;
import com.obvalia.cad.mvp.model.cloud.CloudEditMemberModel;
import com.obvalia.cad.mvp.presenter.cloud.CloudEditMemberPresenter;
import com.obvalia.cad.mvp.ui.bean.cloud.CloudRuleDetailBean;
import com.obvalia.cad.utils.BitmapUtils;

public class ServiceShowActivity extends BaseActivity<CloudEditMemberContract.Model,CloudEditMemberContract.View, CloudEditMemberContract.Presenter> implements CloudEditMemberContract.View {


    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.tm_back)
    AppCompatImageView tmBack;
    @BindView(R.id.iv)
    AppCompatImageView iv;
    @BindView(R.id.linearDownload)
    LinearLayout linearDownload;
    @BindView(R.id.tm_frame)
    LinearLayout tmFrame;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_service;
    }

    @Override
    protected void initView() {
        immersionBar(false, R.color.white, true);

        // A long press is a second route to the same save as the download row; both cast the
        // current drawable to BitmapDrawable, so the image must hold a bitmap drawable or the cast
        // throws.
        iv.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                Bitmap bitmap = ((BitmapDrawable)iv.getDrawable()).getBitmap();
                BitmapUtils.saveBitmap(mActivity, bitmap, new OnClickListener<String>() {
                    @Override
                    public void onclick(String path) {
                        // The saved path handed to the callback is ignored; only the message is
                        // shown.
                        showMsg("保存成功");
                    }
                });
                // Returning false leaves the long press unconsumed, so the framework does not
                // count it as handled.
                return false;
            }
        });
    }

    @Override
    public CloudEditMemberContract.Model createModel() {
        return new CloudEditMemberModel();
    }

    @Override
    public CloudEditMemberContract.Presenter createPresenter() {
        return new CloudEditMemberPresenter();
    }

    @Override
    public CloudEditMemberContract.View createView() {
        return this;
    }

    @Override
    public void getDetail(CloudRuleDetailBean list) {

    }

    @OnClick({R.id.back, R.id.linearDownload})
    public void onViewClicked(View view) {
        // Dispatch by id covers only the two views named in the annotation; any other id falls
        // through with no action.
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.linearDownload:
                Bitmap bitmap = ((BitmapDrawable)iv.getDrawable()).getBitmap();
                BitmapUtils.saveBitmap(mActivity, bitmap, new OnClickListener<String>() {
                    @Override
                    public void onclick(String path) {
                        showMsg("保存成功");
                    }
                });
                break;
        }
    }
}
