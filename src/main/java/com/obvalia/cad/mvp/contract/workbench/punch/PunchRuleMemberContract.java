/*
 * Declares MVP types for choosing rule members: the model loads a company's contact list as
 * MailBean items and returns it through Callback, mirroring View.getMailList.
 */
package com.obvalia.cad.mvp.contract.workbench.punch;

import com.obvalia.cad.mvp.base.IBaseModel;
import com.obvalia.cad.mvp.base.IBasePresenter;
import com.obvalia.cad.mvp.ui.bean.mail.MailBean;

import java.util.List;

public interface PunchRuleMemberContract {

    interface Model extends IBaseModel{

        void getMailList(String companyId,Callback callback);

    }

    interface View{

        void getMailList(List<MailBean> data);

    }

    interface Presenter extends IBasePresenter<Model,View>{

        void getMailList(String companyId);

    }

    interface Callback{

        void getMailList(List<MailBean> data);

    }

}
