/*
 * Fetches the team attendance summary for one date from DakaTeamCount. The result is delivered as
 * a StatisticsTeamBean on the main thread.
 */
package com.obvalia.cad.mvp.model.workbench.punch;

import com.obvalia.cad.http.HttpUrl;
import com.obvalia.cad.http.OnError;
import com.obvalia.cad.mvp.base.BaseModel;
import com.obvalia.cad.mvp.contract.workbench.punch.PunchStatisticsDetailContract;
import com.obvalia.cad.mvp.ui.bean.workbench.punch.StatisticsTeamBean;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import rxhttp.wrapper.param.RxHttpFormParam;

/**
 * 某天的团队考勤统计
 */
public class PunchStatisticsDetailModel extends BaseModel implements PunchStatisticsDetailContract.Model {

    @Override
    public void getTeam(String date, PunchStatisticsDetailContract.TeamCallback callback) {
        // date is passed exactly as the caller formats it. Failures are dropped without calling
        // back.
        disposable = RxHttpFormParam.postForm(HttpUrl.DakaTeamCount)
                .add("date", date)
                .asResponse(StatisticsTeamBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback::getTeam, (OnError) error -> {
                });
    }
}
