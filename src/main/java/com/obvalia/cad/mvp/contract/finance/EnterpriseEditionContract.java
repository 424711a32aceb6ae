package com.obvalia.cad.mvp.contract.finance;

import com.obvalia.cad.mvp.base.IBaseModel;
import com.obvalia.cad.mvp.base.IBasePresenter;
import com.obvalia.cad.mvp.ui.bean.finance.FianceLimitBean;

import java.util.List;

/**
 * 企业版"我的"页与设置页。
 */
public interface EnterpriseEditionContract {
    interface View {
        //成员列表
        void getData(List<FianceLimitBean> list);
    }

    interface Model extends IBaseModel {
    }

    interface Presenter extends IBasePresenter<Model, View> {
    }
}
