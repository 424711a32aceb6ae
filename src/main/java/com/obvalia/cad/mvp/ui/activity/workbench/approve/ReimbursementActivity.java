/*
 * Expense form on ApplyActivity whose list of kinds comes from the presenter rather than a fixed
 * list. Tapping the kind field calls getTypes on the presenter; its answer arrives in
 * getTypes(List), which opens the picker and keeps the chosen id in typeId. submit sends typeId,
 * the date, amount and remark with the project's text and ids. getDetail shows the stored kind by
 * its name.
 */
package com.obvalia.cad.mvp.ui.activity.workbench.approve;

import android.widget.TextView;

import com.obvalia.cad.R;
import com.obvalia.cad.mvp.contract.workbench.approve.ReimbursementContract;
import com.obvalia.cad.mvp.model.workbench.approve.ReimbursementModel;
import com.obvalia.cad.mvp.presenter.workbench.approve.ReimbursementPresenter;
import com.obvalia.cad.mvp.ui.bean.main.DialogBean;
import com.obvalia.cad.mvp.ui.bean.workbench.approve.ReimbursementDetailBean;

import java.util.List;

/**
 * 报销申请 (ApplyActivity): the kind of expense (picked from ReimType's kinds), the date, the amount, the remark.
 */
public class ReimbursementActivity extends ApplyActivity<ReimbursementContract.Model, ReimbursementContract.View,
        ReimbursementContract.Presenter> implements ReimbursementContract.View {

    private TextView reimType;
    private TextView time;
    private TextView amount;
    private TextView remark;
    /**
     * Id of the picked kind, "" until a pick; the field shows the name while submit sends this id.
     */
    private String typeId = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_reimbursement;
    }

    @Override
    protected void initView() {
        super.initView();
        reimType = findViewById(R.id.reim_type);
        time = findViewById(R.id.reim_time);
        amount = findViewById(R.id.reim_amount);
        remark = findViewById(R.id.reim_remark);
        // Each tap asks the presenter again, so the kinds are loaded every time the picker opens,
        // not once.
        onTap(reimType, mPresenter::getTypes);
        pickTime(time, false, () -> {
        });
    }

    @Override
    public void getTypes(List<DialogBean> data) {
        // The list arrives after the tap, so the picker opens only once the presenter answers; the
        // chosen option's id replaces typeId.
        pick(data, reimType, id -> typeId = id);
    }

    @Override
    protected void submit() {
        // The project goes both as shown text and as project_id, as in the leave form; the funds,
        // loan and purchase forms send only the id.
        mPresenter.apply(typeId, getText(time), getText(amount), getText(remark), "", approver_id, copy_id,
                getText(project), project_id);
    }

    @Override
    protected void load(String id, int sctype, int mtype) {
        mPresenter.getDetail(id, sctype, mtype);
    }

    @Override
    protected void decide(String id, String state) {
        mPresenter.approve(id, state);
    }

    @Override
    public void getDetail(ReimbursementDetailBean bean) {
        // Shows type_name and leaves typeId as it was; the picker is the only place that writes
        // typeId.
        reimType.setText(bean.getType_name());
        time.setText(bean.getTime());
        amount.setText(bean.getAmount());
        remark.setText(bean.getRemark());
        showDetail(bean);
    }

    @Override
    public ReimbursementContract.Model createModel() {
        return new ReimbursementModel();
    }

    @Override
    public ReimbursementContract.Presenter createPresenter() {
        return new ReimbursementPresenter();
    }

    @Override
    public ReimbursementContract.View createView() {
        return this;
    }
}
