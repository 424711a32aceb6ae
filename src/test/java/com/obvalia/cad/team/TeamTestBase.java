package com.obvalia.cad.team;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obvalia.cad.AppTestBase;
import com.obvalia.cad.R;
import com.obvalia.cad.common.Constant;
import com.obvalia.cad.mvp.ui.activity.main.MainActivity;
import com.obvalia.cad.mvp.ui.fragment.team.TeamFragment;
import com.obvalia.cad.utils.ClickUtils;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import backend.Store;

/** Team tests: a founder with a team, logged in, on MainActivity's team tab. */
abstract class TeamTestBase extends AppTestBase {

    static final String MOBILE = "13800000001";
    static final String PWD = "abc12345";

    Store.Team team;
    MainActivity main;

    /** Registers the founder of 测试团队 (setup only). */
    void founderWithTeam() throws Exception {
        registerAccount(MOBILE, PWD);
        team = createTeamInStore(MOBILE, "测试团队");
    }

    /** Logs the founder in (set up first if not yet) and opens the team tab. */
    TeamFragment openTeamTab() throws Exception {
        if (team == null) {
            founderWithTeam();
        }
        main = loginThroughScreen(MOBILE, PWD);
        await("role known", () -> Constant.isFounder);
        main.findViewById(R.id.main_tab_team).performClick();
        return (TeamFragment) main.getSupportFragmentManager().findFragmentByTag("team");
    }

    /** The founder's membership. */
    Store.Member founder() {
        synchronized (server.store) {
            return team.memberOf(server.store.accountByMobile(MOBILE).id);
        }
    }

    /** Texts of every visible TextView under root. */
    static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        if (root instanceof TextView && root.isShown()) {
            out.add(((TextView) root).getText().toString());
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) root).getChildAt(i)));
            }
        }
        return out;
    }

    /** The visible TextView under root showing exactly text, or null. */
    static TextView withText(View root, String text) {
        if (root instanceof TextView && root.isShown() && text.contentEquals(((TextView) root).getText())) {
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

    /** The list row (child of a RecyclerView) holding v. */
    static View row(View v) {
        while (!(v.getParent() instanceof RecyclerView)) {
            v = (View) v.getParent();
        }
        return v;
    }

    /** Lets the next tap through ClickUtils' 500 ms throttle. */
    static void allowClick() throws Exception {
        Field f = ClickUtils.class.getDeclaredField("lastClickTime");
        f.setAccessible(true);
        f.set(null, 0L);
    }
}
