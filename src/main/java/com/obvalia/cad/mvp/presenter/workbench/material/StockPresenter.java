/*
 * Connects a stock screen to its model. Each request goes to the inherited model with an anonymous
 * callback, and that callback hands the resulting list straight to the inherited view without
 * filtering or changing it.
 */
package com.obvalia.cad.mvp.presenter.workbench.material;

import com.obvalia.cad.mvp.base.BasePresenter;
import com.obvalia.cad.mvp.contract.workbench.material.StockContract;
import com.obvalia.cad.mvp.ui.bean.workbench.material.CatroyBean;
import com.obvalia.cad.mvp.ui.bean.workbench.material.GoodsBean;

import java.util.List;

public class StockPresenter extends BasePresenter<StockContract.Model, StockContract.View> implements StockContract.Presenter {

    @Override
    public void getData(String pname, String zcatroy, String project_id) {
        // The three filter strings pass through in order. The goods list reaches the view only
        // when the model calls back.
        model.getData(pname, zcatroy, project_id, new StockContract.Callback() {
            @Override
            public void getData(List<GoodsBean> beanList) {
                view.getData(beanList);
            }
        });
    }

    @Override
    public void getType() {
        // Takes no arguments, and the category list is forwarded unchanged.
        model.getType(new StockContract.TypeCallback() {
            @Override
            public void getType(List<CatroyBean> beanList) {
                view.getType(beanList);
            }
        });
    }
}
