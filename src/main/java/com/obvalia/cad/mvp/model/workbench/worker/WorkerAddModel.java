/*
 * Wraps the form-POST requests behind the worker add screen: it looks up work types and team
 * groups, adds and deletes types, groups and projects, submits a worker record and loads one
 * worker's details. Each public method follows the same sequence: show the loading indicator,
 * build a string map of form fields, post it with RxHttp, switch to the Android main thread, hide
 * the indicator, then hand the parsed result to the caller's callback. The inherited disposable
 * field is reassigned by every request, so it only ever refers to the latest subscription. On
 * failure every handler here only hides the indicator, so no callback fires.
 */
package com.obvalia.cad.mvp.model.workbench.worker;

import com.obvalia.cad.common.Constant;
import com.obvalia.cad.event.MessageEvent;
import com.obvalia.cad.http.ErrorInfo;
import com.obvalia.cad.http.HttpUrl;
import com.obvalia.cad.http.OnError;
import com.obvalia.cad.mvp.base.BaseModel;
import com.obvalia.cad.mvp.contract.workbench.worker.WorkerAddContract;
import com.obvalia.cad.mvp.ui.activity.workbench.worker.WorkerAddActivity;
import com.obvalia.cad.mvp.ui.bean.main.DefaultBean;
import com.obvalia.cad.mvp.ui.bean.workbench.worker.GroupBean;
import com.obvalia.cad.mvp.ui.bean.workbench.worker.WorkerBean;
import com.obvalia.cad.utils.ActivityStack;
import com.obvalia.cad.utils.TextUtil;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.functions.Consumer;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import rxhttp.wrapper.param.RxHttpFormParam;

/**
 * Inherits showLoading, hideLoading, showMsg and the disposable field from BaseModel and
 * implements the model side of WorkerAddContract.
 */
public class WorkerAddModel extends BaseModel implements WorkerAddContract.Model {

    @Override
    public void getType(WorkerAddContract.TypeCallback callback) {
        // Every success and error handler below calls hideLoading, so each showLoading here is
        // matched once whichever way the request ends.
        showLoading();
        // No form fields are added, so the type list comes back unfiltered, parsed as a list of
        // DefaultBean items.
        disposable = RxHttpFormParam.postForm(HttpUrl.LookupWorks)
                .asResponseList(DefaultBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<DefaultBean>>() {
                               @Override
                               public void accept(List<DefaultBean> beanList) throws Throwable {
                                   hideLoading();
                                   callback.getType(beanList);
                               }
                           }, new OnError() {
                               @Override
                               public void onError(ErrorInfo error) throws Exception {
                                   // The callback is not invoked on error, so the caller keeps
                                   // whatever type list it already had and gets no failure signal.
                                   hideLoading();
                               }
                           }
                );
    }

    @Override
    public void getGroup(String project_id, WorkerAddContract.GroupCallback callback) {
        showLoading();
        Map<String, String> map = new HashMap<>();
        // project_id is sent exactly as given; a null value is placed into the map without any
        // check.
        map.put("project_id", project_id);
        disposable = RxHttpFormParam.postForm(HttpUrl.LookupTeamGroup)
                .addAll(map)
                .asResponseList(GroupBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<GroupBean>>() {
                               @Override
                               public void accept(List<GroupBean> beanList) throws Throwable {
                                   hideLoading();
                                   callback.getGroup(beanList);
                               }
                           }, new OnError() {
                               @Override
                               public void onError(ErrorInfo error) throws Exception {
                                   hideLoading();
                               }
                           }
                );
    }

    @Override
    public void addType(String wname, WorkerAddContract.AddTypeCallback callback) {
        showLoading();
        Map<String, String> map = new HashMap<>();
        map.put("wname", wname);
        // create_id is not a parameter but is read at call time from the static
        // Constant.EnterpriseUserId.
        map.put("create_id", Constant.EnterpriseUserId);
        disposable = RxHttpFormParam.postForm(HttpUrl.addWorks)
                .addAll(map)
                .asResponse(String.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                               @Override
                               public void accept(String id) throws Throwable {
                                   hideLoading();
                                   showMsg("添加成功");
                                   callback.addType(id);
                               }
                           }, new OnError() {
                               @Override
                               public void onError(ErrorInfo error) throws Exception {
                                   // A failed add shows no success toast and never calls addType,
                                   // so the caller cannot tell that the request ended.
                                   hideLoading();
                               }
                           }
                );
    }

    @Override
    public void addGroup(String tname, String project_id, WorkerAddContract.AddGroupCallback callback) {
        showLoading();
        Map<String, String> map = new HashMap<>();
        map.put("tname", tname);
        // Unlike addType, no creator id is sent; the group is tied only to the given project.
        map.put("project_id", project_id);
        disposable = RxHttpFormParam.postForm(HttpUrl.addTeamGroup)
                .addAll(map)
                .asResponse(String.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                               @Override
                               public void accept(String id) throws Throwable {
                                   hideLoading();
                                   showMsg("添加成功");
                                   callback.addGroup(id);
                               }
                           }, new OnError() {
                               @Override
                               public void onError(ErrorInfo error) throws Exception {
                                   hideLoading();
                               }
                           }
                );
    }

    @Override
    public void delType(List<String> idList, WorkerAddContract.DelTypeCallback callback) {
        showLoading();
        HashMap<String, String> map = new HashMap<>();
        // All selected ids travel in a single wid field, joined by TextUtil.listToString, so a
        // delete of three types is still one request.
        map.put("wid", TextUtil.listToString(idList));
        disposable = RxHttpFormParam.postForm(HttpUrl.delWorks)
                .addAll(map)
                .asResponse(String.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                               @Override
                               public void accept(String id) throws Throwable {
                                   hideLoading();
                                   showMsg("删除工种成功！");
                                   callback.delType();
                               }
                           }, new OnError() {
                               @Override
                               public void onError(ErrorInfo error) throws Exception {
                                   hideLoading();
                               }
                           }
                );
    }

    /**
     * Deletes several team groups in one request. On success a toast is shown and the callback runs.
     */
    @Override
    public void delGroup(List<String> idList, WorkerAddContract.DelGroupCallback callback) {
        showLoading();
        HashMap<String, String> map = new HashMap<>();
        // The group ids go in the tid field, the same key that onCreate uses for a worker's group.
        map.put("tid", TextUtil.listToString(idList));
        disposable = RxHttpFormParam.postForm(HttpUrl.delTeamGroup)
                .addAll(map)
                .asResponse(String.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                               @Override
                               public void accept(String id) throws Throwable {
                                   hideLoading();
                                   showMsg("删除班组成功！");
                                   callback.delGroup();
                               }
                           }, new OnError() {
                               @Override
                               public void onError(ErrorInfo error) throws Exception {
                                   hideLoading();
                               }
                           }
                );
    }

    @Override
    public void delProject(List<String> idList, WorkerAddContract.DelProjectCallback callback) {
        showLoading();
        HashMap<String, String> map = new HashMap<>();
        map.put("id", TextUtil.listToString(idList));
        // The ids go in the form body while team_id is appended to the URL query string by plain
        // concatenation, so Constant.EnterpriseId is sent without any encoding.
        disposable = RxHttpFormParam.postForm(HttpUrl.DelProject + "?team_id=" + Constant.EnterpriseId)
                .addAll(map)
                .asResponse(String.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                               @Override
                               public void accept(String id) throws Throwable {
                                   hideLoading();
                                   showMsg("删除项目成功！");
                                   callback.delProject();
                               }
                           }, new OnError() {
                               @Override
                               public void onError(ErrorInfo error) throws Exception {
                                   hideLoading();
                               }
                           }
                );
    }

    /**
     * Takes no callback: success is handled inside this method by showing a message, broadcasting
     * a refresh and closing the add screen.
     */
    @Override
    public void onCreate(String uname, String idcard, String identityImageUrl, String icocard, String nation, String idarea, String idtel, String banker, String bankcd, String workid, String project_id, String tid, String artkind, String vocation, String remarks, String id, String reside) {
        showLoading();
        HashMap<String, String> map = new HashMap<>();
        // create_id again comes from Constant.EnterpriseUserId; the other sixteen values are
        // copied from the parameters under the same key names.
        map.put("create_id", Constant.EnterpriseUserId);
        map.put("uname", uname);
        map.put("identityImageUrl", identityImageUrl);
        map.put("idcard", idcard);
        map.put("icocard", icocard);
        map.put("nation", nation);
        map.put("idarea", idarea);
        map.put("idtel", idtel);
        map.put("banker", banker);
        map.put("bankcd", bankcd);
        map.put("workid", workid);
        map.put("project_id", project_id);
        map.put("tid", tid);
        map.put("artkind", artkind);
        map.put("vocation", vocation);
        map.put("remarks", remarks);
        // id is sent along with the other fields; its value is passed through unchanged from the
        // caller.
        map.put("id", id);
        map.put("reside", reside);
        disposable = RxHttpFormParam.postForm(HttpUrl.AddWorker)
                .addAll(map)
                .asResponse(String.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                               @Override
                               public void accept(String s) throws Throwable {
                                   hideLoading();
                                   // The toast shows the string the server returned rather than
                                   // fixed text.
                                   showMsg(s);
                                   // The refresh event is posted before the activity is finished,
                                   // so subscribers to "refreshWorker" are notified even though
                                   // this screen is about to close.
                                   EventBus.getDefault().post(new MessageEvent("refreshWorker"));
                                   ActivityStack.getInstance().finishActivity(WorkerAddActivity.class);
                               }
                           }, new OnError() {
                               @Override
                               public void onError(ErrorInfo error) throws Exception {
                                   // Because finishActivity runs only on success, a failed
                                   // submission leaves WorkerAddActivity open with its entered
                                   // data.
                                   hideLoading();
                               }
                           }
                );
    }

    @Override
    public void getDetail(String id, WorkerAddContract.DetailCallback callback) {
        showLoading();
        HashMap<String, String> map = new HashMap<>();
        // The parameter named id is sent under the form key werid, the same key WorkerModel.del
        // uses.
        map.put("werid", id);
        disposable = RxHttpFormParam.postForm(HttpUrl.WorkerDetail)
                .addAll(map)
                .asResponse(WorkerBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<WorkerBean>() {
                               @Override
                               public void accept(WorkerBean bean) throws Throwable {
                                   hideLoading();
                                   callback.getDetail(bean);
                               }
                           }, new OnError() {
                               @Override
                               public void onError(ErrorInfo error) throws Exception {
                                   hideLoading();
                               }
                           }
                );
    }
}
