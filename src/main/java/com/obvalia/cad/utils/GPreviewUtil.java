/*
 * Opens the picture selector's full-screen preview over a copy of the media list, with images
 * loaded through the shared GlideEngine. A null or empty list does nothing.
 */
package com.obvalia.cad.utils;

import androidx.fragment.app.FragmentActivity;
import android.view.View;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public class GPreviewUtil {

    /** Full-screen preview of the images, starting at position. */
    public static void preview(FragmentActivity activity, List<LocalMedia> list, View view, int position) {
        if (list == null || list.isEmpty()) {
            return;
        }
        // The list is copied into a new ArrayList because startActivityPreview takes that type.
        PictureSelector.create(activity)
                .openPreview()
                .setImageEngine(GlideEngine.createGlideEngine())
                .startActivityPreview(position, false, new ArrayList<>(list));
    }
}
