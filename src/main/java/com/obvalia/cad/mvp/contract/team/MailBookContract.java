/*
 * Declares a team-list fetch in which Model.getMailBook hands its TeamBean list to a TeamCallback
 * whose signature matches View.getFriendCircleList.
 */
package com.obvalia.cad.mvp.contract.team;

import com.obvalia.cad.mvp.base.IBaseModel;
import com.obvalia.cad.mvp.base.IBasePresenter;
import com.obvalia.cad.mvp.ui.bean.team.TeamBean;

import java.util.List;

public interface MailBookContract {
    interface View {
        void getFriendCircleList(List<TeamBean> teamBeans);
    }

    interface Model extends IBaseModel {
        void getMailBook(TeamCallback callback);
    }

    interface TeamCallback {
        void getFriendCircleList(List<TeamBean> teamBeans);
    }

    interface Presenter extends IBasePresenter<Model,View> {
        /**
         * These five filter strings have no counterpart in Model.getMailBook, which takes only the
         * callback.
         */
        void getFriendCircleList(String type, String teamType, String isActive, String worker, String orderBy);
    }

}
