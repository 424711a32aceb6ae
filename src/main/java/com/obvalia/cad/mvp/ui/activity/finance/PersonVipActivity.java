/*
 * Shows the personal VIP purchase screen: the member's current status from the intent, a pager of
 * plans loaded from the server, the rights of the chosen plan and its price after any coupon.
 * Plans arrive asynchronously in initView, and the first plan is selected by default. Later picks
 * in the pager adapter update the shared id, selectVipBean, rights list and price. A coupon dialog
 * can set coupon to 100, which is taken off every displayed price and sent as a flag with the
 * payment. A successful PayListener and a "PaySuccess" event both broadcast "VIP_PURCHASED" and
 * close the screen.
 */
package com.obvalia.cad.mvp.ui.activity.finance;

import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.rxjava.rxlife.RxLife;
import com.obvalia.cad.R;
import com.obvalia.cad.custom.NiceImageView;
import com.obvalia.cad.event.MessageEvent;
import com.obvalia.cad.http.ErrorInfo;
import com.obvalia.cad.http.HttpUrl;
import com.obvalia.cad.http.OnError;
import com.obvalia.cad.mvp.base.BaseActivity;
import com.obvalia.cad.mvp.contract.finance.PersonVipContract;
import com.obvalia.cad.mvp.model.finance.MineData;
import com.obvalia.cad.mvp.model.finance.PersonVipModel;
import com.obvalia.cad.mvp.model.mine.MineVipInfo;
import com.obvalia.cad.mvp.presenter.finance.PersonVipPresenter;
import com.obvalia.cad.mvp.ui.adapter.finance.VipLimitAdapter;
import com.obvalia.cad.mvp.ui.adapter.workbench.punch.HorizontalVipAdapter;
import com.obvalia.cad.mvp.ui.bean.finance.PersonVipBean;
import com.obvalia.cad.mvp.ui.dialogfragment.finance.ShareDialogFragment;
import com.obvalia.cad.mvp.ui.dialogfragment.main.BankDialogFragment;
import com.obvalia.cad.mvp.ui.dialogfragment.main.PreferentialDialogFragment;
import com.obvalia.cad.utils.LogUtils;
import com.obvalia.cad.utils.PayUtil;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import rxhttp.wrapper.param.RxHttpFormParam;

public class PersonVipActivity extends BaseActivity<PersonVipContract.Model, PersonVipContract.View, PersonVipContract.Presenter> implements PersonVipContract.View {

    @BindView(R.id.pv_back)
    AppCompatImageView pvBack;
    @BindView(R.id.pv_type)
    AppCompatTextView pvType;
    @BindView(R.id.pv_avatar)
    NiceImageView pvAvatar;
    @BindView(R.id.pv_name)
    AppCompatTextView pvName;
    @BindView(R.id.pv_buy)
    AppCompatTextView pvBuy;
    @BindView(R.id.pv_left)
    AppCompatImageView pvLeft;
    @BindView(R.id.pv_pager)
    ViewPager pvPager;
    @BindView(R.id.pv_right)
    AppCompatImageView pvRight;
    @BindView(R.id.pv_share)
    LinearLayout pvShare;
    @BindView(R.id.pv_recycler)
    RecyclerView pvRecycler;
    @BindView(R.id.pv_money)
    AppCompatTextView pvMoney;
    @BindView(R.id.pv_discount)
    AppCompatTextView pvDiscount;
    @BindView(R.id.pv_check)
    CheckBox pvCheck;
    @BindView(R.id.pv_detail)
    AppCompatTextView pvDetail;
    @BindView(R.id.pv_method)
    AppCompatTextView pvMethod;
    @BindView(R.id.pv_pay)
    AppCompatTextView pvPay;
    @BindView(R.id.icon_vip)
    ImageView iconVip;

    /**
     * Created inside the plan-list callback, so it stays null until plans load or if the list
     * comes back empty.
     */
    private VipLimitAdapter limitAdapter;
    private HorizontalVipAdapter vipAdapter;

    /**
     * Currently chosen plan, null until plans load; showCoumponDialog treats a non-null value as a
     * reason to skip the dialog.
     */
    PersonVipBean selectVipBean;
    MineVipInfo vipInfo;

    /**
     * Id of the chosen plan as text, passed to payment; stays "" if the plan list is empty or the
     * request fails.
     */
    private String id = "";
    /**
     * type is the payment-method index: read from the intent in initView and later replaced by the
     * picker; -1 makes the pay button ask for a method first.
     */
    private int type = -1,mType = 1;
    /**
     * Amount taken off each displayed price; 0 until the coupon dialog reports success, then 100.
     */
    private int coupon = 0;

    /**
     * method 布局
     */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_person_vip;
    }

    /**
     * method 初始化 View
     */
    @Override
    protected void initView() {
        // The extra defaults to 0 when absent, so paying works without opening the picker; type is
        // -1 only if the caller passes -1.
        type = getIntent().getIntExtra("type",0);
        immersionBar(true, com.obvalia.cad.R.color.color_292a2e);
        List<PersonVipBean> personVipBeans = new ArrayList<>();
        // The coupon dialog opens when no membership info was passed or when the info says the
        // coupon is unused. selectVipBean is still null here, so the early return in
        // showCoumponDialog never fires on this call.
        vipInfo = (MineVipInfo) getIntent().getSerializableExtra("KEY_VIP_INFO");
        if (vipInfo != null) {
            if(!vipInfo.isAlready_use_coupon()){
                showCoumponDialog();
            }
        }else{
            showCoumponDialog();
        }

        // Fills the header before the plans arrive; a null vipInfo leaves the header as laid out.
        setVipInfoView(vipInfo);
        // Results are delivered on the main thread and bound to this activity's lifecycle through
        // RxLife, so the callbacks below can touch views directly.
        RxHttpFormParam.postForm("/Vip/plansNew")
                .asResponseList(PersonVipBean.class)
                .to(RxLife.toMain(this))
                .subscribe(new Consumer<List<PersonVipBean>>() {
                    @Override
                    public void accept(List<PersonVipBean> personVipBeans) throws Throwable {
                        // A null or empty list leaves the pager and rights list without adapters,
                        // id stays "" and the price text is unchanged.
                        if(personVipBeans!=null&&personVipBeans.size() > 0){
                            id = personVipBeans.get(0).getId()+"";
                            selectVipBean = personVipBeans.get(0);
                            vipAdapter = new HorizontalVipAdapter(mActivity, personVipBeans);
                            // Each pick replaces the chosen plan, id, rights and price; the rights
                            // string is split on commas, so "a,b,c" becomes three rows.
                            vipAdapter.setActionListener(new HorizontalVipAdapter.ActionListener() {
                                @Override
                                public void onItemChecked(PersonVipBean personVipBean) {
                                    selectVipBean = personVipBean;
                                    id = personVipBean.getId() + "";
                                    String[] rights = personVipBean.getRight().split(",");
                                    limitAdapter.setList(Arrays.asList(rights));
                                    limitAdapter.notifyDataSetChanged();
                                    // Price minus coupon: a plan priced 300 shows ¥ followed by
                                    // 200 once the coupon succeeded, or 300 without it.
                                    pvMoney.setText("¥"+(personVipBean.getPrice()-coupon));
                                }
                            });
                            pvPager.setAdapter(vipAdapter);
                            // Every callback is empty, so swiping pages changes nothing; the
                            // selection changes only through onItemChecked.
                            pvPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                                @Override
                                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                                }

                                @Override
                                public void onPageSelected(int position) {

                                }

                                @Override
                                public void onPageScrollStateChanged(int state) {

                                }
                            });
                            initRecycler(pvRecycler,10);
                            // The pick listener above reads limitAdapter when it runs, not when it
                            // is registered, so it uses this instance.
                            limitAdapter = new VipLimitAdapter();
                            pvRecycler.setAdapter(limitAdapter);
                            // Shows the first plan's rights and price by default, matching the
                            // initial selectVipBean.
                            String[] rights = personVipBeans.get(0).getRight().split(",");
                            limitAdapter.setList(Arrays.asList(rights));
                            id = personVipBeans.get(0).getId() + "";
                            pvMoney.setText("¥"+(personVipBeans.get(0).getPrice()-coupon));
                        }
                    }
                }, new OnError() {
                    @Override
                    public void onError(ErrorInfo error) throws Exception {
                        // On failure nothing is selected, so id stays "" and the price text is not
                        // set.
                        showMsg("请求失败");
                        LogUtils.e(error.getErrorMsg());
                    }
                });


    }

    /**
     * Opens the coupon dialog only while no plan is chosen. On success it sets coupon to 100 and
     * shows the discount note. If plans are already loaded, it also reprices the chosen plan;
     * otherwise the plan callback subtracts coupon when it runs.
     */
    private void showCoumponDialog(){
        if(selectVipBean!=null){
            return;
        }
        PreferentialDialogFragment preferentialDialogFragment = new PreferentialDialogFragment();
        preferentialDialogFragment.setListener(new PreferentialDialogFragment.CouponListener() {
            @Override
            public void success() {
                coupon = 100;
                pvDiscount.setVisibility(View.VISIBLE);
                pvDiscount.setText("(已优惠"+coupon+"元)");
                // Plans may not be loaded yet; the price is updated with the coupon once they arrive
                if (selectVipBean != null) {
                    pvMoney.setText("¥"+(selectVipBean.getPrice()-coupon));
                }
            }
        });
        preferentialDialogFragment.show(getSupportFragmentManager(),"PreferentialDialogFragment");
    }

    /**
     * A null vipInfo changes nothing. The VIP icon shows only while the membership has not
     * expired. pvBuy shows the expiry only when it is non-empty; otherwise it keeps its layout
     * text. pvName always receives the level title.
     */
    private void setVipInfoView(MineVipInfo vipInfo) {
        if (vipInfo == null) {
            return;
        }
        if (vipInfo.isExpired()) {
            iconVip.setVisibility(View.GONE);
        } else {
            iconVip.setVisibility(View.VISIBLE);
        }
        String expirtime = vipInfo.getExpirtime();
        if (!TextUtils.isEmpty(expirtime)) {
            pvBuy.setText(expirtime);
        }
        pvName.setText(vipInfo.getLevel_title());
    }

    @Override
    public PersonVipContract.Model createModel() {
        return new PersonVipModel();
    }

    @Override
    public PersonVipContract.View createView() {
        return this;
    }

    @Override
    public PersonVipContract.Presenter createPresenter() {
        return new PersonVipPresenter();
    }

    /**
     * pv_right and pv_left are bound to this handler but do nothing here.
     */
    @OnClick({R.id.pv_back, R.id.pv_right, R.id.pv_left, R.id.pv_detail,R.id.pv_method,R.id.pv_pay,R.id.pv_share})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.pv_back:
                finish();
                break;
            case R.id.pv_right:
                break;
            case R.id.pv_share:
                ShareDialogFragment shareDialogFragment = new ShareDialogFragment();
                shareDialogFragment.show(getSupportFragmentManager(),"ShareDialogFragment");
                break;
            case R.id.pv_left:
                break;
            case R.id.pv_detail:
                getPrivacy();
                break;
            case R.id.pv_method:
                pay();
                break;
            case R.id.pv_pay:
                // Maps the method index to the channel argument: type 0 sends 1, type 1 sends 2,
                // and any other value sends nothing. The coupon flag is "1" when coupon > 0,
                // otherwise "0".
                PayListener listener = new PayListener();
                if(type == -1){
                    showMsg("请选择支付方式");
                    return;
                }else if(type == 0){
                    payment(id,1,coupon>0?"1":"0","0",listener);
                }else if(type == 1){
                    payment(id,2,coupon>0?"1":"0","0",listener);
                }
                break;
        }
    }

    /**
     * Posts type=user to the document endpoint and opens the returned user document's title and
     * content through intentWeb.
     */
    private void getPrivacy() {
        Map<String,String> map = new HashMap<>();
        map.put("type","user");
        RxHttpFormParam.postForm(HttpUrl.GETDOCUMENT)
                .addAll(map)
                .asResponse(MineData.class)
                .to(RxLife.toMain(this))
                .subscribe(new Consumer<MineData>() {
                    @Override
                    public void accept(MineData data) throws Throwable {
                        intentWeb(data.getUser().getTitle(), null, data.getUser().getContent());
                    }
                }, new OnError() {
                    @Override
                    public void onError(ErrorInfo error) throws Exception {
                        showMsg("请求失败");
                        LogUtils.e(error.getErrorMsg());
                    }
                });
    }

    @Override
    public void onMessageEvent(MessageEvent message) {
        super.onMessageEvent(message);
        // Handles the same outcome as PayListener.onSuccess: it rebroadcasts "VIP_PURCHASED" and
        // closes the screen.
        if(message.getMessage().equals("PaySuccess")){
            EventBus.getDefault().post(new MessageEvent("VIP_PURCHASED"));
            finish();
        }
    }

    /**
     * Index 2 opens the bank dialog and returns without changing type or the label, so the
     * previous method stays selected. Any other index becomes type, and the label comes from the
     * same pay-type list.
     */
    private void pay(){
        pickerUtils.showPickerViewSingle(pickerUtils.addPayType(), pvMethod.getText().toString(), "支付方式", new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                if (options1 == 2) {
                    BankDialogFragment bankDialogFragment = new BankDialogFragment();
                    bankDialogFragment.show(getSupportFragmentManager(),"BankDialogFragment");
                    return;
                }

                type = options1;
                pvMethod.setText(pickerUtils.addPayType().get(options1).getTitle());
            }
        });
    }
    /**
     * Passed to payment. Success broadcasts "VIP_PURCHASED" and closes the screen; failure leaves
     * the screen as it is, so the user can try again.
     */
    private class PayListener implements PayUtil.IPayListener {

        @Override
        public void onSuccess() {
            EventBus.getDefault().post(new MessageEvent("VIP_PURCHASED"));
            finish();
        }

        @Override
        public void onFail() {

        }
    }
}
