/*
 * Loads a project-end list and submits a carry action for one project, each as a form POST whose
 * result is handled on the Android main thread. Both calls store their subscription in the
 * inherited disposable field, so it holds whichever request started last.
 */
package com.obvalia.cad.mvp.model.finance;

import com.obvalia.cad.common.Constant;
import com.obvalia.cad.http.ErrorInfo;
import com.obvalia.cad.http.HttpUrl;
import com.obvalia.cad.http.OnError;
import com.obvalia.cad.mvp.base.BaseModel;
import com.obvalia.cad.mvp.contract.finance.ProjectCarryContract;
import com.obvalia.cad.mvp.ui.bean.finance.ProjectCarryBean;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.functions.Consumer;

import java.util.HashMap;
import java.util.Map;

import rxhttp.wrapper.param.RxHttpFormParam;

public class ProjectCarryModel extends BaseModel implements ProjectCarryContract.Model {

    @Override
    public void getData(ProjectCarryContract.Callback callback) {
        // Posted with no form fields. A failure with error code 1 calls back with null, and any
        // other failure leaves the callback uncalled.
        disposable = RxHttpFormParam.postForm(HttpUrl.FinanceProEndList)
                .asResponse(ProjectCarryBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ProjectCarryBean>() {
                    @Override
                    public void accept(ProjectCarryBean projectCarryBean) throws Throwable {
                        callback.getData(projectCarryBean);
                    }
                }, new OnError() {
                    @Override
                    public void onError(ErrorInfo error) throws Exception {
                        if (error.getErrorCode() == 1) {
                            callback.getData(null);
                        }
                    }
                });
    }

    @Override
    public void carry(String project_id, String type, ProjectCarryContract.CarryCallback callback) {
        // Matched by hideLoading in both handlers, so each finished request calls it exactly once.
        showLoading();
        Map<String, String> map = new HashMap<>();
        map.put("project_id", project_id);
        map.put("type", type);
        // The login id goes under id here, and it is sent as an empty string when no login is
        // held.
        map.put("id", Constant.loginBean == null ? "" : Constant.loginBean.getId());
        // Unlike the delete in FinanceSetModel, assembly stays at its default here, so any common
        // parameters RxHttp assembles are sent along with these three fields.
        disposable = RxHttpFormParam.postForm(HttpUrl.FinanceProEnd).addAll(map)
                .asResponse(String.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String result) throws Throwable {
                        hideLoading();
                        showMsg(result);
                        // Runs after the server's result string is shown, and only on success; a
                        // failure only calls hideLoading.
                        callback.carry();
                    }
                }, new OnError() {
                    @Override
                    public void onError(ErrorInfo error) throws Exception {
                        hideLoading();
                    }
                });
    }
}
