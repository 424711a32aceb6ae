/*
 * Shows the team attendance counts for one day, starting with today, and opens detail, personal,
 * monthly and export screens from them. The date field is shared: picking a day reloads the
 * counts, and each detail screen and the export get that same date. Counts are fetched in
 * loadData, again when the fragment comes back after its first show, and on the "refreshPunch"
 * event; the presenter answers through getTeam.
 */
package com.obvalia.cad.mvp.ui.fragment.workbench.punch;

import android.os.Bundle;
import android.widget.TextView;

import com.obvalia.cad.R;
import com.obvalia.cad.event.MessageEvent;
import com.obvalia.cad.mvp.base.BaseFragment;
import com.obvalia.cad.mvp.contract.workbench.punch.PunchStatisticsDetailContract;
import com.obvalia.cad.mvp.model.workbench.punch.PunchStatisticsDetailModel;
import com.obvalia.cad.mvp.presenter.workbench.punch.PunchStatisticsDetailPresenter;
import com.obvalia.cad.mvp.ui.activity.workbench.punch.ExportPunchSettingActivity;
import com.obvalia.cad.mvp.ui.activity.workbench.punch.PunchMonthlyActivity;
import com.obvalia.cad.mvp.ui.activity.workbench.punch.PunchStatisticsMeActivity;
import com.obvalia.cad.mvp.ui.activity.workbench.punch.PunchTeamDetailActivity;
import com.obvalia.cad.mvp.ui.bean.workbench.punch.StatisticsTeamBean;
import com.obvalia.cad.utils.DateUtils;

/**
 * 考勤统计：某天的团队统计，各行进入考勤明细（全部/待审批/已通过/已驳回/班组打卡）、我的考勤与月度统计，可导出当月考勤
 */
public class PunchStatisticsFragment extends BaseFragment<PunchStatisticsDetailContract.Model, PunchStatisticsDetailContract.View,
        PunchStatisticsDetailContract.Presenter> implements PunchStatisticsDetailContract.View {

    private TextView tvDate, tvSummary, tvPending, tvPassed, tvRejected, tvTeam;
    /**
     * Formatted by DateUtils.getTime2 both here and after a pick, so every screen receives the
     * same kind of date text.
     */
    private String date = DateUtils.getTime2(System.currentTimeMillis());

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_punch_statistics;
    }

    @Override
    protected void initView() {
        tvDate = mView.findViewById(R.id.fg_ps_date);
        tvSummary = mView.findViewById(R.id.fg_ps_summary);
        tvPending = mView.findViewById(R.id.fg_ps_pending);
        tvPassed = mView.findViewById(R.id.fg_ps_passed);
        tvRejected = mView.findViewById(R.id.fg_ps_rejected);
        tvTeam = mView.findViewById(R.id.fg_ps_team);
        tvDate.setText(date);
        // A picked day replaces date and at once reloads the counts for it.
        tvDate.setOnClickListener(v -> pickerUtils.showYMD((d, view) -> {
            date = DateUtils.getTime2(d.getTime());
            tvDate.setText(date);
            mPresenter.getTeam(date);
        }));
        // The all row and the pending, passed and rejected counts open the personal list with
        // states 0 to 3; the crew count opens the crew list with state 0.
        mView.findViewById(R.id.fg_ps_all).setOnClickListener(v -> detail(1, "0"));
        tvPending.setOnClickListener(v -> detail(1, "1"));
        tvPassed.setOnClickListener(v -> detail(1, "2"));
        tvRejected.setOnClickListener(v -> detail(1, "3"));
        tvTeam.setOnClickListener(v -> detail(2, "0"));
        mView.findViewById(R.id.fg_ps_me).setOnClickListener(v -> setIntent(PunchStatisticsMeActivity.class));
        mView.findViewById(R.id.fg_ps_monthly).setOnClickListener(v -> setIntent(PunchMonthlyActivity.class));
        mView.findViewById(R.id.fg_ps_export).setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putInt("type", 1);
            // The title is the first seven characters of the current date text, sent with type 1
            // to the export screen.
            bundle.putString("title", date.substring(0, 7));
            setIntent(ExportPunchSettingActivity.class, bundle);
        });
    }

    /**
     * type 1 个人打卡明细（可审批），2 班组打卡明细；state 0 全部，1 待审批，2 已通过，3 已驳回
     */
    private void detail(int type, String state) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putString("state", state);
        bundle.putString("date", date);
        // identity is always 0 from this screen.
        bundle.putInt("identity", 0);
        setIntent(PunchTeamDetailActivity.class, bundle);
    }

    @Override
    protected void loadData() {
        mPresenter.getTeam(date);
    }

    @Override
    public void onResume() {
        // isFirst is read before the base onResume runs, so its value on entry decides; when it
        // was false this is a return to the fragment and the counts are fetched again, while the
        // first show is left to loadData.
        boolean first = isFirst;
        super.onResume();
        if (!first) loadData();
    }

    @Override
    public void getTeam(StatisticsTeamBean team) {
        tvSummary.setText("应打卡 " + team.getTotal() + " 人　已打卡 " + team.getPunched() + " 人　未打卡 "
                + team.getUnpunched() + " 人　外勤 " + team.getOut() + " 次");
        tvPending.setText("待审批　" + team.getPending());
        tvPassed.setText("已通过　" + team.getPassed());
        tvRejected.setText("已驳回　" + team.getRejected());
        tvTeam.setText("班组打卡　" + team.getTeam());
    }

    @Override
    public void onMessageEvent(MessageEvent event) {
        super.onMessageEvent(event);
        // Reloads the counts for the date shown, not for today.
        if (event.getMessage().equals("refreshPunch")) {
            mPresenter.getTeam(date);
        }
    }

    @Override
    public PunchStatisticsDetailContract.Model createModel() {
        return new PunchStatisticsDetailModel();
    }

    @Override
    public PunchStatisticsDetailContract.Presenter createPresenter() {
        return new PunchStatisticsDetailPresenter();
    }

    @Override
    public PunchStatisticsDetailContract.View createView() {
        return this;
    }
}
