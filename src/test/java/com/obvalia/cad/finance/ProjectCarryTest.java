package com.obvalia.cad.finance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.obvalia.cad.R;
import com.obvalia.cad.mvp.ui.activity.finance.FiancePersonActivity;
import com.obvalia.cad.mvp.ui.activity.finance.PersonalEditionActivity;
import com.obvalia.cad.mvp.ui.activity.finance.ProjectCarryActivity;

import org.junit.Test;

import backend.Store;

/** J11: a project carried over through the settings leaves the open list and shows among the carried ones. */
public class ProjectCarryTest extends FinanceTestBase {

    @Test
    public void aCarriedOverProjectLeavesTheOpenList() throws Exception {
        FiancePersonActivity home = openFinance();
        Store.Project done = financeProject("旧项目");
        financeProject("新项目");
        tap(home.findViewById(R.id.finance_set));
        PersonalEditionActivity settings = next(home, PersonalEditionActivity.class);
        tap(settings.findViewById(R.id.pe_project));
        await("identity checked", () -> org.robolectric.Shadows.shadowOf(settings).peekNextStartedActivity() != null);
        ProjectCarryActivity carry = next(settings, ProjectCarryActivity.class);

        tap(carry.findViewById(R.id.pc_sure));
        await("open projects", () -> carry.getSupportFragmentManager().findFragmentByTag("MultiselectDialogFragment") != null);
        View chooser = dialog(carry, "MultiselectDialogFragment");
        tap(row(chooser, "旧项目"));
        tap(chooser.findViewById(R.id.dm_sure));
        await("carried", () -> "结转成功".equals(toastText()));
        await("listed as carried", () -> withText(carry.findViewById(R.id.pc_recycler), "旧项目") != null);

        tap(carry.findViewById(R.id.pc_sure));
        await("open projects again", () -> withText(dialog(carry, "MultiselectDialogFragment"), "新项目") != null);
        assertNull(withText(dialog(carry, "MultiselectDialogFragment"), "旧项目"));
        synchronized (server.store) {
            assertFalse(server.store.financeProjects.containsKey(done.id));
            assertNotNull(book().carried.get(done.id));
        }
        assertTrue(withText(carry.findViewById(R.id.pc_name), "记账团队") != null);
        assertEquals(1, book().carried.size());
    }
}
