/*
 * Leave form built on ApplyActivity: the fields are found in initView after super.initView, the
 * kind of leave comes from a picker, and a pick of either time triggers calculate. calculate asks
 * the presenter only once both times hold text. The presenter's answer comes back through
 * calculate(String), which shows it with the 天 suffix. getDetail reuses that method for the stored
 * day count, then hands the bean to showDetail.
 */
package com.obvalia.cad.mvp.ui.activity.workbench.approve;

import android.widget.TextView;

import com.obvalia.cad.R;
import com.obvalia.cad.mvp.contract.workbench.approve.LeaveContract;
import com.obvalia.cad.mvp.model.workbench.approve.LeaveModel;
import com.obvalia.cad.mvp.presenter.workbench.approve.LeavePresenter;
import com.obvalia.cad.mvp.ui.bean.workbench.approve.LeaveDetailBean;

/**
 * 请假申请 (ApplyActivity): the kind of leave, the two times and the days between them (counted by LeaveDay as
 * soon as both are picked), the reason.
 */
public class LeaveActivity extends ApplyActivity<LeaveContract.Model, LeaveContract.View, LeaveContract.Presenter>
        implements LeaveContract.View {

    private TextView leaveType;
    private TextView start;
    private TextView end;
    private TextView days;
    private TextView reason;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_leave;
    }

    @Override
    protected void initView() {
        super.initView();
        leaveType = findViewById(R.id.leave_type);
        start = findViewById(R.id.leave_start);
        end = findViewById(R.id.leave_end);
        days = findViewById(R.id.leave_days);
        reason = findViewById(R.id.leave_reason);
        // The picker's callback is empty: only the shown text of the kind is kept, and submit
        // sends that text.
        onTap(leaveType, () -> pick(pickerUtils.addLeaveList(), leaveType, type -> {
        }));
        // Flag true here, where the other forms pass false; with this::calculate, every pick of
        // either time recounts the days.
        pickTime(start, true, this::calculate);
        pickTime(end, true, this::calculate);
    }

    private void calculate() {
        // Stops a count with one time missing: picking only the start sends nothing, and picking
        // the end as well then sends both times.
        if (!isEmpty(getText(start)) && !isEmpty(getText(end))) {
            mPresenter.calculate(getText(start), getText(end));
        }
    }

    @Override
    public void calculate(String days) {
        // Shows the presenter's count with 天 appended, e.g. "2" becomes "2天"; the parameter
        // shadows the field, so the field is reached through this.
        this.days.setText(days + "天");
    }

    @Override
    protected void submit() {
        // Sends the shown text of the kind, times and reason, an empty string, the ids, and the
        // project's text with project_id; the days field is not part of the call.
        mPresenter.apply(getText(leaveType), getText(start), getText(end), getText(reason), "", approver_id, copy_id,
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
    public void getDetail(LeaveDetailBean bean) {
        leaveType.setText(bean.getType());
        start.setText(bean.getStarttime());
        end.setText(bean.getEndtime());
        // Goes through calculate(String) so the stored count gets the same 天 suffix as a live
        // count.
        calculate(bean.getDays());
        reason.setText(bean.getReason());
        showDetail(bean);
    }

    @Override
    public LeaveContract.Model createModel() {
        return new LeaveModel();
    }

    @Override
    public LeaveContract.Presenter createPresenter() {
        return new LeavePresenter();
    }

    @Override
    public LeaveContract.View createView() {
        return this;
    }
}
