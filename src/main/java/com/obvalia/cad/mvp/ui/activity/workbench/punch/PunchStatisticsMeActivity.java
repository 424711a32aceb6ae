/*
 * Shows the current user's punches for one day. It loads today first. Tapping the date line opens
 * a date picker, and the chosen day is formatted with getTime2 and loaded the same way. Every load
 * ends in getData, which writes the date and status, the on and off punches, and the month's
 * attendance into four text views.
 */
package com.obvalia.cad.mvp.ui.activity.workbench.punch;

import android.widget.TextView;

import com.obvalia.cad.R;
import com.obvalia.cad.mvp.base.BaseActivity;
import com.obvalia.cad.mvp.contract.workbench.punch.PunchStatisticsMeContract;
import com.obvalia.cad.mvp.model.workbench.punch.PunchStatisticsMeModel;
import com.obvalia.cad.mvp.presenter.workbench.punch.PunchStatisticsMePresenter;
import com.obvalia.cad.mvp.ui.bean.workbench.punch.StatisticsMeBean;
import com.obvalia.cad.utils.DateUtils;

/**
 * 我的考勤（统计页进入）：自己某天的上下班打卡与当月出勤；点日期换一天。
 */
public class PunchStatisticsMeActivity extends BaseActivity<PunchStatisticsMeContract.Model, PunchStatisticsMeContract.View,
        PunchStatisticsMeContract.Presenter> implements PunchStatisticsMeContract.View {

    private TextView tvTime, tvUp, tvLow, tvOut;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_punch_statistics_me;
    }

    @Override
    protected void initView() {
        immersionBar(true, R.color.white, true);
        tvTime = findViewById(R.id.fg_psm_time);
        tvUp = findViewById(R.id.fg_psm_up);
        tvLow = findViewById(R.id.fg_psm_low);
        tvOut = findViewById(R.id.fg_psm_out);
        // The picked Date's milliseconds go through the same getTime2 format as the first load, so
        // both requests send the day in the same form.
        tvTime.setOnClickListener(v -> pickerUtils.showYMD((d, view) -> mPresenter.getData(DateUtils.getTime2(d.getTime()))));
        mPresenter.getData(DateUtils.getTime2(System.currentTimeMillis()));
    }

    @Override
    public void getData(StatisticsMeBean bean) {
        // An empty status is shown as "未打卡".
        tvTime.setText(bean.getDate() + "　" + (isEmpty(bean.getStatus()) ? "未打卡" : bean.getStatus()));
        // Times and addresses are joined as they are, with no placeholder for empty values.
        tvUp.setText("上班 " + bean.getUp_time() + "　" + bean.getUp_address());
        tvLow.setText("下班 " + bean.getDn_time() + "　" + bean.getDn_address());
        tvOut.setText("本月出勤 " + bean.getMonth_days() + " 天，外勤 " + bean.getMonth_out() + " 次");
    }

    @Override
    public PunchStatisticsMeContract.Model createModel() {
        return new PunchStatisticsMeModel();
    }

    @Override
    public PunchStatisticsMeContract.Presenter createPresenter() {
        return new PunchStatisticsMePresenter();
    }

    @Override
    public PunchStatisticsMeContract.View createView() {
        return this;
    }
}
