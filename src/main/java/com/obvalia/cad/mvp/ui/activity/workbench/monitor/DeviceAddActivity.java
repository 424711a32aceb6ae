/*
 * Collects a serial, a code and a place from three trimmed text fields, plus a project id picked
 * from a list, and hands them to DeviceAddPresenter.add. The presenter's add callback closes the
 * screen. The project list is fetched on each tap of the project field through getProjectNew and
 * arrives in projectSuccess, where the picker opens.
 */
package com.obvalia.cad.mvp.ui.activity.workbench.monitor;

import android.widget.TextView;

import com.obvalia.cad.R;
import com.obvalia.cad.mvp.base.BaseActivity;
import com.obvalia.cad.mvp.contract.workbench.monitor.DeviceAddContract;
import com.obvalia.cad.mvp.model.workbench.monitor.DeviceAddModel;
import com.obvalia.cad.mvp.presenter.workbench.monitor.DeviceAddPresenter;
import com.obvalia.cad.mvp.ui.bean.main.DialogBean;

import java.util.List;

/**
 * 添加设备 (视频监控's 添加): a device by its serial number and verification code, with its project and the place
 * it is installed; closes once added.
 */
public class DeviceAddActivity extends BaseActivity<DeviceAddContract.Model, DeviceAddContract.View, DeviceAddContract.Presenter>
        implements DeviceAddContract.View {

    private TextView tvProject;
    /**
     * Stays empty until a project is picked; if none is picked, add is sent with the empty id.
     */
    private String projectId = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_device_add;
    }

    @Override
    protected void initView() {
        immersionBar(true, R.color.white, true);
        tvProject = findViewById(R.id.da_project);
        tvProject.setOnClickListener(v -> getProjectNew());
        findViewById(R.id.da_sure).setOnClickListener(v -> mPresenter.add(text(R.id.da_sno), text(R.id.da_code), projectId,
                text(R.id.da_area)));
    }

    /**
     * Reads a field by its view id and trims it, so spaces typed around the serial do not reach
     * the request.
     */
    private String text(int id) {
        return getText((TextView) findViewById(id)).trim();
    }

    @Override
    protected void projectSuccess(List<DialogBean> list) {
        super.projectSuccess(list);
        // o1 indexes the picked project, and the current projectId is preselected.
        pickerUtils.showPickerViewSingle(list, projectId, "项目", (o1, o2, o3, v) -> {
            projectId = list.get(o1).getId();
            tvProject.setText(list.get(o1).getTitle());
        });
    }

    @Override
    public void add() {
        // Called by the presenter after a successful add.
        finish();
    }

    @Override
    public DeviceAddContract.Model createModel() {
        return new DeviceAddModel();
    }

    @Override
    public DeviceAddContract.Presenter createPresenter() {
        return new DeviceAddPresenter();
    }

    @Override
    public DeviceAddContract.View createView() {
        return this;
    }
}
