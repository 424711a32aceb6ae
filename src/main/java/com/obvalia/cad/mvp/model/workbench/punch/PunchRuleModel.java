/*
 * Fetches the team's attendance rules with no request fields. The parsed PunchRuleCommuteBean list
 * is delivered on the main thread.
 */
package com.obvalia.cad.mvp.model.workbench.punch;

import com.obvalia.cad.http.HttpUrl;
import com.obvalia.cad.http.OnError;
import com.obvalia.cad.mvp.base.BaseModel;
import com.obvalia.cad.mvp.contract.workbench.punch.PunchRuleContract;
import com.obvalia.cad.mvp.ui.bean.workbench.punch.PunchRuleCommuteBean;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import rxhttp.wrapper.param.RxHttpFormParam;

/**
 * 团队的考勤规则列表
 */
public class PunchRuleModel extends BaseModel implements PunchRuleContract.Model {

    @Override
    public void getData(PunchRuleContract.Callback callback) {
        // The OnError body is empty, so a failed load never reaches callback::getData.
        disposable = RxHttpFormParam.postForm(HttpUrl.KaoqinRuleList)
                .asResponseList(PunchRuleCommuteBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback::getData, (OnError) error -> {
                });
    }
}
