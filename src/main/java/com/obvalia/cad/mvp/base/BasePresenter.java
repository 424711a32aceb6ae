/*
 * Base presenter holding its model, view and Context. Owners must call registerModel before
 * bindContext, which forwards the Context to the model; destroy drops the view and destroys the
 * model.
 */
package com.obvalia.cad.mvp.base;

import android.content.Context;
import android.text.TextUtils;

import com.obvalia.cad.utils.PhoneUtils;
import com.obvalia.cad.utils.ToastUtils;

import java.lang.ref.WeakReference;

public abstract class BasePresenter<M extends IBaseModel, V> implements IBasePresenter<M, V> {

    protected M model;
    protected V view;
    protected Context context;


    @Override
    public void registerModel(M model) {
        this.model = model;
    }

    @Override
    public void registerView(V view) {
        this.view = new WeakReference<V>(view).get();
    }

    @Override
    public void bindContext(Context context) {
        this.context = context;
        // Throws a NullPointerException if no model has been registered yet.
        model.bindContext(context);
    }

    @Override
    public void destroy() {
        // After this the view is null, so subclass code that runs later finds it null.
        if (view != null) {
            view = null;
        }
        if (this.model != null) {
            this.model.onDestroy();
        }
    }


    protected boolean isPhone(String phone) {
        return PhoneUtils.isPhoneNumberValid(phone);
    }

    protected boolean isEmpty(String msg) {
        return TextUtils.isEmpty(msg);
    }

    protected boolean isEquals(String msg, String msg2) {
        return TextUtils.equals(msg, msg2);
    }

    /**
     * Null or empty messages are skipped instead of shown.
     */
    protected void showMsg(String msg) {
        if (!isEmpty(msg)) {
            ToastUtils.showMsg(msg);
        }
    }
}
