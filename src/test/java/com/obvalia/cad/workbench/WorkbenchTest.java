package com.obvalia.cad.workbench;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.obvalia.cad.AppTestBase;
import com.obvalia.cad.R;
import com.obvalia.cad.common.Constant;
import com.obvalia.cad.custom.TitleBar;
import com.obvalia.cad.mvp.ui.activity.cloud.CloudDiskActivity;
import com.obvalia.cad.mvp.ui.activity.cloud.UploadActivity;
import com.obvalia.cad.mvp.ui.activity.workbench.worker.WorkerActivity;
import com.obvalia.cad.mvp.ui.activity.workbench.worker.WorkerAddActivity;
import com.obvalia.cad.mvp.ui.fragment.workbench.WorkbenchFragment;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import backend.Routes;
import backend.TilesApi;
import backend.UploadApi;
import backend.Worker;

/** Workbench home and tiles (J7, J19, J25, J28): the founder of 测试团队 with project 一号工地, on MainActivity's workbench tab. */
public class WorkbenchTest extends AppTestBase {

    private WorkerActivity roster;

    @Before
    public void setUpTeam() throws Exception {
        founderWithTeam();
        projectInStore(server.store.projects, "一号工地");
    }

    /** From the workbench's 实名制工人 tile (team paid: only a test may do that) to the roster, then its 添加 form. */
    private WorkerAddActivity openAddForm() throws Exception {
        payTeam();
        login();
        tap(main.findViewById(R.id.fg_workbench_real));
        await("roster opened", () -> shadowOf(main).peekNextStartedActivity() != null);
        roster = next(main, WorkerActivity.class);
        tap(((TitleBar) roster.findViewById(R.id.worker_title)).getTvRight());
        return next(roster, WorkerAddActivity.class);
    }

    /** Opens the form's picker (tapping field) and adds an entry of that name through its 添加 and the name dialog. */
    private void addThroughPicker(WorkerAddActivity form, TextView field, String title, String name) {
        tap(field);
        await(title, () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), title) != null);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_add));
        View dialog = dialog(form, "AddDialogFragment");
        ((EditText) dialog.findViewById(R.id.dr_name)).setText(name);
        tap(dialog.findViewById(R.id.dr_sure));
        await(name + " chosen", () -> name.contentEquals(field.getText()));
    }

    @Test
    public void workerAddedByHandShowsInRoster() throws Exception {
        WorkerAddActivity form = openAddForm();
        ((EditText) form.findViewById(R.id.work_add_name)).setText("张三");
        ((EditText) form.findViewById(R.id.work_add_idNum)).setText("110101199001011234");
        // In add mode the first tap already opens the type picker.
        TextView type = form.findViewById(R.id.work_add_type);
        // A new type keeps its whole name (the name dialog's length limit is a project name's).
        addThroughPicker(form, type, "选择工种", "电焊工");
        tap(form.findViewById(R.id.wa_complete));

        View list = roster.findViewById(R.id.worker_recycler);
        await("worker listed", () -> row(list, "张三") != null);
        assertNotNull(row(list, "电焊工"));
        assertTrue(form.isFinishing());
        synchronized (server.store) {
            Worker w = server.store.workers.values().iterator().next();
            assertEquals("110101199001011234", w.idcard);
            assertEquals(team.id, w.teamId);
        }
    }

    @Test
    public void workerWithoutNameIsRefused() throws Exception {
        WorkerAddActivity form = openAddForm();
        ((EditText) form.findViewById(R.id.work_add_idNum)).setText("110101199001011234");
        tap(form.findViewById(R.id.wa_complete));
        assertEquals("姓名不能为空", toastText());
        assertFalse(form.isFinishing());
        synchronized (server.store) {
            assertTrue(server.store.workers.isEmpty());
        }
    }

    @Test
    public void deletedGroupIsNoLongerChosen() throws Exception {
        WorkerAddActivity form = openAddForm();
        tap(form.findViewById(R.id.work_add_project));
        await("project picker", () -> pickerShows("一号工地"));
        pick("一号工地");
        TextView group = form.findViewById(R.id.work_add_group);
        addThroughPicker(form, group, "选择班组", "钢筋一班");

        // The group picker's 删除 lists the groups; the chosen one is deleted and no longer chosen.
        tap(group);
        await("group picker", () -> pickerShows("钢筋一班"));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_del));
        View choice = dialog(form, "MultiselectDialogFragment");
        tap(row(choice, "钢筋一班"));
        tap(choice.findViewById(R.id.dm_sure));
        awaitToast("删除班组成功！");
        assertEquals("", group.getText().toString());
        synchronized (server.store) {
            assertTrue(server.store.teamGroups.isEmpty());
        }
    }

    /** Writes a file of that name into the work folder, opens 本地文件 and ticks it (a long press enters selection mode). */
    private CloudDiskActivity tickLocalFile(String name, String content) throws Exception {
        try (FileOutputStream out = new FileOutputStream(new File(Constant.WORK, name))) {
            out.write(content.getBytes("UTF-8"));
        }
        tap(main.findViewById(R.id.fg_workbench_local));
        CloudDiskActivity local = next(main, CloudDiskActivity.class);
        View list = local.findViewById(R.id.fg_local_recycler);
        await("file listed", () -> row(list, name) != null);
        row(list, name).performLongClick();
        await("selection mode", () -> local.findViewById(R.id.fg_local_del).getVisibility() == View.VISIBLE);
        tap(row(list, name).findViewById(R.id.item_lf_type));
        return local;
    }

    @Test
    public void downloadedFileIsListedAndDeleted() throws Exception {
        login();
        CloudDiskActivity local = tickLocalFile("实名制工人_导出.csv", "姓名,身份证号\n");
        tap(local.findViewById(R.id.fg_local_del));
        await("file gone from the list", () -> row(local.findViewById(R.id.fg_local_recycler), "实名制工人_导出.csv") == null);
        assertFalse(new File(Constant.WORK, "实名制工人_导出.csv").exists());
    }

    /** Writes the file into the work folder, uploads it from 本地文件 to the cloud and deletes the local copy. */
    private void uploadFromLocalFiles(String name, String content) throws Exception {
        CloudDiskActivity local = tickLocalFile(name, content);
        tap(local.findViewById(R.id.fg_local_upload));
        tap(dialog(local, "TipDialogFragment").findViewById(R.id.dt_sure));
        UploadActivity upload = next(local, UploadActivity.class);
        tap(upload.findViewById(R.id.upload_start));
        await("uploaded", upload::isFinishing);
        assertTrue(new File(Constant.WORK, name).delete());
    }

    @Test
    public void fileUploadedFromTheLocalFilesIsListedInTheCloud() throws Exception {
        payTeam();
        login();
        uploadFromLocalFiles("施工日志.txt", "3号楼浇筑");

        // 云盘 opens the same screen at position 0: the team's cloud files, where the local copy is not needed.
        tap(main.findViewById(R.id.fg_workbench_cloud));
        await("cloud opened", () -> shadowOf(main).peekNextStartedActivity() != null);
        CloudDiskActivity cloud = next(main, CloudDiskActivity.class);
        await("listed in the cloud", () -> row(cloud.findViewById(R.id.cloud_container), "施工日志.txt") != null);
    }

    @Test
    public void fileUploadedAgainUnderTheSameNameKeepsTheFirstCopy() throws Exception {
        payTeam();
        login();
        uploadFromLocalFiles("施工日志.txt", "3号楼浇筑");
        uploadFromLocalFiles("施工日志.txt", "4号楼浇筑");
        synchronized (server.store) {
            List<String> contents = new ArrayList<>();
            for (TilesApi.CloudFile f : server.store.cloudFiles) {
                // The URL percent-encodes the name; the store keeps the key as uploaded.
                String key = URLDecoder.decode(UploadApi.localPath(f.url), "UTF-8");
                contents.add(new String(server.store.files.get(key).bytes, "UTF-8"));
            }
            assertEquals(Arrays.asList("3号楼浇筑", "4号楼浇筑"), contents);
        }
    }

    @Test
    public void sharingForAFreeDayIsRefusedAndTheTeamStaysUnpaid() throws Exception {
        // Notes which team asks the backend for the trial (the answer is the backend's own).
        List<String> trialAsked = new CopyOnWriteArrayList<>();
        Routes.Handler trial = server.routes.find("/Vip/tryVipPlan");
        server.routes.add("/Vip/tryVipPlan", req -> {
            trialAsked.add(req.param("team_id"));
            return trial.handle(req);
        });
        login();
        tap(main.findViewById(R.id.fg_workbench_real));
        tap(purchaseOffer().findViewById(R.id.forward));
        // There is no WeChat client: the share ends at once and the trial is asked for, and refused.
        tap(dialog(main, "ShareDialogFragment").findViewById(R.id.ds_wx));
        await("trial asked", () -> !trialAsked.isEmpty());
        assertEquals(team.id, trialAsked.get(0));
        assertNull(main.getSupportFragmentManager().findFragmentByTag("ShareDialogFragment"));
        assertNull(shadowOf(main).peekNextStartedActivity());
        synchronized (server.store) {
            assertFalse(team.vipActive(server.store.now()));
        }
    }

    @Test
    public void photoPickedInTheGalleryBecomesTheBannerCompressed() throws Exception {
        File photo = photoInAlbum(800);
        login();
        WorkbenchFragment home = (WorkbenchFragment) main.getSupportFragmentManager().findFragmentByTag("workbench");
        Field canSwitch = WorkbenchFragment.class.getDeclaredField("isCanSwitch");
        canSwitch.setAccessible(true);
        await("banner may be changed", () -> {
            try {
                return canSwitch.getBoolean(home);
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        });
        ImageView banner = main.findViewById(R.id.fg_workbench_img);
        tap(banner);
        pickInGallery(main);

        await("banner shows the new picture", () -> banner.getDrawable() != null);
        synchronized (server.store) {
            byte[] uploaded = server.store.files.get(UploadApi.localPath(server.store.financeImages.get(team.id))).bytes;
            // What was uploaded is the photo after Luban's compression: smaller, still the same picture.
            assertTrue(uploaded.length < photo.length());
            BitmapFactory.Options size = new BitmapFactory.Options();
            size.inJustDecodeBounds = true;
            BitmapFactory.decodeByteArray(uploaded, 0, uploaded.length, size);
            assertEquals(800, size.outWidth);
        }
    }
}
