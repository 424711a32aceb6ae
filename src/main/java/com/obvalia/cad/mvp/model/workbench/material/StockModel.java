/*
 * Loads stock items filtered by pname, zcatroy and project_id, and the category list behind that
 * filter. getData shows a loading indicator and stores its request in disposable. getType runs
 * without an indicator and stores into disposable2. Because they use separate fields, the two can
 * be started together without one replacing the other's reference.
 */
package com.obvalia.cad.mvp.model.workbench.material;

import com.obvalia.cad.http.HttpUrl;
import com.obvalia.cad.http.OnError;
import com.obvalia.cad.mvp.base.BaseModel;
import com.obvalia.cad.mvp.contract.workbench.material.StockContract;
import com.obvalia.cad.mvp.ui.bean.workbench.material.CatroyBean;
import com.obvalia.cad.mvp.ui.bean.workbench.material.GoodsBean;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import rxhttp.wrapper.param.RxHttpFormParam;

/**
 * The stock on hand (StockInventory) and its categories (ListZcatroy).
 */
public class StockModel extends BaseModel implements StockContract.Model {

    @Override
    public void getData(String pname, String zcatroy, String project_id, StockContract.Callback callback) {
        // hideLoading runs on both outcomes of the request below: before the list on success, and
        // alone on error.
        showLoading();
        // The three filters go as separate form fields. Replies parse to a GoodsBean list.
        disposable = RxHttpFormParam.postForm(HttpUrl.StockInventory)
                .add("pname", pname)
                .add("zcatroy", zcatroy)
                .add("project_id", project_id)
                .asResponseList(GoodsBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> {
                    // The indicator is cleared before the list is delivered. On error the callback
                    // is not called at all.
                    hideLoading();
                    callback.getData(list);
                }, (OnError) error -> hideLoading());
    }

    @Override
    public void getType(StockContract.TypeCallback callback) {
        // Posts with no fields. A failure is swallowed, so callback::getType only ever receives a
        // parsed CatroyBean list.
        disposable2 = RxHttpFormParam.postForm(HttpUrl.ListZcatroy)
                .asResponseList(CatroyBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback::getType, (OnError) error -> {
                });
    }
}
