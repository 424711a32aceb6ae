/*
 * Contract for editing personal or company info. The Model loads info, projects, posts and
 * permissions and submits edits, each through its own callback whose argument matches the
 * same-named View method. del, join and delPost take no callback and have no View counterpart, so
 * their results do not reach the View through this contract. The Presenter repeats every Model
 * signature without the callback.
 */
package com.obvalia.cad.mvp.contract.mail;

import com.obvalia.cad.mvp.base.IBaseModel;
import com.obvalia.cad.mvp.base.IBasePresenter;
import com.obvalia.cad.mvp.ui.bean.mail.InfoBean;
import com.obvalia.cad.mvp.ui.bean.mail.PermissionBean;
import com.obvalia.cad.mvp.ui.bean.mail.PostBean;
import com.obvalia.cad.mvp.ui.bean.mail.ProjectBean;

import java.util.List;

public interface InfoEditContract {
    /**
     * edit takes seven Strings in the order icon, name, remark, phone, address, permission_id,
     * code. The Presenter uses the same order, and since every argument is a String, a reordered
     * call still compiles.
     */
    interface Model extends IBaseModel {
        //获取个人/企业信息
        void getInfo(String id,InfoCallback callback);

        //获取项目
        void getProject(ProjectCallback callback);

        //获取群
        void getPost(PostCallback callback);

        //获取权限
        void getPermission(PermissionCallback callback);

        //创建信息
        void edit(String icon,String name,String remark,String phone,String address,String permission_id,String code,EditCallback callback);

        //加群
        void addPost(String group_id,AddPostCallback callback);

        //退项目/退企业/退群
        void del(String type,String id);

        //加入
        void join(String code);

        //退人员
        void delPost(String id);
    }

    interface View {
        //获取个人/企业信息
        void getInfo(InfoBean bean);

        //获取项目
        void getProject(List<ProjectBean> beans);

        //获取群
        void getPost(List<PostBean> beans);

        //获取权限
        void getPermission(List<PermissionBean> beans);

        //创建信息
        void edit(String id);

        //加群
        void addPost();
    }

    interface Presenter extends IBasePresenter<Model,View> {
        //获取个人/企业信息
        void getInfo(String id);

        //获取项目
        void getProject();

        //获取群
        void getPost();

        //获取权限
        void getPermission();

        //创建信息
        void edit(String icon,String name,String remark,String phone,String address,String permission_id,String code);

        //加群
        void addPost(String group_id);

        //退项目/退企业/退群
        void del(String type,String id);

        //加入
        void join(String code);

        //退人员
        void delPost(String id);
    }

    interface InfoCallback {
        void getInfo(InfoBean bean);
    }

    interface ProjectCallback {
        void getProject(List<ProjectBean> beans);
    }

    interface PostCallback {
        void getPost(List<PostBean> beans);
    }

    interface PermissionCallback {
        void getPermission(List<PermissionBean> beans);
    }

    /**
     * Returns a String id that is passed to View.edit; AddPostCallback below carries nothing, so
     * View.addPost only signals completion.
     */
    interface EditCallback {
        void edit(String id);
    }

    interface AddPostCallback {
        void addPost();
    }
}
