package com.obvalia.cad.mvp.contract.workbench.material;

import com.obvalia.cad.mvp.base.IBaseModel;
import com.obvalia.cad.mvp.base.IBasePresenter;
import com.obvalia.cad.mvp.ui.bean.workbench.material.GoodsBean;

import java.util.List;

/**
 * One review list: the stock-in (type 1, 3) or stock-out (type 2) requests in one review state
 * (checkType "0" pending, "1" passed, "2" rejected).
 */
public interface GoodsCheckDealContract {
    interface View {
        /**
         * A failed load arrives as null.
         */
        void getData(List<GoodsBean> list);
    }

    interface Model extends IBaseModel {
        void getData(int type, String checkType, Callback callback);
    }

    interface Callback {
        void getData(List<GoodsBean> list);
    }

    interface Presenter extends IBasePresenter<Model, View> {
        void getData(int type, String checkType);
    }
}
