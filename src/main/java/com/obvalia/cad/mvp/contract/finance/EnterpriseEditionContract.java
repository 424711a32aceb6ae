/*
 * Enterprise member-list contract: the Presenter's getData takes no arguments and the list of
 * FianceLimitBean reaches View.getData, while the Model is PersonalEditionContract.Model unchanged
 * and so also carries del.
 */
package com.obvalia.cad.mvp.contract.finance;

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

    //成员列表：the finance staff, as PersonalEditionContract loads them
    interface Model extends PersonalEditionContract.Model {
    }

    interface Presenter extends IBasePresenter<Model, View> {
        void getData();
    }
}
