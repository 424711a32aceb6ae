/*
 * Collects the details of a crew dispatch in a dialog and submits them through the presenter's
 * punch call. The host hands over worker lists, a type code, a project, a location and a picture
 * through setList before the view is built. initView then sizes the list, shows or hides header
 * rows by type and fills the adapter. Header taps open pickers for building and floor, which are
 * loaded by the presenter and come back in getBuildFloor, or start PunchBuckleActivity, whose
 * result fills buckleList. The picked ids live in build_id, floor_id and project_id, which submit
 * checks and sends. Buildings and floors can also be added or deleted here through direct form
 * posts.
 */
package com.obvalia.cad.mvp.ui.dialogfragment.workbench;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.obvalia.cad.R;
import com.obvalia.cad.common.Constant;
import com.obvalia.cad.custom.navigation.NavigationUtil;
import com.obvalia.cad.http.ErrorInfo;
import com.obvalia.cad.http.HttpUrl;
import com.obvalia.cad.http.OnError;
import com.obvalia.cad.interfaces.OnClickListener;
import com.obvalia.cad.mvp.base.BaseDialogFragment;
import com.obvalia.cad.mvp.contract.finance.WriteNoteContract;
import com.obvalia.cad.mvp.contract.workbench.punch.PunchGroupDialogContract;
import com.obvalia.cad.mvp.model.workbench.punch.PunchGroupDialogModel;
import com.obvalia.cad.mvp.presenter.workbench.punch.PunchGroupDialogPresenter;
import com.obvalia.cad.mvp.ui.activity.workbench.punch.PunchBuckleActivity;
import com.obvalia.cad.mvp.ui.activity.workbench.punch.PunchGroupActivity;
import com.obvalia.cad.mvp.ui.adapter.workbench.punch.PunchGroupDialogAdapter;
import com.obvalia.cad.mvp.ui.bean.finance.NoteStaffBean;
import com.obvalia.cad.mvp.ui.bean.mail.ProjectBean;
import com.obvalia.cad.mvp.ui.bean.main.BuildBean;
import com.obvalia.cad.mvp.ui.bean.main.DialogBean;
import com.obvalia.cad.mvp.ui.bean.workbench.worker.WorkerBean;
import com.obvalia.cad.utils.ActivityStack;
import com.obvalia.cad.utils.GsonUtils;
import com.obvalia.cad.utils.LogUtils;
import com.obvalia.cad.utils.TextUtil;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rxhttp.wrapper.param.RxHttpFormParam;

/**
 * Dialog:考勤-任务派遣
 */
public class PunchGroupDialogFragment extends BaseDialogFragment<PunchGroupDialogContract.Model, PunchGroupDialogContract.View, PunchGroupDialogContract.Presenter> implements PunchGroupDialogContract.View {


    @BindView(R.id.dgp_recycler)
    RecyclerView dgpRecycler;
    @BindView(R.id.dgp_project)
    AppCompatTextView dgpProject;
    @BindView(R.id.dgp_cancel)
    AppCompatTextView dgpCancel;
    @BindView(R.id.dgp_sure)
    AppCompatTextView dgpSure;
    private PunchGroupDialogAdapter groupDialogAdapter;
    private String type;
    private List<WorkerBean> beanList = new ArrayList<>();//选择的人员
    private List<WorkerBean> totalList = new ArrayList<>();//总的人员
    /**
     * After initView this refers to the same list object as totalList, minus the workers already
     * shown in the dialog, and it is what the buckle picker offers.
     */
    private List<WorkerBean> selectList = new ArrayList<>();//可转扣人员
    /**
     * Replaced, not merged, each time PunchBuckleActivity returns a result; submit copies it into
     * every worker's entry when the type is "3".
     */
    private List<WorkerBean> buckleList = new ArrayList<>();//已转扣的人员
    private ProjectBean projectBean;
    private AMapLocation mapLocation;
    private String picture;
    /**
     * Ids picked in the pickers. An empty string means nothing is picked yet, which submit and the
     * floor tap both check.
     */
    private String project_id = "";
    private String build_id = "";
    private String floor_id = "";

    /**
     * Header and footer views found in initView; they are null until initView has run.
     */
    private AppCompatTextView tvProject, tvBuckle, tvBuild, tvFloor;
    private AppCompatEditText etRemark;


    @Override
    protected boolean canCancel() {
        return false;
    }

    @Override
    public PunchGroupDialogContract.View createView() {
        return this;
    }

    @Override
    public PunchGroupDialogContract.Model createModel() {
        return new PunchGroupDialogModel();
    }

    @Override
    public PunchGroupDialogContract.Presenter createPresenter() {
        return new PunchGroupDialogPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_punch_group;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.dialog;
    }

    /**
     * The window stretches to full width, wraps its content's height and sits centred on screen.
     */
    @Override
    protected void setWindowAttributes(Window window) {
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
    }

    @Override
    protected void initView() {
        // Drops the workers already in the dialog from the total list so that only the rest can be
        // picked for the buckle. Because setList stores the caller's list, that list is changed as
        // well.
        totalList.removeAll(beanList);
        selectList = totalList;
        // The list gets a fixed 500 dp height once the row count passes a per-type limit: more
        // than 7 for "2", more than 4 for "3" and more than 5 for any other type. For example, 6
        // workers wrap their content under type "2" but get 500 dp under type "3".
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) dgpRecycler.getLayoutParams();
        if (type.equals("2")) {
            if (beanList.size() > 7) {
                params.height = NavigationUtil.dip2px(mActivity, 500);
            } else {
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            }
        } else if (type.equals("3")) {
            if (beanList.size() > 4) {
                params.height = NavigationUtil.dip2px(mActivity, 500);
            } else {
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            }
        } else {
            if (beanList.size() > 5) {
                params.height = NavigationUtil.dip2px(mActivity, 500);
            } else {
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            }
        }

        dgpRecycler.setLayoutParams(params);
        dgpRecycler.setLayoutManager(new LinearLayoutManager(mActivity));
        groupDialogAdapter = new PunchGroupDialogAdapter();

        // The header is inflated without a parent and handed to the adapter. The fields below are
        // looked up on it, not on the dialog's own layout.
        View headerView = LayoutInflater.from(mActivity).inflate(R.layout.punch_group_header, null);
        LinearLayout llBuckle = (LinearLayout) headerView.findViewById(R.id.pgh_ll_buckle);
        LinearLayout llBuild = (LinearLayout) headerView.findViewById(R.id.pgh_ll_build);
        LinearLayout llFloor = (LinearLayout) headerView.findViewById(R.id.pgh_ll_floor);
        AppCompatTextView tvLine1 = (AppCompatTextView) headerView.findViewById(R.id.pgh_line);
        AppCompatTextView tvLine2 = (AppCompatTextView) headerView.findViewById(R.id.pgh_line1);
        AppCompatTextView tvLine3 = (AppCompatTextView) headerView.findViewById(R.id.pgh_line2);
        tvProject = (AppCompatTextView) headerView.findViewById(R.id.pgh_project);
        tvBuckle = (AppCompatTextView) headerView.findViewById(R.id.pgh_buckle);
        tvBuild = (AppCompatTextView) headerView.findViewById(R.id.pgh_build);
        tvFloor = (AppCompatTextView) headerView.findViewById(R.id.pgh_floor);
        MyClick myClick = new MyClick();
        tvBuckle.setOnClickListener(myClick);
        tvBuild.setOnClickListener(myClick);
        tvFloor.setOnClickListener(myClick);

        // Type "2" hides the building and floor rows and their divider lines, so submit does not
        // require them for that type. Type "3" makes the buckle row and its line visible.
        if (type.equals("2")) {//常规派单
            llBuild.setVisibility(View.GONE);
            llFloor.setVisibility(View.GONE);
            tvLine2.setVisibility(View.GONE);
            tvLine3.setVisibility(View.GONE);
        } else if (type.equals("3")) {//转扣派单
            llBuckle.setVisibility(View.VISIBLE);
            tvLine1.setVisibility(View.VISIBLE);
        }
        groupDialogAdapter.setHeaderView(headerView);

        View footerView = LayoutInflater.from(mActivity).inflate(R.layout.punch_group_footer, null);
        etRemark = (AppCompatEditText) footerView.findViewById(R.id.pgf_remark);
        groupDialogAdapter.setFooterView(footerView);
        dgpRecycler.setAdapter(groupDialogAdapter);
        // The adapter rows are the chosen workers; submit later reads each row's length and price
        // back from the adapter's data.
        groupDialogAdapter.setList(beanList);
        // project_id starts from the passed project, so the building picker has a project to query
        // before any project is picked.
        if (projectBean != null) {
            project_id = projectBean.getProject_id();
            tvProject.setText(projectBean.getProject_name());
        }
    }

    /**
     * Only the cancel and confirm ids are handled: cancel dismisses the dialog and confirm runs
     * submit.
     */
    @OnClick({R.id.dgp_project, R.id.dgp_cancel, R.id.dgp_sure})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.dgp_cancel:
                dismiss();
                break;
            case R.id.dgp_sure:
                submit();
                break;
        }
    }

    /**
     * Validates, builds the worker payload and calls the presenter. For types "1" and "3", a
     * building and a floor must be picked. Type "3" also needs a non-empty buckle label. Checks
     * run in that order and stop at the first failure with a message.
     */
    private void submit() {
        if (type.equals("1") || type.equals("3")) {
            if (TextUtils.isEmpty(build_id)) {
                showMsg("请选择楼栋/区段");
                return;
            }
            if (TextUtils.isEmpty(floor_id)) {
                showMsg("请选择楼层/部位");
                return;
            }
            // The label text, set in onActivityResult, stands in for the buckle selection here
            // rather than buckleList itself.
            if (TextUtils.isEmpty(tvBuckle.getText().toString()) && type.equals("3")) {
                showMsg("请选择转扣人员");
                return;
            }
        }
        List<Map<String, Object>> workers = new ArrayList<>();
        // Every adapter row must have both length and price. A single incomplete row shows a
        // message with that worker's name and aborts the whole submit, so a partial payload is
        // never sent.
        for (WorkerBean bean : groupDialogAdapter.getData()) {
            if (!TextUtils.isEmpty(bean.getLength()) && !TextUtils.isEmpty(bean.getPrice())) {
                Map<String, Object> map = new HashMap<>();
                map.put("workerid", bean.getId());
                map.put("user_name", bean.getUname());
                map.put("subtime", bean.getLength());
                map.put("submoney", bean.getPrice());
                // Each worker entry gets its own copy of the same zkuser list, built from every
                // buckle worker's id, name and price.
                if (type.equals("3")) {//转扣
                    List<Map<String, Object>> zkuser = new ArrayList<>();
                    for (WorkerBean bean1 : buckleList) {
                        Map<String, Object> zkMap = new HashMap<>();
                        zkMap.put("worker_fid", bean1.getId());
                        zkMap.put("worker_fname", bean1.getUname());
                        zkMap.put("zkbmoney", bean1.getPrice());
                        zkuser.add(zkMap);
                    }
                    map.put("zkuser", zkuser);
                }

                workers.add(map);
            } else {
                showMsg(bean.getUname() + "的工长或工价为空");
                return;
            }
        }
        // Latitude and longitude are sent as strings by concatenation, and the project id comes
        // from projectBean. The workers list is sent as one JSON string, together with the picked
        // building and floor ids, the remark and the type.
        mPresenter.punch(mapLocation.getAddress(), mapLocation.getLatitude() + "", mapLocation.getLongitude() + "", picture,
                projectBean.getProject_id(), GsonUtils.toJsonString(workers), build_id, floor_id,
                etRemark.getText().toString(), type);
    }

    /**
     * Must be called before the view is set up, because initView reads type, the lists and
     * projectBean without null checks. The lists are stored by reference, not copied.
     */
    public void setList(List<WorkerBean> total, List<WorkerBean> beanList, String type, ProjectBean bean, AMapLocation location, String picture) {
        this.totalList = total;
        this.beanList = beanList;
        this.type = type;
        this.projectBean = bean;
        this.mapLocation = location;
        this.picture = picture;
    }

    /**
     * Handles taps on the three header rows, which are wired in initView rather than through the
     * binding annotations.
     */
    class MyClick implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.pgh_buckle:
                    Bundle bundle = new Bundle();
                    // Sends the pickable workers and the current buckle selection as JSON so the
                    // activity can show both. Request code 1 matches the check in
                    // onActivityResult.
                    bundle.putString("json", GsonUtils.toJsonString(selectList));
                    bundle.putString("list", GsonUtils.toJsonString(buckleList));
                    setIntent(PunchBuckleActivity.class, bundle, 1);
                    break;
                case R.id.pgh_build:
                    // Level 1 asks for buildings of the current project with an empty parent id.
                    // Level 2 below asks for floors of the picked building and is refused until
                    // one is picked.
                    mPresenter.getBuildFloor(1, project_id, "");
                    break;
                case R.id.pgh_floor:
                    if (TextUtils.isEmpty(build_id)) {
                        showMsg("请选择楼栋/区段");
                        return;
                    }
                    mPresenter.getBuildFloor(2, project_id, build_id);
                    break;
            }
        }
    }

    /**
     * Called with the level that was requested. An empty or null result goes straight to the add
     * prompt (12 for a building, 13 for a floor). Otherwise the entries are mapped to picker items
     * and shown with the current id preselected.
     */
    @Override
    public void getBuildFloor(int type, List<BuildBean> beanList) {
        if (beanList == null || beanList.size() == 0) {
            if (type == 1) {
                addType("新增楼栋", "请填写楼栋名称", 12);
            } else {
                addType("新增楼层", "请填写楼层名称", 13);
            }
            return;
        }
        List<DialogBean> list = new ArrayList<>();
        for (BuildBean bean : beanList) {
            DialogBean dialog = new DialogBean();
            dialog.setId(bean.getId());
            dialog.setTitle(bean.getTitle());
            list.add(dialog);
        }
        setSingle(list, type == 1 ? build_id : floor_id, type);
    }

    /**
     * A successful punch closes the dialog and also finishes PunchGroupActivity from the activity
     * stack.
     */
    @Override
    public void punch() {
        dismiss();
        ActivityStack.getInstance().finishActivity(PunchGroupActivity.class);
    }

    /**
     * Project results open the same single picker, with type 3 so that a pick updates project_id
     * and the project label.
     */
    @Override
    protected void projectSuccess(List<DialogBean> beanList) {
        super.projectSuccess(beanList);
        setSingle(beanList, project_id, 3);
    }

    /**
     * Shows a one-column picker. The first listener stores the chosen id by type, and the second
     * handles the picker's delete (1) and add (2) actions. Type 3 has no delete or add branch, so
     * those actions do nothing for projects.
     */
    private void setSingle(List<DialogBean> beanList, String id, int type) {
        pickerUtils.showPickerViewSingle(beanList, id, "", true, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                String id = beanList.get(options1).getId();
                String title = beanList.get(options1).getTitle();
                switch (type) {
                    case 1:
                        // Changing the building clears floor_id and its label, because a floor id
                        // only belongs to the building it was loaded for.
                        build_id = id;
                        tvBuild.setText(title);
                        floor_id = "";
                        tvFloor.setText("");
                        break;
                    case 2:
                        floor_id = id;
                        tvFloor.setText(title);
                        break;
                    case 3:
                        project_id = id;
                        tvProject.setText(title);
                        break;
                }
            }
        }, new OnClickListener<Integer>() {
            @Override
            public void onclick(Integer isNew) {
                // The delete list puts pickerUtils.addAllList() entries ahead of the loaded items,
                // but the emptiness check only counts the loaded items.
                List<DialogBean> list = new ArrayList<>();
                list.addAll(pickerUtils.addAllList());
                list.addAll(beanList);
                if (isNew == 1) {//删除
                    switch (type) {
                        case 1:
                            if (beanList.size() == 0) {
                                showMsg("暂无可删除的楼栋");
                                return;
                            }
                            del(list, 1);
                            break;
                        case 2:
                            if (beanList.size() == 0) {
                                showMsg("暂无可删除的楼层");
                                return;
                            }
                            del(list, 2);
                            break;
                    }
                } else if (isNew == 2) {//新增
                    switch (type) {
                        case 1:
                            addType("新增楼栋", "请填写楼栋名称", 12);
                            break;
                        case 2:
                            addType("新增楼层", "请填写楼层名称", 13);
                            break;
                    }
                }
            }
        });
    }

    private void del(List<DialogBean> beanList, int type) {
        multiselectDialog(beanList, type, new OnClickListener<List<DialogBean>>() {
            @Override
            public void onclick(List<DialogBean> list) {
                // Only the first selected entry is deleted; an empty selection sends nothing.
                if (list.size() == 0) return;
                delFloorNet(type, list.get(0).getId());
            }
        });
    }

    /**
     * Posts the id to the building or floor delete URL, with the enterprise id as a team_id query
     * parameter. On success, the server's text is shown, the loading state is hidden and the
     * picker is closed. On error, only the loading state is hidden.
     */
    private void delFloorNet(int type, String id) {
        Map<String, String> requestMap = new HashMap<>();
        requestMap.put("id", id);
        String url = type == 1 ? HttpUrl.DelBuilding : HttpUrl.DelFloor;
        RxHttpFormParam.postForm(url + "?team_id=" + Constant.EnterpriseId).addAll(requestMap).asResponse(String.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Throwable {
                        showMsg(s);
                        hideLoading();
                        pickerUtils.hidePickView();
                    }
                }, new OnError() {
                    @Override
                    public void onError(ErrorInfo error) throws Exception {
                        hideLoading();
                    }
                });
    }

    /**
     * Prompts for a name and posts it. Type 12 posts a building; any other type posts a floor and
     * sends the picked build_id as its parent. Both carry the project id, the user id and the
     * team_id query. A blank name is refused before any request.
     */
    private void addType(String title, String hint, int type) {
        add(title, hint, type, new OnClickListener<String>() {
            @Override
            public void onclick(String s) {
                if (isEmpty(s)) {
                    showMsg("请填写名称");
                    return;
                }
                String url;
                Map<String, String> requestMap = new HashMap<>();
                if (type == 12) {
                    url = HttpUrl.MakeBillBuilding;
                } else {
                    url = HttpUrl.MakeBillFloor;
                    requestMap.put("building_id", build_id);
                }
                url = url + "?team_id=" + Constant.EnterpriseId;
                requestMap.put("title", s);
                requestMap.put("project_id", project_id);
                requestMap.put("login_uid", Constant.EnterpriseUserId);
                requestAddBuildingOrFloor(url, requestMap, new WriteNoteContract.AddStafferCallback() {
                    @Override
                    public void addStaffer(NoteStaffBean s) {
                        pickerUtils.hidePickView();
                    }
                });
            }
        });
    }

    //新增楼栋/楼层
    private void requestAddBuildingOrFloor(String url, Map<String, String> requestMap, WriteNoteContract.AddStafferCallback addStafferCall) {
        // The response is parsed as NoteStaffBean and passed to the AddStafferCallback. The only
        // caller here just closes the picker, so the new entry appears when the list is loaded
        // again.
        RxHttpFormParam.postForm(url).addAll(requestMap).asResponse(NoteStaffBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<NoteStaffBean>() {
                    @Override
                    public void accept(NoteStaffBean bean) throws Throwable {
                        hideLoading();
                        showMsg("添加成功");
                        addStafferCall.addStaffer(bean);
                    }
                }, new OnError() {
                    @Override
                    public void onError(ErrorInfo error) throws Exception {
                        hideLoading();
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtils.e(requestCode + "-" + resultCode);
        // Only the buckle picker's request code 1 with result code 2 is handled; other results are
        // only logged.
        if (requestCode == 1 && resultCode == 2) {
            String json = data.getStringExtra("json");
            buckleList.clear();
            // The previous selection is replaced by the returned JSON list. The names are joined
            // by TextUtil.listToString into the label that submit checks for type "3".
            buckleList = GsonUtils.jsonToList(json, WorkerBean.class);
            List<String> list = new ArrayList<>();
            for (WorkerBean bean : buckleList) {
                list.add(bean.getUname());
            }
            tvBuckle.setText(TextUtil.listToString(list));
        }
    }
}
