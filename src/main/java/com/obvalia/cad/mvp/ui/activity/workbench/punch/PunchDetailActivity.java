/*
 * Shows one punch record: initView passes the "id" extra to the presenter, and the presenter's
 * getData callback fills a single multi-line text view and loads the punch photo.
 */
package com.obvalia.cad.mvp.ui.activity.workbench.punch;

import android.widget.TextView;

import com.obvalia.cad.R;
import com.obvalia.cad.mvp.base.BaseActivity;
import com.obvalia.cad.mvp.contract.workbench.punch.PunchDetailContract;
import com.obvalia.cad.mvp.model.workbench.punch.PunchDetailModel;
import com.obvalia.cad.mvp.presenter.workbench.punch.PunchDetailPresenter;
import com.obvalia.cad.mvp.ui.bean.workbench.punch.PunchDetailBean;
import com.obvalia.cad.utils.GlideUtils;

/**
 * 打卡详情（月度统计的一条，extra "id"）：谁、何时、上班/下班、类型、状态、项目、地点、备注与照片。
 */
public class PunchDetailActivity extends BaseActivity<PunchDetailContract.Model, PunchDetailContract.View,
        PunchDetailContract.Presenter> implements PunchDetailContract.View {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_punch_detail;
    }

    @Override
    protected void initView() {
        immersionBar(true, R.color.white, true);
        // The presenter's answer arrives in getData, so the status bar must be styled before the
        // request is made.
        mPresenter.getData(getIntent().getStringExtra("id"));
    }

    @Override
    public void getData(PunchDetailBean bean) {
        ((TextView) findViewById(R.id.pd_info)).setText(bean.getUname() + "\n" + bean.getDate() + " " + bean.getTime() + " "
                + bean.getKind() + "打卡\n" + bean.getType_name() + "　" + bean.getStatus() + "\n项目：" + bean.getProject_name()
                + "\n地点：" + bean.getPosition() + "\n备注：" + bean.getRemark());
        // The picture field is handed to Glide as it is, with no empty check here, and loaded into
        // pd_picture.
        GlideUtils.GlideImg(bean.getPicture(), findViewById(R.id.pd_picture));
    }

    @Override
    public PunchDetailContract.Model createModel() {
        return new PunchDetailModel();
    }

    @Override
    public PunchDetailContract.Presenter createPresenter() {
        return new PunchDetailPresenter();
    }

    @Override
    public PunchDetailContract.View createView() {
        return this;
    }
}
