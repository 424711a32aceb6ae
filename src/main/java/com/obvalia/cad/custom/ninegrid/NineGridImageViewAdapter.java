package com.obvalia.cad.custom.ninegrid;

import android.content.Context;
import android.widget.ImageView;

/**
 * Loads one item of a NineGridImageView into its cell.
 */
public abstract class NineGridImageViewAdapter<T> {

    protected abstract void onDisplayImage(Context context, ImageView imageView, T t);

    /**
     * The cell view; a centre-cropped image.
     */
    protected ImageView generateImageView(Context context) {
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return imageView;
    }
}
