/*
 * Purchase form on ApplyActivity with seven text fields and a date picker. submit forwards the
 * texts and ApplyActivity's three ids to PurchasePresenter.apply, and load and decide forward to
 * getDetail and approve. The presenter's detail comes back through getDetail, which fills the same
 * seven fields and then calls showDetail. Nothing here computes the amount from quantity and unit
 * price; each value is sent as typed.
 */
package com.obvalia.cad.mvp.ui.activity.workbench.approve;

import android.widget.TextView;

import com.obvalia.cad.R;
import com.obvalia.cad.mvp.contract.workbench.approve.PurchaseContract;
import com.obvalia.cad.mvp.model.workbench.approve.PurchaseModel;
import com.obvalia.cad.mvp.presenter.workbench.approve.PurchasePresenter;
import com.obvalia.cad.mvp.ui.bean.workbench.approve.PurchaseDetailBean;

/**
 * 采购申请 (ApplyActivity): the goods, their specification, quantity, unit price and amount, the delivery date
 * wanted, the remark.
 */
public class PurchaseActivity extends ApplyActivity<PurchaseContract.Model, PurchaseContract.View,
        PurchaseContract.Presenter> implements PurchaseContract.View {

    /**
     * Bound to the view with id purchase_name; the field is named goods.
     */
    private TextView goods;
    private TextView sku;
    private TextView nums;
    private TextView price;
    private TextView money;
    private TextView date;
    private TextView remark;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_purchase;
    }

    @Override
    protected void initView() {
        super.initView();
        goods = findViewById(R.id.purchase_name);
        sku = findViewById(R.id.purchase_sku);
        nums = findViewById(R.id.purchase_nums);
        price = findViewById(R.id.purchase_price);
        money = findViewById(R.id.purchase_money);
        date = findViewById(R.id.purchase_date);
        remark = findViewById(R.id.purchase_remark);
        // Flag false, as in the funds and loan forms, and nothing runs after the pick.
        pickTime(date, false, () -> {
        });
    }

    @Override
    protected void submit() {
        // Argument order follows PurchasePresenter.apply: an empty string first, the date before
        // the goods, another empty string before the ids, and the unit price last, after
        // project_id.
        mPresenter.apply("", getText(date), getText(goods), getText(sku), getText(nums), getText(money),
                getText(remark), "", approver_id, copy_id, project_id, getText(price));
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
    public void getDetail(PurchaseDetailBean bean) {
        goods.setText(bean.getGoodsname());
        sku.setText(bean.getSku());
        nums.setText(bean.getNums());
        price.setText(bean.getPrice());
        money.setText(bean.getMoney());
        date.setText(bean.getTime());
        remark.setText(bean.getRemark());
        // The seven fields mirror the bean one to one; the rest of the screen is left to
        // ApplyActivity's showDetail.
        showDetail(bean);
    }

    @Override
    public PurchaseContract.Model createModel() {
        return new PurchaseModel();
    }

    @Override
    public PurchaseContract.Presenter createPresenter() {
        return new PurchasePresenter();
    }

    @Override
    public PurchaseContract.View createView() {
        return this;
    }
}
