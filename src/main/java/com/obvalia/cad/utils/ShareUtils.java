/*
 * Wraps per-name SharedPreferences files for string values and builds share-sheet intents for
 * images and files exposed through a FileProvider. The store is an instance bound to the
 * application context and cached in a static field by getInstance. The share methods hand out
 * content Uris under AUTHORITY and grant the receiving app read access. Remote images are
 * downloaded with Glide, and every image is copied into a cache subdirectory before sharing.
 */
package com.obvalia.cad.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

import androidx.core.content.FileProvider;

import com.bumptech.glide.Glide;
import com.obvalia.cad.common.MyApplication;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Key/value store over SharedPreferences (one preferences file per "file" name) and the system
 * share sheet for images and local files.
 */
public class ShareUtils {

    /**
     * Has to match the authority of the FileProvider declared in the manifest, or getUriForFile
     * throws.
     */
    public static final String AUTHORITY = "com.obvalia.cad.fileprovider";

    private static ShareUtils instance;

    private final Context context;

    public ShareUtils(Context context) {
        this.context = context.getApplicationContext();
    }

    /** The store of the running application (made again when the application is new). */
    public static synchronized ShareUtils getInstance() {
        // Compares against the current application's context, so a new application instance gets a
        // fresh store instead of the cached one.
        if (instance == null || instance.context != MyApplication.sInstance.getApplicationContext()) {
            instance = new ShareUtils(MyApplication.sInstance);
        }
        return instance;
    }

    private SharedPreferences prefs(String file) {
        return context.getSharedPreferences(file, Context.MODE_PRIVATE);
    }

    public void addShared(String key, String value, String file) {
        // apply() writes to disk in the background, while getShared sees the new value at once.
        prefs(file).edit().putString(key, value).apply();
    }

    /** The stored text, or "" when there is none. */
    public String getShared(String key, String file) {
        // An absent key and a stored empty string both read as "".
        return prefs(file).getString(key, "");
    }

    public void clearShared(String file) {
        prefs(file).edit().clear().apply();
    }

    /**
     * Shares images (urls or local paths) in one share sheet. Remote images are fetched first,
     * off the main thread.
     */
    public static void shareImageList(Activity activity, ArrayList<String> urls) {
        Context app = activity.getApplicationContext();
        // The callable runs on the io scheduler and the share sheet opens on the main thread; one
        // failed download or copy fails the whole call with a single toast and no sheet.
        Observable.fromCallable(() -> {
                    File dir = new File(app.getCacheDir(), "share");
                    // The result of mkdirs is ignored; if the folder cannot be made, the copy
                    // below throws.
                    dir.mkdirs();
                    ArrayList<Uri> uris = new ArrayList<>();
                    for (int i = 0; i < urls.size(); i++) {
                        String url = urls.get(i);
                        // Any text starting with "http", https included, is downloaded;
                        // submit().get() blocks, which is acceptable here because this runs on the
                        // io scheduler.
                        File source = url.startsWith("http")
                                ? Glide.with(app).asFile().load(url).submit().get()
                                : new File(url);
                        // The time plus the list index keeps names apart within one call; every
                        // copy gets .jpg whatever its real format.
                        File target = new File(dir, System.currentTimeMillis() + "_" + i + ".jpg");
                        copy(source, target);
                        uris.add(FileProvider.getUriForFile(app, AUTHORITY, target));
                    }
                    return uris;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(uris -> {
                    Intent intent = new Intent(Intent.ACTION_SEND_MULTIPLE);
                    intent.setType("image/*");
                    intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    activity.startActivity(Intent.createChooser(intent, "分享图片"));
                }, throwable -> ToastUtils.showMsg("分享失败"));
    }

    /**
     * Shares one local file (absolute path) through the share sheet.
     */
    public void shareLocalFile(Activity activity, String path) {
        File file = new File(path);
        if (!file.exists()) {
            ToastUtils.showMsg("分享文件不存在");
            return;
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(activity, AUTHORITY, file));
        intent.setType(MapTable.getMIMEType(path));
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivity(Intent.createChooser(intent, "分享文件"));
    }

    private static void copy(File source, File target) throws IOException {
        try (InputStream in = new FileInputStream(source); OutputStream out = new FileOutputStream(target)) {
            // Copies in 8 KB chunks; try-with-resources closes both streams even when a read or
            // write throws.
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        }
    }
}
