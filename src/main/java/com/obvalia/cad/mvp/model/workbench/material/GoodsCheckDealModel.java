package com.obvalia.cad.mvp.model.workbench.material;

import com.obvalia.cad.http.HttpUrl;
import com.obvalia.cad.http.OnError;
import com.obvalia.cad.mvp.base.BaseModel;
import com.obvalia.cad.mvp.contract.workbench.material.GoodsCheckDealContract;
import com.obvalia.cad.mvp.ui.bean.workbench.material.GoodsBean;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import rxhttp.wrapper.param.RxHttpFormParam;

/**
 * Stock-in requests (types 1 and 3) come from ListWarehous, stock-out ones from ListExWarehous, both
 * filtered by review state. A failure reaches the view as null.
 */
public class GoodsCheckDealModel extends BaseModel implements GoodsCheckDealContract.Model {

    @Override
    public void getData(int type, String checkType, GoodsCheckDealContract.Callback callback) {
        disposable = RxHttpFormParam.postForm(type == 1 || type == 3 ? HttpUrl.ListWarehous : HttpUrl.ListExWarehous)
                .add("type", type)
                .add("state", checkType)
                .asResponseList(GoodsBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback::getData, (OnError) error -> callback.getData(null));
    }
}
