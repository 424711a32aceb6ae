package com.obvalia.cad.mvp.contract.news;

import com.obvalia.cad.mvp.base.IBaseModel;
import com.obvalia.cad.mvp.base.IBasePresenter;
import com.obvalia.cad.mvp.contract.mail.MailContract;

/**
 * The forward-target picker's contract: MailContract's View and callbacks, with a Model and a
 * Presenter that only read (the picker never deletes).
 */
public interface WorkMailContract extends MailContract {
    interface Model extends IBaseModel {
        //获取通讯录列表
        void getList(Callback callback);

        //获取群列表
        void getGroup(GroupCallback callback);
    }

    interface Presenter extends IBasePresenter<Model, View> {
        //获取通讯录列表
        void getList();

        //获取群列表
        void getGroup();
    }
}
