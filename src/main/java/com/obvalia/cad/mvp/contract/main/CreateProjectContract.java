/*
 * Project create and edit contract with no callbacks and an empty View, so neither call returns
 * anything through these types. edit takes nine Strings, and create takes seven Strings plus
 * pause_type as an int, in the same order in Model and Presenter. With so many arguments of the
 * same type, a transposed pair still compiles.
 */
package com.obvalia.cad.mvp.contract.main;

import com.obvalia.cad.mvp.base.IBaseModel;
import com.obvalia.cad.mvp.base.IBasePresenter;

public interface CreateProjectContract {
    interface Model extends IBaseModel {
        //修改项目
        void edit(String id, String project_id, String name, String type, String museum_type,String qlc_audit, String save_label, String carousel_map, String importance_label);

        //创建项目
        void create(String name,String standard,String size,String new_buildings,String new_building,int pause_type,String type,String buildings);
    }

    interface View {

    }

    interface Presenter extends IBasePresenter<Model,View> {
        //修改项目
        void edit(String id,String project_id, String name, String type, String museum_type, String qlc_audit, String save_label, String carousel_map, String importance_label);

        //创建项目
        void create(String name,String standard,String size,String new_buildings,String new_building,int pause_type,String type,String buildings);
    }
}
