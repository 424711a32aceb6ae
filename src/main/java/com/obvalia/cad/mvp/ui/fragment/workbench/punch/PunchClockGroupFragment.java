/*
 * Starts a crew punch: the user picks a project, the fragment keeps the latest good location fix,
 * and the punch button opens the camera. The photo path returned by the camera is uploaded, and
 * once the upload reports its picture, the project id and name go as JSON together with the
 * picture to the worker-choice screen. The project and the location must both be set before the
 * camera opens.
 */
package com.obvalia.cad.mvp.ui.fragment.workbench.punch;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.obvalia.cad.R;
import com.obvalia.cad.mvp.base.BaseFragment;
import com.obvalia.cad.mvp.contract.workbench.punch.PunchClockContract;
import com.obvalia.cad.mvp.model.workbench.punch.PunchClockModel;
import com.obvalia.cad.mvp.presenter.workbench.punch.PunchClockPresenter;
import com.obvalia.cad.mvp.ui.activity.news.CameraActivity;
import com.obvalia.cad.mvp.ui.activity.workbench.punch.PunchGroupActivity;
import com.obvalia.cad.mvp.ui.bean.main.DialogBean;
import com.obvalia.cad.utils.GsonUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 班组打卡：选项目、定位、拍照后进入选择工人（PunchGroupActivity）
 */
public class PunchClockGroupFragment extends BaseFragment<PunchClockContract.Model, PunchClockContract.View,
        PunchClockContract.Presenter> implements PunchClockContract.View {

    private TextView tvProject, tvLocation;
    /**
     * Empty until a project is picked; punch refuses to go on while it is empty.
     */
    private String project_id = "";
    private String project_name = "";
    /**
     * Null until a fix with error code 0 arrives.
     */
    private AMapLocation mapLocation;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_punch_clock_group;
    }

    @Override
    protected void initView() {
        tvProject = mView.findViewById(R.id.fg_pcg_project);
        tvLocation = mView.findViewById(R.id.fg_pcg_location);
        tvProject.setOnClickListener(v -> getProjectNew("kaoqin"));
        mView.findViewById(R.id.fg_pcg_hit).setOnClickListener(v -> punch());
    }

    @Override
    protected void loadData() {
        // The flag is set before initPosition starts the location request.
        isLocationApi = true;
        initPosition();
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        super.onLocationChanged(aMapLocation);
        // Failed fixes are ignored, so an earlier good location and its shown address stay in
        // place.
        if (aMapLocation.getErrorCode() == 0) {
            mapLocation = aMapLocation;
            tvLocation.setText(aMapLocation.getAddress());
        }
    }

    @Override
    protected void projectSuccess(List<DialogBean> list) {
        super.projectSuccess(list);
        // The current project_id is passed so the picker opens on the project picked last.
        pickerUtils.showPickerViewSingle(list, project_id, "项目", (options1, options2, options3, v) -> {
            project_id = list.get(options1).getId();
            project_name = list.get(options1).getTitle();
            tvProject.setText(project_name);
        });
    }

    private void punch() {
        if (isEmpty(project_id)) {
            showMsg("请选择项目");
            return;
        }
        if (mapLocation == null) {
            // With no fix yet, location is requested again and the user has to tap once more.
            showMsg("正在定位，请稍候");
            initPosition();
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putInt("type", 257);
        bundle.putString("position", mapLocation.getAddress());
        // Request code 1 is the one matched in onActivityResult.
        setIntent(CameraActivity.class, bundle, 1);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1 with result code 3 leads to an upload; any other result does nothing
        // here.
        if (requestCode == 1 && resultCode == 3) {
            upload(data.getStringExtra("url"));
        }
    }

    /**
     * 照片上传后进入选择工人，带上项目和照片
     */
    @Override
    protected void uploadSuccess(String picture) {
        super.uploadSuccess(picture);
        // project_id and project_name are read at upload time, so whatever project is picked when
        // the upload answers is the one sent.
        Map<String, String> project = new HashMap<>();
        project.put("project_id", project_id);
        project.put("project_name", project_name);
        Bundle bundle = new Bundle();
        bundle.putString("json", GsonUtils.toJsonString(project));
        bundle.putString("picture", picture);
        // the upload answers on its own thread
        mActivity.runOnUiThread(() -> setIntent(PunchGroupActivity.class, bundle));
    }

    @Override
    public PunchClockContract.Model createModel() {
        return new PunchClockModel();
    }

    @Override
    public PunchClockContract.Presenter createPresenter() {
        return new PunchClockPresenter();
    }

    @Override
    public PunchClockContract.View createView() {
        return this;
    }
}
