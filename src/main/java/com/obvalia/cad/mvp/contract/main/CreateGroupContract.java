/*
 * Group-creation helper contract. joinPerssion takes an int and a String with no callback.
 * getMailList fetches contacts for a user_id and search string and hands a List<MailBean> through
 * Callback to View.getMailList.
 */
package com.obvalia.cad.mvp.contract.main;

import com.obvalia.cad.mvp.base.IBaseModel;
import com.obvalia.cad.mvp.base.IBasePresenter;
import com.obvalia.cad.mvp.ui.bean.mail.MailBean;

import java.util.List;

public interface CreateGroupContract {
    interface Model extends IBaseModel {
        //联系人加群权限
        void joinPerssion(int bf, String cjqz);

        //获取通讯录(详细)
        void getMailList(int user_id, String search,Callback callback);
    }

    interface View {
        //获取通讯录(详细)
        void getMailList(List<MailBean> beans);
    }

    interface Presenter extends IBasePresenter<Model,View> {
        //联系人加群权限
        void joinPerssion(int bf, String cjqz);

        //获取通讯录(详细)
        void getMailList(int user_id, String search);
    }

    interface Callback {
        void getMailList(List<MailBean> beans);
    }
}
