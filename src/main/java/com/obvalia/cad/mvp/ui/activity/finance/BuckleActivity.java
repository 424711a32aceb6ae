/*
 * Lets the user pick names from a list and give each one a money amount, with the total capped.
 * The intent supplies a total, a name to leave out, and any earlier picks under "json". The
 * presenter sends the name list to getData, which builds the rows and marks earlier picks with
 * their amounts. Tapping a row toggles its chosen flag. The title bar's right button checks the
 * picks and returns them to the caller with result code 2.
 */
package com.obvalia.cad.mvp.ui.activity.finance;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.obvalia.cad.R;
import com.obvalia.cad.custom.TitleBar;
import com.obvalia.cad.mvp.base.BaseActivity;
import com.obvalia.cad.mvp.contract.finance.BuckleContract;
import com.obvalia.cad.mvp.model.finance.BuckleModel;
import com.obvalia.cad.mvp.presenter.finance.BucklePresenter;
import com.obvalia.cad.mvp.ui.adapter.finance.BuckleAdapter;
import com.obvalia.cad.mvp.ui.bean.finance.BuckleBean;
import com.obvalia.cad.utils.Arith;

import java.util.ArrayList;
import java.util.List;

/**
 * 添加卡扣
 */
public class BuckleActivity extends BaseActivity<BuckleContract.Model, BuckleContract.View, BuckleContract.Presenter> implements BuckleContract.View {

    @BindView(R.id.buckle_title)
    TitleBar buckleTitle;
    @BindView(R.id.buckle_recycler)
    RecyclerView buckleRecycler;

    /**
     * Earlier picks from the caller, used only to pre-fill rows in getData.
     */
    private ArrayList<BuckleBean> buckleBeans;
    private BuckleAdapter buckleAdapter;
    /**
     * The ceiling for the sum of the chosen amounts. It defaults to 0 when the extra is absent,
     * and then any positive pick is rejected.
     */
    private double money;
    private String targetName;
    private String id;

    @Override
    protected void initView() {
        id = getIntent().getStringExtra("id");
        money = getIntent().getDoubleExtra("money", 0);
        targetName = getIntent().getStringExtra("name");
        buckleBeans = getIntent().getParcelableArrayListExtra("json");
        // This fallback keeps the lookup loop in getData from failing when the caller passes no
        // earlier picks.
        if (buckleBeans == null) buckleBeans = new ArrayList<>();

        initRecycler(buckleRecycler, R.color.color_eeeeee, 1.0f, false);
        buckleRecycler.setAdapter(buckleAdapter = new BuckleAdapter());
        buckleAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Flips the tapped row's flag in the adapter's own data. notifyDataSetChanged then
                // redraws every row.
                buckleAdapter.getData().get(position).setChoose(!buckleAdapter.getData().get(position).isChoose());
                buckleAdapter.notifyDataSetChanged();
            }
        });
        buckleTitle.getTvRight().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ArrayList<BuckleBean> choose = buckleAdapter.getChoose();
                double chooseMoney = 0;
                for (BuckleBean bean : choose) {
                    // If any chosen row has an empty amount, the whole confirm stops with a
                    // message naming that row, and nothing is returned.
                    if (TextUtils.isEmpty(bean.getMoney())) {
                        showMsg(bean.getName() + "金额未设置");
                        return;
                    }
                    // Amounts are summed with Arith.add. Non-numeric text that is not empty makes
                    // Double.parseDouble throw NumberFormatException.
                    chooseMoney = Arith.add(Double.parseDouble(bean.getMoney()), chooseMoney);
                }
                // A sum equal to the total passes. For example, with a total of 100, picks of 60
                // and 40 give 100, which is not greater than 100, so they are accepted. Picks of
                // 60 and 50 give 110 and are rejected.
                if (chooseMoney > money) {
                    showMsg("总费用：" + money + " 当前费用：" + chooseMoney + "请检查金额设置");
                    return;
                }
                // The result uses the same "json" key as the incoming extra, so the caller can
                // pass the list straight back on its next launch.
                setResult(2, new Intent().putParcelableArrayListExtra("json", choose));
                finish();
            }
        });
        // This is requested only after the adapter exists, because getData calls setList on it.
        mPresenter.getData();
    }

    @Override
    public BuckleContract.Model createModel() {
        return new BuckleModel();
    }

    @Override
    public BuckleContract.View createView() {
        return this;
    }

    @Override
    public BuckleContract.Presenter createPresenter() {
        return new BucklePresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_buckle;
    }

    @Override
    public void getData(List<String> beans) {
        List<BuckleBean> list = new ArrayList<>();
        for (String bean : beans) {
            if (isEquals(bean, targetName)) continue;
            boolean add = false;
            // This local variable hides the money field. Here it is the row's amount string, not
            // the total.
            String money = "";
            for (BuckleBean buckleBean : this.buckleBeans) {
                if (isEquals(bean, buckleBean.getName())) {
                    add = true;
                    money = buckleBean.getMoney();
                    break;
                }
            }
            list.add(new BuckleBean(bean, money, add));
        }
        buckleAdapter.setList(list);
    }
}
