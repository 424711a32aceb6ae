/*
 * Stock contract with two independent loads: getData filters by name, category and project, and
 * getType fetches the category list, each through its own callback.
 */
package com.obvalia.cad.mvp.contract.workbench.material;

import com.obvalia.cad.mvp.base.IBaseModel;
import com.obvalia.cad.mvp.base.IBasePresenter;
import com.obvalia.cad.mvp.ui.bean.workbench.material.CatroyBean;
import com.obvalia.cad.mvp.ui.bean.workbench.material.GoodsBean;

import java.util.List;

/**
 * The stock on hand, filtered by goods name, category and project, and the categories to filter by.
 */
public interface StockContract {
    interface View {
        void getData(List<GoodsBean> list);

        void getType(List<CatroyBean> list);
    }

    interface Model extends IBaseModel {
        /**
         * All three filters are strings passed in this order, and the Presenter's getData takes
         * them the same way.
         */
        void getData(String pname, String zcatroy, String project_id, Callback callback);

        void getType(TypeCallback callback);
    }

    /**
     * The two loads have separate callbacks, so their answers may reach the View in either order.
     */
    interface Callback {
        void getData(List<GoodsBean> list);
    }

    interface TypeCallback {
        void getType(List<CatroyBean> list);
    }

    interface Presenter extends IBasePresenter<Model, View> {
        void getData(String pname, String zcatroy, String project_id);

        void getType();
    }
}
