package com.obvalia.cad.record;

import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.providers.media.MediaProvider;
import com.obvalia.cad.AppTestBase;
import com.obvalia.cad.R;
import com.obvalia.cad.mvp.ui.activity.main.MainActivity;
import com.obvalia.cad.mvp.ui.fragment.record.RecordFragment;
import com.obvalia.cad.mvp.ui.fragment.record.WaterTemplate;
import com.obvalia.cad.mvp.ui.fragment.record.WaterTemplateAdapter;
import com.obvalia.cad.utils.ClickUtils;

import org.robolectric.Robolectric;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import backend.Store;
import backend.WatermarkApi;

/** Watermark camera tests: the founder of a team, logged in, on MainActivity's camera tab. */
abstract class RecordTestBase extends AppTestBase {

    static final String MOBILE = "13800000009";
    static final String PWD = "abc12345";

    Store.Team team;
    MainActivity main;
    RecordFragment camera;

    /** Registers the founder of 测试团队 (setup only), logs in, opens the camera tab and waits for its watermark. */
    RecordFragment openCamera() throws Exception {
        if (application.getPackageManager().resolveContentProvider(MediaStore.AUTHORITY, 0) == null) {
            // The album (the device's media provider) until the manifest declares its stand-in.
            Robolectric.setupContentProvider(MediaProvider.class, MediaStore.AUTHORITY);
        }
        registerAccount(MOBILE, PWD);
        team = createTeamInStore(MOBILE, "测试团队");
        main = loginThroughScreen(MOBILE, PWD);
        main.findViewById(R.id.main_tab_record).performClick();
        camera = (RecordFragment) main.getSupportFragmentManager().findFragmentByTag("record");
        await("default watermark applied", () -> {
            synchronized (server.store) {
                return !server.store.watermarks.isEmpty();
            }
        });
        return camera;
    }

    /** A template of the team made in the store (setup only), usable by all, anywhere. */
    WatermarkApi.Template templateInStore(String title) {
        synchronized (server.store) {
            WatermarkApi.Template t = new WatermarkApi.Template();
            t.id = server.store.newId("watermarkTemplate");
            t.teamId = team.id;
            t.title = title;
            t.createdAt = t.updatedAt = server.store.now();
            server.store.watermarkTemplates.put(t.id, t);
            return t;
        }
    }

    /** Titles in the camera's template list. */
    List<String> cameraTemplates() {
        RecyclerView list = camera.getView().findViewById(R.id.recyclerView);
        List<String> titles = new ArrayList<>();
        for (WaterTemplate t : ((WaterTemplateAdapter) list.getAdapter()).getData()) {
            titles.add(t.getTitle());
        }
        return titles;
    }

    /** A field of the camera screen (its flags that only the server's answers set). */
    Object cameraField(String name) throws Exception {
        Field f = RecordFragment.class.getDeclaredField(name);
        f.setAccessible(true);
        return f.get(camera);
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

    /** The list row (child of a RecyclerView) showing text. */
    static View row(View root, String text) {
        View v = withText(root, text);
        while (v != null && !(v.getParent() instanceof RecyclerView)) {
            v = (View) v.getParent();
        }
        return v;
    }

    private static View withText(View root, String text) {
        if (root instanceof TextView && root.isShown() && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Lets the next tap through ClickUtils' 500 ms throttle. */
    static void allowClick() throws Exception {
        Field f = ClickUtils.class.getDeclaredField("lastClickTime");
        f.setAccessible(true);
        f.set(null, 0L);
    }
}
