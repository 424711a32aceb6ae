package com.obvalia.cad.mvp.contract.cloud;

import com.obvalia.cad.mvp.base.IBaseModel;
import com.obvalia.cad.mvp.base.IBasePresenter;
import com.obvalia.cad.mvp.ui.bean.cloud.CloudRuleDetailBean;

/**
 * 云盘成员编辑（客服页借用）。
 */
public interface CloudEditMemberContract {
    interface View {
        void getDetail(CloudRuleDetailBean list);
    }

    interface Model extends IBaseModel {
    }

    interface Presenter extends IBasePresenter<Model, View> {
    }
}
