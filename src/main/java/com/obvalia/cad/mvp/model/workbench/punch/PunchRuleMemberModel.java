/*
 * Fetches the team members that can be chosen as people for a punch rule. The parsed MailBean list
 * is delivered on the main thread.
 */
package com.obvalia.cad.mvp.model.workbench.punch;

import com.obvalia.cad.http.HttpUrl;
import com.obvalia.cad.http.OnError;
import com.obvalia.cad.mvp.base.BaseModel;
import com.obvalia.cad.mvp.contract.workbench.punch.PunchRuleMemberContract;
import com.obvalia.cad.mvp.ui.bean.mail.MailBean;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import rxhttp.wrapper.param.RxHttpFormParam;

/**
 * 可选的打卡人员：团队成员列表
 */
public class PunchRuleMemberModel extends BaseModel implements PunchRuleMemberContract.Model {

    @Override
    public void getMailList(String company_id, PunchRuleMemberContract.Callback callback) {
        // type is fixed to "1", while company_id comes from the caller. Errors are dropped, so the
        // callback runs only with a parsed list.
        disposable = RxHttpFormParam.postForm(HttpUrl.StaffList)
                .add("type", "1")
                .add("company_id", company_id)
                .asResponseList(MailBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback::getMailList, (OnError) error -> {
                });
    }
}
