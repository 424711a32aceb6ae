/*
 * Collects the uploaded URL lists, then starts the thumbnail stage. Its lists are stored by
 * reference and read by ThumbObserver through the outer field, so both stages work on the same
 * data.
 */
package com.obvalia.cad.mvp.base;

import com.obvalia.cad.mvp.ui.fragment.record.MomentUploadBean;
import com.obvalia.cad.mvp.ui.fragment.record.RxUp;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.List;

/**
 * Gathers uploaded URLs, wraps each in a MomentUploadBean, then fetches thumbnails for pathList
 * and passes this observer on to ThumbObserver. An error calls the fragment's uploadFail instead of
 * the listener.
 */
class UploadObserver implements Observer<List<String>> {
    final BaseFragment fragment;

    /**
     * The caller's lists are stored directly, not copied. Arguments map in order to up, upbean,
     * pathList and thumbUp.
     */
    UploadObserver(BaseFragment baseFragment, List list, List list2, List list3, List list4, BaseFragment.MultiUploadListener multiUploadListener) {
        this.fragment = baseFragment;
        this.up = list;
        this.upbean = list2;
        this.pathList = list3;
        this.thumbUp = list4;
        this.listener = multiUploadListener;
    }

    final List up;
    final List upbean;
    final List pathList;
    final List thumbUp;
    final BaseFragment.MultiUploadListener listener;


    @Override
    public void onSubscribe(@NonNull Disposable d) {

    }

    @Override
    public void onNext(@NonNull List<String> strings) {
        // May be called several times, and each list is appended, so up holds URLs in emission
        // order.
        up.addAll(strings);
    }

    @Override
    public void onError(@NonNull Throwable e) {
        // uploadFail is posted through the activity to the UI thread, and the thumbnail stage
        // never starts.
        fragment.mActivity.runOnUiThread(() -> fragment.uploadFail());
    }

    @Override
    public void onComplete() {
        // One bean per URL, in the order of up; ThumbObserver later assigns thumbnails to these
        // beans by index.
        for (String s : (List<String>) up) {
            MomentUploadBean bean = new MomentUploadBean();
            bean.setRealUrl(s);
            upbean.add(bean);
        }

        // Thumbnails are requested for the original pathList, not for the uploaded URLs.
        RxUp.withThumb(pathList, fragment.mActivity).subscribe(new ThumbObserver(this));
    }
}
