package com.obvalia.cad.mine;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.widget.TextView;

import com.obvalia.cad.R;
import com.obvalia.cad.mvp.ui.activity.finance.EnterpriseEditionActivity;
import com.obvalia.cad.mvp.ui.activity.finance.PersonInfoActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** J4: the nickname is edited in PersonInfoActivity (at most four characters) and shows on the "mine" page. */
public class ProfileTest extends MineTestBase {

    private TextView nickOnMine(EnterpriseEditionActivity mine) {
        return mine.findViewById(R.id.tvNickName);
    }

    /** Opens the profile from "mine", types name into the nickname dialog and confirms; returns the profile. */
    private PersonInfoActivity rename(EnterpriseEditionActivity mine, String name) throws Exception {
        allowClick();
        mine.findViewById(R.id.ee_name).performClick();
        PersonInfoActivity info = next(mine, PersonInfoActivity.class);
        info.findViewById(R.id.pi_ll_nick).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((TextView) dialog.findViewById(R.id.dr_name)).setText(name);
        dialog.findViewById(R.id.dr_sure).performClick();
        return info;
    }

    private String nameInStore() {
        synchronized (server.store) {
            return server.store.accountByMobile(MOBILE).username;
        }
    }

    @Test
    public void nicknameChangeShowsOnMinePage() throws Exception {
        EnterpriseEditionActivity mine = openMine();
        assertEquals("测试用户", nickOnMine(mine).getText().toString());

        PersonInfoActivity info = rename(mine, "老王");
        await("saved", () -> "老王".equals(nameInStore()));
        await("profile shows it", () -> "老王".contentEquals(((TextView) info.findViewById(R.id.pi_nick)).getText()));

        // Back on "mine".
        info.finish();
        mineController.pause().resume();
        assertEquals("老王", nickOnMine(mine).getText().toString());
    }

    @Test
    public void nicknameOverFourCharactersIsRefused() throws Exception {
        EnterpriseEditionActivity mine = openMine();
        PersonInfoActivity info = rename(mine, "张三李四王五");
        // The dialog takes only the first four characters; that is what is saved.
        await("saved", () -> "张三李四".equals(nameInStore()));
        await("profile shows it", () -> "张三李四".contentEquals(((TextView) info.findViewById(R.id.pi_nick)).getText()));
    }
}
