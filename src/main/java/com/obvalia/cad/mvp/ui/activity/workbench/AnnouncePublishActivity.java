/*
 * Collects a title, readers and content, and the title bar's right button hands them to the
 * presenter's publish. Readers are picked in PunchRuleMemberSetActivity, which receives the
 * current ids under "id" and answers with result code 2 and a JSON member list; the ids become the
 * readers string and the names become the label. The screen closes when "refreshNotice" arrives,
 * not directly from the publish answer.
 */
package com.obvalia.cad.mvp.ui.activity.workbench;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import com.obvalia.cad.R;
import com.obvalia.cad.custom.TitleBar;
import com.obvalia.cad.event.MessageEvent;
import com.obvalia.cad.mvp.base.BaseActivity;
import com.obvalia.cad.mvp.contract.workbench.AnnouncePublishContract;
import com.obvalia.cad.mvp.model.workbench.AnnouncePublishModel;
import com.obvalia.cad.mvp.presenter.workbench.AnnouncePublishPresenter;
import com.obvalia.cad.mvp.ui.activity.workbench.punch.PunchRuleMemberSetActivity;
import com.obvalia.cad.mvp.ui.bean.mail.MailBean;
import com.obvalia.cad.utils.GsonUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 发布公告 (公告's 发布, founder and admins): title, readers (picked from the team; none = everyone) and content;
 * closes once published ("refreshNotice").
 */
public class AnnouncePublishActivity extends BaseActivity<AnnouncePublishContract.Model, AnnouncePublishContract.View,
        AnnouncePublishContract.Presenter> implements AnnouncePublishContract.View {

    private TextView tvReaders;
    /**
     * The ids of the chosen members joined with commas; it stays "" until a pick is made and is
     * sent as is.
     */
    private String readers = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_announce_publish;
    }

    @Override
    protected void initView() {
        immersionBar(true, R.color.white, true);
        tvReaders = findViewById(R.id.ap_readers);
        tvReaders.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("title", "阅读人");
            // The current selection is passed along so the picker can show it.
            bundle.putString("id", readers);
            setIntent(PunchRuleMemberSetActivity.class, bundle);
        });
        ((TitleBar) findViewById(R.id.ap_title_bar)).getTvRight().setOnClickListener(v -> mPresenter.publish(
                getText((TextView) findViewById(R.id.ap_title)).trim(), readers,
                getText((TextView) findViewById(R.id.ap_content)).trim()));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result code is checked, not the request code. For example, ids "12" and "15"
        // named A and B give readers "12,15" and the label "A、B".
        if (resultCode == 2) {
            List<String> ids = new ArrayList<>();
            List<String> names = new ArrayList<>();
            // The picked members come back as JSON under "list", and each one gives an id and a
            // name.
            for (MailBean bean : GsonUtils.jsonToList(data.getStringExtra("list"), MailBean.class)) {
                ids.add(bean.getId());
                names.add(bean.getXinming());
            }
            readers = TextUtils.join(",", ids);
            tvReaders.setText(TextUtils.join("、", names));
        }
    }

    @Override
    public void onMessageEvent(MessageEvent event) {
        super.onMessageEvent(event);
        if ("refreshNotice".equals(event.getMessage())) {
            // Publishing leads to this event, which also makes AnnounceActivity reload, so the two
            // screens stay in step.
            finish();
        }
    }

    @Override
    public AnnouncePublishContract.Model createModel() {
        return new AnnouncePublishModel();
    }

    @Override
    public AnnouncePublishContract.Presenter createPresenter() {
        return new AnnouncePublishPresenter();
    }

    @Override
    public AnnouncePublishContract.View createView() {
        return this;
    }
}
