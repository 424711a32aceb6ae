/*
 * Lists finance staff with the types each one may view, and a tap replaces that set. getData
 * requests FinanceStaffList and turns each member into a DialogBean row whose group text names the
 * allowed types. edit offers the five types in a multiselect dialog, posts the chosen ids joined
 * by commas to FinanceRuleEdit and reloads the list on success. TYPES and NAMES are parallel
 * arrays used by both paths.
 */
package com.obvalia.cad.mvp.ui.activity.finance;

import androidx.recyclerview.widget.RecyclerView;

import com.obvalia.cad.R;
import com.obvalia.cad.http.ErrorInfo;
import com.obvalia.cad.http.HttpUrl;
import com.obvalia.cad.http.OnError;
import com.obvalia.cad.mvp.base.PlainActivity;
import com.obvalia.cad.mvp.ui.adapter.finance.SingleDialogAdapter;
import com.obvalia.cad.mvp.ui.bean.finance.FianceLimitBean;
import com.obvalia.cad.mvp.ui.bean.main.DialogBean;

import com.rxjava.rxlife.RxLife;

import java.util.ArrayList;
import java.util.List;

import rxhttp.wrapper.param.RxHttpFormParam;

/**
 * 财务权限：每个记账成员可查看的类型（利润、应收、应付、余额、借款，FinanceDataRule 的 1/2/3/4/9）。
 * A tap on a member picks the types anew.
 */
public class FianceLimitActivity extends PlainActivity {

    private RecyclerView flRecycler;

    /**
     * Index i of TYPES pairs with index i of NAMES, so the two arrays must keep the same length
     * and order.
     */
    private static final String[] TYPES = {"1", "2", "3", "4", "9"};
    private static final String[] NAMES = {"利润", "应收", "应付", "余额", "借款"};
    private SingleDialogAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fiance_limit;
    }

    @Override
    protected void initView() {
        flRecycler = findViewById(R.id.fl_recycler);
        immersionBar(true, R.color.white, true);
        initRecycler(flRecycler, R.color.color_eeeeee, 1f, false);
        adapter = new SingleDialogAdapter(new ArrayList<>());
        flRecycler.setAdapter(adapter);
        // The tapped row's DialogBean is passed to edit, and its id is the member id.
        adapter.setOnItemClickListener((a, view, position) -> edit(adapter.getData().get(position)));
        getData();
    }

    private void getData() {
        RxHttpFormParam.postForm(HttpUrl.FinanceStaffList)
                .asResponseList(FianceLimitBean.class)
                .to(RxLife.<List<FianceLimitBean>>toMain(this))
                .subscribe(beans -> {
                    List<DialogBean> list = new ArrayList<>();
                    for (FianceLimitBean bean : beans) {
                        // The row id is the member's id, which edit later sends as uid.
                        DialogBean row = new DialogBean(bean.getId(), bean.getXinming());
                        row.setGroup("可查看：" + names(bean.getRule()));
                        list.add(row);
                    }
                    adapter.setList(list);
                }, (OnError) error -> {
                });
    }

    /**
     * Matches whole codes by wrapping both the rule and the code in commas, so "1,9" matches 1 and
     * 9 but "19" matches neither. Names are joined with 、 in TYPES order, so "9,1" gives 利润、借款. A
     * null rule or no match gives 无.
     */
    private static String names(String rule) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < TYPES.length; i++) {
            if (rule != null && ("," + rule + ",").contains("," + TYPES[i] + ",")) {
                sb.append(sb.length() == 0 ? "" : "、").append(NAMES[i]);
            }
        }
        return sb.length() == 0 ? "无" : sb.toString();
    }

    private void edit(DialogBean member) {
        List<DialogBean> types = new ArrayList<>();
        for (int i = 0; i < TYPES.length; i++) {
            types.add(new DialogBean(TYPES[i], NAMES[i]));
        }
        // The chosen ids are joined in the order the dialog returns them and replace the member's
        // rule. For example, 应收 then 余额 sends "2,4", and an empty choice sends an empty string.
        multiselectDialog(types, 2, chosen -> {
            List<String> ids = new ArrayList<>();
            for (DialogBean bean : chosen) {
                ids.add(bean.getId());
            }
            RxHttpFormParam.postForm(HttpUrl.FinanceRuleEdit)
                    .add("uid", member.getId())
                    .add("rule", String.join(",", ids))
                    .asResponse(String.class)
                    .to(RxLife.<String>toMain(this))
                    .subscribe(s -> {
                        showMsg(s);
                        // The list is reloaded so the row's 可查看 text shows the new set.
                        getData();
                    }, (OnError) error -> {
                    });
        });
    }
}
