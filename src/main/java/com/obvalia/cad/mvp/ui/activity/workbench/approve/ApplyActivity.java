/*
 * Subclasses supply the layout and their own fields, and implement submit, load and decide with
 * their presenters. This base class wires views by fixed ids in initView (project, submit,
 * approver and copy lists, steps, agree and reject), so every subclass layout must contain them.
 * The mode is fixed once from the extra: in detail mode onTap makes every picker inert, lock
 * disables every EditText, and load runs, after which the subclass passes the answer to
 * showDetail. Approvers and people copied come back through onActivityResult as ids joined by
 * TextUtil.listToString into approver_id and copy_id, which submit reads.
 */
package com.obvalia.cad.mvp.ui.activity.workbench.approve;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.obvalia.cad.R;
import com.obvalia.cad.common.Constant;
import com.obvalia.cad.event.MessageEvent;
import com.obvalia.cad.mvp.base.BaseActivity;
import com.obvalia.cad.mvp.base.IBaseModel;
import com.obvalia.cad.mvp.base.IBasePresenter;
import com.obvalia.cad.mvp.ui.adapter.workbench.approve.LeaveAdapter;
import com.obvalia.cad.mvp.ui.adapter.workbench.approve.MailBeanGroupAdapter;
import com.obvalia.cad.mvp.ui.bean.mail.MailBean;
import com.obvalia.cad.mvp.ui.bean.mail.ProjectBeanNew;
import com.obvalia.cad.mvp.ui.bean.main.DialogBean;
import com.obvalia.cad.mvp.ui.bean.workbench.approve.ApplyDetailBean;
import com.obvalia.cad.mvp.ui.bean.workbench.approve.ApproverBean;
import com.obvalia.cad.mvp.ui.bean.workbench.approve.MailBeanGroup;
import com.obvalia.cad.utils.DateUtils;
import com.obvalia.cad.utils.GsonUtils;
import com.obvalia.cad.utils.TextUtil;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Consumer;

/**
 * What the request screens (leave, reimbursement, funds, loan, purchase) share, in PaymentActivity's manner. Extra
 * "type" 1 applies: the screen's own fields, then (view_apply) the project, the approvers and the people copied,
 * picked in ApproverActivity, and 提交. Extra "type" 2 shows request "id" (loaded with "sctype", the list it was
 * opened from, and "mtype", its kind): its fields locked, its approval steps, the stamp once decided, and 同意/驳回
 * for the approver whose turn it is.
 */
public abstract class ApplyActivity<M extends IBaseModel, V, P extends IBasePresenter<M, V>> extends BaseActivity<M, V, P> {

    /**
     * These are sent with submit and stay "" until something is picked.
     */
    protected String project_id = "";
    protected String approver_id = "";
    protected String copy_id = "";
    protected TextView project;
    private String id;
    private boolean detail;
    private LeaveAdapter approvAdapter;
    private LeaveAdapter ccAdapter;
    private MailBeanGroupAdapter stepAdapter;

    /** Sends the form. */
    protected abstract void submit();

    protected abstract void load(String id, int sctype, int mtype);

    /** "2" agrees, "3" rejects. */
    protected abstract void decide(String id, String state);

    @Override
    protected void initView() {
        // A missing "type" extra counts as 1, which means applying.
        detail = getIntent().getIntExtra("type", 1) == 2;
        id = getIntent().getStringExtra("id");
        project = findViewById(R.id.apply_project);
        // A tap asks the base class for projects, and projectSuccess then opens the picker.
        onTap(project, this::getProjectNew);
        onTap(findViewById(R.id.apply_submit), this::submit);
        approvAdapter = people(R.id.apply_approveRecycler, R.id.apply_add_approver, 1);
        ccAdapter = people(R.id.apply_ccRecycler, R.id.apply_add_cc, 2);
        RecyclerView steps = findViewById(R.id.apply_steps);
        steps.setLayoutManager(new LinearLayoutManager(mActivity));
        stepAdapter = new MailBeanGroupAdapter();
        steps.setAdapter(stepAdapter);
        // Agree and reject do not go through onTap, so they still work in detail mode; showDetail
        // shows apply_ll only when it is this user's turn.
        findViewById(R.id.apply_agree).setOnClickListener(v -> decide(id, "2"));
        findViewById(R.id.apply_reject).setOnClickListener(v -> decide(id, "3"));
        if (detail) {
            lock(findViewById(android.R.id.content));
            findViewById(R.id.apply_submit).setVisibility(View.GONE);
            // sctype and mtype are -1 when their extras are missing.
            load(id, getIntent().getIntExtra("sctype", -1), getIntent().getIntExtra("mtype", -1));
        }
    }

    /** A tap on v runs action while applying; in detail mode it does nothing. */
    protected void onTap(View v, Runnable action) {
        // detail is checked at tap time, but it is set only once in initView.
        v.setOnClickListener(x -> {
            if (!detail) {
                action.run();
            }
        });
    }

    private static void lock(View v) {
        // Only EditTexts are disabled; other views stay enabled and depend on onTap to ignore
        // taps.
        if (v instanceof EditText) {
            v.setEnabled(false);
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                lock(((ViewGroup) v).getChildAt(i));
            }
        }
    }

    /** The approvers (kind 1) or the people copied (2): their list, and the button that picks them. */
    private LeaveAdapter people(int recyclerId, int addId, int kind) {
        RecyclerView recycler = findViewById(recyclerId);
        recycler.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false));
        // The list starts empty and is filled by onActivityResult or by nothing.
        LeaveAdapter adapter = new LeaveAdapter(new ArrayList<>());
        recycler.setAdapter(adapter);
        onTap(findViewById(addId), () -> {
            Bundle bundle = new Bundle();
            bundle.putInt("type", kind);
            // The current ids go along so the picker can show them. kind is both the bundle "type"
            // and the request code, which onActivityResult uses to tell the two lists apart.
            bundle.putString("id", kind == 1 ? approver_id : copy_id);
            setIntent(ApproverActivity.class, bundle, kind);
        });
        return adapter;
    }

    /** A tap on view picks a date ("yyyy-MM-dd"), with hours a time ("yyyy-MM-dd HH:mm"), into it; then runs. */
    protected void pickTime(TextView view, boolean hours, Runnable then) {
        onTap(view, () -> {
            OnTimeSelectListener listener = (date, v) -> {
                view.setText(hours ? DateUtils.getTime(date.getTime()) : DateUtils.getTime2(date.getTime()));
                // then runs after the text is set, so it can read the new value.
                then.run();
            };
            if (hours) {
                pickerUtils.showYMDHM(listener);
            } else {
                pickerUtils.showYMD(listener);
            }
        });
    }

    /** A picker of list: the title picked goes to view, its id to chosen. */
    protected void pick(List<DialogBean> list, TextView view, Consumer<String> chosen) {
        // The view's current text is the preselected value and its hint is the title; o1 is the
        // index into list of the row picked.
        pickerUtils.showPickerViewSingle(list, getText(view), view.getHint().toString(), (o1, o2, o3, v) -> {
            view.setText(list.get(o1).getTitle());
            chosen.accept(list.get(o1).getId());
        });
    }

    @Override
    protected void projectSuccess(List<DialogBean> projectBeans) {
        super.projectSuccess(projectBeans);
        // The base handling runs first, then the picker opens, and the chosen id is stored in
        // project_id.
        pick(projectBeans, project, id -> project_id = id);
    }

    @Override
    protected void addProjectSuccess(ProjectBeanNew projectBean) {
        super.addProjectSuccess(projectBean);
        // A null project leaves the current choice unchanged.
        if (projectBean != null) {
            project.setText(projectBean.getTitle());
            project_id = projectBean.getId();
        }
    }

    /** What every request's detail shows besides its own fields. */
    protected void showDetail(ApplyDetailBean bean) {
        project.setText(bean.getProject_name());
        // A null approver list counts as empty, so the header reads "0/0".
        List<ApproverBean> approvers = bean.getAppove() == null ? new ArrayList<>() : bean.getAppove();
        int agreed = 0;
        for (ApproverBean approver : approvers) {
            // Only state 2 counts as agreed; for example, states 2, 1 and 2 give "已同意（2/3）".
            agreed += approver.getState() == 2 ? 1 : 0;
        }
        List<MailBeanGroup> groups = new ArrayList<>();
        // The approver group is always there with copyType 0, and the copy group with copyType 1
        // is added only when it is non-empty.
        groups.add(group("审批人 · 已同意（" + agreed + "/" + approvers.size() + "）", 0, approvers));
        if (bean.getCopy() != null && !bean.getCopy().isEmpty()) {
            groups.add(group("抄送人", 1, bean.getCopy()));
        }
        stepAdapter.setList(groups);
        // It is this user's turn when the request state is "1" and its approver_id equals
        // Constant.EnterpriseUserId.
        boolean myTurn = isEquals(bean.getState(), "1") && isEquals(bean.getApprover_id(), Constant.EnterpriseUserId);
        findViewById(R.id.apply_ll).setVisibility(myTurn ? View.VISIBLE : View.GONE);
        // The stamp is set only for astate "2" (agree) or "3" (reject); otherwise it keeps its
        // layout default.
        if (isEquals(bean.getAstate(), "2") || isEquals(bean.getAstate(), "3")) {
            ImageView stamp = findViewById(R.id.apply_state);
            stamp.setVisibility(View.VISIBLE);
            stamp.setImageResource(isEquals(bean.getAstate(), "2") ? R.mipmap.agree : R.mipmap.reject);
        }
    }

    private static MailBeanGroup group(String title, int copyType, List<ApproverBean> people) {
        MailBeanGroup group = new MailBeanGroup();
        group.setTitle(title);
        group.setCopyType(copyType);
        group.setMailBeans(people);
        return group;
    }

    /** The answer to 提交: unless it failed ("error"), the lists reload and the form closes. */
    public void apply(String code) {
        if (!isEquals(code, "error")) {
            // The broadcast goes out before finish, so the lists reload while this form closes.
            EventBus.getDefault().post(new MessageEvent("refreshApprove"));
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request codes 1 and 2 come from people(), and result code 2 is the picker's answer.
        if ((requestCode == 1 || requestCode == 2) && resultCode == 2) {
            List<MailBean> list = GsonUtils.jsonToList(data.getStringExtra("json"), MailBean.class);
            // Sorting by selection order keeps people in the order they were picked, so orders 3,
            // 1, 2 come out as 1, 2, 3.
            list.sort(Comparator.comparingInt(MailBean::getSelectOrder));
            List<String> ids = new ArrayList<>();
            for (MailBean bean : list) {
                ids.add(bean.getId());
            }
            (requestCode == 1 ? approvAdapter : ccAdapter).setList(list);
            if (requestCode == 1) {
                // The ids keep the sorted order, so the approver order sent with submit is the
                // order of picking.
                approver_id = TextUtil.listToString(ids);
            } else {
                copy_id = TextUtil.listToString(ids);
            }
        }
    }
}
