/*
 * Base class for MVP dialog fragments. Across the fragment lifecycle it wires the presenter
 * (model, view, then context), builds a Dialog from the subclass layout, binds views with
 * ButterKnife and then calls initView; onDestroy undoes all of this. Subclasses supply the layout,
 * style, cancel rule and window setup. In return they get shared helpers: click-gated navigation,
 * a loading dialog, confirm, rename, tip, multiselect and add dialogs, and requests that load
 * project lists and identity data on the main thread.
 */
package com.obvalia.cad.mvp.base;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.rxjava.rxlife.RxLife;
import com.obvalia.cad.R;
import com.obvalia.cad.common.Constant;
import com.obvalia.cad.custom.ItemDecoration;
import com.obvalia.cad.custom.dialog.CommonDialog;
import com.obvalia.cad.custom.dialog.MMLoading;
import com.obvalia.cad.http.ErrorInfo;
import com.obvalia.cad.http.HttpUrl;
import com.obvalia.cad.http.OnError;
import com.obvalia.cad.interfaces.OnClickListener;
import com.obvalia.cad.mvp.ui.bean.mail.MailBean;
import com.obvalia.cad.mvp.ui.bean.mail.ProjectBean;
import com.obvalia.cad.mvp.ui.bean.main.DialogBean;
import com.obvalia.cad.mvp.ui.dialogfragment.main.AddDialogFragment;
import com.obvalia.cad.mvp.ui.dialogfragment.main.MultiselectDialogFragment;
import com.obvalia.cad.mvp.ui.dialogfragment.main.TipDialogFragment;
import com.obvalia.cad.utils.ClickUtils;
import com.obvalia.cad.utils.OptionsPickerUtils;
import com.obvalia.cad.utils.ResourcesUtil;
import com.obvalia.cad.utils.ToastUtils;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rxhttp.wrapper.param.RxHttpFormParam;

/**
 * Dialog基类
 */
public abstract class BaseDialogFragment<M extends IBaseModel, V, P extends IBasePresenter<M, V>> extends DialogFragment implements BaseMvp<M, V, P> {

    /**
     * Set in onAttach and used as the Context for every dialog, intent and request helper here.
     */
    protected FragmentActivity mActivity;
    /**
     * Null when the subclass's createPresenter returns null; every presenter call here is guarded
     * for that.
     */
    protected P mPresenter;
    protected View mView;
    /**
     * Created in onCreateDialog, released in onDestroy.
     */
    Unbinder unbinder;

    /**
     * Loading dialog; showLoading replaces it each time, while hideLoading and onDestroy only
     * dismiss it.
     */
    protected MMLoading mmLoading;
    /**
     * Created in onActivityCreated, so it is null before that point.
     */
    protected OptionsPickerUtils pickerUtils;
    /**
     * Holds the rename dialog most recently shown by setName or setName2; buildDismiss closes it.
     */
    protected CommonDialog.Builder builder;

    /**
     * Supplies the Activity stored in mActivity; by default this is the host from getActivity.
     */
    public FragmentActivity getLifecycleActivity() {
        return getActivity();
    }

    @Override
    @CallSuper
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Taken here so it is available before onCreateDialog needs it.
        mActivity = getLifecycleActivity();
    }

    @NonNull
    @CallSuper
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Order matters: BasePresenter.bindContext forwards the Context to the model, so the model
        // must be registered before bindContext runs.
        mPresenter = createPresenter();
        if (mPresenter != null) {
            mPresenter.registerModel(createModel());
            mPresenter.registerView(createView());
            mPresenter.bindContext(mActivity);
        }

        // Inflated with no parent; the window is sized and placed by setWindowAttributes below.
        mView = LayoutInflater.from(mActivity).inflate(getLayoutId(), null);
        Dialog dialog = new Dialog(mActivity, getDialogStyle());
        dialog.setContentView(mView);
        // One flag controls both back-button and touch-outside dismissal.
        dialog.setCancelable(canCancel());
        dialog.setCanceledOnTouchOutside(canCancel());
        setWindowAttributes(dialog.getWindow());
        // Binds views last, after setContentView, and keeps the Unbinder for onDestroy.
        unbinder = ButterKnife.bind(this, mView);
        return dialog;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @CallSuper
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onCreateDialog, so initView can use the ButterKnife-bound views and
        // pickerUtils.
        pickerUtils = new OptionsPickerUtils(mActivity);
        initView();
    }

    /**
     * 绑定布局
     *
     * @return 布局的id
     */
    protected abstract int getLayoutId();

    /**
     * Dialog的样式
     */
    protected abstract int getDialogStyle();

    /**
     * 是否可以取消
     */
    protected abstract boolean canCancel();

    /**
     * 设置参数
     *
     * @param window
     */
    protected abstract void setWindowAttributes(Window window);

    /**
     * 初始化View
     */
    protected abstract void initView();

    protected void setIntent(@NonNull Class<?> clz) {
        setIntent(clz, null);
    }

    /**
     * Does nothing when isClick reports false; a null bundle just means no extras are added.
     */
    protected void setIntent(@NonNull Class<?> clz, Bundle bundle) {
        if (!isClick()) {
            return;
        }
        Intent intent = new Intent(mActivity, clz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    /**
     * Same gating as above, but the result comes back to this fragment's onActivityResult with
     * requestCode.
     */
    protected void setIntent(@NonNull Class<?> clz, Bundle bundle, int requestCode) {
        if (!isClick()) {
            return;
        }
        Intent intent = new Intent(mActivity, clz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivityForResult(intent, requestCode);
    }

    @CallSuper
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismisses any loading dialog still open, then destroys the presenter, which for
        // BasePresenter also destroys its model.
        hideLoading();
        if (mPresenter != null) {
            mPresenter.destroy();
        }

        // Null if onCreateDialog never ran.
        if (unbinder != null) unbinder.unbind();

    }

    /**
     * Null or empty messages are skipped.
     */
    protected void showMsg(String msg) {
        if (!TextUtils.isEmpty(msg)) {
            ToastUtils.showMsg(msg);
        }
    }

    protected boolean isEmpty(CharSequence msg) {
        return TextUtils.isEmpty(msg);
    }

    /**
     * Shared gate from ClickUtils; the navigation and dialog helpers return early when it is
     * false.
     */
    protected boolean isClick() {
        return ClickUtils.canClick();
    }

    /**
     * Sets a vertical LinearLayoutManager and one ItemDecoration; color goes through
     * ResourcesUtil.getColor before reaching the decoration, and the decoration width is 0 in this
     * list form.
     */
    protected void initRecycler(RecyclerView recyclerView, int color, float height, boolean drawTopAndBottom) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);

        ItemDecoration itemDecoration = new ItemDecoration(mActivity, ResourcesUtil.getColor(color), 0, height);
        itemDecoration.setDrawBorderTopAndBottom(drawTopAndBottom);
        // addItemDecoration appends, so calling this twice on one RecyclerView stacks two
        // decorations.
        recyclerView.addItemDecoration(itemDecoration);
    }

    /**
     * Grid form with spanCount columns; unlike the list form, it passes both width and height to
     * the decoration and also sets the left and right border flag.
     */
    protected void initRecycler(RecyclerView recyclerView, int color, int spanCount, float width, float height, boolean drawTopAndBottom, boolean drawLeftAndRight) {
        GridLayoutManager layoutManager = new GridLayoutManager(mActivity, spanCount);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);

        ItemDecoration itemDecoration = new ItemDecoration(mActivity, ResourcesUtil.getColor(color), width, height);
        itemDecoration.setDrawBorderTopAndBottom(drawTopAndBottom);
        itemDecoration.setDrawBorderLeftAndRight(drawLeftAndRight);
        recyclerView.addItemDecoration(itemDecoration);
    }

    /**
     * Platform AlertDialog with fixed 确定 (confirm) and 取消 (cancel) buttons; each listener handles
     * its own button's tap.
     */
    protected void showDialog(String msg, DialogInterface.OnClickListener onClickListener, DialogInterface.OnClickListener clickListener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
        builder.setMessage(msg);
        builder.setPositiveButton("确定", onClickListener);
        builder.setNegativeButton("取消", clickListener);
        builder.show();
    }

    protected void showDialog(String msg, DialogInterface.OnClickListener onClickListener) {
        // The cancel button gets an empty listener, so tapping it only closes the dialog.
        showDialog(msg, onClickListener, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
    }

    protected void showLoading() {
        // Always creates a new non-cancelable dialog; an existing one is dismissed first, so only
        // the newest stays visible.
        if (mmLoading == null) {
            mmLoading = new MMLoading.Builder(mActivity)
                    .setCancelable(false)
                    .setCancelOutside(false)
                    .create();
        } else {
            mmLoading.dismiss();
            mmLoading = null;
            mmLoading = new MMLoading.Builder(mActivity)
                    .setCancelable(false)
                    .setCancelOutside(false)
                    .create();
        }
        mmLoading.show();
    }

    protected void hideLoading() {
        // Does nothing when no dialog exists or it is already hidden.
        if (mmLoading != null && mmLoading.isShowing()) {
            mmLoading.dismiss();
        }
    }

    /**
     * Gated by isClick; type is passed to TipDialogFragment unchanged, and the Integer it reports
     * back is forwarded to onClickListener.
     */
    protected void tip(String tip, int type, OnClickListener<Integer> onClickListener) {
        if (!isClick()) {
            return;
        }
        TipDialogFragment tipDialogFragment = new TipDialogFragment();
        tipDialogFragment.setData(tip, type);
        tipDialogFragment.setOnClickListener(new OnClickListener<Integer>() {
            @Override
            public void onclick(Integer data) {
                onClickListener.onclick(data);
            }
        });
        // Added to the same FragmentManager that holds this dialog, as a sibling of it.
        tipDialogFragment.show(getParentFragmentManager(), "TipDialogFragment");
    }

    /**
     * Shows the rename layout with the given title and hint. Confirm hands the typed text to
     * onClickListener but leaves the dialog open, so the caller closes it with buildDismiss.
     */
    protected void setName(String title, String hint, OnClickListener<String> onClickListener) {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.dialog_rename, null);
        AppCompatEditText etName = view.findViewById(R.id.dr_name);
        AppCompatTextView sureView = view.findViewById(R.id.dr_sure);
        // Reads the builder field when tapped, so it closes whichever rename dialog was shown
        // last.
        view.findViewById(R.id.dr_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                builder.dismiss();
            }
        });
        AppCompatTextView tvTitle = view.findViewById(R.id.tvTitle);
        tvTitle.setText(title);
        etName.setHint(hint);
        sureView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Text is passed as typed, even when empty; any checks are up to the listener.
                onClickListener.onclick(etName.getText().toString());
            }
        });
        builder = new CommonDialog.Builder(mActivity, view, Gravity.CENTER);
        builder.show();
    }

    /**
     * Same as setName, but also relabels the confirm button with sureTitle.
     */
    protected void setName2(String title, String hint, String sureTitle, OnClickListener<String> onClickListener) {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.dialog_rename, null);
        AppCompatEditText etName = view.findViewById(R.id.dr_name);
        AppCompatTextView sureView = view.findViewById(R.id.dr_sure);
        AppCompatTextView tvTitle = view.findViewById(R.id.tvTitle);
        view.findViewById(R.id.dr_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                builder.dismiss();
            }
        });
        tvTitle.setText(title);
        etName.setHint(hint);
        sureView.setText(sureTitle);
        sureView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickListener.onclick(etName.getText().toString());
            }
        });
        builder = new CommonDialog.Builder(mActivity, view, Gravity.CENTER);
        builder.show();
    }


    /**
     * Does nothing before any rename dialog was built.
     */
    protected void buildDismiss() {
        if (builder != null) {
            builder.dismiss();
        }
    }

    /**
     * max is handed to MultiselectDialogFragment with the list; the chosen DialogBean list comes
     * back through listener.
     */
    protected void multiselectDialog(List<DialogBean> list, int max, OnClickListener<List<DialogBean>> listener, boolean cancelable) {
        MultiselectDialogFragment multiselectDialogFragment = new MultiselectDialogFragment();
        multiselectDialogFragment.setList(list, max);
        multiselectDialogFragment.setCancelable(cancelable);
        multiselectDialogFragment.setOnClickListener(new OnClickListener<List<DialogBean>>() {
            @Override
            public void onclick(List<DialogBean> data) {
                listener.onclick(data);
            }
        });
        multiselectDialogFragment.show(getParentFragmentManager(), "MultiselectDialogFragment");
    }

    /**
     * Cancelable by default.
     */
    protected void multiselectDialog(List<DialogBean> list, int max, OnClickListener<List<DialogBean>> listener) {
        multiselectDialog(list, max, listener, true);
    }

    /**
     * Empty hook; subclasses override it to receive the lists built by getProject and
     * getFinanceProject.
     */
    protected void projectSuccess(List<DialogBean> list) {

    }

    /**
     * Gated by isClick; the string from AddDialogFragment goes straight to onClickListener.
     */
    protected void add(String title, String tip, int max, OnClickListener<String> onClickListener) {
        if (!isClick()) {
            return;
        }
        AddDialogFragment addDialogFragment = new AddDialogFragment();
        addDialogFragment.setData(title, tip, max);
        addDialogFragment.setOnClickListener(onClickListener);
        addDialogFragment.show(getParentFragmentManager(), "AddDialogFragment");
    }

    /**
     * Posts to HttpUrl.ProjectList, sending type only when it is non-empty, and maps each
     * ProjectBean to a DialogBean for projectSuccess. RxLife delivers the results on the main
     * thread and ties the request to this fragment's lifecycle.
     */
    protected void getProject(String type) {
        showLoading();
        Map<String, Object> map = new HashMap<>();
        if (!TextUtils.isEmpty(type)) {
            map.put("type", type);
        }
        RxHttpFormParam.postForm(HttpUrl.ProjectList)
                .addAll(map)
                .asResponseList(ProjectBean.class)
                .to(RxLife.toMain(this))
                .subscribe(new Consumer<List<ProjectBean>>() {
                    @Override
                    public void accept(List<ProjectBean> beans) throws Throwable {
                        hideLoading();
                        List<DialogBean> list = new ArrayList<>();
                        // Each project becomes id, project_name as title and position as group; an
                        // empty response yields an empty list passed to projectSuccess.
                        for (ProjectBean b : beans) {
                            DialogBean dialogBean = new DialogBean();
                            dialogBean.setId(b.getId());
                            dialogBean.setTitle(b.getProject_name());
                            dialogBean.setGroup(b.getPosition());
                            list.add(dialogBean);
                        }
                        projectSuccess(list);
                    }
                }, new OnError() {
                    @Override
                    public void onError(ErrorInfo error) throws Exception {
                        // On failure only the loading dialog closes; projectSuccess is not called.
                        hideLoading();
                    }
                });
    }

    /**
     * Loads finance projects for the current team: team_id goes in the query string and login_uid
     * in the form, empty when no one is logged in.
     */
    protected void getFinanceProject(String type) {
        showLoading();
        Map<String, Object> map = new HashMap<>();
        map.put("login_uid", Constant.loginBean == null ? "" : Constant.loginBean.getUser_id());
        RxHttpFormParam
                .postForm(HttpUrl.FinanceProject + "?team_id=" + Constant.EnterpriseId)
                .addAll(map)
                .asResponseList(ProjectBean.class)
                .to(RxLife.toMain(this))
                .subscribe(new Consumer<List<ProjectBean>>() {
                    @Override
                    public void accept(List<ProjectBean> beans) throws Throwable {
                        hideLoading();
                        List<DialogBean> list = new ArrayList<>();
                        for (ProjectBean b : beans) {
                            DialogBean dialogBean = new DialogBean();
                            dialogBean.setId(b.getId());
                            // Unlike getProject, the title comes from getTitle rather than
                            // project_name.
                            dialogBean.setTitle(b.getTitle());
                            dialogBean.setGroup(b.getPosition());
                            list.add(dialogBean);
                        }
                        projectSuccess(list);
                    }
                }, new OnError() {
                    @Override
                    public void onError(ErrorInfo error) throws Exception {
                        hideLoading();
                    }
                });
    }


    /**
     * Passes an empty type, so no type field is sent.
     */
    protected void getProject() {
        getProject("");
    }


    /**
     * Posts to GetBaseIdentity and hands the MailBean to onResultListener; isLoading decides both
     * whether the loading dialog shows and whether it is hidden afterwards.
     */
    protected void getBaseIdentity(boolean isLoading, OnClickListener<MailBean> onResultListener) {
        if (isLoading) {
            showLoading();
        }

        RxHttpFormParam.postForm(HttpUrl.GetBaseIdentity)
                .asResponse(MailBean.class)
                .to(RxLife.toMain(this))
                .subscribe(new Consumer<MailBean>() {
                    @Override
                    public void accept(MailBean mailBean) throws Throwable {
                        if (isLoading) {
                            hideLoading();
                        }
                        onResultListener.onclick(mailBean);
                    }
                }, new OnError() {
                    @Override
                    public void onError(ErrorInfo error) throws Exception {
                        // On error the listener is not called, so callers get no result at all.
                        if (isLoading) {
                            hideLoading();
                        }
                    }
                });
    }

}
