/*
 * Contact-list contract. The Model fetches the contact list and the group data through two
 * callbacks that mirror View.getList and View.getGroup, and del takes no callback. getGroup yields
 * one GroupBean rather than a list, while getList yields a List<MailBean>.
 */
package com.obvalia.cad.mvp.contract.mail;

import com.obvalia.cad.mvp.base.IBaseModel;
import com.obvalia.cad.mvp.base.IBasePresenter;
import com.obvalia.cad.mvp.ui.bean.mail.GroupBean;
import com.obvalia.cad.mvp.ui.bean.mail.MailBean;

import java.util.List;

public interface MailContract {
    interface Model extends IBaseModel {
        //获取通讯录列表
        void getList(Callback callback);

        //获取群列表
        void getGroup(GroupCallback callback);

        //删除
        void del(String id);
    }

    interface View {
        //获取通讯录列表
        void getList(List<MailBean> beans);

        //获取群列表
        void getGroup(GroupBean bean);
    }

    interface Presenter extends IBasePresenter<Model,View> {
        //获取通讯录列表
        void getList();

        //获取群列表
        void getGroup();

        //删除
        void del(String id);
    }

    interface Callback {
        void getList(List<MailBean> beans);
    }

    interface GroupCallback {
        void getGroup(GroupBean bean);
    }
}
