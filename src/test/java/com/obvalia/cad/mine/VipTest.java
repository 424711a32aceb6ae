package com.obvalia.cad.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obvalia.cad.R;
import com.obvalia.cad.mvp.ui.activity.finance.EnterpriseEditionActivity;
import com.obvalia.cad.mvp.ui.activity.finance.PersonVipActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import backend.Store;

/** J6: the founder buys a plan from "mine": the replacement's plans are listed, and payment ends unpaid. */
public class VipTest extends MineTestBase {

    private static void collect(View v, List<String> out) {
        if (v instanceof TextView) {
            out.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    private static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        collect(v, out);
        return out;
    }

    @Test
    public void plansAreListedAndPaymentEndsUnpaid() throws Exception {
        EnterpriseEditionActivity mine = openMine();
        List<Store.VipPlan> plans;
        synchronized (server.store) {
            plans = new ArrayList<>(server.store.plans);
        }
        Store.VipPlan first = plans.get(0);
        // No VIP yet: the buy button shows.
        assertEquals(View.VISIBLE, mine.findViewById(R.id.ee_buy).getVisibility());
        // A taller screen: the plan pager only gets what the long page leaves over.
        RuntimeEnvironment.setQualifiers("+h1000dp");
        allowClick();
        mine.findViewById(R.id.ee_buy).performClick();
        PersonVipActivity vip = next(mine, PersonVipActivity.class);

        // The coupon offer comes first; take it (100 off).
        dialog(vip, "PreferentialDialogFragment").findViewById(R.id.dp_sure).performClick();
        TextView money = vip.findViewById(R.id.pv_money);
        await("price", () -> ("¥" + (first.price - 100)).contentEquals(money.getText()));
        View pager = vip.findViewById(R.id.pv_pager);
        await("plans listed", () -> {
            List<String> shown = texts(pager);
            for (Store.VipPlan p : plans) {
                if (!shown.contains(p.title)) {
                    return false;
                }
            }
            return true;
        });
        RecyclerView rights = vip.findViewById(R.id.pv_recycler);
        assertEquals(Arrays.asList(first.right.split(",")), texts(rights));

        // From "mine" the WeChat option is preselected; there is no WeChat client, so nothing is paid.
        allowClick();
        vip.findViewById(R.id.pv_pay).performClick();
        await("pay answer shown", () -> "您还未安装微信客户端".equals(toastText()));
        assertFalse(vip.isFinishing());
        synchronized (server.store) {
            assertEquals(1, server.store.orders.size());
            Store.Order order = server.store.orders.get(0);
            assertEquals(first.id, order.planId);
            assertEquals(first.price - 100, order.amount);
            assertTrue(order.useCoupon);
            assertFalse(order.paid);
            assertFalse(team.vipActive(server.store.now()));
        }
    }
}
