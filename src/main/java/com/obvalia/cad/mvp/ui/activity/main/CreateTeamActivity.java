/*
 * Creates a team. initView starts location, and each successful fix overwrites lat, lng and
 * address. create() posts the trimmed name, the current member's id and username, fixed industry
 * and size ids of "1", and the last fix, to FoundCompany. On success it makes the returned company
 * the current enterprise in Constant and patches the in-memory loginBean with it. It then sets
 * isFounder, posts "refreshEnterprise" and closes. A team created before any fix is sent with
 * empty coordinates.
 */
package com.obvalia.cad.mvp.ui.activity.main;

import androidx.appcompat.widget.AppCompatEditText;

import com.amap.api.location.AMapLocation;
import com.obvalia.cad.R;
import com.obvalia.cad.common.Constant;
import com.obvalia.cad.event.MessageEvent;
import com.obvalia.cad.http.HttpUrl;
import com.obvalia.cad.http.OnError;
import com.obvalia.cad.mvp.base.PlainActivity;
import com.obvalia.cad.mvp.ui.bean.login.LoginBean;
import com.obvalia.cad.mvp.ui.bean.main.EnterpriseBean;
import com.rxjava.rxlife.RxLife;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.Map;

import rxhttp.wrapper.param.RxHttpFormParam;

/**
 * 新建团队（"我的"页与团队页的"创建团队"，extra type 1 表示已有团队）。创建者成为创始人，新团队成为当前团队。
 */
public class CreateTeamActivity extends PlainActivity {

    private AppCompatEditText ctName;
    /** 首次定位成功前为空。 */
    private String lat = "", lng = "", address = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_create_team;
    }

    @Override
    protected void initView() {
        immersionBar(true, R.color.white, true);
        ctName = findViewById(R.id.ct_name);
        findViewById(R.id.ct_sure).setOnClickListener(v -> create());
        initMapLocation();
    }

    @Override
    public void onLocationChanged(AMapLocation location) {
        super.onLocationChanged(location);
        // Failed fixes are ignored, so a later error never clears an earlier good position.
        if (location.getErrorCode() == 0) {
            // Concatenating with "" turns the double into text, such as 31.2 into "31.2".
            lat = location.getLatitude() + "";
            lng = location.getLongitude() + "";
            address = location.getAddress();
        }
    }

    private void create() {
        showLoading();
        Map<String, String> params = new HashMap<>();
        // Without a login bean, an empty member_id and realname are sent.
        params.put("member_id", Constant.loginBean == null ? "" : Constant.loginBean.getId());
        // The name is sent as typed, only trimmed, with no check on this screen.
        params.put("company_name", getText(ctName).trim());
        params.put("industry_id", "1");
        params.put("size_id", "1");
        params.put("realname", Constant.loginBean == null ? "" : Constant.loginBean.getUsername());
        params.put("lat", lat);
        params.put("lng", lng);
        params.put("position", address);
        // The answer is handled on the main thread and dropped if this activity's lifecycle ends
        // first.
        RxHttpFormParam.postForm(HttpUrl.FoundCompany).addAll(params).asResponse(EnterpriseBean.class)
                .to(RxLife.toMain(this))
                .subscribe(data -> {
                    Constant.setEnterprise(data.getId(), data.getCompany_name(), data.getUser_id(),
                            data.getGroup(), data.getIm_uid(), data.getIm_sig());
                    // A bean is created when none exists, so the team fields below have somewhere
                    // to go.
                    if (Constant.loginBean == null) {
                        Constant.loginBean = new LoginBean();
                    }
                    // Only the in-memory bean changes here. Nothing is written to ShareUtils,
                    // unlike LoginActivity.saveLogin.
                    Constant.loginBean.setCompany_id(data.getId());
                    Constant.loginBean.setCompany_name(data.getCompany_name());
                    Constant.loginBean.setUser_id(data.getUser_id());
                    Constant.isFounder = true;
                    // Other screens listening for "refreshEnterprise" reload for the new team.
                    EventBus.getDefault().post(new MessageEvent("refreshEnterprise"));
                    hideLoading();
                    showMsg("创建成功");
                    finish();
                }, (OnError) error -> hideLoading());
    }
}
