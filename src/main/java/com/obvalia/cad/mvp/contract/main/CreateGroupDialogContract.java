/*
 * Group-creation dialog contract. Model.create takes five Strings (is_examine, is_public, name,
 * user_ids, project_id) plus a CreateCallback with no payload, so View.create only signals that
 * creation finished.
 */
package com.obvalia.cad.mvp.contract.main;

import com.obvalia.cad.mvp.base.IBaseModel;
import com.obvalia.cad.mvp.base.IBasePresenter;

public interface CreateGroupDialogContract {
    interface Model extends IBaseModel {
        //群创建
        void create(String is_examine, String is_public, String name, String user_ids, String project_id, CreateCallback callback);
    }

    interface View {
        //群创建
        void create();
    }

    interface Presenter extends IBasePresenter<Model,View> {
        //群创建
        void create(String is_examine, String is_public, String name, String user_ids, String project_id);
    }

    interface CreateCallback {
        void create();
    }
}
