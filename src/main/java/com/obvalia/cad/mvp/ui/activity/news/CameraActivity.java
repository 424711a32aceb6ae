/*
 * Shows a camera preview in picture mode with a caption from the position extra, and the shutter
 * button takes a picture. The listener writes the picture to a new file in the cache folder and
 * returns its absolute path. If the write fails, a message is shown and the screen stays open so
 * the user can try again.
 */
package com.obvalia.cad.mvp.ui.activity.news;

import android.content.Intent;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.obvalia.cad.R;
import com.obvalia.cad.mvp.base.PlainActivity;
import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.CameraView;
import com.otaliastudios.cameraview.PictureResult;
import com.otaliastudios.cameraview.controls.Mode;

import java.io.File;

/**
 * 拍照（extra "type" 257：只拍照；"position" 显示在画面上）。照片存为文件，以结果码 3 返回其路径 "url"。
 */
public class CameraActivity extends PlainActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_camera;
    }

    @Override
    protected void initView() {
        CameraView camera = findViewById(R.id.camera_view);
        // With this activity as lifecycle owner, the camera opens and closes along with the
        // activity, with no manual start or stop.
        camera.setLifecycleOwner(this);
        camera.setMode(Mode.PICTURE);
        ((TextView) findViewById(R.id.camera_position)).setText(getIntent().getStringExtra("position"));
        camera.addCameraListener(new CameraListener() {
            @Override
            public void onPictureTaken(@NonNull PictureResult result) {
                // The current time in the name gives each picture its own cache file.
                File file = new File(getCacheDir(), "camera_" + System.currentTimeMillis() + ".jpg");
                result.toFile(file, saved -> {
                    // toFile hands back null when the picture could not be written.
                    if (saved == null) {
                        showMsg("照片保存失败");
                        return;
                    }
                    Intent data = new Intent();
                    data.putExtra("url", saved.getAbsolutePath());
                    setResult(3, data);
                    finish();
                });
            }
        });
        findViewById(R.id.camera_take).setOnClickListener(v -> camera.takePicture());
    }
}
