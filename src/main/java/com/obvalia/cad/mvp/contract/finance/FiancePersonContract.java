/*
 * Finance home contract built as four parallel strands: each Presenter call has a Model call of
 * the same name that answers through its own one-method callback, and a View method that takes the
 * same value as that callback. getDefault and account take no input, while getData and getProject
 * both take a type string.
 */
package com.obvalia.cad.mvp.contract.finance;

import com.obvalia.cad.mvp.base.IBaseModel;
import com.obvalia.cad.mvp.base.IBasePresenter;
import com.obvalia.cad.mvp.ui.bean.finance.FinanceDetailBean;
import com.obvalia.cad.mvp.ui.bean.finance.FinanceProjectBean;

import java.util.List;

/**
 * 记账首页：默认类型、合计与各时段数字、按项目的数字、资金账户入口。
 */
public interface FiancePersonContract {
    interface View {
        //合计与今日/本周/本月/本年
        void getData(FinanceDetailBean bean);

        //按项目
        void getProject(List<FinanceProjectBean> beans);

        //默认类型
        void getDefault(String type);

        //资金账户权限通过
        void account(String type);
    }

    interface Model extends IBaseModel {
        void getDefault(DefaultCallback callback);

        /**
         * The rule answer arrives as a string, not a boolean; FiancePersonModel passes the
         * server's string on untouched.
         */
        void account(AccountCallback callback);

        void getData(String type, DataCallback callback);

        /**
         * FiancePersonModel sends type as the form field "type" of the project request.
         */
        void getProject(String type, ProjectCallback callback);
    }

    interface Presenter extends IBasePresenter<Model, View> {
        void getDefault();

        void account();

        void getData(String type);

        void getProject(String type);
    }

    interface DefaultCallback {
        void getDefault(String type);
    }

    interface AccountCallback {
        void account(String type);
    }

    interface DataCallback {
        void getData(FinanceDetailBean bean);
    }

    interface ProjectCallback {
        void getProject(List<FinanceProjectBean> beans);
    }
}
