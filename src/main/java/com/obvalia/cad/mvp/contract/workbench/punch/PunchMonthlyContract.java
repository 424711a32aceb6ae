/*
 * Declares MVP types for a monthly punch summary: the presenter requests a type, year and month,
 * and the model returns a MonthlyBean through Callback for View.getMonthly.
 */
package com.obvalia.cad.mvp.contract.workbench.punch;

import com.obvalia.cad.mvp.base.IBaseModel;
import com.obvalia.cad.mvp.base.IBasePresenter;
import com.obvalia.cad.mvp.ui.bean.workbench.punch.MonthlyBean;

public interface PunchMonthlyContract {

    interface Model extends IBaseModel{

        void getMonthly(int type,String year,String month,Callback callback);

    }

    interface View{

        void getMonthly(MonthlyBean monthly);

    }

    interface Presenter extends IBasePresenter<Model,View>{

        void getMonthly(int type,String year,String month);

    }

    interface Callback{

        void getMonthly(MonthlyBean monthly);

    }

}
