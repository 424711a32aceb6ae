/*
 * Posts form requests about company membership: fetching the company list, joining or switching a
 * company, and reading the user's founder and admin roles. Results come back on the Android main
 * thread. List and join results go to the caller's callback, while role flags are written into
 * static Constant fields for other code to read. All three methods assign the same inherited
 * disposable field, so a later call replaces the reference kept from an earlier one.
 */
package com.obvalia.cad.mvp.model.team;

import com.obvalia.cad.common.Constant;
import com.obvalia.cad.http.ErrorInfo;
import com.obvalia.cad.http.HttpUrl;
import com.obvalia.cad.http.OnError;
import com.obvalia.cad.mvp.base.BaseModel;
import com.obvalia.cad.mvp.contract.team.EnterpriseTeamContract;
import com.obvalia.cad.mvp.ui.bean.main.ChangeBean;
import com.obvalia.cad.mvp.ui.bean.main.EnterpriseBean;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rxhttp.wrapper.param.RxHttpFormParam;

public class EnterpriseTeamModel extends BaseModel implements EnterpriseTeamContract.Model {
    @Override
    public void getCompanyList(EnterpriseTeamContract.Callback callback) {
        // A failure reaches the empty handler, so callback.getCompanyList runs only on success.
        disposable = RxHttpFormParam.postForm(HttpUrl.CompanyList)
                .asResponseList(EnterpriseBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<EnterpriseBean>>() {
                    @Override
                    public void accept(List<EnterpriseBean> enterpriseBeans) throws Throwable {
                        callback.getCompanyList(enterpriseBeans);
                    }
                }, new OnError() {
                    @Override
                    public void onError(ErrorInfo error) throws Exception {

                    }
                });
    }

    @Override
    public void join(String company_id, EnterpriseTeamContract.JoinCallback callback) {
        showLoading();
        Map<String, String> params = new HashMap<>();
        String url;
        // The endpoint depends on company_id: an empty value goes to autoJoinCompany with only
        // member_id, while for example "42" goes to changeCompany with company_id=42 plus
        // member_id.
        if (isEmpty(company_id)) {
            url = HttpUrl.autoJoinCompany;
        } else {
            url = HttpUrl.changeCompany;
            params.put("company_id", company_id);
        }
        // With no logged-in user, member_id is still sent, as an empty string.
        params.put("member_id", Constant.loginBean == null ? "" : Constant.loginBean.getId());
        // setAssemblyEnabled(false) keeps RxHttp's global parameter assembly out of this request,
        // so only the params put above are sent.
        disposable = RxHttpFormParam.postForm(url)
                .setAssemblyEnabled(false)
                .addAll(params)
                .asResponse(ChangeBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ChangeBean>() {
                    @Override
                    public void accept(ChangeBean changeBean) throws Throwable {
                        // Loading is hidden on both success and failure, so the indicator shown at
                        // the start of join never stays up after the response.
                        hideLoading();
                        callback.join(changeBean);
                    }
                }, new OnError() {
                    @Override
                    public void onError(ErrorInfo error) throws Exception {
                        hideLoading();
                    }
                });
    }

    @Override
    public void getUserRole(String companyId) {
        // team_id and login_uid go in the query string built from Constant, while company_id and
        // login_uid also go in the form body; a null Constant value is concatenated as the text
        // null.
        String url = HttpUrl.UserInfo + "?team_id=" + Constant.EnterpriseId + "&login_uid=" + Constant.EnterpriseUserId;
        Map<String, String> params = new HashMap<>();
        params.put("company_id", companyId);
        params.put("login_uid", Constant.EnterpriseUserId);
        // Unlike the other requests here, this one subscribes on the io scheduler, and only the
        // parsed result crosses back to the main thread.
        disposable = RxHttpFormParam.postForm(url)
                .setAssemblyEnabled(false)
                .addAll(params)
                .asResponse(UserInfo.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<UserInfo>() {
                    @Override
                    public void accept(UserInfo userInfo) throws Throwable {
                        // No callback is given the result; the role is published by overwriting
                        // Constant.isFounder and Constant.isAdmin, which stay unchanged if the
                        // request fails.
                        Constant.isFounder = userInfo.isIs_founder();
                        Constant.isAdmin = userInfo.isIs_admin();
                        hideLoading();
                    }
                }, new OnError() {
                    @Override
                    public void onError(ErrorInfo error) throws Exception {
                        hideLoading();
                    }
                });
    }
}
