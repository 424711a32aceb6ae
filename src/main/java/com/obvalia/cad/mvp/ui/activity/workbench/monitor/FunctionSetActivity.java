/*
 * Loads a device's details by its serial and edits them through FunctionSetPresenter. getDetail
 * fills the fields and stores the record id and the project id. The open switch sends that id,
 * while recording, save, format and delete send the serial, so the open switch depends on
 * getDetail having answered. Format and delete call the presenter only from a confirmation tip's
 * callback.
 */
package com.obvalia.cad.mvp.ui.activity.workbench.monitor;

import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import com.obvalia.cad.R;
import com.obvalia.cad.mvp.base.BaseActivity;
import com.obvalia.cad.mvp.contract.workbench.monitor.FunctionSetContract;
import com.obvalia.cad.mvp.model.workbench.monitor.FunctionSetModel;
import com.obvalia.cad.mvp.presenter.workbench.monitor.FunctionSetPresenter;
import com.obvalia.cad.mvp.ui.bean.main.DialogBean;
import com.obvalia.cad.mvp.ui.bean.monitor.DeviceDetailBean;

import java.util.List;

/**
 * 设备设置 (视频监控's function button, extra "sno"): the device's name, project and place (保存), running or
 * paused, recording, formatting its storage and deleting it (closes once deleted).
 */
public class FunctionSetActivity extends BaseActivity<FunctionSetContract.Model, FunctionSetContract.View,
        FunctionSetContract.Presenter> implements FunctionSetContract.View {

    private EditText etName, etArea;
    private TextView tvProject;
    private Switch swOpen, swRecord;
    private String sno;
    /**
     * Record id taken from getDetail; until that reply arrives it is empty, and the open switch
     * sends the empty id.
     */
    private String id = "";
    /**
     * Starts empty and is overwritten with the device's project in getDetail, so 保存 keeps the
     * current project unless another one is picked.
     */
    private String projectId = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_function_set;
    }

    @Override
    protected void initView() {
        immersionBar(true, R.color.white, true);
        sno = getIntent().getStringExtra("sno");
        etName = findViewById(R.id.fs_name);
        etArea = findViewById(R.id.fs_area);
        tvProject = findViewById(R.id.fs_project);
        swOpen = findViewById(R.id.fs_open);
        swRecord = findViewById(R.id.fs_record);
        ((TextView) findViewById(R.id.fs_sno)).setText(sno);
        tvProject.setOnClickListener(v -> getProjectNew());
        // The switch has already flipped when its click runs, so isChecked is the requested state:
        // "1" to open, "0" to pause.
        swOpen.setOnClickListener(v -> mPresenter.onSwitch(id, swOpen.isChecked() ? "1" : "0"));
        // The same for recording, keyed by serial: "1" turns it on and "0" turns it off.
        swRecord.setOnClickListener(v -> mPresenter.openRecord(sno, swRecord.isChecked() ? "1" : "0"));
        findViewById(R.id.fs_save).setOnClickListener(v -> mPresenter.save(sno, projectId, getText(etName).trim(),
                getText(etArea).trim()));
        // The presenter call sits inside the tip callback, so formatting starts only after the
        // user confirms.
        findViewById(R.id.fs_format).setOnClickListener(v -> tip("确定格式化存储卡？", 1, code -> mPresenter.format(sno)));
        findViewById(R.id.fs_del).setOnClickListener(v -> tip("确定删除该设备？", 1, code -> mPresenter.del(sno)));
        mPresenter.getDetail(sno);
    }

    @Override
    protected void projectSuccess(List<DialogBean> list) {
        super.projectSuccess(list);
        pickerUtils.showPickerViewSingle(list, projectId, "项目", (o1, o2, o3, v) -> {
            projectId = list.get(o1).getId();
            tvProject.setText(list.get(o1).getTitle());
        });
    }

    @Override
    public void getDetail(DeviceDetailBean detail) {
        id = detail.getId();
        projectId = detail.getProject_id();
        etName.setText(detail.getVname());
        etArea.setText(detail.getSarea());
        tvProject.setText(detail.getProject_name());
        // Only the string "1" turns a switch on; any other value, including null, leaves it off.
        swOpen.setChecked("1".equals(detail.getOpenstatus()));
        swRecord.setChecked("1".equals(detail.getEnable()));
    }

    /**
     * 1: the change was refused, so the switch goes back.
     */
    @Override
    public void onSwitch(int type) {
        // Any value other than 0 undoes the toggle, for example 2 as well as 1.
        if (type != 0) {
            swOpen.setChecked(!swOpen.isChecked());
        }
    }

    @Override
    public void del() {
        // Called by the presenter once the delete has succeeded.
        finish();
    }

    @Override
    public FunctionSetContract.Model createModel() {
        return new FunctionSetModel();
    }

    @Override
    public FunctionSetContract.Presenter createPresenter() {
        return new FunctionSetPresenter();
    }

    @Override
    public FunctionSetContract.View createView() {
        return this;
    }
}
