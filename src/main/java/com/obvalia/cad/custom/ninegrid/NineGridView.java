package com.obvalia.cad.custom.ninegrid;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Nine-grid of image URLs, as in a bookkeeping entry's photos.
 */
public class NineGridView extends NineGridImageView<String> {

    public NineGridView(Context context) {
        super(context);
    }

    public NineGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
