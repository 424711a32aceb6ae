/*
 * Contract for the main screen. The Model fetches pending messages, update info, work time,
 * check-in state, notices and a default street range, each through its own callback. It sends
 * location, a push token and scans without callbacks. Every callback has the same parameter type
 * as the same-named View method. The Presenter differs from the Model in three ways: checkCompany
 * and getUserRole have no Model method of that name, scan takes user_id and code where the Model's
 * scan takes code and type, and the Model has getUserInfo.
 */
package com.obvalia.cad.mvp.contract.main;

import com.obvalia.cad.mvp.base.IBaseModel;
import com.obvalia.cad.mvp.base.IBasePresenter;
import com.obvalia.cad.mvp.ui.bean.main.DefaultBean;
import com.obvalia.cad.mvp.ui.bean.main.MessageBean;
import com.obvalia.cad.mvp.ui.bean.main.NoticeBean;
import com.obvalia.cad.mvp.ui.bean.main.UpTimeBean;
import com.obvalia.cad.mvp.ui.bean.main.UpdateBean;

import java.util.List;

public interface MainContract {
    /**
     * upLocation passes lat and lng as Strings, so their number formatting is left to the caller.
     */
    interface Model extends IBaseModel {
        //获取待办消息
        void waitMsg(WaitMsgCallback callback);

        //检查版本更新
        void update(UpdateCallback callback);

        //获取上班时间
        void getUpTime(UpTimeCallback callback);

        //上传/更新 位置信息
        void upLocation(String lat,String lng,String address);

        //上传推送id
        void uploadToken(String registration_id);

        //考勤日期
        void upCheck(UpCheckCallback callback);

        //考勤签到
        void check(CheckCallback callback);

        //获取公告类型
        void getNotice(NoticeCallback callback);

        //获取默认街道范围
        void getRect(RectCallback callback);

        //扫一扫
        void scan(String code,String type);

        //获取用户基本信息
        void getUserInfo();
    }

    /**
     * onCheckedCompany is the only View method without a matching Model callback; it pairs with
     * Presenter.checkCompany and takes a boolean status.
     */
    interface View {
        //检验开票信息
        void onCheckedCompany(boolean status);

        //获取待办消息
        void waitMsg(List<MessageBean> beans);

        //检查版本更新
        void update(UpdateBean updateBean);

        //获取上班时间
        void getUpTime(UpTimeBean bean);

        //考勤日期
        void upCheck(String status);

        //考勤签到
        void check(String status);

        //获取公告类型
        void getNotice(List<NoticeBean> list);

        //获取默认街道范围
        void getRect(DefaultBean bean);
    }

    interface Presenter extends IBasePresenter<Model,View> {
        //检验开票信息
        void checkCompany();

        //获取待办消息
        void waitMsg();

        //检查版本更新
        void update();

        //获取上班时间
        void getUpTime();

        //上传/更新 位置信息
        void upLocation(String lat,String lng,String address);

        //上传推送id
        void uploadToken(String registration_id);

        //考勤日期
        void upCheck();

        //考勤签到
        void check();

        //获取公告类型
        void getNotice();

        //获取默认街道范围
        void getRect();

        //扫一扫
        void scan(String user_id, String code);

        //获取用户信息
        void getUserRole();

    }

    interface WaitMsgCallback {
        void waitMsg(List<MessageBean> beans);
    }

    interface UpdateCallback {
        void update(UpdateBean updateBean);
    }

    interface UpTimeCallback {
        void getUpTime(UpTimeBean bean);
    }

    interface UpCheckCallback {
        void upCheck(String status);
    }

    interface CheckCallback {
        void check(String status);
    }

    interface NoticeCallback {
        void getNotice(List<NoticeBean> list);
    }

    interface RectCallback {
        void getRect(DefaultBean bean);
    }
}
