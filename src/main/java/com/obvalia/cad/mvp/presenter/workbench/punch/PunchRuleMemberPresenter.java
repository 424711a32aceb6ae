/*
 * Loads a member list from the model, given one string argument, and passes the MailBean list from
 * the callback to the view.
 */
package com.obvalia.cad.mvp.presenter.workbench.punch;

import com.obvalia.cad.mvp.base.BasePresenter;
import com.obvalia.cad.mvp.contract.workbench.punch.PunchRuleMemberContract;
import com.obvalia.cad.mvp.ui.bean.mail.MailBean;

import java.util.List;

public class PunchRuleMemberPresenter extends BasePresenter<PunchRuleMemberContract.Model, PunchRuleMemberContract.View> implements PunchRuleMemberContract.Presenter {

    @Override
    public void getMailList(String self) {
        // The self value is forwarded as received, and the presenter does not read it.
        model.getMailList(self, new PunchRuleMemberContract.Callback() {
            @Override
            public void getMailList(List<MailBean> beanList) {
                view.getMailList(beanList);
            }
        });
    }
}
