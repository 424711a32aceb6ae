/*
 * Base activity for the app's MVP screens. onCreate inflates the layout from getLayoutId, binds
 * views, connects the presenter to its model and view, styles the system bars, then runs initView
 * and onCreateView and registers with EventBus. onDestroy releases the presenter and the location
 * client and unregisters from EventBus. Beyond the lifecycle it offers shared helpers: toasts,
 * debounced navigation, dialogs and dialog fragments, RecyclerView setup, permission-gated
 * location and storage, and form POST requests. Most requests end in empty protected hooks
 * (getCodeSuccess, uploadSuccess, projectSuccess, companyInfo and others) that subclasses
 * override. Several helpers share state: the rename dialog builder, the loading dialog, the
 * progress dialog and one reusable alert dialog.
 */
package com.obvalia.cad.mvp.base;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.provider.Settings;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationListener;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.gyf.immersionbar.ImmersionBar;
import com.rxjava.rxlife.RxLife;
import com.obvalia.cad.R;
import com.obvalia.cad.common.Constant;
import com.obvalia.cad.custom.CommonPopup;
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
import com.obvalia.cad.mvp.ui.activity.finance.PersonVipActivity;
import com.obvalia.cad.mvp.ui.activity.main.WebActivity;
import com.obvalia.cad.mvp.ui.activity.team.ContactActivity;
import com.obvalia.cad.mvp.ui.adapter.workbench.worker.WorkerPopupAdapter;
import com.obvalia.cad.mvp.ui.bean.mail.MailBean;
import com.obvalia.cad.mvp.ui.bean.mail.ProjectBeanNew;
import com.obvalia.cad.mvp.ui.bean.main.CompanyBean;
import com.obvalia.cad.mvp.ui.bean.main.DialogBean;
import com.obvalia.cad.mvp.ui.bean.team.ContactBean;
import com.obvalia.cad.mvp.ui.bean.workbench.BgBean;
import com.obvalia.cad.mvp.ui.dialogfragment.finance.ShareDialogFragment;
import com.obvalia.cad.mvp.ui.dialogfragment.main.AddDialogFragment;
import com.obvalia.cad.mvp.ui.dialogfragment.main.MultiselectDialogFragment;
import com.obvalia.cad.mvp.ui.dialogfragment.main.TipDialogFragment;
import com.obvalia.cad.mvp.ui.fragment.record.RxUp;
import com.obvalia.cad.utils.ALocationClientFactory;
import com.obvalia.cad.utils.ClickUtils;
import com.obvalia.cad.utils.FileUtils;
import com.obvalia.cad.utils.OptionsPickerUtils;
import com.obvalia.cad.utils.PayUtil;
import com.obvalia.cad.utils.PermissionUtils;
import com.obvalia.cad.utils.PhoneUtils;
import com.obvalia.cad.utils.ResourcesUtil;
import com.obvalia.cad.utils.ToastUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rxhttp.wrapper.entity.Progress;
import rxhttp.wrapper.param.RxHttp;
import rxhttp.wrapper.param.RxHttpFormParam;

/**
 * M, V and P tie the presenter's type to its model and view types, so createModel and createView
 * return what registerModel and registerView accept. The class implements AMapLocationListener
 * because initMapLocation passes this activity as the listener of the one-shot location client.
 */
public abstract class BaseActivity<M extends IBaseModel, V, P extends IBasePresenter<M, V>> extends AppCompatActivity implements BaseMvp<M, V, P>, AMapLocationListener {

    /**
     * Stays null when createPresenter returns null. onCreate and onDestroy both check for null
     * before using it.
     */
    public P mPresenter;
    /**
     * Assigned to this as the first step of onCreate. Helpers that build views or dialogs from it
     * need onCreate to have started.
     */
    protected FragmentActivity mActivity;
    /**
     * Created in onCreate after the presenter is wired and before initView, so subclasses can use
     * it inside initView.
     */
    protected OptionsPickerUtils pickerUtils;
    /**
     * Replaced on every showLoading call. hideLoading acts only on the instance held here.
     */
    protected MMLoading mmLoading;
    /**
     * Reassigned by each setPopup call. The item-click handler dismisses whatever popup this field
     * holds when the click happens.
     */
    protected CommonPopup commonPopup;
    /**
     * builder holds the rename dialog shared by both setName overloads, and onActivityResult
     * checks it. buildDismiss sets it to null so the next setName builds a new dialog. builder2 is
     * replaced on every showImage call.
     */
    private CommonDialog.Builder builder, builder2;
    private AMapLocationClient locationClient;//定位
    private boolean isLocation = true;//定位权限提示只弹出一次

    /**
     * Each call builds a default Configuration, whose fontScale is 1, and applies it to the
     * Resources before returning them. Any code that reads resources through the activity gets
     * that configuration.
     */
    @Override
    public Resources getResources() {//还原字体大小，字体大小不随系统大小变化
        Resources resources = super.getResources();
        Configuration configuration = new Configuration();
        configuration.setToDefaults();
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        return resources;
    }

    /**
     * applyOverrideConfiguration only works before the activity's resources are first used, which
     * is why the font scale is forced here and not in onCreate. fontScale 1 makes sp sizes equal
     * to the default scaling.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
        android.content.res.Configuration configuration = newBase.getResources().getConfiguration();
        configuration.fontScale = 1;
        applyOverrideConfiguration(configuration);
    }

    /**
     * Holds the dialog from the latest showProgressDialog call. closeProgressDialog dismisses only
     * this one.
     */
    private AlertDialog progressDialog = null;
    /**
     * Hint TextView of the current progress dialog. The download progress callbacks write the
     * percentage text into it.
     */
    protected TextView loadText = null;

    /**
     * Builds a dialog from dialog_video_loading that the back key cannot close, shows it, and
     * returns its hint TextView so the caller can write status text. Each call overwrites
     * progressDialog, so closeProgressDialog acts on the most recent one.
     */
    public TextView showProgressDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
        builder.setCancelable(false);
        View view = View.inflate(mActivity, R.layout.dialog_video_loading, null);
        builder.setView(view);
        TextView hintText = view.findViewById(R.id.tv_hint_text);
        progressDialog = builder.create();
        progressDialog.show();
        return hintText;
    }

    /**
     * Any exception thrown by dismiss is printed and swallowed, so callers can close from success
     * and error paths without guarding.
     */
    protected void closeProgressDialog() {
        try {
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * The order matters. mActivity is set first because later helpers use it. The layout must be
     * set before ButterKnife.bind so the views exist to bind. The presenter gets its model, view
     * and context before initView, so initView may call into it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = BaseActivity.this;

        // setContentView must run before binding, because ButterKnife looks the annotated views up
        // in the inflated layout.
        setContentView(getLayoutId());
        ButterKnife.bind(this);

        // When a subclass returns null, no model, view or context is registered. Everything else
        // in onCreate still runs.
        mPresenter = createPresenter();
        if (mPresenter != null) {
            mPresenter.registerModel(createModel());
            mPresenter.registerView(createView());
            mPresenter.bindContext(BaseActivity.this);
        }
        // Default bars: theme-colored status bar with light icons and a white navigation bar. A
        // subclass can call an immersionBar overload again in initView to restyle.
        immersionBar(true, R.color.theme);
        pickerUtils = new OptionsPickerUtils(mActivity);
        initView();
        // onCreateView runs after initView and receives the saved state, so a subclass can restore
        // values into views that are already set up.
        onCreateView(savedInstanceState);
        // Registration succeeds for every subclass because this class declares onMessageEvent with
        // @Subscribe; EventBus rejects a register call on a class with no subscriber method.
        // onDestroy unregisters.
        EventBus.getDefault().register(this);

    }

    /**
     * With fitsSystemWindows true, ImmersionBar pads the content so it does not sit under the
     * status bar. The status bar icons are always light in this overload.
     */
    protected void immersionBar(boolean fitsSystemWindows, int color) {
        ImmersionBar.with(this)
                .fitsSystemWindows(fitsSystemWindows)
                .navigationBarColor(R.color.white)
                .statusBarColor(color)
                .statusBarDarkFont(false)
                .init();
    }

    /**
     * Same as the two-argument form, except the caller chooses dark status bar icons, which suits
     * light status bar colors.
     */
    protected void immersionBar(boolean fitsSystemWindows, int color, boolean statusBarDarkFont) {
        ImmersionBar.with(this)
                .fitsSystemWindows(fitsSystemWindows)
                .navigationBarColor(R.color.white)
                .statusBarColor(color)
                .statusBarDarkFont(statusBarDarkFont)
                .init();
    }

    /**
     * Empty hook, called once from onCreate after initView.
     */
    protected void onCreateView(Bundle savedInstanceState) {
    }

    //获取布局id
    protected abstract int getLayoutId();

    /**
     * Resolves a color resource id through ResourcesUtil.
     */
    protected int getResColor(int color) {
        return ResourcesUtil.getColor(color);
    }

    protected String getResString(int string) {
        return ResourcesUtil.getString(string);
    }

    //初始化view
    protected abstract void initView();

    /**
     * TextUtils.isEmpty is true for null and for length 0. A string of spaces counts as not empty.
     */
    protected boolean isEmpty(CharSequence trim) {
        return TextUtils.isEmpty(trim);
    }

    /**
     * Null-tolerant comparison: two nulls are equal, and null never equals a non-null string.
     */
    protected boolean isEquals(String a, String b) {
        return TextUtils.equals(a, b);
    }

    /**
     * Debounce guard from ClickUtils. setIntent, tip and add return without doing anything when it
     * is false.
     */
    protected boolean isClick() {
        return ClickUtils.canClick();
    }

    /**
     * Converts dp to pixels with NavigationUtil against mActivity. setPopup uses it for its
     * offset.
     */
    protected int dp2px(float dp) {
        return NavigationUtil.dip2px(mActivity, dp);
    }

    /**
     * Returns the field's current text as a String.
     */
    protected String getText(AppCompatEditText editText) {
        return editText.getText().toString();
    }

    protected String getText(TextView editText) {
        return editText.getText().toString();
    }

    /**
     * Public, unlike the int overload, so code outside the activity can toast through it.
     */
    public void showMsg(String msg) {
        ToastUtils.showMsg(msg);
    }

    protected void showMsg(int msg) {
        ToastUtils.showMsg(msg);
    }

    /**
     * Every setIntent overload ends in startActivityForResult. Without an explicit code the
     * request code is 1, so results come back to onActivityResult with requestCode 1.
     */
    protected void setIntent(Class<?> clazz) {
        setIntent(clazz, null);
    }

    protected void setIntent(Class<?> clazz, Bundle bundle) {
        setIntent(clazz, bundle, 1);
    }

    /**
     * Starts nothing when the debounce check fails, so a rapid double tap opens one screen. The
     * bundle is optional and added only when not null.
     */
    protected void setIntent(Class<?> clazz, Bundle bundle, int requestCodeWX) {
        if (!isClick()) {
            return;
        }
        Intent intent = new Intent(mActivity, clazz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivityForResult(intent, requestCodeWX);
    }

    /**
     * WebActivity receives the page under the extras "title" and "url".
     */
    protected void intentWeb(String titile, String url) {
        Bundle bundle = new Bundle();
        bundle.putString("title", titile);
        bundle.putString("url", url);
        setIntent(WebActivity.class, bundle);
    }

    /**
     * Same as the two-argument form, plus an "htmlContent" extra.
     */
    protected void intentWeb(String titile, String url, String htmlContent) {
        Bundle bundle = new Bundle();
        bundle.putString("title", titile);
        bundle.putString("url", url);
        bundle.putString("htmlContent", htmlContent);
        setIntent(WebActivity.class, bundle);
    }


    /**
     * After location permission is granted, creates a one-shot client with this activity as
     * listener and starts it. The result arrives in onLocationChanged. onDestroy stops and
     * destroys the client held at that time.
     */
    protected void initMapLocation() {
        PermissionUtils.checkLocationPermissions(mActivity, new OnResultListener() {
            @Override
            public void onResult() {
                locationClient = ALocationClientFactory.createLocationClient(mActivity, ALocationClientFactory.createOnceOption(), BaseActivity.this);
                locationClient.startLocation();
            }
        });
    }

    /**
     * Only checks location permission and then calls the locationSuccess hook. No location request
     * is made here.
     */
    protected void initLocation() {
        PermissionUtils.checkLocationPermissions(mActivity, new OnResultListener() {
            @Override
            public void onResult() {
                locationSuccess();
            }
        });
    }

    /**
     * Empty hook, run once location permission is confirmed by initLocation.
     */
    protected void locationSuccess() {

    }

    /**
     * Checks storage permission, then calls the storageSuccess hook.
     */
    protected void initStorage() {
        PermissionUtils.checkStoragePermissions(mActivity, new OnResultListener() {
            @Override
            public void onResult() {
                storageSuccess();
            }
        });
    }

    /**
     * Empty hook, run after initStorage confirms storage permission.
     */
    protected void storageSuccess() {

    }

    /**
     * Edit field of the dialog built by the three-argument setName. onActivityResult writes the
     * picked contact's phone into it. The four-argument overload uses a local variable of the same
     * name, so it leaves this field unchanged.
     */
    AppCompatEditText etName;

    /**
     * Handles only the contact-book round trip: request code 111 comes from toBookList, and -1 is
     * Activity.RESULT_OK. The rename dialog and its field must both exist. The "result" extra is
     * read as a Serializable ContactBean and its phone fills the field.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 111 && builder != null && etName != null && resultCode == -1) {
            ContactBean contactBean = (ContactBean) data.getSerializableExtra("result");
            etName.setText(contactBean.getPhone());
        }

    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // Only error code 12 is handled. On its first occurrence a two-button dialog offers to
        // open the system location source settings, and its negative button does nothing.
        if (aMapLocation.getErrorCode() == 12) {
            if (isLocation) {
                showDialog("未开启位置信息权限，前往开启", "确定", "取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        Intent locationIntent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                        startActivityForResult(locationIntent, 0);
                    }
                }, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {

                    }
                });
            }
            // Cleared after the first error 12, so the prompt shows at most once per activity
            // instance. Other error codes and successful fixes are ignored here.
            isLocation = false;
        }
    }

    /**
     * Each call dismisses the previous loading dialog and builds a new one, so this activity shows
     * at most one at a time. The back key and outside touches cannot close it, so every request
     * path that calls this must reach hideLoading.
     */
    protected void showLoading() {
        if (mmLoading == null) {
            mmLoading = new MMLoading.Builder(mActivity)
                    .setCancelable(false)
                    .setCancelOutside(false)
                    .create();
        } else {
            mmLoading.dismiss();
            mmLoading = new MMLoading.Builder(mActivity)
                    .setCancelable(false)
                    .setCancelOutside(false)
                    .create();
        }
        mmLoading.show();
    }

    /**
     * Does nothing when no loading dialog exists or it is already hidden, so calling it twice, or
     * before showLoading, has no effect.
     */
    protected void hideLoading() {
        if (mmLoading != null && mmLoading.isShowing()) {

            mmLoading.dismiss();

        }

    }

    /**
     * Shows TipDialogFragment with the message and code. The wrapper forwards the clicked value
     * only when a listener was given, so passing null is allowed. Under the debounce guard nothing
     * is shown.
     */
    protected void tip(String msg, int code, OnClickListener<Integer> listener) {
        if (!isClick()) {
            return;
        }
        TipDialogFragment tipDialogFragment = new TipDialogFragment();
        tipDialogFragment.setData(msg, code);
        tipDialogFragment.setOnClickListener(new OnClickListener<Integer>() {
            @Override
            public void onclick(Integer integer) {
                if (listener != null) {
                    listener.onclick(integer);
                }
            }
        });
        tipDialogFragment.show(getSupportFragmentManager(), "TipDialogFragment");
    }

    /**
     * Tip with no click handling.
     */
    protected void tip(String msg, int code) {
        tip(msg, code, null);
    }

    /**
     * Input dialog with a title, hint and maximum input length. The listener is passed through
     * unchanged, and the debounce guard applies.
     */
    protected void add(String title, String hint, int maxInput, OnClickListener<String> listener) {
        if (!isClick()) {
            return;
        }
        AddDialogFragment addDialogFragment = new AddDialogFragment();
        addDialogFragment.setData(title, hint, maxInput);
        addDialogFragment.setOnClickListener(listener);
        addDialogFragment.show(getSupportFragmentManager(), "AddDialogFragment");
    }

    /**
     * Unlike tip and add there is no debounce here. The wrapper calls listener without a null
     * check, so a listener must be supplied. cancelable decides whether the back key and outside
     * taps can close the dialog.
     */
    protected void multiselectDialog(List<DialogBean> list, int type, OnClickListener<List<DialogBean>> listener, boolean cancelable) {
        MultiselectDialogFragment multiselectDialogFragment = new MultiselectDialogFragment();
        multiselectDialogFragment.setList(list, type);
        multiselectDialogFragment.setCancelable(cancelable);
        multiselectDialogFragment.setOnClickListener(new OnClickListener<List<DialogBean>>() {
            @Override
            public void onclick(List<DialogBean> strings) {
                listener.onclick(strings);
            }
        });
        multiselectDialogFragment.show(getSupportFragmentManager(), "MultiselectDialogFragment");
    }

    /**
     * Defaults to a cancelable dialog.
     */
    protected void multiselectDialog(List<DialogBean> list, int type, OnClickListener<List<DialogBean>> listener) {
        multiselectDialog(list, type, listener, true);
    }

    /**
     * Inflates dialog_rename and keeps its edit field in etName so a picked contact can fill it.
     * When the title matches the invite literal, a contact-book button appears; it asks for
     * contacts permission and then opens ContactActivity. The dialog is built only when builder is
     * null, so a pending dialog is shown again as it was, and the view inflated here goes unused.
     */
    protected void setName(String title, String hint, OnClickListener<String> onClickListener) {
        View inflate = LayoutInflater.from(mActivity).inflate(R.layout.dialog_rename, null);
        etName = inflate.findViewById(R.id.dr_name);
        AppCompatTextView tvSure = inflate.findViewById(R.id.dr_sure);
        AppCompatTextView tvTitle = inflate.findViewById(R.id.tvTitle);
        AppCompatTextView tvCancle = inflate.findViewById(R.id.dr_cancel);
        etName.setHint(hint);
        tvTitle.setText(title);
        if (TextUtils.equals("邀请成员", title)) {
            TextView tvBook = inflate.findViewById(R.id.tvBook);
            tvBook.setVisibility(View.VISIBLE);
            tvBook.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getBookPermission();
                }
            });
        }
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm passes the current text to the listener and leaves the dialog open. The
                // caller decides when to call buildDismiss.
                onClickListener.onclick(etName.getText().toString());
            }
        });
        tvCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel closes the dialog and clears builder, so the next setName inflates a new
                // dialog.
                buildDismiss();
            }
        });
        if (builder == null) {
            builder = new CommonDialog.Builder(mActivity, inflate, Gravity.CENTER);
        }
        builder.show();
    }

    /**
     * The contact list opens only after contacts permission is granted.
     */
    private void getBookPermission() {
        PermissionUtils.checkBookPermissions(this, new OnResultListener() {
            @Override
            public void onResult() {
                toBookList();
            }
        });
    }

    /**
     * Request code 111 must match the check in onActivityResult for the picked phone to reach the
     * dialog.
     */
    protected void toBookList() {
        Intent intent = new Intent(this, ContactActivity.class);
        startActivityForResult(intent, 111);
    }

    /**
     * Same as the three-argument setName, but it caps input length and has no contact-book button.
     * Its edit field is local, so onActivityResult cannot fill it.
     */
    protected void setName(String title, String hint, OnClickListener<String> onClickListener, int maxInput) {
        View inflate = LayoutInflater.from(mActivity).inflate(R.layout.dialog_rename, null);
        AppCompatEditText etName = inflate.findViewById(R.id.dr_name);
        AppCompatTextView tvSure = inflate.findViewById(R.id.dr_sure);
        AppCompatTextView tvTitle = inflate.findViewById(R.id.tvTitle);
        AppCompatTextView tvCancle = inflate.findViewById(R.id.dr_cancel);
        // LengthFilter stops typed or pasted text at maxInput characters. For example, with 11, a
        // twelfth character is dropped.
        etName.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxInput)});

        etName.setHint(hint);
        tvTitle.setText(title);
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickListener.onclick(etName.getText().toString());
            }
        });
        tvCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                buildDismiss();
            }
        });
        if (builder == null) {
            builder = new CommonDialog.Builder(mActivity, inflate, Gravity.CENTER);
        }
        builder.show();
    }

    /**
     * builder is set to null even when it was already null, so after this call the next setName
     * always builds a fresh dialog.
     */
    protected void buildDismiss() {
        if (builder != null) {
            builder.dismiss();
        }
        builder = null;
    }

    /**
     * A non-null bitmap takes precedence over the url. Each call builds a new builder2 dialog
     * around a freshly inflated image view.
     */
    protected void showImage(String url, Bitmap bitmap) {
        View inflate = LayoutInflater.from(mActivity).inflate(R.layout.worker_idimage_view, null);
        AppCompatImageView worker_code = inflate.findViewById(R.id.dc_code);
        if (bitmap == null) {
            Glide.with(worker_code).load(url).into(worker_code);
        } else {
            Glide.with(worker_code).load(bitmap).into(worker_code);
        }
        builder2 = new CommonDialog.Builder(mActivity, inflate, Gravity.CENTER);
        builder2.show();
    }

    /**
     * The buttons are tinted after show() because AlertDialog creates its buttons when shown;
     * getButton returns null before that.
     */
    protected void showDialog(String message, String ok, String no, DialogInterface.OnClickListener okListeren,
                              DialogInterface.OnClickListener noListeren) {
        AlertDialog dialog = new AlertDialog.Builder(this).setMessage(message).setPositiveButton(ok, okListeren).setNegativeButton(no, noListeren).create();
        dialog.show();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(getResColor(R.color.theme));
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(getResColor(R.color.theme));
    }

    /**
     * The negative button's listener is empty. AlertDialog still dismisses on any button click, so
     * it works as a plain cancel.
     */
    protected void showDialog(String message, String ok, DialogInterface.OnClickListener okListeren) {
        AlertDialog dialog = new AlertDialog.Builder(this).setMessage(message).setPositiveButton(ok, okListeren).setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {

            }
        }).create();
        dialog.show();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(getResColor(R.color.theme));
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(getResColor(R.color.theme));
    }

    /**
     * Single-button notice that just closes when the button is tapped.
     */
    protected void showDialog(String message, String ok) {
        AlertDialog dialog = new AlertDialog.Builder(this).setMessage(message).setPositiveButton(ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {

            }
        }).create();
        dialog.show();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(getResColor(R.color.theme));
    }

    /**
     * Fills chart_popup's list with WorkerPopupAdapter over a one-unit divider. A tapped item is
     * forwarded to listener first, and then the popup is dismissed. The popup is created last, and
     * the click handler reads commonPopup when the click happens, so it refers to this popup.
     */
    protected void setPopup(List<DialogBean> dialogBeans, View view, int dp, int dp1, OnItemClickListener listener) {
        View chartPopup = LayoutInflater.from(mActivity).inflate(R.layout.chart_popup, null);
        RecyclerView recyclerView = chartPopup.findViewById(R.id.cp_recycler);
        initRecycler(recyclerView, R.color.color_f0f0f0, 1, false);
        WorkerPopupAdapter workerPopupAdapter = new WorkerPopupAdapter(dialogBeans);
        recyclerView.setAdapter(workerPopupAdapter);
        workerPopupAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                listener.onItemClick(adapter, view, position);
                commonPopup.dismiss();
            }
        });
        // The anchor offset is negative dp converted to pixels, with y at 0. For example, dp 20
        // shifts the popup left by dp2px(20) pixels.
        commonPopup = new CommonPopup(chartPopup, view, -dp2px((float) dp), 0, BaseActivity.this);
    }

    /**
     * Vertical linear layout with a divider of the given color and height. isShow also draws
     * borders above the first item and below the last. Each call adds another decoration, so
     * calling it twice on one RecyclerView stacks dividers.
     */
    protected void initRecycler(RecyclerView final_recycler, int drawableId, float height, boolean isShow) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        final_recycler.setLayoutManager(layoutManager);
        ItemDecoration itemDecoration = new ItemDecoration(mActivity, getResColor(drawableId), 0,
                height);
        itemDecoration.setDrawBorderTopAndBottom(isShow);
        final_recycler.addItemDecoration(itemDecoration);
    }

    /**
     * Transparent divider, which works as spacing of the given height.
     */
    protected void initRecycler(RecyclerView final_recycler, float height, boolean isShow) {
        initRecycler(final_recycler, R.color.transparent, height, isShow);
    }

    /**
     * Transparent spacing with no top or bottom border.
     */
    protected void initRecycler(RecyclerView final_recycler, float height) {
        initRecycler(final_recycler, R.color.transparent, height, false);
    }

    /**
     * Vertical grid with spanCount columns. width and height go to ItemDecoration as the
     * horizontal and vertical gaps, colored by drawableId.
     */
    protected void initRecycler(RecyclerView final_recycler, int drawableId, int spanCount, float width, float height, boolean isShow) {
        GridLayoutManager layoutManager = new GridLayoutManager(mActivity, spanCount);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        final_recycler.setLayoutManager(layoutManager);
        ItemDecoration itemDecoration = new ItemDecoration(mActivity, getResColor(drawableId), width,
                height);
        itemDecoration.setDrawBorderTopAndBottom(isShow);

        final_recycler.addItemDecoration(itemDecoration);
    }

    /**
     * Unlike initRecycler, drawableId is passed to ItemDecoration as given, not converted with
     * getResColor first.
     */
    protected void initRecycler2(RecyclerView final_recycler, int drawableId, boolean isShow) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        final_recycler.setLayoutManager(layoutManager);
        ItemDecoration itemDecoration = new ItemDecoration(mActivity, drawableId);
        itemDecoration.setDrawBorderTopAndBottom(isShow);
        final_recycler.addItemDecoration(itemDecoration);
    }

    /**
     * Undoes onCreate's setup: the presenter is destroyed, any location client is stopped and
     * destroyed, and the EventBus registration is removed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.destroy();
        }
        if (locationClient != null) {
            locationClient.stopLocation();
            locationClient.onDestroy();
        }
        EventBus.getDefault().unregister(BaseActivity.this);
    }

    /**
     * An empty phone returns before any request. The request posts mobile and type to
     * HttpUrl.SendSms. On success the server's string is toasted and getCodeSuccess runs; on error
     * only the loading dialog is hidden.
     */
    protected void getCode(String phone, int type) {
        if (isEmpty(phone)) {
            showMsg("");
            return;
        }
        showLoading();
        Map<String, Object> map = new HashMap<>();
        map.put("mobile", phone);
        map.put("type", type);
        RxHttpFormParam.postForm(HttpUrl.SendSms).
                addAll(map).
                asResponse(String.class).to(RxLife.toMain(this)).subscribe(new Consumer<String>() {
            @Override
            public void accept(String s) throws Throwable {
                hideLoading();
                showMsg(s);
                getCodeSuccess();
            }
        }, new OnError() {
            @Override
            public void onError(ErrorInfo error) throws Exception {
                hideLoading();
            }
        });
    }

    /** Asks for an SMS code for a valid mobile number (getCode). */
    protected void sendCode(String mobile, int type) {
        if (!PhoneUtils.isPhoneNumberValid(mobile)) {
            showMsg("请输入正确的手机号");
            return;
        }
        // Only numbers that pass PhoneUtils validation reach the request.
        getCode(mobile, type);
    }

    /**
     * Empty hook, called after the SMS request succeeds.
     */
    protected void getCodeSuccess() {

    }

    /**
     * free is always sent, and type only when free is 2. For example, free 2 and type 5 send free
     * "2" and type "5", while free 1 sends only free. The member, company and user ids come from
     * Constant.loginBean.
     */
    protected void checkPerssion(int free, int type, boolean isShow) {
        if (isShow) {
            showLoading();
        }
        HashMap<String, String> map = new HashMap();
        map.put("free", String.valueOf(free));
        if (free == 2) {
            map.put("type", String.valueOf(type));
        }
        // Without a logged-in user, no request is sent. hideLoading is called even when isShow was
        // false; it has no effect if nothing is showing.
        if (Constant.loginBean == null) {
            hideLoading();
            return;
        }
        map.put("member_id", Constant.loginBean.getMember_id());
        map.put("company_id", Constant.loginBean.getCompany_id());
        map.put("user_id", Constant.loginBean.getUser_id());
        RxHttpFormParam.postForm(HttpUrl.getAuthPass).addAll(map).asResponse(PermissionBean.class).to(RxLife.toMain(this)).subscribe(new Consumer<PermissionBean>() {
            @Override
            public void accept(PermissionBean permissionBean) throws Throwable {
                if (isShow) {
                    hideLoading();
                }
                // Three outcomes: has_permission runs getPerssionSuccess(type);
                // should_purchase_vip goes to handleNotPurchase; anything else shows an
                // informational dialog.
                if (permissionBean.isHas_permission()) {
                    //有权限
                    if (isShow) {
                        // The dialog was already hidden a few lines above, so this call has no
                        // effect.
                        hideLoading();
                    }
                    getPerssionSuccess(type);
                } else if (permissionBean.isShould_purchase_vip()) {
                    //未购买会员时提示购买
                    handleNotPurchase(permissionBean);

                }
                else {
                    showDialog("暂未分配权限", "知道了");
                }
            }
        }, new OnError() {
            @Override
            public void onError(ErrorInfo error) throws Exception {
                hideLoading();
            }
        });

    }

    /**
     * Empty hook. It receives the same type that was passed to checkPerssion.
     */
    protected void getPerssionSuccess(int type) {
    }

    /**
     * Keeps the last url emitted and reports it on completion to uploadSuccess and then to
     * listener. There is no observeOn, so both run on whichever thread RxUp emits on. On error the
     * stack trace is printed and neither callback runs.
     */
    protected void RxUploadFile(String imgPath, UploadListener listener) {
        RxUp.upFileSingle(imgPath)
                .subscribe(new Observer<String>() {
                    // Last value from onNext. It stays null if the stream completes without
                    // emitting.
                    String url;

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(String s) {
                        url = s;
                    }

                    @Override
                    public void onError(Throwable e) {

                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {
                        uploadSuccess(url);
                        if (listener != null) {
                            listener.success(url);
                        }
                    }

                });
    }


    /**
     * Uploads base64 image data under productName. The url is handed to uploadSuccess on the UI
     * thread. The loading dialog can be hidden twice, once in the success handler and once in
     * doFinally, and the second call has no effect.
     */
    protected void uploadBase64(String img, String productName, boolean isShow) {
        if (isShow) {
            showLoading();
        }
        RxUp.upFileBase64(img, productName)
                // A failed upload ends without a url, so the loading is also hidden when the
                // stream ends.
                .doFinally(() -> runOnUiThread(() -> {
                    if (isShow) {
                        hideLoading();
                    }
                }))
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String url) throws Throwable {
                        // The stream has no observeOn, so the UI work is posted with
                        // runOnUiThread.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (isShow) {
                                    hideLoading();
                                }

                                uploadSuccess(url);
                            }
                        });
                    }
                }, Throwable::printStackTrace);

    }


    /**
     * Same flow as uploadBase64, but it uploads the file at imgPath through RxUp.upFileSingle.
     */
    protected void upload(String imgPath, boolean isShow) {
        if (isShow) {
            showLoading();
        }
        RxUp.upFileSingle(imgPath)
                // A failed upload ends without a url, so the loading is also hidden when the
                // stream ends.
                .doFinally(() -> runOnUiThread(() -> {
                    if (isShow) {
                        hideLoading();
                    }
                }))
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String url) throws Throwable {


                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (isShow) {
                                    hideLoading();
                                }
                                uploadSuccess(url);
                            }
                        });


                    }
                }, Throwable::printStackTrace);
    }

    /**
     * Empty hook that receives the uploaded file's url.
     */
    protected void uploadSuccess(String url) {
    }

    /**
     * Callback used by RxUploadFile, after uploadSuccess has run.
     */
    public interface UploadListener {
        void success(String url);
    }

    /**
     * type 1 posts to HttpUrl.AliPay and type 2 to HttpUrl.WxTradePay. The body carries level_id,
     * count (the price) and use_coupon. The returned string goes to PayUtil's method for that
     * type, and then payListener is attached to the same PayUtil.
     */
    protected void payment(String productId, int type, String use_coupon, String price, PayUtil.IPayListener payListener) {

        PayUtil payUtil = new PayUtil();
        showLoading();
        Map<String, Object> map = new HashMap<>();
        map.put("level_id", productId);
        map.put("count", price);
        map.put("use_coupon", use_coupon);
        RxHttpFormParam.postForm(type == 1 ? HttpUrl.AliPay : type == 2 ? HttpUrl.WxTradePay : "").addAll(map).asResponse(String.class).to(RxLife.toMain(this))
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Throwable {
                        hideLoading();
                        if (type == 1) {
                            payUtil.AliPay(mActivity, s);
                        } else if (type == 2) {
                            payUtil.toWXPay(mActivity, s);
                        }
                        payUtil.setIPayListener(payListener);
                    }
                }, new OnError() {
                    @Override
                    public void onError(ErrorInfo error) throws Exception {
                        hideLoading();
                    }
                });
    }

    /**
     * Payment with use_coupon set to "1".
     */
    protected void payment(String productId, int type, String price, PayUtil.IPayListener listener) {
        payment(productId, type, "1", price, listener);
    }


    /**
     * Posts type "1" to HttpUrl.MyCompanyEdit. On error companyInfo receives null, so overrides
     * must handle a null bean.
     */
    protected void getCompanyInfo() {
        Map<String, Object> map = new HashMap<>();
        map.put("type", "1");
        RxHttpFormParam.postForm(HttpUrl.MyCompanyEdit).addAll(map).asResponse(CompanyBean.class).to(RxLife.toMain(this)).subscribe(new Consumer<CompanyBean>() {
            @Override
            public void accept(CompanyBean companyBean) throws Throwable {
                companyInfo(companyBean);
            }
        }, new OnError() {
            @Override
            public void onError(ErrorInfo error) throws Exception {
                companyInfo(null);
            }
        });
    }

    /**
     * Empty hook. It gets the company bean, or null when the request failed.
     */
    protected void companyInfo(CompanyBean companyBean) {

    }

    /**
     * The listener runs only on success. On error only the loading dialog is hidden, so the caller
     * hears nothing back.
     */
    protected void getBaseIdentity(boolean isShow, OnClickListener<MailBean> onClickListener) {
        if (isShow) {
            showLoading();
        }
        RxHttpFormParam.postForm(HttpUrl.GetBaseIdentity).asResponse(MailBean.class).to(RxLife.toMain(this)).subscribe(new Consumer<MailBean>() {
            @Override
            public void accept(MailBean mailBean) throws Throwable {
                if (isShow){
                    hideLoading();
                }
                onClickListener.onclick(mailBean);
            }
        }, new OnError() {
            @Override
            public void onError(ErrorInfo error) throws Exception {
                if (isShow) {
                    hideLoading();
                }
            }
        });
    }

    //获取项目列表
    protected void getProjectNew() {
        // Lists projects for Constant.EnterpriseId, sent as a query parameter, with
        // Constant.EnterpriseUserId as login_uid. A null or empty list opens addProjectDialog in
        // place of projectSuccess. Otherwise each project becomes a DialogBean with its id and
        // title, in the same order; two projects give two beans.
        showLoading();
        Map<String, Object> parames = new HashMap<>();
        parames.put("login_uid", Constant.EnterpriseUserId);
        RxHttpFormParam
                .postForm("/Project/list?team_id=" + Constant.EnterpriseId)
                .addAll(parames)
                .asResponseList(ProjectBeanNew.class)
                .observeOn(AndroidSchedulers.mainThread())
                .to(RxLife.toMain((LifecycleOwner) BaseActivity.this))
                .subscribe(new Consumer<List<ProjectBeanNew>>() {
                    @Override
                    public void accept(List<ProjectBeanNew> projectBeans) throws Throwable {
                        hideLoading();
                        if (projectBeans == null || projectBeans.size() == 0) {
                            addProjectDialog();
                            return;
                        }
                        List<DialogBean> list = new ArrayList<>();
                        if (projectBeans != null && projectBeans.size() > 0) {
                            for (ProjectBeanNew projectBean : projectBeans) {
                                DialogBean dialogBean = new DialogBean();
                                dialogBean.setId(projectBean.getId());
                                dialogBean.setTitle(projectBean.getTitle());
                                list.add(dialogBean);
                            }
                        }
                        projectSuccess(list);
                    }
                }, new OnError() {
                    @Override
                    public void onError(ErrorInfo error) throws Exception {
                        // A failed request is reported with the same no-project toast.
                        showMsg("暂未创建项目");
                        hideLoading();
                    }
                });

    }

    /**
     * Same flow as getProjectNew, with the extra form field source set to "kaoqin".
     */
    protected void getKaoQinProject(){
        showLoading();
        Map<String, Object> parames = new HashMap<>();
        parames.put("login_uid", Constant.EnterpriseUserId);
        parames.put("source", "kaoqin");
        RxHttpFormParam
                .postForm("/Project/list?team_id=" + Constant.EnterpriseId)
                .addAll(parames)
                .asResponseList(ProjectBeanNew.class)
                .observeOn(AndroidSchedulers.mainThread())
                .to(RxLife.toMain((LifecycleOwner) BaseActivity.this))
                .subscribe(new Consumer<List<ProjectBeanNew>>() {
                    @Override
                    public void accept(List<ProjectBeanNew> projectBeans) throws Throwable {
                        hideLoading();
                        if (projectBeans == null || projectBeans.size() == 0) {
                            addProjectDialog();
                            return;
                        }
                        List<DialogBean> list = new ArrayList<>();
                        if (projectBeans != null && projectBeans.size() > 0) {
                            for (ProjectBeanNew projectBean : projectBeans) {
                                DialogBean dialogBean = new DialogBean();
                                dialogBean.setId(projectBean.getId());
                                dialogBean.setTitle(projectBean.getTitle());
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

    /**
     * Lists financial projects. login_uid is the logged-in user's id, or "" when no one is logged
     * in. An empty result opens addFinanceProjectDialog, and a non-empty one is mapped to
     * DialogBeans for projectSuccess.
     */
    protected void getFinanceProject() {
        showLoading();
        Map<String, Object> parames = new HashMap<>();
        parames.put("login_uid", Constant.loginBean == null ? "" : Constant.loginBean.getUser_id());
        RxHttpFormParam
                .postForm("/FinancialProject/list?team_id=" + Constant.EnterpriseId)
                .addAll(parames)
                .asResponseList(ProjectBeanNew.class)
                .observeOn(AndroidSchedulers.mainThread())
                .to(RxLife.toMain(BaseActivity.this))
                .subscribe(new Consumer<List<ProjectBeanNew>>() {
                    @Override
                    public void accept(List<ProjectBeanNew> projectBeans) throws Throwable {
                        hideLoading();
                        if (projectBeans == null || projectBeans.size() <= 0) {
                            addFinanceProjectDialog();
                            return;
                        }
                        List<DialogBean> list = new ArrayList<>();
                        if (projectBeans != null && projectBeans.size() > 0) {
                            for (ProjectBeanNew projectBean : projectBeans) {
                                DialogBean dialogBean = new DialogBean();
                                dialogBean.setId(projectBean.getId());
                                dialogBean.setTitle(projectBean.getTitle());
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

    /**
     * Posts type to HttpUrl.FinanceDataRule and ignores the response body. On success the optional
     * listener gets "0" first, then getFinancePermissionSuccess(type) runs. Errors are silent.
     */
    protected void getFinancePermission(String type, OnClickListener<String> onClickListener) {
        Map<String, Object> parames = new HashMap<>();
        parames.put("type", type);
        RxHttpFormParam
                .postForm(HttpUrl.FinanceDataRule)
                .addAll(parames)
                .asResponse(String.class)
                .to(RxLife.toMain(BaseActivity.this))
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Throwable {
                        if (onClickListener!=null)onClickListener.onclick("0");
                        getFinancePermissionSuccess(type);
                    }
                }, new OnError() {
                    @Override
                    public void onError(ErrorInfo error) throws Exception {
                    }
                });
    }

    protected void getFinancePermission(String type) {
        getFinancePermission(type,null);
    }

    /**
     * Empty hook, run after the finance permission request succeeds.
     */
    protected void getFinancePermissionSuccess(String type) {

    }

    /**
     * Empty hook that receives the project list as DialogBeans.
     */
    protected void projectSuccess(List<DialogBean> projectBeans) {

    }

    /**
     * Creates a project for the current team. On success the new project's id goes to call, if
     * given, before the toast and addProjectSuccess. Errors are silent.
     */
    protected void createProjectNew(String title, StringCallBack call) {

        Map<String, Object> parames = new HashMap<>();
        parames.put("title", title);
        parames.put("login_uid", Constant.EnterpriseUserId);
        RxHttpFormParam
                .postForm(HttpUrl.ProjectAdd + "?team_id=" + Constant.EnterpriseId)
                .addAll(parames)
                .asResponse(ProjectBeanNew.class)
                .observeOn(AndroidSchedulers.mainThread())
                .to(RxLife.toMain((LifecycleOwner) BaseActivity.this))
                .subscribe(new Consumer<ProjectBeanNew>() {
                    @Override
                    public void accept(ProjectBeanNew projectBeans) throws Throwable {
                        if (call != null) {
                            call.success(projectBeans.getId());
                        }
                        showMsg("添加成功");
                        addProjectSuccess(projectBeans);
                    }
                }, new OnError() {
                    @Override
                    public void onError(ErrorInfo error) throws Exception {
                    }
                });

    }

    /**
     * Same request as the overload with a callback, but only the toast and addProjectSuccess
     * follow success.
     */
    protected void createProjectNew(String title) {

        Map<String, Object> parames = new HashMap<>();
        parames.put("title", title);
        parames.put("login_uid", Constant.EnterpriseUserId);
        RxHttpFormParam
                .postForm(HttpUrl.ProjectAdd + "?team_id=" + Constant.EnterpriseId)
                .addAll(parames)
                .asResponse(ProjectBeanNew.class)
                .observeOn(AndroidSchedulers.mainThread())
                .to(RxLife.toMain((LifecycleOwner) BaseActivity.this))
                .subscribe(new Consumer<ProjectBeanNew>() {
                    @Override
                    public void accept(ProjectBeanNew projectBeans) throws Throwable {
                        showMsg("添加成功");
                        addProjectSuccess(projectBeans);
                    }
                }, new OnError() {
                    @Override
                    public void onError(ErrorInfo error) throws Exception {
                    }
                });

    }

    /**
     * Gets the id of the newly created project.
     */
    public interface StringCallBack {
        void success(String id);
    }

    /**
     * Posts to HttpUrl.addFinanceProject and reports through the same addProjectSuccess hook as
     * ordinary projects, so an override cannot tell the two apart.
     */
    protected void createFinancialProjectNew(String title) {
        Map<String, Object> parames = new HashMap<>();
        parames.put("title", title);
        parames.put("login_uid", Constant.EnterpriseUserId);
        RxHttpFormParam
                .postForm(HttpUrl.addFinanceProject + "?team_id=" + Constant.EnterpriseId)
                .addAll(parames)
                .asResponse(ProjectBeanNew.class)
                .observeOn(AndroidSchedulers.mainThread())
                .to(RxLife.toMain((LifecycleOwner) BaseActivity.this))
                .subscribe(new Consumer<ProjectBeanNew>() {
                    @Override
                    public void accept(ProjectBeanNew projectBeans) throws Throwable {
                        showMsg("添加成功");
                        addProjectSuccess(projectBeans);
                    }
                }, new OnError() {
                    @Override
                    public void onError(ErrorInfo error) throws Exception {
                    }
                });

    }

    /**
     * Name input capped at 11 characters. An empty name is rejected with a toast; otherwise
     * createProjectNew runs. The add dialog's debounce guard applies.
     */
    protected void addProjectDialog() {
        add("添加项目", "请认真填写项目名称(不可修改)", 11, new OnClickListener<String>() {
            @Override
            public void onclick(String s) {
                if (isEmpty(s)) {
                    showMsg("请填写项目");
                    return;
                }
                createProjectNew(s);
            }
        });
    }

    /**
     * Same input rules as addProjectDialog, but the name goes to createFinancialProjectNew.
     */
    protected void addFinanceProjectDialog() {
        add("添加项目", "请认真填写项目名称(不可修改)", 11, new OnClickListener<String>() {
            @Override
            public void onclick(String s) {
                if (isEmpty(s)) {
                    showMsg("请填写项目");
                    return;
                }
                createFinancialProjectNew(s);
            }
        });
    }

    /**
     * Empty hook that receives the created project.
     */
    protected void addProjectSuccess(ProjectBeanNew projectBean) {

    }

    /**
     * Sends id as a form field and team_id in the query. delProjectSuccess runs on both success
     * and error, and only success shows a toast, so an override cannot tell whether the server
     * deleted the project.
     */
    protected void deleteProjectNew(String id) {
        Map<String, Object> parames = new HashMap<>();
        parames.put("id", id);
        RxHttpFormParam
                .postForm(HttpUrl.DelProject + "?team_id=" + Constant.EnterpriseId)
                .add("id", id)
                .asResponse(Object.class)
                .observeOn(AndroidSchedulers.mainThread())
                .to(RxLife.toMain((LifecycleOwner) BaseActivity.this))
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object projectBeans) throws Throwable {
                        showMsg("删除成功");
                        delProjectSuccess(id);
                    }
                }, new OnError() {
                    @Override
                    public void onError(ErrorInfo error) throws Exception {
                        delProjectSuccess(id);
                    }
                });

    }

    /**
     * Same as deleteProjectNew, against HttpUrl.deleteFinanceProject.
     */
    protected void deleteFinanceProjectNew(String id) {
        Map<String, Object> parames = new HashMap<>();
        parames.put("id", id);
        RxHttpFormParam
                .postForm(HttpUrl.deleteFinanceProject + "?team_id=" + Constant.EnterpriseId)
                .add("id", id)
                .asResponse(Object.class)
                .observeOn(AndroidSchedulers.mainThread())
                .to(RxLife.toMain((LifecycleOwner) BaseActivity.this))
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object projectBeans) throws Throwable {
                        showMsg("删除成功");
                        delProjectSuccess(id);
                    }
                }, new OnError() {
                    @Override
                    public void onError(ErrorInfo error) throws Exception {
                        delProjectSuccess(id);
                    }
                });

    }

    /**
     * Empty hook that receives the id given to deleteProjectNew or deleteFinanceProjectNew.
     */
    protected void delProjectSuccess(String id) {
    }

    /**
     * Posts project_name to HttpUrl.MakeBillProject. Only a toast follows success; no hook is
     * called.
     */
    protected void addProject(String text) {
        showLoading();
        RxHttpFormParam.postForm(HttpUrl.MakeBillProject)
                .add("project_name", text)
                .asResponse(String.class)
                .to(RxLife.toMain(BaseActivity.this))
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Throwable {
                        hideLoading();
                        showMsg("添加成功");
                    }
                }, new OnError() {
                    @Override
                    public void onError(ErrorInfo error) throws Exception {
                        hideLoading();
                    }
                });
    }

    /**
     * Same endpoint as addProject, but sends project_id, and only toasts on success.
     */
    protected void delProject(String id) {
        showLoading();
        RxHttpFormParam.postForm(HttpUrl.MakeBillProject)
                .add("project_id", id)
                .asResponse(String.class)
                .to(RxLife.toMain(BaseActivity.this))
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Throwable {
                        hideLoading();
                        showMsg("删除成功");
                    }
                }, new OnError() {
                    @Override
                    public void onError(ErrorInfo error) throws Exception {
                        hideLoading();
                    }
                });
    }

    /**
     * Saves into Constant.WORK under a name that getFileName makes unique. asDownload gets the
     * main-thread scheduler, so the progress callback can write to loadText directly. On success
     * it toasts and closes; on error it closes without a message.
     */
    protected void downlowd(String url, String fileName) {
        loadText = showProgressDialog();
        loadText.setText("资源准备中 0%");
        RxHttpFormParam.get(url)
                .asDownload(Constant.WORK + "/" + getFileName(fileName), AndroidSchedulers.mainThread(), new Consumer<Progress>() {
                    @Override
                    public void accept(Progress progress) throws Throwable {
                        loadText.setText("资源准备中 " + progress.getProgress() + "%");
                    }
                })
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Throwable {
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
     * Splits at the last dot and tries name(1).ext, name(2).ext and so on until
     * FileUtils.getAllDataFileName2 does not contain the candidate. For example, with a.txt and
     * a(1).txt taken, a(2).txt is returned. The name must contain a dot: otherwise lastIndexOf
     * gives -1 and substring(0, -1) throws.
     */
    protected String getFileName(String fileName) {
        String pre = fileName.substring(0, fileName.lastIndexOf("."));
        String end = fileName.substring(fileName.lastIndexOf(".") + 1);
        int index = 1;
        // The file list is fetched again on every pass. After 10,000,000 tries the last candidate
        // is returned as is.
        while (index < 10000000) {
            if (FileUtils.getAllDataFileName2().contains(fileName)) {//已存在则生成在此基础上添加(i)的文件
                fileName = pre + "(" + index + ")." + end;
            } else {
                return fileName;
            }
            index++;
        }
        return fileName;
    }

    /**
     * Same download as downlowd, with save wording and a toast on failure as well.
     */
    protected void downlowd2(String url, String fileName) {
        loadText = showProgressDialog();
        loadText.setText("资源准备中 0%");
        RxHttpFormParam.get(url)
                .asDownload(Constant.WORK + "/" + getFileName(fileName), AndroidSchedulers.mainThread(), new Consumer<Progress>() {
                    @Override
                    public void accept(Progress progress) throws Throwable {
                        loadText.setText("资源准备中 " + progress.getProgress() + "%");
                    }
                })
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Throwable {
                        showMsg("保存成功");
                        closeProgressDialog();
                    }
                }, new OnError() {
                    @Override
                    public void onError(ErrorInfo error) throws Exception {
                        showMsg("保存失败");
                        closeProgressDialog();
                    }
                });
    }

    /**
     * Maps the outcome to an integer: the listener gets 0 when the request succeeds and 1 on any
     * error. The response body is not read.
     */
    protected void getIsFounder(OnClickListener<Integer> onClickListener) {
        RxHttpFormParam
                .postForm(HttpUrl.GetCreateUser)
                .asResponse(String.class)
                .to(RxLife.toMain(BaseActivity.this))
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
     * Passes the returned picture url to getBgResult. Errors are ignored.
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
     * Empty hook that receives the background picture url.
     */
    protected void getBgResult(String url) {

    }

    /**
     * Runs on the main thread. Subclasses override it to react to events such as the "SHARE_VIP"
     * message posted after sharing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent) {

    }


    /**
     * The dialog is shown before its window content is replaced, so the custom layout takes the
     * place of the standard one. The empty BitmapDrawable makes the window background transparent.
     * Its actions are close, share-to-forward and buy.
     */
    protected void showReForwardWxDialog() {
        AlertDialog alertDialog = new AlertDialog.Builder(this).create();
        alertDialog.show();
        Window window = alertDialog.getWindow();
        window.setBackgroundDrawable(new BitmapDrawable());
        View view = View.inflate(mActivity, R.layout.dialog_reforward_wx, null);
        view.findViewById(R.id.close).setOnClickListener(v -> alertDialog.dismiss());
        view.findViewById(R.id.forward).setOnClickListener(v -> {
            alertDialog.dismiss();
            ShareDialogFragment dialogFragment = new ShareDialogFragment();
            // After sharing, requestGetOneDayVip runs. When it completes, a "SHARE_VIP"
            // MessageEvent is posted. Unit.INSTANCE is returned because the Kotlin function type
            // expects Unit.
            dialogFragment.setShareCallback(() -> BaseActivityKtKt.requestGetOneDayVip(() -> {
                EventBus.getDefault().post(new MessageEvent("SHARE_VIP"));
                return Unit.INSTANCE;
            }));
            dialogFragment.show(getSupportFragmentManager(), "ShareDialogFragment");
        });
        // Opens PersonVipActivity with the extra type 1 through setIntent, so the debounce guard
        // applies, then closes the dialog.
        view.findViewById(R.id.purchase_vip).setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putInt("type",1);
            setIntent(PersonVipActivity.class,bundle);
            alertDialog.dismiss();
        });
        window.setContentView(view);
    }

    /**
     * Reused by showCompanyNotPayDialog across calls, so repeated triggers cannot stack copies of
     * that dialog.
     */
    AlertDialog alertDialog;

    /**
     * Returns early while the dialog is showing. Each new showing inflates dialog_compay_not_pay
     * again and sets it as the window content. The switch button closes the dialog and calls the
     * switchTeam hook.
     */
    protected void showCompanyNotPayDialog() {
        if (alertDialog == null) {
            alertDialog = new AlertDialog.Builder(this).create();
        }
        if (alertDialog.isShowing()) {
            return;
        }
        alertDialog.show();
        Window window = alertDialog.getWindow();
        window.setBackgroundDrawable(new BitmapDrawable());
        View view = View.inflate(mActivity, R.layout.dialog_compay_not_pay, null);
        view.findViewById(R.id.close).setOnClickListener(v -> alertDialog.dismiss());
        view.findViewById(R.id.tvSwitch).setOnClickListener(v -> {
            alertDialog.dismiss();
            switchTeam();
        });
        window.setContentView(view);
    }

    /**
     * Empty hook, called when the user picks the switch action in the not-paid dialog.
     */
    protected void switchTeam() {

    }

    /**
     * A founder gets the share-or-buy dialog. Anyone else gets the company-not-paid dialog.
     */
    public void handleNotPurchase(PermissionBean permissionBean) {
        if (permissionBean.isFounder()) {
            showReForwardWxDialog();
        } else {
            showCompanyNotPayDialog();
        }
    }
}
