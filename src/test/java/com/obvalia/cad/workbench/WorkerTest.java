package com.obvalia.cad.workbench;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;
import android.widget.TextView;

import com.obvalia.cad.R;
import com.obvalia.cad.custom.TitleBar;
import com.obvalia.cad.mvp.ui.activity.workbench.worker.WorkerActivity;
import com.obvalia.cad.mvp.ui.activity.workbench.worker.WorkerAddActivity;
import com.obvalia.cad.utils.ToastUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

import backend.Worker;
import backend.WorkerApi;

/** The real-name roster (a paid tile): adding a worker by hand, and a worker without a name. */
public class WorkerTest extends WorkbenchTestBase {

    /** From the workbench's 实名制工人 tile (team paid) to the roster, then its 添加 form. */
    private WorkerAddActivity openAddForm(WorkerActivity[] roster) throws Exception {
        setUpTeam();
        setPaid();
        login(MOBILE);
        tap(main.findViewById(R.id.fg_workbench_real));
        await("roster opened", () -> shadowOf(main).peekNextStartedActivity() != null);
        roster[0] = next(main, WorkerActivity.class);
        tap(((TitleBar) roster[0].findViewById(R.id.worker_title)).getTvRight());
        return next(roster[0], WorkerAddActivity.class);
    }

    @Test
    public void workerAddedByHandShowsInRoster() throws Exception {
        WorkerActivity[] roster = new WorkerActivity[1];
        WorkerAddActivity form = openAddForm(roster);
        synchronized (server.store) {
            WorkerApi.WorkType type = new WorkerApi.WorkType();
            type.id = server.store.newId("workType");
            type.teamId = team.id;
            type.name = "钢筋工";
            server.store.workTypes.put(type.id, type);
        }
        ((EditText) form.findViewById(R.id.work_add_name)).setText("张三");
        ((EditText) form.findViewById(R.id.work_add_idNum)).setText("110101199001011234");
        // The first type list only fills the label (the form's rule); the second tap opens the picker.
        TextView type = form.findViewById(R.id.work_add_type);
        tap(type);
        await("types loaded", () -> !ShadowDialog.getLatestDialog().isShowing());
        tap(type);
        await("type picker", () -> pickerShows("钢筋工"));
        pick("钢筋工");
        tap(form.findViewById(R.id.wa_complete));

        await("worker listed", () -> row(roster[0].findViewById(R.id.worker_recycler), "张三") != null);
        assertNotNull(row(roster[0].findViewById(R.id.worker_recycler), "钢筋工"));
        assertTrue(form.isFinishing());
        synchronized (server.store) {
            Worker w = server.store.workers.values().iterator().next();
            assertEquals("110101199001011234", w.idcard);
            assertEquals(team.id, w.teamId);
        }
    }

    @Test
    public void workerWithoutNameIsRefused() throws Exception {
        WorkerAddActivity form = openAddForm(new WorkerActivity[1]);
        ((EditText) form.findViewById(R.id.work_add_idNum)).setText("110101199001011234");
        tap(form.findViewById(R.id.wa_complete));
        assertEquals("姓名不能为空", toastText());

        // The title's submit skips the form's checks; the backend refuses it too.
        Field last = ToastUtils.class.getDeclaredField("sLastString");
        last.setAccessible(true);
        last.set(null, null);
        ShadowToast.reset();
        tap(((TitleBar) form.findViewById(R.id.work_add_title)).getTvRight());
        await("refused", () -> "姓名不能为空".equals(toastText()));
        assertTrue(!form.isFinishing());
        synchronized (server.store) {
            assertTrue(server.store.workers.isEmpty());
        }
    }
}
