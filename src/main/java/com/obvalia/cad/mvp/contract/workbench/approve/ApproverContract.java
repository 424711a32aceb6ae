/*
 * Declares a paged fetch of MailBean entries. Presenter.getList(pageIndex) matches Model.getList
 * with a Callback whose list goes to View.getList.
 */
package com.obvalia.cad.mvp.contract.workbench.approve;

import com.obvalia.cad.mvp.base.IBaseModel;
import com.obvalia.cad.mvp.base.IBasePresenter;
import com.obvalia.cad.mvp.ui.bean.mail.MailBean;

import java.util.List;

public interface ApproverContract {
    interface View {
        void getList(List<MailBean> mailBeans);
    }

    interface Model extends IBaseModel {

        void getList(int pageIndex, Callback callback);
    }

    interface Callback {
        /**
         * Returns only the page's entries and no total count.
         */
        void getList(List<MailBean> mail);
    }

    interface Presenter extends IBasePresenter<Model, View> {
        void getList(int pageIndex);
    }

}
