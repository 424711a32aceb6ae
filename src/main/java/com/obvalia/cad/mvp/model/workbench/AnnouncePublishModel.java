/*
 * Sends the title, readers and content as one form POST. Loading is shown until the answer arrives
 * and is hidden whether it succeeds or fails.
 */
package com.obvalia.cad.mvp.model.workbench;

import com.obvalia.cad.event.MessageEvent;
import com.obvalia.cad.http.HttpUrl;
import com.obvalia.cad.http.OnError;
import com.obvalia.cad.mvp.base.BaseModel;
import com.obvalia.cad.mvp.contract.workbench.AnnouncePublishContract;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import org.greenrobot.eventbus.EventBus;

import rxhttp.wrapper.param.RxHttpFormParam;

/**
 * Publishes a team notice (readyUser: the readers' user ids, comma-separated, "" everyone); on success shows the
 * server's message and reloads the notices shown elsewhere ("refreshNotice").
 */
public class AnnouncePublishModel extends BaseModel implements AnnouncePublishContract.Model {

    @Override
    public void publish(String title, String readyUser, String content) {
        showLoading();
        // readyUser is sent under the form field name ready_user, and an empty string is passed
        // through as is.
        disposable = RxHttpFormParam.postForm(HttpUrl.AddCompanyNotice)
                .add("title", title)
                .add("ready_user", readyUser)
                .add("content", content)
                .asResponse(String.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                    hideLoading();
                    showMsg(s);
                    // There is no callback: the caller learns of success only through
                    // refreshNotice, and of a failure not at all.
                    EventBus.getDefault().post(new MessageEvent("refreshNotice"));
                }, (OnError) error -> hideLoading());
    }
}
