/*
 * Feeds the group punch screen. It loads the worker list filtered by workid, project_id, tid,
 * reside and list, plus three lookups: teams of a project, work kinds and punch types. It also
 * submits a direct group punch. getData and punch write disposable. The three lookups write
 * disposable2 through combine, which bundles a still-live earlier request with the new one, so
 * starting a second lookup does not drop the first from the field.
 */
package com.obvalia.cad.mvp.model.workbench.punch;

import com.obvalia.cad.common.Constant;
import com.obvalia.cad.http.HttpUrl;
import com.obvalia.cad.http.OnError;
import com.obvalia.cad.mvp.base.BaseModel;
import com.obvalia.cad.mvp.contract.workbench.punch.PunchGroupContract;
import com.obvalia.cad.mvp.ui.bean.main.DefaultBean;
import com.obvalia.cad.mvp.ui.bean.workbench.punch.PunchTypeBean;
import com.obvalia.cad.mvp.ui.bean.workbench.worker.GroupBean;
import com.obvalia.cad.mvp.ui.bean.workbench.worker.WorkerBean;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

import rxhttp.wrapper.param.RxHttpFormParam;

/**
 * 班组打卡：点工列表（status "1" 为今日已打卡）、班组、工种、派单类型
 */
public class PunchGroupModel extends BaseModel implements PunchGroupContract.Model {

    @Override
    public void getData(String workid, String project_id, String tid, String reside, String list, PunchGroupContract.Callback callback) {
        // All five filters are strings put into one map.
        Map<String, String> map = new HashMap<>();
        map.put("workid", workid);
        map.put("project_id", project_id);
        map.put("tid", tid);
        map.put("reside", reside);
        map.put("list", list);
        // Errors are dropped, so callback::getData only receives a parsed WorkerBean list.
        disposable = RxHttpFormParam.postForm(HttpUrl.GetWorkerList)
                .addAll(map)
                .asResponseList(WorkerBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback::getData, (OnError) error -> {
                });
    }

    @Override
    public void getGroup(String project_id, PunchGroupContract.GroupCallback callback) {
        // Subscribes first and then folds the new Disposable into whatever disposable2 already
        // holds.
        disposable2 = combine(disposable2, RxHttpFormParam.postForm(HttpUrl.LookupTeamGroup)
                .add("project_id", project_id)
                .asResponseList(GroupBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback::getGroup, (OnError) error -> {
                }));
    }

    /**
     * Returns next alone when nothing live is held; otherwise it returns a CompositeDisposable
     * holding both. Disposing the result therefore cancels every request bundled in it.
     */
    private static Disposable combine(Disposable previous, Disposable next) {
        // Example: getGroup stores A. getType starts while A is live, giving Composite(A, B).
        // punchType then gives Composite(Composite(A, B), C), and one dispose cancels all three.
        // If A had already been disposed, B alone is kept.
        if (previous == null || previous.isDisposed()) {
            return next;
        }
        // Once a composite is held, its isDisposed stays false until it is itself disposed. Each
        // later lookup therefore wraps it one level deeper.
        return new CompositeDisposable(previous, next);
    }

    @Override
    public void getType(PunchGroupContract.TypeCallback callback) {
        // Same pattern as getGroup, with no form fields; replies parse to a DefaultBean list.
        disposable2 = combine(disposable2, RxHttpFormParam.postForm(HttpUrl.LookupWorks)
                .asResponseList(DefaultBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback::getType, (OnError) error -> {
                }));
    }

    @Override
    public void punchType(PunchGroupContract.PunchTypeCallback callback) {
        // Same folding into disposable2. Replies parse to a PunchTypeBean list.
        disposable2 = combine(disposable2, RxHttpFormParam.postForm(HttpUrl.getGroupType)
                .asResponseList(PunchTypeBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback::punchType, (OnError) error -> {
                }));
    }

    /**
     * 常规派单（type 2）直接打卡，无回调
     */
    @Override
    public void punch(String position, String lat, String lng, String picture, String project_id, String team) {
        // Builds the form from the caller's six values plus two fixed ones.
        Map<String, String> map = new HashMap<>();
        map.put("position", position);
        map.put("lat", lat);
        map.put("lng", lng);
        map.put("picture", picture);
        map.put("project_id", project_id);
        map.put("team", team);
        // This path always sends "2"; PunchGroupDialogModel sends whatever type string it is
        // given.
        map.put("type", "2");
        // Read at call time, so the value is whatever Constant.EnterpriseUserId holds when punch
        // runs.
        map.put("login_uid", Constant.EnterpriseUserId);
        // Shares disposable with getData. On success only the reply string is shown; errors are
        // dropped.
        disposable = RxHttpFormParam.postForm(HttpUrl.TeamDaka)
                .addAll(map)
                .asResponse(String.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showMsg, (OnError) error -> {
                });
    }
}
