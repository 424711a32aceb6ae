/*
 * Sends a join request for a phone number. Only the mobile field and the confirm button are wired.
 * An empty trimmed number shows a prompt; any other number goes to mPresenter.join. The screen
 * does not close on the join answer itself. It stays open until a "refreshMail" event reaches
 * onMessageEvent. The contract's other view callbacks are empty, so any info, project, post,
 * permission, edit or addPost answers are dropped here.
 */
package com.obvalia.cad.mvp.ui.activity.mail;

import android.widget.EditText;

import com.obvalia.cad.R;
import com.obvalia.cad.event.MessageEvent;
import com.obvalia.cad.mvp.base.BaseActivity;
import com.obvalia.cad.mvp.contract.mail.InfoEditContract;
import com.obvalia.cad.mvp.model.mail.InfoEditModel;
import com.obvalia.cad.mvp.presenter.mail.InfoEditPresenter;
import com.obvalia.cad.mvp.ui.bean.mail.InfoBean;
import com.obvalia.cad.mvp.ui.bean.mail.PermissionBean;
import com.obvalia.cad.mvp.ui.bean.mail.PostBean;
import com.obvalia.cad.mvp.ui.bean.mail.ProjectBean;

import java.util.List;

/**
 * Member details. The contacts' footer opens it with type 1, adding a member: the phone number
 * entered is invited into the team, and the screen closes once the list reloads ("refreshMail").
 */
public class InfoEditActivity extends BaseActivity<InfoEditContract.Model, InfoEditContract.View, InfoEditContract.Presenter>
        implements InfoEditContract.View {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_info_edit;
    }

    @Override
    protected void initView() {
        // Kept as a local because only the click lambda reads it.
        EditText etMobile = findViewById(R.id.ie_mobile);
        findViewById(R.id.ie_sure).setOnClickListener(v -> {
            String mobile = etMobile.getText().toString().trim();
            if (isEmpty(mobile)) {
                showMsg("请输入对方手机号");
                return;
            }
            // The number is trimmed but not otherwise checked before it is sent.
            mPresenter.join(mobile);
        });
    }

    @Override
    public void onMessageEvent(MessageEvent messageEvent) {
        // The base handling runs first, then this screen reacts to its own event.
        super.onMessageEvent(messageEvent);
        // Calling equals on the literal keeps a null message from throwing. Every other message
        // leaves the screen open.
        if ("refreshMail".equals(messageEvent.getMessage())) {
            finish();
        }
    }

    @Override
    public InfoEditContract.Model createModel() {
        return new InfoEditModel();
    }

    @Override
    public InfoEditContract.Presenter createPresenter() {
        return new InfoEditPresenter();
    }

    @Override
    public InfoEditContract.View createView() {
        return this;
    }

    /**
     * Empty: the member details this callback carries are not shown on this screen.
     */
    @Override
    public void getInfo(InfoBean bean) {
    }

    @Override
    public void getProject(List<ProjectBean> beans) {
    }

    @Override
    public void getPost(List<PostBean> beans) {
    }

    @Override
    public void getPermission(List<PermissionBean> beans) {
    }

    @Override
    public void edit(String id) {
    }

    @Override
    public void addPost() {
    }
}
