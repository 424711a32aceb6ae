package com.obvalia.cad.record;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.provider.MediaStore;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obvalia.cad.R;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.nio.file.Files;

import backend.PostsApi;
import backend.UploadApi;

/** J16: a photo from the camera tab, with "同步团队" on, is saved to the album with its watermark and posted to the team feed. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShotSyncTest extends RecordTestBase {

    @Test
    public void shotWithSyncOnReachesTheTeamFeed() throws Exception {
        openCamera();
        camera.getView().findViewById(R.id.fg_record_capture).performClick();
        await("posted", () -> {
            synchronized (server.store) {
                return !server.store.posts.isEmpty();
            }
        });

        File photo;
        try (Cursor album = application.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
            assertEquals(1, album.getCount());
            album.moveToFirst();
            photo = new File(album.getString(0));
        }
        // The camera's frame is plain grey: anything else in the photo is the watermark drawn over it.
        Bitmap picture = BitmapFactory.decodeFile(photo.getPath());
        assertTrue("watermark drawn", hasNonGreyPixel(picture));
        synchronized (server.store) {
            PostsApi.Post post = server.store.posts.values().iterator().next();
            assertEquals(team.id, post.teamId);
            assertEquals(team.memberOf(server.store.accountByMobile(MOBILE).id).userId, post.userId);
            assertEquals("image", post.media.get(0).type);
            // What was posted is the photo in the album.
            byte[] uploaded = server.store.files.get(UploadApi.localPath(post.media.get(0).url)).bytes;
            assertArrayEquals(Files.readAllBytes(photo.toPath()), uploaded);
        }

        main.findViewById(R.id.main_tab_team).performClick();
        RecyclerView feed = main.getSupportFragmentManager().findFragmentByTag("team").getView().findViewById(R.id.fg_team_recycler);
        await("in the team feed", () -> feed.getAdapter() instanceof BaseQuickAdapter
                && ((BaseQuickAdapter<?, ?>) feed.getAdapter()).getData().size() == 1);
        assertTrue(texts(feed).contains("测试用户"));
    }

    private static boolean hasNonGreyPixel(Bitmap bitmap) {
        for (int y = 0; y < bitmap.getHeight(); y++) {
            for (int x = 0; x < bitmap.getWidth(); x++) {
                int p = bitmap.getPixel(x, y);
                if (Math.abs(Color.red(p) - Color.red(Color.GRAY)) > 40 || Math.abs(Color.blue(p) - Color.blue(Color.GRAY)) > 40) {
                    return true;
                }
            }
        }
        return false;
    }
}
