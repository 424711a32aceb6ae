/*
 * Map contract. getDistance loads a List<DistanceBean> through DistanceCallback, and modify sends
 * a plate_id with a plate_list string through ModifyCallback, which carries nothing. The Presenter
 * repeats both Model calls without their callbacks, and each callback matches the same-named View
 * method.
 */
package com.obvalia.cad.mvp.contract.main;

import com.obvalia.cad.mvp.base.IBaseModel;
import com.obvalia.cad.mvp.base.IBasePresenter;
import com.obvalia.cad.mvp.ui.bean.main.DistanceBean;

import java.util.List;

public interface MapContract {
    interface Model extends IBaseModel {
        //修改地图界限
        void modify(String plate_id, String plate_list, ModifyCallback callback);

        //获取街道/村街列表
        void getDistance(DistanceCallback callback);
    }

    interface View {
        //街道/村街列表
        void getDistance(List<DistanceBean> beans);

        //修改地图界限
        void modify();
    }

    interface Presenter extends IBasePresenter<Model,View> {
        //修改地图界限
        void modify(String plate_id, String plate_list);

        //获取街道/村街列表
        void getDistance();
    }

    interface DistanceCallback {
        void getDistance(List<DistanceBean> beans);
    }

    interface ModifyCallback {
        void modify();
    }
}
