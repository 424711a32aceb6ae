package com.obvalia.cad.mvp.contract.workbench;

import com.obvalia.cad.mvp.base.IBaseModel;
import com.obvalia.cad.mvp.base.IBasePresenter;
import com.obvalia.cad.mvp.ui.bean.workbench.AnnounceBean;

import java.util.List;

/**
 * Declares a single fetch for marquee items. Presenter.getMarquee() triggers Model.getMarquee with
 * a MarqueeCallback, whose AnnounceBean list has the same signature as View.getMarquee.
 */
public interface WorkbenchContract {
    interface View {
        void getMarquee(List<AnnounceBean> announceBeans);
    }

    interface Model extends IBaseModel {
        void getMarquee(MarqueeCallback callback);
    }

    interface MarqueeCallback {
        void getMarquee(List<AnnounceBean> announceBeans);
    }

    interface Presenter extends IBasePresenter<Model,View> {
        void getMarquee();
    }

}
