/*
 * Screen for creating or editing a clock-in rule: the user picks a rule type, a project, members,
 * days, a start and end time and a location, and the chosen ids are kept in string fields and sent
 * to the presenter on save. When opened with an "id" extra, the presenter loads the rule and calls
 * back getDetail, which fills both the fields and the labels. Pickers and dialogs write their
 * choices back through callbacks. The member screen and the map screen answer through
 * onActivityResult under request codes 1 and 2. Rule type "2" hides the location and time rows,
 * whether it is chosen in the picker or loaded.
 */
package com.obvalia.cad.mvp.ui.activity.workbench.punch;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.services.core.PoiItem;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.obvalia.cad.R;
import com.obvalia.cad.custom.TitleBar;
import com.obvalia.cad.interfaces.OnClickListener;
import com.obvalia.cad.mvp.base.BaseActivity;
import com.obvalia.cad.mvp.contract.workbench.punch.PunchRuleEditContract;
import com.obvalia.cad.mvp.model.workbench.punch.PunchRuleEditModel;
import com.obvalia.cad.mvp.presenter.workbench.punch.PunchRuleEditPresenter;
import com.obvalia.cad.mvp.ui.activity.main.MapActivity;
import com.obvalia.cad.mvp.ui.bean.mail.MailBean;
import com.obvalia.cad.mvp.ui.bean.mail.ProjectBeanNew;
import com.obvalia.cad.mvp.ui.bean.main.DialogBean;
import com.obvalia.cad.mvp.ui.bean.main.MapBean;
import com.obvalia.cad.mvp.ui.bean.workbench.punch.PunchRuleInfoBean;
import com.obvalia.cad.utils.DateUtils;
import com.obvalia.cad.utils.GsonUtils;
import com.obvalia.cad.utils.TextUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class PunchRuleEditActivity extends BaseActivity<PunchRuleEditContract.Model, PunchRuleEditContract.View, PunchRuleEditContract.Presenter> implements PunchRuleEditContract.View {

    @BindView(R.id.pre_type)
    AppCompatTextView preType;
    @BindView(R.id.pre_name)
    AppCompatTextView preName;
    @BindView(R.id.pre_member)
    AppCompatTextView preMember;
    @BindView(R.id.pre_date)
    AppCompatTextView preDate;
    @BindView(R.id.pre_time)
    AppCompatTextView preTime;
    @BindView(R.id.pre_location)
    AppCompatTextView preLocation;
    @BindView(R.id.pre_del)
    AppCompatTextView preDel;
    @BindView(R.id.pre_title)
    TitleBar preTitle;
    @BindView(R.id.pre_etime)
    AppCompatTextView preEtime;
    @BindView(R.id.locationView)
    LinearLayout locationView;
    @BindView(R.id.timeView)
    LinearLayout timeView;
    @BindView(R.id.pre_save)
    AppCompatTextView preSave;

    /**
     * Starts as rule type "1". It must stay a numeric string, because the member button parses it
     * with Integer.parseInt.
     */
    private String typeId = "1";
    //执行人员id串
    private String dk_person = "";
    private String project_id = "";
    /**
     * Defaults to every day id from 1 to 7. It is replaced from the loaded rule or by the day
     * dialog.
     */
    private String date_id = "1-2-3-4-5-6-7";
    private String id = "";
    /**
     * dceid and dcename are handed to the map screen and overwritten by its answer. dcename is
     * saved with "米" stripped, so the default "300米" is sent as "300".
     */
    private String dceid = "3";
    private String dcename = "300米";
    private String lat = "";
    private String lng = "";
    private String position = "";

    @Override
    public PunchRuleEditContract.View createView() {
        return this;
    }

    @Override
    protected void initView() {
        // An empty or absent id means a new rule. In that case the delete button is hidden and no
        // detail is fetched.
        id = getIntent().getStringExtra("id");
        preTitle.getTvRight().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        preDel.setVisibility(isEmpty(id) ? View.GONE : View.VISIBLE);
        if (!isEmpty(id)) {
            mPresenter.getDetail(id);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_punch_rule_edit;
    }

    @Override
    public PunchRuleEditContract.Model createModel() {
        return new PunchRuleEditModel();
    }

    @Override
    public PunchRuleEditContract.Presenter createPresenter() {
        return new PunchRuleEditPresenter();
    }


    @OnClick({R.id.pre_type, R.id.pre_name, R.id.pre_member, R.id.pre_date, R.id.pre_time, R.id.pre_location, R.id.pre_del, R.id.pre_etime, R.id.pre_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.pre_type:
                // The type can only be picked for a new rule; once a rule has an id its type stays
                // fixed.
                if (TextUtils.isEmpty(id)) {
                    mPresenter.getType();
                }
                break;
            case R.id.pre_name:
                getProjectNew();
                break;
            case R.id.pre_member:
                Bundle bundle = new Bundle();
                // The member screen answers with requestCode 1 and resultCode 2, which
                // onActivityResult handles.
                bundle.putInt("type", Integer.parseInt(typeId));
                bundle.putString("id", dk_person);
                setIntent(PunchRuleMemberSetActivity.class, bundle, 1);
                break;
            case R.id.pre_date:
                mPresenter.getDay();
                break;
            case R.id.pre_time:
                setTime(1);
                break;
            case R.id.pre_location:
                //跳转地图
                Bundle bundle1 = new Bundle();
                bundle1.putInt("type", 1);
                bundle1.putString("id", dceid);
                bundle1.putString("title", dcename);
                bundle1.putString("project_id", "");
                // The map screen answers with requestCode 2 and resultCode 2 or 3, each carrying a
                // different JSON shape.
                setIntent(MapActivity.class, bundle1, 2);
                break;
            case R.id.pre_del:
                //删除
                del();
                break;
            case R.id.pre_etime:
                setTime(2);
                break;
            case R.id.pre_save:
                // The schedule is sent as days, a comma, then start and end joined by "-". For
                // example, the days "1-2-3-4-5-6-7" with times A and B give "1-2-3-4-5-6-7,A-B".
                mPresenter.onAdd(typeId, dk_person, date_id + "," + preTime.getText().toString() + "-" + preEtime.getText().toString(), id, project_id, lat, lng, dcename.replace("米", ""), position);
                break;
        }
    }

    private void del() {
        // The rule is deleted only after the confirmation dialog's callback fires; the id passed
        // is the one read in initView.
        tip("确认删除规则?", 1, new OnClickListener<Integer>() {
            @Override
            public void onclick(Integer integer) {
                mPresenter.del(id);
            }
        });

    }

    /**
     * Called by the presenter with the loaded rule. It restores every value that the save call
     * sends, so saving without changes re-sends the loaded values.
     */
    @Override
    public void getDetail(PunchRuleInfoBean info) {
        typeId = info.getType();//类型
        preType.setText(info.getType_name());//	类型名称
        project_id = info.getProject_id();
        preName.setText(info.getTitle());//规则标题
        date_id = info.getDk_day();
        preDate.setText(DateUtils.getDateRange(date_id));//1-2-3-4-5-6-7	打卡日
        lat = info.getLat();
        lng = info.getLng();
        position = info.getAddress();
        dcename = info.getRadius();
        // dk_time is expected as "start-end". For example, "09:00-18:00" splits into "09:00" and
        // "18:00". With fewer than two parts, both time labels keep their current text.
        String[] str = info.getDk_time().split("-");
        if (str.length >= 2) {
            preTime.setText(str[0]);
            preEtime.setText(str[1]);
        }
        preLocation.setText(info.getAddress());
        // These local lists shadow the field id, so the rule id itself is left unchanged here.
        List<String> id = new ArrayList<>();
        List<String> name = new ArrayList<>();
        for (int i = 0; i < info.getPerson_name().size(); i++) {
            id.add(info.getPerson_name().get(i).getId());
            name.add(info.getPerson_name().get(i).getXinming());
        }
        //执行人员id串
        dk_person = TextUtil.listToString(id);
        preMember.setText(TextUtil.listToString(name));
        // Row visibility follows the loaded type, using the same rule as the type picker.
        if (TextUtils.equals(typeId, "2")) {
            locationView.setVisibility(View.GONE);
            timeView.setVisibility(View.GONE);
        } else {
            locationView.setVisibility(View.VISIBLE);
            timeView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void getType(String type) {
        // When the presenter reports "1", every rule type is offered; any other answer limits the
        // picker to the first entry only.
        if (isEquals("1", type)) {
            setSingle(1, pickerUtils.addPunchList(), typeId, "规则类型");
        } else {
            setSingle(1, pickerUtils.addPunchList().subList(0, 1), typeId, "规则类型");
        }
    }

    @Override
    protected void projectSuccess(List<DialogBean> list) {
        super.projectSuccess(list);
        // Opens the project picker with the current project_id preselected, once the base class
        // has loaded the projects.
        setSingle(2, list, project_id, "项目");
    }

    @Override
    public void getDay(List<DialogBean> list) {
        setDate(list);
    }


    /**
     * 选择打卡日
     */
    public void setDate(List<DialogBean> beanList) {

        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("请选择权限");
        // The dialog starts with no day ticked, even when date_id already holds days. The dialog
        // writes each tick into boolArray, and the confirm handler reads it back.
        final String[] region = new String[beanList.size()];
        boolean[] boolArray = new boolean[beanList.size()];
        for (int i = 0; i < beanList.size(); i++) {
            region[i] = beanList.get(i).getTitle();
            boolArray[i] = false;
        }
        builder.setMultiChoiceItems(region, boolArray, new DialogInterface.OnMultiChoiceClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i, boolean b) {

            }
        });
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                List<String> listPas = new ArrayList<>();
                List<String> listFunc = new ArrayList<>();
                // Only ticked rows are collected, in list order. Their ids are joined by
                // TextUtil.listToString2 into the new date_id.
                for (int i = 0; i < boolArray.length; i++) {
                    if (boolArray[i]) {
                        listPas.add(beanList.get(i).getId());
                        listFunc.add(beanList.get(i).getTitle());
                    }
                }
                date_id = TextUtil.listToString2(listPas);
                preDate.setText(DateUtils.getDateRange(date_id));
                dialog.dismiss();
            }
        });

        builder.show();

    }

    /**
     * 设置选择
     *
     * @param type     1规则类型，2项目
     * @param beanList 可选列表
     * @param id       当前选中的id
     */
    private void setSingle(int type, final List<DialogBean> beanList, String id, String title) {
        pickerUtils.showPickerViewSingle(beanList, id, title, type == 2, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // options1 indexes beanList directly. Type 1 sets the rule type and row
                // visibility; type 2 sets the project and shows the list entry's group in the
                // location label.
                String selectId = beanList.get(options1).getId();
                String name = beanList.get(options1).getTitle();
                if (type == 1) {
                    typeId = selectId;
                    preType.setText(name);
                    locationView.setVisibility(isEquals(selectId, "2") ? View.GONE : View.VISIBLE);
                    timeView.setVisibility(isEquals(selectId, "2") ? View.GONE : View.VISIBLE);
                } else {
                    project_id = selectId;
                    preName.setText(name);
                    preLocation.setText(beanList.get(options1).getGroup());
                }


            }
        }, new OnClickListener<Integer>() {
            @Override
            public void onclick(Integer integer) {
                // The extra actions work only for the project picker. Code 1 deletes projects and
                // code 2 adds one; the rule-type picker ignores both.
                if (integer == 1) {
                    if (type == 2) {
                        // With no projects, a message is shown and no delete dialog opens.
                        if (beanList.size() == 0) {
                            showMsg("无可删除的项目");
                            return;
                        }
                        // The entries from pickerUtils.addAllList are inserted at the front of the
                        // same list the picker was shown with. The multi-select dialog then lists
                        // them before the projects.
                        beanList.addAll(0, pickerUtils.addAllList());
                        PunchRuleEditActivity.this.multiselectDialog(beanList, 1, new OnClickListener<List<DialogBean>>() {
                            @Override
                            public void onclick(List<DialogBean> dialogBeans) {
                                for (DialogBean dialogBean : dialogBeans) {
                                    // Each chosen entry's id is passed to deleteProjectNew one at
                                    // a time.
                                    deleteProjectNew(dialogBean.getId());
                                }
                            }
                        });
                    }
                } else if (integer == 2 && type == 2) {
                    addProjectDialog();
                }

            }
        });
    }


    @Override
    protected void addProjectDialog() {
        add("添加项目", "请认真填写项目名称(不可修改)", 11, new OnClickListener<String>() {
            @Override
            public void onclick(String s) {
                // An empty name stops here with a message; only a non-empty name reaches
                // createProjectNew.
                if (isEmpty(s)) {
                    showMsg("请填写项目");
                    return;
                }
                createProjectNew(s);
            }
        });
    }

    @Override
    protected void addProjectSuccess(ProjectBeanNew projectBean) {
        super.addProjectSuccess(projectBean);
        // A newly created project becomes the current choice, but only when the base class passes
        // a non-null bean.
        if (projectBean != null) {
            project_id = projectBean.getId();
            preName.setText(projectBean.getTitle());
        }
    }

    /**
     * 设置时间
     *
     * @param timeType 1开始时间，2结束时间
     */
    private void setTime(int timeType) {
        pickerUtils.showHM(new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // timeType 1 writes the start label and any other value writes the end label. The
                // labels themselves are what the save call reads.
                if (timeType == 1) {
                    preTime.setText(DateUtils.getTime3(date.getTime()));
                } else {
                    preEtime.setText(DateUtils.getTime3(date.getTime()));
                }
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == 2) {
            // The member list arrives as JSON under "list". Names and ids are gathered in the same
            // order, so the labels line up with dk_person.
            List<MailBean> mailList = GsonUtils.jsonToList(data.getStringExtra("list"), MailBean.class);
            List<String> mail = new ArrayList<>();
            List<String> mailId = new ArrayList<>();
            for (int i = 0; i < mailList.size(); i++) {
                mail.add(mailList.get(i).getXinming());
                mailId.add(mailList.get(i).getId());
            }
            //执行人员id串
            dk_person = TextUtil.listToString(mailId);
            preMember.setText(TextUtil.listToString(mail));
        } else if (requestCode == 2) {
            // resultCode 2 carries a PoiItem JSON, and the address is its area name followed by
            // its snippet. resultCode 3 carries a MapBean JSON that already holds lat, lng and a
            // name.
            if (resultCode == 2) {
                //打包json
                String jsonStr = data.getStringExtra("json");
                //地址id
                dceid = data.getStringExtra("id");
                //地址名称
                dcename = data.getStringExtra("title");
                PoiItem info = GsonUtils.gsonToBean(jsonStr, PoiItem.class);
                // The coordinates are kept as strings by prefixing "", matching how lat and lng
                // are sent on save.
                lat = "" + info.getLatLonPoint().getLatitude();
                lng = "" + info.getLatLonPoint().getLongitude();
                position = info.getAdName() + info.getSnippet();
                preLocation.setText(position);
            } else if (resultCode == 3) {
                //打包json
                String jsonStr = data.getStringExtra("json");
                //地址id
                dceid = data.getStringExtra("id");
                //地址名称
                dcename = data.getStringExtra("title");
                //解析json
                MapBean info = GsonUtils.gsonToBean(jsonStr, MapBean.class);
                lat = info.getLat();
                lng = info.getLng();
                position = info.getName();
                preLocation.setText(position);
            }
        }
    }
}
