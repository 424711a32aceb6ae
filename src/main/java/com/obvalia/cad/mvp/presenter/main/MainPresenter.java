package com.obvalia.cad.mvp.presenter.main;

import com.obvalia.cad.common.Constant;
import com.obvalia.cad.mvp.base.BasePresenter;
import com.obvalia.cad.mvp.contract.main.MainContract;

/**
 * Relays the main screen's requests to the model and the answers to the view.
 */
public class MainPresenter extends BasePresenter<MainContract.Model, MainContract.View>
        implements MainContract.Presenter {

    /**
     * The model has no request for this: the check is whether a current team is set.
     */
    @Override
    public void checkCompany() {
        view.onCheckedCompany(!isEmpty(Constant.EnterpriseId));
    }

    @Override
    public void waitMsg() {
        model.waitMsg(beans -> view.waitMsg(beans));
    }

    @Override
    public void update() {
        model.update(bean -> view.update(bean));
    }

    @Override
    public void getUpTime() {
        model.getUpTime(bean -> view.getUpTime(bean));
    }

    @Override
    public void upLocation(String lat, String lng, String address) {
        model.upLocation(lat, lng, address);
    }

    @Override
    public void uploadToken(String registration_id) {
        model.uploadToken(registration_id);
    }

    @Override
    public void upCheck() {
        model.upCheck(status -> view.upCheck(status));
    }

    @Override
    public void check() {
        model.check(status -> view.check(status));
    }

    @Override
    public void getNotice() {
        model.getNotice(list -> view.getNotice(list));
    }

    @Override
    public void getRect() {
        model.getRect(bean -> view.getRect(bean));
    }

    /**
     * The model takes (code, type): the code goes first, the user id in the type's place.
     */
    @Override
    public void scan(String user_id, String code) {
        model.scan(code, user_id);
    }

    @Override
    public void getUserRole() {
        model.getUserInfo();
    }
}
