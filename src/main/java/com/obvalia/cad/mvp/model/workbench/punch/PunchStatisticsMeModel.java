/*
 * Fetches the current user's attendance data for one date by posting the date as a form to
 * PersonMonthCount and hands the parsed StatisticsMeBean to the callback on the Android main
 * thread.
 */
package com.obvalia.cad.mvp.model.workbench.punch;

import com.obvalia.cad.http.HttpUrl;
import com.obvalia.cad.http.OnError;
import com.obvalia.cad.mvp.base.BaseModel;
import com.obvalia.cad.mvp.contract.workbench.punch.PunchStatisticsMeContract;
import com.obvalia.cad.mvp.ui.bean.workbench.punch.StatisticsMeBean;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import rxhttp.wrapper.param.RxHttpFormParam;

/**
 * 我的考勤：自己某天的打卡与当月出勤
 */
public class PunchStatisticsMeModel extends BaseModel implements PunchStatisticsMeContract.Model {

    @Override
    public void getData(String date, PunchStatisticsMeContract.Callback callback) {
        // The subscription is stored in the inherited disposable field. Only the success path
        // calls the callback, and the error lambda adds no handling of its own, so a failed
        // request never reaches callback.getData.
        disposable = RxHttpFormParam.postForm(HttpUrl.PersonMonthCount)
                .add("date", date)
                .asResponse(StatisticsMeBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback::getData, (OnError) error -> {
                });
    }
}
