/*
 * Shows four punch fragments behind a bottom navigation bar and keeps the title bar in step with
 * the selected tab. The rule tab is held back from anyone who is neither founder nor admin: a
 * message is shown and true is returned, and the title stays as it was. On start it posts a
 * "startLocation" event on the default EventBus. The title bar's right icon is hidden, but its
 * click starts a permission check, after which getPerssionSuccess with type 0 opens the rule
 * editor.
 */
package com.obvalia.cad.mvp.ui.activity.workbench.punch;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.obvalia.cad.R;
import com.obvalia.cad.common.Constant;
import com.obvalia.cad.custom.TitleBar;
import com.obvalia.cad.custom.navigation.EasyNavigationBar;
import com.obvalia.cad.event.MessageEvent;
import com.obvalia.cad.mvp.base.BaseActivity;
import com.obvalia.cad.mvp.contract.workbench.punch.PunchContract;
import com.obvalia.cad.mvp.model.workbench.punch.PunchModel;
import com.obvalia.cad.mvp.presenter.workbench.punch.PunchPresenter;
import com.obvalia.cad.mvp.ui.fragment.workbench.punch.PunchClockFragment;
import com.obvalia.cad.mvp.ui.fragment.workbench.punch.PunchClockGroupFragment;
import com.obvalia.cad.mvp.ui.fragment.workbench.punch.PunchRuleFragment;
import com.obvalia.cad.mvp.ui.fragment.workbench.punch.PunchStatisticsFragment;
import com.obvalia.cad.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class PunchActivity extends BaseActivity<PunchContract.Model, PunchContract.View, PunchContract.Presenter> implements PunchContract.View {


    @BindView(R.id.punch_title)
    TitleBar punchTitle;
    @BindView(R.id.punch_nav)
    EasyNavigationBar punchNav;

    /**
     * The first tab's fragment, also kept in this field.
     */
    private PunchClockFragment clockFragment;
    /**
     * tabText, normalIcon and selectIcon are read by tab position and match the fragment list's
     * order, so all of them must keep the same length and order.
     */
    private String[] tabText = {"个人打卡", "班组打卡", "统计", "规则"};
    private int[] normalIcon = {R.mipmap.punch_unselect, R.mipmap.punch_group, R.mipmap.statistics_unselect,R.mipmap.rule_unselect};
    private int[] selectIcon = {R.mipmap.punch_select, R.mipmap.punch_group_select, R.mipmap.statistics_select,R.mipmap.rule_select};

    @Override
    protected int getLayoutId() {
        return R.layout.activity_punch;
    }

    @Override
    public PunchContract.Model createModel() {
        return new PunchModel();
    }

    @Override
    public PunchContract.Presenter createPresenter() {

        return new PunchPresenter();
    }

    @Override
    protected void initView() {
        clockFragment = new PunchClockFragment();
        // Insertion order sets the tab positions 0 to 3 that onTabSelectEvent checks.
        List<Fragment> list = new ArrayList<>();
        list.add(clockFragment);
        list.add(new PunchClockGroupFragment());
        list.add(new PunchStatisticsFragment());
        list.add(new PunchRuleFragment());

        punchNav.titleItems(tabText)
                .normalIconItems(normalIcon)
                .selectIconItems(selectIcon)
                .tabTextSize(10)
                .iconSize(25f)
                .selectTextColor(Color.parseColor("#1E7FE8"))
                .normalTextColor(Color.parseColor("#525156"))
                .navigationBackground(Color.parseColor("#F2F1F6"))
                .fragmentList(list)
                .fragmentManager(getSupportFragmentManager())
                .setOnTabClickListener(new EasyNavigationBar.OnTabClickListener() {
                    @Override
                    public boolean onTabSelectEvent(View view, int position) {
                        if (position == 0) {
                            punchTitle.setTitle("打卡");
                        } else if (position == 1) {
                            punchTitle.setTitle("班组打卡");
                        } else if (position == 2) {
                            punchTitle.setTitle("统计");
                        } else if (position == 3) {
                            // The rule tab is limited to founders and admins; others get a
                            // message, true is returned and the title is left as it was.
                            if (Constant.isFounder || Constant.isAdmin) {
                                punchTitle.setTitle("考勤规则");
                            } else {

                                ToastUtils.showMsg("暂未分配权限");
                                return true;
                            }
                        }
                        // False is returned for the first three tabs and, for admins and founders,
                        // the rule tab.
                        return false;
                    }

                    @Override
                    public boolean onTabReSelectEvent(View view, int position) {
                        // Tapping the tab that is already selected changes nothing.
                        return false;
                    }
                })
                .canScroll(false)
                .build();
        // The right icon starts hidden; its listener only matters once other code makes it
        // visible.
        punchTitle.getIvRight().setVisibility(View.GONE);
        punchTitle.getIvRight().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // getPerssionSuccess below opens the rule editor only when called with type 0.
                checkPerssion(1, 0, true);
            }
        });
        // Broadcast to any EventBus subscriber; its receiver must match this exact string.
        EventBus.getDefault().post(new MessageEvent("startLocation"));
        // Set directly here for the first tab, which is shown before any tab is tapped.
        punchTitle.setTitle("打卡");
    }

    @Override
    protected void getPerssionSuccess(int type) {
        super.getPerssionSuccess(type);
        if (type == 0) {
            Bundle bundle = new Bundle();
            // The editor gets an empty string as its id extra.
            bundle.putString("id", "");
            setIntent(PunchRuleEditActivity.class, bundle);

        }
    }



    @Override
    public PunchContract.View createView() {
        return this;
    }

}
