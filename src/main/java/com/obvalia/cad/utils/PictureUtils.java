/*
 * Wraps the picture selector library with fixed setups for camera capture, single-image picks and
 * multi-image picks, returning the picked media to the caller's result listener. The gallery
 * setups load thumbnails through GlideEngine, and the compressed ones plug in
 * ImageFileCompressEngine. That engine runs Luban on the selector's Uris and reports each source's
 * compressed path, or null, through the selector's key/value callback. getRealFilePath separately
 * turns a Uri into a file path through MediaStore's data column.
 */
package com.obvalia.cad.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.fragment.app.FragmentActivity;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import top.zibin.luban.Luban;
import top.zibin.luban.OnNewCompressListener;

/**
 * Picking and shooting images with the picture selector.
 */
public class PictureUtils {

    /** Up to nine images (nine-grid). */
    private static final int MAX_IMAGES = 9;

    /**
     * Sets neither an image engine nor a compress engine, so the captured photo is returned as
     * taken.
     */
    public static void takePhoto(FragmentActivity activity, OnResultCallbackListener<LocalMedia> listener) {
        PictureSelector.create(activity)
                .openCamera(SelectMimeType.ofImage())
                .forResult(listener);
    }

    /** One image, uncompressed. */
    public static void openAvatarGallery(FragmentActivity activity, OnResultCallbackListener<LocalMedia> listener) {
        PictureSelector.create(activity)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setSelectionMode(SelectModeConfig.SINGLE)
                .isDisplayCamera(false)
                .forResult(listener);
    }

    /** One image, compressed (getCompressPath). */
    public static void openBgGallery(FragmentActivity activity, OnResultCallbackListener<LocalMedia> listener) {
        PictureSelector.create(activity)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setCompressEngine(new ImageFileCompressEngine())
                .setSelectionMode(SelectModeConfig.SINGLE)
                .isDisplayCamera(false)
                .forResult(listener);
    }

    /** Up to nine images of a record, compressed, with the current ones ticked. */
    public static void openNoteGallery(FragmentActivity activity, List<LocalMedia> selected, OnResultCallbackListener<LocalMedia> listener) {
        openMultiple(activity, selected, listener);
    }

    /** Up to nine attachment images, compressed, with the current ones ticked. */
    public static void openMultipleGallery(FragmentActivity activity, List<LocalMedia> selected, OnResultCallbackListener<LocalMedia> listener) {
        openMultiple(activity, selected, listener);
    }

    /**
     * The given list is passed as the current selection, and the count is capped at MAX_IMAGES.
     */
    private static void openMultiple(FragmentActivity activity, List<LocalMedia> selected, OnResultCallbackListener<LocalMedia> listener) {
        PictureSelector.create(activity)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setCompressEngine(new ImageFileCompressEngine())
                .setSelectionMode(SelectModeConfig.MULTIPLE)
                .setMaxSelectNum(MAX_IMAGES)
                .isMaxSelectEnabledMask(true)
                .setSelectedData(selected)
                .forResult(listener);
    }

    /** File path of a content, file or plain-path Uri; null when it has none. */
    public static String getRealFilePath(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        String scheme = uri.getScheme();
        // A Uri without a scheme is taken as a bare path; for example, "/storage/a.jpg" parses
        // with no scheme and getPath returns it unchanged.
        if (scheme == null || ContentResolver.SCHEME_FILE.equals(scheme)) {
            return uri.getPath();
        }
        // Any scheme other than file or content, such as http, has no local path here.
        if (!ContentResolver.SCHEME_CONTENT.equals(scheme)) {
            return null;
        }
        String[] projection = {MediaStore.MediaColumns.DATA};
        try (Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(MediaStore.MediaColumns.DATA);
                // A provider that does not expose the data column gives index -1, which yields
                // null instead of an exception.
                if (index >= 0) {
                    return cursor.getString(index);
                }
            }
        } catch (RuntimeException e) {
            LogUtils.e(e.toString());
        }
        return null;
    }

    /**
     * Luban compression for the selector; GIFs and images up to 100 KB are left as they are.
     */
    public static class ImageFileCompressEngine implements CompressFileEngine {

        /**
         * Static, so names made in the same millisecond by different engine instances still
         * differ.
         */
        private static final AtomicInteger COUNTER = new AtomicInteger();

        @Override
        public void onStartCompress(Context context, ArrayList<Uri> source, OnKeyValueResultCallbackListener call) {
            // The filter returns true for images to compress: a null path is let through, and only
            // names ending in .gif, in any letter case, are skipped.
            Luban.with(context)
                    .load(source)
                    .ignoreBy(100)
                    .filter(path -> path == null || !path.toLowerCase().endsWith(".gif"))
                    .setRenameListener(filePath -> {
                        // For example, ".../IMG_1.png" becomes "CMP_" plus the time, an
                        // underscore, the counter and ".png"; a name with no dot gets ".jpg".
                        int dot = filePath.lastIndexOf(".");
                        String postfix = dot != -1 ? filePath.substring(dot) : ".jpg";
                        return "CMP_" + System.currentTimeMillis() + "_" + COUNTER.incrementAndGet() + postfix;
                    })
                    .setCompressListener(new OnNewCompressListener() {
                        @Override
                        public void onStart() {
                        }

                        @Override
                        public void onSuccess(String source, File compressFile) {
                            // Each source is answered through call, keyed by its source string.
                            if (call != null) {
                                call.onCallback(source, compressFile.getAbsolutePath());
                            }
                        }

                        @Override
                        public void onError(String source, Throwable e) {
                            if (call != null) {
                                // A failed source is still reported, with a null compressed path.
                                call.onCallback(source, null);
                            }
                        }
                    })
                    .launch();
        }
    }
}
