/*
 * Provides the screen for creating a watermark template or, when started with the "isEdit" flag,
 * editing one. In edit mode it loads the template detail and fills the form. The fields width,
 * height, project_id and picUrl are shared state. The detail fetch, the project picker and its
 * create and delete callbacks, the logo upload and the size-setting screen's result all write
 * them, and publish and preview read them. Publish checks the four text fields and the project id,
 * then posts to the add or edit endpoint. On success it posts a refresh event, sets RESULT_OK and
 * closes.
 */
package com.obvalia.cad.mvp.ui.activity.team;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.obvalia.cad.R;
import com.obvalia.cad.common.Constant;
import com.obvalia.cad.event.MessageEvent;
import com.obvalia.cad.http.ErrorInfo;
import com.obvalia.cad.http.OnError;
import com.obvalia.cad.interfaces.OnClickListener;
import com.obvalia.cad.mvp.base.BaseActivity;
import com.obvalia.cad.mvp.contract.team.WaterModeAddContract;
import com.obvalia.cad.mvp.model.team.WaterModeAddModel;
import com.obvalia.cad.mvp.presenter.team.WaterModeAddPresenter;
import com.obvalia.cad.mvp.ui.bean.mail.ProjectBeanNew;
import com.obvalia.cad.mvp.ui.bean.main.DialogBean;
import com.obvalia.cad.mvp.ui.bean.team.WaterManageBean;
import com.obvalia.cad.mvp.ui.dialogfragment.finance.AvatarDialogFragment;
import com.obvalia.cad.mvp.ui.fragment.record.WaterTemplateDetail;
import com.obvalia.cad.utils.FileUtil;
import com.obvalia.cad.utils.GlideUtils;
import com.obvalia.cad.utils.PictureUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import rxhttp.wrapper.param.RxHttpFormParam;

public class WaterModeAddActivity extends BaseActivity<WaterModeAddContract.Model, WaterModeAddContract.View, WaterModeAddContract.Presenter> implements WaterModeAddContract.View {
    @BindView(R.id.tvBack)
    AppCompatTextView tvBack;
    @BindView(R.id.tvTemplateId)
    AppCompatTextView tvTemplateId;
    @BindView(R.id.etTemplateName)
    AppCompatEditText etTemplateName;
    @BindView(R.id.linearResize)
    LinearLayout linearResize;
    @BindView(R.id.tvLogo)
    AppCompatTextView tvLogo;
    @BindView(R.id.ivLogo)
    ImageView ivLogo;
    @BindView(R.id.etProjectName)
    TextView etProjectName;
    @BindView(R.id.etBuildCompany)
    AppCompatEditText etBuildCompany;
    @BindView(R.id.etCompany)
    AppCompatEditText etCompany;
    @BindView(R.id.etTime)
    AppCompatTextView etTime;
    @BindView(R.id.etWeather)
    AppCompatTextView etWeather;
    @BindView(R.id.etAddress)
    AppCompatTextView etAddress;
    @BindView(R.id.etRecorder)
    AppCompatTextView etRecorder;
    @BindView(R.id.linearPreiview)
    LinearLayout linearPreiview;
    @BindView(R.id.linearPublish)
    LinearLayout linearPublish;
    /**
     * Both stay null until the edit-mode detail fetch or a result from the size-setting screen
     * sets them; at publish, height + "" turns a null into the text "null".
     */
    private String height;
    private String width;
    /**
     * Id of the chosen project, sent as project_id; the project picker, project creation,
     * addProjectSuccess and the detail fetch set it, and delProjectSuccess clears it when that
     * project is deleted.
     */
    private String project_id;
    private WaterManageBean waterManageBean;
    /**
     * Read from the intent, defaulting to false; it chooses the query and edit endpoints over the
     * add endpoint and decides whether the template id is sent.
     */
    boolean isEdit;
    /**
     * Holds the logo URL. It stays null until an upload succeeds or, in edit mode, the loaded
     * icon sets it.
     */
    String picUrl;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_water_mode_add;
    }

    @Override
    protected void initView() {
        if (getIntent() != null) {
            // In edit mode waterManageBean must be in the intent, because its id is read below
            // without a null check.
            waterManageBean = (WaterManageBean) getIntent().getSerializableExtra("waterManageBean");
            isEdit = getIntent().getBooleanExtra("isEdit", false);
            Map<String, Object> map = new HashMap<>();
            // Only edit mode loads existing data; the request carries the team id as a query
            // parameter and is observed on the main thread so the callback can set views directly.
            if (isEdit) {
                map.put("id", waterManageBean.getId());
                RxHttpFormParam.postForm("/WatermarkCamera/queryTemplate" + "?team_id=" + Constant.EnterpriseId)
                        .addAll(map)
                        .asResponse(WaterTemplateDetail.class)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<WaterTemplateDetail>() {
                            @Override
                            public void accept(WaterTemplateDetail detail) {
                                // The icon is applied only when non-empty, so a template without
                                // one leaves picUrl null.
                                if (!TextUtils.isEmpty(detail.getIcon_url())) {
                                    picUrl = detail.getIcon_url();
                                    GlideUtils.GlideImg(detail.getIcon_url(), ivLogo);
                                }
                                etTemplateName.setText(detail.getTitle());
                                tvTemplateId.setText(detail.getId());
                                etBuildCompany.setText(detail.getConstruction_unit());
                                etCompany.setText(detail.getImplementation_unit());
                                // The project is optional in the detail; without it project_id
                                // stays null and publish stops at the "choose a project" check.
                                if (detail.getProject() != null) {
                                    etProjectName.setText(detail.getProject().getTitle());
                                    project_id = detail.getProject().getId();
                                }
                                width = detail.getSize_width();
                                height = detail.getSize_height();
                            }
                        }, new OnError() {
                            @Override
                            public void onError(ErrorInfo error) throws Exception {
                                // Any failure while loading the template closes the screen instead
                                // of leaving an empty edit form.
                                finish();
                            }
                        });
            }
        }
        immersionBar(true, R.color.white, true);
        // linearResize and linearPreiview both lead to the same preview screen.
        linearResize.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toPreview();
            }
        });
        tvLogo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectPic();
            }
        });
        ivLogo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectPic();
            }
        });
        tvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        linearPreiview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toPreview();
            }
        });
        etProjectName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getProjectNew();
            }
        });
        linearPublish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in order and stop at the first empty value with its own message; a
                // project name on screen without an id is caught by the separate project_id check,
                // for example before a creation callback has set the id.
                String templateName = etTemplateName.getText().toString();
                String projectName = etProjectName.getText().toString();
                String buildUnit = etBuildCompany.getText().toString();
                String implUnit = etCompany.getText().toString();
                if (TextUtils.isEmpty(templateName)) {
                    showMsg("请输入模板名称");
                    return;
                }
                if (TextUtils.isEmpty(projectName)) {
                    showMsg("请输入项目名称");
                    return;
                }
                if (TextUtils.isEmpty(buildUnit)) {
                    showMsg("请输入总包单位");
                    return;
                }
                if (TextUtils.isEmpty(implUnit)) {
                    showMsg("请输入施工单位");
                    return;
                }
                if (TextUtils.isEmpty(project_id)) {
                    showMsg("请选择项目");
                    return;
                }
                // icon_url is null here when no logo was loaded or uploaded.
                Map<String, Object> params = new HashMap<>();
                params.put("title", templateName);
                params.put("icon_url", picUrl);
                params.put("project_id", project_id);
                params.put("construction_unit", buildUnit);
                params.put("implementation_unit", implUnit);
                params.put("size_height", height + "");
                params.put("size_width", width + "");

                // Editing sends the template id so the existing template is updated; the add
                // branch instead sends a fixed "ssf" field.
                if (isEdit) {
                    params.put("id", waterManageBean.getId());
                } else {
                    params.put("ssf", "fafd");
                }
                // The endpoint follows isEdit and both forms carry team_id as a query parameter;
                // the response is parsed as a list whose content is not used.
                RxHttpFormParam.postForm(isEdit ? "/WatermarkCamera/editTemplate" + "?team_id=" + Constant.EnterpriseId : "/WatermarkCamera/addTemplate" + "?team_id=" + Constant.EnterpriseId)
                        .addAll(params).asResponseList(Object.class).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<Object>() {
                            @Override
                            public void accept(Object obeject) throws Throwable {
                                showMsg("发布成功");
                                // The refresh event is posted before finish, on the default
                                // EventBus, so any subscriber is told of the new or changed
                                // template.
                                EventBus.getDefault().post(new MessageEvent("refreshtemplate"));
                                setResult(RESULT_OK);
                                finish();
                            }
                        }, new OnError() {
                            @Override
                            public void onError(ErrorInfo error) throws Exception {}
                        });
            }
        });
        loadData();
    }
    /**
     * The dialog reports 1 for camera and 2 for gallery, and other values do nothing; either path
     * uploads only the first picked file, with loading shown, and uploadSuccess later stores the
     * URL.
     */
    private void selectPic() {
        AvatarDialogFragment dialogFragment = new AvatarDialogFragment();
        dialogFragment.setOnClickListener(new OnClickListener<Integer>() {
            @Override
            public void onclick(Integer integer) {
                if (integer == 1) {
                    PictureUtils.takePhoto(mActivity, new OnResultCallbackListener<LocalMedia>() {
                        @Override
                        public void onResult(ArrayList<LocalMedia> result) {
                            showLoading();
                            // The picked media path is parsed as a Uri and turned into a file path
                            // before upload; a cancel leaves the current logo unchanged.
                            upload(FileUtil.getRealFilePath(Uri.parse(result.get(0).getPath())), true);
                        }

                        @Override
                        public void onCancel() {

                        }
                    });
                } else if (integer == 2) {
                    PictureUtils.openAvatarGallery(mActivity, new OnResultCallbackListener<LocalMedia>() {
                        @Override
                        public void onResult(ArrayList<LocalMedia> result) {
                            showLoading();
                            upload(FileUtil.getRealFilePath(Uri.parse(result.get(0).getPath())), true);
                        }

                        @Override
                        public void onCancel() {

                        }
                    });
                }
            }
        });
        dialogFragment.show(getSupportFragmentManager(), "AvatarDialogFragment");
    }

    /**
     * 去预览
     */
    private void toPreview() {
        // Preview uses the current form values, saved or not; the id is the text of tvTemplateId,
        // which only the edit-mode detail fetch fills.
        Intent intent = new Intent(this, WaterModeSetActivity.class);
        intent.putExtra("width", width);
        intent.putExtra("height", height);
        intent.putExtra("build", etBuildCompany.getText().toString());
        intent.putExtra("company", etCompany.getText().toString());
        intent.putExtra("id", tvTemplateId.getText().toString());
        intent.putExtra("picUrl", picUrl);
        intent.putExtra("projectName", etProjectName.getText().toString());
        intent.putExtra("templateName", etTemplateName.getText().toString());
        // Request code 1 is the one onActivityResult checks to take back width and height.
        startActivityForResult(intent,1);
    }

    @Override
    protected void addProjectDialog() {
        add("添加项目", "请认真填写项目名称(不可修改)", 11, new OnClickListener<String>() {
            @Override
            public void onclick(String nickName) {
                // An empty name is rejected before any project is created.
                if (isEmpty(nickName)) {
                    showMsg("请填写项目");
                    return;
                }
                // The name is shown right after creation starts, but project_id is set only when
                // the callback delivers the new id.
                createProjectNew(nickName, new StringCallBack() {
                    @Override
                    public void success(String id) {
                        WaterModeAddActivity.this.project_id = id;
                    }
                });
                etProjectName.setText(nickName);
            }
        });
    }

    @Override
    protected void projectSuccess(List<DialogBean> projectBeans) {
        super.projectSuccess(projectBeans);
        if (projectBeans == null || projectBeans.size() == 0) {
            setName("添加项目", "请认真填写项目名称(不可修改)", nickName -> {
                etProjectName.setText(nickName);
                createProjectNew(nickName, id -> this.project_id = id);
                buildDismiss();
            });
        } else {
            setProject(projectBeans);
        }
    }

    @Override
    protected void addProjectSuccess(ProjectBeanNew projectBean) {
        super.addProjectSuccess(projectBean);
        // A null result leaves both the shown name and project_id unchanged.
        if (projectBean != null) {
            etProjectName.setText(projectBean.getTitle());
            project_id = projectBean.getId();
        }
    }

    @Override
    protected void delProjectSuccess(String id) {
        // The shown name is cleared, and the id too when it is the deleted project's. Publish
        // still stops at the empty project-name check.
        etProjectName.setText("");
        if (TextUtils.equals(id, project_id)) {
            project_id = null;
        }
    }

    private void setProject(List<DialogBean> beanList) {
        // The picker is preselected by the current project_id; both selection callbacks store the
        // row's id and title the same way.
        pickerUtils.showPickerViewSingle(beanList, project_id, "选择项目", true, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                project_id = beanList.get(options1).getId();
                etProjectName.setText(beanList.get(options1).getTitle());
            }

            @Override
            public void onOptionsSelect2(int options1) {
                project_id = beanList.get(options1).getId();
                etProjectName.setText(beanList.get(options1).getTitle());
            }
        }, new OnClickListener<Integer>() {
            @Override
            public void onclick(Integer integer) {
                // Option 1 deletes and option 2 adds a project; deletion acts on the current
                // project_id, not on a highlighted row.
                if (integer == 1) {//删除项目
                    if (beanList.size() == 0) {
                        showMsg("暂无可删除的项目");
                        return;
                    }
                    deleteProjectNew(project_id);
                } else if (integer == 2) {
                    setName("添加项目", "请认真填写项目名称(不可修改)", nickName -> {
                        etProjectName.setText(nickName);
                        // The old id is cleared first, so the previous project cannot be published
                        // under the new name while creation is pending.
                        project_id = null;
                        createProjectNew(nickName, id -> project_id = id);
                        buildDismiss();
                    });
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result from request 1 replaces the size; data is read without a null check in
        // that case.
        if (requestCode == 1 && resultCode == RESULT_OK){
            this.height = data.getStringExtra("height");
            this.width = data.getStringExtra("width");
        }
    }

    @Override
    protected void uploadSuccess(String url) {
        // The uploaded URL becomes the logo used by publish and preview and is shown in ivLogo.
        picUrl = url;
        GlideUtils.GlideImg(picUrl,ivLogo);
    }

    @Override
    public WaterModeAddContract.Model createModel() {
        return new WaterModeAddModel();
    }

    private void loadData() {
    }

    @Override
    public WaterModeAddContract.View createView() {
        // The activity itself serves as the MVP view passed to the presenter.
        return this;
    }

    @Override
    public WaterModeAddContract.Presenter createPresenter() {
        return new WaterModeAddPresenter();
    }
}
