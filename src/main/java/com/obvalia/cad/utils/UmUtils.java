/*
 * Shares a web page or a video to WeChat through the Umeng share SDK. The web-page methods build
 * the same link, title, thumbnail and description and differ only in the target, WEIXIN or
 * WEIXIN_CIRCLE; the plain variants pass a null callback. SimpleCallback adapts Umeng's listener
 * so that result, error and cancel all reach one ShareCallback.onFinished.
 */
package com.obvalia.cad.utils;

import android.app.Activity;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMVideo;
import com.umeng.socialize.media.UMWeb;
import com.obvalia.cad.R;
import com.obvalia.cad.common.Constant;

public class UmUtils {

    public static void shareWx(Activity mActivity) {
        shareWxWithCallback(mActivity, null);
    }

    public static void shareWxCircle(Activity mActivity) {
        shareWxCircleWithCallback(mActivity, null);
    }

    public static void shareWxWithCallback(Activity mActivity, ShareCallback callback) {
        // The link carries the logged-in user's personalcode, or nothing after personalcode= when
        // loginBean is null, plus the current millisecond time, so each share builds a distinct
        // URL.
        UMWeb umWeb = new UMWeb("https://api.sharehost.example/share/app/s_app01001.html?personalcode="
            + (Constant.loginBean == null ? "" : Constant.loginBean.getPersonalcode()) + "&time=" + System.currentTimeMillis());
        umWeb.setTitle(Constant.SHARETITLE);//标题
        umWeb.setThumb(new UMImage(mActivity, R.mipmap.logo1));//缩略图
        umWeb.setDescription(Constant.SHAREDESCRIPTION);//描述

        // Wrapping lets callback be null, because SimpleCallback checks it before forwarding.
        SimpleCallback _callback = new SimpleCallback();
        _callback.callback = callback;
        new ShareAction(mActivity)
                .setPlatform(SHARE_MEDIA.WEIXIN)
                .setCallback(_callback)
                .withMedia(umWeb)
                .share();
    }

    public static void shareWxCircleWithCallback(Activity mActivity, ShareCallback callback) {
        UMWeb umWeb = new UMWeb("https://api.sharehost.example/share/app/s_app01001.html?personalcode="
            + (Constant.loginBean == null ? "" : Constant.loginBean.getPersonalcode()) + "&time=" + System.currentTimeMillis());
        umWeb.setTitle(Constant.SHARETITLE);//标题
        umWeb.setThumb(new UMImage(mActivity, R.mipmap.logo1));//缩略图
        umWeb.setDescription(Constant.SHAREDESCRIPTION);//描述

        SimpleCallback _callback = new SimpleCallback();
        _callback.callback = callback;
        new ShareAction(mActivity)
                .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                .setCallback(_callback)
                .withMedia(umWeb)
                .share();
    }

    /**
     * Shares a video by URL. The same URL also serves as the thumbnail image source, and the
     * description is userName followed by 的视频.
     */
    public static void shareVideo2Wx(Activity mActivity, String url, String userName) {
        UMVideo video = new UMVideo(url);
        video.setTitle("随时记");//视频的标题
        video.setThumb(new UMImage(mActivity, url));//视频的缩略图
        video.setDescription(userName + "的视频");//视频的描述

        // This anonymous SimpleCallback leaves callback null, so share outcomes arrive and are
        // ignored.
        new ShareAction(mActivity)
                .setPlatform(SHARE_MEDIA.WEIXIN)
                .setCallback(new SimpleCallback() {
                })
                .withMedia(video)
                .share();
    }

    /**
     * Maps every terminal share event to onFinished, so callers learn the flow ended but not
     * whether it succeeded; onStart does nothing.
     */
    private static class SimpleCallback implements UMShareListener {


        public ShareCallback callback;

        @Override
        public void onStart(SHARE_MEDIA shareMedia) {

        }

        @Override
        public void onResult(SHARE_MEDIA shareMedia) {
            if (callback != null) {
                callback.onFinished();
            }
        }

        @Override
        public void onError(SHARE_MEDIA shareMedia, Throwable throwable) {
            if (callback != null) {
                callback.onFinished();
            }
        }

        @Override
        public void onCancel(SHARE_MEDIA shareMedia) {
            if (callback != null) {
                callback.onFinished();
            }
        }
    }

    /**
     * Single completion hook, called the same way on success, failure or cancel.
     */
    public interface ShareCallback {
        void onFinished();
    }
}
