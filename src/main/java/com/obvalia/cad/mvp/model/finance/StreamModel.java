/*
 * Backs a finance stream view with seven form POSTs to separate finance endpoints, each passing
 * its parsed bean or list to its own callback on the Android main thread. All calls except
 * getDetail and export bracket the request with showLoading and hideLoading. On failure, getType
 * stays silent, and the other six call back with null. getData, getStaff, getBuild and getPart
 * also show the 暂无数据 message, but only for error code 1. Every call except getDetail replaces the
 * shared disposable field with its own subscription.
 */
package com.obvalia.cad.mvp.model.finance;

import com.obvalia.cad.http.ErrorInfo;
import com.obvalia.cad.http.HttpUrl;
import com.obvalia.cad.http.OnError;
import com.obvalia.cad.mvp.base.BaseModel;
import com.obvalia.cad.mvp.contract.finance.StreamContract;
import com.obvalia.cad.mvp.ui.bean.finance.FinanceDetailBean;
import com.obvalia.cad.mvp.ui.bean.finance.NoteTypeBean;
import com.obvalia.cad.mvp.ui.bean.finance.StaffBean;
import com.obvalia.cad.mvp.ui.bean.finance.StreamBuildBean;
import com.obvalia.cad.mvp.ui.bean.finance.StreamsBean;
import com.obvalia.cad.mvp.ui.bean.workbench.daily.ExportBean;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.functions.Consumer;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rxhttp.wrapper.param.RxHttpFormParam;

public class StreamModel extends BaseModel implements StreamContract.Model {
    /**
     * Sends only the type field and shows no loading. Any failure, whatever its code, becomes
     * getDetail(null).
     */
    @Override
    public void getDetail(String type, StreamContract.DetailCallback callback) {
        Map<String, String> map = new HashMap<>();
        map.put("type", type);
        RxHttpFormParam.postForm(HttpUrl.FinanceIndex).addAll(map)
                .asResponse(FinanceDetailBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<FinanceDetailBean>() {
                    @Override
                    public void accept(FinanceDetailBean bean) throws Throwable {
                        callback.getDetail(bean);
                    }
                }, new OnError() {
                    @Override
                    public void onError(ErrorInfo error) throws Exception {
                        callback.getDetail(null);
                    }
                });
    }

    /**
     * Sends the type and hands the parsed list to getType. A failure only calls hideLoading, so
     * the callback never hears of it.
     */
    @Override
    public void getType(String type, StreamContract.TypeCallback callback) {
        showLoading();
        Map<String, String> map = new HashMap<>();
        map.put("type", type);
        disposable = RxHttpFormParam.postForm(HttpUrl.FinanceTypeBack).addAll(map)
                .asResponseList(NoteTypeBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<NoteTypeBean>>() {
                    @Override
                    public void accept(List<NoteTypeBean> beanList) throws Throwable {
                        hideLoading();
                        callback.getType(beanList);
                    }
                }, new OnError() {
                    @Override
                    public void onError(ErrorInfo error) throws Exception {
                        hideLoading();
                    }
                });
    }

    /**
     * The four arguments are passed through unchecked as form fields under matching names.
     */
    @Override
    public void getData(String type, String pid, String time, String project_id, StreamContract.Callback callback) {
        showLoading();
        Map<String, String> map = new HashMap<>();
        map.put("type", type);
        map.put("pid", pid);
        map.put("time", time);
        map.put("project_id", project_id);
        disposable = RxHttpFormParam.postForm(HttpUrl.FinanceWaterDate).addAll(map)
                .asResponse(StreamsBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<StreamsBean>() {
                    @Override
                    public void accept(StreamsBean streamsBean) throws Throwable {
                        hideLoading();
                        callback.getData(streamsBean);
                    }
                }, new OnError() {
                    @Override
                    public void onError(ErrorInfo error) throws Exception {
                        hideLoading();
                        // The null callback runs for every failure and before any message, so the
                        // caller can reset its view whatever the code; only code 1 also shows the
                        // 暂无数据 text.
                        callback.getData(null);
                        if (error.getErrorCode() == 1) {
                            showMsg("暂无数据");
                        }
                    }
                });
    }

    /**
     * Same loading and failure handling as getData, with staff and project_id as the only fields.
     */
    @Override
    public void getStaff(String staff, String project_id, StreamContract.StaffCallback callback) {
        showLoading();
        Map<String, String> map = new HashMap<>();
        map.put("staff", staff);
        map.put("project_id", project_id);
        disposable = RxHttpFormParam.postForm(HttpUrl.FinanceWaterStaff).addAll(map)
                .asResponse(StaffBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<StaffBean>() {
                    @Override
                    public void accept(StaffBean staffBean) throws Throwable {
                        hideLoading();
                        callback.getStaff(staffBean);
                    }
                }, new OnError() {
                    @Override
                    public void onError(ErrorInfo error) throws Exception {
                        hideLoading();
                        callback.getStaff(null);
                        if (error.getErrorCode() == 1) {
                            showMsg("暂无数据");
                        }
                    }
                });
    }

    @Override
    public void getBuild(String project_id, StreamContract.BuildCallback callback) {
        showLoading();
        Map<String, String> map = new HashMap<>();
        map.put("project_id", project_id);
        // The type is fixed to "1", so callers choose only the project; the result arrives as a
        // list of StreamBuildBean.
        map.put("type", "1");
        disposable = RxHttpFormParam.postForm(HttpUrl.FinanceWaterBuilding).addAll(map)
                .asResponseList(StreamBuildBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<StreamBuildBean>>() {
                    @Override
                    public void accept(List<StreamBuildBean> beanList) throws Throwable {
                        hideLoading();
                        callback.getBuild(beanList);
                    }
                }, new OnError() {
                    @Override
                    public void onError(ErrorInfo error) throws Exception {
                        hideLoading();
                        callback.getBuild(null);
                        if (error.getErrorCode() == 1) {
                            showMsg("暂无数据");
                        }
                    }
                });
    }

    /**
     * Posts project_id and type_id to another endpoint but parses the same StreamBuildBean list as
     * getBuild, and fails the same way.
     */
    @Override
    public void getPart(String project_id, String type_id, StreamContract.PartCallback callback) {
        showLoading();
        Map<String, String> map = new HashMap<>();
        map.put("project_id", project_id);
        map.put("type_id", type_id);
        disposable = RxHttpFormParam.postForm(HttpUrl.FinanceWaterFenBu).addAll(map)
                .asResponseList(StreamBuildBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<StreamBuildBean>>() {
                    @Override
                    public void accept(List<StreamBuildBean> beanList) throws Throwable {
                        hideLoading();
                        callback.getPart(beanList);
                    }
                }, new OnError() {
                    @Override
                    public void onError(ErrorInfo error) throws Exception {
                        hideLoading();
                        callback.getPart(null);
                        if (error.getErrorCode() == 1) {
                            showMsg("暂无数据");
                        }
                    }
                });
    }

    /**
     * Shows no loading. On success it passes the ExportBean, and any failure passes null.
     */
    @Override
    public void export(String project_id, int type, StreamContract.ExportCallback callback) {
        Map<String, String> map = new HashMap<>();
        String url;
        // The endpoint is chosen by project_id, and type is appended to it as text. With
        // project_id "0" and type 2, the URL is ExportCompanyFile followed by "2" and the form is
        // empty. With project_id "15" and type 2, it posts project_id=15 to ExportProjectFile
        // followed by "2".
        if (isEquals(project_id, "0")) {
            url = HttpUrl.ExportCompanyFile + type;
        } else {
            url = HttpUrl.ExportProjectFile + type;
            map.put("project_id", project_id);
        }
        disposable = RxHttpFormParam.postForm(url).addAll(map)
                .asResponse(ExportBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ExportBean>() {
                    @Override
                    public void accept(ExportBean bean) throws Throwable {
                        callback.export(bean);
                    }
                }, new OnError() {
                    @Override
                    public void onError(ErrorInfo error) throws Exception {
                        callback.export(null);
                    }
                });
    }
}
