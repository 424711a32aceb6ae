/*
 * Handles the per-device settings requests: fetching a device's detail, switching it on or off,
 * saving its name and area, formatting it, enabling recording and deleting it. Each method builds
 * a form map keyed by the device's sno (or by id for the switch), posts it, and handles the reply
 * on the Android main thread. Every request calls showLoading first and calls hideLoading in both
 * its success and error handlers, so the loading state clears however the request ends. Each call
 * assigns its subscription to the shared disposable field, replacing the one the previous call
 * left there.
 */
package com.obvalia.cad.mvp.model.workbench.monitor;

import com.obvalia.cad.http.ErrorInfo;
import com.obvalia.cad.http.HttpUrl;
import com.obvalia.cad.http.OnError;
import com.obvalia.cad.mvp.base.BaseModel;
import com.obvalia.cad.mvp.contract.workbench.monitor.FunctionSetContract;
import com.obvalia.cad.mvp.ui.bean.monitor.DeviceDetailBean;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.functions.Consumer;

import java.util.HashMap;

import rxhttp.wrapper.param.RxHttpFormParam;

/**
 * description：视频监控管理 - 视频设备列表 - (设置)设备功能Model
 **/
public class FunctionSetModel extends BaseModel implements FunctionSetContract.Model {

    @Override
    public void getDetail(String sno, FunctionSetContract.DetailCallback callback) {
        showLoading();
        HashMap<String, Object> params = new HashMap<>();
        params.put("sno", sno);

        // The reply is parsed into DeviceDetailBean and passed to the callback only on success. On
        // failure the callback is never invoked, so the caller receives neither a detail nor a
        // null.
        disposable = RxHttpFormParam.postForm(HttpUrl.LookVideoInfo)
                .addAll(params)
                .asResponse(DeviceDetailBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<DeviceDetailBean>() {
                    @Override
                    public void accept(DeviceDetailBean bean) throws Throwable {
                        hideLoading();
                        callback.getDetail(bean);
                    }
                }, new OnError() {
                    @Override
                    public void onError(ErrorInfo error) throws Exception {
                        hideLoading();
                    }
                });
    }

    /**
     * The switch request uses the record id rather than sno. It reports the outcome to
     * SwitchCallback as an int: 0 when the server accepts the change and 1 when the request fails.
     */
    @Override
    public void onSwitch(String id, String openstatus, FunctionSetContract.SwitchCallback callback) {
        showLoading();
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", id);
        params.put("openstatus", openstatus);

        disposable = RxHttpFormParam.postForm(HttpUrl.OpenVideoInfo)
                .addAll(params)
                .asResponse(String.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Throwable {
                        hideLoading();
                        // Only the exact string "1" counts as starting the device. For example,
                        // openstatus "1" shows the started message, while "0" or any other value
                        // shows the paused message. openstatus must not be null, because equals is
                        // called on it.
                        if (openstatus.equals("1")) {
                            showMsg("设备已启动！");
                        } else {
                            showMsg("设备已暂停！");
                        }
                        callback.onSwitch(0);
                    }
                }, new OnError() {
                    @Override
                    public void onError(ErrorInfo error) throws Exception {
                        hideLoading();
                        // Reporting 1 here after hiding the loading state means the caller gets an
                        // answer on both paths, not only on success.
                        callback.onSwitch(1);
                    }
                });
    }

    /**
     * Saving shows a success message but takes no callback, so the caller is never told the
     * result.
     */
    @Override
    public void save(String sno, String project_id, String vname, String sarea) {
        showLoading();
        HashMap<String, Object> params = new HashMap<>();
        params.put("sno", sno);
        params.put("project_id", project_id);
        params.put("vname", vname);
        params.put("sarea", sarea);

        disposable = RxHttpFormParam.postForm(HttpUrl.ModifyVideo)
                .addAll(params)
                .asResponse(String.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Throwable {
                        hideLoading();
                        showMsg("修改成功！");
                    }
                }, new OnError() {
                    @Override
                    public void onError(ErrorInfo error) throws Exception {
                        hideLoading();
                    }
                });
    }

    /**
     * Formatting posts only the sno and, like save, reports success only through the message.
     */
    @Override
    public void format(String sno) {
        showLoading();
        HashMap<String, Object> params = new HashMap<>();
        params.put("sno", sno);

        disposable = RxHttpFormParam.postForm(HttpUrl.FormatVideo)
                .addAll(params)
                .asResponse(String.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Throwable {
                        hideLoading();
                        showMsg("格式化成功！");
                    }
                }, new OnError() {
                    @Override
                    public void onError(ErrorInfo error) throws Exception {
                        hideLoading();
                    }
                });
    }

    @Override
    public void openRecord(String sno, String state) {
        showLoading();
        HashMap<String, Object> params = new HashMap<>();
        params.put("sno", sno);
        // The caller's state is sent under the key enable, and its value is passed through
        // unchanged.
        params.put("enable", state);

        disposable = RxHttpFormParam.postForm(HttpUrl.openVideoRecord)
                .addAll(params)
                .asResponse(String.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    // Neither handler shows a message, so a recording change gives no feedback
                    // beyond the loading state.
                    @Override
                    public void accept(String s) throws Throwable {
                        hideLoading();
                    }
                }, new OnError() {
                    @Override
                    public void onError(ErrorInfo error) throws Exception {
                        hideLoading();
                    }
                });
    }

    @Override
    public void del(String sno, FunctionSetContract.DelCallback callback) {
        showLoading();
        HashMap<String, Object> params = new HashMap<>();
        params.put("sno", sno);

        // Delete notifies DelCallback only after the server confirms it. A failed delete just
        // clears the loading state.
        disposable = RxHttpFormParam.postForm(HttpUrl.DelVideoInfo)
                .addAll(params)
                .asResponse(String.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Throwable {
                        hideLoading();
                        showMsg("删除成功！");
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
