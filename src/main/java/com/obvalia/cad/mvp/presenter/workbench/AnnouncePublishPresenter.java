/*
 * Forwards a publish request with title, content and id to the model and does no checks of its
 * own.
 */
package com.obvalia.cad.mvp.presenter.workbench;

import com.obvalia.cad.mvp.base.BasePresenter;
import com.obvalia.cad.mvp.contract.workbench.AnnouncePublishContract;

public class AnnouncePublishPresenter extends BasePresenter<AnnouncePublishContract.Model
        , AnnouncePublishContract.View> implements AnnouncePublishContract.Presenter {


    @Override
    public void publish(String title, String content, String id) {
        // Nothing is returned to the view from here, so any feedback on the result must come from
        // the model.
        model.publish(title, content, id);
    }
}
