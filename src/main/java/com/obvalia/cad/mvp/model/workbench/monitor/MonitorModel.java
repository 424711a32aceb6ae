/*
 * Loads the data the monitoring screen needs: an access token, the device list, and a
 * recorded-video replay for one device. Each method posts a form request, handles the reply on the
 * Android main thread, and hands the parsed bean to its callback. Every method here also calls its
 * callback on failure, passing null, so callers must treat null as a failed request. Each call
 * shows loading before posting, hides it in both handlers, and stores its subscription in the
 * shared disposable field.
 */
package com.obvalia.cad.mvp.model.workbench.monitor;

import com.obvalia.cad.http.ErrorInfo;
import com.obvalia.cad.http.HttpUrl;
import com.obvalia.cad.http.OnError;
import com.obvalia.cad.mvp.base.BaseModel;
import com.obvalia.cad.mvp.contract.workbench.monitor.MonitorContract;
import com.obvalia.cad.mvp.ui.bean.monitor.AccessTokenBean;
import com.obvalia.cad.mvp.ui.bean.monitor.DeviceListBean;
import com.obvalia.cad.mvp.ui.bean.monitor.ReplayBean;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.functions.Consumer;

import java.util.HashMap;

import rxhttp.wrapper.param.RxHttpFormParam;

/**
 * description：视频监控管理 - 监控Model
 **/
public class MonitorModel extends BaseModel implements MonitorContract.Model {

    @Override
    public void getToken(MonitorContract.TokenCallback callback) {
        showLoading();
        // No form fields are added, so the token request is posted with no parameters.
        disposable = RxHttpFormParam.postForm(HttpUrl.GetHkToken)
                .asResponse(AccessTokenBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<AccessTokenBean>() {
                    @Override
                    public void accept(AccessTokenBean bean) throws Throwable {
                        hideLoading();
                        callback.getToken(bean);
                    }
                }, new OnError() {
                    @Override
                    public void onError(ErrorInfo error) throws Exception {
                        hideLoading();
                        // Passing null keeps one callback method for both outcomes: a non-null
                        // AccessTokenBean means success, and null means the request failed.
                        callback.getToken(null);
                    }
                });
    }

    @Override
    public void getDevice(MonitorContract.DeviceCallback callback) {
        showLoading();
        // The device list is requested with no filter fields, and the reply is parsed into
        // DeviceListBean.
        disposable = RxHttpFormParam.postForm(HttpUrl.LookVideoList)
                .asResponse(DeviceListBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<DeviceListBean>() {
                    @Override
                    public void accept(DeviceListBean bean) throws Throwable {
                        hideLoading();
                        callback.getDevice(bean);
                    }
                }, new OnError() {
                    @Override
                    public void onError(ErrorInfo error) throws Exception {
                        hideLoading();
                        callback.getDevice(null);
                    }
                });
    }

    @Override
    public void getReplay(String sno, MonitorContract.ReplayCallback callback) {
        showLoading();
        HashMap<String, Object> params = new HashMap<>();
        params.put("sno", sno);

        // The replay is looked up by device sno. ReplayBean is passed on success and null on
        // failure, the same split as the token and device requests.
        disposable = RxHttpFormParam.postForm(HttpUrl.getVideoRecordUrl)
                .addAll(params)
                .asResponse(ReplayBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ReplayBean>() {
                    @Override
                    public void accept(ReplayBean bean) throws Throwable {
                        hideLoading();
                        callback.getReplay(bean);
                    }
                }, new OnError() {
                    @Override
                    public void onError(ErrorInfo error) throws Exception {
                        hideLoading();
                        callback.getReplay(null);
                    }
                });
    }
}
