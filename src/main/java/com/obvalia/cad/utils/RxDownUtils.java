/*
 * Saves a URL's content under Constant.WORK with RxHttp, names the file after the URL's last path
 * segment and delivers the result on the main thread.
 */
package com.obvalia.cad.utils;

import android.net.Uri;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.obvalia.cad.common.Constant;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import rxhttp.wrapper.param.RxHttp;

/**
 * Downloads a file into Constant.WORK.
 */
public class RxDownUtils {

    /** Downloads url and reports the saved file's path; a failure shows a message. */
    public static void downFile(FragmentActivity activity, String url, DownListener listener) {
        // The query string is not part of the segment, so a URL whose path ends in /docs/a.pdf?v=2
        // saves as a.pdf; a URL with no path segment falls back to the current time in
        // milliseconds.
        String name = Uri.parse(url).getLastPathSegment();
        if (TextUtils.isEmpty(name)) {
            name = String.valueOf(System.currentTimeMillis());
        }
        String dest = Constant.WORK + "/" + name;
        // The progress callback is empty, and only a successful download reaches the listener.
        RxHttp.get(url)
                .asDownload(dest, AndroidSchedulers.mainThread(), progress -> {
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(path -> listener.success(path),
                        throwable -> ToastUtils.showMsg("下载失败"));
    }

    public interface DownListener {
        void success(String fileName);
    }
}
