package com.obvalia.cad.mvp.model.workbench;

import com.obvalia.cad.http.HttpUrl;
import com.obvalia.cad.http.OnError;
import com.obvalia.cad.mvp.base.BaseModel;
import com.obvalia.cad.mvp.contract.workbench.WorkbenchContract;
import com.obvalia.cad.mvp.ui.bean.workbench.AnnounceBean;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import rxhttp.wrapper.param.RxHttpFormParam;

/**
 * 工作台：公告滚动条取团队公告列表（置顶的在前）
 */
public class WorkbenchModel extends BaseModel implements WorkbenchContract.Model {

    @Override
    public void getMarquee(WorkbenchContract.MarqueeCallback callback) {
        disposable = RxHttpFormParam.postForm(HttpUrl.GetCompanyNoticeList)
                .asResponseList(AnnounceBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback::getMarquee, (OnError) error -> {
                });
    }
}
