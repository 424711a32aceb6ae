/*
 * Hosts the four tab pages in one frame and switches between them with a single fragment
 * transaction that also limits each page's lifecycle, so the fixed tags let a page be found again
 * after its first visit. The presenter answers through the MainContract.View methods, and of these
 * only waitMsg changes the screen, by filling the workbench badge. EventBus messages arrive on the
 * main thread and do four things: ask again for role flags and the badge, turn location uploads on
 * or off, and hide or show the bottom bar around a record comment. The base class delivers
 * location fixes, and they reach the presenter only while uploads are on and a team is set.
 */
package com.obvalia.cad.mvp.ui.activity.main;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;

import com.amap.api.location.AMapLocation;
import com.obvalia.cad.R;
import com.obvalia.cad.common.Constant;
import com.obvalia.cad.event.MessageEvent;
import com.obvalia.cad.mvp.base.BaseActivity;
import com.obvalia.cad.mvp.contract.main.MainContract;
import com.obvalia.cad.mvp.model.main.MainModel;
import com.obvalia.cad.mvp.presenter.main.MainPresenter;
import com.obvalia.cad.mvp.ui.activity.finance.EnterpriseEditionActivity;
import com.obvalia.cad.mvp.ui.bean.main.DefaultBean;
import com.obvalia.cad.mvp.ui.bean.main.MessageBean;
import com.obvalia.cad.mvp.ui.bean.main.NoticeBean;
import com.obvalia.cad.mvp.ui.bean.main.UpTimeBean;
import com.obvalia.cad.mvp.ui.bean.main.UpdateBean;
import com.obvalia.cad.mvp.ui.fragment.mail.MailFragment;
import com.obvalia.cad.mvp.ui.fragment.record.RecordFragment;
import com.obvalia.cad.mvp.ui.fragment.team.TeamFragment;
import com.obvalia.cad.mvp.ui.fragment.workbench.WorkbenchFragment;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.List;

/**
 * The home screen: workbench, team feed, watermark camera and contacts as tab pages above a bottom
 * bar, plus "mine" (EnterpriseEditionActivity). A page is made on its first visit and kept; only the
 * page shown is resumed. The workbench tab counts the pending approvals.
 */
public class MainActivity extends BaseActivity<MainContract.Model, MainContract.View, MainContract.Presenter>
        implements MainContract.View {

    /**
     * The order here matches the tabs array in initView and the cases in newPage, so index i means
     * the same page in all three; select looks pages up only by these tags.
     */
    private static final String[] TAGS = {"workbench", "team", "record", "mail"};

    private TextView[] tabs;
    private View bar;
    private TextView workBadge;
    /**
     * Starts at -1 so that select(0) from initView is not skipped by the same-index check.
     */
    private int current = -1;
    /** Location fixes are uploaded between the startLocation and stopLocation events. */
    private boolean uploadLocation;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initView() {
        bar = findViewById(R.id.main_bar);
        workBadge = findViewById(R.id.main_work_badge);
        // The position in this array is each tab's index for select and for the colour loop.
        tabs = new TextView[]{findViewById(R.id.main_tab_work), findViewById(R.id.main_tab_team),
                findViewById(R.id.main_tab_record), findViewById(R.id.main_tab_mail)};
        for (int i = 0; i < tabs.length; i++) {
            // A final copy of the loop variable, so each click lambda captures its own index.
            final int index = i;
            tabs[i].setOnClickListener(v -> select(index));
        }
        // "mine" opens another activity instead of a page, so it never goes through select or
        // changes current.
        findViewById(R.id.main_tab_mine).setOnClickListener(v -> setIntent(EnterpriseEditionActivity.class));
        select(0);
        // Asked once at start; the refreshEnterprise, SHARE_VIP and VIP_PURCHASED events ask
        // again.
        checkUserVipAndRole();
    }

    /**
     * The default branch covers index 3 and any other value.
     */
    private Fragment newPage(int index) {
        switch (index) {
            case 0:
                return new WorkbenchFragment();
            case 1:
                return new TeamFragment();
            case 2:
                return new RecordFragment();
            default:
                return new MailFragment();
        }
    }

    /** Shows the page (made on its first visit), resumes it and pauses the others. */
    private void select(int index) {
        // Tapping the tab already shown does nothing, so no empty transaction is built.
        if (index == current) {
            return;
        }
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        // Every tag is visited, not just the old and new page, so any page the manager already
        // holds under one of these tags ends up hidden and capped.
        for (int i = 0; i < TAGS.length; i++) {
            Fragment page = fm.findFragmentByTag(TAGS[i]);
            if (i == index) {
                if (page == null) {
                    page = newPage(i);
                    ft.add(R.id.main_frame, page, TAGS[i]);
                } else {
                    ft.show(page);
                }
                // The shown page is capped at RESUMED and hidden ones at STARTED, so only the
                // visible page reaches onResume; WorkbenchFragment's per-resume badge request
                // therefore fires only while the workbench is shown.
                ft.setMaxLifecycle(page, Lifecycle.State.RESUMED);
            } else if (page != null) {
                ft.hide(page);
                ft.setMaxLifecycle(page, Lifecycle.State.STARTED);
            }
        }
        // The commit runs at once, so the pages have changed before current and the tab colours
        // are updated; allowing state loss keeps a tap that comes after state is saved from
        // throwing.
        ft.commitNowAllowingStateLoss();
        current = index;
        for (int i = 0; i < tabs.length; i++) {
            // For example, select(1) gives the team tab the theme colour and turns the other three
            // grey.
            tabs[i].setTextColor(getResColor(i == index ? R.color.theme : R.color.color_666666));
        }
    }

    /** The pending-approval count on the workbench tab (WorkbenchFragment asks on each resume). */
    public void getApplyList() {
        // With no team there is nothing to count, so the badge is hidden and no request is made.
        if (isEmpty(Constant.EnterpriseId)) {
            workBadge.setVisibility(View.GONE);
            return;
        }
        mPresenter.waitMsg();
    }

    /** Back to the workbench (after a team was created). */
    public void jumpWork() {
        select(0);
    }

    /** The member's role flags in the current team, asked again (after a team switch or a VIP change). */
    public void checkUserVipAndRole() {
        if (!isEmpty(Constant.EnterpriseId)) {
            mPresenter.getUserRole();
        }
    }

    @Override
    public void waitMsg(List<MessageBean> beans) {
        // A null list counts as 0. For example, 150 items show "99+", 7 show "7", and 0 hides the
        // badge.
        int count = beans == null ? 0 : beans.size();
        workBadge.setText(count > 99 ? "99+" : String.valueOf(count));
        workBadge.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * MAIN thread mode is needed because every branch touches views or the presenter from the UI.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void onMessageEvent(MessageEvent event) {
        switch (event.getMessage()) {
            case "refreshEnterprise":
                checkUserVipAndRole();
                // After a team switch, both the role flags and the pending count belong to the new
                // team, so both are asked for again.
                getApplyList();
                break;
            case "SHARE_VIP":
            case "VIP_PURCHASED":
                checkUserVipAndRole();
                break;
            case "startLocation":
                uploadLocation = true;
                // The flag is set before location starts, so the first fix is already uploaded.
                initMapLocation();
                break;
            case "stopLocation":
                // Only the flag is cleared here; fixes that still arrive go to super but are no
                // longer uploaded.
                uploadLocation = false;
                break;
            case "RECORD_COMMENT":
                // The bar stays hidden between RECORD_COMMENT and RECORD_COMMENT_END.
                bar.setVisibility(View.GONE);
                break;
            case "RECORD_COMMENT_END":
                bar.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    @Override
    public void onLocationChanged(AMapLocation location) {
        // super runs first for every fix, including failed ones and ones that are not uploaded.
        super.onLocationChanged(location);
        if (uploadLocation && location.getErrorCode() == AMapLocation.LOCATION_SUCCESS && !isEmpty(Constant.EnterpriseId)) {
            // Latitude and longitude are sent as decimal strings, and a null address is sent as
            // "".
            mPresenter.upLocation(String.valueOf(location.getLatitude()), String.valueOf(location.getLongitude()),
                    location.getAddress() == null ? "" : location.getAddress());
        }
    }

    // The rest of the contract's answers: this screen does not ask for them.

    @Override
    public void onCheckedCompany(boolean status) {
    }

    @Override
    public void update(UpdateBean updateBean) {
    }

    @Override
    public void getUpTime(UpTimeBean bean) {
    }

    @Override
    public void upCheck(String status) {
    }

    @Override
    public void check(String status) {
    }

    @Override
    public void getNotice(List<NoticeBean> list) {
    }

    @Override
    public void getRect(DefaultBean bean) {
    }

    /**
     * These factories give the model, presenter and view this screen uses; the view is the
     * activity itself.
     */
    @Override
    public MainContract.Model createModel() {
        return new MainModel();
    }

    @Override
    public MainContract.View createView() {
        return this;
    }

    @Override
    public MainContract.Presenter createPresenter() {
        return new MainPresenter();
    }
}
