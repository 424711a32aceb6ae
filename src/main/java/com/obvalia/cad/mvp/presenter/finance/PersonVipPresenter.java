/*
 * Binds the person VIP contract's model and view through BasePresenter and adds no methods.
 */
package com.obvalia.cad.mvp.presenter.finance;

import com.obvalia.cad.mvp.base.BasePresenter;
import com.obvalia.cad.mvp.contract.finance.PersonVipContract;

public class PersonVipPresenter extends BasePresenter<PersonVipContract.Model, PersonVipContract.View> implements PersonVipContract.Presenter {
}
