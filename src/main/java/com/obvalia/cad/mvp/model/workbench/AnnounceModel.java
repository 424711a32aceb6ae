/*
 * Loads the notice list straight into a callback. top and del share the private post helper, which
 * sends the id, manages loading and broadcasts refreshNotice. getData stores into disposable and
 * the writes store into disposable2, so a write does not replace the list request's handle. A
 * failed list load is silent, and a failed write only hides the loading indicator.
 */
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
        // top passes an empty Runnable, because the refreshNotice event alone reloads what the
        // caller shows.
        post(HttpUrl.SetCompanyNotice, id, () -> {
        });
    }

    @Override
    public void del(String id, AnnounceContract.DelCallback callback) {
        post(HttpUrl.DelCompanyNotice, id, callback::del);
    }

    /**
     * Sends the notice id; on success shows the server's message, runs then and reloads the notices
     * ("refreshNotice").
     */
    private void post(String url, String id, Runnable then) {
        showLoading();
        disposable2 = RxHttpFormParam.postForm(url)
                .add("id", id)
                .asResponse(String.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                    // The order is: hide loading, show the message, run the caller's step, then
                    // broadcast the event that triggers reloads elsewhere.
                    hideLoading();
                    showMsg(s);
                    then.run();
                    EventBus.getDefault().post(new MessageEvent("refreshNotice"));
                }, (OnError) error -> hideLoading());
    }
}
