/*
 * Backs the worker list screen with form-POST requests: a filtered worker list, the work-type and
 * team-group lookups, deleting one worker and exporting the filtered list. Each method shows the
 * loading indicator, posts its fields through RxHttp, observes on the Android main thread, hides
 * the indicator and passes the parsed result to its callback, reassigning the inherited disposable
 * field each time. getData is the only method here that reports failure to its callback, by
 * passing null; the others only hide the indicator on error.
 */
package com.obvalia.cad.mvp.model.workbench.worker;

import com.obvalia.cad.http.ErrorInfo;
import com.obvalia.cad.http.HttpUrl;
import com.obvalia.cad.http.OnError;
import com.obvalia.cad.mvp.base.BaseModel;
import com.obvalia.cad.mvp.contract.workbench.worker.WorkerContract;
import com.obvalia.cad.mvp.ui.bean.main.DefaultBean;
import com.obvalia.cad.mvp.ui.bean.workbench.daily.ExportBean;
import com.obvalia.cad.mvp.ui.bean.workbench.worker.GroupBean;
import com.obvalia.cad.mvp.ui.bean.workbench.worker.WorkerBean;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.functions.Consumer;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rxhttp.wrapper.param.RxHttpFormParam;

public class WorkerModel extends BaseModel implements WorkerContract.Model {
    @Override
    public void getData(String workid, String project_id, String tid, String reside, WorkerContract.Callback callback) {
        showLoading();
        HashMap<String, String> map = new HashMap<>();
        map.put("workid", workid);
        map.put("project_id", project_id);
        map.put("tid", tid);
        map.put("reside", reside);
        disposable = RxHttpFormParam.postForm(HttpUrl.LookupWorker)
                .addAll(map)
                .asResponseList(WorkerBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<WorkerBean>>() {
                               // The parsed list goes to the callback unchanged, and the
                               // callback's implementer handles both a list and null.
                               @Override
                               public void accept(List<WorkerBean> beanList) throws Throwable {
                                   hideLoading();
                                   callback.getData(beanList);
                               }
                           }, new Consumer<Throwable>() {
                               @Override
                               public void accept(Throwable throwable) throws Throwable {
                                   hideLoading();
                                   // On any error the callback receives null instead of a list, so
                                   // its implementation must treat null as a failed load.
                                   callback.getData(null);
                               }
                           }
                );
    }

    @Override
    public void getType(WorkerContract.TypeCallback callback) {
        showLoading();
        // Same unfiltered lookup as WorkerAddModel.getType, parsed as a list of DefaultBean items.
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
                                   hideLoading();
                               }
                           }
                );
    }

    @Override
    public void getGroup(String project_id, WorkerContract.GroupCallback callback) {
        showLoading();
        Map<String, String> map = new HashMap<>();
        map.put("project_id", project_id);
        // Groups are looked up per project, so the caller passes the currently chosen project_id.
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
    public void del(String werid, WorkerContract.DelCallback callback) {
        showLoading();
        HashMap<String, String> map = new HashMap<>();
        // Deletes a single worker, identified by the werid form key.
        map.put("werid", werid);
        disposable = RxHttpFormParam.postForm(HttpUrl.DelWorker)
                .addAll(map)
                .asResponse(String.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                               @Override
                               public void accept(String s) throws Throwable {
                                   hideLoading();
                                   // The response string is ignored; del is called only after the
                                   // server reports success, and never on error.
                                   callback.del();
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
     * Sends the same four filter keys as getData, so an export built from the same values covers
     * the list the user is viewing.
     */
    @Override
    public void export(String workid, String project_id, String tid, String reside, WorkerContract.ExportCallback callback) {
        showLoading();
        HashMap<String, String> map = new HashMap<>();
        map.put("workid", workid);
        map.put("project_id", project_id);
        map.put("tid", tid);
        map.put("reside", reside);
        disposable = RxHttpFormParam.postForm(HttpUrl.ExpExcelByWorker)
                .addAll(map)
                .asResponse(ExportBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ExportBean>() {
                               @Override
                               public void accept(ExportBean bean) throws Throwable {
                                   hideLoading();
                                   // The parsed ExportBean is passed as is; nothing here downloads
                                   // or opens the exported file.
                                   callback.export(bean);
                               }
                           }, new OnError() {
                               @Override
                               public void onError(ErrorInfo error) throws Exception {
                                   // On failure export is not called, so the caller receives no
                                   // bean and no error signal.
                                   hideLoading();
                               }
                           }
                );
    }
}
