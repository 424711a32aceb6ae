package com.obvalia.cad.mvp.model.workbench;

import com.obvalia.cad.event.MessageEvent;
import com.obvalia.cad.http.HttpUrl;
import com.obvalia.cad.http.OnError;
import com.obvalia.cad.mvp.base.BaseModel;
import com.obvalia.cad.mvp.contract.workbench.AnnounceContract;
import com.obvalia.cad.mvp.ui.bean.workbench.AnnounceBean;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import org.greenrobot.eventbus.EventBus;

import rxhttp.wrapper.param.RxHttpFormParam;

/**
 * The team's notices: the list (pinned first), pinning and deleting one; a change reloads the
 * notices shown elsewhere ("refreshNotice").
 */
public class AnnounceModel extends BaseModel implements AnnounceContract.Model {

    @Override
    public void getData(AnnounceContract.Callback callback) {
        disposable = RxHttpFormParam.postForm(HttpUrl.GetCompanyNoticeList)
                .asResponseList(AnnounceBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback::getData, (OnError) error -> {
                });
    }

    @Override
    public void top(String id) {
        showLoading();
        disposable2 = RxHttpFormParam.postForm(HttpUrl.SetCompanyNotice)
                .add("id", id)
                .asResponse(String.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                    hideLoading();
                    showMsg(s);
                    EventBus.getDefault().post(new MessageEvent("refreshNotice"));
                }, (OnError) error -> hideLoading());
    }

    @Override
    public void del(String id, AnnounceContract.DelCallback callback) {
        showLoading();
        disposable2 = RxHttpFormParam.postForm(HttpUrl.DelCompanyNotice)
                .add("id", id)
                .asResponse(String.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                    hideLoading();
                    showMsg(s);
                    callback.del();
                    EventBus.getDefault().post(new MessageEvent("refreshNotice"));
                }, (OnError) error -> hideLoading());
    }
}
