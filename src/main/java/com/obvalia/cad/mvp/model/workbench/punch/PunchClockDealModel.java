/*
 * Serves the clock-in screen in three steps. check sends the current coordinates and gets back the
 * attendance projects that cover them. getInfo fetches the punch state for a type, position and
 * project. clock submits the punch itself. check and clock both write disposable, while getInfo
 * writes disposable2. Only check reports failure to its callback, and clock has no callback at
 * all.
 */
package com.obvalia.cad.mvp.model.workbench.punch;

import com.obvalia.cad.event.MessageEvent;
import com.obvalia.cad.http.HttpUrl;
import com.obvalia.cad.http.OnError;
import com.obvalia.cad.mvp.base.BaseModel;
import com.obvalia.cad.mvp.contract.workbench.punch.PunchClockDealContract;
import com.obvalia.cad.mvp.ui.bean.mail.ProjectBean;
import com.obvalia.cad.mvp.ui.bean.workbench.punch.PunchInfoBean;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import rxhttp.wrapper.param.RxHttpFormParam;

/**
 * 打卡：所在考勤项目、当前打卡状态、打卡。打卡成功后发 "refreshPunch"，打卡页据此刷新状态。
 * clock 在照片上传的回调线程里被调用，所以不显示加载框。
 */
public class PunchClockDealModel extends BaseModel implements PunchClockDealContract.Model {

    @Override
    public void check(String lat, String lng, PunchClockDealContract.CheckCallback callback) {
        // Coordinates travel as strings exactly as the caller formatted them.
        Map<String, String> map = new HashMap<>();
        map.put("lat", lat);
        map.put("lng", lng);
        // On failure the view gets null. An empty list instead means the request worked but no
        // project matched.
        disposable = RxHttpFormParam.postForm(HttpUrl.GetFencesByUser)
                .addAll(map)
                .asResponseList(ProjectBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback::check, (OnError) error -> callback.check(null));
    }

    @Override
    public void getInfo(int type, String lat, String lng, String project_id, PunchClockDealContract.InfoCallback callback) {
        Map<String, String> map = new HashMap<>();
        // type becomes a string because the map holds only strings.
        map.put("type", String.valueOf(type));
        map.put("lat", lat);
        map.put("lng", lng);
        map.put("project_id", project_id);
        // Stored in disposable2, so it does not replace the reference from check. Errors are
        // dropped without calling back.
        disposable2 = RxHttpFormParam.postForm(HttpUrl.GetUptime)
                .addAll(map)
                .asResponse(PunchInfoBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback::getInfo, (OnError) error -> {
                });
    }

    @Override
    public void clock(int type, String position, String remark, String state, String lat, String lng, String picture, String project_id) {
        // All eight fields go through one map. picture is whatever string the caller passes.
        Map<String, String> map = new HashMap<>();
        map.put("type", String.valueOf(type));
        map.put("position", position);
        map.put("remark", remark);
        map.put("state", state);
        map.put("lat", lat);
        map.put("lng", lng);
        map.put("picture", picture);
        map.put("project_id", project_id);
        // Writes disposable, the same field check uses, so after clock runs the reference from
        // check is no longer held.
        disposable = RxHttpFormParam.postForm(HttpUrl.Daka)
                .addAll(map)
                .asResponse(String.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                    // The server's reply string is shown as the success message.
                    showMsg(s);
                    // Posted only from the success branch, after the message. A failed punch posts
                    // nothing, so listeners refresh only after a successful one.
                    EventBus.getDefault().post(new MessageEvent("refreshPunch"));
                }, (OnError) error -> {
                });
    }
}
