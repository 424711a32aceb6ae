/*
 * Backs the group dispatch dialog. getBuildFloor lists buildings or floors into disposable. punch
 * submits a group punch into disposable2 under a loading indicator. Both requests build their form
 * fields in a string map, and both deliver on the main thread.
 */
package com.obvalia.cad.mvp.model.workbench.punch;

import com.obvalia.cad.common.Constant;
import com.obvalia.cad.http.HttpUrl;
import com.obvalia.cad.http.OnError;
import com.obvalia.cad.mvp.base.BaseModel;
import com.obvalia.cad.mvp.contract.workbench.punch.PunchGroupDialogContract;
import com.obvalia.cad.mvp.ui.bean.main.BuildBean;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import java.util.HashMap;
import java.util.Map;

import rxhttp.wrapper.param.RxHttpFormParam;

/**
 * 任务派遣：项目的楼栋（type 1）/楼栋的楼层（type 2），班组打卡提交
 */
public class PunchGroupDialogModel extends BaseModel implements PunchGroupDialogContract.Model {

    @Override
    public void getBuildFloor(int type, String project_id, String building_id, PunchGroupDialogContract.BuildFloorCallback callback) {
        // project_id is sent for both kinds of lookup.
        Map<String, String> map = new HashMap<>();
        map.put("project_id", project_id);
        // For type 1 the building_id argument is ignored. A type other than 1 or 2, such as 3,
        // reaches GetFloorInfo without building_id.
        if (type == 2) {
            map.put("building_id", building_id);
        }
        // team_id rides in the URL query string from Constant.EnterpriseId, while the other fields
        // go in the form body. Example: type 2 with building "7" posts project_id and
        // building_id=7 to GetFloorInfo?team_id=<enterprise id>.
        disposable = RxHttpFormParam.postForm((type == 1 ? HttpUrl.GetBuildingInfo : HttpUrl.GetFloorInfo) + "?team_id=" + Constant.EnterpriseId)
                .addAll(map)
                .asResponseList(BuildBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback::getBuildFloor, (OnError) error -> {
                });
    }

    @Override
    public void punch(String position, String lat, String lng, String picture, String project_id, String team,
                      String secid, String flid, String remark, String type, PunchGroupDialogContract.PunchCallback callback) {
        // The indicator is shown before the map is built and is hidden on both outcomes. Here type
        // is a string passed through as given, not converted from an int.
        showLoading();
        Map<String, String> map = new HashMap<>();
        map.put("position", position);
        map.put("lat", lat);
        map.put("lng", lng);
        map.put("picture", picture);
        map.put("project_id", project_id);
        map.put("team", team);
        map.put("secid", secid);
        map.put("flid", flid);
        map.put("remark", remark);
        map.put("type", type);
        // The same TeamDaka endpoint is used by PunchGroupModel.punch, which always sends type
        // "2".
        disposable2 = RxHttpFormParam.postForm(HttpUrl.TeamDaka)
                .addAll(map)
                .asResponse(String.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                    // Hidden first, then the server's reply string is shown as the message.
                    hideLoading();
                    showMsg(s);
                    // Runs only on success. A failure only hides the indicator and never reaches
                    // the callback.
                    callback.punch();
                }, (OnError) error -> hideLoading());
    }
}
