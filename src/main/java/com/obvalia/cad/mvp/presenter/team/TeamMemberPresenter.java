/*
 * Ties TeamMemberContract's model and view to BasePresenter, adding no methods beyond what the
 * base class gives.
 */
package com.obvalia.cad.mvp.presenter.team;

import com.obvalia.cad.mvp.base.BasePresenter;
import com.obvalia.cad.mvp.contract.team.TeamMemberContract;

public class TeamMemberPresenter extends BasePresenter<TeamMemberContract.Model
        , TeamMemberContract.View> implements TeamMemberContract.Presenter {
}
