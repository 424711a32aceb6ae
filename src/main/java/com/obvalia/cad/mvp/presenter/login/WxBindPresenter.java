/*
 * Binding presenter: bind sends the id and info string to the model, and the LoginBean the model
 * returns through the callback is passed unchanged to view.bind.
 */
package com.obvalia.cad.mvp.presenter.login;

import com.obvalia.cad.mvp.base.BasePresenter;
import com.obvalia.cad.mvp.contract.login.WxBindContract;
import com.obvalia.cad.mvp.ui.bean.login.LoginBean;

public class WxBindPresenter extends BasePresenter<WxBindContract.Model,WxBindContract.View>
        implements WxBindContract.Presenter{

    @Override
    public void bind(String id, String info) {
        model.bind(id, info, new WxBindContract.BindCallback() {
            @Override
            public void bind(LoginBean bean) {
                view.bind(bean);
            }
        });
    }
}
