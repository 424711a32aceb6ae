package com.obvalia.cad.mvp.contract.finance;

import com.obvalia.cad.mvp.base.IBaseModel;
import com.obvalia.cad.mvp.base.IBasePresenter;

import java.util.List;

/**
 * 卡扣：可分摊的成员名单。
 */
public interface BuckleContract {
    interface View {
        void getData(List<String> beans);
    }

    interface Model extends IBaseModel {
        //获取成员名单
        void getData(Callback callback);
    }

    interface Presenter extends IBasePresenter<Model, View> {
        void getData();
    }

    interface Callback {
        void getData(List<String> beans);
    }
}
