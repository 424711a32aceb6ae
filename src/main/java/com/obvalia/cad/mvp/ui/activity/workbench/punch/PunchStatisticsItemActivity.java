/*
 * Shows one person's punches for one day. The person comes from the "id" extra, the day from
 * "date" (today if empty), and the kind from "type"; type "2" switches to the group layout.
 * initView sets up the layout, the approve buttons and the calendar, then asks the presenter for
 * data. getData fills every field and decides whether the approve row is visible. The approve
 * callback posts a refresh event and loads the same day again. id, date and type are fields that
 * the calendar, the approve buttons and the export action all read at the moment they run.
 */
package com.obvalia.cad.mvp.ui.activity.workbench.punch;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.carfree.calendarview.CalendarView;
import com.luck.picture.lib.entity.LocalMedia;
import com.obvalia.cad.R;
import com.obvalia.cad.common.Constant;
import com.obvalia.cad.custom.NiceImageView;
import com.obvalia.cad.custom.TitleBar;
import com.obvalia.cad.event.MessageEvent;
import com.obvalia.cad.mvp.base.BaseActivity;
import com.obvalia.cad.mvp.contract.workbench.punch.PunchStatisticsItemContract;
import com.obvalia.cad.mvp.model.workbench.punch.PunchStatisticsItemModel;
import com.obvalia.cad.mvp.presenter.workbench.punch.PunchStatisticsItemPresenter;
import com.obvalia.cad.mvp.ui.bean.workbench.punch.StatisticsMeBean;
import com.obvalia.cad.utils.DateUtils;
import com.obvalia.cad.utils.GPreviewUtil;
import com.obvalia.cad.utils.GlideUtils;

import java.util.Collections;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;

/**
 * 某人某天的打卡详情（extras：id 为个人打卡的 user_id 或班组打卡的工人 id，date "yyyy-MM-dd"，type "1"/"2"）。
 * 日历换一天重新加载；"待审批"时创建者/管理员可通过或驳回；个人打卡可导出当月考勤。
 */
public class PunchStatisticsItemActivity extends BaseActivity<PunchStatisticsItemContract.Model, PunchStatisticsItemContract.View,
        PunchStatisticsItemContract.Presenter> implements PunchStatisticsItemContract.View {

    @BindView(R.id.teamTitle)
    TitleBar teamTitle;
    @BindView(R.id.fg_psm_time)
    AppCompatTextView fgPsmTime;
    @BindView(R.id.fg_psm_monthly)
    AppCompatTextView fgPsmMonthly;
    @BindView(R.id.fg_psm_calendar)
    CalendarView fgPsmCalendar;
    @BindView(R.id.fg_psm_up)
    AppCompatTextView fgPsmUp;
    @BindView(R.id.fg_psm_updetail)
    AppCompatTextView fgPsmUpdetail;
    @BindView(R.id.fg_psm_low)
    AppCompatTextView fgPsmLow;
    @BindView(R.id.fg_psm_detail)
    AppCompatTextView fgPsmDetail;
    @BindView(R.id.fg_psm_out)
    AppCompatTextView fgPsmOut;
    @BindView(R.id.fg_psm_recycler)
    RecyclerView fgPsmRecycler;
    @BindView(R.id.fg_psm_sl)
    NestedScrollView fgPsmSl;
    @BindView(R.id.subTime)
    TextView subTime;
    @BindView(R.id.fg_psm_out_up_location)
    AppCompatTextView upLocation;
    @BindView(R.id.fg_psm_out_dn_location)
    AppCompatTextView dnLocation;
    @BindView(R.id.fg_psm_out_up_location_icon)
    AppCompatImageView upLocatoionIcon;
    @BindView(R.id.fg_psm_out_dn_location_icon)
    AppCompatImageView dnLocatoionIcon;
    @BindView(R.id.idShangBanPhoto)
    NiceImageView ShangBanPhoto;
    @BindView(R.id.idXiaBanPhoto)
    NiceImageView XiaBanPhoto;
    @BindView(R.id.fg_psm_Shangbantime)
    AppCompatTextView ShangBanTime;
    @BindView(R.id.fg_psm_Xiabantime)
    AppCompatTextView XiaBanTime;
    @BindView(R.id.psi_type)
    AppCompatTextView psiType;
    @BindView(R.id.psi_project)
    AppCompatTextView psiProject;
    @BindView(R.id.psi_build)
    AppCompatTextView psiBuild;
    @BindView(R.id.psi_ll_build)
    LinearLayout psiLlBuild;
    @BindView(R.id.psi_floor)
    AppCompatTextView psiFloor;
    @BindView(R.id.psi_ll_floor)
    LinearLayout psiLlFloor;
    @BindView(R.id.psi_length)
    AppCompatTextView psiLength;
    @BindView(R.id.psi_price)
    AppCompatTextView psiPrice;
    @BindView(R.id.psi_ll)
    LinearLayout psiLl;
    @BindView(R.id.psi_remark)
    AppCompatTextView psiRemark;
    @BindView(R.id.psi_tv1)
    AppCompatTextView psiTv1;
    @BindView(R.id.psi_tv2)
    AppCompatTextView psiTv2;

    /**
     * Only the calendar listener changes date after initView. approve, export and reload always
     * use the day shown last.
     */
    private String id;
    private String date;
    private String type;
    /**
     * The last record loaded. It is null until the first getData callback, and the photo previews
     * check for that.
     */
    private StatisticsMeBean bean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_punch_statistics_item;
    }

    @Override
    protected void initView() {
        id = getIntent().getStringExtra("id");
        date = getIntent().getStringExtra("date");
        type = getIntent().getStringExtra("type");
        if (isEmpty(date)) {
            // A missing date becomes today from getTime2. The parse with "yyyy-MM-dd" below and
            // substring(0, 7) in onClick both expect the date in that form.
            date = DateUtils.getTime2(System.currentTimeMillis());
        }
        // Type "2" shows building, floor, length and price and hides export. Any other value,
        // including null, gives the individual layout.
        boolean team = isEquals(type, "2");
        fgPsmMonthly.setText("导出当月考勤");
        fgPsmMonthly.setVisibility(team ? View.GONE : View.VISIBLE);
        psiLlBuild.setVisibility(team ? View.VISIBLE : View.GONE);
        psiLlFloor.setVisibility(team ? View.VISIBLE : View.GONE);
        psiLength.setVisibility(team ? View.VISIBLE : View.GONE);
        psiPrice.setVisibility(team ? View.VISIBLE : View.GONE);
        psiTv1.setText("通过");
        psiTv2.setText("驳回");
        // The lambdas read the id, date and type fields when tapped, so approval acts on the day
        // currently shown. "0" is sent for pass and "2" for reject.
        psiTv1.setOnClickListener(v -> mPresenter.approve(type, id, date, "0"));
        psiTv2.setOnClickListener(v -> mPresenter.approve(type, id, date, "2"));
        // If the string cannot be parsed (null result), the calendar keeps its default day, but
        // date still holds the string that is sent to the presenter.
        Date day = DateUtils.strToDateLong(date, "yyyy-MM-dd");
        if (day != null) {
            fgPsmCalendar.setDate(day.getTime());
        }
        fgPsmCalendar.setOnDateChangeListener((view, year, month, dayOfMonth) -> {
            // The month is zero-based here, hence + 1. Month 0 and day 5 give "-01-05" after the
            // year, zero-padded to match "yyyy-MM-dd".
            date = String.format("%d-%02d-%02d", year, month + 1, dayOfMonth);
            mPresenter.getData(id, date, type);
        });
        mPresenter.getData(id, date, type);
    }

    /**
     * Handles three view ids: the export action and the two punch photos. Any other id does
     * nothing.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.fg_psm_monthly:
                // 导出此人当月的个人打卡
                Bundle bundle = new Bundle();
                bundle.putInt("type", 2);
                bundle.putString("id", id);
                // The title is the first seven characters of date, the "yyyy-MM" part. It is
                // passed with int type 2 and this person's id.
                bundle.putString("title", date.substring(0, 7));
                setIntent(ExportPunchSettingActivity.class, bundle);
                break;
            case R.id.idShangBanPhoto:
                // Before the first load, bean is null and the preview is skipped.
                preview(bean == null ? null : bean.getUp_picture(), view);
                break;
            case R.id.idXiaBanPhoto:
                preview(bean == null ? null : bean.getDn_picture(), view);
                break;
        }
    }

    private void preview(String url, View view) {
        // Only a non-empty URL is wrapped as a single http LocalMedia and previewed from index 0.
        if (!isEmpty(url)) {
            GPreviewUtil.preview(mActivity, Collections.singletonList(LocalMedia.generateHttpAsLocalMedia(url)), view, 0);
        }
    }

    @Override
    public void getData(StatisticsMeBean bean) {
        this.bean = bean;
        teamTitle.setTitle(bean.getUname());
        fgPsmTime.setText(bean.getDate() + "  " + text(bean.getType_name()));
        fgPsmUp.setText("上班 " + text(bean.getUp_time()));
        fgPsmUpdetail.setText(text(bean.getUp_address()));
        fgPsmLow.setText("下班 " + text(bean.getDn_time()));
        fgPsmDetail.setText(text(bean.getDn_address()));
        // The monthly attendance line is blanked for group punches. The individual case shows the
        // month's days and field-work count.
        fgPsmOut.setText(isEquals(type, "2") ? "" : "本月出勤 " + text(bean.getMonth_days()) + " 天，外勤 " + text(bean.getMonth_out()) + " 次");
        subTime.setText(isEmpty(bean.getStatus()) ? "" : "状态：" + bean.getStatus());
        ShangBanTime.setText(text(bean.getUp_time()));
        XiaBanTime.setText(text(bean.getDn_time()));
        upLocation.setText(text(bean.getUp_address()));
        dnLocation.setText(text(bean.getDn_address()));
        // A null picture is replaced by an empty string before it reaches Glide.
        GlideUtils.GlideImg(bean.getUp_picture() == null ? "" : bean.getUp_picture(), ShangBanPhoto);
        GlideUtils.GlideImg(bean.getDn_picture() == null ? "" : bean.getDn_picture(), XiaBanPhoto);
        psiType.setText(text(bean.getType_name()));
        psiProject.setText(text(bean.getProject_name()));
        psiBuild.setText(text(bean.getBuild()));
        psiFloor.setText(text(bean.getFloor()));
        psiLength.setText("工长 " + text(bean.getLength()));
        psiPrice.setText("工价 " + text(bean.getPrice()));
        psiRemark.setText(isEmpty(bean.getRemark()) ? "" : "备注：" + bean.getRemark());
        // The approve row appears only when the status is exactly "待审批" and the user is founder or
        // admin. It is checked again on every load, so a reload after approving hides it once the
        // status changes.
        boolean canApprove = isEquals("待审批", bean.getStatus()) && (Constant.isFounder || Constant.isAdmin);
        psiLl.setVisibility(canApprove ? View.VISIBLE : View.GONE);
        psiTv1.setVisibility(canApprove ? View.VISIBLE : View.GONE);
        psiTv2.setVisibility(canApprove ? View.VISIBLE : View.GONE);
    }

    private static String text(String s) {
        // Null or empty values show as "--".
        return TextUtils.isEmpty(s) ? "--" : s;
    }

    @Override
    public void approve() {
        // A "refreshApprove" MessageEvent is posted on the default EventBus for any subscribers,
        // and then this screen loads the same day again to show the new status.
        EventBus.getDefault().post(new MessageEvent("refreshApprove"));
        mPresenter.getData(id, date, type);
    }

    @Override
    public PunchStatisticsItemContract.Model createModel() {
        return new PunchStatisticsItemModel();
    }

    @Override
    public PunchStatisticsItemContract.Presenter createPresenter() {
        return new PunchStatisticsItemPresenter();
    }

    @Override
    public PunchStatisticsItemContract.View createView() {
        return this;
    }
}
