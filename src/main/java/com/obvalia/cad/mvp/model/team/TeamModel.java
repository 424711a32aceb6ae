/*
 * Fetches one page of team activity entries for a month, optionally narrowed to a project or a
 * user, and hands the parsed TeamBean list to the callback on the main thread.
 */
package com.obvalia.cad.mvp.model.team;

import android.text.TextUtils;

import com.obvalia.cad.common.Constant;
import com.obvalia.cad.http.ErrorInfo;
import com.obvalia.cad.http.HttpUrl;
import com.obvalia.cad.http.OnError;
import com.obvalia.cad.mvp.base.BaseModel;
import com.obvalia.cad.mvp.contract.team.TeamContract;
import com.obvalia.cad.mvp.ui.bean.team.TeamBean;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import java.util.HashMap;
import java.util.Map;

import rxhttp.wrapper.param.RxHttpFormParam;

public class TeamModel extends BaseModel implements TeamContract.Model {

    @Override
    public void getFriendCircleList(String page, String rows, String date, String project_id, String uid,
                                    TeamContract.TeamCallback callback) {
        // page, rows and stat_month are always put; project_id and uid are added only when
        // non-null and non-empty, so for example a uid of "" is omitted rather than sent blank.
        Map<String, String> params = new HashMap<>();
        params.put("page", page);
        params.put("rows", rows);
        params.put("stat_month", date);
        if (!TextUtils.isEmpty(project_id)) {
            params.put("project_id", project_id);
        }
        if (!TextUtils.isEmpty(uid)) {
            params.put("uid", uid);
        }
        // login_uid comes from getUser_id and is an empty string when no user is logged in.
        params.put("login_uid", Constant.loginBean == null ? "" : Constant.loginBean.getUser_id());
        // The enterprise id is appended directly to the endpoint path rather than sent as a
        // parameter.
        disposable = RxHttpFormParam.postForm(HttpUrl.TEAMDYNAMICLIST + Constant.EnterpriseId)
                .addAll(params)
                .asResponseList(TeamBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        data -> callback.getFriendCircleList(data),
                        new OnError() {
                            @Override
                            public void onError(ErrorInfo error) throws Exception {
                                // A failure is reported as a null list, so the callback must tell
                                // null apart from an empty page.
                                callback.getFriendCircleList(null);
                            }
                        }
                );
    }
}
