package com.obvalia.cad.mvp.base;

import com.obvalia.cad.mvp.ui.fragment.record.MomentUploadBean;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.List;

/**
 * Collects thumbnail URLs, then assigns them by index to the beans built by UploadObserver. This
 * relies on both lists being in the same order, with no more thumbnails than beans. An error calls
 * the fragment's uploadFail instead of the listener.
 */
class ThumbObserver implements Observer<List<String>> {
    final UploadObserver outer;

    ThumbObserver(UploadObserver uploadObserver) {
        this.outer = uploadObserver;
    }

    @Override
    public void onSubscribe(@NonNull Disposable d) {

    }

    @Override
    public void onNext(@NonNull List<String> strings) {
        outer.thumbUp.addAll(strings);
    }

    @Override
    public void onError(@NonNull Throwable e) {
        outer.fragment.mActivity.runOnUiThread(() -> outer.fragment.uploadFail());
    }

    @Override
    public void onComplete() {
        // The i-th thumbnail goes to the i-th bean; a thumbnail count larger than upbean throws
        // IndexOutOfBoundsException.
        for (int i = 0; i < outer.thumbUp.size(); i++) {
            ((MomentUploadBean) outer.upbean.get(i)).setThumb((String) outer.thumbUp.get(i));
        }
        outer.listener.success(outer.upbean);
    }
}
