/*
 * Fills in, shows and decides a funds request on top of ApplyActivity. submit, load and decide
 * override ApplyActivity's hooks, and each one only forwards the form's text or the ids to the
 * matching FundsPresenter method. getDetail is the presenter's answer: it writes the bean into the
 * same five fields, then hands it to showDetail.
 */
package com.obvalia.cad.mvp.ui.activity.workbench.approve;

import android.widget.TextView;

import com.obvalia.cad.R;
import com.obvalia.cad.mvp.contract.workbench.approve.FundsContract;
import com.obvalia.cad.mvp.model.workbench.approve.FundsModel;
import com.obvalia.cad.mvp.presenter.workbench.approve.FundsPresenter;
import com.obvalia.cad.mvp.ui.bean.workbench.approve.FundsDetailBean;

/**
 * 经费申请 (ApplyActivity): what the activity funds are for, the activity's description, its two dates, the amount.
 * FundsPresenter checks the form; FundsModel closes it once it is sent.
 */
public class FundsActivity extends ApplyActivity<FundsContract.Model, FundsContract.View, FundsContract.Presenter>
        implements FundsContract.View {

    private TextView name;
    private TextView remark;
    private TextView start;
    private TextView end;
    private TextView money;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_funds;
    }

    @Override
    protected void initView() {
        super.initView();
        name = findViewById(R.id.funds_name);
        remark = findViewById(R.id.funds_remark);
        start = findViewById(R.id.funds_start);
        end = findViewById(R.id.funds_end);
        money = findViewById(R.id.funds_money);
        // Both dates use flag false and an empty callback, so nothing runs here after a pick;
        // LeaveActivity passes true and a callback instead.
        pickTime(start, false, () -> {
        });
        pickTime(end, false, () -> {
        });
    }

    @Override
    protected void submit() {
        // approver_id, copy_id and project_id are ApplyActivity's fields; the argument order must
        // match FundsPresenter.apply.
        mPresenter.apply(getText(name), getText(remark), getText(start), getText(end), getText(money), approver_id,
                copy_id, project_id);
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
    public void getDetail(FundsDetailBean bean) {
        name.setText(bean.getName());
        remark.setText(bean.getRemark());
        start.setText(bean.getStarttime());
        end.setText(bean.getEndtime());
        money.setText(bean.getMoney());
        // Only the five form fields are filled here; the rest of the screen is left to
        // ApplyActivity's showDetail.
        showDetail(bean);
    }

    @Override
    public FundsContract.Model createModel() {
        return new FundsModel();
    }

    @Override
    public FundsContract.Presenter createPresenter() {
        return new FundsPresenter();
    }

    @Override
    public FundsContract.View createView() {
        return this;
    }
}
