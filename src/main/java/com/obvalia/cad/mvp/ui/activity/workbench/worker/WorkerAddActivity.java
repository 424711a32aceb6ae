/*
 * Edits, creates or shows a worker record. The intent's "type" picks the mode: 1 adds, 3 is
 * read-only, and any other value edits. Any mode other than 1 loads the record through the
 * presenter, and getDetail fills the form from it. ID-card and bank-card OCR fill the identity and
 * bank fields. Job type, project, group and employment state are chosen in single-choice pickers
 * built by setSingle, which also lead to add and delete dialogs. The ids and texts chosen are kept
 * in fields, and the complete button sends them to the presenter's onCreate.
 */
package com.obvalia.cad.mvp.ui.activity.workbench.worker;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.tencent.ocr.sdk.entity.BankCardOcrResult;
import com.tencent.ocr.sdk.entity.IdCardOcrResult;
import com.obvalia.cad.R;
import com.obvalia.cad.custom.MRatingBar;
import com.obvalia.cad.custom.NiceImageView;
import com.obvalia.cad.custom.TitleBar;
import com.obvalia.cad.interfaces.OnClickListener;
import com.obvalia.cad.interfaces.OnOcrListener;
import com.obvalia.cad.interfaces.OnResultListener;
import com.obvalia.cad.mvp.base.BaseActivity;
import com.obvalia.cad.mvp.contract.workbench.worker.WorkerAddContract;
import com.obvalia.cad.mvp.model.workbench.worker.WorkerAddModel;
import com.obvalia.cad.mvp.presenter.workbench.worker.WorkerAddPresenter;
import com.obvalia.cad.mvp.ui.bean.mail.ProjectBeanNew;
import com.obvalia.cad.mvp.ui.bean.main.DefaultBean;
import com.obvalia.cad.mvp.ui.bean.main.DialogBean;
import com.obvalia.cad.mvp.ui.bean.workbench.worker.GroupBean;
import com.obvalia.cad.mvp.ui.bean.workbench.worker.WorkerBean;
import com.obvalia.cad.utils.ImageConvertUtil;
import com.obvalia.cad.utils.OcrUtils;
import com.obvalia.cad.utils.PermissionUtils;

import java.util.ArrayList;
import java.util.List;

public class WorkerAddActivity extends BaseActivity<WorkerAddContract.Model, WorkerAddContract.View, WorkerAddContract.Presenter> implements WorkerAddContract.View {

    @BindView(R.id.work_add_title)
    TitleBar workAddTitle;
    @BindView(R.id.work_add_ocrInfo)
    AppCompatImageView workAddOcrInfo;
    @BindView(R.id.work_add_photo)
    NiceImageView workAddPhoto;
    @BindView(R.id.work_add_name)
    AppCompatEditText workAddName;
    @BindView(R.id.work_add_nation)
    AppCompatEditText workAddNation;
    @BindView(R.id.work_add_idNum)
    AppCompatEditText workAddIdNum;
    @BindView(R.id.work_add_address)
    AppCompatEditText workAddAddress;
    @BindView(R.id.work_add_tel)
    AppCompatEditText workAddTel;
    @BindView(R.id.work_add_bankName)
    AppCompatEditText workAddBankName;
    @BindView(R.id.work_add_banNum)
    AppCompatEditText workAddBanNum;
    @BindView(R.id.work_add_type)
    AppCompatTextView workAddType;
    @BindView(R.id.work_add_kill)
    MRatingBar workAddKill;
    @BindView(R.id.work_add_attain)
    MRatingBar workAddAttain;
    /**
     * Created and initialised in initView before any click can reach the OCR cases.
     */
    private OcrUtils ocrUtils;//ocr识别工具
    private String id;//工人id
    /**
     * Skill rating sent on submit as text; the float concatenates as "5.0" for the default 5.
     */
    private float star = 5;//设置默认星级
    private int type;//操作类型
    /**
     * Second rating, kept and sent the same way as star.
     */
    private float star1 = 5;//设置默认星级
    @BindView(R.id.work_add_state)
    AppCompatTextView workAddState;
    /**
     * Employment state id. "1" is shown as 在职 and any other value as 离职 in getDetail; it is sent
     * with the submit.
     */
    private String reside = "1";//工人状态
    @BindView(R.id.work_add_project)
    AppCompatTextView workAddProject;
    @BindView(R.id.work_add_group)
    AppCompatTextView workAddGroup;
    @BindView(R.id.work_add_remark)
    AppCompatEditText workAddRemark;
    @BindView(R.id.work_add_ocrBank)
    AppCompatImageView workAddOcrBank;

    /**
     * Ids of the chosen project, group and job type. They are null until chosen or loaded, and ""
     * after their item is deleted or the project changes. The group picker needs project_id and
     * the submit needs job_id.
     */
    private String project_id, tid, job_id;
    @BindView(R.id.wa_complete)
    AppCompatTextView waComplete;
    /**
     * Base64 of the last ID-card photo taken through OCR, passed to onCreate. It stays null when
     * no photo was taken.
     */
    private String base64;
    /**
     * URL set by uploadSuccess after the ID photo upload, and "" until then, so the submit always
     * gets a non-null value.
     */
    private String identityImagUrl = "";

    @Override
    protected void initView() {
        id = getIntent().getStringExtra("id");
        // A missing extra falls back to 1, so the screen opens in add mode and getDetail is not
        // requested.
        type = getIntent().getIntExtra("type", 1);
        ocrUtils = new OcrUtils();
        ocrUtils.init(getApplicationContext());
        // The title bar's right button runs the complete button's checks and submit, and does
        // nothing in read-only view mode.
        workAddTitle.getTvRight().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (type != 3) {
                    // Goes through the same switch as a tap on waComplete, so the title button
                    // gets the same required-field checks.
                    WorkerAddActivity.this.onClick(waComplete);
                }
            }
        });
        workAddKill.setStar(star);
        workAddKill.setOnRatingChangeListener(new MRatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChange(float RatingCount) {
                // Keeps the latest rating so the submit reads it without asking the view.
                star = RatingCount;
            }
        });
        workAddAttain.setStar(star1);
        workAddAttain.setOnRatingChangeListener(new MRatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChange(float RatingCount) {
                star1 = RatingCount;
            }
        });
        //查询详情点击完成后判断是否可以操作
        waComplete.setVisibility(type == 3 ? View.GONE : View.VISIBLE);//是否显示完成按钮,如果是查询就不显示,否则显示
        // Read-only mode disables every input and the two OCR buttons, so the record can only be
        // looked at.
        if (type == 3) {
            workAddOcrInfo.setVisibility(View.GONE);//身份证识别
            workAddOcrBank.setVisibility(View.GONE);//银行卡识别
            workAddName.setEnabled(false);//姓名
            workAddNation.setEnabled(false);//民族
            workAddIdNum.setEnabled(false);//身份证号
            workAddAddress.setEnabled(false);//地址
            workAddTel.setEnabled(false);//联系方式
            workAddBankName.setEnabled(false);//开户银行
            workAddBanNum.setEnabled(false);//银行卡号
            workAddType.setEnabled(false);//工种
            workAddProject.setEnabled(false);//项目所属
            workAddGroup.setEnabled(false);//班组信息
            workAddRemark.setEnabled(false);//备注
            // The rating bars are made unclickable rather than disabled so they still show the
            // stored stars.
            workAddKill.setClickable(false);//技能
            workAddAttain.setClickable(false);
        }
        if (type != 1) {
            // Edit and view modes load the record, and the result comes back through getDetail.
            mPresenter.getDetail(id);
        }
    }

    @Override
    public WorkerAddContract.Model createModel() {
        return new WorkerAddModel();
    }

    @Override
    public WorkerAddContract.Presenter createPresenter() {
        return new WorkerAddPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_worker_add;
    }

    @Override
    public WorkerAddContract.View createView() {
        return this;
    }

    @OnClick({R.id.work_add_type, R.id.wa_complete, R.id.work_add_ocrBank, R.id.work_add_ocrInfo, R.id.work_add_project, R.id.work_add_group, R.id.work_add_state})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.work_add_ocrInfo://自动识别
                // OCR only starts from the permission callback, so without camera permission
                // nothing happens.
                PermissionUtils.checkCameraPermissions(mActivity, new OnResultListener() {
                    @Override
                    public void onResult() {
                        //自动识别
                        ocrUtils.photoIDCard(mActivity, new OnOcrListener() {
                            @Override
                            public void onOcr(IdCardOcrResult idCardOcrResult, BankCardOcrResult bankCardOcrResult, String base64Str) {
                                // Uploads the ID photo, using name plus ID number as its label.
                                // The URL comes back later through uploadSuccess.
                                uploadBase64(base64Str, idCardOcrResult.getName() + idCardOcrResult.getIdNum(), true);
                                base64 = base64Str;
                                Bitmap bitmap = ImageConvertUtil.base64ToBitmap(base64Str);
                                RequestOptions requestOptions = RequestOptions.bitmapTransform(new RoundedCorners(5));
                                // Shows the decoded bitmap with 5-pixel rounded corners.
                                Glide.with(workAddPhoto).load(bitmap).apply(requestOptions).into(workAddPhoto);
                                workAddPhoto.setVisibility(View.VISIBLE);
                                workAddName.setText(idCardOcrResult.getName());
                                workAddNation.setText(idCardOcrResult.getNation());
                                workAddIdNum.setText(idCardOcrResult.getIdNum());
                                workAddAddress.setText(idCardOcrResult.getAddress());
                                // The OCR button hides after a successful scan; the photo view now
                                // stands in its place.
                                workAddOcrInfo.setVisibility(View.GONE);
                                // Tapping the photo shows the local bitmap, since no URL may have
                                // come back yet.
                                workAddPhoto.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        showImage("", bitmap);
                                    }
                                });
                            }
                        });
                    }
                });
                break;

            case R.id.work_add_ocrBank://自动识别
                PermissionUtils.checkCameraPermissions(mActivity, new OnResultListener() {
                    @Override
                    public void onResult() {
                        //自动识别
                        ocrUtils.startBankOcrPress(mActivity, new OnOcrListener() {
                            @Override
                            public void onOcr(IdCardOcrResult idCardOcrResult, BankCardOcrResult bankCardOcrResult, String base64Str) {
                                // Keeps only the text before the first "(" as the bank name, so
                                // "ABC(123)" becomes "ABC"; without "(" the whole text is used.
                                String bankInfo = bankCardOcrResult.getBankInfo();
                                if (bankInfo.contains("(")) {
                                    workAddBankName.setText(bankInfo.substring(0, bankInfo.indexOf("(")));//开户行
                                } else {
                                    workAddBankName.setText(bankInfo);//开户行
                                }
                                workAddBanNum.setText(bankCardOcrResult.getCardNo());//卡号
                            }
                        });
                    }
                });
                break;

            case R.id.work_add_type://获取工种类型
                // The presenter answers through getType, which opens the job picker.
                mPresenter.getType();
                break;

            case R.id.work_add_project://获取项目
                getProjectNew();
                break;
            case R.id.work_add_group://获取班组
                // Groups are loaded per project, so a project must be chosen first.
                if (isEmpty(project_id)) {
                    showMsg("请先选择项目所属~");
                    return;
                }
                mPresenter.getGroup(project_id);
                break;
            case R.id.wa_complete:
                // Only name, ID number and job type are required; every other field may be empty.
                if (isEmpty(getText(workAddName))) {
                    showMsg("姓名不能为空");
                    return;
                }
                if (isEmpty(getText(workAddIdNum))) {
                    showMsg("身份证号不能为空");
                    return;
                }
                if (isEmpty(job_id)) {
                    showMsg("工种不能为空");
                    return;
                }
                // The argument order must match the presenter's onCreate. id is null in add mode
                // and the record id when editing.
                mPresenter.onCreate(getText(workAddName), getText(workAddIdNum), identityImagUrl, base64, getText(workAddNation), getText(workAddAddress), getText(workAddTel), getText(workAddBankName), getText(workAddBanNum),
                        job_id, project_id, tid, star + "", star1 + "", getText(workAddRemark), id, reside);
                break;
            case R.id.work_add_state://任职状态选择
                // The state picker uses code 4 and passes false for isshow, while the other
                // pickers pass true.
                List<DialogBean> addStates = pickerUtils.addStates();
                setSingle(addStates, reside, 4, "任职状态", false);
                break;
        }
    }

    /**
     * 图片上传成功
     *
     * @param url
     */
    @Override
    protected void uploadSuccess(String url) {
        // Called after the ID photo upload; the URL is kept for the next submit.
        identityImagUrl = url;
    }

    @Override
    protected void addProjectDialog() {
        // Asks for a project name and creates the project only when the text is not empty.
        add("添加项目", "请认真填写项目名称(不可修改)", 11, new OnClickListener<String>() {
            @Override
            public void onclick(String s) {
                if (isEmpty(s)) {
                    showMsg("请填写项目");
                    return;
                }
                createProjectNew(s);
            }
        });
    }

    /**
     * 编辑时获取详情
     *
     * @param bean
     */
    @Override
    public void getDetail(WorkerBean bean) {
        // Loads the stored photo and hides the OCR button, so an existing record is not re-scanned
        // from that button.
        Glide.with(mActivity).load(bean.getIconurl()).into(workAddPhoto);
        workAddPhoto.setVisibility(View.VISIBLE);
        workAddOcrInfo.setVisibility(View.GONE);
        workAddName.setText(bean.getUname());
        workAddNation.setText(bean.getNation());
        workAddIdNum.setText(bean.getIdcard());
        workAddAddress.setText(bean.getIdarea());
        workAddTel.setText(bean.getIdtel());
        workAddBankName.setText(bean.getBanker());//开户
        workAddBanNum.setText(bean.getBankcd());//卡号
        // Shows the stored job name at once; getType below may replace it with the name from the
        // current list.
        workAddType.setText(bean.getWname());
        workAddProject.setText(bean.getProject_name());
        workAddGroup.setText(bean.getTname());
        workAddKill.setStar(bean.getArtkind());
        workAddAttain.setStar(bean.getVocation());
        workAddRemark.setText(bean.getRemarks());

        // Keeps the stored job id, so a submit without a new pick sends the same job type.
        job_id = bean.getWorkid();//工种id
        // Asks for the job list so the picker can preselect job_id. The picker stays closed on
        // this first result, as the showWorkJobDia flag describes.
        mPresenter.getType();
        project_id = bean.getProject_id();
        tid = bean.getTid();
        reside = bean.getReside();
        // Gives the state picker its preselected value and shows the matching label.
        workAddState.setText(isEquals(reside, "1") ? "在职" : "离职");
        //查看图片
        workAddPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no stored photo, tapping the photo starts an ID-card scan after the
                // permission check; with a photo, tapping it enlarges it.
                if (isEmpty(bean.getIconurl())) {
                    PermissionUtils.checkCameraPermissions(mActivity, new OnResultListener() {
                        @Override
                        public void onResult() {
                            //自动识别
                            ocrUtils.photoIDCard(mActivity, new OnOcrListener() {
                                @Override
                                public void onOcr(IdCardOcrResult idCardOcrResult, BankCardOcrResult bankCardOcrResult, String base64Str) {
                                    // This path fills the form and photo from the scan the same
                                    // way as the OCR button.
                                    base64 = base64Str;
                                    Bitmap bitmap = ImageConvertUtil.base64ToBitmap(base64Str);
                                    RequestOptions requestOptions = RequestOptions.bitmapTransform(new RoundedCorners(5));
                                    Glide.with(workAddPhoto).load(bitmap).apply(requestOptions).into(workAddPhoto);
                                    workAddPhoto.setVisibility(View.VISIBLE);
                                    workAddName.setText(idCardOcrResult.getName());
                                    workAddNation.setText(idCardOcrResult.getNation());
                                    workAddIdNum.setText(idCardOcrResult.getIdNum());
                                    workAddAddress.setText(idCardOcrResult.getAddress());
                                    workAddOcrInfo.setVisibility(View.GONE);
                                    workAddPhoto.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            showImage("", bitmap);
                                        }
                                    });
                                }
                            });
                        }
                    });
                } else {
                    // Shows the stored photo from its URL; no local bitmap is passed.
                    showImage(bean.getIconurl(), null);
                }
            }
        });
    }

    /**
     * In edit and view modes the first getType result after the screen opens never shows the
     * picker; it only sets this flag. That result normally comes from the call in getDetail, which
     * only needs to fill the job label. Every later result, and in add mode every result, opens
     * the picker.
     */
    boolean showWorkJobDia = false;

    @Override
    public void getType(List<DefaultBean> typeList) {
        // Turns each job type into a picker entry: the name as title and the wid as id.
        List<DialogBean> list = new ArrayList<>();
        for (DefaultBean defaultBean : typeList) {
            DialogBean bean = new DialogBean();
            bean.setTitle(defaultBean.getWname());
            bean.setId(defaultBean.getWid());
            // Only in edit and view modes, where id is set, the label is taken from the entry
            // whose wid equals job_id.
            if (!TextUtils.isEmpty(job_id) && !TextUtils.isEmpty(id)) {
                if (TextUtils.equals(job_id, defaultBean.getWid())) {
                    workAddType.setText(defaultBean.getWname());
                }
            }
            list.add(bean);
        }
        if (showWorkJobDia || type == 1) {
            setSingle(list, job_id, 1, "选择工种", true);
        } else {
            showWorkJobDia = true;
        }
    }

    @Override
    protected void projectSuccess(List<DialogBean> list) {
        super.projectSuccess(list);
        // Opens the project picker with the current project preselected.
        setSingle(list, project_id, 2, "选择项目", true);
    }

    @Override
    public void getGroup(List<GroupBean> groupBeanList) {
        // Turns each group into a picker entry: tname as title and tid as id.
        List<DialogBean> list = new ArrayList<>();
        for (GroupBean groupBean : groupBeanList) {
            DialogBean bean = new DialogBean();
            bean.setTitle(groupBean.getTname());
            bean.setId(groupBean.getTid());
            list.add(bean);
        }
        // Opens the group picker with the current group preselected.
        setSingle(list, tid, 3, "选择班组", true);

    }

    /**
     * 设置单选dialog
     *
     * @param list
     * @param type
     * @param s
     */
    private void setSingle(List<DialogBean> list, String id, int type, String s, boolean isshow) {
        // The type code picks what a choice updates: 1 job type, 2 project, 3 group, 4 employment
        // state. The second listener gets 1 for delete and 2 for add.
        pickerUtils.showPickerViewSingle(list, id, s, isshow, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // options1 indexes the list passed in, so the chosen entry's id and title come
                // from that list.
                String id1 = list.get(options1).getId();
                String title = list.get(options1).getTitle();
                // The delete dialog gets the entries from pickerUtils.addAllList() followed by
                // this list.
                List<DialogBean> beanList = new ArrayList<>();
                beanList.addAll(pickerUtils.addAllList());
                beanList.addAll(list);
                if (type == 1) {//工种
                    // The ids "new job" and "del job" lead to add and delete, in the job picker
                    // and in the group picker.
                    if (id1.equals("new job")) {
                        addType("新增工种", "请填写工种名称", 1);
                    } else if (id1.equals("del job")) {
                        // When list has exactly two entries, nothing is offered for deletion.
                        if (list.size() == 2) {
                            showMsg("暂无可删除的工种");
                            return;
                        }
                        // The last two entries of the combined list are left out of the delete
                        // dialog. For example, with k entries from addAllList and a list of 5, the
                        // dialog gets the first k+3.
                        del(beanList.subList(0, beanList.size() - 2), 1);
                    } else {
                        job_id = id1;
                        workAddType.setText(title);
                    }
                } else if (type == 2) {//项目
                    // Choosing a project clears the group, because groups are fetched by
                    // project_id and the old tid came from the previous project.
                    project_id = id1;
                    workAddProject.setText(title);
                    tid = "";
                    workAddGroup.setText("");
                } else if (type == 3) {//班组
                    if (id1.equals("new job")) {
                        addType("新增班组", "请填写班组名称", 2);
                    } else if (id1.equals("del job")) {
                        if (list.size() == 2) {
                            showMsg("暂无可删除的班组");
                            return;
                        }
                        del(beanList.subList(0, beanList.size() - 2), 2);
                    } else {
                        tid = id1;
                        workAddGroup.setText(title);
                    }
                } else if (type == 4) {//任职状态
                    // The state entry's id becomes reside, which is sent on submit.
                    reside = id1;
                    workAddState.setText(title);
                }
            }
        }, new OnClickListener<Integer>() {
            @Override
            public void onclick(Integer s) {
                // Builds the same combined list as above, but nothing is trimmed when the delete
                // comes from this button.
                List<DialogBean> beanList = new ArrayList<>();
                beanList.addAll(pickerUtils.addAllList());
                beanList.addAll(list);
                // s is 1 for delete and 2 for add. Each checks the kind of picker through its type
                // code.
                if (s == 1) {//删除
                    if (type == 1) {//工种
                        if (list.size() == 0) {
                            showMsg("暂无可删除的工种");
                            return;
                        }
                        del(beanList, 1);
                    } else if (type == 2) {//项目
                        if (list.size() == 0) {
                            showMsg("暂无可删除的项目");
                            return;
                        }
                        // Projects use delete code 3 and groups use 2, the reverse of their picker
                        // codes; del maps the codes to the presenter calls.
                        del(beanList, 3);
                    } else if (type == 3) {//班组
                        if (list.size() == 0) {
                            showMsg("暂无可删除的班组");
                            return;
                        }
                        del(beanList, 2);
                    }
                } else if (s == 2) {//添加
                    if (type == 1) {//工种
                        addType("新增工种", "请填写工种名称", 1);
                    } else if (type == 2) {//项目
                        // Add code 11 ends up in createProjectNew, just as code 3 would.
                        addType("新增项目", "请认真填写项目名称(不可修改)", 11);
                    } else if (type == 3) {//班组
                        addType("新增班组", "请填写班组名称", 2);
                    }
                }
            }
        });
    }

    /**
     * 新增项目返回
     *
     * @param projectBean
     */
    @Override
    protected void addProjectSuccess(ProjectBeanNew projectBean) {
        super.addProjectSuccess(projectBean);
        // A null result changes nothing. Otherwise the new project becomes the selection and the
        // group is cleared, since it belonged to the old project.
        if (projectBean != null) {
            workAddProject.setText(projectBean.getTitle());
            project_id = projectBean.getId();//返回的id
            tid = "";
            workAddGroup.setText("");
        }
    }

    /**
     * 新增工种返回
     *
     * @param id
     * @param wname
     */
    @Override
    public void addType(String id, String wname) {
        // The presenter reports the new job type, which becomes the current selection with its
        // name shown.
        job_id = id;
        workAddType.setText(wname);
    }

    /**
     * 新增班组返回
     *
     * @param id
     * @param tname
     */
    @Override
    public void addGroup(String id, String tname) {
        // The new group becomes the current selection with its name shown.
        tid = id;
        workAddGroup.setText(tname);
    }

    /**
     * 新增条目
     *
     * @param s
     * @param s1
     */
    private void addType(String s, String s1, int type) {
        // Empty names are refused. The add code picks the call: 1 adds a job type, 2 adds a group
        // under the current project_id, and 3 or 11 creates a project.
        add(s, s1, 11, new OnClickListener<String>() {
            @Override
            public void onclick(String s2) {
                if (isEmpty(s2)) {
                    showMsg("请填写名称");
                    return;
                }
                if (type == 1) {//添加工种
                    mPresenter.addType(s2);
                } else if (type == 2) {//添加班组
                    mPresenter.addGroup(s2, project_id);
                } else if (type == 3 || type == 11) {//添加项目
                    createProjectNew(s2);
                }
            }
        });
    }

    /**
     * 删除工种返回
     *
     * @param strings
     */
    @Override
    public void delType(List<String> strings) {
        // When the current selection is among the deleted ids, it is cleared so a submit cannot
        // send a removed job type. The same holds below for group and project.
        if (strings.contains(job_id)) {
            job_id = "";
            workAddType.setText("");
        }
    }

    /**
     * 删除班组返回
     *
     * @param strings
     */
    @Override
    public void delGroup(List<String> strings) {
        if (strings.contains(tid)) {
            tid = "";
            workAddGroup.setText("");
        }
    }

    /**
     * 删除项目返回
     *
     * @param strings
     */
    @Override
    public void delProject(List<String> strings) {
        if (strings.contains(project_id)) {
            project_id = "";
            workAddProject.setText("");
        }
    }

    /**
     * 删除
     *
     * @param list
     */
    private void del(List<DialogBean> list, int type) {
        // Lets the user tick entries and turns the chosen ones into a list of ids. Code 1 deletes
        // job types, 2 groups and 3 projects.
        multiselectDialog(list, 1, new OnClickListener<List<DialogBean>>() {
            @Override
            public void onclick(List<DialogBean> strings) {
                // An empty selection sends no request.
                if (strings.size() == 0) return;
                List<String> ids = new ArrayList<>();
                for (DialogBean dialogBean : strings) {
                    ids.add(dialogBean.getId());
                }
                if (type == 1) {//删除工种
                    mPresenter.delType(ids);
                } else if (type == 2) {//删除班组
                    mPresenter.delGroup(ids);
                } else if (type == 3) {//删除项目
                    mPresenter.delProject(ids);
                }
            }
        });
    }
}
