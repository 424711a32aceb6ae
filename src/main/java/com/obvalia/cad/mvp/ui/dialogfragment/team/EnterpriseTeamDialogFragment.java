/*
 * Shows a full-width dialog pinned to the top of the screen that lists enterprises, lets the user
 * pick one, and makes the result of the presenter's join the app's current enterprise. initView
 * builds the list and then asks the presenter for entries, which arrive through getCompanyList. A
 * tap calls the presenter's join, and the join callback writes the result to shared preferences,
 * Constant's static fields and Constant.loginBean. Only after that does it notify the listener,
 * post a refresh event and close.
 */
package com.obvalia.cad.mvp.ui.dialogfragment.team;

import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.obvalia.cad.R;
import com.obvalia.cad.common.Constant;
import com.obvalia.cad.event.MessageEvent;
import com.obvalia.cad.mvp.base.BaseDialogFragment;
import com.obvalia.cad.mvp.contract.team.EnterpriseTeamContract;
import com.obvalia.cad.mvp.model.team.EnterpriseTeamModel;
import com.obvalia.cad.mvp.presenter.team.EnterpriseTeamPresenter;
import com.obvalia.cad.mvp.ui.adapter.team.EnterpriseTeamAdapter;
import com.obvalia.cad.mvp.ui.bean.login.LoginBean;
import com.obvalia.cad.mvp.ui.bean.main.ChangeBean;
import com.obvalia.cad.mvp.ui.bean.main.EnterpriseBean;
import com.obvalia.cad.utils.ShareUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 选择团队弹窗
 */
public class EnterpriseTeamDialogFragment extends BaseDialogFragment<EnterpriseTeamContract.Model, EnterpriseTeamContract.View, EnterpriseTeamContract.Presenter> implements EnterpriseTeamContract.View {

    @BindView(R.id.det_recycler)
    RecyclerView detRecycler;

    private EnterpriseTeamAdapter teamAdapter;
    /**
     * Optional callback run after a join has been stored; when null, the EventBus message is the
     * only notice.
     */
    private OnJoinTeamListener onJoinTeamListener;

    public interface OnJoinTeamListener {
        void join();
    }

    @Override
    protected void initView() {
        detRecycler.setLayoutManager(new LinearLayoutManager(mActivity));
        teamAdapter = new EnterpriseTeamAdapter();
        detRecycler.setAdapter(teamAdapter);

        teamAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // An entry whose user_id is empty is joined with an empty id; any other entry
                // passes its own getId().
                if (isEmpty(teamAdapter.getData().get(position).getUser_id())) {
                    mPresenter.join("");
                } else {
                    mPresenter.join(teamAdapter.getData().get(position).getId());
                }

            }
        });

        // Requested only after the adapter is attached, so getCompanyList has an adapter to fill
        // when the result arrives.
        mPresenter.getCompanyList();
    }

    @Override
    protected void setWindowAttributes(Window window) {
        WindowManager.LayoutParams params = window.getAttributes();
        // Full screen width, height fitted to the content, anchored to the top edge.
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.TOP;
        window.setAttributes(params);
    }

    @Override
    public EnterpriseTeamContract.Model createModel() {
        return new EnterpriseTeamModel();
    }

    @Override
    public EnterpriseTeamContract.Presenter createPresenter() {
        return new EnterpriseTeamPresenter();
    }

    @OnClick(R.id.det_close)
    public void onClick() {
        dismiss();
    }

    @Override
    public void getCompanyList(List<EnterpriseBean> list) {
        // setList replaces the adapter's data, so a repeated call refreshes the list instead of
        // appending to it.
        teamAdapter.setList(list);
    }

    @Override
    public void join(ChangeBean bean) {
        // Persists the chosen enterprise's id, name and user id under the "LOGIN" name. The lines
        // after it mirror the same values into Constant, so code that reads the statics sees the
        // change without reloading preferences.
        ShareUtils shareUtils = new ShareUtils(mActivity);
        shareUtils.addShared("EnterpriseId", bean.getCompanyid(), "LOGIN");
        shareUtils.addShared("EnterpriseName", bean.getCompany_name(), "LOGIN");
        shareUtils.addShared("EnterpriseUserId", bean.getUser_id(), "LOGIN");

        Constant.EnterpriseId = bean.getCompanyid();
        Constant.EnterpriseName = bean.getCompany_name();
        Constant.EnterpriseUserId = bean.getUser_id();

        // loginBean may not exist yet; creating one here means the three setters below never run
        // on null.
        if (Constant.loginBean == null) {
            Constant.loginBean = new LoginBean();
        }
        Constant.loginBean.setUser_id(bean.getUser_id());
        Constant.loginBean.setCompany_name(bean.getCompany_name());
        Constant.loginBean.setCompany_id(bean.getCompanyid());

        // Runs after Constant and loginBean are updated, so the listener already sees the new
        // enterprise.
        if (onJoinTeamListener != null) {
            onJoinTeamListener.join();
        }

        teamAdapter.notifyDataSetChanged();

        // Anyone handling the "refreshEnterprise" message is told to reload. dismiss comes last so
        // the dialog stays open until every update above is done.
        EventBus.getDefault().post(new MessageEvent("refreshEnterprise"));
        dismiss();
    }


    public OnJoinTeamListener getOnJoinTeamListener() {
        return onJoinTeamListener;
    }

    public void setOnJoinTeamListener(OnJoinTeamListener onJoinTeamListener) {
        this.onJoinTeamListener = onJoinTeamListener;
    }

    @Override
    protected boolean canCancel() {
        return true;
    }

    @Override
    public EnterpriseTeamContract.View createView() {
        // The fragment acts as the contract's view and receives both the getCompanyList and join
        // callbacks.
        return this;
    }


    @Override
    protected int getDialogStyle() {
        return R.style.dialog;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_enterprise_team;
    }
}
