package com.obvalia.cad.finance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obvalia.cad.R;
import com.obvalia.cad.custom.TitleBar;
import com.obvalia.cad.mvp.ui.activity.finance.BuckleActivity;
import com.obvalia.cad.mvp.ui.activity.finance.FiancePersonActivity;
import com.obvalia.cad.mvp.ui.activity.finance.WriteNoteActivity;

import org.junit.Test;

/** J9: the note form's refusals, before anything reaches the books. */
public class WriteNoteTest extends FinanceTestBase {

    private WriteNoteActivity openNoteWithProject(String... members) throws Exception {
        FiancePersonActivity home = openFinance();
        financeProject("二号楼工程");
        synchronized (server.store) {
            for (String name : members) {
                book().umembers.put(server.store.newId("umember"), name);
            }
        }
        tap(home.findViewById(R.id.finance_note));
        WriteNoteActivity note = next(home, WriteNoteActivity.class);
        tap(note.findViewById(R.id.wn_tv_project));
        await("projects", () -> pickerShows("二号楼工程"));
        pick("二号楼工程");
        return note;
    }

    @Test
    public void anEmptyAmountIsRefused() throws Exception {
        WriteNoteActivity note = openNoteWithProject();
        tap(note.findViewById(R.id.wn_btn));

        assertEquals("金额未填写", toastText());
        assertFalse(note.isFinishing());
        assertTrue(book().notes.isEmpty());
    }

    @Test
    public void aSplitOverTheNotesAmountIsRefused() throws Exception {
        WriteNoteActivity note = openNoteWithProject("张三", "李四", "王五");
        tap(note.findViewById(R.id.wn_ll_account));
        await("types", () -> pickerShows("动态成本"));
        pick("动态成本", "人工费");
        tap(note.findViewById(R.id.wn_type3));
        await("labour kinds", () -> pickerShows("转扣他人"));
        pick("转扣他人");
        ((EditText) note.findViewById(R.id.wn_tv_number)).setText("2");
        ((EditText) note.findViewById(R.id.wn_tv_price)).setText("50");
        assertEquals("100.00", ((TextView) note.findViewById(R.id.wn_money)).getText().toString());
        tap(note.findViewById(R.id.wn_tv_smember));
        await("members", () -> pickerShows("张三"));
        pick("张三");

        tap(note.findViewById(R.id.wn_tv_buckle));
        BuckleActivity buckle = next(note, BuckleActivity.class);
        RecyclerView list = buckle.findViewById(R.id.buckle_recycler);
        await("the others", () -> list.getChildCount() == 2);
        split(list, "李四", "80");
        split(list, "王五", "30");
        tap(((TitleBar) buckle.findViewById(R.id.buckle_title)).getTvRight());

        assertEquals("总费用：100.0 当前费用：110.0请检查金额设置", toastText());
        assertFalse(buckle.isFinishing());
    }

    /** Types the amount on the member's row and ticks it. */
    private void split(RecyclerView list, String name, String money) throws Exception {
        View row = row(list, name);
        ((EditText) row.findViewById(R.id.item_buckle_price)).setText(money);
        tap(row);
    }
}
