/*
 * Requests the marquee announcement list from the model and passes the list it receives in the
 * callback to the view.
 */
package com.obvalia.cad.mvp.presenter.workbench;

import com.obvalia.cad.mvp.base.BasePresenter;
import com.obvalia.cad.mvp.contract.workbench.WorkbenchContract;
import com.obvalia.cad.mvp.ui.bean.workbench.AnnounceBean;

import java.util.List;

public class WorkbenchPresenter extends BasePresenter<WorkbenchContract.Model
        , WorkbenchContract.View> implements WorkbenchContract.Presenter {

    @Override
    public void getMarquee() {
        model.getMarquee(new WorkbenchContract.MarqueeCallback() {
            @Override
            public void getMarquee(List<AnnounceBean> beanList) {
                // The list goes to the view unchanged; an empty or null list is not handled here.
                view.getMarquee(beanList);
            }
        });
    }
}
