package com.obvalia.cad.mvp.model.mail;

import com.obvalia.cad.event.MessageEvent;
import com.obvalia.cad.http.HttpUrl;
import com.obvalia.cad.http.OnError;
import com.obvalia.cad.mvp.contract.mail.MailContract;
import com.obvalia.cad.mvp.model.news.WorkMailModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import org.greenrobot.eventbus.EventBus;

import rxhttp.wrapper.param.RxHttpFormParam;

/**
 * The team contacts: WorkMailModel's staff list and groups, plus deleting a member. A deletion
 * shows the server's message and posts "refreshMail", which reloads the list.
 */
public class MailModel extends WorkMailModel implements MailContract.Model {
    @Override
    public void del(String id) {
        disposable2 = RxHttpFormParam.postForm(HttpUrl.StaffDel)
                .add("id", id)
                .asResponse(String.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                    showMsg(s);
                    EventBus.getDefault().post(new MessageEvent("refreshMail"));
                }, (OnError) error -> {
                });
    }
}
