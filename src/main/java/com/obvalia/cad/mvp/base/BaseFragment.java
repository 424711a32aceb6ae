/*
 * Base Fragment for MVP screens. onCreateView creates the presenter and wires its model, view and
 * context, inflates the layout once, binds views, calls initView and registers with EventBus.
 * onResume then runs loadData once, after the view is ready. Subclasses get helpers for
 * navigation, list setup, dialogs and loading indicators, plus network calls that report back
 * through empty protected hooks such as uploadSuccess, projectSuccess or getBgResult. The location
 * and storage permission flows also end in overridable hooks. onDestroy releases the presenter,
 * the view bindings, the location client and the EventBus registration.
 */
package com.obvalia.cad.mvp.base;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationListener;
import com.hjq.permissions.XXPermissions;
import com.rxjava.rxlife.RxLife;
import com.obvalia.cad.R;
import com.obvalia.cad.common.Constant;
import com.obvalia.cad.custom.ItemDecoration;
import com.obvalia.cad.custom.dialog.CommonDialog;
import com.obvalia.cad.custom.dialog.MMLoading;
import com.obvalia.cad.custom.navigation.NavigationUtil;
import com.obvalia.cad.event.MessageEvent;
import com.obvalia.cad.http.ErrorInfo;
import com.obvalia.cad.http.HttpUrl;
import com.obvalia.cad.http.OnError;
import com.obvalia.cad.interfaces.OnClickListener;
import com.obvalia.cad.interfaces.OnResultListener;
import com.obvalia.cad.mvp.model.PermissionBean;
import com.obvalia.cad.mvp.ui.bean.mail.MailBean;
import com.obvalia.cad.mvp.ui.bean.mail.ProjectBean;
import com.obvalia.cad.mvp.ui.bean.mail.ProjectBeanNew;
import com.obvalia.cad.mvp.ui.bean.main.DialogBean;
import com.obvalia.cad.mvp.ui.bean.workbench.BgBean;
import com.obvalia.cad.mvp.ui.dialogfragment.main.TipDialogFragment;
import com.obvalia.cad.mvp.ui.fragment.record.MomentUploadBean;
import com.obvalia.cad.mvp.ui.fragment.record.RxUp;
import com.obvalia.cad.utils.ALocationClientFactory;
import com.obvalia.cad.utils.ClickUtils;
import com.obvalia.cad.utils.FileUtils;
import com.obvalia.cad.utils.OptionsPickerUtils;
import com.obvalia.cad.utils.PermissionUtils;
import com.obvalia.cad.utils.ResourcesUtil;
import com.obvalia.cad.utils.ToastUtils;
import com.obvalia.cad.utils.cos.CosUploadUtil;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rxhttp.wrapper.entity.Progress;
import rxhttp.wrapper.param.RxHttp;
import rxhttp.wrapper.param.RxHttpFormParam;

/**
 * @Description fragment基类
 */
public abstract class BaseFragment<M extends IBaseModel, V, P extends IBasePresenter<M, V>> extends Fragment implements BaseMvp<M, V, P>, AMapLocationListener {
    /**
     * P层引用
     */
    protected P mPresenter;
    /**
     * Cached root view: once inflated, later onCreateView calls return this same view instead of
     * inflating and binding again.
     */
    protected View mView;
    /**
     * 上下文
     */
    protected FragmentActivity mActivity;
    /**
     * Fragment的View加载完毕的标记
     */
    private boolean isOk = false;

    /**
     * Created by ButterKnife.bind in onCreateView and released in onDestroy.
     */
    Unbinder unbinder;
    /**
     * Holds only the most recent loading dialog; showLoading dismisses and replaces it, and
     * hideLoading dismisses it without clearing the reference.
     */
    protected MMLoading mmLoading;

    protected OptionsPickerUtils pickerUtils;

    /**
     * Cleared after the first loadData; a subclass that sets it back to true gets loadData again
     * on the next onResume.
     */
    protected boolean isFirst = true;

    /**
     * The client started by the latest initPosition; it is stopped and destroyed before
     * replacement and again in onDestroy.
     */
    private AMapLocationClient locationClient;

    /**
     * Stays true until the first location result with error code 12; after that the settings
     * dialog is not offered again and locationFail is called directly.
     */
    private boolean isLocation = true;

    /**
     * Only the latest dialog from showProgressDialog is kept, so closeProgressDialog dismisses
     * only that one.
     */
    private AlertDialog progressDialog = null;

    private TextView loadText = null;

    /**
     * The dialog built by setContent, kept so that buildDismiss can close it from a subclass or
     * from the cancel button.
     */
    private CommonDialog.Builder builder;

    /**
     * Shows a non-cancelable dialog built from dialog_video_loading and returns its hint TextView,
     * so the caller can update the text while work runs, as downlowd does with the download
     * percentage.
     */
    public TextView showProgressDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
        builder.setCancelable(false);
        View view = View.inflate(mActivity, R.layout.dialog_video_loading, null);
        builder.setView(view);
        final TextView textView = view.findViewById(R.id.tv_hint_text);
        progressDialog = builder.create();
        progressDialog.show();
        return textView;
    }

    /**
     * Any exception from dismiss is printed and swallowed, so the download callbacks that call
     * this do not fail because of it.
     */
    private void closeProgressDialog() {
        try {
            if (null != progressDialog) {
                progressDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public FragmentActivity getLifecycleActivity() {
        return getActivity();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Cached so the helpers below can build dialogs, intents and location clients without
        // calling getActivity each time.
        mActivity = getLifecycleActivity();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The presenter is created and wired on every onCreateView call, even when the cached
        // mView is returned below. The model and view are registered before the context is bound.
        mPresenter = createPresenter();
        if (mPresenter != null) {
            mPresenter.registerModel(createModel());
            mPresenter.registerView(createView());
            mPresenter.bindContext(mActivity);
        }
        // Early return for a cached view: binding, initView, picker setup and EventBus
        // registration happen only on the first inflation, so a second register call never happens
        // here.
        if (mView != null) {
            return mView;
        }
        mView = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, mView);
        pickerUtils = new OptionsPickerUtils(mActivity);
        initView();
        // Set only after initView, so initLoadData cannot run loadData before the views exist.
        isOk = true;
        // Paired with unregister in onDestroy. EventBus needs at least one @Subscribe method on
        // this class, which onMessageEvent provides.
        EventBus.getDefault().register(this);
        return mView;
    }

    /**
     * Example: on the first onResume after the view is built, isOk and isFirst are both true, so
     * loadData runs and isFirst becomes false; later resumes skip it.
     */
    private void initLoadData() {
        if (isOk && isFirst) {
            loadData();
            isFirst = false;
        }
    }

    protected abstract void loadData();

    protected abstract int getLayoutId();

    protected abstract void initView();

    protected int getResColor(int res) {
        return ResourcesUtil.getColor(res);
    }

    protected boolean isEmpty(String msg) {
        return TextUtils.isEmpty(msg);
    }

    protected boolean isEquals(String msg1, String msg2) {
        return TextUtils.equals(msg1, msg2);
    }

    /**
     * Used to drop repeated taps: the request-code setIntent and tip both return early when this
     * is false.
     */
    protected boolean isClick() {
        return ClickUtils.canClick();
    }

    protected int dp2px(float dp) {
        return NavigationUtil.dip2px(mActivity, dp);
    }

    protected String getText(AppCompatEditText editText) {
        return editText.getText().toString();
    }

    protected void showMsg(String msg) {
        ToastUtils.showMsg(msg);
    }

    protected void setIntent(Class<?> clz) {
        setIntent(clz, null);
    }

    /**
     * Starts without the isClick guard, unlike the request-code overload below; a null bundle just
     * starts the activity with no extras.
     */
    protected void setIntent(Class<?> clz, Bundle bundle) {
        Intent intent = new Intent(mActivity, clz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    /**
     * The result comes back to onActivityResult of this fragment under requestCode.
     */
    protected void setIntent(Class<?> clz, Bundle bundle, int requestCode) {
        if (!isClick()) return;
        Intent intent = new Intent(mActivity, clz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivityForResult(intent, requestCode);
    }

    /**
     * Vertical list whose ItemDecoration uses 0 horizontal spacing and the given height, with the
     * color resource resolved through getResColor.
     */
    protected void initRecycler(RecyclerView recyclerView, int color, float height,boolean drawBorderTopAndBottom) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        ItemDecoration itemDecoration = new ItemDecoration(mActivity, getResColor(color), 0, height);
        itemDecoration.setDrawBorderTopAndBottom(drawBorderTopAndBottom);
        recyclerView.addItemDecoration(itemDecoration);
    }

    /**
     * Same vertical list with a transparent divider.
     */
    protected void initRecycler(RecyclerView recyclerView, float height,boolean drawBorderTopAndBottom) {
        initRecycler(recyclerView, R.color.transparent, height,drawBorderTopAndBottom);
    }

    protected void initRecycler(RecyclerView recyclerView, float height) {
        initRecycler(recyclerView, R.color.transparent, height,false);
    }

    /**
     * Grid with spanCount columns; width and height set the horizontal and vertical item spacing.
     */
    protected void initRecycler(RecyclerView recyclerView, int color, int spanCount, float width, float height,boolean drawBorderTopAndBottom) {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mActivity, spanCount);
        gridLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(gridLayoutManager);
        ItemDecoration itemDecoration = new ItemDecoration(mActivity, getResColor(color), width, height);
        itemDecoration.setDrawBorderTopAndBottom(drawBorderTopAndBottom);
        recyclerView.addItemDecoration(itemDecoration);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter is destroyed first, then view bindings, then the location client, then the
        // EventBus registration.
        if (mPresenter != null) {
            mPresenter.destroy();
        }
        if (unbinder != null) {
            unbinder.unbind();
        }
        if (locationClient != null) {
            locationClient.stopLocation();
            locationClient.onDestroy();
        }
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, but initLoadData only lets loadData through once.
        initLoadData();
    }

    /**
     * When false, a granted location permission calls locationSuceess directly and no AMap client
     * is started.
     */
    protected boolean isLocationApi=true;

    /**
     * PermissionUtils runs the callback once permission is available; it then either starts a
     * one-shot AMap client whose results come to onLocationChanged on this fragment, or calls
     * locationSuceess at once.
     */
    protected void initPosition() {
        PermissionUtils.checkLocationPermissions(mActivity, new OnResultListener() {
            @Override
            public void onResult() {
                if (isLocationApi) {
                    // Each call stops and destroys the previous client before creating and
                    // storing a new one.
                    if (locationClient != null) {
                        locationClient.stopLocation();
                        locationClient.onDestroy();
                    }
                    locationClient = ALocationClientFactory.createLocationClient(mActivity, ALocationClientFactory.createOnceOption(), BaseFragment.this);
                    locationClient.startLocation();
                } else {
                    locationSuceess();
                }
            }
        });
    }

    /**
     * Hook for subclasses; the base class calls it only on the paths where isLocationApi is false.
     */
    protected void locationSuceess() {
    }

    /**
     * Hook for subclasses, called when a location result has error code 12, either directly or
     * from the dialog's negative button.
     */
    protected void locationFail() {
    }

    /**
     * Runs localStorage once PermissionUtils reports the storage permission result.
     */
    protected void initStorage() {
        PermissionUtils.checkStoragePermissions(mActivity, new OnResultListener() {
            @Override
            public void onResult() {
                localStorage();
            }
        });
    }

    protected void localStorage() {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For request code 1025, the initPosition branch is repeated only if fine location is now
        // granted; otherwise nothing happens.
        if (requestCode == 1025) {
            if (XXPermissions.isGranted(mActivity, Manifest.permission.ACCESS_FINE_LOCATION)) {
                if (isLocationApi) {
                    initPosition();
                } else {
                    locationSuceess();
                }
            }
        }
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // Only error code 12 is handled; any other error code, and a successful fix, get no
        // handling in this method.
        if (aMapLocation.getErrorCode() == 12) {
            if (isLocation) {
                // The positive button opens the system location-source settings, and the negative
                // button reports failure through locationFail.
                showDialog("未开启位置信息权限，前往开启", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                        startActivityForResult(intent, 0);
                    }
                }, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        locationFail();
                    }
                });
            } else {
                locationFail();
            }
            // Set after both branches, so the dialog appears at most once per fragment instance.
            isLocation = false;
        }

    }

    /**
     * Empty by default; subclasses override it to receive MessageEvent on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
    }

    /**
     * Any current loading dialog is dismissed and replaced by a new non-cancelable one, so at most
     * one stays on screen.
     */
    protected void showLoading() {
        if (mmLoading == null) {
            mmLoading = new MMLoading.Builder(mActivity).setCancelable(false)
                    .setCancelOutside(false).create();
        } else {
            mmLoading.dismiss();
            mmLoading = new MMLoading.Builder(mActivity).setCancelable(false)
                    .setCancelOutside(false).create();
        }
        mmLoading.show();
    }

    /**
     * isCan controls both back-key cancel and touch-outside cancel.
     */
    protected void showLoading(boolean isCan) {
        if (mmLoading == null) {
            mmLoading = new MMLoading.Builder(mActivity).setCancelable(isCan)
                    .setCancelOutside(isCan).create();
        } else {
            mmLoading.dismiss();
            mmLoading = new MMLoading.Builder(mActivity).setCancelable(isCan)
                    .setCancelOutside(isCan).create();
        }
        mmLoading.show();
    }

    protected void hideLoading() {
        if (mmLoading != null && mmLoading.isShowing()) {
            mmLoading.dismiss();
        }
    }

    /**
     * The negative button only closes the dialog. Button colors are set after show because
     * AlertDialog buttons are not available before the dialog is shown.
     */
    protected void showDialog(String msg, String determine, DialogInterface.OnClickListener determineClickListener) {
        AlertDialog alertDialog = new AlertDialog.Builder(mActivity)
                .setMessage(msg)
                .setPositiveButton("确定", determineClickListener)
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                }).create();
        alertDialog.show();
        alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(getResColor(R.color.theme));
        alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(getResColor(R.color.theme));
    }

    /**
     * Both buttons run the caller's listeners, and either listener may be null.
     */
    protected void showDialog(String msg, DialogInterface.OnClickListener determineClickListener, DialogInterface.OnClickListener cancelClickListener) {
        AlertDialog alertDialog = new AlertDialog.Builder(mActivity)
                .setMessage(msg)
                .setPositiveButton("确定", determineClickListener)
                .setNegativeButton("取消", cancelClickListener)
                .create();
        alertDialog.show();
        alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(getResColor(R.color.theme));
        alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(getResColor(R.color.theme));
    }

    /**
     * A single button labelled determine that only closes the dialog.
     */
    protected void showDialog(String msg, String determine) {
        AlertDialog alertDialog = new AlertDialog.Builder(mActivity)
                .setMessage(msg)
                .setPositiveButton(determine, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                }).create();
        alertDialog.show();
        alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(getResColor(R.color.theme));
    }

    /**
     * Inflates dialog_rename with s as the text and str as the hint. The confirm button passes the
     * current text to onClickListener but does not close the dialog, so the caller should call
     * buildDismiss; cancel closes it.
     */
    protected void setContent(String s, String str, OnClickListener<String> onClickListener) {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.dialog_rename, null);
        final AppCompatEditText name = view.findViewById(R.id.dr_name);
        final AppCompatTextView su = view.findViewById(R.id.dr_sure);
        final AppCompatTextView ca = view.findViewById(R.id.dr_cancel);
        name.setText(s);
        name.setHint(str);
        su.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickListener.onclick(name.getText().toString());
            }
        });
        ca.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                buildDismiss();
            }
        });
        builder = new CommonDialog.Builder(mActivity, view, Gravity.CENTER);
        builder.show();
    }

    /**
     * Does nothing before setContent has run, and only affects the latest dialog.
     */
    protected void buildDismiss() {
        if (builder != null) {
            builder.dismiss();
        }
    }

    /**
     * Dropped by the isClick guard on rapid repeats. The wrapper lets callers pass a null
     * listener, as the two-argument overload does.
     */
    protected void tip(String title, int type, OnClickListener<Integer> onClickListener) {
        if (!isClick()) return;
        TipDialogFragment tipDialogFragment = new TipDialogFragment();
        tipDialogFragment.setData(title, type);
        tipDialogFragment.setOnClickListener(new OnClickListener<Integer>() {
            @Override
            public void onclick(Integer s) {
                if (onClickListener != null) {
                    onClickListener.onclick(s);
                }
            }
        });
        tipDialogFragment.show(getParentFragmentManager(), "TipDialogFragment");
    }

    protected void tip(String title, int type) {
        tip(title, type,null);
    }

    /**
     * Posts "free" set to model, and adds "type" only when model is 2; for example model 2 and
     * type 5 send free=2, type=5. If permission is granted and isDisabled is false, the loading
     * dialog stays up for the subclass to hide. The purchase branch casts the host activity to
     * BaseActivity, so that host must be one.
     */
    protected void checkPerssion(int model, int type, boolean isShow, boolean isDisabled) {
        showLoading();
        Map map = new HashMap();
        map.put("free", model);
        if (model == 2) {
            map.put("type", type);
        }
        RxHttpFormParam.postForm(HttpUrl.getAuthPass)
                .addAll(map)
                .asResponse(PermissionBean.class)
                .to(RxLife.toMain(this))
                .subscribe(new Consumer<PermissionBean>() {
                    @Override
                    public void accept(PermissionBean permissionBean) throws Throwable {
                        if (permissionBean.isHas_permission()) {
                            if (isDisabled) {
                                hideLoading();
                            }
                            getPerssionSuccess(type);
                        } else {
                            if (permissionBean.isShould_purchase_vip()) {
                                hideLoading();
                                if (isShow && getLifecycleActivity() != null) {
                                    ((BaseActivity) getLifecycleActivity()).handleNotPurchase(permissionBean);
                                }
                                // The purchase case reaches the hook with -1 instead of type, so
                                // subclasses can tell it from a granted type.
                                getPerssionSuccess(-1);
                            } else {
                                hideLoading();
                                if (isShow) {
                                    showDialog("暂未分配权限", "知道了");
                                }
                            }
                        }
                    }
                }, new OnError() {
                    @Override
                    public void onError(ErrorInfo error) throws Exception {
                        hideLoading();
                    }
                });
    }

    protected void getPerssionSuccess(int type) {

    }

    /**
     * The loading dialog is always shown; the flag only decides whether success hides it, while an
     * error always hides it. The server's string goes to uploadSuccess.
     */
    protected void upload(String path, boolean showLoading) {
        showLoading();
        RxHttpFormParam.postForm(HttpUrl.Upload)
                .addFile("file", new File(path))
                .asResponse(String.class)
                .to(RxLife.toMain(this))
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Throwable {
                        if (showLoading) {
                            hideLoading();
                        }
                        uploadSuccess(s);
                    }
                }, new OnError() {
                    @Override
                    public void onError(ErrorInfo error) throws Exception {
                        hideLoading();
                    }
                });
    }
    /**
     * Receives the beans from rxUploadPicNew, or from UploadObserver and ThumbObserver.
     */
    public interface MultiUploadListener {
        void success(List<MomentUploadBean> upbean);
    }
    /**
     * Uploads each path, then its thumbnail, independently. A bean is added only after both
     * arrive, so upbean is in completion order, not pathList order. The listener fires when the
     * count reaches pathList.size(). With an empty list, or if any step emits an error, the count
     * never matches and the listener is not called; an upload that fails calls uploadFail.
     */
    protected void rxUploadPicNew(List<String> pathList, MultiUploadListener listener){
        // Shared by every per-path chain; its size is the completion count.
        List<MomentUploadBean> upbean = new ArrayList<>();
        for (String url:pathList){
            Observable<String> observable = RxUp.upFileSingle(url);
            // One bean per path, captured by both nested callbacks, so the thumbnail step fills in
            // the same bean that the upload step started.
            MomentUploadBean bean = new MomentUploadBean();
            observable.subscribe(new Consumer<String>() {
                @Override
                public void accept(String s) throws Throwable {
                    bean.setRealUrl(s);
                    // The thumbnail for this path is requested only after its upload emits a URL.
                    RxUp.withThumbSingle(url,mActivity).subscribe(new Consumer<String>() {
                        @Override
                        public void accept(String s1) throws Throwable {
                            bean.setThumb(s1);
                            upbean.add(bean);
                            if(upbean.size()==pathList.size()){
                                listener.success(upbean);
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Throwable {
                        }
                    }, () -> {
                        // A thumbnail stream that completes without setting a thumb reports
                        // uploadFail, posted through the activity to the UI thread.
                        if (bean.getThumb() == null) {
                            mActivity.runOnUiThread(() -> uploadFail());
                        }
                    });
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Throwable {
                }
            }, () -> {
                // A failed upload ends without a url: uploadFail is called instead of the listener.
                if (bean.getRealUrl() == null) {
                    mActivity.runOnUiThread(() -> uploadFail());
                }
            });
        }
    }

    /**
     * Delegates unchanged to rxUploadPicNew.
     */
    protected void RxUploadPic(List<String> pathList, MultiUploadListener listener) {
    rxUploadPicNew(pathList,listener);
    }

    /**
     * Uploads with CosUploadUtil instead of the form endpoint and shows no loading dialog; failure
     * shows a message and then calls uploadFail.
     */
    protected void upload(String path) {
        new CosUploadUtil().upload(path, new CosUploadUtil.UploadListener() {
            @Override
            public void success(String path) {
                uploadSuccess(path);
            }

            @Override
            public void failed(String error) {
                showMsg("上传到云存储失败");
                uploadFail();
            }
        });
    }

    protected void uploadSuccess(String path) {
    }

    protected void uploadFail() {
    }

    /**
     * Errors are ignored, so onClickListener runs only when a MailBean arrives.
     */
    protected void getBaseIdentity(OnClickListener<MailBean> onClickListener) {
        RxHttpFormParam.postForm(HttpUrl.GetBaseIdentity)
                .asResponse(MailBean.class)
                .to(RxLife.toMain(this))
                .subscribe(new Consumer<MailBean>() {
                    @Override
                    public void accept(MailBean mailBean) throws Throwable {
                        onClickListener.onclick(mailBean);
                    }
                }, new OnError() {
                    @Override
                    public void onError(ErrorInfo error) throws Exception {

                    }
                });
    }

    /**
     * On error the loading dialog is hidden. Only an error message containing the given membership
     * text shows tip type 6.
     */
    protected void getCreateUser(OnClickListener<String> onClickListener) {
        showLoading();
        RxHttpFormParam.postForm(HttpUrl.GetCreateUser)
                .asResponse(String.class)
                .to(RxLife.toMain(this))
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Throwable {
                        hideLoading();
                        onClickListener.onclick(s);
                    }
                }, new OnError() {
                    @Override
                    public void onError(ErrorInfo error) throws Exception {
                        hideLoading();
                        if (error.getErrorMsg().contains("购买年费会员可用")) {
                            tip("购买年费会员可用!", 6);
                        }
                    }
                });
    }

    /**
     * Calls the same endpoint as getCreateUser without a loading dialog and ignores the response
     * body: success gives 0 and any error gives 1.
     */
    protected void getIsFounder(OnClickListener<Integer> onClickListener) {
        RxHttpFormParam.postForm(HttpUrl.GetCreateUser)
                .asResponse(String.class)
                .to(RxLife.toMain(this))
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Throwable {
                        onClickListener.onclick(0);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                        onClickListener.onclick(1);

                    }
                });
    }

    /**
     * Sends type "1" with user and company ids from Constant, and maps each ProjectBean's id and
     * project_name to a DialogBean. An empty list or an error shows a message and never calls
     * projectSuccess.
     */
    protected void getProject() {
        showLoading();
        Map map = new HashMap();
        map.put("type", "1");
        map.put("user_id", Constant.EnterpriseUserId);
        map.put("company_id", Constant.EnterpriseId);
        RxHttpFormParam.postForm(HttpUrl.ProjectList)
                .addAll(map)
                .asResponseList(ProjectBean.class)
                .to(RxLife.toMain(this))
                .subscribe(new Consumer<List<ProjectBean>>() {
                    @Override
                    public void accept(List<ProjectBean> projectBeans) throws Throwable {
                        hideLoading();
                        if (projectBeans == null || projectBeans.size() == 0) {
                            showMsg("暂未创建项目");
                            return;
                        }
                        List<DialogBean> list = new ArrayList<>();
                        for (ProjectBean bean : projectBeans) {
                            DialogBean dialogBean = new DialogBean();
                            dialogBean.setId(bean.getId());
                            dialogBean.setTitle(bean.getProject_name());
                            list.add(dialogBean);
                        }
                        projectSuccess(list);
                    }
                }, new OnError() {
                    @Override
                    public void onError(ErrorInfo error) throws Exception {
                        showMsg("暂未创建项目");
                        hideLoading();
                    }
                });
    }

    /**
     * team_id goes in the query string, and login_uid is an empty string when no login bean is
     * set. Each ProjectBeanNew's id and title become a DialogBean for projectSuccess.
     */
    protected void getProjectNew(String source) {
        showLoading();
        Map map = new HashMap();
        map.put("login_uid",Constant.loginBean == null?"":Constant.loginBean.getUser_id());
        map.put("source",source);
        RxHttpFormParam.postForm("/Project/list" + "?team_id="+Constant.EnterpriseId)
                .addAll(map)
                .asResponseList(ProjectBeanNew.class)
                .to(RxLife.toMain(this))
                .subscribe(new Consumer<List<ProjectBeanNew>>() {
                    @Override
                    public void accept(List<ProjectBeanNew> projectBeans) throws Throwable {
                        hideLoading();
                        if (projectBeans == null || projectBeans.size() == 0) {
                            showMsg("暂未项目可以选择");
                            return;
                        }
                        List<DialogBean> list = new ArrayList<>();
                        if (projectBeans != null && projectBeans.size() > 0 ){
                            for (ProjectBeanNew bean : projectBeans) {
                                DialogBean dialogBean = new DialogBean();
                                dialogBean.setId(bean.getId());
                                dialogBean.setTitle(bean.getTitle());
                                list.add(dialogBean);
                            }
                        }
                        projectSuccess(list);
                    }
                }, new OnError() {
                    @Override
                    public void onError(ErrorInfo error) throws Exception {
                        showMsg("暂未创建项目");
                        hideLoading();
                    }
                });
    }

    protected void projectSuccess(List<DialogBean> beans) {

    }

    /**
     * Saves into Constant.WORK under a name that does not clash with existing files. Progress
     * updates the dialog text on the main thread, and both success and error close the dialog.
     */
    protected void downlowd(String url, String name) {
        loadText = showProgressDialog();
        loadText.setText("资源准备中 0%");
        RxHttpFormParam.get(url)
                .asDownload(Constant.WORK + "/" + getFileName(name), AndroidSchedulers.mainThread(), new Consumer<Progress>() {
                    @Override
                    public void accept(Progress progress) throws Throwable {
                        loadText.setText("资源准备中 " + progress.getProgress() + "%");
                    }
                })
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String str) throws Throwable {
                        showMsg("导出成功");
                        closeProgressDialog();
                    }
                }, new OnError() {
                    @Override
                    public void onError(ErrorInfo error) throws Exception {
                        closeProgressDialog();
                    }
                });
    }

    /**
     * 获得不与已有文件重名的文件名
     */
    protected String getFileName(String name) {
        // Precondition: name contains a dot, or lastIndexOf returns -1 and substring throws.
        // mainName keeps the original stem, so suffixes do not pile up.
        String mainName = name.substring(0, name.lastIndexOf("."));
        String extensionName = name.substring(name.lastIndexOf(".") + 1);

        // Example: if "plan.dwg" exists, i=1 gives "plan(1).dwg"; if that exists too, i=2 gives
        // "plan(2).dwg", and the loop stops at the first name not in the list, which is read again
        // on each pass.
        for (int i = 1; i < 10000000; i++) {
            if (FileUtils.getAllDataFileName2().contains(name)) {
                name = mainName + "(" + i + ")." + extensionName;
            } else {
                break;
            }
        }
        return name;
    }

    /**
     * On success the server's string is shown and "success" goes to modifyBgResult; any error
     * passes "error".
     */
    protected void modifyBg(String image) {
        Map map = new HashMap();
        map.put("picture", image);
        RxHttp.postForm(HttpUrl.SetFinanceImg)
                .addAll(map)
                .asResponse(String.class)
                .to(RxLife.toMain(this))
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Throwable {
                        showMsg(s);
                        modifyBgResult("success");
                    }
                }, new OnError() {
                    @Override
                    public void onError(ErrorInfo error) throws Exception {
                        modifyBgResult("error");
                    }
                });
    }

    protected void modifyBgResult(String result) {

    }

    /**
     * Passes the returned picture to getBgResult; errors are ignored, so the hook runs only on
     * success.
     */
    protected void getBg() {
        RxHttp.postForm(HttpUrl.GetFinanceImg)
                .asResponse(BgBean.class)
                .to(RxLife.toMain(this))
                .subscribe(new Consumer<BgBean>() {
                    @Override
                    public void accept(BgBean bgBean) throws Throwable {
                        getBgResult(bgBean.getPicture());
                    }
                }, new OnError() {
                    @Override
                    public void onError(ErrorInfo error) throws Exception {

                    }
                });
    }

    /**
     * Hook for subclasses; it receives the picture value from getBg.
     */
    protected void getBgResult(String image) {

    }

}
