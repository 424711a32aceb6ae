/*
 * Shows punch records for individual or team punches and lets the user filter them and approve or
 * reject pending entries. initView reads the mode, status, date and identity from the intent, sets
 * up the adapter, and asks the presenter for data; the presenter answers through getData and
 * approve. The fields pType, project_id, identity, state and date are shared by every reload, and
 * the pickers and the event handler change them before calling getData again. A title-bar button
 * switches the adapter into selection mode, in which taps toggle pending rows. The agree and
 * reject buttons then send the selected ids after the user confirms.
 */
package com.obvalia.cad.mvp.ui.activity.workbench.punch;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.obvalia.cad.R;
import com.obvalia.cad.common.Constant;
import com.obvalia.cad.custom.TitleBar;
import com.obvalia.cad.event.MessageEvent;
import com.obvalia.cad.interfaces.OnClickListener;
import com.obvalia.cad.mvp.base.BaseActivity;
import com.obvalia.cad.mvp.contract.workbench.punch.PunchTeamDetailContract;
import com.obvalia.cad.mvp.model.workbench.punch.PunchTeamDetailModel;
import com.obvalia.cad.mvp.presenter.workbench.punch.PunchTeamDetailPresenter;
import com.obvalia.cad.mvp.ui.adapter.workbench.punch.PunchTeamAdapter;
import com.obvalia.cad.mvp.ui.bean.mail.ProjectBean;
import com.obvalia.cad.mvp.ui.bean.main.DialogBean;
import com.obvalia.cad.mvp.ui.bean.workbench.punch.PunchTeamData;
import com.obvalia.cad.utils.GsonUtils;
import com.obvalia.cad.utils.TextUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * MVP view; the presenter created in createPresenter calls back into getData and approve.
 */
public class PunchTeamDetailActivity extends BaseActivity<PunchTeamDetailContract.Model, PunchTeamDetailContract.View, PunchTeamDetailContract.Presenter>
        implements PunchTeamDetailContract.View {
    @BindView(R.id.btnProject)
    LinearLayout btnProject;
    @BindView(R.id.tvProject)
    TextView tvProject;
    @BindView(R.id.tvPunch)
    AppCompatTextView tvPunch;
    @BindView(R.id.btnPunch)
    LinearLayout btnPunch;
    @BindView(R.id.tvStatus)
    TextView tvStatus;
    @BindView(R.id.btnStatus)
    LinearLayout btnStatus;
    @BindView(R.id.dataView)
    RecyclerView dataView;
    @BindView(R.id.tv)
    LinearLayout tv;
    @BindView(R.id.ptd_ll)
    LinearLayout ptdLl;
    @BindView(R.id.work_main_top)
    TitleBar topView;

    /**
     * project_id starts at "0" and stays there unless the JSON extra, a project picker choice or
     * projectSuccess replaces it; initView overwrites state and date from the intent.
     */
    private String project_id = "0", state = "0",date = "";
    private PunchTeamAdapter punchTeamAdapter;
    /**
     * Cached project choices; stays null until projectSuccess runs, and showProjectDialog relies
     * on that null.
     */
    private List<DialogBean> beanList;
    /**
     * True only in mode 1; decides whether the title-bar approve button reappears after the punch
     * type changes.
     */
    private boolean isIden = false;
    /**
     * mType is the mode read from the intent extra "type", and identity is passed unchanged to
     * every presenter call.
     */
    private int mType, pType = 1, identity = 0;

    // pType 1 个人打卡 2班组打卡


    @Override
    protected void initView() {
        state = getIntent().getStringExtra("state");
        date = getIntent().getStringExtra("date");
        mType = getIntent().getIntExtra("type", 0);
        identity = getIntent().getIntExtra("identity", 0);
        punchTeamAdapter = new PunchTeamAdapter();
        initRecycler(dataView, R.color.color_eeeeee, 0.5f, false);
        dataView.setAdapter(punchTeamAdapter);
        // Registers llContent as a child click view; without it the listener below never fires.
        punchTeamAdapter.addChildClickViewIds(R.id.llContent);
        punchTeamAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                PunchTeamData data = punchTeamAdapter.getData().get(position);
                // In selection mode a tap only toggles the row, and only when its status is 待审批;
                // outside selection mode the tap opens the detail screen.
                if (punchTeamAdapter.isShow()) {
                    if (!TextUtils.isEmpty(data.getStatus())) {
                        if (TextUtils.equals("待审批",data.getStatus())){
                            data.setSelect(!data.isSelect());
                            // Redraws every row so the new selection state shows.
                            punchTeamAdapter.notifyDataSetChanged();
                        }
                    }
                } else {
                    // 跳转到打卡统计详情
                    Bundle bundle = new Bundle();
                    // The id source follows the adapter's type (1 uses user_id, otherwise
                    // workerid), and the punch type is passed as a string.
                    bundle.putString("id", punchTeamAdapter.getType() == 1 ? data.getUser_id() : data.getWorkerid());
                    bundle.putString("date", date);
                    bundle.putString("type", pType + "");
                    setIntent(PunchStatisticsItemActivity.class, bundle);
                }
            }
        });
        // Hidden by default and shown again only in mode 1.
        topView.getTvRight().setVisibility(View.GONE);
        getKaoQinProject();
        // Mode 1 is individual punches with the approve button shown; any other mode is team
        // punches for a single project.
        if (mType == 1) {
            isIden = true;
            pType = 1;
            mPresenter.getData(pType, project_id, identity, state,date);
            topView.getTvRight().setVisibility(View.VISIBLE);
        } else {
            pType = 2;
            // Team mode takes its project from the JSON extra; if parsing yields null, project_id
            // stays "0". The project and punch-type pickers are disabled and the status filter is
            // hidden.
            ProjectBean bean = GsonUtils.gsonToBean(getIntent().getStringExtra("json"), ProjectBean.class);
            if (bean != null) {
                project_id = bean.getProject_id();
                tvProject.setText(bean.getProject_name());
            }
            btnPunch.setEnabled(false);
            btnProject.setEnabled(false);
            tvPunch.setText("班组打卡");
            punchTeamAdapter.setType(pType);
            btnStatus.setVisibility(View.GONE);
            mPresenter.getData(pType, project_id, identity, state,date);
        }
        // Enters selection mode by showing the agree, reject and cancel bar and switching the
        // adapter to its selectable display.
        topView.getTvRight().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ptdLl.setVisibility(View.VISIBLE);
                punchTeamAdapter.setType(pType);
                punchTeamAdapter.setShow(true);
            }
        });
    }

    @Override
    public PunchTeamDetailContract.Model createModel() {
        return new PunchTeamDetailModel();
    }

    @Override
    public PunchTeamDetailContract.Presenter createPresenter() {
        return new PunchTeamDetailPresenter();
    }

    @Override
    public void getData(List<PunchTeamData> beanList) {
        // Replaces the whole list with each response; no paging or merging happens here.
        punchTeamAdapter.setList(beanList);
    }

    @Override
    public void approve() {
        // Runs after an approval succeeds: it leaves selection mode and reloads with the current
        // filters.
        ptdLl.setVisibility(View.GONE);
        punchTeamAdapter.setType(pType);
        punchTeamAdapter.setShow(false);
        mPresenter.getData(pType, project_id, identity, state,date);
    }

    @Override
    public PunchTeamDetailContract.View createView() {
        return this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_punch_team_detail;
    }

    @OnClick({R.id.btnProject, R.id.btnPunch, R.id.btnStatus, R.id.ptd_agree, R.id.ptd_reject, R.id.ptd_cancel})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnProject:
                // Only founders or admins can change the project.
                if (Constant.isFounder || Constant.isAdmin) {
                    showProjectDialog();
                }
                break;
            case R.id.btnPunch:
                // Type 3 picker; the current label text serves as the preselected id.
                setSingle(3, pickerUtils.addPunchType(), tvPunch.getText().toString(), "打卡类型");
                break;
            case R.id.btnStatus:
                setSingle(1, pickerUtils.addPunchTypeList(), state, "状态");
                break;
            case R.id.ptd_agree:
                // Agree passes 2 and reject passes 1; showTip maps 1 to "2" and anything else to
                // "0". For example, agree sends "0".
                showTip(2);
                break;
            case R.id.ptd_reject:
                showTip(1);
                break;
            case R.id.ptd_cancel:
                // Cancel leaves selection mode without sending anything.
                ptdLl.setVisibility(View.GONE);
                punchTeamAdapter.setType(pType);
                punchTeamAdapter.setShow(false);
                break;
        }
    }

    private void showTip(int type) {
        List<String> strings = new ArrayList<>();
        // Collects the selected rows using the same id rule as the row click; pType and the
        // adapter's type stay equal because every change to pType also calls setType.
        for (PunchTeamData data : punchTeamAdapter.getData()) {
            if (data.isSelect()) {
                strings.add(pType == 1 ? data.getUser_id() : data.getWorkerid());
            }
        }
        // An empty selection shows a message and makes no request.
        if (strings.size() == 0) {
            showMsg("未选择审批的人员");
            return;
        }
        tip("您确认要执行此操作吗？", 1, new OnClickListener<Integer>() {
            @Override
            public void onclick(Integer integer) {
                // The selected ids are joined into one string for a single request.
                mPresenter.approve(pType, TextUtil.listToString(strings), date, type == 1 ? "2" : "0");
            }
        });
    }

    public void showProjectDialog() {
        // Until projectSuccess has cached a list, this defers to addProjectDialog; after that it
        // opens the picker over the cached list.
        if (beanList == null) {
            addProjectDialog();
        } else {
            setSingle(2, beanList, project_id, "项目");

        }
    }

    @Override
    protected void projectSuccess(List<DialogBean> projectBeans) {
        // In mode 1, a user who is neither founder nor admin gets the first returned project as
        // the default, taken before the extra entries are inserted.
        if (mType == 1 && projectBeans != null && projectBeans.size() > 0 && !Constant.isFounder && !Constant.isAdmin) {
            tvProject.setText(projectBeans.get(0).getTitle());
            project_id = projectBeans.get(0).getId();
        }
        // beanList and projectBeans are the same list object, so the entries inserted at index 0
        // next also appear in the cached picker list.
        beanList = projectBeans;
        projectBeans.addAll(0, pickerUtils.addzAll());
        super.projectSuccess(projectBeans);
    }

    /**
     * 单选选择器：type 1 状态，2 项目，3 打卡类型
     */
    private void setSingle(int type, List<DialogBean> beanList, String id, String title) {
        pickerUtils.showPickerViewSingle(beanList, id, title, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // options1 indexes the same list that was shown, so the chosen id and title come
                // from that list.
                String id = beanList.get(options1).getId();
                String title = beanList.get(options1).getTitle();
                if (type == 1) {
                    state = id;
                    // Choosing 全部 shows the placeholder label instead of the title.
                    tvStatus.setText(isEquals(title, "全部") ? "状态" : title);
                } else if (type == 2) {
                    project_id = id;
                    tvProject.setText(isEquals(title, "全部") ? "项目" : title);
                } else if (type == 3) {
                    tvPunch.setText(title);
                    // Titles other than these two leave pType unchanged.
                    if (title.equals("个人打卡")) {
                        pType = 1;
                        btnStatus.setVisibility(View.VISIBLE);
                        punchTeamAdapter.setType(pType);
                    } else if (title.equals("班组打卡")) {
                        pType = 2;
                        punchTeamAdapter.setType(pType);
                        btnStatus.setVisibility(View.GONE);
                    }
                    // Any punch-type change leaves selection mode, and the approve button returns
                    // only in mode 1.
                    punchTeamAdapter.setShow(false);
                    ptdLl.setVisibility(View.GONE);
                    topView.getTvRight().setVisibility(isIden ? View.VISIBLE : View.GONE);
                }
                // Every picker choice reloads using all current filters.
                mPresenter.getData(pType, project_id, identity, state,date);
            }
        });
    }

    @Override
    public void onMessageEvent(MessageEvent event) {
        super.onMessageEvent(event);
        // Only the refreshApprove message triggers a reload here; other events are handled by the
        // base class alone.
        if (event.getMessage().equals("refreshApprove")) {
            mPresenter.getData(pType, project_id, identity, state,date);
        }
    }
}
