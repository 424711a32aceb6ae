/*
 * Plays one video as soon as the screen opens, in a VideoView with the platform's media controls
 * attached for pausing and seeking; the extra is turned into a Uri with Uri.parse and passed to
 * the view as is.
 */
package com.obvalia.cad.mvp.ui.activity.news;

import android.net.Uri;
import android.widget.MediaController;
import android.widget.VideoView;

import com.obvalia.cad.R;
import com.obvalia.cad.mvp.base.PlainActivity;

/**
 * Plays the video of extra "camera_video_path" (a URL or a file path).
 */
public class VideoPreviewActivity extends PlainActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_video_preview;
    }

    @Override
    protected void initView() {
        VideoView videoView = findViewById(R.id.vp_video);
        videoView.setMediaController(new MediaController(this));
        videoView.setVideoURI(Uri.parse(getIntent().getStringExtra("camera_video_path")));
        videoView.start();
    }
}
