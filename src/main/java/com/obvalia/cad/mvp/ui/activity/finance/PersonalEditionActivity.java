/*
 * Shows the finance edition's account page: the logged-in user's name and avatar, a grid of
 * members loaded through the presenter, and rows leading to limits, project carry-over, logs,
 * settings, logout and the main screen. initView sets up the adapter and asks the presenter for
 * data. The presenter answers through getData, which rebuilds the grid from FianceLimitBean items,
 * caps members at 13 and appends two blank entries. Taps on those blank entries, and on the limit
 * and project rows, go through checkIdentity, which fetches the user's identity and acts only when
 * iden is 1 or 2. After a deletion the presenter calls del, which reloads the list.
 */
package com.obvalia.cad.mvp.ui.activity.finance;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.obvalia.cad.R;
import com.obvalia.cad.common.Constant;
import com.obvalia.cad.custom.NiceImageView;
import com.obvalia.cad.interfaces.OnClickListener;
import com.obvalia.cad.mvp.base.BaseActivity;
import com.obvalia.cad.mvp.contract.finance.PersonalEditionContract;
import com.obvalia.cad.mvp.model.finance.PersonalEditionModel;
import com.obvalia.cad.mvp.presenter.finance.PersonalEditionPresenter;
import com.obvalia.cad.mvp.ui.activity.main.CreateGroupActivity;
import com.obvalia.cad.mvp.ui.activity.main.MainActivity;
import com.obvalia.cad.mvp.ui.adapter.cloud.CloudEditAdapter;
import com.obvalia.cad.mvp.ui.bean.cloud.CloudEditBean;
import com.obvalia.cad.mvp.ui.bean.finance.FianceLimitBean;
import com.obvalia.cad.mvp.ui.bean.mail.MailBean;
import com.obvalia.cad.mvp.ui.dialogfragment.main.LogoutDialogFragment;
import com.obvalia.cad.utils.ActivityStack;
import com.obvalia.cad.utils.GlideUtils;
import com.obvalia.cad.utils.TextUtil;

import java.util.ArrayList;
import java.util.List;

public class PersonalEditionActivity extends BaseActivity<PersonalEditionContract.Model, PersonalEditionContract.View, PersonalEditionContract.Presenter> implements PersonalEditionContract.View {
    @BindView(R.id.pe_back)
    AppCompatImageView peBack;
    @BindView(R.id.pe_avatar)
    NiceImageView peAvatar;
    @BindView(R.id.pe_date)
    AppCompatTextView peDate;
    @BindView(R.id.tvNickName)
    AppCompatTextView tvNickName;
    @BindView(R.id.pe_vip)
    AppCompatTextView peVip;
    @BindView(R.id.pe_ll)
    LinearLayout peLl;
    @BindView(R.id.pe_buy)
    AppCompatTextView peBuy;
    @BindView(R.id.pe_num)
    AppCompatTextView peNum;
    @BindView(R.id.pe_recycler)
    RecyclerView peRecycler;
    @BindView(R.id.pe_more)
    AppCompatTextView peMore;
    @BindView(R.id.pe_limit)
    LinearLayout peLimit;
    @BindView(R.id.pe_project)
    LinearLayout peProject;
    @BindView(R.id.pe_log)
    LinearLayout peLog;
    @BindView(R.id.pe_custom)
    LinearLayout peCustom;
    @BindView(R.id.pe_logout)
    LinearLayout peLogout;
    @BindView(R.id.pe_switch)
    AppCompatTextView peSwitch;

    /**
     * Its data is the capped members followed by two blank entries. The last position switches
     * delete mode and the one before it opens member selection.
     */
    private CloudEditAdapter cloudEditAdapter;
    /**
     * Holds every member converted from the latest non-null response, before the 13-item cap. It
     * is cleared at the start of each getData call.
     */
    private List<CloudEditBean> cloudEditList;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_personal_edition;
    }

    @Override
    protected void initView() {
        // Only founders see the VIP label, and onClick checks isFounder again, so the buy button
        // does nothing for other users.
        if (Constant.isFounder) {
            peVip.setVisibility(View.VISIBLE);
        } else {
            peVip.setVisibility(View.GONE);
        }
        cloudEditList = new ArrayList<>();
        cloudEditAdapter = new CloudEditAdapter(2);
        initRecycler(peRecycler, R.color.transparent, 5, 0, 10, true);
        peRecycler.setAdapter(cloudEditAdapter);
        cloudEditAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The two trailing placeholder items go through the identity check, which decides
                // by position which one was tapped; a marked member is removed from the books.
                if (position == cloudEditAdapter.getData().size() - 1) {
                    checkIdentity(3, position);
                } else if (position == cloudEditAdapter.getData().size() - 2) {
                    checkIdentity(3, position);
                } else if (cloudEditAdapter.isDel()) {
                    CloudEditBean bean = cloudEditAdapter.getData().get(position);
                    tip("确定将" + bean.getXinming() + "移出记账吗？", 11, code -> mPresenter.del(bean.getId()));
                }
            }
        });
        // This is the first load, and its result arrives in getData.
        mPresenter.getData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Name and avatar are read from the shared Constant.loginBean on every resume rather than
        // once in initView, so a change to that login state shows when the page returns to the
        // front.
        tvNickName.setText(Constant.loginBean.getUsername());
        GlideUtils.GlideImg(Constant.loginBean.getAvatar(), peAvatar);
    }

    @Override
    public PersonalEditionContract.Model createModel() {
        return new PersonalEditionModel();
    }

    @Override
    public PersonalEditionContract.View createView() {
        return this;
    }

    @Override
    public PersonalEditionContract.Presenter createPresenter() {
        return new PersonalEditionPresenter();
    }

    @OnClick({R.id.pe_back, R.id.pe_name, R.id.pe_vip, R.id.pe_buy, R.id.pe_more, R.id.pe_limit, R.id.pe_project, R.id.pe_log, R.id.pe_custom, R.id.pe_logout, R.id.pe_switch})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.pe_back:
                finish();
                break;
            case R.id.pe_name:
                setIntent(PersonInfoActivity.class);
                break;
            case R.id.pe_vip:
            case R.id.pe_buy:
                // Both the VIP label and the buy button lead to the same screen, and only for
                // founders.
                if (Constant.isFounder)
                    setIntent(PersonVipActivity.class);
                break;
            case R.id.pe_limit:
                // Both rows pass position 0, which checkIdentity uses only when type is neither 1
                // nor 2.
                checkIdentity(1, 0);
                break;
            case R.id.pe_project:
                checkIdentity(2, 0);
                break;
            case R.id.pe_log:
                setIntent(FinanceLogActivity.class);
                break;
            case R.id.pe_more:
                setIntent(FinanceSetActivity.class);
                break;
            case R.id.pe_logout:
                logout();
                break;
            case R.id.pe_switch:
                // MainActivity is started first, then ActivityStack finishes the other activities,
                // with MainActivity passed as the class to keep.
                setIntent(MainActivity.class);
                ActivityStack.getInstance().finishAllActivityByWhitelist(MainActivity.class);
                break;
        }
    }

    private void logout() {
        // The logout steps live in LogoutDialogFragment, and this method only shows it by tag.
        LogoutDialogFragment logoutDialogFragment = new LogoutDialogFragment();
        logoutDialogFragment.show(getSupportFragmentManager(), "LogoutDialogFragment");
    }

    @Override
    public void getData(List<FianceLimitBean> data) {
        // A null response clears only cloudEditList and leaves the old grid, count and more link
        // on screen. Example: 20 members give 13 shown items plus 2 blanks (15 in the adapter), a
        // visible more link and a count of 20. 5 members give 7 items and a hidden link.
        cloudEditList.clear();
        if (data != null) {
            List<CloudEditBean> dataBeanList = new ArrayList<>();
            for (FianceLimitBean dataBean : data) {
                CloudEditBean bean = new CloudEditBean();
                bean.setId(dataBean.getId());
                bean.setAvatar(dataBean.getAvatar());
                bean.setXinming(dataBean.getXinming());
                cloudEditList.add(bean);
            }
            if (cloudEditList.size() > 13) {
                // subList is a view of cloudEditList, but addAll copies its elements, so the next
                // clear() does not empty the adapter's list.
                List<CloudEditBean> dataBeans = cloudEditList.subList(0, 13);
                dataBeanList.addAll(dataBeans);
                peMore.setVisibility(View.VISIBLE);
            } else {
                dataBeanList.addAll(cloudEditList);
                peMore.setVisibility(View.GONE);
            }
            // Two trailing placeholder items: the add and the delete entries
            dataBeanList.add(new CloudEditBean());
            dataBeanList.add(new CloudEditBean());
            cloudEditAdapter.setList(dataBeanList);
            // The count uses the full response size, not the capped number on screen.
            peNum.setText("共" + data.size() + "人");
            // This runs after setList on every non-null reload, including the reload that follows
            // del.
            cloudEditAdapter.setDelReset();
        }
    }

    @Override
    public void del() {
        // Reloading rebuilds the grid, the count and the more link from the presenter's current
        // list.
        mPresenter.getData();
    }

    // type 1: limits, type 2: project carry-over, otherwise: add/delete member entries
    private void checkIdentity(int type, int position) {
        // The identity lookup reports back later, so position is checked again against the adapter
        // size inside the callback. If a reload changed the size in between, a position that
        // matches neither blank entry does nothing.
        getBaseIdentity(true, new OnClickListener<MailBean>() {
            @Override
            public void onclick(MailBean bean) {
                int iden = bean.getIden();
                // Any iden other than 1 or 2 shows a no-permission message, whatever the type.
                if (iden == 1 || iden == 2) {
                    if (type == 1) {
                        setIntent(FianceLimitActivity.class);
                    } else if (type == 2) {
                        setIntent(ProjectCarryActivity.class);
                    } else {
                        if (position == cloudEditAdapter.getData().size() - 1) {
                            cloudEditAdapter.setDel();
                        } else if (position == cloudEditAdapter.getData().size() - 2) {
                            List<String> adds = new ArrayList<>();
                            // Collects the ids of every item except the two blanks. With more than
                            // 13 members, only the 13 ids on screen are sent, not the full list.
                            for (int i = 0; i < cloudEditAdapter.getData().size() - 2; i++) {
                                CloudEditBean dataBean = cloudEditAdapter.getData().get(i);
                                adds.add(dataBean.getId());
                            }
                            Bundle bundle = new Bundle();
                            // CreateGroupActivity reads these four extras. id carries the
                            // collected ids joined by TextUtil.listToString.
                            bundle.putInt("type", 4);
                            bundle.putString("self", "1");
                            bundle.putInt("ftype", 1);
                            bundle.putString("id", TextUtil.listToString(adds));
                            setIntent(CreateGroupActivity.class, bundle);
                        }
                    }
                } else {
                    showMsg("无权限");
                }
            }
        });
    }
}
