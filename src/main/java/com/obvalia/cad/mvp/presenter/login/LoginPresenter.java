/*
 * Login presenter that checks input before any request is sent. login validates the phone number,
 * then the password or the code depending on the login type, and stops with a message at the first
 * failure. wxLogin and getDocument forward straight to the model, and their callbacks pass results
 * to the matching view methods.
 */
package com.obvalia.cad.mvp.presenter.login;

import com.obvalia.cad.mvp.base.BasePresenter;
import com.obvalia.cad.mvp.contract.login.LoginContract;
import com.obvalia.cad.mvp.model.finance.MineData;
import com.obvalia.cad.mvp.ui.bean.login.LoginBean;

public class LoginPresenter extends BasePresenter<LoginContract.Model,LoginContract.View>
        implements LoginContract.Presenter{
    @Override
    public void login(String mobile, String type, String pwd, String code) {
        if (!isPhone(mobile)){
            showMsg("请输入正确的手机号");
            return;
        }
        // Type "1" requires a password and ignores the code. Any other type requires the code
        // instead: type "2" with an empty code shows a prompt and the model is never called.
        if (isEquals(type,"1")) {
            if (isEmpty(pwd)) {
                showMsg("请输入密码");
                return;
            }
        }else {
            if (isEmpty(code)){
                showMsg("请输入验证码");
                return;
            }
        }
        model.login(mobile, type, pwd, code, new LoginContract.LoginCallback() {
            @Override
            public void login(LoginBean bean) {
                view.login(bean);
            }
        });
    }

    @Override
    public void wxLogin(String info) {
        model.wxLogin(info, new LoginContract.WxLoginCallback() {
            @Override
            public void wxLogin(LoginBean bean) {
                view.wxLogin(bean);
            }
        });
    }

    @Override
    public void getDocument(String type) {
        model.getDocument(type, new LoginContract.DocumentCallBack() {
            @Override
            public void getDocument(MineData data) {
                view.getDocument(data);
            }
        });
    }
}
