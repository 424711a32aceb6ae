/*
 * Picks team members from the list that mPresenter.getList loads into an IndexableLayout through
 * CreateGroupAdapter. Tapping a member calls adapter.choose with the next value of a running
 * counter. The title bar's right text calls done(), which collects adapter.getChosen(). The "type"
 * extra decides what happens next. Type 4 posts the chosen ids to FinanceInvitation. Any other
 * type returns the chosen beans as JSON.
 */
package com.obvalia.cad.mvp.ui.activity.main;

import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.carefree.indexablerecyclerview.IndexableLayout;
import com.obvalia.cad.R;
import com.obvalia.cad.custom.TitleBar;
import com.obvalia.cad.event.MessageEvent;
import com.obvalia.cad.http.HttpUrl;
import com.obvalia.cad.http.OnError;
import com.obvalia.cad.mvp.base.BaseActivity;
import com.obvalia.cad.mvp.contract.mail.MailContract;
import com.obvalia.cad.mvp.model.mail.MailModel;
import com.obvalia.cad.mvp.presenter.mail.MailPresenter;
import com.obvalia.cad.mvp.ui.adapter.main.CreateGroupAdapter;
import com.obvalia.cad.mvp.ui.bean.mail.GroupBean;
import com.obvalia.cad.mvp.ui.bean.mail.MailBean;
import com.obvalia.cad.utils.GsonUtils;
import com.obvalia.cad.utils.TextUtil;
import com.rxjava.rxlife.RxLife;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import rxhttp.wrapper.param.RxHttpFormParam;

/**
 * Picks team members. Type 1 (a watermark template's users) returns the picked members as JSON
 * under "list" with result code 2. Type 4 (the finance edition's members, extra "id" = the current
 * members' ids, preselected) sends the picked ids to FinanceInvitation and posts "refreshFinance".
 */
public class CreateGroupActivity extends BaseActivity<MailContract.Model, MailContract.View, MailContract.Presenter>
        implements MailContract.View {

    private CreateGroupAdapter adapter;
    /**
     * Running pick counter. getList seeds it from adapter.preselect, and it grows by one before
     * each tap. If preselect returns 3, the next two taps pass 4 and 5. A tap made before the list
     * arrives starts from 1.
     */
    private int sort;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_create_group;
    }

    @Override
    protected void initView() {
        IndexableLayout index = findViewById(R.id.cg_index);
        index.setLayoutManager(new LinearLayoutManager(mActivity));
        adapter = new CreateGroupAdapter(mActivity);
        index.setAdapter(adapter);
        index.setStickyEnable(false);
        // The prefix ++ hands choose the increased value, so no two taps in a session share a
        // number.
        adapter.setOnItemContentClickListener((v, originalPosition, currentPosition, entity) -> adapter.choose(originalPosition, ++sort));
        TitleBar toolbar = findViewById(R.id.toolbar);
        toolbar.getTvRight().setOnClickListener(v -> done());
        mPresenter.getList();
    }

    private void done() {
        List<MailBean> chosen = adapter.getChosen();
        List<String> ids = new ArrayList<>();
        for (MailBean bean : chosen) {
            ids.add(bean.getId());
        }
        // Type 1, a missing extra (default 0) and every type except 4 take this path. They finish
        // with result code 2, not RESULT_OK, and the full chosen beans under "list".
        if (getIntent().getIntExtra("type", 0) != 4) {
            setResult(2, new Intent().putExtra("list", GsonUtils.toJsonString(chosen)));
            finish();
            return;
        }
        showLoading();
        // RxLife.toMain delivers the answer on the main thread and drops it once this activity's
        // lifecycle ends. A late answer therefore cannot touch a closed screen.
        RxHttpFormParam.postForm(HttpUrl.FinanceInvitation)
                .add("id", TextUtil.listToString(ids))
                .asResponse(String.class)
                .to(RxLife.toMain(this))
                .subscribe(s -> {
                    // On success the server's text is shown and "refreshFinance" is posted before
                    // the screen closes. On error only the loading is hidden, and the screen stays
                    // open for another try.
                    hideLoading();
                    showMsg(s);
                    EventBus.getDefault().post(new MessageEvent("refreshFinance"));
                    finish();
                }, (OnError) error -> hideLoading());
    }

    @Override
    public void getList(List<MailBean> beans) {
        // preselect must run before setDatas because it returns the counter seed. The "id" extra
        // may be absent, for example for type 1.
        sort = adapter.preselect(beans, getIntent().getStringExtra("id"));
        adapter.setDatas(beans);
    }

    /**
     * Empty: the group answer of MailContract is not used by this picker.
     */
    @Override
    public void getGroup(GroupBean bean) {
    }

    @Override
    public MailContract.Model createModel() {
        return new MailModel();
    }

    @Override
    public MailContract.Presenter createPresenter() {
        return new MailPresenter();
    }

    @Override
    public MailContract.View createView() {
        return this;
    }
}
