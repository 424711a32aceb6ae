/*
 * Loads an attendance detail list and approves entries, reusing PunchStatisticsItemModel for the
 * approval request. getData posts type, project, identity, state and date as one form to
 * GetBzKaoqinList and delivers the PunchTeamData list on the main thread. approve turns the int
 * type into text and forwards it to the inherited string-typed approve.
 */
package com.obvalia.cad.mvp.model.workbench.punch;

import com.obvalia.cad.http.HttpUrl;
import com.obvalia.cad.http.OnError;
import com.obvalia.cad.mvp.contract.workbench.punch.PunchTeamDetailContract;
import com.obvalia.cad.mvp.ui.bean.workbench.punch.PunchTeamData;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import java.util.HashMap;
import java.util.Map;

import rxhttp.wrapper.param.RxHttpFormParam;

/**
 * 考勤明细（type 1 个人打卡，2 班组打卡）与批量审批（status "0" 通过，"2" 驳回；即 PunchStatisticsItemModel 的审批）
 */
public class PunchTeamDetailModel extends PunchStatisticsItemModel implements PunchTeamDetailContract.Model {

    @Override
    public void approve(int type, String workerid, String dk_date, String status, PunchTeamDetailContract.ApproveCallback callback) {
        // The int type becomes its decimal text, so 2 is sent as "2". The contract callback is
        // adapted by method reference to the shape the parent's approve expects.
        approve(String.valueOf(type), workerid, dk_date, status, callback::approve);
    }

    @Override
    public void getData(int type, String project_id, int identity, String state, String date, PunchTeamDetailContract.Callback callback) {
        // The map gathers the five form fields so that addAll sends them in one step; the int
        // fields are sent as text.
        Map<String, String> map = new HashMap<>();
        map.put("type", String.valueOf(type));
        map.put("project_id", project_id);
        map.put("identity", String.valueOf(identity));
        map.put("state", state);
        map.put("date", date);
        // Assigning disposable replaces the previous subscription reference. On failure the
        // callback is not invoked.
        disposable = RxHttpFormParam.postForm(HttpUrl.GetBzKaoqinList)
                .addAll(map)
                .asResponseList(PunchTeamData.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback::getData, (OnError) error -> {
                });
    }
}
