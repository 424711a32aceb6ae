/*
 * Robolectric UI tests of the finance edition, driven as a user would. openFinance must run first:
 * it logs in through the base class, switches from the mine page to the finance home and stores
 * that home in a field that the other helpers read. Each test then seeds projects, members, notes
 * or backups straight into the in-process backend store under a lock on server.store. It taps
 * views, fills fields and picks from pickers, then checks both what the screens show and what the
 * team's book in the store holds. record and openNote chain the note form steps, and book() gives
 * that team's book.
 */
package com.obvalia.cad.finance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obvalia.cad.AppTestBase;
import com.obvalia.cad.R;
import com.obvalia.cad.custom.TitleBar;
import com.obvalia.cad.mvp.ui.activity.finance.BuckleActivity;
import com.obvalia.cad.mvp.ui.activity.finance.FiancePersonActivity;
import com.obvalia.cad.mvp.ui.activity.finance.FinanceSetActivity;
import com.obvalia.cad.mvp.ui.activity.finance.HistoryStreamActivity;
import com.obvalia.cad.mvp.ui.activity.finance.PersonalEditionActivity;
import com.obvalia.cad.mvp.ui.activity.finance.ProjectCarryActivity;
import com.obvalia.cad.mvp.ui.activity.finance.WriteNoteActivity;
import com.obvalia.cad.mvp.ui.adapter.cloud.CloudEditAdapter;
import com.obvalia.cad.mvp.ui.adapter.finance.FinanceAdapter;

import org.junit.Test;

import backend.FinanceApi;
import backend.Store;

/** Bookkeeping (J8-J12): the founder of 测试团队 on the finance home, reached from "mine"'s 切换财务版. */
public class FinanceTest extends AppTestBase {

    /**
     * Set by openFinance and read by openNote and most tests; it stays null until openFinance has
     * run.
     */
    private FiancePersonActivity home;

    /** Logs in, opens "mine", switches to the finance edition and waits for its totals. */
    private FiancePersonActivity openFinance() throws Exception {
        // The switch tile on the mine page starts the finance home, and next takes that started
        // activity from the mine activity.
        tap(openMine().findViewById(R.id.ee_switch));
        home = next(mine.get(), FiancePersonActivity.class);
        // Waits until the profit total reads 0.00, meaning the first totals answer has arrived for
        // an empty book, so later values can be read as changes from zero.
        await("totals loaded", () -> "0.00".contentEquals(((TextView) home.findViewById(R.id.finance_money1)).getText()));
        return home;
    }

    private FinanceApi.Book book() {
        synchronized (server.store) {
            // computeIfAbsent creates an empty book for a team that has none, so asserts on an
            // untouched team see empty collections instead of a missing entry.
            return server.store.finance.computeIfAbsent(team.id, k -> new FinanceApi.Book());
        }
    }

    /** The note form from the home's 记一笔, with the project picked. */
    private WriteNoteActivity openNote(String project) {
        tap(home.findViewById(R.id.finance_note));
        WriteNoteActivity note = next(home, WriteNoteActivity.class);
        // The project picker's options come from the backend, so the test waits until the wanted
        // project is listed before picking it.
        tap(note.findViewById(R.id.wn_tv_project));
        await("projects", () -> pickerShows(project));
        pick(project);
        return note;
    }

    @Test
    public void recordedIncomeAndExpenseChangeTheTotals() throws Exception {
        openFinance();
        projectInStore(server.store.financeProjects, "一号楼工程");
        // Two notes, an income of 1200 and then an expense of 300.5, move profit from 0.00 to
        // 1200.00 and then to 899.50 (1200 - 300.5), always shown with two decimals.
        record("动态产值", "签证变更", "1200");
        TextView profit = home.findViewById(R.id.finance_money1);
        await("income counted", () -> "1200.00".contentEquals(profit.getText()));
        record("动态成本", "其他费用", "300.5");
        await("expense counted", () -> "899.50".contentEquals(profit.getText()));

        // money2 and money3 hold the income and expense totals, and the first list row carries the
        // same sums for the project.
        assertEquals("1200.00", ((TextView) home.findViewById(R.id.finance_money2)).getText().toString());
        assertEquals("300.50", ((TextView) home.findViewById(R.id.finance_money3)).getText().toString());
        FinanceAdapter rows = (FinanceAdapter) ((RecyclerView) home.findViewById(R.id.finance_recycler)).getAdapter();
        assertEquals("1200.00", rows.getData().get(0).getIncome());
        assertEquals("300.50", rows.getData().get(0).getExpend());
        // Each saved form leaves exactly one note in the store, so two saves give two notes.
        assertEquals(2, book().notes.size());
    }

    /** Records a note of that type and amount on the project, today, as a user fills the form. */
    private void record(String type, String child, String money) {
        WriteNoteActivity note = openNote("一号楼工程");
        // The account type picker has two levels, a type and then a child category, which is why
        // pick gets two names.
        tap(note.findViewById(R.id.wn_ll_account));
        await("types", () -> pickerShows(type));
        pick(type, child);
        ((TextView) note.findViewById(R.id.wn_money)).setText(money);
        tap(note.findViewById(R.id.wn_tv_date));
        pick();
        tap(note.findViewById(R.id.wn_btn));
        // Saving finishes the form; the toast is read only after that, once the save has answered.
        await("saved", note::isFinishing);
        assertEquals("记账成功", toastText());
    }

    @Test
    public void anEmptyAmountIsRefused() throws Exception {
        openFinance();
        projectInStore(server.store.financeProjects, "二号楼工程");
        WriteNoteActivity note = openNote("二号楼工程");
        // Saving with no amount typed must be refused with the missing-amount toast; the form
        // stays open and the book gets no note.
        tap(note.findViewById(R.id.wn_btn));

        assertEquals("金额未填写", toastText());
        assertFalse(note.isFinishing());
        assertTrue(book().notes.isEmpty());
    }

    @Test
    public void aSplitOverTheNotesAmountIsRefused() throws Exception {
        openFinance();
        projectInStore(server.store.financeProjects, "二号楼工程");
        // Three members are added to the team's book, each with a new id from the store, so the
        // member picker and the split screen have people to list.
        synchronized (server.store) {
            for (String name : new String[]{"张三", "李四", "王五"}) {
                book().umembers.put(server.store.newId("umember"), name);
            }
        }
        WriteNoteActivity note = openNote("二号楼工程");
        tap(note.findViewById(R.id.wn_ll_account));
        await("types", () -> pickerShows("动态成本"));
        pick("动态成本", "人工费");
        // After the labour cost child is chosen, a further kind picker opens; the chosen kind
        // leads to the member picker and the split button used below.
        tap(note.findViewById(R.id.wn_type3));
        await("labour kinds", () -> pickerShows("转扣他人"));
        pick("转扣他人");
        ((EditText) note.findViewById(R.id.wn_tv_number)).setText("2");
        ((EditText) note.findViewById(R.id.wn_tv_price)).setText("50");
        // The form works out the amount itself: 2 × 50 = 100, shown as 100.00. That is the total
        // the split is checked against.
        assertEquals("100.00", ((TextView) note.findViewById(R.id.wn_money)).getText().toString());
        tap(note.findViewById(R.id.wn_tv_smember));
        await("members", () -> pickerShows("张三"));
        pick("张三");

        tap(note.findViewById(R.id.wn_tv_buckle));
        BuckleActivity buckle = next(note, BuckleActivity.class);
        RecyclerView list = buckle.findViewById(R.id.buckle_recycler);
        // Of the three members added, the one picked on the form is left out, so two rows are
        // expected.
        await("the others", () -> list.getChildCount() == 2);
        // 80 + 30 = 110, which is more than the 100 total, so confirming must be refused.
        split(list, "李四", "80");
        split(list, "王五", "30");
        // The title bar's right-hand text acts as the confirm action of the split screen.
        tap(((TitleBar) buckle.findViewById(R.id.buckle_title)).getTvRight());

        // The message quotes the total (100.0) and the sum of the ticked amounts (110.0) as plain
        // decimals, and the split screen stays open.
        assertEquals("总费用：100.0 当前费用：110.0请检查金额设置", toastText());
        assertFalse(buckle.isFinishing());
    }

    /** Types the amount on the member's row and ticks it. */
    private void split(RecyclerView list, String name, String money) {
        // The row is found by the member name it shows; the amount is typed before the tap, which
        // ticks the row so its amount counts.
        View row = row(list, name);
        ((EditText) row.findViewById(R.id.item_buckle_price)).setText(money);
        tap(row);
    }

    @Test
    public void aBillBookIsCreatedFromThePopup() throws Exception {
        openFinance();
        tap(home.findViewById(R.id.finance_create));
        // The create button opens a popup window, not a dialog, so its content view is taken from
        // the latest popup Robolectric recorded.
        View popup = shadowOf(application).getLatestPopupWindow().getContentView();
        View create = popup.findViewById(R.id.fp_ll_create);
        assertNotNull(withText(create, "新建账本"));
        tap(create);
        View dialog = dialog(home, "AddDialogFragment");
        ((EditText) dialog.findViewById(R.id.dr_name)).setText("二期账本");
        // Confirming with a name sends the create request; the success toast is awaited before the
        // store is checked.
        tap(dialog.findViewById(R.id.dr_sure));
        awaitToast("创建成功");
        synchronized (server.store) {
            // bills maps ids to names, so the check is on the values.
            assertTrue(book().bills.containsValue("二期账本"));
        }
    }

    @Test
    public void theDeleteTileRemovesAMarkedMember() throws Exception {
        openFinance();
        // One member added beside the founder makes the count 2, so removing that member brings it
        // back to 1.
        Store.Member wang = financeMember("13900000009", "王五");
        tap(home.findViewById(R.id.finance_set));
        PersonalEditionActivity settings = next(home, PersonalEditionActivity.class);
        TextView count = settings.findViewById(R.id.pe_num);
        await("members", () -> "共2人".contentEquals(count.getText()));
        RecyclerView grid = settings.findViewById(R.id.pe_recycler);
        // The delete tile switches the grid adapter into marking mode; only while isDel holds does
        // tapping a member ask for removal.
        tap(row(grid, "删除"));
        await("marks on", () -> ((CloudEditAdapter) grid.getAdapter()).isDel());
        tap(row(grid, "王五"));
        tap(dialog(settings, "TipDialogFragment").findViewById(R.id.dt_sure));
        awaitToast("移除成功");
        await("grid reloaded", () -> "共1人".contentEquals(count.getText()));
        assertNull(row(grid, "王五"));
        synchronized (server.store) {
            // Removal also drops the member's entry, keyed by user id, from the book's rules.
            assertFalse(book().rules.containsKey(wang.userId));
        }
    }

    @Test
    public void aCarriedOverProjectLeavesTheOpenList() throws Exception {
        openFinance();
        // Two open projects are seeded; only the old one is carried over, and the new one must
        // stay open.
        Store.Project done = projectInStore(server.store.financeProjects, "旧项目");
        projectInStore(server.store.financeProjects, "新项目");
        tap(home.findViewById(R.id.finance_set));
        PersonalEditionActivity settings = next(home, PersonalEditionActivity.class);
        tap(settings.findViewById(R.id.pe_project));
        // The tap starts the carry page only after an asynchronous check answers, so the test
        // waits for a pending started activity before calling next.
        await("identity checked", () -> shadowOf(settings).peekNextStartedActivity() != null);
        ProjectCarryActivity carry = next(settings, ProjectCarryActivity.class);

        tap(carry.findViewById(R.id.pc_sure));
        // The confirm button opens a multi-select of the open projects, which load from the
        // backend, hence the wait for the row.
        View chooser = dialog(carry, "MultiselectDialogFragment");
        await("open projects", () -> row(chooser, "旧项目") != null);
        tap(row(chooser, "旧项目"));
        tap(chooser.findViewById(R.id.dm_sure));
        awaitToast("结转成功");
        await("listed as carried", () -> withText(carry.findViewById(R.id.pc_recycler), "旧项目") != null);

        // Opening the chooser a second time shows that the carried project has left the open list
        // and the other one remains.
        tap(carry.findViewById(R.id.pc_sure));
        View again = dialog(carry, "MultiselectDialogFragment");
        await("open projects again", () -> withText(again, "新项目") != null);
        assertNull(withText(again, "旧项目"));
        synchronized (server.store) {
            // In the store the project moves from financeProjects into the book's carried map,
            // which then holds exactly one entry.
            assertFalse(server.store.financeProjects.containsKey(done.id));
            assertNotNull(book().carried.get(done.id));
            assertEquals(1, book().carried.size());
        }
        // The carry page header names the team.
        assertNotNull(withText(carry.findViewById(R.id.pc_name), "测试团队"));
    }

    @Test
    public void aRestoredBackupBringsItsProjectAndNotesBack() throws Exception {
        openFinance();
        Store.Project deleted = projectInStore(server.store.financeProjects, "已删项目");
        synchronized (server.store) {
            // 13 more finance members, so that the settings page offers "更多".
            for (int i = 0; i < 13; i++) {
                // The loop index makes each number distinct, so the store gets 13 separate
                // members.
                financeMember("1390000000" + i, "成员" + i);
            }
            // The project is dropped from the open list and kept only inside a backup that holds
            // one note of 500, so restoring is the only way both can come back.
            server.store.financeProjects.remove(deleted.id);
            FinanceApi.Note n = new FinanceApi.Note();
            n.id = server.store.newId("note");
            n.teamId = team.id;
            // pid and typeId are set to fixed category ids, and projectId ties the note to the
            // removed project.
            n.pid = "1";
            n.typeId = "17";
            n.money = 500;
            n.projectId = deleted.id;
            n.date = Store.datetime(server.store.now()).substring(0, 16);
            FinanceApi.Backup backup = new FinanceApi.Backup();
            backup.id = server.store.newId("backup");
            backup.project = deleted;
            backup.notes.add(n);
            backup.createdAt = server.store.now();
            book().backups.add(backup);
        }
        tap(home.findViewById(R.id.finance_set));
        PersonalEditionActivity settings = next(home, PersonalEditionActivity.class);
        // The more entry becomes visible only once the member list has loaded with enough members.
        await("all members", () -> settings.findViewById(R.id.pe_more).getVisibility() == View.VISIBLE);
        tap(settings.findViewById(R.id.pe_more));
        FinanceSetActivity more = next(settings, FinanceSetActivity.class);
        tap(more.findViewById(R.id.fs_streamer));
        // As on the carry page, the history page starts only after an asynchronous check, so the
        // test waits for it.
        await("identity checked", () -> shadowOf(more).peekNextStartedActivity() != null);
        HistoryStreamActivity history = next(more, HistoryStreamActivity.class);
        View backups = history.findViewById(R.id.hs_recycler);
        // Each backup row shows the project name with its note count, here one note.
        await("backups", () -> withText(backups, "已删项目（1条流水）") != null);

        tap(row(backups, "已删项目"));
        // Tapping a row opens a single-choice dialog with the restore action, and restoring then
        // asks for confirmation in a tip dialog.
        tap(row(dialog(history, "SingleDialogFragment"), "恢复"));
        tap(dialog(history, "TipDialogFragment").findViewById(R.id.dt_sure));
        awaitToast("恢复成功");
        await("list empty", () -> withText(backups, "已删项目（1条流水）") == null);
        synchronized (server.store) {
            // Restoring puts the project back among the open ones, empties the backups and moves
            // the one note into the book's notes.
            assertTrue(server.store.financeProjects.containsKey(deleted.id));
            assertTrue(book().backups.isEmpty());
            assertEquals(1, book().notes.size());
        }
        TextView profit = home.findViewById(R.id.finance_money1);
        // The home refreshes its totals, and the restored 500 note lifts profit from 0.00 to
        // 500.00.
        await("the home counts the restored note", () -> "500.00".contentEquals(profit.getText()));
    }
}
