package com.obvalia.cad.finance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obvalia.cad.R;
import com.obvalia.cad.mvp.ui.activity.finance.FiancePersonActivity;
import com.obvalia.cad.mvp.ui.activity.finance.WriteNoteActivity;
import com.obvalia.cad.mvp.ui.adapter.finance.FinanceAdapter;

import org.junit.Test;

/** J8/J9: notes recorded through WriteNoteActivity change the finance home's totals by their amounts. */
public class FinanceHomeTest extends FinanceTestBase {

    @Test
    public void recordedIncomeAndExpenseChangeTheTotals() throws Exception {
        FiancePersonActivity home = openFinance();
        financeProject("一号楼工程");

        record(home, "动态产值", "签证变更", "1200");
        TextView profit = home.findViewById(R.id.finance_money1);
        await("income counted", () -> "1200.00".contentEquals(profit.getText()));
        record(home, "动态成本", "其他费用", "300.5");
        await("expense counted", () -> "899.50".contentEquals(profit.getText()));

        assertEquals("1200.00", ((TextView) home.findViewById(R.id.finance_money2)).getText().toString());
        assertEquals("300.50", ((TextView) home.findViewById(R.id.finance_money3)).getText().toString());
        FinanceAdapter rows = (FinanceAdapter) ((RecyclerView) home.findViewById(R.id.finance_recycler)).getAdapter();
        assertEquals("1200.00", rows.getData().get(0).getIncome());
        assertEquals("300.50", rows.getData().get(0).getExpend());
        assertEquals(2, book().notes.size());
    }

    /** Records a note of that type and amount on the project, today, as a user fills the form. */
    private void record(FiancePersonActivity home, String type, String child, String money) throws Exception {
        tap(home.findViewById(R.id.finance_note));
        WriteNoteActivity note = next(home, WriteNoteActivity.class);
        tap(note.findViewById(R.id.wn_tv_project));
        await("projects", () -> pickerShows("一号楼工程"));
        pick("一号楼工程");
        tap(note.findViewById(R.id.wn_ll_account));
        await("types", () -> pickerShows("动态产值"));
        pick(type, child);
        ((TextView) note.findViewById(R.id.wn_money)).setText(money);
        tap(note.findViewById(R.id.wn_tv_date));
        pick();
        tap(note.findViewById(R.id.wn_btn));
        await("saved", note::isFinishing);
        assertTrue("记账成功".equals(toastText()));
    }
}
