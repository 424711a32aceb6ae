package com.obvalia.cad.mine;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.obvalia.cad.AppTestBase;
import com.obvalia.cad.R;
import com.obvalia.cad.common.Constant;
import com.obvalia.cad.mvp.ui.activity.finance.EnterpriseEditionActivity;
import com.obvalia.cad.mvp.ui.activity.main.MainActivity;
import com.obvalia.cad.utils.ClickUtils;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;

import backend.Store;

/** "Mine" tests: the founder of 测试团队, logged in through the log-in screen, on MainActivity's "mine" page. */
abstract class MineTestBase extends AppTestBase {

    static final String MOBILE = "13800000002";
    static final String PWD = "abc12345";

    Store.Team team;
    MainActivity main;
    ActivityController<EnterpriseEditionActivity> mineController;

    /** Registers and logs in the founder of 测试团队, then opens "mine" from MainActivity. */
    EnterpriseEditionActivity openMine() throws Exception {
        registerAccount(MOBILE, PWD);
        team = createTeamInStore(MOBILE, "测试团队");
        main = loginThroughScreen(MOBILE, PWD);
        await("role known", () -> Constant.isFounder);
        allowClick();
        main.findViewById(R.id.main_tab_mine).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        mineController = Robolectric.buildActivity(EnterpriseEditionActivity.class, intent).setup();
        return mineController.get();
    }

    /** The dialog of the dialog fragment shown under tag in activity, once it is showing. */
    Dialog dialog(FragmentActivity activity, String tag) {
        await(tag + " shown", () -> {
            DialogFragment d = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
            return d != null && d.getDialog() != null && d.getDialog().isShowing();
        });
        return ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag)).getDialog();
    }

    /** Lets the next tap through ClickUtils' 500 ms throttle. */
    static void allowClick() throws Exception {
        Field f = ClickUtils.class.getDeclaredField("lastClickTime");
        f.setAccessible(true);
        f.set(null, 0L);
    }
}
