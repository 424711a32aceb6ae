/*
 * Loads a staff list and removes one entry through two form POSTs, handing the parsed results to
 * the contract's callbacks on the Android main thread. Each call stores its subscription in the
 * inherited disposable field, replacing whatever the other call stored there.
 */
package com.obvalia.cad.mvp.model.finance;

import com.obvalia.cad.common.Constant;
import com.obvalia.cad.http.ErrorInfo;
import com.obvalia.cad.http.HttpUrl;
import com.obvalia.cad.http.OnError;
import com.obvalia.cad.mvp.base.BaseModel;
import com.obvalia.cad.mvp.contract.finance.FinanceSetContract;
import com.obvalia.cad.mvp.ui.bean.finance.FianceLimitBean;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.functions.Consumer;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rxhttp.wrapper.param.RxHttpFormParam;

public class FinanceSetModel extends BaseModel implements FinanceSetContract.Model {
    @Override
    public void getData(FinanceSetContract.Callback callback) {
        // Posted with no form fields of its own. The parsed list reaches callback.getData, but a
        // failed request calls nothing, so the caller gets neither an empty list nor null.
        disposable = RxHttpFormParam.postForm(HttpUrl.FinanceStaffList)
                .asResponseList(FianceLimitBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<FianceLimitBean>>() {
                    @Override
                    public void accept(List<FianceLimitBean> beanList) throws Throwable {
                        callback.getData(beanList);
                    }
                }, new OnError() {
                    @Override
                    public void onError(ErrorInfo error) throws Exception {

                    }
                });
    }

    @Override
    public void del(String user_id, FinanceSetContract.DelCallback callback) {
        // Matched by hideLoading in both the success and the error handler below, so each finished
        // request calls it once.
        showLoading();
        Map<String, String> map = new HashMap<>();
        map.put("user_id", user_id);
        map.put("company_id", Constant.EnterpriseId);
        map.put("id", Constant.EnterpriseUserId);
        // With no login, member_id is sent as an empty string rather than being left out.
        map.put("member_id", Constant.loginBean == null ? "" : Constant.loginBean.getId());
        disposable = RxHttpFormParam.postForm(HttpUrl.FinanceRuleDel)
                .setAssemblyEnabled(false)
                .addAll(map)
                .asResponse(String.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String result) throws Throwable {
                        hideLoading();
                        // The server's result string is shown before callback.del(), and only on
                        // success; a failure runs hideLoading alone and never notifies the
                        // callback.
                        showMsg(result);
                        callback.del();
                    }
                }, new OnError() {
                    @Override
                    public void onError(ErrorInfo error) throws Exception {
                        hideLoading();
                    }
                });
    }
}
