/*
 * Posts one form request for the account figures, shows a loading state while it runs, and
 * delivers the AccountBean to the callback on the main thread.
 */
package com.obvalia.cad.mvp.model.finance;

import com.obvalia.cad.http.ErrorInfo;
import com.obvalia.cad.http.HttpUrl;
import com.obvalia.cad.http.OnError;
import com.obvalia.cad.mvp.base.BaseModel;
import com.obvalia.cad.mvp.contract.finance.AccountContract;
import com.obvalia.cad.mvp.ui.bean.finance.AccountBean;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.functions.Consumer;

import rxhttp.wrapper.param.RxHttpFormParam;

/**
 * Loads the twelve account figures of the team's books.
 */
public class AccountModel extends BaseModel implements AccountContract.Model {
    @Override
    public void getData(AccountContract.Callback callback) {
        // Both outcomes below end in hideLoading, so the loading state opened here always closes.
        showLoading();
        // The handle is kept in the inherited disposable field, where any later assignment by this
        // model replaces it.
        disposable = RxHttpFormParam.postForm(HttpUrl.FinanceAccount)
                .asResponse(AccountBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<AccountBean>() {
                    @Override
                    public void accept(AccountBean bean) throws Throwable {
                        hideLoading();
                        callback.getData(bean);
                    }
                }, new OnError() {
                    @Override
                    public void onError(ErrorInfo error) throws Exception {
                        // The callback is not called on failure, so the caller receives neither
                        // data nor null.
                        hideLoading();
                    }
                });
    }
}
