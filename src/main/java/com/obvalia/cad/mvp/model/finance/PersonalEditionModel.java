package com.obvalia.cad.mvp.model.finance;

import com.obvalia.cad.http.ErrorInfo;
import com.obvalia.cad.http.HttpUrl;
import com.obvalia.cad.http.OnError;
import com.obvalia.cad.mvp.contract.finance.PersonalEditionContract;
import com.obvalia.cad.mvp.ui.bean.finance.FianceLimitBean;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.functions.Consumer;

import java.util.List;

import rxhttp.wrapper.param.RxHttpFormParam;

/**
 * Posts to the same staff-list endpoint as FinanceSetModel and returns the list to the callback on
 * the main thread. A member is removed as FinanceSetModel removes one.
 */
public class PersonalEditionModel extends FinanceSetModel implements PersonalEditionContract.Model {
    @Override
    public void getData(PersonalEditionContract.Callback callback) {
        disposable = RxHttpFormParam.postForm(HttpUrl.FinanceStaffList)
                .asResponseList(FianceLimitBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<FianceLimitBean>>() {
                    @Override
                    public void accept(List<FianceLimitBean> beanList) throws Throwable {
                        callback.getData(beanList);
                    }
                }, new OnError() {
                    // Errors are swallowed. The callback is never called on failure, so the caller
                    // keeps whatever it showed before.
                    @Override
                    public void onError(ErrorInfo error) throws Exception {

                    }
                });
    }
}
