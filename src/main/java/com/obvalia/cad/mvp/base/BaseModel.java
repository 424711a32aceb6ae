/*
 * Base for data-layer models: holds the Context the presenter binds, up to two RxJava
 * subscriptions for subclasses to set, and a loading dialog. onDestroy, called from
 * BasePresenter.destroy, disposes any live subscription and closes the dialog. bindContext must
 * run before showLoading can build its dialog.
 */
package com.obvalia.cad.mvp.base;

import android.content.Context;
import android.text.TextUtils;

import com.obvalia.cad.custom.dialog.MMLoading;
import com.obvalia.cad.utils.ToastUtils;

import io.reactivex.rxjava3.disposables.Disposable;

public abstract class BaseModel implements IBaseModel {

    protected Context context;
    protected MMLoading mmLoading;
    protected Disposable disposable;
    protected Disposable disposable2;

    @Override
    public void onDestroy() {
        // Each subscription is disposed only if it is set and still active; a null field is
        // skipped.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        if (disposable2 != null && !disposable2.isDisposed()) {
            disposable2.dispose();
        }
        hideLoading();
    }

    @Override
    public void bindContext(Context context) {
        this.context = context;
    }

    protected void showMsg(String msg) {
        ToastUtils.showMsg(msg);
    }

    protected boolean isEmpty(String msg) {
        return TextUtils.isEmpty(msg);
    }

    protected boolean isEquals(String msg, String msg2) {
        return TextUtils.equals(msg, msg2);
    }


    /**
     * Always builds a fresh dialog from the bound context, dismissing an earlier one first, so
     * only the latest one stays on screen.
     */
    protected void showLoading() {
        if (mmLoading == null) {
            mmLoading = new MMLoading.Builder(context)
                    .setCancelable(false)
                    .setCancelOutside(false)
                    .create();
        } else {
            mmLoading.dismiss();
            mmLoading = null;
            mmLoading = new MMLoading.Builder(context)
                    .setCancelable(false)
                    .setCancelOutside(false)
                    .create();
        }
        mmLoading.show();
    }

    protected void hideLoading() {
        if (mmLoading != null && mmLoading.isShowing()) {
            mmLoading.dismiss();
        }
    }

}
