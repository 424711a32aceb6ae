/*
 * Declares MVP types for editing a punch rule: loading day options, a rule's detail by id and a
 * type string, plus deleting and adding rules. The three lookups answer through DayCallback,
 * DetailCallback and TypeCallback, whose methods match the View's.
 */
package com.obvalia.cad.mvp.contract.workbench.punch;

import com.obvalia.cad.mvp.base.IBaseModel;
import com.obvalia.cad.mvp.base.IBasePresenter;
import com.obvalia.cad.mvp.ui.bean.main.DialogBean;
import com.obvalia.cad.mvp.ui.bean.workbench.punch.PunchRuleInfoBean;

import java.util.List;

public interface PunchRuleEditContract {

    interface Model extends IBaseModel{

        void del(String id);

        void getDay(DayCallback callback);

        void getDetail(String id, DetailCallback callback);

        void getType(TypeCallback callback);

        /**
         * onAdd passes every rule field as a String, including isOpen, and like del it takes no
         * callback, so neither result reaches the View through this contract.
         */
        void onAdd(String companyId, String detail, String name, String isOpen, String workCycle, String workTime, String deadTime, String offWork, String memberIds);

    }

    interface View{

        void getDay(List<DialogBean> data);

        void getDetail(PunchRuleInfoBean detail);

        void getType(String data);

    }

    interface Presenter extends IBasePresenter<Model,View>{

        void del(String deviceId);

        void getDay();

        void getDetail(String id);

        void getType();

        void onAdd(String companyId, String detail, String name, String isOpen, String workCycle, String workTime, String deadTime, String offWork, String memberIds);

    }

    interface DayCallback{

        void getDay(List<DialogBean> data);

    }

    interface DetailCallback{

        void getDetail(PunchRuleInfoBean detail);

    }

    interface TypeCallback{

        void getType(String data);

    }

}
