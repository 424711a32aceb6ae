/*
 * Contract for items keyed by a type and an items_name. Model getData, add and del each take those
 * two Strings, with add and del also taking a remark, and each reports through a callback.
 * getData's result arrives as one raw String rather than beans, and the add and del callbacks
 * carry nothing.
 */
package com.obvalia.cad.mvp.contract.main;

import com.obvalia.cad.mvp.base.IBaseModel;
import com.obvalia.cad.mvp.base.IBasePresenter;

public interface BuildContract {
    interface Model extends IBaseModel {
        //获取逻辑层,结构层,单位子项
        void getData(String type,String items_name,Callback callback);

        //添加栋号/楼层/单位子项
        void add(String type,String items_name,String remark,AddCallback callback);

        //删除栋号/楼层/单位子项
        void del(String type,String items_name,String remark,DelCallback callback);
    }

    /**
     * View.getData receives the same single String that the Model's Callback delivers.
     */
    interface View {
        //获取逻辑层,结构层,单位子项
        void getData(String data);

        //添加栋号/楼层/单位子项
        void add();

        //删除栋号/楼层/单位子项
        void del();
    }

    interface Presenter extends IBasePresenter<Model,View> {
        //获取逻辑层,结构层,单位子项
        void getData(String type,String items_name);

        //添加栋号/楼层/单位子项
        void add(String type,String items_name,String remark);

        //删除栋号/楼层/单位子项
        void del(String type,String items_name,String remark);
    }

    interface Callback {
        void getData(String data);
    }

    interface AddCallback {
        void onAdd();
    }

    interface DelCallback {
        void onDel();
    }
}
