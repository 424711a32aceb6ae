/*
 * Sends the main screen's background requests: pending apply messages, uptime, sign info, the Daka
 * request, notices, the QueryCompanyRect bean, location and push-token uploads, and scanned codes.
 * Each request sent here is added to one CompositeDisposable and observed on the main thread.
 * Results go to the matching callback, and failures go to the shared IGNORE handler. The member's
 * role is fetched through an owned EnterpriseTeamModel, and onDestroy tears down the base model,
 * the pending requests and that inner model.
 */
package com.obvalia.cad.mvp.model.main;

import com.obvalia.cad.common.Constant;
import com.obvalia.cad.http.ErrorInfo;
import com.obvalia.cad.http.HttpUrl;
import com.obvalia.cad.http.OnError;
import com.obvalia.cad.mvp.base.BaseModel;
import com.obvalia.cad.mvp.contract.main.MainContract;
import com.obvalia.cad.mvp.model.team.EnterpriseTeamModel;
import com.obvalia.cad.mvp.ui.bean.main.DefaultBean;
import com.obvalia.cad.mvp.ui.bean.main.MessageBean;
import com.obvalia.cad.mvp.ui.bean.main.NoticeBean;
import com.obvalia.cad.mvp.ui.bean.main.UpTimeBean;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.functions.Consumer;

import java.util.List;

import rxhttp.wrapper.param.RxHttpFormParam;

/**
 * Requests of the main screen. Failures are toasted by ErrorInfo and reach no callback; the calls
 * without a callback report nothing back.
 */
public class MainModel extends BaseModel implements MainContract.Model {

    /** Failures are only toasted (by ErrorInfo). */
    private static final OnError IGNORE = new OnError() {
        // The empty body means a failed request calls no callback, so a caller waiting on a result
        // gets nothing. The one static instance is shared by every request below.
        @Override
        public void onError(ErrorInfo error) throws Exception {
        }
    };

    /**
     * Collects each request's subscription so onDestroy can dispose all of them together.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * A separate model with its own requests, so it needs its own onDestroy call.
     */
    private final EnterpriseTeamModel userRole = new EnterpriseTeamModel();

    @Override
    public void onDestroy() {
        super.onDestroy();
        // clear disposes every pending request so no callback fires after teardown. Unlike
        // dispose, it leaves the container able to accept new requests.
        disposables.clear();
        // The inner model's requests are not in disposables, so they are torn down here
        // separately.
        userRole.onDestroy();
    }

    @Override
    public void waitMsg(MainContract.WaitMsgCallback callback) {
        // Parses the answer as a list of MessageBean. The anonymous Consumer only forwards that
        // list to the callback.
        disposables.add(RxHttpFormParam.postForm(HttpUrl.GetMyApplyMsg)
                .asResponseList(MessageBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<MessageBean>>() {
                    @Override
                    public void accept(List<MessageBean> beans) throws Throwable {
                        callback.waitMsg(beans);
                    }
                }, IGNORE));
    }

    /**
     * HttpUrl holds no version endpoint, so there is nothing to check against and the callback is
     * never called.
     */
    @Override
    public void update(MainContract.UpdateCallback callback) {
    }

    @Override
    public void getUpTime(MainContract.UpTimeCallback callback) {
        disposables.add(RxHttpFormParam.postForm(HttpUrl.GetUptime)
                .asResponse(UpTimeBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<UpTimeBean>() {
                    @Override
                    public void accept(UpTimeBean bean) throws Throwable {
                        callback.getUpTime(bean);
                    }
                }, IGNORE));
    }

    @Override
    public void upLocation(String lat, String lng, String address) {
        // Fire-and-forget: the answer is discarded and nothing reports back, so a failed upload is
        // invisible to the caller.
        disposables.add(RxHttpFormParam.postForm(HttpUrl.UpLocation)
                .add("lat", lat)
                .add("lng", lng)
                .add("address", address)
                .asResponse(String.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                }, IGNORE));
    }

    @Override
    public void uploadToken(String registration_id) {
        // Works like upLocation: registration_id is sent and the answer is dropped.
        disposables.add(RxHttpFormParam.postForm(HttpUrl.SetPushToken)
                .add("registration_id", registration_id)
                .asResponse(String.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                }, IGNORE));
    }

    @Override
    public void upCheck(MainContract.UpCheckCallback callback) {
        // Sends no fields. The raw answer string goes to the callback, which decides what the
        // status means.
        disposables.add(RxHttpFormParam.postForm(HttpUrl.getSignInfo)
                .asResponse(String.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String status) throws Throwable {
                        callback.upCheck(status);
                    }
                }, IGNORE));
    }

    @Override
    public void check(MainContract.CheckCallback callback) {
        // Also sends no fields. The server's answer string is passed to check unchanged.
        disposables.add(RxHttpFormParam.postForm(HttpUrl.Daka)
                .asResponse(String.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String status) throws Throwable {
                        callback.check(status);
                    }
                }, IGNORE));
    }

    @Override
    public void getNotice(MainContract.NoticeCallback callback) {
        disposables.add(RxHttpFormParam.postForm(HttpUrl.GetCompanyNoticeList)
                .asResponseList(NoticeBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<NoticeBean>>() {
                    @Override
                    public void accept(List<NoticeBean> list) throws Throwable {
                        callback.getNotice(list);
                    }
                }, IGNORE));
    }

    @Override
    public void getRect(MainContract.RectCallback callback) {
        disposables.add(RxHttpFormParam.postForm(HttpUrl.QueryCompanyRect)
                .asResponse(DefaultBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<DefaultBean>() {
                    @Override
                    public void accept(DefaultBean bean) throws Throwable {
                        callback.getRect(bean);
                    }
                }, IGNORE));
    }

    @Override
    public void scan(String code, String type) {
        // The only request in this class that shows the server's message itself instead of handing
        // it to a callback.
        disposables.add(RxHttpFormParam.postForm(HttpUrl.ScanCode)
                .add("code", code)
                .add("type", type)
                .asResponse(String.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> showMsg(s), IGNORE));
    }

    /**
     * The member's role in the current team; EnterpriseTeamModel.getUserRole sets Constant.isFounder
     * / isAdmin.
     */
    @Override
    public void getUserInfo() {
        // Reads Constant.EnterpriseId at call time, so the team id in effect when this runs is the
        // one sent.
        userRole.getUserRole(Constant.EnterpriseId);
    }
}
