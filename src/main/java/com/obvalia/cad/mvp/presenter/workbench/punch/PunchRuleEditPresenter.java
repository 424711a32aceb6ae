/*
 * Backs a punch rule editor. Type, day list and rule detail are fetched through callbacks and
 * forwarded unchanged to the view. Saving a rule through onAdd and deleting one through del pass
 * no callback, so this presenter reports neither back.
 */
package com.obvalia.cad.mvp.presenter.workbench.punch;

import com.obvalia.cad.mvp.base.BasePresenter;
import com.obvalia.cad.mvp.contract.workbench.punch.PunchRuleEditContract;
import com.obvalia.cad.mvp.ui.bean.main.DialogBean;
import com.obvalia.cad.mvp.ui.bean.workbench.punch.PunchRuleInfoBean;

import java.util.List;

public class PunchRuleEditPresenter extends BasePresenter<PunchRuleEditContract.Model, PunchRuleEditContract.View> implements PunchRuleEditContract.Presenter {

    @Override
    public void getType() {
        model.getType(new PunchRuleEditContract.TypeCallback() {
            @Override
            public void getType(String s) {
                // The type result is a single string, not a list, and is passed on as is.
                view.getType(s);
            }
        });
    }

    @Override
    public void getDay() {
        model.getDay(new PunchRuleEditContract.DayCallback() {
            @Override
            public void getDay(List<DialogBean> beanList) {
                view.getDay(beanList);
            }
        });
    }

    @Override
    public void onAdd(String type, String dk_person, String dk_time, String id, String project_id, String lat, String lng, String radius, String address) {
        // Nine strings go to the model in declared order, with the coordinates and radius sent as
        // text.
        model.onAdd(type, dk_person, dk_time, id, project_id, lat, lng, radius, address);
    }

    @Override
    public void getDetail(String id) {
        model.getDetail(id, new PunchRuleEditContract.DetailCallback() {
            @Override
            public void getDetail(PunchRuleInfoBean infoBean) {
                view.getDetail(infoBean);
            }
        });
    }

    @Override
    public void del(String id) {
        model.del(id);
    }
}
