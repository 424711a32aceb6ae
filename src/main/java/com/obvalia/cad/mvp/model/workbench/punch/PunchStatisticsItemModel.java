/*
 * Loads one day's punch details for a person and lets a reviewer approve them. getData reads
 * GetDakaDetails into a StatisticsMeBean using disposable. approve posts to AppoveKaoqinData using
 * disposable2 and a loading indicator, so the two can run side by side.
 */
package com.obvalia.cad.mvp.model.workbench.punch;

import com.obvalia.cad.http.HttpUrl;
import com.obvalia.cad.http.OnError;
import com.obvalia.cad.mvp.base.BaseModel;
import com.obvalia.cad.mvp.contract.workbench.punch.PunchStatisticsItemContract;
import com.obvalia.cad.mvp.ui.bean.workbench.punch.StatisticsMeBean;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import java.util.HashMap;
import java.util.Map;

import rxhttp.wrapper.param.RxHttpFormParam;

/**
 * 某人某天的打卡详情（id：个人打卡为 user_id，班组打卡为工人 id）与审批
 */
public class PunchStatisticsItemModel extends BaseModel implements PunchStatisticsItemContract.Model {

    @Override
    public void approve(String type, String workerid, String dk_date, String status, PunchStatisticsItemContract.ApproveCallback callback) {
        // Shown before the request and cleared on both outcomes.
        showLoading();
        Map<String, String> map = new HashMap<>();
        map.put("type", type);
        map.put("workerid", workerid);
        map.put("dk_date", dk_date);
        map.put("status", status);
        // All four values are strings put into one map.
        disposable2 = RxHttpFormParam.postForm(HttpUrl.AppoveKaoqinData)
                .addAll(map)
                .asResponse(String.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                    hideLoading();
                    showMsg(s);
                    // Runs only after success, once the reply message is shown. A failure only
                    // hides the indicator.
                    callback.approve();
                }, (OnError) error -> hideLoading());
    }

    @Override
    public void getData(String id, String date, String type, PunchStatisticsItemContract.Callback callback) {
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        map.put("date", date);
        map.put("type", type);
        // Sends date and type as well as id, whereas PunchDetailModel calls the same endpoint with
        // id alone. The reply here parses as a different bean.
        disposable = RxHttpFormParam.postForm(HttpUrl.GetDakaDetails)
                .addAll(map)
                .asResponse(StatisticsMeBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback::getData, (OnError) error -> {
                });
    }
}
