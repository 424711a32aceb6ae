/*
 * Drives the monitor screen. initView asks the presenter for an access token and for the device
 * list; getDevice fills the drawer and picks the first selectable row, and select stores that row
 * in device and updates the info and hint texts. Every player action goes through onClick, which
 * first requires a device and then toggles mute or the PTZ panel, opens the intercom popup, opens
 * FunctionSetActivity with the serial, or asks for replays. onRestart clears the selection and
 * reloads, so returning from another screen picks again.
 */
package com.obvalia.cad.mvp.ui.activity.workbench.monitor;

import android.os.Bundle;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.obvalia.cad.R;
import com.obvalia.cad.custom.TitleBar;
import com.obvalia.cad.custom.player.ControlView;
import com.obvalia.cad.custom.player.RecordListDialog;
import com.obvalia.cad.custom.player.VideoLevelPopupWindowMgr;
import com.obvalia.cad.custom.player.VoiceTalkPopupWindowMgr;
import com.obvalia.cad.mvp.base.BaseActivity;
import com.obvalia.cad.mvp.contract.workbench.monitor.MonitorContract;
import com.obvalia.cad.mvp.model.workbench.monitor.MonitorModel;
import com.obvalia.cad.mvp.presenter.workbench.monitor.MonitorPresenter;
import com.obvalia.cad.mvp.ui.adapter.workbench.monitor.DeviceAdapter;
import com.obvalia.cad.mvp.ui.bean.monitor.AccessTokenBean;
import com.obvalia.cad.mvp.ui.bean.monitor.DeviceBean;
import com.obvalia.cad.mvp.ui.bean.monitor.DeviceListBean;

import java.util.ArrayList;

/**
 * 视频监控 (founder/admin): the team's devices in the drawer (添加 adds one); the one picked is shown in the
 * player with its quality, intercom and replay popups, and its function button opens its settings. The
 * video-device SDK is a stand-in here that plays no stream and holds no recordings, so the player only reports
 * that and the replay list stays empty.
 */
public class MonitorActivity extends BaseActivity<MonitorContract.Model, MonitorContract.View, MonitorContract.Presenter>
        implements MonitorContract.View {

    /**
     * ButterKnife fields, which must be bound before initView touches them.
     */
    @BindView(R.id.player_title_right)
    TitleBar playerTitleRight;
    @BindView(R.id.iv_draw_left)
    ImageView ivDrawLeft;
    @BindView(R.id.iv_arrow_bottom)
    ImageView ivArrowBottom;
    @BindView(R.id.drawerLayout)
    DrawerLayout drawerLayout;
    @BindView(R.id.ll_arrow_menu)
    LinearLayout llArrowMenu;
    @BindView(R.id.llPlay)
    LinearLayout llPlay;
    @BindView(R.id.ibPlay)
    AppCompatImageView ibPlay;
    @BindView(R.id.ibFullScreenBack)
    AppCompatImageView ibFullScreenBack;
    @BindView(R.id.svPlay)
    SurfaceView svPlay;
    @BindView(R.id.tvLoadingHint)
    TextView tvLoadingHint;
    @BindView(R.id.ivLoadingPlay)
    ImageView ivLoadingPlay;
    @BindView(R.id.ivLoadingAnim)
    ImageView ivLoadingAnim;
    @BindView(R.id.tvPlaySpeed)
    TextView tvPlaySpeed;
    @BindView(R.id.ibMuteTalk)
    AppCompatImageView ibMuteTalk;
    @BindView(R.id.ib_Control_PTZ)
    AppCompatImageView ibControlPTZ;
    @BindView(R.id.ibVoiceTalk)
    AppCompatImageView ibVoiceTalk;
    @BindView(R.id.ibFunction)
    AppCompatImageView ibFunction;
    @BindView(R.id.ivRecordIcon)
    ImageView ivRecordIcon;
    @BindView(R.id.tvRecordTime)
    TextView tvRecordTime;
    @BindView(R.id.viewPlayerRecord)
    LinearLayout viewPlayerRecord;
    @BindView(R.id.viewPlayerPlay)
    RelativeLayout viewPlayerPlay;
    @BindView(R.id.control_view)
    ControlView controlView;
    @BindView(R.id.device_recycler)
    RecyclerView device_recycler;
    @BindView(R.id.tvPlayinfo)
    TextView tvPlayinfo;
    @BindView(R.id.swRecord)
    Switch swRecord;
    @BindView(R.id.tvMuteTalk)
    TextView tvMuteTalk;
    @BindView(R.id.tvPlay)
    TextView tvPlay;

    /**
     * Drawer rows; only rows with itemType 1 can be selected, and rows of any other type are
     * ignored on tap.
     */
    private DeviceAdapter deviceAdapter;
    /**
     * The device currently picked; null means none, which blocks every onClick action.
     */
    private DeviceBean device;
    /**
     * Only switches the label between 已静音 and 声音; nothing else reads it here.
     */
    private boolean muted;
    private VideoLevelPopupWindowMgr levelPopup;
    private VoiceTalkPopupWindowMgr talkPopup;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_monitor;
    }

    @Override
    protected void initView() {
        immersionBar(true, R.color.white, true);
        playerTitleRight.setTitle("视频监控");
        playerTitleRight.getTvRight().setOnClickListener(v -> setIntent(DeviceAddActivity.class));
        device_recycler.setLayoutManager(new LinearLayoutManager(mActivity));
        deviceAdapter = new DeviceAdapter(new ArrayList<>());
        deviceAdapter.setEmptyView(R.layout.empty_layout);
        device_recycler.setAdapter(deviceAdapter);
        // A tap on a row of another type leaves the drawer open.
        deviceAdapter.setOnItemClickListener((adapter, view, position) -> {
            DeviceBean bean = deviceAdapter.getData().get(position);
            if (bean.getItemType() == 1) {
                select(bean);
                drawerLayout.closeDrawer(GravityCompat.START);
            }
        });
        ivDrawLeft.setOnClickListener(v -> drawerLayout.openDrawer(GravityCompat.START));
        // The down arrow hides the PTZ panel that ib_Control_PTZ toggles.
        ivArrowBottom.setOnClickListener(v -> controlView.setVisibility(View.GONE));
        ibFullScreenBack.setOnClickListener(v -> finish());
        tvPlaySpeed.setOnClickListener(v -> level(v));
        // The token reply changes the hint only when it fails; the device list is requested
        // independently in the same pass.
        mPresenter.getToken();
        mPresenter.getDevice();
    }

    private void select(DeviceBean bean) {
        device = bean;
        // The info line is the area, two spaces, then the serial.
        tvPlayinfo.setText(bean.getArea() + "  " + bean.getDeviceSerial());
        tvLoadingHint.setText("当前设备暂无法播放");
        tvPlay.setText("播放");
    }

    /**
     * Returns true after prompting and opening the drawer, so callers only need to return.
     */
    private boolean noDevice() {
        if (device == null) {
            showMsg("请先选择设备");
            drawerLayout.openDrawer(GravityCompat.START);
            return true;
        }
        return false;
    }

    public void onClick(View view) {
        int id = view.getId();
        // Checked before the id is matched, so even toggling mute needs a device.
        if (noDevice()) {
            return;
        }
        if (id == R.id.ibPlay) {
            showMsg("当前设备暂无法播放");
        } else if (id == R.id.ibMuteTalk) {
            muted = !muted;
            tvMuteTalk.setText(muted ? "已静音" : "声音");
        } else if (id == R.id.ib_Control_PTZ) {
            controlView.setVisibility(controlView.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        } else if (id == R.id.ibVoiceTalk) {
            // The intercom popup is created once and reused; its start and stop callbacks do
            // nothing, and only the half-talk status changes the hint.
            if (talkPopup == null) {
                talkPopup = new VoiceTalkPopupWindowMgr(mActivity, 1, new VoiceTalkPopupWindowMgr.VoiceTalkCallback() {
                    @Override
                    public void startTalk() {
                    }

                    @Override
                    public void stopTalk() {
                    }

                    @Override
                    public void setHalfTalkStatus(boolean status) {
                        tvLoadingHint.setText(status ? "对讲中..." : "当前设备暂无法播放");
                    }
                });
            }
            talkPopup.showPopupWindow(view);
        } else if (id == R.id.ibFunction) {
            // FunctionSetActivity reads the serial back from the "sno" extra.
            Bundle bundle = new Bundle();
            bundle.putString("sno", device.getDeviceSerial());
            setIntent(FunctionSetActivity.class, bundle);
        } else if (id == R.id.llRecord) {
            // The record switch is set back to off before the message is shown.
            swRecord.setChecked(false);
            showMsg("播放中才能录像");
        } else if (id == R.id.llScreen) {
            showMsg("播放中才能截图");
        } else if (id == R.id.llReplay) {
            // The presenter answers through getReplay.
            mPresenter.getReplay(device.getDeviceSerial());
        }
    }

    private void level(View anchor) {
        // Created on the first tap and reused. The callback's value indexes the four labels and
        // must be 0 to 3; for example, 2 gives 高清.
        if (levelPopup == null) {
            levelPopup = new VideoLevelPopupWindowMgr(mActivity, null, value -> {
                tvPlaySpeed.setText(new String[]{"流畅", "平衡", "高清", "超清"}[value]);
                levelPopup.dismissPopupWindow();
            });
        }
        levelPopup.showPopupWindow(anchor);
    }

    /**
     * Back from adding, changing or deleting a device: the list is read again and its first device picked.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        // Clearing device first makes getDevice pick again once the new list arrives.
        device = null;
        tvPlayinfo.setText("");
        mPresenter.getDevice();
    }

    @Override
    public void getToken(AccessTokenBean accessToken) {
        // A null token is the only case handled; a valid token is neither stored nor used here.
        if (accessToken == null) {
            tvLoadingHint.setText("视频服务暂不可用");
        }
    }

    @Override
    public void getDevice(DeviceListBean list) {
        // A null reply or a null list leaves both the drawer and the selection as they were.
        if (list != null && list.getList() != null) {
            deviceAdapter.setList(list.getList());
            // Picks a row only when nothing is selected, that is, on the first load or after
            // onRestart; the first row with itemType 1 wins.
            if (device == null) {
                for (DeviceBean bean : list.getList()) {
                    if (bean.getItemType() == 1) {
                        select(bean);
                        break;
                    }
                }
            }
        }
    }

    /**
     * The device's recordings: the stand-in SDK lists none, so the dialog opens empty.
     */
    @Override
    public void getReplay(String url) {
        // Picking an entry writes the url passed to getReplay into the hint.
        new RecordListDialog(mActivity, new ArrayList<>(), recordFile -> tvLoadingHint.setText(url)).show();
    }

    @Override
    public MonitorContract.Model createModel() {
        return new MonitorModel();
    }

    @Override
    public MonitorContract.Presenter createPresenter() {
        return new MonitorPresenter();
    }

    @Override
    public MonitorContract.View createView() {
        return this;
    }
}
