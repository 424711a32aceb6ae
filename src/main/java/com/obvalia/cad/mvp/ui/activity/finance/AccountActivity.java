/*
 * Shows twelve money figures for an account and a background image on one screen. initView marks
 * five of the figure views as selected and then asks the presenter for data. The presenter answers
 * through getData, which copies each string from the AccountBean into its matching text view. Each
 * onResume calls the base class's getBg, and the base class then hands the image address to
 * getBgResult. getBgResult loads the image into accountBg.
 */
package com.obvalia.cad.mvp.ui.activity.finance;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.obvalia.cad.R;
import com.obvalia.cad.mvp.base.BaseActivity;
import com.obvalia.cad.mvp.contract.finance.AccountContract;
import com.obvalia.cad.mvp.model.finance.AccountModel;
import com.obvalia.cad.mvp.presenter.finance.AccountPresenter;
import com.obvalia.cad.mvp.ui.bean.finance.AccountBean;

/**
 * 资金账户
 */
public class AccountActivity extends BaseActivity<AccountContract.Model, AccountContract.View, AccountContract.Presenter> implements AccountContract.View {

    /**
     * The binding class fills these fields, and it looks each id up as required, so every id must
     * exist in activity_account.
     */
    @BindView(R.id.finance_name1)
    AppCompatTextView financeName1;
    @BindView(R.id.account_money1)
    AppCompatTextView accountMoney1;
    @BindView(R.id.finance_name2)
    AppCompatTextView financeName2;
    @BindView(R.id.account_money2)
    AppCompatTextView accountMoney2;
    @BindView(R.id.finance_name3)
    AppCompatTextView financeName3;
    @BindView(R.id.account_money3)
    AppCompatTextView accountMoney3;
    @BindView(R.id.account_money4)
    AppCompatTextView accountMoney4;
    @BindView(R.id.account_money5)
    AppCompatTextView accountMoney5;
    @BindView(R.id.account_money6)
    AppCompatTextView accountMoney6;
    @BindView(R.id.account_money7)
    AppCompatTextView accountMoney7;
    @BindView(R.id.account_money8)
    AppCompatTextView accountMoney8;
    @BindView(R.id.account_money9)
    AppCompatTextView accountMoney9;
    @BindView(R.id.account_money10)
    AppCompatTextView accountMoney10;
    @BindView(R.id.account_money11)
    AppCompatTextView accountMoney11;
    @BindView(R.id.account_money12)
    AppCompatTextView accountMoney12;
    @BindView(R.id.account_bg)
    AppCompatImageView accountBg;

    @Override
    protected void initView() {
        // Only the even-numbered views from 4 to 12 get the selected state. This is done before
        // any data arrives, so the state does not depend on the loaded text.
        accountMoney4.setSelected(true);
        accountMoney6.setSelected(true);
        accountMoney8.setSelected(true);
        accountMoney10.setSelected(true);
        accountMoney12.setSelected(true);

        // Views are already bound at this point, so the presenter's later call to getData can
        // write into them.
        mPresenter.getData();
    }

    @Override
    public AccountContract.Model createModel() {
        return new AccountModel();
    }

    @Override
    public AccountContract.View createView() {
        return this;
    }

    @Override
    public AccountContract.Presenter createPresenter() {
        return new AccountPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_account;
    }

    @Override
    public void getData(AccountBean AccountBean) {
        accountMoney1.setText(AccountBean.getJingzichan());
        accountMoney2.setText(AccountBean.getZichan());
        accountMoney3.setText(AccountBean.getFuzhai());
        accountMoney4.setText(AccountBean.getChanzhi());
        accountMoney5.setText(AccountBean.getChengben());
        accountMoney6.setText(AccountBean.getLirun());
        accountMoney7.setText(AccountBean.getYishou());
        accountMoney8.setText(AccountBean.getYingshou());
        accountMoney9.setText(AccountBean.getYifu());
        accountMoney10.setText(AccountBean.getYingfu());
        accountMoney11.setText(AccountBean.getGongcheng());
        accountMoney12.setText(AccountBean.getXianjin());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Asking on every resume lets a background image changed elsewhere show when the user
        // comes back to this screen.
        getBg();
    }

    @Override
    protected void getBgResult(String imagBg) {
        super.getBgResult(imagBg);
        // If the load fails, Glide shows the local finance_bg mipmap, so accountBg never stays
        // empty.
        Glide.with(mActivity).load(imagBg).error(R.mipmap.finance_bg).into(accountBg);
    }
}
