/*
 * Password-reset presenter: reset hands the mobile number, code and both password entries to the
 * model with no checks and no callback, so no view method is called from here.
 */
package com.obvalia.cad.mvp.presenter.login;

import com.obvalia.cad.mvp.base.BasePresenter;
import com.obvalia.cad.mvp.contract.login.FindPswContract;

public class FindPswPresenter extends BasePresenter<FindPswContract.Model,FindPswContract.View>
        implements FindPswContract.Presenter{

    @Override
    public void reset(String mobile, String code, String pwd, String again_pwd) {
        model.reset(mobile, code, pwd, again_pwd);
    }
}
