/*
 * Drives one punch-clock screen: it gets a location, asks whether clocking is allowed there, and
 * clocks in once a photo has been taken and uploaded. The flow is a chain of callbacks: loadData
 * starts positioning, onLocationChanged sends the coordinates to check, check picks a project id
 * and calls getInfo, and getInfo sets isClock and clockMsg. A tap on the hit area then takes a
 * photo, or for type 2 first asks for a remark. The camera result is uploaded, and uploadSuccess
 * sends the clock request with all the stored values. Public getters expose isClock, the tip text,
 * the last location and the project to other code.
 */
package com.obvalia.cad.mvp.ui.fragment.workbench.punch;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextClock;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.obvalia.cad.R;
import com.obvalia.cad.event.MessageEvent;
import com.obvalia.cad.interfaces.OnClickListener;
import com.obvalia.cad.interfaces.OnResultListener;
import com.obvalia.cad.mvp.base.BaseFragment;
import com.obvalia.cad.mvp.contract.workbench.punch.PunchClockDealContract;
import com.obvalia.cad.mvp.model.workbench.punch.PunchClockDealModel;
import com.obvalia.cad.mvp.presenter.workbench.punch.PunchClockDealPresenter;
import com.obvalia.cad.mvp.ui.activity.news.CameraActivity;
import com.obvalia.cad.mvp.ui.bean.mail.ProjectBean;
import com.obvalia.cad.mvp.ui.bean.workbench.punch.PunchInfoBean;
import com.obvalia.cad.utils.PermissionUtils;

import java.util.List;

/**
 * 打卡处理界面
 */
public class PunchClockDealFragment extends BaseFragment<PunchClockDealContract.Model, PunchClockDealContract.View,
        PunchClockDealContract.Presenter> implements PunchClockDealContract.View {
    @BindView(R.id.fg_pcd_location)
    AppCompatTextView fgPcdLocation;
    @BindView(R.id.fg_pcd_remark)
    AppCompatTextView fgPcdRemark;
    @BindView(R.id.fg_pcd_clock)
    TextClock fgPcdClock;
    @BindView(R.id.fg_pcd_type)
    AppCompatTextView fgPcdType;
    @BindView(R.id.fg_pcd_hit)
    LinearLayout fgPcdHit;

    /**
     * These hold the last usable location and the chosen project. lat and lng stay null until a
     * fix with error code 0 arrives.
     */
    private String position = "";
    private String project_id = "";
    private String lat;
    private String lng;
    private String remarks = "";
    private String uploadImg = "";

    private int type;
    private boolean isClock = false;//当前是否可打卡
    private String clockMsg = "";//当前打卡状态提示内容
    private AMapLocation mapLocation;//地理位置详情
    /**
     * The first project from the latest non-empty check result. An empty result resets project_id
     * but leaves this field unchanged.
     */
    private ProjectBean projectBean;

    public static PunchClockDealFragment getInstance(int type) {
        PunchClockDealFragment fragment = new PunchClockDealFragment();
        fragment.type = type;
        Bundle args = new Bundle();
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // A fragment that the system re-creates gets its values back from the arguments.
        if (getArguments() != null) {
            type = getArguments().getInt("type");
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
    }

    @Override
    public void onResume() {
        super.onResume();
        // Later resumes re-run loadData whenever the base class's isFirst is false, so position
        // and clock status are fetched again.
        if (!isFirst) loadData();
    }

    @Override
    protected void loadData() {
        // Type 1 hides the remark field but keeps its space in the layout; every other type shows
        // it.
        fgPcdRemark.setVisibility(type == 1 ? View.INVISIBLE : View.VISIBLE);
        // The flag is set before initPosition starts positioning.
        isLocationApi = true;
        initPosition();
    }

    @Override
    public PunchClockDealContract.Model createModel() {
        return new PunchClockDealModel();
    }

    @Override
    public PunchClockDealContract.Presenter createPresenter() {
        return new PunchClockDealPresenter();
    }

    @Override
    public PunchClockDealContract.View createView() {
        return this;
    }

    @OnClick({R.id.fg_pcd_hit, R.id.fg_pcd_remark})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.fg_pcd_hit: {//打卡
                PermissionUtils.checkCameraPermissions(mActivity, new OnResultListener() {
                    @Override
                    public void onResult() {

                    }
                });
                // While isClock is false, a tap only shows the last status text. For type 2 a
                // remark must exist first, so an empty remark opens the remark input, which then
                // goes on to the photo.
                if (isClock) {
                    if (isEmpty(remarks) && type == 2) {
                        setRemark(true);
                    } else {
                        takePhoto();
                    }
                } else {
                    showMsg(clockMsg);
                }
                break;
            }
            case R.id.fg_pcd_remark: {//备注
                if (isClock) {
                    // The remark can be edited only once clocking is allowed. Editing it from here
                    // does not lead on to a photo.
                    setRemark(false);
                }
                break;
            }
        }
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        super.onLocationChanged(aMapLocation);
        // Only error code 0 is used. Any other result keeps the earlier location and skips the
        // check, so the clock status is not refreshed.
        if (aMapLocation.getErrorCode() == 0) {
            mapLocation = aMapLocation;
            lat = aMapLocation.getLatitude() + "";
            lng = aMapLocation.getLongitude() + "";
            position = aMapLocation.getAddress();
            fgPcdLocation.setText(position);

            // Starts the check, then getInfo, chain with the new coordinates.
            mPresenter.check(lat, lng);
        }
    }

    private void takePhoto() {
        Bundle bundle = new Bundle();
        // Request code 1 must match the check in onActivityResult. "type" 257 and the current
        // address are sent to the camera screen.
        bundle.putInt("type", 257);
        bundle.putString("position", position);
        setIntent(CameraActivity.class, bundle, 1);
    }

    @Override
    public void check(List<ProjectBean> list) {
        // Reset first, so a result with no projects sends an empty project id rather than the
        // previous one.
        project_id = "";
        if (list != null && list.size() > 0) {
            project_id = list.get(0).getProject_id();
            projectBean = list.get(0);
        }
        mPresenter.getInfo(type, lat, lng, project_id);
    }

    @Override
    public void getInfo(PunchInfoBean info) {
        clockMsg = info.getInfo();
        fgPcdType.setText(clockMsg);

        // Code 0 enables clocking, with red status text when status is 1 and white text otherwise.
        // Code 1 disables it with grey text. Any other code only updates the message and leaves
        // isClock as it was.
        if (info.getCode() == 0) {
            fgPcdHit.setBackgroundResource(R.mipmap.punch_icon1);
            isClock = true;
            if (info.getStatus() == 1) {
                fgPcdType.setTextColor(getResColor(R.color.red));
            } else {
                fgPcdType.setTextColor(getResColor(R.color.white));
            }
            fgPcdClock.setTextColor(getResColor(R.color.white));
        } else if (info.getCode() == 1) {
            fgPcdHit.setBackgroundResource(R.mipmap.punch_icon2);
            isClock = false;
            fgPcdType.setTextColor(getResColor(R.color.color_666666));
            fgPcdClock.setTextColor(getResColor(R.color.color_999999));
        }
    }

    @Override
    protected void uploadSuccess(String data) {
        super.uploadSuccess(data);
        uploadImg = data;
        // Sends the clock request with every value gathered along the chain. lat, lng and
        // project_id are whatever the last location and check left behind.
        mPresenter.clock(type, position, remarks, clockMsg, lat, lng, uploadImg, project_id);
    }

    private void setRemark(boolean isTakePhoto) {
        setContent(remarks, "输入备注", new OnClickListener<String>() {
            @Override
            public void onclick(String content) {
                remarks = content;
                fgPcdRemark.setText(remarks);
                // isTakePhoto is true only when the remark was asked for on the way to clocking,
                // and then the photo follows at once.
                if (isTakePhoto) {
                    takePhoto();
                }
                // buildDismiss runs after any photo request has been made.
                buildDismiss();
            }
        });
    }

    @Override
    public void onMessageEvent(MessageEvent messageEvent) {
        super.onMessageEvent(messageEvent);
        if (messageEvent.getMessage().equals("refreshPunch")) {
            // Rechecks the status with the stored coordinates and project id, without fetching a
            // new location.
            mPresenter.getInfo(type, lat, lng, project_id);
        }
    }

    /**
     * false until a getInfo answer with code 0 arrives, and set back to false by code 1.
     */
    public boolean isClock() {
        return isClock;
    }

    public String showTip() {
        return clockMsg;
    }

    /**
     * Null until a location with error code 0 arrives.
     */
    public AMapLocation getMapLocation() {
        return mapLocation;
    }

    public ProjectBean getProjectBean() {
        return projectBean;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result for request code 1 with result code 3 is uploaded, using the image path
        // from the "url" extra.
        if (requestCode == 1 && resultCode == 3) {
            upload(data.getStringExtra("url"));
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_punch_clock_deal;
    }

}
