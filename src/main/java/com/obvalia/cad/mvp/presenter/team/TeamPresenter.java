/*
 * Forwards friend-circle list queries from the view to the model and returns the model's list to
 * the view through a lambda callback.
 */
package com.obvalia.cad.mvp.presenter.team;

import com.obvalia.cad.mvp.base.BasePresenter;
import com.obvalia.cad.mvp.contract.team.TeamContract;

public class TeamPresenter extends BasePresenter<TeamContract.Model
        , TeamContract.View> implements TeamContract.Presenter{
    @Override
    public void getFriendCircleList(String page, String rows, String date, String project_id, String uid) {
        // All five query arguments go to the model unchanged as strings, and no paging or
        // filtering happens here.
        model.getFriendCircleList(page, rows, date, project_id, uid, friendCircleBeans -> view.getFriendCircleList(friendCircleBeans));
    }
}
