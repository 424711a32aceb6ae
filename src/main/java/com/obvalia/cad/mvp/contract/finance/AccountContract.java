package com.obvalia.cad.mvp.contract.finance;

import com.obvalia.cad.mvp.base.IBaseModel;
import com.obvalia.cad.mvp.base.IBasePresenter;
import com.obvalia.cad.mvp.ui.bean.finance.AccountBean;

/**
 * 资金账户：十二项账户数字。
 */
public interface AccountContract {
    interface View {
        void getData(AccountBean bean);
    }

    interface Model extends IBaseModel {
        //获取账户数据
        void getData(Callback callback);
    }

    interface Presenter extends IBasePresenter<Model, View> {
        void getData();
    }

    interface Callback {
        void getData(AccountBean bean);
    }
}
