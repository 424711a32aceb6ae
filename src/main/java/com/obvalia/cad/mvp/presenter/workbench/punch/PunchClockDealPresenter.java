/*
 * Handles a clock-in screen. Coordinates go to the model to look up matching projects and punch
 * info, and each result is forwarded to the view by callback. The clock call sends the punch
 * itself with no callback.
 */
package com.obvalia.cad.mvp.presenter.workbench.punch;

import com.obvalia.cad.mvp.base.BasePresenter;
import com.obvalia.cad.mvp.contract.workbench.punch.PunchClockDealContract;
import com.obvalia.cad.mvp.ui.bean.mail.ProjectBean;
import com.obvalia.cad.mvp.ui.bean.workbench.punch.PunchInfoBean;

import java.util.List;

public class PunchClockDealPresenter extends BasePresenter<PunchClockDealContract.Model, PunchClockDealContract.View> implements PunchClockDealContract.Presenter {

    @Override
    public void check(String lat, String lng) {
        // Latitude and longitude are passed as strings exactly as received, and the project list
        // comes back through the callback.
        model.check(lat, lng, new PunchClockDealContract.CheckCallback() {
            @Override
            public void check(List<ProjectBean> beanList) {
                view.check(beanList);
            }
        });
    }

    @Override
    public void getInfo(int type, String lat, String lng, String project_id) {
        model.getInfo(type, lat, lng, project_id, new PunchClockDealContract.InfoCallback() {
            @Override
            public void getInfo(PunchInfoBean bean) {
                view.getInfo(bean);
            }
        });
    }

    @Override
    public void clock(int type, String position, String reamrk, String state, String lat, String lng, String picture, String project_id) {
        // Arguments pass in declared order, including the reamrk spelling. With no callback, the
        // view hears nothing back from this presenter.
        model.clock(type, position, reamrk, state, lat, lng, picture, project_id);
    }
}
