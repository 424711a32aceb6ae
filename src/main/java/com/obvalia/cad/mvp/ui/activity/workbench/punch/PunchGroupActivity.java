/*
 * Lets a user pick workers on a project and start a group punch for them. The project comes from
 * the "json" extra and is used to load its workers into a checkable list. A worker whose status is
 * "1" cannot be ticked. The title-bar right button calls dispatch, which needs at least one ticked
 * worker and a successful location fix before asking the presenter for punch types. The punchType
 * callback offers those types in a picker, and the chosen type opens PunchGroupDialogFragment with
 * the workers, project, location and the "picture" extra.
 */
package com.obvalia.cad.mvp.ui.activity.workbench.punch;

import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.location.AMapLocation;
import com.obvalia.cad.R;
import com.obvalia.cad.custom.TitleBar;
import com.obvalia.cad.mvp.base.BaseActivity;
import com.obvalia.cad.mvp.contract.workbench.punch.PunchGroupContract;
import com.obvalia.cad.mvp.model.workbench.punch.PunchGroupModel;
import com.obvalia.cad.mvp.presenter.workbench.punch.PunchGroupPresenter;
import com.obvalia.cad.mvp.ui.adapter.workbench.punch.PunchGroupAdapter;
import com.obvalia.cad.mvp.ui.bean.mail.ProjectBean;
import com.obvalia.cad.mvp.ui.bean.main.DefaultBean;
import com.obvalia.cad.mvp.ui.bean.main.DialogBean;
import com.obvalia.cad.mvp.ui.bean.workbench.punch.PunchTypeBean;
import com.obvalia.cad.mvp.ui.bean.workbench.worker.GroupBean;
import com.obvalia.cad.mvp.ui.bean.workbench.worker.WorkerBean;
import com.obvalia.cad.mvp.ui.dialogfragment.workbench.PunchGroupDialogFragment;
import com.obvalia.cad.utils.GsonUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 班组打卡：勾选项目的在场工人（今日已打卡的不可选），选派单类型后在 PunchGroupDialogFragment 填写并提交。
 * extras："json" 项目（ProjectBean），"picture" 打卡照片。提交成功后对话框关闭本页。
 */
public class PunchGroupActivity extends BaseActivity<PunchGroupContract.Model, PunchGroupContract.View,
        PunchGroupContract.Presenter> implements PunchGroupContract.View {

    /**
     * Holds the workers. Each WorkerBean's select flag is the only record of what is ticked.
     */
    private PunchGroupAdapter adapter;
    /**
     * Null when the "json" extra is missing or cannot be parsed. Later uses either guard against
     * null or pass it on unchanged.
     */
    private ProjectBean projectBean;
    /**
     * The most recent location whose error code was 0. A failed update later on does not clear it,
     * so the last good fix stays.
     */
    private AMapLocation mapLocation;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_punch_group;
    }

    @Override
    protected void initView() {
        projectBean = GsonUtils.gsonToBean(getIntent().getStringExtra("json"), ProjectBean.class);
        RecyclerView recycler = findViewById(R.id.pg_recycler);
        initRecycler(recycler, R.color.color_eeeeee, 0.5f, false);
        adapter = new PunchGroupAdapter();
        adapter.setOnItemClickListener((a, view, position) -> {
            WorkerBean bean = adapter.getItem(position);
            // Only status "1" blocks selection. Any other value, including null, lets the row
            // toggle.
            if ("1".equals(bean.getStatus())) {
                showMsg("该工人今日已打卡");
                return;
            }
            // The bean is changed in place and only that row is redrawn, so selected() sees the
            // new state straight away.
            bean.setSelect(!bean.isSelect());
            adapter.notifyItemChanged(position);
        });
        recycler.setAdapter(adapter);
        ((TitleBar) findViewById(R.id.pg_title)).getTvRight().setOnClickListener(v -> dispatch());
        initMapLocation();
        // If the project is null, an empty project id is sent instead of a null dereference.
        mPresenter.getData("", projectBean == null ? "" : projectBean.getProject_id(), "", "1", "");
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // The base class handles the update first. This class only keeps a fix that has no error.
        super.onLocationChanged(aMapLocation);
        if (aMapLocation.getErrorCode() == 0) {
            mapLocation = aMapLocation;
        }
    }

    private void dispatch() {
        // This check comes before the location check, so with nothing ticked the user hears about
        // workers even if no fix has arrived yet.
        if (selected().isEmpty()) {
            showMsg("请选择工人");
            return;
        }
        if (mapLocation == null) {
            showMsg("正在定位，请稍候");
            // Location is requested again, and nothing queues the action. The user has to tap the
            // button again once a fix has been stored.
            initMapLocation();
            return;
        }
        mPresenter.punchType();
    }

    /**
     * Builds a new list from the adapter each time it is called. dispatch and the picker callback
     * each take their own snapshot of the ticks as they are at that moment.
     */
    private List<WorkerBean> selected() {
        List<WorkerBean> list = new ArrayList<>();
        for (WorkerBean bean : adapter.getData()) {
            if (bean.isSelect()) {
                list.add(bean);
            }
        }
        return list;
    }

    @Override
    public void punchType(List<PunchTypeBean> data) {
        // Each PunchTypeBean is copied into a DialogBean with the same id and title, in the same
        // order. That way the picker's first index, options1, points straight at the chosen type.
        List<DialogBean> list = new ArrayList<>();
        for (PunchTypeBean bean : data) {
            DialogBean dialogBean = new DialogBean();
            dialogBean.setId(bean.getId());
            dialogBean.setTitle(bean.getTitle());
            list.add(dialogBean);
        }
        pickerUtils.showPickerViewSingle(list, "", "派单类型", (options1, options2, options3, v) -> {
            PunchGroupDialogFragment dialog = new PunchGroupDialogFragment();
            // The ArrayList copy holds the same WorkerBean objects, so the dialog sees the same
            // beans the list shows.
            dialog.setList(new ArrayList<>(adapter.getData()), selected(), list.get(options1).getId(), projectBean,
                    mapLocation, getIntent().getStringExtra("picture"));
            dialog.show(getSupportFragmentManager(), "PunchGroupDialogFragment");
        });
    }

    @Override
    public void getData(List<WorkerBean> data) {
        adapter.setList(data);
    }

    @Override
    public void getGroup(List<GroupBean> data) {
    }

    @Override
    public void getType(List<DefaultBean> data) {
    }

    @Override
    public PunchGroupContract.Model createModel() {
        return new PunchGroupModel();
    }

    @Override
    public PunchGroupContract.Presenter createPresenter() {
        return new PunchGroupPresenter();
    }

    @Override
    public PunchGroupContract.View createView() {
        return this;
    }
}
