/*
 * Binds the cloud member editor's contract model and view through BasePresenter and adds no
 * methods of its own.
 */
package com.obvalia.cad.mvp.presenter.cloud;

import com.obvalia.cad.mvp.base.BasePresenter;
import com.obvalia.cad.mvp.contract.cloud.CloudEditMemberContract;

public class CloudEditMemberPresenter extends BasePresenter<CloudEditMemberContract.Model, CloudEditMemberContract.View> implements CloudEditMemberContract.Presenter {
}
