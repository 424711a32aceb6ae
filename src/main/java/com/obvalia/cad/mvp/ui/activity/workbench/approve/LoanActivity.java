/*
 * Loan form on ApplyActivity with nine fields and one hidden choice: the method picker writes its
 * option id into typeId, while the method field shows the label. submit sends typeId rather than
 * the label, and getDetail maps the stored type back to a label. load, decide and submit only
 * forward to LoanPresenter, which answers through getDetail.
 */
package com.obvalia.cad.mvp.ui.activity.workbench.approve;

import android.widget.TextView;

import com.obvalia.cad.R;
import com.obvalia.cad.mvp.contract.workbench.approve.LoanContract;
import com.obvalia.cad.mvp.model.workbench.approve.LoanModel;
import com.obvalia.cad.mvp.presenter.workbench.approve.LoanPresenter;
import com.obvalia.cad.mvp.ui.bean.workbench.approve.LoanDetailBean;

/**
 * 借款申请 (ApplyActivity): a payment request's form (reason, amount, bank card or cash, date, payee, account and
 * bank) with the payee's phone.
 */
public class LoanActivity extends ApplyActivity<LoanContract.Model, LoanContract.View, LoanContract.Presenter>
        implements LoanContract.View {

    private TextView reason;
    private TextView money;
    private TextView method;
    private TextView date;
    private TextView payee;
    private TextView phone;
    private TextView card;
    private TextView bank;
    private TextView remark;
    /**
     * Id of the picked method, "" until a pick is made; submit sends it as it is, so an untouched
     * picker sends an empty string.
     */
    private String typeId = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_loan;
    }

    @Override
    protected void initView() {
        super.initView();
        reason = findViewById(R.id.loan_reason);
        money = findViewById(R.id.loan_money);
        method = findViewById(R.id.loan_method);
        date = findViewById(R.id.loan_date);
        payee = findViewById(R.id.loan_payee);
        phone = findViewById(R.id.loan_phone);
        card = findViewById(R.id.loan_card);
        bank = findViewById(R.id.loan_bank);
        remark = findViewById(R.id.loan_remark);
        // The callback stores the picked option's id; the label in method is left to pick.
        onTap(method, () -> pick(pickerUtils.addPaymentList(), method, id -> typeId = id));
        pickTime(date, false, () -> {
        });
    }

    @Override
    protected void submit() {
        // Thirteen arguments in LoanPresenter.apply's order: typeId third, and an empty string
        // just before the three ids.
        mPresenter.apply(getText(reason), getText(money), typeId, getText(date), getText(payee), getText(phone),
                getText(card), getText(bank), getText(remark), "", approver_id, copy_id, project_id);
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
    public void getDetail(LoanDetailBean bean) {
        reason.setText(bean.getReason());
        money.setText(bean.getMoney());
        // Only type "1" reads 银行卡; any other value reads 现金.
        method.setText(isEquals(bean.getType(), "1") ? "银行卡" : "现金");
        date.setText(bean.getTime());
        payee.setText(bean.getPayee());
        phone.setText(bean.getPayee_phone());
        card.setText(bean.getBank_card());
        bank.setText(bean.getBank());
        remark.setText(bean.getRemark());
        showDetail(bean);
    }

    @Override
    public LoanContract.Model createModel() {
        return new LoanModel();
    }

    @Override
    public LoanContract.Presenter createPresenter() {
        return new LoanPresenter();
    }

    @Override
    public LoanContract.View createView() {
        return this;
    }
}
