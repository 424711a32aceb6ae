package com.obvalia.cad.finance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.obvalia.cad.R;
import com.obvalia.cad.mvp.ui.activity.finance.FiancePersonActivity;
import com.obvalia.cad.mvp.ui.activity.finance.FinanceSetActivity;
import com.obvalia.cad.mvp.ui.activity.finance.HistoryStreamActivity;
import com.obvalia.cad.mvp.ui.activity.finance.PersonalEditionActivity;

import org.junit.Test;

import backend.FinanceApi;
import backend.Store;

/** J12: a history backup (the notes of a deleted project) restored through the finance settings. */
public class HistoryStreamTest extends FinanceTestBase {

    @Test
    public void aRestoredBackupBringsItsProjectAndNotesBack() throws Exception {
        FiancePersonActivity home = openFinance();
        Store.Project deleted = financeProject("已删项目");
        synchronized (server.store) {
            // 13 more finance members, so that the settings page offers "更多".
            for (int i = 0; i < 13; i++) {
                Store.Account a = new Store.Account();
                a.id = server.store.newId("account");
                a.mobile = "1390000000" + i;
                a.username = "成员" + i;
                server.store.accounts.put(a.id, a);
                book().rules.put(server.store.addMember(team, a, "member").userId, "1");
            }
            server.store.financeProjects.remove(deleted.id);
            FinanceApi.Note n = new FinanceApi.Note();
            n.id = server.store.newId("note");
            n.teamId = team.id;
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
        await("all members", () -> settings.findViewById(R.id.pe_more).getVisibility() == View.VISIBLE);
        tap(settings.findViewById(R.id.pe_more));
        FinanceSetActivity more = next(settings, FinanceSetActivity.class);
        tap(more.findViewById(R.id.fs_streamer));
        await("identity checked", () -> shadowOf(more).peekNextStartedActivity() != null);
        HistoryStreamActivity history = next(more, HistoryStreamActivity.class);
        await("backups", () -> withText(history.findViewById(R.id.hs_recycler), "已删项目（1条流水）") != null);

        tap(row(history.findViewById(R.id.hs_recycler), "已删项目"));
        tap(row(dialog(history, "SingleDialogFragment"), "恢复"));
        tap(dialog(history, "TipDialogFragment").findViewById(R.id.dt_sure));
        await("restored", () -> "恢复成功".equals(toastText()));
        await("list empty", () -> withText(history.findViewById(R.id.hs_recycler), "已删项目（1条流水）") == null);

        synchronized (server.store) {
            assertTrue(server.store.financeProjects.containsKey(deleted.id));
            assertTrue(book().backups.isEmpty());
            assertEquals(1, book().notes.size());
        }
        android.widget.TextView profit = home.findViewById(R.id.finance_money1);
        await("the home counts the restored note", () -> "500.00".contentEquals(profit.getText()));
    }
}
