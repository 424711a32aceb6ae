/*
 * Robolectric tests of the watermark camera tab. They log the founder in, open the camera fragment
 * on the main screen, and seed watermark templates into the backend store. They then drive adding,
 * editing, deleting and place-limiting templates, take a photo and record a clip, and check that
 * the media reaches the album, the uploaded file and the team feed. Private RecordFragment fields
 * are read by reflection to tell when the team's answer has arrived. openCamera sets the camera
 * field every other helper reads, so it runs first, directly or through openAdd. assertDrawn
 * checks overlays by comparing pixel brightness inside each text's rectangle.
 */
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
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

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

    /**
     * Set by openCamera; every helper below reaches the camera's views through it.
     */
    private RecordFragment camera;

    /** Logs the founder in, opens the camera tab and waits for its watermark. */
    private void openCamera() throws Exception {
        login();
        camera = tab(R.id.main_tab_record, "record");
        // waterMarkerId stays null until a watermark has been applied, so a non-null value means
        // the camera is ready.
        await("default watermark applied", () -> cameraField("waterMarkerId") != null);
    }

    /** The camera's field of that name. */
    private Object cameraField(String name) {
        try {
            // The lookup is bound to the field's name; if the field is renamed, every call ends in
            // the AssertionError below.
            Field f = RecordFragment.class.getDeclaredField(name);
            f.setAccessible(true);
            return f.get(camera);
        } catch (ReflectiveOperationException e) {
            // A missing field or a refused access fails the test at once instead of leaving a wait
            // to time out.
            throw new AssertionError(e);
        }
    }

    /** Waits until the team's answer has set the camera's flag (waterAdd, waterEdit) that only it sets. */
    private void awaitAllowed(String flag) {
        // The field is read and unboxed on each poll until it turns true.
        await(flag, () -> (Boolean) cameraField(flag));
    }

    /** Titles in the camera's template list. */
    private List<String> cameraTemplates() {
        RecyclerView list = camera.getView().findViewById(R.id.recyclerView);
        List<String> titles = new ArrayList<>();
        // Titles come from the adapter's data, not the laid-out rows, so rows off screen still
        // count.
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
        // The add screen is started from main, the activity hosting the camera fragment.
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
        // The project field opens a dialog fragment tagged AddDialogFragment, where the new
        // project's name is typed.
        View dialog = dialog(add, "AddDialogFragment");
        ((EditText) dialog.findViewById(R.id.dr_name)).setText("滨江花园");
        tap(dialog.findViewById(R.id.dr_sure));
        // The project is saved first, before the template is published.
        awaitToast("添加成功");
        ((EditText) add.findViewById(R.id.etBuildCompany)).setText("中建三局");
        ((EditText) add.findViewById(R.id.etCompany)).setText("华东建设");
        tap(add.findViewById(R.id.linearPublish));
        await("published", add::isFinishing);

        // Opening the template panel lists the templates, and the new one must be among them.
        tap(camera.getView().findViewById(R.id.fg_record_water));
        RecyclerView templates = camera.getView().findViewById(R.id.recyclerView);
        await("in the camera's list", () -> texts(templates).contains("一号楼主体"));

        RecyclerView managed = openManage().findViewById(R.id.wm_recycler);
        await("in the manage list", () -> texts(managed).contains("一号楼主体"));
        // Deleting asks for confirmation in an AlertDialog, confirmed with its positive button.
        tap(row(managed, "一号楼主体").findViewById(R.id.tvDelete));
        tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        awaitToast("删除成功");

        await("gone from the manage list", () -> !texts(managed).contains("一号楼主体"));
        // The camera's own list must drop the template too, not just the manager's.
        await("gone from the camera's list", () -> !cameraTemplates().contains("一号楼主体"));
        synchronized (server.store) {
            // No template of that title may remain in the store.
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
        // The screen stays open so the name can still be typed.
        assertFalse(add.isFinishing());
        synchronized (server.store) {
            // Only default templates remain, so nothing was created.
            for (WatermarkApi.Template t : server.store.watermarkTemplates.values()) {
                assertTrue(t.isDefault);
            }
        }
    }

    /** A template of the team titled title, in the store (setup only). */
    private WatermarkApi.Template templateInStore(String title) {
        synchronized (server.store) {
            WatermarkApi.Template template = new WatermarkApi.Template();
            template.id = server.store.newId("watermarkTemplate");
            template.teamId = team.id;
            template.title = title;
            // Created and updated both take the store's current time.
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
        // The camera opens before the template is seeded, so the template shows only in lists
        // loaded afterwards.
        openCamera();
        WatermarkApi.Template template = templateInStore("二号楼基础");
        // The logo is a URL on the test server; saving must keep it unchanged.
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
        // The form fills asynchronously, and renaming before the load arrives would be
        // overwritten.
        await("loaded", () -> "二号楼基础".contentEquals(name.getText()));
        name.setText("二号楼主体");
        tap(edit.findViewById(R.id.linearPublish));
        await("saved", edit::isFinishing);
        synchronized (server.store) {
            assertEquals("二号楼主体", template.title);
            // The logo was never touched, so the saved template must carry the same URL.
            assertEquals(logo, template.iconUrl);
        }
    }

    @Test
    public void placeLimitHidesTheTemplateAwayFromThePlace() throws Exception {
        openCamera();
        WatermarkApi.Template template = templateInStore("二号楼基础");
        tap(camera.getView().findViewById(R.id.fg_record_water));
        await("offered", () -> cameraTemplates().contains("二号楼基础"));

        WaterManageActivity manage = manageTemplate(R.id.tvWhere);
        RecyclerView managed = manage.findViewById(R.id.wm_recycler);
        // choosePlace returns the map screen, which must finish once the place and radius are
        // confirmed.
        MapActivity map = choosePlace(manage, "浦东新区世纪大道", "300");
        assertTrue(map.isFinishing());
        awaitToast("修改成功");
        await("the row names the place", () -> texts(managed).contains("浦东新区世纪大道"));
        synchronized (server.store) {
            // The limit is a list of places; the first holds the chosen 300 m radius.
            assertEquals(300, template.limitLocation.get(0).radius);
        }

        // Some 11 km away; the camera takes the new fix when it is shown again.
        shadowOf((LocationManager) application.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix(LAT + 0.1, LNG));
        RecyclerView list = camera.getView().findViewById(R.id.recyclerView);
        ((WaterTemplateAdapter) list.getAdapter()).setList(null);
        // Switching to the workbench and back shows the camera again, and it then takes the new
        // fix.
        tab(R.id.main_tab_work, "workbench");
        tab(R.id.main_tab_record, "record");
        // Listed on showing, from the fix the camera had until then.
        await("listed again", () -> cameraTemplates().contains("二号楼基础"));
        // Opened again, the panel lists from the fix 0.1 degree (about 11 km) north, so the 300 m
        // limit drops the template while the default one stays.
        tap(camera.getView().findViewById(R.id.fg_record_water));
        await("not offered away from the place",
                () -> cameraTemplates().contains("默认水印") && !cameraTemplates().contains("二号楼基础"));
    }

    /** Opens the camera's templates and picks the one titled title. */
    private void pickTemplate(String title) {
        tap(camera.getView().findViewById(R.id.fg_record_water));
        RecyclerView list = camera.getView().findViewById(R.id.recyclerView);
        await("offered " + title, () -> row(list, title) != null);
        tap(row(list, title));
    }

    /**
     * Asserts that each text (an overlay of the camera) shows whole on shot, which was taken of the camera: inside the
     * frame, a line high at least, with its letters darker than the grey frame or the white card around them.
     */
    private void assertDrawn(Bitmap shot, List<TextView> texts) {
        View frame = camera.getView().findViewById(R.id.fg_record_camera);
        int[] origin = new int[2];
        // Offsets are taken from the frame's position, because the image covers the frame only.
        frame.getLocationInWindow(origin);
        // Image pixels per frame pixel; for example, a 1080-pixel image of a 540-pixel frame gives
        // 2, so a text at 10,20 in the frame is read from 20,40.
        float scale = shot.getWidth() / (float) frame.getWidth();
        assertFalse(texts.isEmpty());
        for (TextView text : texts) {
            int[] at = new int[2];
            text.getLocationInWindow(at);
            int left = at[0] - origin[0];
            int top = at[1] - origin[1];
            String what = text.getText().toString();
            // Only the vertical fit is checked; the horizontal extent just bounds the scan.
            assertTrue(what + " inside the frame", top >= 0 && top + text.getHeight() <= frame.getHeight());
            assertTrue(what + " a line high", text.getHeight() >= text.getLineHeight());
            int darkest = 255;
            int lightest = 0;
            // Scans the text's rectangle in image pixels and tracks the red channel only, which
            // follows brightness on the grey frame and the white card.
            for (int x = (int) (left * scale); x < (int) ((left + text.getWidth()) * scale); x++) {
                for (int y = (int) (top * scale); y < (int) ((top + text.getHeight()) * scale); y++) {
                    darkest = Math.min(darkest, Color.red(shot.getPixel(x, y)));
                    lightest = Math.max(lightest, Color.red(shot.getPixel(x, y)));
                }
            }
            // A spread above 60 between the lightest and darkest red means letters were drawn; a
            // uniform background alone gives no spread.
            assertTrue(what + " drawn", lightest - darkest > 60);
        }
    }

    /** The TextViews under root that show a text (while root is shown). */
    private static List<TextView> shown(View root) {
        List<TextView> out = new ArrayList<>();
        for (TextView t : collect(root, TextView.class, new ArrayList<>())) {
            // Hidden or empty texts are left out, since they would leave nothing to find in the
            // image.
            if (t.isShown() && t.length() > 0) {
                out.add(t);
            }
        }
        return out;
    }

    @Test
    public void shotWithSyncOnReachesTheTeamFeed() throws Exception {
        openCamera();
        WatermarkApi.Template sized = templateInStore("一号楼主体");
        WatermarkApi.Template template = templateInStore("二号楼基础");
        synchronized (server.store) {
            // Width 540 and height 0.5; the card is then expected to be drawn with scaleY 0.5.
            sized.sizeWidth = "540";
            sized.sizeHeight = "0.5";
            template.projectId = projectInStore(server.store.projects, "滨江花园").id;
            template.constructionUnit = "中建三局";
            template.implementationUnit = "华东建设";
        }
        View card = camera.getView().findViewById(R.id.newWaterMarker);
        pickTemplate("一号楼主体");
        await("drawn at half size", () -> card.getScaleY() == 0.5f);
        // A template with no size after it is drawn at the default size.
        pickTemplate("二号楼基础");
        await("the card filled", () -> texts(card).contains("华东建设") && card.getScaleY() == 1f);
        // ivAddText adds a line to linearWaterMark, whose title field is typed below.
        tap(camera.getView().findViewById(R.id.ivAddText));
        ((EditText) camera.getView().findViewById(R.id.vt_title)).setText("7#楼二层梁板浇筑");

        // Collected before the typed line is added; that line is appended after the shot.
        List<TextView> drawn = shown(card);
        assertTrue(texts(card).containsAll(List.of("二号楼基础", "中建三局", "华东建设", "滨江花园", "测试用户")));

        tap(camera.getView().findViewById(R.id.fg_record_capture));
        // A photo is saved in the images collection of the album and posted as type image.
        File photo = assertPostedFromTheAlbum(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image");

        // The photo is the camera's grey frame with every field of the card and the typed text drawn on it.
        TextView typed = ((ViewGroup) camera.getView().findViewById(R.id.linearWaterMark)).getChildAt(0).findViewById(R.id.vt_title);
        assertEquals("7#楼二层梁板浇筑", typed.getText().toString());
        drawn.add(typed);
        assertDrawn(BitmapFactory.decodeFile(photo.getPath()), drawn);
    }

    @Test
    public void recordedClipWithSyncOnReachesTheAlbumAndTheTeamFeed() throws Exception {
        openCamera();
        // The default stamp's visible texts, captured before recording starts.
        List<TextView> stamp = shown(camera.getView().findViewById(R.id.defaultWaterMarker));
        // Switches the camera to video mode before the shutter is held.
        tap(camera.getView().findViewById(R.id.fg_record_video));
        // The shutter held past its long press, then let go.
        View shutter = camera.getView().findViewById(R.id.fg_record_capture);
        shutter.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        // Idling the main looper for a second lets the long press fire, so recording has started
        // before the release.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        shutter.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        // The clip is saved in the video collection and posted as type video.
        File clip = assertPostedFromTheAlbum(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "video");
        // The clip's frame carries the default stamp (time, date, day).
        assertDrawn(BitmapFactory.decodeFile(clip.getPath()), stamp);
    }

    /** Waits for the team post; its media (of type) is the one entry of the album's collection (returned), and it shows in the team feed. */
    private File assertPostedFromTheAlbum(Uri collection, String type) throws Exception {
        // Polls under the store lock until any post exists.
        await("posted", () -> {
            synchronized (server.store) {
                return !server.store.posts.isEmpty();
            }
        });

        File media;
        // The collection must hold exactly one entry, and its DATA column gives the media file's
        // path.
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

        // Switching to the team tab shows the feed, which must list this one post by the founder.
        RecyclerView feed = tab(R.id.main_tab_team, "team").getView().findViewById(R.id.fg_team_recycler);
        await("in the team feed", () -> feed.getAdapter() instanceof BaseQuickAdapter
                && ((BaseQuickAdapter<?, ?>) feed.getAdapter()).getData().size() == 1);
        assertTrue(texts(feed).contains("测试用户"));
        return media;
    }
}
