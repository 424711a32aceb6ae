package com.obvalia.cad.utils;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.fragment.app.FragmentActivity;

import com.obvalia.cad.interfaces.OnClickListener;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;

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
        ContentResolver resolver = activity.getContentResolver();
        ContentValues values = new ContentValues();
        values.put(MediaStore.Video.Media.DISPLAY_NAME, video.getName());
        values.put(MediaStore.Video.Media.MIME_TYPE, "video/mp4");
        values.put(MediaStore.Video.Media.DATE_TAKEN, System.currentTimeMillis());
        File target = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            values.put(MediaStore.Video.Media.RELATIVE_PATH, Environment.DIRECTORY_MOVIES);
            values.put(MediaStore.Video.Media.IS_PENDING, 1);
        } else {
            File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES);
            dir.mkdirs();
            target = new File(dir, video.getName());
            values.put(MediaStore.Video.Media.DATA, target.getAbsolutePath());
        }
        Uri uri;
        try {
            uri = resolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
        } catch (RuntimeException e) {
            return null;
        }
        if (uri == null) {
            return null;
        }
        try (InputStream in = new FileInputStream(video); OutputStream out = resolver.openOutputStream(uri)) {
            if (out == null) {
                throw new java.io.IOException("no output for " + uri);
            }
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        } catch (Exception e) {
            LogUtils.e(e.toString());
            resolver.delete(uri, null, null);
            return null;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ContentValues done = new ContentValues();
            done.put(MediaStore.Video.Media.IS_PENDING, 0);
            resolver.update(uri, done, null, null);
        } else {
            MediaScannerConnection.scanFile(activity, new String[]{target.getAbsolutePath()}, null, null);
        }
        return uri;
    }
}
