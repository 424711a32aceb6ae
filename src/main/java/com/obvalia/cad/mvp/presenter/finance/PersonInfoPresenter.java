/*
 * Binds the person info contract's model and view through BasePresenter and adds no methods.
 */
package com.obvalia.cad.mvp.presenter.finance;

import com.obvalia.cad.mvp.base.BasePresenter;
import com.obvalia.cad.mvp.contract.finance.PersonInfoContract;

public class PersonInfoPresenter extends BasePresenter<PersonInfoContract.Model, PersonInfoContract.View> implements PersonInfoContract.Presenter {
}
