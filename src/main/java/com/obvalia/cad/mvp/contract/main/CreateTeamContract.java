/*
 * Company-creation contract. create takes nine Strings with no callback, while getType(int) loads
 * a List<DialogBean> through TypeCallback. The callback does not carry the int, so the type
 * argument of View.getType has to be kept from the request.
 */
package com.obvalia.cad.mvp.contract.main;

import com.obvalia.cad.mvp.base.IBaseModel;
import com.obvalia.cad.mvp.base.IBasePresenter;
import com.obvalia.cad.mvp.ui.bean.main.DialogBean;

import java.util.List;

public interface CreateTeamContract {
    interface Model extends IBaseModel {
        //创建企业
        void create(String name,String address,String province,String city,String area,String logo,String plate_list,String person_list,String map_list);

        //获取成员大小
        void getType(int type,TypeCallback callback);
    }

    interface View {
        //获取成员大小
        void getType(int type,List<DialogBean> beans);
    }

    interface Presenter extends IBasePresenter<Model,View> {
        //创建企业
        void create(String name,String address,String province,String city,String area,String logo,String plate_list,String person_list,String map_list);

        //获取成员大小
        void getType(int type);
    }

    interface TypeCallback {
        void getType(List<DialogBean> beans);
    }
}
