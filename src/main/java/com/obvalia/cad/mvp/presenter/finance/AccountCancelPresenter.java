/*
 * Binds the account cancellation contract's model and view through BasePresenter and adds no
 * methods of its own.
 */
package com.obvalia.cad.mvp.presenter.finance;

import com.obvalia.cad.mvp.base.BasePresenter;
import com.obvalia.cad.mvp.contract.finance.AccountCancelContract;

public class AccountCancelPresenter extends BasePresenter<AccountCancelContract.Model, AccountCancelContract.View> implements AccountCancelContract.Presenter {
}
