/*
 * Sends a form POST that registers a video device from four string fields, and shows a loading
 * state while the request runs. On success it shows a confirmation and notifies the caller through
 * AddCallback. A failure only clears the loading state and never calls the callback.
 */
package com.obvalia.cad.mvp.model.workbench.monitor;

import com.obvalia.cad.http.ErrorInfo;
import com.obvalia.cad.http.HttpUrl;
import com.obvalia.cad.http.OnError;
import com.obvalia.cad.mvp.base.BaseModel;
import com.obvalia.cad.mvp.contract.workbench.monitor.DeviceAddContract;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.functions.Consumer;

import java.util.HashMap;

import rxhttp.wrapper.param.RxHttpFormParam;

/**
 * description：视频监控管理 - 视频设备列表 - 添加设备Model
 **/
public class DeviceAddModel extends BaseModel implements DeviceAddContract.Model {

    @Override
    public void add(String sno, String scode, String project_id, String sarea, DeviceAddContract.AddCallback callback) {
        showLoading();
        HashMap<String, Object> params = new HashMap<>();
        params.put("sno", sno);
        params.put("scode", scode);
        params.put("sarea", sarea);
        params.put("project_id", project_id);

        // observeOn moves both handlers to the Android main thread, so hideLoading, showMsg and
        // the callback all run on the UI thread.
        RxHttpFormParam.postForm(HttpUrl.AddVideoInfo)
                .addAll(params)
                .asResponse(String.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String id) throws Throwable {
                        hideLoading();
                        showMsg("添加成功");
                        // The string the server returns is ignored, so the caller learns only that
                        // the add succeeded.
                        callback.add();
                    }
                }, new OnError() {
                    @Override
                    public void onError(ErrorInfo error) throws Exception {
                        hideLoading();
                    }
                });
    }
}
