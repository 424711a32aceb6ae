/*
 * Serves the attendance export screen with two independent requests. getData fetches selectable
 * people from ListFenceUser into disposable2. export fetches the export result as an ExportBean
 * into disposable. Both build their form fields in a string map and add it with one addAll call,
 * and both deliver on the main thread. Only export reports failure to its callback.
 */
package com.obvalia.cad.mvp.model.workbench.punch;

import com.obvalia.cad.http.HttpUrl;
import com.obvalia.cad.http.OnError;
import com.obvalia.cad.mvp.base.BaseModel;
import com.obvalia.cad.mvp.contract.workbench.punch.ExportPunchSettingContract;
import com.obvalia.cad.mvp.ui.bean.main.DefaultBean;
import com.obvalia.cad.mvp.ui.bean.workbench.daily.ExportBean;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import java.util.HashMap;
import java.util.Map;

import rxhttp.wrapper.param.RxHttpFormParam;

/**
 * 导出考勤：可选人员（type 1 成员，2 工人）与导出文件（type 1 个人打卡，2 班组打卡）。
 * 导出失败时回调 null，页面据此关闭加载框。
 */
public class ExportPunchSettingModel extends BaseModel implements ExportPunchSettingContract.Model {

    @Override
    public void export(int type, String startime, String endtime, String project_id, String ids, ExportPunchSettingContract.ExportCallback callback) {
        // The four filters are collected into a HashMap. That map accepts null values, so an unset
        // filter is still put into it.
        Map<String, String> map = new HashMap<>();
        map.put("startime", startime);
        map.put("endtime", endtime);
        map.put("project_id", project_id);
        map.put("ids", ids);
        // Only type 1 selects ExportSignUserData. Type 2 and any other value fall through to
        // ExportSignData.
        disposable = RxHttpFormParam.postForm(type == 1 ? HttpUrl.ExportSignUserData : HttpUrl.ExportSignData)
                .addAll(map)
                .asResponse(ExportBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback::export, (OnError) error -> callback.export(null));
    }

    /**
     * The list of people is reloaded per type and project. Failures are dropped, so the callback
     * sees only successful lists.
     */
    @Override
    public void getData(int type, String project_id, ExportPunchSettingContract.Callback callback) {
        Map<String, String> map = new HashMap<>();
        // Converted because the map holds only strings, e.g. 2 becomes "2".
        map.put("type", String.valueOf(type));
        map.put("project_id", project_id);
        // Uses disposable2, so an export running in disposable keeps its own reference.
        disposable2 = RxHttpFormParam.postForm(HttpUrl.ListFenceUser)
                .addAll(map)
                .asResponseList(DefaultBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback::getData, (OnError) error -> {
                });
    }
}
