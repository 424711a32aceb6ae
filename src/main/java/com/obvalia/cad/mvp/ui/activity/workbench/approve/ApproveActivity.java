/*
 * Hosts the approval lists behind three tabs and a picker that starts a new request. initView
 * wires the title's right text to newApply and each tab to select with its 1-based position, then
 * calls select(1) so a list shows at once. select recolours the tabs and swaps the fragment in
 * approve_frame. newApply builds picker options from TITLES and opens the screen at the same index
 * of SCREENS. The model, presenter and view factories only create the MVP trio; nothing here calls
 * the presenter.
 */
package com.obvalia.cad.mvp.ui.activity.workbench.approve;

import android.os.Bundle;
import android.widget.TextView;

import com.obvalia.cad.R;
import com.obvalia.cad.custom.TitleBar;
import com.obvalia.cad.mvp.base.BaseActivity;
import com.obvalia.cad.mvp.contract.workbench.approve.ApproveContract;
import com.obvalia.cad.mvp.model.workbench.approve.ApproveModel;
import com.obvalia.cad.mvp.presenter.workbench.approve.ApprovePresenter;
import com.obvalia.cad.mvp.ui.bean.main.DialogBean;
import com.obvalia.cad.mvp.ui.fragment.workbench.approve.ApprovedDealFragment;
import com.obvalia.cad.mvp.ui.fragment.workbench.approve.SubmittedDealFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 审批: three lists, what I applied for (SubmittedDealFragment), what came to me to approve and what was copied to me
 * (ApprovedDealFragment "2", "3"); a row opens its request's screen in detail. The title's 发起申请 picks the kind of
 * request and opens its screen to apply.
 */
public class ApproveActivity extends BaseActivity<ApproveContract.Model, ApproveContract.View, ApproveContract.Presenter>
        implements ApproveContract.View {

    /** The screens of the kinds of request (ApprovedBean.type "1" to "6"), and their titles. */
    public static final Class<?>[] SCREENS = {LeaveActivity.class, ReimbursementActivity.class, PaymentActivity.class,
            LoanActivity.class, PurchaseActivity.class, FundsActivity.class};
    /**
     * Parallel to SCREENS: index i labels the screen at SCREENS[i], so both arrays must keep the
     * same order and length. newApply offers these titles and maps the picked index straight into
     * SCREENS.
     */
    private static final String[] TITLES = {"请假申请", "报销申请", "付款申请", "借款申请", "采购申请", "经费申请"};

    /**
     * The three tab labels in tab order (submitted, pending, copied); select highlights the one at
     * type - 1.
     */
    private TextView[] tabs;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_approve;
    }

    @Override
    protected void initView() {
        immersionBar(true, R.color.white, true);
        TitleBar title = findViewById(R.id.approve_title);
        title.getTvRight().setOnClickListener(v -> newApply());
        tabs = new TextView[]{findViewById(R.id.approve_submitted), findViewById(R.id.approve_pending),
                findViewById(R.id.approve_copied)};
        for (int i = 0; i < tabs.length; i++) {
            // Copied into an effectively final local so each listener captures its own value: tab
            // 0 selects 1, tab 1 selects 2, tab 2 selects 3.
            int type = i + 1;
            tabs[i].setOnClickListener(v -> select(type));
        }
        // Shows the submitted list on first display; without this call the frame stays empty until
        // a tab is tapped.
        select(1);
    }

    private void newApply() {
        List<DialogBean> kinds = new ArrayList<>();
        for (int i = 0; i < TITLES.length; i++) {
            // The option id is the 1-based kind as a string, e.g. "2" for 报销申请, but the callback
            // below works from the index o1 instead.
            kinds.add(new DialogBean(String.valueOf(i + 1), TITLES[i]));
        }
        // o1 is used as an index into SCREENS, so it must be the 0-based position of the picked
        // option: picking 借款申请 (position 3) opens LoanActivity.
        pickerUtils.showPickerViewSingle(kinds, "", "发起申请", (o1, o2, o3, v) -> {
            Bundle bundle = new Bundle();
            // Every new request is opened with type 1 whatever kind was picked; the kind is
            // carried only by which screen is opened.
            bundle.putInt("type", 1);
            setIntent(SCREENS[o1], bundle);
        });
    }

    private void select(int type) {
        for (int i = 0; i < tabs.length; i++) {
            // Highlights only the tab at type - 1, e.g. type 3 colours the third tab blue and the
            // other two grey.
            tabs[i].setTextColor(getResColor(i == type - 1 ? R.color.color_1e7fe8 : R.color.color_333333));
        }
        // replace drops the previous list fragment, so each tap builds a fresh one: type 1 gets
        // SubmittedDealFragment, while 2 and 3 pass "2" or "3" to ApprovedDealFragment.
        getSupportFragmentManager().beginTransaction().replace(R.id.approve_frame, type == 1
                ? new SubmittedDealFragment() : ApprovedDealFragment.getInstance(String.valueOf(type))).commit();
    }

    @Override
    public ApproveContract.Model createModel() {
        return new ApproveModel();
    }

    @Override
    public ApproveContract.Presenter createPresenter() {
        return new ApprovePresenter();
    }

    @Override
    public ApproveContract.View createView() {
        return this;
    }
}
