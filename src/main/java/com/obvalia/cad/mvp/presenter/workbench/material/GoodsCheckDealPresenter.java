/*
 * Relays a query by int type and check type string to the model. An anonymous Callback forwards
 * the returned GoodsBean list to view.getData, so this presenter never filters, sorts or counts
 * the rows.
 */
package com.obvalia.cad.mvp.presenter.workbench.material;

import com.obvalia.cad.mvp.base.BasePresenter;
import com.obvalia.cad.mvp.contract.workbench.material.GoodsCheckDealContract;
import com.obvalia.cad.mvp.ui.bean.workbench.material.GoodsBean;

import java.util.List;

/**
 * Relays one review list's query to the model; the rows go to the view unchanged.
 */
public class GoodsCheckDealPresenter extends BasePresenter<GoodsCheckDealContract.Model, GoodsCheckDealContract.View>
        implements GoodsCheckDealContract.Presenter {

    @Override
    public void getData(int type, String checkType) {
        model.getData(type, checkType, new GoodsCheckDealContract.Callback() {
            @Override
            public void getData(List<GoodsBean> list) {
                view.getData(list);
            }
        });
    }
}
