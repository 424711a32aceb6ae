/*
 * Fetches one punch detail by id through the model and hands the bean from the callback to the
 * view unchanged.
 */
package com.obvalia.cad.mvp.presenter.workbench.punch;

import com.obvalia.cad.mvp.base.BasePresenter;
import com.obvalia.cad.mvp.contract.workbench.punch.PunchDetailContract;
import com.obvalia.cad.mvp.ui.bean.workbench.punch.PunchDetailBean;

public class PunchDetailPresenter extends BasePresenter<PunchDetailContract.Model, PunchDetailContract.View> implements PunchDetailContract.Presenter {

    @Override
    public void getData(String id) {
        // The view is updated only when the model invokes this callback.
        model.getData(id, new PunchDetailContract.Callback() {
            @Override
            public void getData(PunchDetailBean bean) {
                view.getData(bean);
            }
        });
    }
}
