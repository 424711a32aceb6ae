package com.obvalia.cad.finance;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.contrarywind.view.WheelView;
import com.obvalia.cad.AppTestBase;
import com.obvalia.cad.mvp.ui.activity.finance.FiancePersonActivity;
import com.obvalia.cad.utils.ClickUtils;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import backend.FinanceApi;
import backend.Store;

/** Finance tests: the founder of a team, logged in, on the finance home (FiancePersonActivity). */
abstract class FinanceTestBase extends AppTestBase {

    static final String MOBILE = "13800000007";
    static final String PWD = "abc12345";

    Store.Team team;

    /** Registers the founder of 记账团队 (setup only), logs in and opens the finance home with its totals loaded. */
    FiancePersonActivity openFinance() throws Exception {
        registerAccount(MOBILE, PWD);
        team = createTeamInStore(MOBILE, "记账团队");
        loginThroughScreen(MOBILE, PWD);
        FiancePersonActivity home = Robolectric.buildActivity(FiancePersonActivity.class).setup().get();
        await("totals loaded", () -> "0.00".contentEquals(((TextView) home.findViewById(com.obvalia.cad.R.id.finance_money1)).getText()));
        return home;
    }

    /** A finance project of the team (setup only). */
    Store.Project financeProject(String title) {
        synchronized (server.store) {
            Store.Project p = new Store.Project();
            p.id = server.store.newId("project");
            p.teamId = team.id;
            p.title = title;
            p.creatorUserId = team.members.keySet().iterator().next();
            p.createdAt = server.store.now();
            server.store.financeProjects.put(p.id, p);
            return p;
        }
    }

    FinanceApi.Book book() {
        synchronized (server.store) {
            return server.store.finance.computeIfAbsent(team.id, k -> new FinanceApi.Book());
        }
    }

    /** Lets the next tap through ClickUtils' throttle, then taps. */
    static void tap(View v) throws Exception {
        Field f = ClickUtils.class.getDeclaredField("lastClickTime");
        f.setAccessible(true);
        f.set(null, 0L);
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The picker sheet on screen: sets its wheels to the given titles (as a finger would) and confirms. */
    void pick(String... titles) throws Exception {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("no picker", dialog);
        View root = dialog.getWindow().getDecorView();
        List<WheelView> wheels = new ArrayList<>();
        collect(root, WheelView.class, wheels);
        for (int i = 0; i < titles.length; i++) {
            WheelView wheel = wheels.get(i);
            int index = -1;
            for (int k = 0; k < wheel.getAdapter().getItemsCount(); k++) {
                if (titles[i].equals(String.valueOf(wheel.getAdapter().getItem(k)))) {
                    index = k;
                }
            }
            if (index < 0) {
                throw new AssertionError("picker has no " + titles[i]);
            }
            wheel.setCurrentItem(index);
            Field f = WheelView.class.getDeclaredField("onItemSelectedListener");
            f.setAccessible(true);
            Object listener = f.get(wheel);
            if (listener != null) {
                ((com.contrarywind.listener.OnItemSelectedListener) listener).onItemSelected(index);
            }
        }
        View finish = root.findViewById(com.obvalia.cad.R.id.tv_finish);
        tap(finish != null ? finish : withText(root, "确定"));
    }

    /** Whether the picker shown last offers title on one of its wheels. */
    static boolean pickerShows(String title) {
        List<WheelView> wheels = new ArrayList<>();
        collect(latestPicker(), WheelView.class, wheels);
        for (WheelView wheel : wheels) {
            for (int k = 0; wheel.getAdapter() != null && k < wheel.getAdapter().getItemsCount(); k++) {
                if (title.equals(String.valueOf(wheel.getAdapter().getItem(k)))) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The decor view of the picker (or any dialog) shown last. */
    static View latestPicker() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog == null ? new View(org.robolectric.RuntimeEnvironment.getApplication()) : dialog.getWindow().getDecorView();
    }

    /** The text view under root showing exactly text, or null. */
    static TextView withText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static <T> void collect(View v, Class<T> cls, List<T> into) {
        if (cls.isInstance(v)) {
            into.add(cls.cast(v));
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), cls, into);
            }
        }
    }

    /** The root view of the dialog fragment shown under tag. */
    static View dialog(FragmentActivity activity, String tag) {
        DialogFragment f = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
        assertNotNull("no " + tag, f);
        return f.getDialog().getWindow().getDecorView();
    }

    /** The row of the list under root whose text contains text. */
    static View row(View root, String text) {
        List<RecyclerView> lists = new ArrayList<>();
        collect(root, RecyclerView.class, lists);
        for (RecyclerView list : lists) {
            for (int i = 0; i < list.getChildCount(); i++) {
                List<TextView> texts = new ArrayList<>();
                collect(list.getChildAt(i), TextView.class, texts);
                for (TextView t : texts) {
                    if (t.getText().toString().contains(text)) {
                        return list.getChildAt(i);
                    }
                }
            }
        }
        throw new AssertionError("no row with " + text);
    }
}
