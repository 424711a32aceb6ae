/*
 * Declares a team-list query that passes through the layers. The Presenter takes five filter
 * strings, and the Model takes the same five in the same order plus a TeamCallback. The callback's
 * method matches View.getFriendCircleList, so the resulting TeamBean list can go straight to the
 * View.
 */
package com.obvalia.cad.mvp.contract.team;

import com.obvalia.cad.mvp.base.IBaseModel;
import com.obvalia.cad.mvp.base.IBasePresenter;
import com.obvalia.cad.mvp.ui.bean.team.TeamBean;

import java.util.List;

public interface TeamContract {
    interface View {
        void getFriendCircleList(List<TeamBean> teamBeans);
    }

    interface Model extends IBaseModel {
        void getFriendCircleList(String type, String teamType, String isActive, String fromUserIds, String teamNames, TeamCallback callback);
    }

    interface TeamCallback {
        void getFriendCircleList(List<TeamBean> teamBeans);
    }

    interface Presenter extends IBasePresenter<Model,View> {
         void getFriendCircleList(String type, String teamType, String isActive, String fromUserIds, String teamNames);
    }

}
