package com.obvalia.cad.record;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obvalia.cad.AppTestBase;
import com.obvalia.cad.R;
import com.obvalia.cad.mvp.ui.activity.main.MapActivity;
import com.obvalia.cad.mvp.ui.activity.team.WaterManageActivity;
import com.obvalia.cad.mvp.ui.activity.team.WaterModeAddActivity;
import com.obvalia.cad.mvp.ui.fragment.record.RecordFragment;
import com.obvalia.cad.mvp.ui.fragment.record.WaterTemplate;
import com.obvalia.cad.mvp.ui.fragment.record.WaterTemplateAdapter;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import backend.PostsApi;
import backend.UploadApi;
import backend.WatermarkApi;

/** The watermark camera (J16-J18): the founder of a team, logged in, on MainActivity's camera tab. */
public class RecordTest extends AppTestBase {

    private RecordFragment camera;

    /** Logs the founder in, opens the camera tab and waits for its watermark. */
    private void openCamera() throws Exception {
        login();
        camera = tab(R.id.main_tab_record, "record");
        await("default watermark applied", () -> {
            synchronized (server.store) {
                return !server.store.watermarks.isEmpty();
            }
        });
    }

    /** Waits until the team's answer has set the camera's flag (waterAdd, waterEdit) that only it sets. */
    private void awaitAllowed(String flag) {
        await(flag, () -> {
            try {
                Field f = RecordFragment.class.getDeclaredField(flag);
                f.setAccessible(true);
                return (Boolean) f.get(camera);
            } catch (ReflectiveOperationException e) {
                throw new AssertionError(e);
            }
        });
    }

    /** Titles in the camera's template list. */
    private List<String> cameraTemplates() {
        RecyclerView list = camera.getView().findViewById(R.id.recyclerView);
        List<String> titles = new ArrayList<>();
        for (WaterTemplate t : ((WaterTemplateAdapter) list.getAdapter()).getData()) {
            titles.add(t.getTitle());
        }
        return titles;
    }

    /** The camera's "新建水印" screen, once the team's answer allows adding. */
    private WaterModeAddActivity openAdd() throws Exception {
        openCamera();
        awaitAllowed("waterAdd");
        tap(camera.getView().findViewById(R.id.fg_record_add));
        return next(main, WaterModeAddActivity.class);
    }

    /** The camera's template manager, once the team's answer allows managing. */
    private WaterManageActivity openManage() {
        awaitAllowed("waterEdit");
        tap(camera.getView().findViewById(R.id.fg_record_manage));
        return next(main, WaterManageActivity.class);
    }

    @Test
    public void createdTemplateIsListedAndDeletingRemovesIt() throws Exception {
        WaterModeAddActivity add = openAdd();
        ((EditText) add.findViewById(R.id.etTemplateName)).setText("一号楼主体");
        // The team has no project yet: the project field offers to add one.
        tap(add.findViewById(R.id.etProjectName));
        View dialog = dialog(add, "AddDialogFragment");
        ((EditText) dialog.findViewById(R.id.dr_name)).setText("滨江花园");
        tap(dialog.findViewById(R.id.dr_sure));
        awaitToast("添加成功");
        ((EditText) add.findViewById(R.id.etBuildCompany)).setText("中建三局");
        ((EditText) add.findViewById(R.id.etCompany)).setText("华东建设");
        tap(add.findViewById(R.id.linearPublish));
        await("published", add::isFinishing);

        tap(camera.getView().findViewById(R.id.fg_record_water));
        RecyclerView templates = camera.getView().findViewById(R.id.recyclerView);
        await("in the camera's list", () -> texts(templates).contains("一号楼主体"));

        RecyclerView managed = openManage().findViewById(R.id.wm_recycler);
        await("in the manage list", () -> texts(managed).contains("一号楼主体"));
        tap(row(managed, "一号楼主体").findViewById(R.id.tvDelete));
        tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        awaitToast("删除成功");

        await("gone from the manage list", () -> !texts(managed).contains("一号楼主体"));
        await("gone from the camera's list", () -> !cameraTemplates().contains("一号楼主体"));
        synchronized (server.store) {
            for (WatermarkApi.Template t : server.store.watermarkTemplates.values()) {
                assertFalse(t.title.equals("一号楼主体"));
            }
        }
    }

    @Test
    public void templateWithoutNameIsRefused() throws Exception {
        WaterModeAddActivity add = openAdd();
        ((EditText) add.findViewById(R.id.etBuildCompany)).setText("中建三局");
        tap(add.findViewById(R.id.linearPublish));
        awaitToast("请输入模板名称");
        assertFalse(add.isFinishing());
        synchronized (server.store) {
            for (WatermarkApi.Template t : server.store.watermarkTemplates.values()) {
                assertTrue(t.isDefault);
            }
        }
    }

    /** A template of the team titled 二号楼基础, in the store (setup only). */
    private WatermarkApi.Template templateInStore() {
        synchronized (server.store) {
            WatermarkApi.Template template = new WatermarkApi.Template();
            template.id = server.store.newId("watermarkTemplate");
            template.teamId = team.id;
            template.title = "二号楼基础";
            template.createdAt = template.updatedAt = server.store.now();
            server.store.watermarkTemplates.put(template.id, template);
            return template;
        }
    }

    /** Opens the template manager and taps button on the row of 二号楼基础, once listed; returns the manager. */
    private WaterManageActivity manageTemplate(int button) {
        WaterManageActivity manage = openManage();
        RecyclerView managed = manage.findViewById(R.id.wm_recycler);
        await("managed", () -> texts(managed).contains("二号楼基础"));
        tap(row(managed, "二号楼基础").findViewById(button));
        return manage;
    }

    @Test
    public void editedTemplateKeepsItsLogo() throws Exception {
        openCamera();
        WatermarkApi.Template template = templateInStore();
        String logo = server.baseUrl() + "/uploads/20240101/logo.png";
        synchronized (server.store) {
            template.iconUrl = logo;
            template.projectId = projectInStore(server.store.projects, "滨江花园").id;
            template.constructionUnit = "中建三局";
            template.implementationUnit = "华东建设";
        }
        WaterManageActivity manage = manageTemplate(R.id.tvEditTemplate);
        WaterModeAddActivity edit = next(manage, WaterModeAddActivity.class);
        EditText name = edit.findViewById(R.id.etTemplateName);
        await("loaded", () -> "二号楼基础".contentEquals(name.getText()));
        name.setText("二号楼主体");
        tap(edit.findViewById(R.id.linearPublish));
        await("saved", edit::isFinishing);
        synchronized (server.store) {
            assertEquals("二号楼主体", template.title);
            assertEquals(logo, template.iconUrl);
        }
    }

    @Test
    public void placeLimitHidesTheTemplateAwayFromThePlace() throws Exception {
        openCamera();
        WatermarkApi.Template template = templateInStore();
        tap(camera.getView().findViewById(R.id.fg_record_water));
        await("offered", () -> cameraTemplates().contains("二号楼基础"));

        WaterManageActivity manage = manageTemplate(R.id.tvWhere);
        RecyclerView managed = manage.findViewById(R.id.wm_recycler);
        MapActivity map = choosePlace(manage, "浦东新区世纪大道", "300");
        assertTrue(map.isFinishing());
        awaitToast("修改成功");
        await("the row names the place", () -> texts(managed).contains("浦东新区世纪大道"));
        synchronized (server.store) {
            assertEquals(300, template.limitLocation.get(0).radius);
        }

        // Some 11 km away; the camera takes the new fix when it is shown again.
        shadowOf((LocationManager) application.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix(LAT + 0.1, LNG));
        RecyclerView list = camera.getView().findViewById(R.id.recyclerView);
        ((WaterTemplateAdapter) list.getAdapter()).setList(null);
        tab(R.id.main_tab_work, "workbench");
        tab(R.id.main_tab_record, "record");
        // Listed on showing, from the fix the camera had until then.
        await("listed again", () -> cameraTemplates().contains("二号楼基础"));
        tap(camera.getView().findViewById(R.id.fg_record_water));
        await("not offered away from the place",
                () -> cameraTemplates().contains("默认水印") && !cameraTemplates().contains("二号楼基础"));
    }

    @Test
    public void shotWithSyncOnReachesTheTeamFeed() throws Exception {
        openCamera();
        tap(camera.getView().findViewById(R.id.fg_record_capture));
        File photo = assertPostedFromTheAlbum(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image");

        // The photo is the camera's grey frame with the watermark (time, date, day) drawn on it.
        Bitmap shot = BitmapFactory.decodeFile(photo.getPath());
        int grey = 0;
        for (int x = 0; x < shot.getWidth(); x++) {
            for (int y = 0; y < shot.getHeight(); y++) {
                grey += Math.abs(Color.red(shot.getPixel(x, y)) - Color.red(Color.GRAY)) < 16 ? 1 : 0;
            }
        }
        assertTrue(grey > shot.getWidth() * shot.getHeight() / 2 && grey < shot.getWidth() * shot.getHeight());
    }

    @Test
    public void recordedClipWithSyncOnReachesTheAlbumAndTheTeamFeed() throws Exception {
        openCamera();
        tap(camera.getView().findViewById(R.id.fg_record_video));
        // The shutter held past its long press, then let go.
        View shutter = camera.getView().findViewById(R.id.fg_record_capture);
        shutter.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        shutter.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        assertPostedFromTheAlbum(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "video");
    }

    /** Waits for the team post; its media (of type) is the one entry of the album's collection (returned), and it shows in the team feed. */
    private File assertPostedFromTheAlbum(Uri collection, String type) throws Exception {
        await("posted", () -> {
            synchronized (server.store) {
                return !server.store.posts.isEmpty();
            }
        });

        File media;
        try (Cursor album = application.getContentResolver().query(collection,
                new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
            assertEquals(1, album.getCount());
            album.moveToFirst();
            media = new File(album.getString(0));
        }
        synchronized (server.store) {
            PostsApi.Post post = server.store.posts.values().iterator().next();
            assertEquals(team.id, post.teamId);
            assertEquals(member(MOBILE).userId, post.userId);
            assertEquals(type, post.media.get(0).type);
            // What was posted is the album's file.
            byte[] uploaded = server.store.files.get(UploadApi.localPath(post.media.get(0).url)).bytes;
            assertArrayEquals(Files.readAllBytes(media.toPath()), uploaded);
        }

        RecyclerView feed = tab(R.id.main_tab_team, "team").getView().findViewById(R.id.fg_team_recycler);
        await("in the team feed", () -> feed.getAdapter() instanceof BaseQuickAdapter
                && ((BaseQuickAdapter<?, ?>) feed.getAdapter()).getData().size() == 1);
        assertTrue(texts(feed).contains("测试用户"));
        return media;
    }
}
