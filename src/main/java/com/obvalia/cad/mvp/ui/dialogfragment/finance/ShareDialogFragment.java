/*
 * Shows a share panel pinned to the bottom of the screen. As soon as its view is set up, it
 * fetches the app's share title and text from the server into static fields on Constant. Taps on
 * the WeChat or copy buttons pass the host activity and the callback given by the caller to
 * UmUtils share helpers, and every handled tap, cancel included, then closes the dialog. Call
 * setShareCallback before a share button is tapped, or the helpers receive null.
 */
package com.obvalia.cad.mvp.ui.dialogfragment.finance;

import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import butterknife.OnClick;

import com.rxjava.rxlife.RxLife;
import com.obvalia.cad.R;
import com.obvalia.cad.common.Constant;
import com.obvalia.cad.http.ErrorInfo;
import com.obvalia.cad.http.HttpUrl;
import com.obvalia.cad.http.OnError;
import com.obvalia.cad.mvp.base.BaseDialogFragment;
import com.obvalia.cad.mvp.base.IBaseModel;
import com.obvalia.cad.mvp.base.IBasePresenter;
import com.obvalia.cad.mvp.model.finance.MineData;
import com.obvalia.cad.utils.UmUtils;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.HashMap;
import java.util.Map;

import rxhttp.wrapper.param.RxHttpFormParam;

public class ShareDialogFragment extends BaseDialogFragment {

    /**
     * Passed unchanged to UmUtils when a share button is tapped; it stays null until
     * setShareCallback is called.
     */
    private UmUtils.ShareCallback shareCallback;

    public void setShareCallback(UmUtils.ShareCallback shareCallback) {
        this.shareCallback = shareCallback;
    }

    @Override
    public IBasePresenter createPresenter() {
        // No presenter, model or view contract is used; the dialog's only work is the single
        // request in getShareContent.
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
        return R.layout.dialog_share;
    }

    @Override
    protected boolean canCancel() {
        return true;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.dialog;
    }

    @Override
    protected void setWindowAttributes(Window window) {
        // Full screen width, height sized to the content and pinned to the bottom edge, so the
        // panel sits as a sheet under the host screen.
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
    }

    @Override
    protected void initView() {
        // The request starts once the view is ready, so a share tap made before the reply arrives
        // sees whatever Constant held before.
        getShareContent();
    }

    @OnClick({R.id.ds_qq, R.id.ds_wx, R.id.ds_copy, R.id.ds_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ds_qq:
                break;
            case R.id.ds_wx:
                UmUtils.shareWxWithCallback(mActivity,shareCallback);
                break;
            case R.id.ds_copy:
                UmUtils.shareWxCircleWithCallback(mActivity, shareCallback);
                break;
        }
        // Runs after the switch for all four ids, so ds_cancel and ds_qq reach this point with no
        // other action.
        dismiss();
    }
    //分享内容请求
    protected void getShareContent() {
        // The form body is the single field type=share_app. The reply is parsed as MineData and,
        // through RxLife.toMain, delivered on the main thread and dropped once the fragment's
        // lifecycle ends.
        Map<String, String> map = new HashMap<>();
        map.put("type", "share_app");
        RxHttpFormParam.postForm(HttpUrl.GETDOCUMENT).addAll(map).asResponse(MineData.class)
                .to(RxLife.toMain(this))
                .subscribe(new Consumer<MineData>() {
                    @Override
                    public void accept(MineData data) throws Throwable {
                        // These are static fields, so the fetched title and content outlive this
                        // dialog. A failed request reaches the empty onError below and leaves the
                        // earlier values untouched.
                        Constant.SHARETITLE=data.getShare_app().getTitle();
                        Constant.SHAREDESCRIPTION=data.getShare_app().getContent();
                    }
                }, new OnError() {
                    @Override
                    public void onError(ErrorInfo error) throws Exception {

                    }
                });
    }
}
