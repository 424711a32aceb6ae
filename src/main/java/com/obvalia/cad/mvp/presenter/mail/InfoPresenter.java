/*
 * Single-call presenter: getInfo asks the model for the record of the given im_id and passes the
 * returned InfoBean unchanged to view.getInfo when the callback fires.
 */
package com.obvalia.cad.mvp.presenter.mail;

import com.obvalia.cad.mvp.base.BasePresenter;
import com.obvalia.cad.mvp.contract.mail.InfoContract;
import com.obvalia.cad.mvp.ui.bean.mail.InfoBean;

public class InfoPresenter extends BasePresenter<InfoContract.Model,InfoContract.View>
        implements InfoContract.Presenter{
    @Override
    public void getInfo(String im_id) {
        model.getInfo(im_id, new InfoContract.Callback() {
            @Override
            public void getInfo(InfoBean bean) {
                view.getInfo(bean);
            }
        });
    }
}
