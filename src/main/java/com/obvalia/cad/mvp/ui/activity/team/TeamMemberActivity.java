/*
 * Hosts a MailFragment contact list in tm_frame and, for admins or founders, an invite action. The
 * invite button opens an input dialog through setName and posts the entered mobile number to
 * InviteJoin. On success it broadcasts a "refreshMail" MessageEvent through EventBus so
 * subscribers can reload. When started with the "from" extra equal to "@", the invite button is
 * hidden and the fragment's aiTe callback returns the chosen user's id and name with RESULT_OK.
 * The disposable field holds the latest invite request so onDestroy can cancel it.
 */
package com.obvalia.cad.mvp.ui.activity.team;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obvalia.cad.R;
import com.obvalia.cad.common.Constant;
import com.obvalia.cad.event.MessageEvent;
import com.obvalia.cad.http.ErrorInfo;
import com.obvalia.cad.http.HttpUrl;
import com.obvalia.cad.http.OnError;
import com.obvalia.cad.interfaces.OnClickListener;
import com.obvalia.cad.mvp.base.BaseActivity;
import com.obvalia.cad.mvp.contract.team.TeamMemberContract;
import com.obvalia.cad.mvp.model.team.TeamMemberModel;
import com.obvalia.cad.mvp.presenter.team.TeamMemberPresenter;
import com.obvalia.cad.mvp.ui.fragment.mail.MailFragment;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import rxhttp.wrapper.param.RxHttpFormParam;

public class TeamMemberActivity extends BaseActivity<TeamMemberContract.Model, TeamMemberContract.View,
        TeamMemberContract.Presenter> implements TeamMemberContract.View {

    @BindView(R.id.tm_invite)
    TextView menu;
    /**
     * Only the most recent invite request is kept; a new one overwrites it.
     */
    private Disposable disposable;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_team_member;
    }

    @Override
    protected void initView() {
        // Visibility is decided once here from the static Constant flags.
        if (Constant.isAdmin || Constant.isFounder) menu.setVisibility(View.VISIBLE);
        else menu.setVisibility(View.GONE);
        immersionBar(true, R.color.white, true);
        MailFragment smartContactsFg = new MailFragment();
        // replace keeps a single MailFragment in the frame.
        getSupportFragmentManager().beginTransaction().replace(R.id.tm_frame, smartContactsFg).commit();
        // Runs after the admin check, so picker mode always hides the invite button.
        if ("@".equals(getIntent().getStringExtra("from"))){
            menu.setVisibility(View.GONE);
            smartContactsFg.setOnAiTeListener(new MailFragment.OnAiTeListener() {
                @Override
                public void aiTe(String user_id, String user_name) {
                    Intent intent = new Intent();
                    intent.putExtra("userId",user_id);
                    intent.putExtra("name",user_name);
                    // The caller reads the "userId" and "name" extras.
                    setResult(RESULT_OK,intent);
                    finish();
                }
            });
        }
    }

    @Override
    public TeamMemberContract.Model createModel() {
        return new TeamMemberModel();
    }

    @Override
    public TeamMemberContract.Presenter createPresenter() {
        return new TeamMemberPresenter();
    }

    @OnClick({R.id.tm_back, R.id.tm_invite})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tm_back:
                finish();
                break;
            case R.id.tm_invite:
                // The callback receives the text typed into the dialog, used as member_mobile.
                setName("邀请成员", "请输入对方手机号", new OnClickListener<String>() {
                    @Override
                    public void onclick(String data) {
                        showLoading();
                        Map<String, String> map = new HashMap<>();
                        map.put("member_mobile", data);
                        disposable = RxHttpFormParam.postForm(HttpUrl.InviteJoin)
                                .addAll(map)
                                .asResponse(String.class)
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new Consumer<String>() {
                                    @Override
                                    public void accept(String s) throws Throwable {
                                        hideLoading();
                                        // The server's string payload is shown to the user as is.
                                        showMsg(s);
                                        buildDismiss();
                                        EventBus.getDefault().post(new MessageEvent("refreshMail"));

                                    }
                                }, new OnError() {
                                    @Override
                                    public void onError(ErrorInfo errorInfo) throws Exception {
                                        hideLoading();
                                        buildDismiss();
                                    }
                                });
                    }
                });
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Disposing stops a pending invite from calling back into a destroyed activity.
        if (disposable != null && !disposable.isDisposed()) disposable.dispose();
        super.onDestroy();
    }

    @Override
    public TeamMemberContract.View createView() {
        return this;
    }

}
