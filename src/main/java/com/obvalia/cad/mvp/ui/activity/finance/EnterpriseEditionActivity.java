/*
 * Shows the enterprise account page: the signed-in user's name and avatar, the team's VIP expiry,
 * a capped grid of team members and links to document pages. It also routes taps to VIP purchase,
 * team creation, switching and logout. initView starts three loads: VIP info fetched directly, a
 * presenter request whose member list arrives through the contract's getData callback, and a
 * document request whose results attach the text items' click handlers. Shared state lives in
 * static Constant fields (login bean, enterprise ids, founder flag), which getVipInfo reads and
 * logout clears. A VIP_PURCHASED event refetches VIP info.
 */
package com.obvalia.cad.mvp.ui.activity.finance;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.rxjava.rxlife.RxLife;
import com.obvalia.cad.R;
import com.obvalia.cad.common.Constant;
import com.obvalia.cad.common.MyApplication;
import com.obvalia.cad.custom.NiceImageView;
import com.obvalia.cad.event.MessageEvent;
import com.obvalia.cad.http.ErrorInfo;
import com.obvalia.cad.http.HttpUrl;
import com.obvalia.cad.http.OnError;
import com.obvalia.cad.interfaces.OnClickListener;
import com.obvalia.cad.interfaces.OnLoginListener;
import com.obvalia.cad.mvp.base.BaseActivity;
import com.obvalia.cad.mvp.contract.finance.EnterpriseEditionContract;
import com.obvalia.cad.mvp.model.finance.EnterpriseEditionModel;
import com.obvalia.cad.mvp.model.finance.MineData;
import com.obvalia.cad.mvp.model.mine.MineVipInfo;
import com.obvalia.cad.mvp.presenter.finance.EnterpriseEditionPresenter;
import com.obvalia.cad.mvp.ui.activity.login.LoginActivity;
import com.obvalia.cad.mvp.ui.activity.main.CreateTeamActivity;
import com.obvalia.cad.mvp.ui.adapter.cloud.CloudEditAdapter;
import com.obvalia.cad.mvp.ui.bean.cloud.CloudEditBean;
import com.obvalia.cad.mvp.ui.bean.finance.FianceLimitBean;
import com.obvalia.cad.mvp.ui.dialogfragment.main.TeamDialogFragment;
import com.obvalia.cad.utils.ActivityStack;
import com.obvalia.cad.utils.GlideUtils;
import com.obvalia.cad.utils.ImUtils;
import com.obvalia.cad.utils.LogUtils;
import com.obvalia.cad.utils.ShareUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rxhttp.wrapper.param.RxHttpFormParam;

/**
 *   企业版
 */

public class EnterpriseEditionActivity extends BaseActivity<EnterpriseEditionContract.Model, EnterpriseEditionContract.View,
        EnterpriseEditionContract.Presenter> implements EnterpriseEditionContract.View  {

    @BindView(R.id.pe_avatar)
    NiceImageView peAvatar;
    @BindView(R.id.ee_back)
    AppCompatImageView eeBack;
    @BindView(R.id.ee_name)
    View eeName;
    @BindView(R.id.ee_date)
    AppCompatTextView eeDate;
    @BindView(R.id.ee_vip)
    AppCompatTextView eeVip;
    @BindView(R.id.ee_ll)
    LinearLayout eeLl;
    @BindView(R.id.ee_buy)
    AppCompatTextView eeBuy;
    @BindView(R.id.ee_num)
    AppCompatTextView eeNum;
    @BindView(R.id.ee_recycler)
    RecyclerView eeRecycler;
    @BindView(R.id.ee_more)
    AppCompatTextView eeMore;
    @BindView(R.id.ee_create)
    LinearLayout eeCreate;
    @BindView(R.id.tvItem1)
    AppCompatTextView tvItem1;
    @BindView(R.id.ee_about)
    LinearLayout eeAbout;
    @BindView(R.id.tvItem2)
    AppCompatTextView tvItem2;
    @BindView(R.id.privateItem)
    AppCompatTextView privateItem;
    @BindView(R.id.ee_agreement)
    LinearLayout eeAgreement;
    @BindView(R.id.ms_private)
    LinearLayout msPrivate;
    @BindView(R.id.tvItem3)
    AppCompatTextView tvItem3;
    @BindView(R.id.ee_custom)
    LinearLayout eeCustom;
    @BindView(R.id.ee_logout)
    LinearLayout eeLogout;
    @BindView(R.id.ee_switch)
    AppCompatTextView eeSwitch;
    @BindView(R.id.tvNickName)
    AppCompatTextView tvNickName;
    /**
     * Adapter for the member grid; its list is the capped member list plus two blank entries,
     * built in getData.
     */
    private CloudEditAdapter editAdapter;
    /**
     * Every member converted from the last getData call, with no cap; it is cleared at the start
     * of each call.
     */
    private List<CloudEditBean> cloudEditBeanList;
    /**
     * Last VIP info from getVipInfo. It stays null until a request succeeds, and while null the
     * VIP screen is opened without the KEY_VIP_INFO extra.
     */
    private MineVipInfo mineVipInfo;
    private boolean isSwitch = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_enterprise_edition;
    }

    @Override
    protected void onResume() {
        // Name and avatar are re-read from Constant.loginBean on every resume, so changes made on
        // another screen show on return. An empty avatar keeps whatever image the view already
        // has.
        super.onResume();
        tvNickName.setText(Constant.loginBean.getUsername());
        if(!TextUtils.isEmpty(Constant.loginBean.getAvatar())){
            GlideUtils.GlideImgError(Constant.loginBean.getAvatar(), peAvatar,R.mipmap.logo);
        }
    }

    @Override
    protected void initView() {
        // The list and adapter must exist before getVipInfo and the presenter request below, since
        // getData writes into both.
        cloudEditBeanList = new ArrayList<>();
        editAdapter = new CloudEditAdapter(2);
        initRecycler(eeRecycler, R.color.transparent,5,0,10,true);
        eeRecycler.setAdapter(editAdapter);
        editAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                if(position == editAdapter.getData().size()-1){
                }else if(position ==editAdapter.getData().size() ){
                }
            }
        });
        
        getVipInfo();
        mPresenter.getData();
        // Only founders see the VIP entry; onClick checks isFounder again, so for everyone else
        // the buy button does nothing.
        if(Constant.isFounder){
            eeVip.setVisibility(View.VISIBLE);
        }else{
            eeVip.setVisibility(View.GONE);
        }

        // Fetches document titles and contents. RxLife.toMain delivers the result on the main
        // thread and disposes it with the activity. The text items have no click handlers until
        // this succeeds, and on failure only the message is logged.
        RxHttpFormParam.postForm(HttpUrl.GETDOCUMENT).asResponse(MineData.class).to(RxLife.toMain(this)).subscribe(new Consumer<MineData>() {
            @Override
            public void accept(MineData mineData) throws Throwable {
                tvItem1.setText(mineData.getAboutus().getTitle());
                tvItem2.setText(mineData.getUser().getTitle());
                tvItem1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Each handler captures mineData, so it opens the content from this
                        // response rather than reloading it.
                        intentWeb(mineData.getAboutus().getTitle(), null,mineData.getAboutus().getContent());
                    }
                });
                tvItem2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        intentWeb(mineData.getUser().getTitle(), null,mineData.getUser().getContent());
                    }
                });
                // privateItem keeps its layout text; only its click handler comes from the
                // response.
                privateItem.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        intentWeb(mineData.getPrivacy().getTitle(), null,mineData.getPrivacy().getContent());
                    }
                });
                tvItem3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        startActivity(new Intent(mActivity, ServiceShowActivity.class));
                    }
                });

            }
        }, new OnError() {
            @Override
            public void onError(ErrorInfo error) throws Exception {
                LogUtils.e(error.getErrorMsg());
            }
        });
        
    }

    /**
     * Queries VIP info for the enterprise user and team held in Constant; for example, uid u1 and
     * team t9 append ?login_uid=u1&team_id=t9 to the URL. A non-empty expiry shows the expiry row
     * with the date and hides the buy button. An empty one leaves both at their current
     * visibility.
     */
    private void getVipInfo(){
        RxHttpFormParam.get(HttpUrl.GetCompanyVipInfo+"?login_uid=" +
                Constant.EnterpriseUserId+"&team_id="+Constant.EnterpriseId).asResponse(MineVipInfo.class)
                .to(RxLife.toMain(this)).subscribe(new Consumer<MineVipInfo>() {
                    @Override
                    public void accept(MineVipInfo s) throws Throwable {
                        mineVipInfo = s;
                        String expirtime = s.getExpirtime();
                        if (!TextUtils.isEmpty(expirtime)){
                            eeLl.setVisibility(View.VISIBLE);
                            eeBuy.setVisibility(View.GONE);
                            eeDate.setText(expirtime);
                        }
                    }
                },new OnError() {
                    @Override
                    public void onError(ErrorInfo error) throws Exception {
                        hideLoading();
                    }
                });
    }

    /**
     * Supply the model and presenter instances the MVP base class works with.
     */
    @Override
    public EnterpriseEditionContract.Model createModel() {
        return new EnterpriseEditionModel();
    }

    @Override
    public EnterpriseEditionContract.Presenter createPresenter() {
        return new EnterpriseEditionPresenter();
    }

    /**
     * Routes all bound clicks by view id. The buy button and VIP entry share one branch: for
     * founders it opens the VIP screen with type 1, plus the cached VIP info when present.
     */
    @OnClick({R.id.ee_back, R.id.ee_vip, R.id.ee_buy, R.id.ee_create, R.id.ee_about, R.id.ee_agreement,
            R.id.ee_custom,R.id.ee_logout, R.id.ee_switch, R.id.ee_name, R.id.setting})
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.ee_back:
                finish();
                break;
            case R.id.ee_buy:
            case R.id.ee_vip:
                if(Constant.isFounder){
                    Bundle bundle = new Bundle();
                    bundle.putInt("type",1);
                    if(mineVipInfo != null){
                        bundle.putSerializable("KEY_VIP_INFO", mineVipInfo);
                    }
                    setIntent(PersonVipActivity.class,bundle);
                }
                break;
            case R.id.ee_create:
                check();
                break;
            case R.id.ee_logout:
                logout();
                break;
            case R.id.setting:
                setIntent(SettingActivity.class);
                break;
            case R.id.ee_name:
                setIntent(PersonInfoActivity.class);
                break;
            // Opens the personal finance screen, then asks ActivityStack to finish activities,
            // with that screen on the whitelist.
            case R.id.ee_switch:
                setIntent(FiancePersonActivity.class);
                ActivityStack.getInstance().finishAllActivityByWhitelist(FiancePersonActivity.class);
                break;
        }
    }

    /**
     * Asks the server for company info and branches on the raw string. Exactly "0" opens the team
     * dialog; any other value opens CreateTeamActivity with type 1. Both a result and an error
     * hide the loading indicator.
     */
    private void check(){
        RxHttpFormParam.postForm(HttpUrl.getCompanyInfo).asResponse(String.class)
                .to(RxLife.toMain(this)).subscribe(new Consumer<String>() {
            @Override
            public void accept(String s) throws Throwable {
                hideLoading();
                if(s.equals("0")){
                    setType();
                }else{
                    Bundle bundle = new Bundle();
                    bundle.putInt("type",1);
                    setIntent(CreateTeamActivity.class,bundle);
                }
            }
        },new OnError() {
            @Override
            public void onError(ErrorInfo error) throws Exception {
                hideLoading();
            }
        });
    }
    
    private void setType(){
        TeamDialogFragment fragment = new TeamDialogFragment();
        fragment.show(getSupportFragmentManager(), "TeamDialogFragment");
    }

    /**
     * Confirms first, then logs out of IM. The callback runs the local cleanup whatever errorStr
     * holds: it clears cached groups, the LOGIN shared preferences, every enterprise Constant
     * field and the login bean. It then opens LoginActivity and finishes the stack with
     * LoginActivity whitelisted.
     */
    private void logout(){
        tip("您确定要退出登录吗？", 1, new OnClickListener<Integer>() {
            @Override
            public void onclick(Integer integer) {
                ImUtils.logout(new OnLoginListener<String>() {
                    @Override
                    public void onLogin(String errorStr) {
                        hideLoading();
                        MyApplication.groupList.clear();
                        new ShareUtils(mActivity).clearShared("LOGIN");
                        Constant.EnterpriseUserId = "";
                        Constant.EnterpriseId = "";
                        Constant.EnterpriseName = "";
                        Constant.EnterpriseGroupId = "";
                        Constant.EnterpriseImId = "";
                        Constant.EnterpriseImSig = "";
                        Constant.VALUE_LOGIN_STATE = "";
                        Constant.loginBean = null;
                        setIntent(LoginActivity.class);
                        ActivityStack.getInstance().finishAllActivityByWhitelist(LoginActivity.class);
                    }
                });
            }
        });
    }

    /**
     * Converts members to CloudEditBean (id, avatar, name) and shows at most the first 13,
     * revealing eeMore only when there are more, then appends two blank beans. For example, 20
     * members give 13 + 2 = 15 adapter items with eeMore visible, while the count text uses the
     * full 20. A null list clears cloudEditBeanList but leaves the adapter and texts unchanged.
     */
    @Override
    public void getData(List<FianceLimitBean> list) {
        cloudEditBeanList.clear();
        if(list != null){
            List<CloudEditBean> newList = new ArrayList<>();
            for(FianceLimitBean limitBean:list){
                CloudEditBean cloudEditBean = new CloudEditBean();
                cloudEditBean.setId(limitBean.getId());
                cloudEditBean.setAvatar(limitBean.getAvatar());
                cloudEditBean.setXinming(limitBean.getXinming());
                cloudEditBeanList.add(cloudEditBean);
            }
            if(cloudEditBeanList.size() > 13){
               newList.addAll(cloudEditBeanList.subList(0,13));
               eeMore.setVisibility(View.VISIBLE);
            }else{
               newList.addAll(cloudEditBeanList);
               eeMore.setVisibility(View.GONE);
            }
            newList.add(new CloudEditBean());
            newList.add(new CloudEditBean());
            editAdapter.setList(newList);
            eeNum.setText("共"+list.size()+"人");
            editAdapter.setDelReset();
        }
    }

    /**
     * Reloads VIP info after a VIP_PURCHASED message so the expiry row updates. Comparing from the
     * constant side means a null message is simply ignored.
     */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        if ("VIP_PURCHASED".equals(event.getMessage())) {
            getVipInfo();
        }
    }

    /**
     * Returns this activity as the contract's view.
     */
    @Override
    public EnterpriseEditionContract.View createView() {
        return this;
    }
}
