package com.obvalia.cad.utils;

import android.graphics.Bitmap;
import android.net.Uri;

import androidx.fragment.app.FragmentActivity;

import com.obvalia.cad.interfaces.OnClickListener;

import java.io.File;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Saving images and videos into the album (MediaStore).
 */
public class BitmapUtils {

    /**
     * Saves the bitmap into the album as JPEG and hands its file path (the Uri text when the
     * album gives no path) to the listener; a failure shows a message instead.
     */
    public static void saveBitmap(FragmentActivity activity, Bitmap bitmap, OnClickListener<String> listener) {
        Uri uri = OutputFileTakerKt.saveToAlbum(bitmap, activity, System.currentTimeMillis() + ".jpg", null, 100);
        if (uri == null) {
            ToastUtils.showMsg("保存失败");
            return;
        }
        String path = PictureUtils.getRealFilePath(activity, uri);
        listener.onclick(path != null ? path : uri.toString());
    }

    /**
     * Camera shots: saves the bitmap into the album as JPEG off the main thread, then hands the
     * album Uri (as text) to the listener on the main thread.
     */
    public static void saveBitmapNew(FragmentActivity activity, Bitmap bitmap, OnClickListener<String> listener) {
        Observable.fromCallable(() -> {
                    Uri uri = OutputFileTakerKt.saveToAlbum(bitmap, activity, System.currentTimeMillis() + ".jpg", null, 90);
                    return uri == null ? "" : uri.toString();
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(uri -> {
                    if (uri.isEmpty()) {
                        ToastUtils.showMsg("保存失败");
                    } else {
                        listener.onclick(uri);
                    }
                }, throwable -> ToastUtils.showMsg("保存失败"));
    }

    /** Copies a recorded video into the album (Movies); null when that fails. */
    public static Uri saveVideoToAlbum(FragmentActivity activity, File video) {
        if (video == null || !video.exists()) {
            return null;
        }
        return OutputFileTakerKt.saveVideoToAlbum(video, activity);
    }
}
