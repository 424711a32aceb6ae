/*
 * Lets a user fill in and submit a payment request, or view an existing one read-only and approve
 * or reject it, depending on the "type" extra (1 add, 2 detail). On submit, the form is validated,
 * then each attached picture is uploaded one at a time: mRunnable uploads the item at count, and
 * uploadSuccess either posts it again or, once every item has a result, joins the results and
 * calls mPresenter.apply. apply then broadcasts a refresh event and closes the screen. Approvers
 * and copy recipients come back from ApproverActivity through onActivityResult, where approverType
 * decides which list and id string they fill. The project and method pickers write project_id and
 * typeId, which submit reads.
 */
package com.obvalia.cad.mvp.ui.activity.workbench.approve;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnItemClickListener;
import com.obvalia.cad.R;
import com.obvalia.cad.common.Constant;
import com.obvalia.cad.event.MessageEvent;
import com.obvalia.cad.interfaces.MyResultCallback;
import com.obvalia.cad.interfaces.OnClickListener;
import com.obvalia.cad.mvp.base.BaseActivity;
import com.obvalia.cad.mvp.contract.workbench.approve.PaymentContract;
import com.obvalia.cad.mvp.model.workbench.approve.PaymentModel;
import com.obvalia.cad.mvp.presenter.workbench.approve.PaymentPresenter;
import com.obvalia.cad.mvp.ui.adapter.main.GridImageAdapter;
import com.obvalia.cad.mvp.ui.adapter.workbench.approve.LeaveAdapter;
import com.obvalia.cad.mvp.ui.adapter.workbench.approve.MailBeanGroupAdapter;
import com.obvalia.cad.mvp.ui.bean.mail.MailBean;
import com.obvalia.cad.mvp.ui.bean.mail.ProjectBeanNew;
import com.obvalia.cad.mvp.ui.bean.main.DialogBean;
import com.obvalia.cad.mvp.ui.bean.workbench.approve.ApproverBean;
import com.obvalia.cad.mvp.ui.bean.workbench.approve.MailBeanGroup;
import com.obvalia.cad.mvp.ui.bean.workbench.approve.PaymentDetailBean;
import com.obvalia.cad.utils.DateUtils;
import com.obvalia.cad.utils.GPreviewUtil;
import com.obvalia.cad.utils.GsonUtils;
import com.obvalia.cad.utils.PictureUtils;
import com.obvalia.cad.utils.TextUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class PaymentActivity extends BaseActivity<PaymentContract.Model, PaymentContract.View, PaymentContract.Presenter> implements PaymentContract.View {
    @BindView(R.id.payment_name)
    AppCompatEditText paymentName;
    @BindView(R.id.payment_add)
    AppCompatImageView paymentAdd;
    @BindView(R.id.payment_ll)
    LinearLayout paymentLl;

    @BindView(R.id.payment_reason)
    AppCompatEditText paymentReason;
    @BindView(R.id.payment_amount)
    AppCompatEditText paymentAmount;
    @BindView(R.id.payment_method)
    AppCompatTextView paymentMethod;
    @BindView(R.id.payment_date)
    AppCompatTextView paymentDate;
    @BindView(R.id.payment_deposit)
    AppCompatEditText paymentDeposit;
    @BindView(R.id.payment_annexRecycler)
    RecyclerView paymentAnnexRecycler;
    @BindView(R.id.payment_approveRecycler)
    RecyclerView paymentApproveRecycler;
    @BindView(R.id.payment_ccRecycler)
    RecyclerView paymentCcRecycler;
    @BindView(R.id.payment_annex)
    AppCompatImageView paymentAnnex;
    @BindView(R.id.payment_submit)
    AppCompatTextView paymentSubmit;
    @BindView(R.id.editorView)
    LinearLayout editorView;
    @BindView(R.id.detailView)
    LinearLayout detailView;
    @BindView(R.id.payment_agree)
    AppCompatTextView paymentAgree;
    @BindView(R.id.payment_state)
    AppCompatImageView paymentState;
    @BindView(R.id.payment_project)
    AppCompatTextView paymentProject;
    @BindView(R.id.payment_reject)
    AppCompatTextView paymentReject;
    @BindView(R.id.payment_ll_account)
    LinearLayout paymentLlAccount;
    @BindView(R.id.payment_ll_deposit)
    LinearLayout paymentLlDeposit;
    @BindView(R.id.payment_account)
    AppCompatEditText paymentAccount;
    @BindView(R.id.payment_remark)
    AppCompatEditText paymentRemark;
    @BindView(R.id.payment_add2)
    AppCompatImageView paymentAdd2;
    @BindView(R.id.stepView)
    RecyclerView stepView;
    /**
     * Fixed in initView from the intent and read by every click guard, so detail screens never
     * reach the project, date, method or submit handlers.
     */
    private int type;//1：添加 2：详情
    /**
     * Read only to be passed on to getDetail together with sCType; both default to -1 when the
     * extra is absent.
     */
    private int mtype;
    private int sCType;
    private int approverType;//1：审批 2：抄送
    /**
     * Record id, set only in detail mode, used both to load the detail and to send the approve or
     * reject decision.
     */
    private String id;
    /**
     * Id of the chosen payment method; "1" is the bank-card case, which makes the account and bank
     * fields visible and required.
     */
    private String typeId = "";
    private String project_id = "";//项目
    private String approver_id = "";//审批人
    private String copy_id = "";//抄送人
    private String attachment = "";//附件

    private GridImageAdapter mAdapter;
    private LeaveAdapter approvAdapter,ccAdapter;
    private MailBeanGroupAdapter mailBeanGroupAdapter;
    /**
     * Created with no Looper argument, so it binds to the thread building the activity and runs
     * mRunnable there.
     */
    private Handler mHandler = new Handler();

    /**
     * Upload results collected in adapter order; joined into attachment once the last one arrives.
     */
    private List<String> stringList = new ArrayList<>();
    /**
     * Index of the next picture to upload, which also equals the number of pictures uploaded so
     * far.
     */
    private int count = 0;
    private Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            // Uploads whichever adapter item count points at; the result arrives in uploadSuccess,
            // which advances count and posts this runnable again if more remain.
            upload(mAdapter.getData().get(count).getCompressPath(), false);
        }
    };

    @Override
    protected void initView() {
        // A missing "type" extra falls back to 1, so the screen opens as a new request.
        type = getIntent().getIntExtra("type", 1);
        mtype = getIntent().getIntExtra("mtype", -1);
        sCType = getIntent().getIntExtra("sctype", -1);

        // Detail mode locks all text inputs, swaps the editor for the detail layout, hides submit
        // and the attachment button, and asks the presenter for the record; the fields are filled
        // later in getDetail.
        if (type == 2) {
            id = getIntent().getStringExtra("id");

            paymentAccount.setEnabled(false);
            paymentAmount.setEnabled(false);
            paymentDeposit.setEnabled(false);
            paymentName.setEnabled(false);
            paymentReason.setEnabled(false);
            paymentRemark.setEnabled(false);

            paymentSubmit.setVisibility(View.GONE);
            editorView.setVisibility(View.GONE);
            detailView.setVisibility(View.VISIBLE);

            mPresenter.getDetail(id,sCType,mtype);

            paymentAnnex.setVisibility(View.GONE);
        }else {
            editorView.setVisibility(View.VISIBLE);
            detailView.setVisibility(View.GONE);
        }

        // The annex adapter receives type too, so it can tell whether it is showing a new request
        // or an existing one.
        initRecycler(paymentAnnexRecycler, R.color.transparent, 6, 8, 8, false);
        mAdapter = new GridImageAdapter(mActivity, type, new GridImageAdapter.onAddPicClickListener() {

            @Override
            public void onAddPicClick() {
                if (type == 1) {
                }

            }
        });

        // Tapping a picture previews the adapter's whole list starting at the tapped position.
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                GPreviewUtil.preview(mActivity, mAdapter.getData(), v, position);
            }
        });
        paymentAnnexRecycler.setAdapter(mAdapter);

        LinearLayoutManager manager = new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false);
        paymentApproveRecycler.setLayoutManager(manager);
        approvAdapter = new LeaveAdapter(new ArrayList<>());
        // Opens the picker for approvers; approverType is stored first because onActivityResult
        // uses it to decide which list the returned people go into. The current approver_id is
        // passed along in the bundle.
        paymentAdd2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                approverType = 1;
                Bundle bundle = new Bundle();
                bundle.putInt("type", approverType);
                bundle.putString("id", approver_id);
                setIntent(ApproverActivity.class, bundle, 1);
            }
        });
        paymentApproveRecycler.setAdapter(approvAdapter);

        LinearLayoutManager manager2 = new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false);
        paymentCcRecycler.setLayoutManager(manager2);
        ccAdapter = new LeaveAdapter(new ArrayList<>());
        // Same flow as the approver button, but with approverType 2 and copy_id, so the result
        // fills the copy list.
        paymentAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                approverType = 2;
                Bundle bundle = new Bundle();
                bundle.putInt("type", approverType);
                bundle.putString("id", copy_id);
                setIntent(ApproverActivity.class, bundle, 1);
            }
        });
        paymentCcRecycler.setAdapter(ccAdapter);

        // Shows the approval progress groups built in getDetail, one vertical list.
        stepView.setLayoutManager(new LinearLayoutManager(mActivity));
        mailBeanGroupAdapter = new MailBeanGroupAdapter();
        stepView.setAdapter(mailBeanGroupAdapter);
    }

    @Override
    public PaymentContract.Model createModel() {
        return new PaymentModel();
    }

    @Override
    public PaymentContract.Presenter createPresenter() {
        return new PaymentPresenter();
    }

    @Override
    public PaymentContract.View createView() {
        return this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_payment;
    }

    /**
     * Reject sends "3" and agree sends "2", the same codes getDetail maps to the reject and agree
     * stamps. Project, submit, date and method are ignored in detail mode; the attachment button
     * needs no guard because it is hidden there.
     */
    @OnClick({R.id.payment_reject, R.id.payment_agree, R.id.payment_project, R.id.payment_submit, R.id.payment_annex, R.id.payment_date, R.id.payment_method})
    public void onViewClicked(android.view.View view) {
        switch (view.getId()) {
            case R.id.payment_reject:
                mPresenter.approve(id,"3");
                break;
            case R.id.payment_agree:
                mPresenter.approve(id,"2");
                break;
            case R.id.payment_project:
                if (type != 2) {
                    getProjectNew();
                }
                break;
            case R.id.payment_submit:
                if (type != 2) {
                    submit();
                }
                break;
            case R.id.payment_annex:
                PictureUtils.openMultipleGallery(mActivity, mAdapter.getData(), new MyResultCallback(mAdapter));
                break;
            case R.id.payment_date:
                if (type != 2) {
                    setTime();
                }
                break;
            case R.id.payment_method:
                if (type != 2) {
                    // Picker kind 1 is the payment method; the current typeId and false for isShow
                    // are passed along with the list from pickerUtils.
                    setSigngle(1, pickerUtils.addPaymentList(), typeId, "付款方式", false);
                }
                break;
        }
    }

    @Override
    public void getDetail(PaymentDetailBean bean) {
        // Fills every field from the loaded record. Method "1" reads as bank card and shows the
        // account and bank rows; any other value reads as cash and hides them.
        paymentRemark.setText(bean.getRemark());
        paymentReason.setText(bean.getReason());
        paymentName.setText(bean.getPayee());
        paymentDeposit.setText(bean.getBank());
        paymentAmount.setText(bean.getMoney());
        paymentAccount.setText(bean.getBank_card());
        paymentDate.setText(bean.getTime());
        paymentMethod.setText(bean.getType().equals("1") ? "银行卡" : "现金");
        paymentLlAccount.setVisibility(bean.getType().equals("1") ? View.VISIBLE : View.GONE);
        paymentLlDeposit.setVisibility(bean.getType().equals("1") ? View.VISIBLE : View.GONE);

        paymentProject.setText(bean.getProject_name() == null ? "" : bean.getProject_name().toString());
        // The attachment string is split on commas and each part becomes one LocalMedia path, so
        // "a.jpg,b.jpg" gives two thumbnails; an empty string leaves the grid unchanged.
        if (!isEmpty(bean.getAttachment())) {
            String[] ss = bean.getAttachment().split(",");
            List<LocalMedia> list = new ArrayList<>();
            for (int i = 0; i < ss.length; i++) {
                LocalMedia media = new LocalMedia();
                media.setPath(ss[i]);
                list.add(media);
            }
            mAdapter.setList(list);
            mAdapter.notifyDataSetChanged();
        }

        List<MailBeanGroup> list = new ArrayList<>();
        MailBeanGroup group = new MailBeanGroup();
        group.setMailBeans(bean.getAppove());
        // Counts approvers with state 2; for three approvers of whom two have state 2, the title
        // ends in "（2/3）". When the list is null it is replaced with an empty one so size() reads
        // 0.
        int state=0;
        if (bean.getAppove()!=null){
            for (ApproverBean appove : bean.getAppove()) {
                if (appove.getState()==2){
                    state++;
                }
            }
        }else {
            bean.setAppove(new ArrayList<>());
        }
        boolean equals = TextUtils.equals(bean.getApprover_id(), Constant.EnterpriseUserId);
        group.setTitle("审批人 · 已同意（" + state + "/" + bean.getAppove().size() + "）");
        group.setCopyType(0);
        list.add(group);
        // The copy group is added only when there is at least one copy recipient, so the step list
        // has one or two groups.
        if (bean.getCopy()!=null && bean.getCopy().size()>0){
            MailBeanGroup group1 = new MailBeanGroup();
            group1.setMailBeans(bean.getCopy());
            group1.setTitle("抄送人");
            group1.setCopyType(1);
            list.add(group1);
        }
        mailBeanGroupAdapter.setList(list);

        // In state "1" the agree/reject bar is shown only when the record's approver_id matches
        // Constant.EnterpriseUserId; in other states its visibility is left as the layout sets it.
        if (bean.getState().equals("1")) {
            if (equals) {
                paymentLl.setVisibility(View.VISIBLE);
            } else {
                paymentLl.setVisibility(View.GONE);
            }
        }
        // Astate "2" shows the agree stamp and "3" the reject stamp; "1" or any other value leaves
        // the stamp untouched.
        if (!bean.getAstate().equals("1")) {
            if (bean.getAstate().equals("2")) {
                paymentState.setVisibility(View.VISIBLE);
                paymentState.setImageResource(R.mipmap.agree);
            } else if (bean.getAstate().equals("3")) {
                paymentState.setVisibility(View.VISIBLE);
                paymentState.setImageResource(R.mipmap.reject);
            }
        }
    }


    /**
     * Runs once the project list requested by getProjectNew arrives, and opens it as picker kind 2
     * with the current project_id.
     */
    @Override
    protected void projectSuccess(List<DialogBean> projectBeans) {
        super.projectSuccess(projectBeans);
        setSigngle(2, projectBeans, project_id, "项目", true);
    }

    /**
     * The type and id parameters shadow the fields of the same names; inside the listeners they
     * mean the picker kind (1 method, 2 project) and the chosen item's id.
     */
    private void setSigngle(final int type, final List<DialogBean> beanList, String id, String title, boolean isShow) {
        pickerUtils.showPickerViewSingle(beanList, id, title, isShow, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        // Options1 indexes beanList directly, so the picked entry's id and title
                        // are read from the list that was shown.
                        String id = beanList.get(options1).getId();
                        String title = beanList.get(options1).getTitle();
                        if (type == 1) {
                            typeId = id;
                            paymentMethod.setText(title);
                            paymentLlAccount.setVisibility(typeId.equals("1") ? View.VISIBLE : View.GONE);
                            paymentLlDeposit.setVisibility(typeId.equals("1") ? View.VISIBLE : View.GONE);
                        } else if (type == 2) {
                            project_id = id;
                            paymentProject.setText(title);
                        }

                    }
                }, new OnClickListener<Integer>() {
                    @Override
                    public void onclick(Integer integer) {
                        List<DialogBean>list=new ArrayList<>();
                        list.addAll(pickerUtils.addAllList());
                        list.addAll(beanList);
                        if (integer == 1) {
                            if (type == 2) {
                                if (beanList.size() == 0) {
                                    showMsg("暂无可删除的项目");
                                    return;
                                }
                                del(list);
                            }
                        } else if (integer == 2) {
                            if (type == 2) {
                                addType();
                            }
                        }

                    }
                }
        );
    }

    /**
     * A newly created project becomes the selection at once, so the user does not have to pick it
     * again.
     */
    @Override
    protected void addProjectSuccess(ProjectBeanNew projectBean) {
        super.addProjectSuccess(projectBean);
        if (projectBean != null) {
            paymentProject.setText(projectBean.getTitle());
            project_id = projectBean.getId();
        }

    }

    @Override
    protected void delProjectSuccess(String id) {
        // The shown name and id are cleared only when the deleted project is the one currently
        // selected.
        if (project_id.equals(id)) {
            paymentProject.setText("");
            project_id = "";
        }
    }

    /**
     * Each chosen project is deleted with its own deleteProjectNew call, and each success arrives
     * separately in delProjectSuccess; an empty choice sends nothing.
     */
    private void del(List<DialogBean> beanList) {
        multiselectDialog(beanList, 1, new OnClickListener<List<DialogBean>>() {
            @Override
            public void onclick(List<DialogBean> data) {
                if (data.size()==0){
                    return;
                }
                for (DialogBean bean : data) {
                    deleteProjectNew(bean.getId());
                }
            }
        });
    }

    private void addType() {
        // A blank name is refused with the same hint text and no request is made; otherwise
        // createProjectNew runs and the result comes back through addProjectSuccess.
        add("新增项目", "请认真填写项目名称(不可修改)", 11, new OnClickListener<String>() {
            @Override
            public void onclick(String data) {
                if (isEmpty(data)) {
                    showMsg("请认真填写项目名称(不可修改)");
                    return;
                }
                createProjectNew(data);
            }
        });
    }

    private void setTime() {
        // Only year, month and day are picked; the formatted text in paymentDate is what submit
        // checks and sends.
        pickerUtils.showYMD(new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                paymentDate.setText(DateUtils.getTime2(date.getTime()));
            }
        });
    }

    private void submit() {
        // Checks run in a fixed order and stop at the first failure: amount, method, date, payee,
        // then account and bank only for method "1", then project and approver. Reason, remark and
        // copy recipients are optional.
        if (isEmpty(getText(paymentAmount))) {
            showMsg("请输入付款金额");
            return;
        }
        if (isEmpty(typeId)) {
            showMsg("请选择付款方式");
            return;
        }
        if (isEmpty(paymentDate.getText().toString())) {
            showMsg("请选择付款日期");
            return;
        }
        if (isEmpty(getText(paymentName))) {
            showMsg("请输入收款人全称");
            return;
        }
        if (typeId.equals("1")) {
            if (isEmpty(getText(paymentAccount))) {
                showMsg("请输入银行账号");
                return;
            }
            if (isEmpty(getText(paymentDeposit))) {
                showMsg("请输入开户行");
                return;
            }
        }
        if (isEmpty(project_id)) {
            showMsg("请选择项目");
            return;
        }
        if (isEmpty(approver_id)) {
            showMsg("请选择审批人");
            return;
        }

        // The loading shown here is hidden in apply, which is reached directly when there are no
        // pictures or through the upload chain otherwise.
        showLoading();
        // Clearing attachment, stringList and count makes a second press restart the upload chain
        // from the first picture instead of appending to an earlier run.
        attachment = "";
        if (stringList != null) {
            stringList.clear();
        }
        count = 0;
        if (mAdapter.getData().size() == 0) {
            // Account and bank text are sent whatever the method; the attachment is still empty
            // here.
            mPresenter.apply(getText(paymentReason), getText(paymentAmount), typeId, paymentDate.getText().toString(), getText(paymentName), getText(paymentAccount), getText(paymentDeposit), getText(paymentRemark), attachment, approver_id, copy_id, project_id);
        } else {
            // Starts the chain with the picture at index 0; each later upload starts only from
            // uploadSuccess, so uploads never overlap.
            mHandler.post(mRunnable);
        }

    }

    /**
     * A "fail" result posts the runnable again with count unchanged, so the same picture is
     * uploaded again. A success stores the result and moves on; with three pictures, the third
     * success makes count 3, equal to the size, and the joined results are sent.
     */
    @Override
    protected void uploadSuccess(String data) {
        super.uploadSuccess(data);
        if (isEquals(data, "fail")) {
            if (count < mAdapter.getData().size()) {
                mHandler.post(mRunnable);
            }
        } else {//上传成功
            stringList.add(data);
            count++;
            if (count < mAdapter.getData().size()) {
                mHandler.post(mRunnable);
            } else {
                attachment = TextUtil.listToString(stringList);
                mPresenter.apply(getText(paymentReason), getText(paymentAmount), typeId, paymentDate.getText().toString(), getText(paymentName), getText(paymentAccount), getText(paymentDeposit), getText(paymentRemark), attachment, approver_id, copy_id, project_id);
            }
        }
    }

    @Override
    public void apply(String code) {
        // Loading is hidden on every outcome; only a code other than "error" refreshes the
        // approval lists through EventBus and closes the screen, so after an error the form stays
        // filled for another try.
        hideLoading();
        if (!isEquals(code, "error")) {
            EventBus.getDefault().post(new MessageEvent("refreshApprove"));
            finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mHandler != null) {
            // Drops a pending upload post so no new upload starts after the activity is gone.
            mHandler.removeCallbacks(mRunnable);
        }

    }





    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the picker result with request code 1 and result code 2 is handled; its "json"
        // extra holds the selected people as a MailBean list.
        if (requestCode == 1 && resultCode == 2) {
            String json = data.getStringExtra("json");
            List<MailBean> list = GsonUtils.jsonToList(json, MailBean.class);
            // Sorting by selectOrder in ascending order puts the people in the order they were
            // picked, so the joined id string and the displayed chips follow that order.
            Collections.sort(list, new Comparator<MailBean>() {
                public int compare(MailBean lEntity, MailBean rEntity) {
                    if (lEntity.getSelectOrder() > rEntity.getSelectOrder()) {
                        return 1;
                    }
                    if (lEntity.getSelectOrder() < rEntity.getSelectOrder()) {
                        return -1;
                    } else {
                        return 0;
                    }
                }
            });

            // Despite its name, this list holds ids, which are joined into the comma string sent
            // with the request.
            List<String> names = new ArrayList<>();
            for (MailBean bean : list) {
                names.add(bean.getId());
            }

            // Replaces the whole list and id string for the kind chosen when the picker was
            // opened, rather than adding to the earlier choice.
            if (approverType == 1) {
                approvAdapter.setList(list);
                approver_id = TextUtil.listToString(names);
            } else if (approverType == 2) {
                ccAdapter.setList(list);
                copy_id = TextUtil.listToString(names);
            }
        }
    }
}
