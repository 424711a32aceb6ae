package com.obvalia.cad.mvp.contract.workbench.material;

import com.obvalia.cad.mvp.base.IBaseModel;
import com.obvalia.cad.mvp.base.IBasePresenter;

/**
 * The review tabs of one kind of stock request; each tab loads its own list.
 */
public interface GoodsCheckContract {
    interface View {
    }

    interface Model extends IBaseModel {
    }

    interface Presenter extends IBasePresenter<Model, View> {
    }
}
