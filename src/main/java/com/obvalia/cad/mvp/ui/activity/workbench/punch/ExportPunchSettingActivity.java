/*
 * Collects a date range, project, clock-in type and person, asks the presenter to export punch
 * records for them, and downloads the returned file. initView reads the type, id and title extras:
 * type 1 (the default) lets the user pick project, type and person, while any other type fixes the
 * person to the passed id and the clock-in type to 1. Submit checks the choices, then initStorage
 * leads to storageSuccess, which calls checkPerssion; getPerssionSuccess with type 0 calls
 * presenter.export, and its reply arrives in export(). Project lists arrive in projectSuccess,
 * person lists in getData, and both open the shared single picker in setSingle.
 */
package com.obvalia.cad.mvp.ui.activity.workbench.punch;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.obvalia.cad.R;
import com.obvalia.cad.common.Constant;
import com.obvalia.cad.mvp.base.BaseActivity;
import com.obvalia.cad.mvp.contract.workbench.punch.ExportPunchSettingContract;
import com.obvalia.cad.mvp.model.workbench.punch.ExportPunchSettingModel;
import com.obvalia.cad.mvp.presenter.workbench.punch.ExportPunchSettingPresenter;
import com.obvalia.cad.mvp.ui.bean.mail.ProjectBeanNew;
import com.obvalia.cad.mvp.ui.bean.main.DefaultBean;
import com.obvalia.cad.mvp.ui.bean.main.DialogBean;
import com.obvalia.cad.mvp.ui.bean.workbench.daily.ExportBean;
import com.obvalia.cad.utils.DateUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class ExportPunchSettingActivity extends BaseActivity<ExportPunchSettingContract.Model, ExportPunchSettingContract.View, ExportPunchSettingContract.Presenter> implements ExportPunchSettingContract.View {

    @BindView(R.id.starTime)
    TextView starTime;
    @BindView(R.id.endTime)
    TextView endTime;
    /**
     * Empty means no project is chosen; submit refuses to continue in type 1 mode while it is
     * empty.
     */
    private String project_id = "";
    /**
     * Screen mode from the intent, default 1; only mode 1 enables the pickers and the hint view.
     */
    private int type;
    @BindView(R.id.tvName)
    TextView tvName;
    /**
     * Person id sent to export: the logged-in user for non-admins, the intent id outside mode 1,
     * and cleared whenever an admin changes the clock-in type.
     */
    private String ids;
    @BindView(R.id.tvProject)
    TextView tvProject;
    /**
     * Clock-in type: 0 means none chosen yet and blocks both the person picker and submit; the
     * type picker sets 1 or 2.
     */
    private int mType = 0;
    @BindView(R.id.tvType)
    TextView tvType;
    @BindView(R.id.btnSubmit)
    TextView btnSubmit;
    /**
     * Stays null until the first projectSuccess reply, which lets that method tell the initial
     * load apart from a later picker request.
     */
    List<DialogBean> projectList = null;
    @BindView(R.id.hintView)
    LinearLayout hintView;
    private String user_id;
    /**
     * Year and month joined by "-", either from the title extra or built from today's date.
     */
    private String currentYearMonth;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_export_punch_setting;
    }

    @Override
    public ExportPunchSettingContract.Model createModel() {
        return new ExportPunchSettingModel();
    }

    @Override
    public ExportPunchSettingContract.Presenter createPresenter() {

        return new ExportPunchSettingPresenter();
    }

    @Override
    public ExportPunchSettingContract.View createView() {
        return this;
    }

    @Override
    protected void initView() {
        // Runs before the extras are read; its first reply only stores the list and, for
        // non-admins, preselects the first project.
        getProjectNew();
        type = getIntent().getIntExtra("type", 1);
        user_id = getIntent().getStringExtra("id");
        // Neither admin nor founder: the person is fixed to the logged-in user and the person tap
        // below does nothing.
        if (!Constant.isAdmin && !Constant.isFounder) {
            ids = Constant.loginBean.getUser_id();
            tvName.setText(Constant.loginBean.getUsername());
        }
        currentYearMonth = getIntent().getStringExtra("title");
        // Without a title the range runs from day 1 of the current month to today, built by plain
        // concatenation: month 3, day 15 gives "<year>-3-1" to "<year>-3-15".
        if (isEmpty(currentYearMonth)) {
            starTime.setText(DateUtils.getYear() + "-" + DateUtils.getMonth() + "-1");
            endTime.setText(DateUtils.getYear() + "-" + DateUtils.getMonth() + "-" + DateUtils.getDay());
            currentYearMonth=DateUtils.getYear() + "-" + DateUtils.getMonth();
        } else {
            // The title is parsed as "yyyy-MM" and the range covers its whole month; a 30-day
            // month gives title + "-1" to title + "-30".
            Date date = DateUtils.strToDateLong(currentYearMonth, "yyyy-MM");
            int daysOfMonth = DateUtils.getDaysOfMonth(date);
            starTime.setText(currentYearMonth + "-1");
            endTime.setText(currentYearMonth + "-" + daysOfMonth);

        }

        if (type == 1) {
            hintView.setVisibility(View.VISIBLE);
            starTime.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
            endTime.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
            tvProject.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A second project request only comes from here, so only admins and founders
                    // ever reach the picker branch of projectSuccess.
                    if (Constant.isFounder || Constant.isAdmin) {

                        getProjectNew();
                    }
                }
            });
            tvType.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Kind 3 opens the clock-in type picker, with the current label passed as the
                    // preselected id.
                    setSingle(3, pickerUtils.addPunchType(), tvType.getText().toString(), "打卡类型");

                }
            });
            tvName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The person list depends on the clock-in type, so a type must be chosen
                    // first.
                    if (mType == 0) {
                        showMsg("请选择打卡类型");
                        return;
                    }
                    if (Constant.isAdmin || Constant.isFounder) {

                        // The reply arrives in getData(type, data), which builds and opens the
                        // person picker.
                        mPresenter.getData(mType, project_id);
                    }
                }
            });
        } else {
            // Outside mode 1 the person comes from the intent and the type is forced to 1, which
            // also satisfies the mType check on submit.
            ids = user_id;
            mType = 1;
            hintView.setVisibility(View.GONE);
        }
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A project is required only in mode 1; in every mode a clock-in type must be set.
                if (!isEmpty(project_id) || type != 1) {
                    if (mType == 0) {
                        showMsg("请选择打卡类型");
                        return;
                    }
                    initStorage();
                } else {
                    showMsg("请选择项目");
                }
            }
        });
    }

    @Override
    protected void storageSuccess() {
        super.storageSuccess();
        // getPerssionSuccess below acts only when called with type 0.
        checkPerssion(1, 0, false);
    }

    @Override
    protected void getPerssionSuccess(int type) {
        super.getPerssionSuccess(type);
        if (type==0){
            // Sends the text currently shown in the start and end fields, so the range is whatever
            // initView or a picker last wrote there.
            mPresenter.export(mType,starTime.getText().toString(),endTime.getText().toString(), project_id, ids);
        }
    }




    @Override
    public void export(ExportBean bean) {
        // Loading is hidden even when the reply is null, in which case nothing is downloaded.
        hideLoading();
        if (bean!=null) {
            // The file name is name, a dot and suffix, so name "report" with suffix "xls" becomes
            // "report.xls".
            downlowd(bean.getUrl(),bean.getName()+"."+bean.getSuffix());
        }
    }

    private void setTime(int typeTime) {
        String[] split = currentYearMonth.split("-");
        Calendar calendar = Calendar.getInstance();
        calendar.set(Integer.parseInt(split[0]), Integer.parseInt(split[1])-1, 1);
        pickerUtils.showNowYM(calendar, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                if (typeTime == 1) {
                    starTime.setText(DateUtils.getTime2(date.getTime()));
                } else {
                    endTime.setText(DateUtils.getTime2(date.getTime()));
                }
            }
        });
    }

    @Override
    protected void projectSuccess(List<DialogBean> data) {
        super.projectSuccess(data);
        // The first reply only stores the list. Later replies open the picker, but only when at
        // least one project exists.
        if (projectList == null) {
            projectList = data;
            // Non-admins cannot open the project picker, so they get the first project
            // preselected; an empty list leaves project_id empty and submit keeps asking for a
            // project.
            if (!Constant.isFounder && !Constant.isAdmin && data.size() > 0) {
                project_id = data.get(0).getId();
                tvProject.setText(data.get(0).getTitle());
            }
        } else {
            // The current project_id is passed as the preselected entry.
            if (data.size() > 0)
                setSingle(1, data, project_id, "项目");

        }
    }

    /**
     * Starts the list with the entries from pickerUtils.addAll(), then adds one entry per person,
     * whose id is user_id for type 1 and werid for any other type.
     */
    @Override
    public void getData(int type, List<DefaultBean> data) {
        List<DialogBean> list = new ArrayList<>();
        list.addAll(pickerUtils.addAll());
        for (DefaultBean datum : data) {
            DialogBean m = new DialogBean();
            m.setTitle(datum.getUname());
            m.setId(type == 1 ? datum.getUser_id() : datum.getWerid());
            list.add(m);
        }
        // Kind 2 opens the person picker with the current ids preselected.
        setSingle(2, list, ids, "打卡人员");
    }

    /**
     * Shared single-column picker: kind 1 sets the project, 2 sets the person, and any other kind
     * sets the clock-in type; only the first option index is read.
     */
    private void setSingle(int type, List<DialogBean> list, String id, String title) {
        pickerUtils.showPickerViewSingle(list, id, title, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                String id = list.get(options1).getId();
                String title = list.get(options1).getTitle();
                if (type == 1) {
                    project_id = id;
                    tvProject.setText(title);
                } else if (type == 2) {
                    ids = id;
                    tvName.setText(title);
                } else {
                    // Exact title match: "个人打卡" gives 1 and any other title gives 2; for admins
                    // the person is cleared because the person list differs by type.
                    mType = title.equals("个人打卡") ? 1 : 2;
                    tvType.setText(title);
                    if (Constant.isAdmin || Constant.isFounder) {
                        ids = "";
                        tvName.setText("");
                    }
                }
            }
        });
    }

    @Override
    protected void addProjectSuccess(ProjectBeanNew data) {
        super.addProjectSuccess(data);
        if (data != null) {
            tvProject.setText(data.getTitle());
            project_id = data.getId();
        }
    }
}
