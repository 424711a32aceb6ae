/*
 * Handles loading, deleting and pinning announcements by calling the model. Loading and deleting
 * report back to the view through callbacks, while pinning sends no result to the view.
 */
package com.obvalia.cad.mvp.presenter.workbench;

import com.obvalia.cad.mvp.base.BasePresenter;
import com.obvalia.cad.mvp.contract.workbench.AnnounceContract;
import com.obvalia.cad.mvp.ui.bean.workbench.AnnounceBean;

import java.util.List;

public class AnnouncePresenter extends BasePresenter<AnnounceContract.Model
        , AnnounceContract.View> implements AnnounceContract.Presenter {

    @Override
    public void getData() {
        model.getData(new AnnounceContract.Callback() {
            @Override
            public void getData(List<AnnounceBean> beanList) {
                view.getData(beanList);
            }
        });
    }

    @Override
    public void del(String id, int position) {
        model.del(id, new AnnounceContract.DelCallback() {
            @Override
            public void del() {
                // The position is captured from the call, so the view removes the matching row
                // only after the model confirms the delete; the model itself receives only the id.
                view.del(position);
            }
        });
    }

    @Override
    public void top(String id) {
        // No callback is passed, so this presenter does not notify the view when the top request
        // finishes.
        model.top(id);
    }
}
