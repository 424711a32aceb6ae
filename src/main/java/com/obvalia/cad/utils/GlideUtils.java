package com.obvalia.cad.utils;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.obvalia.cad.R;

public class GlideUtils {

    public static void GlideImg(String url, ImageView imageView) {
        Glide.with(imageView.getContext()).load(url).into(imageView);
    }

    /** Shows errorRes while loading and when the image cannot be loaded. */
    public static void GlideImgError(String url, ImageView imageView, int errorRes) {
        Glide.with(imageView.getContext())
                .load(url)
                .apply(new RequestOptions().placeholder(errorRes).error(errorRes))
                .into(imageView);
    }

    /** Round avatar; the app logo when it cannot be loaded. */
    public static void GlideAvatar(String url, ImageView imageView) {
        Glide.with(imageView.getContext())
                .load(url)
                .apply(RequestOptions.circleCropTransform().error(R.mipmap.logo))
                .into(imageView);
    }
}
