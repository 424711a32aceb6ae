/*
 * Ties RecordContract's model and view types to BasePresenter and implements
 * RecordContract.Presenter without adding any methods of its own.
 */
package com.obvalia.cad.mvp.presenter.record;

import com.obvalia.cad.mvp.base.BasePresenter;
import com.obvalia.cad.mvp.contract.record.RecordContract;

public class RecordPresenter extends BasePresenter<RecordContract.Model
        , RecordContract.View> implements RecordContract.Presenter{

}
