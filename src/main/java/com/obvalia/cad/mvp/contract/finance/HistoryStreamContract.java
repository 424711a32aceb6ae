/*
 * Backup-history contract: getData takes no filter at any layer, and the Model's Callback carries
 * the same single HistoryStreamBean that View.getData receives, so the bean can be passed straight
 * through.
 */
package com.obvalia.cad.mvp.contract.finance;

import com.obvalia.cad.mvp.base.IBaseModel;
import com.obvalia.cad.mvp.base.IBasePresenter;
import com.obvalia.cad.mvp.ui.bean.finance.HistoryStreamBean;

/**
 * 历史流水备份列表。
 */
public interface HistoryStreamContract {
    interface View {
        //null 表示暂无备份
        void getData(HistoryStreamBean bean);
    }

    interface Model extends IBaseModel {
        void getData(Callback callback);
    }

    interface Presenter extends IBasePresenter<Model, View> {
        void getData();
    }

    interface Callback {
        void getData(HistoryStreamBean bean);
    }
}
