/*
 * Sends each staff, post and member request as one form POST and observes the answer on the main
 * thread. The four reads hand their parsed bean or list straight to a callback. The writes go
 * through the private post helper, which asks for the answer as a String and gives it to a success
 * consumer. Every error handler here is an empty OnError, so no callback or message follows a
 * failure. Subscriptions are stored in disposable, except getPermission's, which goes to
 * disposable2.
 */
package com.obvalia.cad.mvp.model.mail;

import com.obvalia.cad.event.MessageEvent;
import com.obvalia.cad.http.HttpUrl;
import com.obvalia.cad.http.OnError;
import com.obvalia.cad.mvp.base.BaseModel;
import com.obvalia.cad.mvp.contract.mail.InfoEditContract;
import com.obvalia.cad.mvp.ui.bean.mail.InfoBean;
import com.obvalia.cad.mvp.ui.bean.mail.PermissionBean;
import com.obvalia.cad.mvp.ui.bean.mail.PostBean;
import com.obvalia.cad.mvp.ui.bean.mail.ProjectBean;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.functions.Consumer;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import rxhttp.wrapper.param.RxHttpFormParam;

/**
 * A member's or the team's details: reads, editing, posts (职位), and adding a member by phone.
 * Requests without a callback show the server's message; joining also posts "refreshMail".
 */
public class InfoEditModel extends BaseModel implements InfoEditContract.Model {

    @Override
    public void getInfo(String im_id, InfoEditContract.InfoCallback callback) {
        disposable = RxHttpFormParam.postForm(HttpUrl.StaffInfo).add("im_id", im_id)
                .asResponse(InfoBean.class).observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback::getInfo, (OnError) error -> {
                });
    }

    @Override
    public void getProject(InfoEditContract.ProjectCallback callback) {
        disposable = RxHttpFormParam.postForm(HttpUrl.CurrentProject)
                .asResponseList(ProjectBean.class).observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback::getProject, (OnError) error -> {
                });
    }

    @Override
    public void getPost(InfoEditContract.PostCallback callback) {
        disposable = RxHttpFormParam.postForm(HttpUrl.PostBack)
                .asResponseList(PostBean.class).observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback::getPost, (OnError) error -> {
                });
    }

    @Override
    public void getPermission(InfoEditContract.PermissionCallback callback) {
        disposable2 = RxHttpFormParam.postForm(HttpUrl.CompanyRule)
                .asResponseList(PermissionBean.class).observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback::getPermission, (OnError) error -> {
                });
    }

    @Override
    public void edit(String id, String xinming, String sex, String mobile, String did, String pid, String rule_id,
                     InfoEditContract.EditCallback callback) {
        // The form is built by hand because it has seven fields and map only builds one pair. The
        // edit callback receives the server's answer string unchanged.
        Map<String, String> params = new HashMap<>();
        params.put("id", id);
        params.put("xinming", xinming);
        params.put("sex", sex);
        params.put("mobile", mobile);
        params.put("did", did);
        params.put("pid", pid);
        params.put("rule_id", rule_id);
        post(HttpUrl.StaffEdit, params, callback::edit);
    }

    @Override
    public void addPost(String post_name, InfoEditContract.AddPostCallback callback) {
        // The answer string is dropped, because addPost's callback takes no argument. The caller
        // only learns that the request succeeded.
        post(HttpUrl.CompanyPostAdd, map("post_name", post_name), s -> callback.addPost());
    }

    @Override
    public void del(String im_id, String id) {
        // This request has two fields, so the one-pair map is extended with the id before posting.
        Map<String, String> params = map("im_id", im_id);
        params.put("id", id);
        post(HttpUrl.GroupUserDel, params, this::showMsg);
    }

    @Override
    public void join(String member_mobile) {
        // On success the server's message is shown first, then refreshMail tells listeners to
        // reload the contacts. On failure neither happens.
        post(HttpUrl.InviteJoin, map("member_mobile", member_mobile), s -> {
            showMsg(s);
            EventBus.getDefault().post(new MessageEvent("refreshMail"));
        });
    }

    @Override
    public void delPost(String id) {
        post(HttpUrl.delPostInfo, map("id", id), this::showMsg);
    }

    /**
     * Returns a new mutable HashMap, which is why callers such as del can add more pairs to it.
     */
    private static Map<String, String> map(String key, String value) {
        Map<String, String> params = new HashMap<>();
        params.put(key, value);
        return params;
    }

    /**
     * Every write ends up here. The fields come from the map, the answer is parsed as a String on
     * the main thread, and errors are ignored, so success is the only path that runs caller code.
     */
    private void post(String url, Map<String, String> params, Consumer<String> success) {
        disposable = RxHttpFormParam.postForm(url).addAll(params)
                .asResponse(String.class).observeOn(AndroidSchedulers.mainThread())
                .subscribe(success, (OnError) error -> {
                });
    }
}
