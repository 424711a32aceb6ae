/*
 * Robolectric tests that drive the attendance screens against an in-process backend. Each test
 * seeds the backend's store under its lock with rules, punches or workers, opens the punch screen
 * from the workbench tile, and taps through tabs, pickers, dialogs and the camera. It then checks
 * both what the screens show and what the store recorded. openPunch sets the shared punch field
 * that punchTab, dealPage and the tests read, so it must run before them. ruleInStore and
 * fieldPunchInStore use the project looked up before each test.
 */
package com.obvalia.cad.punch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.obvalia.cad.AppTestBase;
import com.obvalia.cad.R;
import com.obvalia.cad.common.Constant;
import com.obvalia.cad.custom.TitleBar;
import com.obvalia.cad.mvp.ui.activity.finance.PersonVipActivity;
import com.obvalia.cad.mvp.ui.activity.news.CameraActivity;
import com.obvalia.cad.mvp.ui.activity.workbench.punch.ExportPunchSettingActivity;
import com.obvalia.cad.mvp.ui.activity.workbench.punch.PunchActivity;
import com.obvalia.cad.mvp.ui.activity.workbench.punch.PunchDetailActivity;
import com.obvalia.cad.mvp.ui.activity.workbench.punch.PunchGroupActivity;
import com.obvalia.cad.mvp.ui.activity.workbench.punch.PunchMonthlyActivity;
import com.obvalia.cad.mvp.ui.activity.workbench.punch.PunchRuleEditActivity;
import com.obvalia.cad.mvp.ui.activity.workbench.punch.PunchStatisticsMeActivity;
import com.obvalia.cad.mvp.ui.activity.workbench.punch.PunchTeamDetailActivity;
import com.obvalia.cad.mvp.ui.fragment.workbench.punch.PunchClockDealFragment;
import com.obvalia.cad.mvp.ui.fragment.workbench.punch.PunchClockFragment;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import backend.PunchApi;
import backend.Store;
import backend.Worker;

/** Attendance (J20-J24): the founder of a team with project 一号工地, in PunchActivity opened from the workbench tile. */
public class PunchTest extends AppTestBase {

    /**
     * Set in setUpTeam before every test; every rule, punch and worker seeded here points at its
     * id.
     */
    private Store.Project project;
    /**
     * Assigned by openPunch; punchTab, dealPage and the assertions read it, so they only work
     * after openPunch has run.
     */
    private PunchActivity punch;

    /** The founder's team with project 一号工地 (setup only). */
    @Before
    public void setUpTeam() throws Exception {
        founderWithTeam();
        // projectInStore finds the founded team's project by its title in the store's project
        // collection.
        project = projectInStore(server.store.projects, "一号工地");
    }

    /** Logs in and taps the workbench's punch tile. */
    private PunchActivity openPunch() throws Exception {
        login();
        tap(main.findViewById(R.id.fg_workbench_punch));
        // The tile starts the screen asynchronously, and next has nothing to take until a start is
        // queued.
        await("punch screen started", () -> shadowOf(main).peekNextStartedActivity() != null);
        return punch = next(main, PunchActivity.class);
    }

    /** A rule for the founder, every day 00:00-23:59; type 1 (内勤) at lat/lng within 300 m, type 2 外勤. */
    private PunchApi.Rule ruleInStore(String type, double lat, double lng) {
        // Every read and write of the store in these tests holds its monitor, so seeding never
        // interleaves with other holders of the same lock.
        synchronized (server.store) {
            PunchApi.Rule rule = new PunchApi.Rule();
            rule.id = server.store.newId("punchRule");
            rule.teamId = team.id;
            rule.type = type;
            rule.projectId = project.id;
            // Days are a dash-joined list from 1 to 7; the editor test expects Monday to Friday to
            // be saved as 1-2-3-4-5.
            rule.days = "1-2-3-4-5-6-7";
            // Only an in-office rule (type 1) gets a time window, a centre and a radius; for a
            // field rule (type 2) the lat and lng arguments are ignored.
            if (type.equals("1")) {
                rule.start = "00:00";
                rule.end = "23:59";
                rule.lat = String.valueOf(lat);
                rule.lng = String.valueOf(lng);
                rule.address = "一号工地大门";
                // 300 metres; punchOutsideTheRadiusIsRefused moves the centre by 0.01 degree of
                // latitude, about 1.1 km, to fall outside it.
                rule.radius = 300;
            }
            // The rule covers the founder alone, who is also the logged-in user.
            rule.userIds.add(member(MOBILE).userId);
            server.store.punchRules.put(rule.id, rule);
            return rule;
        }
    }

    /** The founder's field punch (外勤, 上班 today at 08:30, remark 外出采购) with that status. */
    private PunchApi.Punch fieldPunchInStore(String status) {
        synchronized (server.store) {
            PunchApi.Punch p = new PunchApi.Punch();
            p.id = server.store.newId("punch");
            p.teamId = team.id;
            p.userId = member(MOBILE).userId;
            // Each call seeds a type 2 rule of its own, so the store gains one rule per field
            // punch.
            p.ruleId = ruleInStore("2", 0, 0).id;
            p.projectId = project.id;
            p.type = "2";
            p.kind = "上班";
            // Stamped with the store's clock, with the date derived from it, so the punch falls on
            // today and into this month's statistics.
            p.at = server.store.now();
            p.date = Store.date(p.at);
            // time is kept apart from at, so the list rows show 08:30 whatever the clock reads.
            p.time = "08:30";
            p.remark = "外出采购";
            p.status = status;
            server.store.punches.add(p);
            return p;
        }
    }

    /** Taps the bottom tab of PunchActivity with that title (the bar comes after the pages). */
    private void punchTab(String title) {
        // Keeping the last match lets the bar's tab win over any earlier text with the same title;
        // with no match, last stays null and the tap below throws.
        TextView last = null;
        for (TextView v : collect(punch.findViewById(R.id.punch_nav), TextView.class, new ArrayList<>())) {
            last = title.contentEquals(v.getText()) ? v : last;
        }
        // The tap goes to the text's parent, the view that holds the tab's text.
        tap((View) last.getParent());
    }

    /** The punch page of the personal tab: type 1 (内勤) is page 0, type 2 (外勤) page 1. */
    private PunchClockDealFragment dealPage(int type) {
        Fragment clock = null;
        for (Fragment f : punch.getSupportFragmentManager().getFragments()) {
            // The last PunchClockFragment among the activity's fragments is the one used.
            clock = f instanceof PunchClockFragment ? f : clock;
        }
        // Pager pages carry tags of the form android:switcher:<pager id>:<position>; type 1 gives
        // position 0 and type 2 gives position 1.
        return (PunchClockDealFragment) clock.getChildFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.fg_pc_pager + ":" + (type - 1));
    }

    /** Takes the photo that from asked for with the camera screen's own 拍照; its result goes back to from. */
    private void takePhoto(Activity from) {
        // Peeked before next consumes the start, so the same request intent can be handed back
        // with the result.
        Intent request = shadowOf(from).peekNextStartedActivity();
        CameraActivity camera = next(from, CameraActivity.class);
        tap(camera.findViewById(R.id.camera_take));
        await("photo taken", camera::isFinishing);
        // Robolectric delivers no result between activities by itself; receiveResult passes the
        // camera's result code and intent to from as if the camera had returned.
        shadowOf(from).receiveResult(request, shadowOf(camera).getResultCode(), shadowOf(camera).getResultIntent());
    }

    /**
     * The cast throws if the id under root is not a TextView.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void savedRuleShowsInRulesTab() throws Exception {
        openPunch();
        // New rules are a paid feature: only a test makes the team paid.
        payTeam();
        punchTab("规则");
        tap(punch.findViewById(R.id.fg_pr_add));
        await("editor opened", () -> shadowOf(punch).peekNextStartedActivity() != null);
        PunchRuleEditActivity edit = next(punch, PunchRuleEditActivity.class);

        tap(edit.findViewById(R.id.pre_name));
        // The picker is awaited until it lists the project, since picking earlier would find no
        // entry.
        await("project picker", () -> pickerShows("一号工地"));
        pick("一号工地");
        assertEquals("一号工地", text(edit.getWindow().getDecorView(), R.id.pre_name));

        chooseMember(edit, edit.findViewById(R.id.pre_member));
        assertEquals("测试用户", text(edit.getWindow().getDecorView(), R.id.pre_member));

        tap(edit.findViewById(R.id.pre_date));
        await("day dialog", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        AlertDialog days = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView dayList = days.getListView();
        // The first five rows of the multi-choice list are checked; below they come out as 周一 to
        // 周五 and as days 1-2-3-4-5.
        for (int i = 0; i < 5; i++) {
            dayList.performItemClick(null, i, i);
        }
        tap(days.getButton(DialogInterface.BUTTON_POSITIVE));
        tap(edit.findViewById(R.id.pre_time));
        // Hour and minute wheels; 9 and 0 are saved as 09:00, and 18 and 0 as 18:00.
        pick("9", "0");
        tap(edit.findViewById(R.id.pre_etime));
        pick("18", "0");

        tap(edit.findViewById(R.id.pre_location));
        // The place is chosen on the map screen; the saved lat equal to LAT shows the rule's
        // centre is the picked location.
        choosePlace(edit, "一号工地大门", "300");

        tap(edit.findViewById(R.id.pre_save));
        awaitToast("保存成功");
        await("editor closed", edit::isFinishing);
        View rules = punch.getWindow().getDecorView();
        // The list is reloaded after the editor closes, so the wait is on the rule's title row.
        await("rule listed", () -> withText(rules, "一号工地（内勤打卡）") != null);
        List<String> shown = texts(rules);
        // Days, time window and place with radius form one text split by a newline, with a
        // full-width space after the days.
        assertTrue(shown.contains("周一、周二、周三、周四、周五　09:00-18:00\n一号工地大门（300米内）"));
        assertTrue(shown.contains("打卡人员：测试用户"));
        synchronized (server.store) {
            // Only one rule exists in this test, so the first value is the saved one.
            PunchApi.Rule rule = server.store.punchRules.values().iterator().next();
            assertEquals(Arrays.asList(member(MOBILE).userId), rule.userIds);
            assertEquals("1-2-3-4-5", rule.days);
            assertEquals("09:00", rule.start);
            assertEquals("18:00", rule.end);
            assertEquals(300, rule.radius);
            assertEquals(String.valueOf(LAT), rule.lat);
        }
    }

    @Test
    public void newRuleWithoutPaidTeamOffersThePurchase() throws Exception {
        openPunch();
        punchTab("规则");
        tap(punch.findViewById(R.id.fg_pr_add));
        Dialog offer = purchaseOffer();
        // Until the offer is answered nothing starts, so the editor never opens.
        assertNull(shadowOf(punch).peekNextStartedActivity());
        tap(offer.findViewById(R.id.purchase_vip));
        // getNextStartedActivity consumes the queued start, unlike peek, and must name the
        // purchase screen.
        assertEquals(PersonVipActivity.class.getName(), shadowOf(punch).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void punchInsideTheRadiusIsRecorded() throws Exception {
        // Centred on LAT, LNG; the page offers 上班打卡 only once it finds the user inside the radius.
        ruleInStore("1", LAT, LNG);
        openPunch();
        View page = dealPage(1).getView();
        await("may punch", () -> "上班打卡".equals(text(page, R.id.fg_pcd_type)));

        tap(page.findViewById(R.id.fg_pcd_hit));
        // The hit button asks for a photo first; the punch is sent only when the photo's result
        // comes back.
        takePhoto(punch);
        awaitToast("上班打卡成功");
        synchronized (server.store) {
            assertEquals(1, server.store.punches.size());
            PunchApi.Punch p = server.store.punches.get(0);
            assertEquals(member(MOBILE).userId, p.userId);
            assertEquals("上班", p.kind);
            assertEquals(PunchApi.PASSED, p.status);
            // The picture's path carries the camera file prefix, so the punch was saved with the
            // photo just taken.
            assertTrue(p.picture.contains("camera_"));
        }
        // After a 上班 punch the same page offers 下班.
        await("next punch offered", () -> "下班打卡".equals(text(page, R.id.fg_pcd_type)));
    }

    @Test
    public void punchOutsideTheRadiusIsRefused() throws Exception {
        // 0.01 degree of latitude is about 1.1 km north of LAT, well outside 300 m.
        ruleInStore("1", LAT + 0.01, LNG);
        openPunch();
        View page = dealPage(1).getView();
        await("refused", () -> text(page, R.id.fg_pcd_type).startsWith("不在考勤范围内"));

        tap(page.findViewById(R.id.fg_pcd_hit));
        // The tap toasts the refusal shown on the page and starts no camera.
        assertEquals(text(page, R.id.fg_pcd_type), toastText());
        assertNull(shadowOf(punch).getNextStartedActivity());
        synchronized (server.store) {
            assertTrue(server.store.punches.isEmpty());
        }
    }

    @Test
    public void fieldPunchWithoutRemarkIsRefused() throws Exception {
        ruleInStore("2", 0, 0);
        openPunch();
        // Switches the personal tab to its field page, page 1 of the pager.
        tap(punch.findViewById(R.id.fg_pc_outside));
        // dealPage is looked up again on each poll, since the field page may not exist until the
        // switch has taken effect.
        await("field page ready", () -> dealPage(2).getView() != null
                && "外勤上班打卡".equals(text(dealPage(2).getView(), R.id.fg_pcd_type)));

        tap(dealPage(2).getView().findViewById(R.id.fg_pcd_hit));
        // The remark dialog opens first; it is confirmed empty, then the photo is taken.
        Dialog remark = ShadowDialog.getLatestDialog();
        tap(remark.findViewById(R.id.dr_sure));
        takePhoto(punch);
        // The empty remark is refused only after the photo's result arrives, and nothing reaches
        // the store.
        awaitToast("外勤打卡请填写备注");
        synchronized (server.store) {
            assertTrue(server.store.punches.isEmpty());
        }
    }

    @Test
    public void pendingRecordApprovedChangesItsState() throws Exception {
        PunchApi.Punch pending = fieldPunchInStore(PunchApi.PENDING);
        openPunch();
        punchTab("统计");
        View stats = punch.getWindow().getDecorView();
        // The label and the count are separated by a full-width space.
        await("pending counted", () -> withText(stats, "待审批　1") != null);
        tap(withText(stats, "待审批　1"));
        PunchTeamDetailActivity detail = next(punch, PunchTeamDetailActivity.class);
        RecyclerView list = detail.findViewById(R.id.dataView);
        await("pending listed", () -> list.getChildCount() == 1);

        // The title bar's right text puts the list into selection mode, which shows as each row's
        // check box becoming visible.
        tap(((TitleBar) detail.findViewById(R.id.work_main_top)).getTvRight());
        await("selection mode", () -> list.getChildCount() == 1
                && list.getChildAt(0).findViewById(R.id.item_pt_check).getVisibility() == View.VISIBLE);
        tap(list.getChildAt(0));
        tap(detail.findViewById(R.id.ptd_agree));
        // Agreeing asks for confirmation in a dialog fragment tagged TipDialogFragment.
        tap(dialog(detail, "TipDialogFragment").findViewById(R.id.dt_sure));
        awaitToast("审批成功");
        synchronized (server.store) {
            // pending is the very object held in the store, so the approval shows on it directly.
            assertEquals(PunchApi.PASSED, pending.status);
        }
        // The pending list reloads without the approved record.
        await("no longer pending", () -> list.getChildCount() == 0);
    }

    /** From the statistics tab, exports the personal punches of 一号工地 over the form's default dates. */
    private void exportMonth() throws Exception {
        openPunch();
        punchTab("统计");
        tap(punch.findViewById(R.id.fg_ps_export));
        ExportPunchSettingActivity export = next(punch, ExportPunchSettingActivity.class);
        // The export form shows a dialog while its projects load; the project field is tapped only
        // once that dialog hides.
        await("projects loaded", () -> !ShadowDialog.getLatestDialog().isShowing());
        tap(export.findViewById(R.id.tvProject));
        await("project picker", () -> pickerShows("一号工地"));
        pick("一号工地");
        tap(export.findViewById(R.id.tvType));
        // Personal punches, as opposed to team punches.
        pick("个人打卡");
        tap(export.findViewById(R.id.btnSubmit));
    }

    @Test
    public void exportedMonthIsDownloadedIntoWork() throws Exception {
        // A paid team lets the export run, unlike the unpaid test below.
        payTeam();
        fieldPunchInStore(PunchApi.PASSED);
        // The team's one project: a founder gets the project picker for it too.
        exportMonth();

        awaitToast("导出成功");
        // The export lands in Constant.WORK; the file name prefix picks it out from other files
        // there.
        File[] files = new File(Constant.WORK).listFiles((dir, name) -> name.startsWith("考勤记录_"));
        assertEquals(1, files.length);
        String csv = new String(Files.readAllBytes(files[0].toPath()), StandardCharsets.UTF_8);
        // The file is read as UTF-8 and must hold the founder's name and the seeded remark; on
        // failure, the whole text is the message.
        assertTrue(csv, csv.contains("测试用户") && csv.contains("外出采购"));
    }

    @Test
    public void exportOfAnUnpaidTeamOffersPurchaseAndLeavesTheScreenUsable() throws Exception {
        // With no paid team, the submit leads to the purchase offer instead of a file.
        exportMonth();

        purchaseOffer();
        // The loading indicator raised by the submit must be gone, leaving the form usable behind
        // the offer.
        assertFalse(loadingShows());
    }

    @Test
    public void dispatchedTeamPunchReachesTheBackend() throws Exception {
        // A worker on 一号工地, so that the team punch screen lists him for this project.
        Worker worker = new Worker();
        synchronized (server.store) {
            worker.id = server.store.newId("worker");
            worker.teamId = team.id;
            worker.uname = "李四";
            worker.project_id = project.id;
            worker.project_name = project.title;
            server.store.workers.put(worker.id, worker);
        }
        openPunch();
        punchTab("班组打卡");
        tap(punch.findViewById(R.id.fg_pcg_project));
        await("project picker", () -> pickerShows("一号工地"));
        pick("一号工地");
        // The hit button takes a photo first; the workers screen opens only after its result.
        tap(punch.findViewById(R.id.fg_pcg_hit));
        takePhoto(punch);
        await("workers screen", () -> shadowOf(punch).peekNextStartedActivity() != null);
        PunchGroupActivity group = next(punch, PunchGroupActivity.class);
        View list = group.findViewById(R.id.pg_recycler);
        await("worker listed", () -> row(list, "李四") != null);
        tap(row(list, "李四"));
        // With a worker selected, the title bar's right text opens the dispatch type picker.
        tap(((TitleBar) group.findViewById(R.id.pg_title)).getTvRight());
        await("type picker", () -> pickerShows("常规派单"));
        pick("常规派单");

        // Picking the type opens a sheet in a dialog fragment tagged PunchGroupDialogFragment,
        // where length and price are typed.
        View sheet = dialog(group, "PunchGroupDialogFragment");
        ((EditText) sheet.findViewById(R.id.item_pgd_length)).setText("8");
        ((EditText) sheet.findViewById(R.id.item_pgd_price)).setText("300");
        tap(sheet.findViewById(R.id.dgp_sure));
        await("dispatched", group::isFinishing);
        synchronized (server.store) {
            assertEquals(1, server.store.teamPunches.size());
            PunchApi.TeamPunch t = server.store.teamPunches.get(0);
            assertEquals(worker.id, t.workerId);
            assertEquals(project.id, t.projectId);
            // 常规派单 is stored as type "2", and length and price keep the typed strings.
            assertEquals("2", t.type);
            assertEquals("8", t.length);
            assertEquals("300", t.price);
            assertTrue(t.picture.contains("camera_"));
        }
    }

    @Test
    public void monthFiguresCountThePunchesAndOpenOne() throws Exception {
        fieldPunchInStore(PunchApi.PENDING);
        openPunch();
        punchTab("统计");
        tap(punch.findViewById(R.id.fg_ps_monthly));
        PunchMonthlyActivity monthly = next(punch, PunchMonthlyActivity.class);
        TextView summary = monthly.findViewById(R.id.pm_summary);
        // The office figures show first, all zero, since the only punch is a field one.
        await("内勤 counted", () -> summary.getText().toString().contains("内勤打卡\n打卡 0 人，0 天，共 0 次"));
        tap(monthly.findViewById(R.id.pm_outside));
        // The field view counts the seeded pending punch as 1 person, 1 day and 1 punch, with none
        // passed yet.
        await("外勤 counted", () -> summary.getText().toString().contains("打卡 1 人，1 天，共 1 次\n待审批 1　已通过 0"));
        View list = monthly.findViewById(R.id.pm_recycler);
        await("punch listed", () -> row(list, "08:30 上班") != null);
        tap(row(list, "08:30 上班"));
        PunchDetailActivity detail = next(monthly, PunchDetailActivity.class);
        // The detail's info text ends with the seeded remark.
        await("punch shown", () -> text(detail.getWindow().getDecorView(), R.id.pd_info).endsWith("备注：外出采购"));

        // Back on the punch screen's statistics tab, this opens the founder's own month.
        tap(punch.findViewById(R.id.fg_ps_me));
        PunchStatisticsMeActivity me = next(punch, PunchStatisticsMeActivity.class);
        // The single seeded field punch gives one day present and one field punch.
        await("my month", () -> "本月出勤 1 天，外勤 1 次".equals(text(me.getWindow().getDecorView(), R.id.fg_psm_out)));
    }
}
