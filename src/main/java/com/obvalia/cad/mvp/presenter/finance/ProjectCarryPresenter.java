package com.obvalia.cad.mvp.presenter.finance;

import com.obvalia.cad.mvp.base.BasePresenter;
import com.obvalia.cad.mvp.contract.finance.ProjectCarryContract;

public class ProjectCarryPresenter extends BasePresenter<ProjectCarryContract.Model, ProjectCarryContract.View> implements ProjectCarryContract.Presenter {
    @Override
    public void getData() {
        model.getData(bean -> view.getData(bean));
    }

    /**
     * After a carry-over the list is reloaded, so the carried project shows in it.
     */
    @Override
    public void carry(String project_id, String type) {
        model.carry(project_id, type, () -> getData());
    }
}
