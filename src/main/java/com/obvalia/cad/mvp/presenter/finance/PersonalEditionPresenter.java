/*
 * Relays the personal edition list load and a deletion by user id to the model; the deletion's
 * completion calls view.del without data.
 */
package com.obvalia.cad.mvp.presenter.finance;

import com.obvalia.cad.mvp.base.BasePresenter;
import com.obvalia.cad.mvp.contract.finance.PersonalEditionContract;

public class PersonalEditionPresenter extends BasePresenter<PersonalEditionContract.Model, PersonalEditionContract.View> implements PersonalEditionContract.Presenter {
    @Override
    public void getData() {
        model.getData(beans -> view.getData(beans));
    }

    @Override
    public void del(String user_id) {
        model.del(user_id, () -> view.del());
    }
}
