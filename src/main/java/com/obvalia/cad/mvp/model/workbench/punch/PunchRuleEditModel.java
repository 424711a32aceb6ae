/*
 * Backs the rule editor with three reads (day options, one rule's detail, the allowed rule kinds)
 * and two writes (save through KaoqinRuleAdd, delete through KaoqinRuleDel). The writes share
 * disposable, the loading indicator and the private done handler. The reads all store into
 * disposable2, so a later read replaces the reference held for an earlier one. Reads drop their
 * errors, and a failed write only hides the indicator and leaves the page open.
 */
package com.obvalia.cad.mvp.model.workbench.punch;

import android.app.Activity;

import com.obvalia.cad.event.MessageEvent;
import com.obvalia.cad.http.HttpUrl;
import com.obvalia.cad.http.OnError;
import com.obvalia.cad.mvp.base.BaseModel;
import com.obvalia.cad.mvp.contract.workbench.punch.PunchRuleEditContract;
import com.obvalia.cad.mvp.ui.bean.main.DialogBean;
import com.obvalia.cad.mvp.ui.bean.workbench.punch.PunchRuleInfoBean;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import rxhttp.wrapper.param.RxHttpFormParam;

/**
 * 考勤规则编辑。保存和删除没有回调：成功后提示、发 "refreshRule" 并关闭编辑页。
 */
public class PunchRuleEditModel extends BaseModel implements PunchRuleEditContract.Model {

    @Override
    public void del(String id) {
        // Shown here and cleared either in done on success or in the error handler.
        showLoading();
        // Only the rule id is sent. Success runs the same done path as a save.
        disposable = RxHttpFormParam.postForm(HttpUrl.KaoqinRuleDel)
                .add("id", id)
                .asResponse(String.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::done, (OnError) error -> hideLoading());
    }

    @Override
    public void getDay(PunchRuleEditContract.DayCallback callback) {
        // Posts no fields. Replies parse to a DialogBean list.
        disposable2 = RxHttpFormParam.postForm(HttpUrl.DayBack)
                .asResponseList(DialogBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback::getDay, (OnError) error -> {
                });
    }

    @Override
    public void getDetail(String id, PunchRuleEditContract.DetailCallback callback) {
        // id selects the rule, and the reply parses into PunchRuleInfoBean.
        disposable2 = RxHttpFormParam.postForm(HttpUrl.KaoqinRuleDetail)
                .add("id", id)
                .asResponse(PunchRuleInfoBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback::getDetail, (OnError) error -> {
                });
    }

    /**
     * "1"：内勤、外勤都可选；否则只能选内勤（团队已有外勤规则）
     */
    @Override
    public void getType(PunchRuleEditContract.TypeCallback callback) {
        // Parsed only as a String, so the flag reaches the callback exactly as the server sent it.
        disposable2 = RxHttpFormParam.postForm(HttpUrl.WaichuRuleList)
                .asResponse(String.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback::getType, (OnError) error -> {
                });
    }

    /**
     * dk_time 为 "打卡日,上班时间-下班时间"，如 "1-2-3-4-5,09:00-18:00"
     */
    @Override
    public void onAdd(String type, String dk_person, String dk_time, String id, String project_id, String lat, String lng, String radius, String address) {
        // Shown before the map is built. A failure only hides it, leaving the editor open for
        // another try.
        showLoading();
        Map<String, String> map = new HashMap<>();
        map.put("type", type);
        map.put("dk_person", dk_person);
        map.put("dk_time", dk_time);
        map.put("id", id);
        map.put("project_id", project_id);
        map.put("lat", lat);
        map.put("lng", lng);
        map.put("radius", radius);
        map.put("address", address);
        // All nine fields go in one map. radius and the coordinates are strings passed through
        // unchanged.
        disposable = RxHttpFormParam.postForm(HttpUrl.KaoqinRuleAdd)
                .addAll(map)
                .asResponse(String.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::done, (OnError) error -> hideLoading());
    }

    /**
     * Shared success path for both save and delete. It receives the server's message string.
     */
    private void done(String msg) {
        // Hidden before the message so the indicator does not cover it.
        hideLoading();
        showMsg(msg);
        // Posted before the page finishes, so the event goes out even when the page is not closed.
        EventBus.getDefault().post(new MessageEvent("refreshRule"));
        // When context is not an Activity, the message and event still happen but no screen
        // closes.
        if (context instanceof Activity) {
            ((Activity) context).finish();
        }
    }
}
