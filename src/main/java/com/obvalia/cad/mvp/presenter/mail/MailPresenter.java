/*
 * Contact list presenter: getList and getGroup fetch from the model and pass the list or group
 * bean to the view through callbacks. del forwards an id without a callback.
 */
package com.obvalia.cad.mvp.presenter.mail;

import com.obvalia.cad.mvp.base.BasePresenter;
import com.obvalia.cad.mvp.contract.mail.MailContract;
import com.obvalia.cad.mvp.ui.bean.mail.GroupBean;
import com.obvalia.cad.mvp.ui.bean.mail.MailBean;

import java.util.List;

public class MailPresenter extends BasePresenter<MailContract.Model,MailContract.View>
        implements MailContract.Presenter{
    @Override
    public void getList() {
        model.getList(new MailContract.Callback() {
            @Override
            public void getList(List<MailBean> beanList) {
                view.getList(beanList);
            }
        });
    }

    @Override
    public void getGroup() {
        model.getGroup(new MailContract.GroupCallback() {
            @Override
            public void getGroup(GroupBean bean) {
                view.getGroup(bean);
            }
        });
    }

    @Override
    public void del(String id) {
        // Nothing reaches the view from a deletion here, so the view is not notified by this
        // presenter.
        model.del(id);
    }
}
