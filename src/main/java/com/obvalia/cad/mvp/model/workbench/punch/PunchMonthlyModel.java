/*
 * Requests one month's team attendance summary from TeamMonthCount, keyed by type, year and month.
 * The parsed MonthlyBean is delivered on the main thread.
 */
package com.obvalia.cad.mvp.model.workbench.punch;

import com.obvalia.cad.http.HttpUrl;
import com.obvalia.cad.http.OnError;
import com.obvalia.cad.mvp.base.BaseModel;
import com.obvalia.cad.mvp.contract.workbench.punch.PunchMonthlyContract;
import com.obvalia.cad.mvp.ui.bean.workbench.punch.MonthlyBean;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import rxhttp.wrapper.param.RxHttpFormParam;

/**
 * 月度统计：某月的打卡（type 1 内勤，2 外勤）人数、天数、按状态的次数与各条打卡
 */
public class PunchMonthlyModel extends BaseModel implements PunchMonthlyContract.Model {

    @Override
    public void getMonthly(int type, String year, String month, PunchMonthlyContract.Callback callback) {
        // type is added as an int directly; year and month are strings from the caller. Failures
        // are dropped without calling back.
        disposable = RxHttpFormParam.postForm(HttpUrl.TeamMonthCount)
                .add("type", type)
                .add("year", year)
                .add("month", month)
                .asResponse(MonthlyBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback::getMonthly, (OnError) error -> {
                });
    }
}
