package com.obvalia.cad.mvp.model.workbench.approve;

import com.obvalia.cad.http.HttpUrl;
import com.obvalia.cad.http.OnError;
import com.obvalia.cad.mvp.base.BaseModel;
import com.obvalia.cad.mvp.ui.bean.main.DialogBean;
import com.obvalia.cad.mvp.ui.bean.workbench.approve.ApprovedBean;

import java.util.List;
import java.util.function.BiConsumer;
import java.util.function.Consumer;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import rxhttp.wrapper.param.RxHttpFormParam;

/**
 * What the approval lists' models share: the kinds of request to filter by (Template, sent back as the "template"
 * filter), and one page of a list. type picks the list as ApproveActivity numbers its tabs: "1" what I applied for
 * (MySubmitApply), "2" what came to me to approve (MyApproveApply), "3" what was copied to me (QueryMyCopyApply).
 */
abstract class ApproveListModel extends BaseModel {

    /** One page: its rows, and how many rows pass the filters in all. */
    static class Page {
        int total;
        List<ApprovedBean> list;
    }

    protected void types(Consumer<List<DialogBean>> callback) {
        disposable2 = RxHttpFormParam.postForm(HttpUrl.Template)
                .asResponseList(DialogBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback::accept, (OnError) error -> {
                });
    }

    /** Loads page pageNo of list type with the filters (names and values in turn). */
    protected void page(String type, int pageNo, BiConsumer<List<ApprovedBean>, Integer> callback, String... filters) {
        String url = "1".equals(type) ? HttpUrl.MySubmitApply : "2".equals(type) ? HttpUrl.MyApproveApply
                : HttpUrl.QueryMyCopyApply;
        disposable = RxHttpFormParam.postForm(url)
                .addAll(ApplyModel.form(filters))
                .add("page", pageNo)
                .asResponse(Page.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(page -> callback.accept(page.list, page.total), (OnError) error -> {
                });
    }
}
