/*
 * Fetches one punch record from GetDakaDetails by its id. The record is delivered as a
 * PunchDetailBean on the main thread.
 */
package com.obvalia.cad.mvp.model.workbench.punch;

import com.obvalia.cad.http.HttpUrl;
import com.obvalia.cad.http.OnError;
import com.obvalia.cad.mvp.base.BaseModel;
import com.obvalia.cad.mvp.contract.workbench.punch.PunchDetailContract;
import com.obvalia.cad.mvp.ui.bean.workbench.punch.PunchDetailBean;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import rxhttp.wrapper.param.RxHttpFormParam;

/**
 * 打卡详情：一条打卡记录（id）
 */
public class PunchDetailModel extends BaseModel implements PunchDetailContract.Model {

    @Override
    public void getData(String id, PunchDetailContract.Callback callback) {
        // PunchStatisticsItemModel also calls GetDakaDetails, sending date and type as well and
        // parsing a different bean. Here only id is sent, and errors are dropped.
        disposable = RxHttpFormParam.postForm(HttpUrl.GetDakaDetails)
                .add("id", id)
                .asResponse(PunchDetailBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback::getData, (OnError) error -> {
                });
    }
}
