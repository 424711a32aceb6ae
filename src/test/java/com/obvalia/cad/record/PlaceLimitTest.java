package com.obvalia.cad.record;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obvalia.cad.R;
import com.obvalia.cad.custom.TitleBar;
import com.obvalia.cad.mvp.ui.activity.main.MapActivity;
import com.obvalia.cad.mvp.ui.activity.team.WaterManageActivity;
import com.obvalia.cad.mvp.ui.fragment.record.WaterTemplateAdapter;

import org.junit.Test;

import backend.WatermarkApi;

/** J17: a template limited to a place (picked on the map screen) is not offered by the camera away from it. */
public class PlaceLimitTest extends RecordTestBase {

    @Test
    public void placeLimitHidesTheTemplateAwayFromThePlace() throws Exception {
        openCamera();
        WatermarkApi.Template template = templateInStore("二号楼基础");
        camera.getView().findViewById(R.id.fg_record_water).performClick();
        await("offered", () -> cameraTemplates().contains("二号楼基础"));
        await("may manage", () -> {
            try {
                return (Boolean) cameraField("waterEdit");
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });

        allowClick();
        camera.getView().findViewById(R.id.fg_record_manage).performClick();
        WaterManageActivity manage = next(main, WaterManageActivity.class);
        RecyclerView managed = manage.findViewById(R.id.wm_recycler);
        await("managed", () -> texts(managed).contains("二号楼基础"));
        allowClick();
        row(managed, "二号楼基础").findViewById(R.id.tvWhere).performClick();
        MapActivity map = next(manage, MapActivity.class);
        TextView fix = map.findViewById(R.id.map_fix);
        await("fix shown", () -> fix.getText().toString().startsWith("当前位置"));
        ((EditText) map.findViewById(R.id.map_address)).setText("浦东新区世纪大道");
        ((EditText) map.findViewById(R.id.map_radius)).setText("300");
        ((TitleBar) map.findViewById(R.id.map_toolbar)).getTvRight().performClick();
        assertTrue(map.isFinishing());
        shadowOf(manage).receiveResult(shadowOf(manage).getNextStartedActivityForResult().intent, 2, shadowOf(map).getResultIntent());
        await("saved", () -> "修改成功".equals(toastText()));
        await("the row names the place", () -> texts(managed).contains("浦东新区世纪大道"));
        synchronized (server.store) {
            assertEquals(300, template.limitLocation.get(0).radius);
        }

        // Some 11 km away; the camera takes the new fix when it is shown again.
        Location away = new Location(LocationManager.GPS_PROVIDER);
        away.setLatitude(LAT + 0.1);
        away.setLongitude(LNG);
        away.setAccuracy(10);
        away.setTime(System.currentTimeMillis() + 1000);
        shadowOf((LocationManager) application.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(away);
        RecyclerView list = camera.getView().findViewById(R.id.recyclerView);
        ((WaterTemplateAdapter) list.getAdapter()).setList(null);
        main.findViewById(R.id.main_tab_work).performClick();
        main.findViewById(R.id.main_tab_record).performClick();
        // Listed on showing, from the fix the camera had until then.
        await("listed again", () -> cameraTemplates().contains("二号楼基础"));
        camera.getView().findViewById(R.id.fg_record_water).performClick();
        await("not offered away from the place",
                () -> cameraTemplates().contains("默认水印") && !cameraTemplates().contains("二号楼基础"));
    }
}
