/*
 * Requests one finance history bean with no form fields and passes it to the callback on the main
 * thread. Failures are split by error code: only code 1 reaches the callback, as null, and every
 * other failure is dropped.
 */
package com.obvalia.cad.mvp.model.finance;

import com.obvalia.cad.http.ErrorInfo;
import com.obvalia.cad.http.HttpUrl;
import com.obvalia.cad.http.OnError;
import com.obvalia.cad.mvp.base.BaseModel;
import com.obvalia.cad.mvp.contract.finance.HistoryStreamContract;
import com.obvalia.cad.mvp.ui.bean.finance.HistoryStreamBean;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.functions.Consumer;

import rxhttp.wrapper.param.RxHttpFormParam;

public class HistoryStreamModel extends BaseModel implements HistoryStreamContract.Model {
    @Override
    public void getData(HistoryStreamContract.Callback callback) {
        disposable = RxHttpFormParam.postForm(HttpUrl.FinanceHistory)
                .asResponse(HistoryStreamBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<HistoryStreamBean>() {
                    @Override
                    public void accept(HistoryStreamBean historyStreamBean) throws Throwable {
                        callback.getData(historyStreamBean);
                    }
                }, new OnError() {
                    @Override
                    public void onError(ErrorInfo error) throws Exception {
                        // The callback must accept null, since code 1 arrives as getData(null).
                        // Other codes leave the callback uncalled, so the caller's state stays as
                        // it was.
                        if (error.getErrorCode() == 1) {
                            callback.getData(null);
                        }
                    }
                });
    }
}
