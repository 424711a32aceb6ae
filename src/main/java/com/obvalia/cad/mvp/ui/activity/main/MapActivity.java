package com.obvalia.cad.mvp.ui.activity.main;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.services.core.LatLonPoint;
import com.obvalia.cad.R;
import com.obvalia.cad.custom.TitleBar;
import com.obvalia.cad.mvp.base.PlainActivity;
import com.obvalia.cad.utils.GsonUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Picks a place: the current location fix, an address for it (filled from the fix, editable) and
 * a radius in metres. "确定" returns result code 2 with "json" (a PoiItem: title and snippet the
 * address, latLonPoint the fix), "id" (the radius) and "title" (the radius as "500米"), as
 * WaterManageActivity, PunchRuleEditActivity and the record fragments read them. The radius picked
 * before comes in as "title" ("300米") or "id".
 */
public class MapActivity extends PlainActivity {

    private TextView tvFix;
    private EditText etAddress;
    private EditText etRadius;
    private AMapLocation fix;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_map;
    }

    @Override
    protected void initView() {
        immersionBar(true, R.color.white, true);
        tvFix = findViewById(R.id.map_fix);
        etAddress = findViewById(R.id.map_address);
        etRadius = findViewById(R.id.map_radius);
        TitleBar toolbar = findViewById(R.id.map_toolbar);
        toolbar.getTvRight().setOnClickListener(v -> done());
        String radius = getIntent().getStringExtra("title");
        if (TextUtils.isEmpty(radius)) {
            radius = getIntent().getStringExtra("id");
        }
        radius = radius == null ? "" : radius.replace("米", "");
        etRadius.setText(TextUtils.isDigitsOnly(radius) && !radius.isEmpty() ? radius : "500");
        initMapLocation();
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        super.onLocationChanged(aMapLocation);
        if (aMapLocation.getErrorCode() != AMapLocation.LOCATION_SUCCESS) {
            tvFix.setText("定位失败，请检查定位设置");
            return;
        }
        fix = aMapLocation;
        tvFix.setText("当前位置：" + aMapLocation.getLatitude() + ", " + aMapLocation.getLongitude());
        String address = aMapLocation.getCity() + aMapLocation.getDistrict() + aMapLocation.getPoiName();
        if (TextUtils.isEmpty(etAddress.getText()) && !address.isEmpty()) {
            etAddress.setText(address);
        }
    }

    private void done() {
        String address = etAddress.getText().toString().trim();
        String radius = etRadius.getText().toString().trim();
        if (fix == null) {
            showMsg("正在定位，请稍候");
            return;
        }
        if (address.isEmpty()) {
            showMsg("请输入地址");
            return;
        }
        if (radius.isEmpty() || radius.length() > 6 || !TextUtils.isDigitsOnly(radius) || Integer.parseInt(radius) <= 0) {
            showMsg("请输入范围");
            return;
        }
        Map<String, Object> poi = new HashMap<>();
        poi.put("title", address);
        poi.put("snippet", address);
        poi.put("adName", "");
        poi.put("latLonPoint", new LatLonPoint(fix.getLatitude(), fix.getLongitude()));
        Intent data = new Intent();
        data.putExtra("json", GsonUtils.toJsonString(poi));
        data.putExtra("id", radius);
        data.putExtra("title", radius + "米");
        setResult(2, data);
        finish();
    }
}
