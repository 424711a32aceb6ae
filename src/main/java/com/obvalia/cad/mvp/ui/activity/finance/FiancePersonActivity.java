/*
 * Shows a finance summary screen with five filter tabs (profit, receivable, payable, balance,
 * loan), three headline amounts, and a list in one of two modes: four fixed time periods or one
 * row per project. initView builds four placeholder period rows and asks the presenter for the
 * default type. The presenter answers through getDefault, which calls showType; showType requests
 * data, and the answers come back through getData and getProject. The fields type (current tab
 * code) and mType (1 time, 2 project) decide which requests are sent and which callback results
 * reach the list. A bill-book popup loads and creates books with direct RxHttp calls.
 */
package com.obvalia.cad.mvp.ui.activity.finance;

import android.os.Bundle;
import android.view.LayoutInflater;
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
import com.obvalia.cad.custom.CommonPopup;
import com.obvalia.cad.custom.NiceImageView;
import com.obvalia.cad.custom.navigation.NavigationUtil;
import com.obvalia.cad.event.MessageEvent;
import com.obvalia.cad.http.ErrorInfo;
import com.obvalia.cad.http.HttpUrl;
import com.obvalia.cad.http.OnError;
import com.obvalia.cad.interfaces.OnClickListener;
import com.obvalia.cad.mvp.base.BaseActivity;
import com.obvalia.cad.mvp.contract.finance.FiancePersonContract;
import com.obvalia.cad.mvp.model.finance.FiancePersonModel;
import com.obvalia.cad.mvp.presenter.finance.FiancePersonPresenter;
import com.obvalia.cad.mvp.ui.adapter.finance.FinanceAdapter;
import com.obvalia.cad.mvp.ui.adapter.finance.FinancePopupAdapter;
import com.obvalia.cad.mvp.ui.bean.finance.BillBean;
import com.obvalia.cad.mvp.ui.bean.finance.FinanceBean;
import com.obvalia.cad.mvp.ui.bean.finance.FinanceDetailBean;
import com.obvalia.cad.mvp.ui.bean.finance.FinanceProjectBean;
import com.obvalia.cad.utils.DateUtils;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import rxhttp.wrapper.param.RxHttp;

public class FiancePersonActivity extends BaseActivity<FiancePersonContract.Model, FiancePersonContract.View, FiancePersonContract.Presenter> implements FiancePersonContract.View {

    @BindView(R.id.finance_chart)
    LinearLayout financeChart;

    @BindView(R.id.finance_profit)
    LinearLayout financeProfit;
    @BindView(R.id.finance_receivable)
    LinearLayout financeReceivable;

    @BindView(R.id.finance_meet)
    LinearLayout financeMeet;

    @BindView(R.id.finance_balance)
    LinearLayout financeBalance;

    @BindView(R.id.finance_switch)
    AppCompatTextView financeSwitch;
    @BindView(R.id.finance_create)
    AppCompatTextView financeCreate;

    @BindView(R.id.finance_stream)
    LinearLayout financeStream;
    @BindView(R.id.finance_accounts)
    LinearLayout financeAccounts;
    @BindView(R.id.finance_set)
    LinearLayout financeSet;
    @BindView(R.id.finance_note)
    LinearLayout financeNote;

    @BindView(R.id.finance_recycler)
    RecyclerView financeRecycler;

    /**
     * Headline amounts; showType sets their captions in financeName1..3 for each tab, and getData
     * fills them in both list modes.
     */
    @BindView(R.id.finance_money1)
    AppCompatTextView financeMoney1;
    @BindView(R.id.finance_money2)
    AppCompatTextView financeMoney2;
    @BindView(R.id.finance_money3)
    AppCompatTextView financeMoney3;
    @BindView(R.id.finance_name1)
    AppCompatTextView financeName1;
    @BindView(R.id.finance_name2)
    AppCompatTextView financeName2;
    @BindView(R.id.finance_name3)
    AppCompatTextView financeName3;

    @BindView(R.id.finance_avatar)
    NiceImageView financeAvatar;
    @BindView(R.id.finance_ll)
    LinearLayout financeLl;
    @BindView(R.id.finance_project)
    AppCompatTextView financeProject;
    @BindView(R.id.finance_time)
    AppCompatTextView financeTime;
    @BindView(R.id.finance_bg)
    AppCompatImageView financeBg;
    @BindView(R.id.finance_loan)
    LinearLayout financeLoan;


    /**
     * Replaced each time setPopup runs, so getBill's result always goes to the adapter of the
     * latest popup.
     */
    private FinancePopupAdapter popupAdapter;
    /**
     * Assigned at the end of setPopup; the popup item click and MyClick both dismiss it, so
     * neither can fire before setPopup completes.
     */
    private CommonPopup commonPopup;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fiance_person;
    }

    @Override
    public FiancePersonContract.Model createModel() {
        return new FiancePersonModel();
    }

    @Override
    public FiancePersonContract.Presenter createPresenter() {
        return new FiancePersonPresenter();
    }

    @Override
    public FiancePersonContract.View createView() {
        // The activity is itself the view the presenter calls back through getData, getProject,
        // getDefault and account.
        return this;
    }

    @Override
    protected void initView() {
        immersionBar(true, R.color.white, true);
        // Clears all five tabs first, so profit is the only selected tab, matching the default
        // type "1".
        reset();
        financeProfit.setSelected(true);
        financeName1.setText("利润");
        financeName2.setText("动态产值");
        financeName3.setText("动态成本");

        // Must be filled before the row loop below, because row i reads timesDetail[i]; index 0..3
        // lines up with times and iconRes as today, week, month, year.
        timesDetail = new String[4];
        timesDetail[0] = DateUtils.getMonth() + "月" + DateUtils.getDay() + "日";
        timesDetail[1] = DateUtils.getWeekDay();
        timesDetail[2] = DateUtils.getMonthDay();
        timesDetail[3] = DateUtils.getYear() + "年";

        initRecycler2(financeRecycler, R.drawable.shape_line6, false);
        // Placeholder rows with "0.00" ensure getData's fixed indices 0 to 3 exist before any
        // response arrives.
        List<FinanceBean> list = new ArrayList<>();
        for (int i = 0; i < iconRes.length; i++) {
            FinanceBean bean = new FinanceBean();
            bean.setIconRes(iconRes[i]);
            bean.setTime(times[i]);
            bean.setTimeDetail(timesDetail[i]);
            bean.setIncome("0.00");
            bean.setExpend("0.00");
            list.add(bean);
        }
        // onViewClicked, getData and getProject all use financeAdapter without a null check, so
        // initView must have run first.
        financeAdapter = new FinanceAdapter(list);
        financeAdapter.setType(mType);
        financeRecycler.setAdapter(financeAdapter);
        financeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // Reads the field at click time, so the stream screen receives the tab that is
                // current when the row is tapped.
                bundle.putString("type", type);
                // In time mode the position picks the period: rows 0 and 1 both send "日", row 2
                // sends "月", row 3 sends "年"; id stays empty and name is "全部".
                if (mType==1) {
                    if (position == 0) {
                        bundle.putString("date", "日");
                    } else if (position == 1) {
                        bundle.putString("date", "日");
                    } else if (position == 2) {
                        bundle.putString("date", "月");
                    } else if (position == 3) {
                        bundle.putString("date", "年");
                    }
                    bundle.putString("id", "");
                    bundle.putString("name", "全部");
                }else {
                    // In project mode each row is a project, so its id and its timeDetail (the
                    // project name set in getProject) are passed, with date fixed to "年".
                    bundle.putString("date", "年");
                    bundle.putString("id", financeAdapter.getData().get(position).getId());
                    bundle.putString("name", financeAdapter.getData().get(position).getTimeDetail());
                }
                setIntent(StreamActivity.class, bundle);
            }
        });

        // The answer arrives in getDefault, which stores the type and runs showType to select the
        // tab and load the data.
        mPresenter.getDefault();
    }

    @OnClick({R.id.finance_chart, R.id.finance_profit, R.id.finance_receivable, R.id.finance_meet, R.id.finance_balance, R.id.finance_create, R.id.finance_switch, R.id.finance_stream, R.id.finance_accounts, R.id.finance_set, R.id.finance_note, R.id.finance_project, R.id.finance_time,R.id.finance_loan})
    public void onViewClicked(View view) {
        // These defaults are only used by the finance_stream case; each tab click forwards its own
        // code instead.
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        bundle.putString("date", "年");
        bundle.putString("id", "");
        bundle.putString("name", "全部");
        switch (view.getId()) {
            case R.id.finance_loan:
                // Tab codes "1" to "4" and "9" are the ones showType recognises;
                // getFinancePermissionSuccess stores the code and calls showType with it.
                getFinancePermission("9");
                break;
            case R.id.finance_chart:
                setIntent(ChartActivity.class);
                break;
            case R.id.finance_profit:
                getFinancePermission("1");
                break;
            case R.id.finance_receivable:
                getFinancePermission("2");
                break;
            case R.id.finance_meet:
                getFinancePermission("3");
                break;
            case R.id.finance_balance:
                getFinancePermission("4");
                break;
            case R.id.finance_accounts:
                // The presenter's reply arrives in account(), which opens the account screen.
                mPresenter.account();
                break;
            case R.id.finance_set:
                setIntent(PersonalEditionActivity.class);
                break;
            case R.id.finance_stream:
                setIntent(StreamActivity.class, bundle);
                break;
            case R.id.finance_note:
                setIntent(WriteNoteActivity.class);
                break;
            case R.id.finance_create:
                setPopup();
                break;
            case R.id.finance_time:
                // Switching to time mode empties the list and then rebuilds the four placeholder
                // rows, because getData writes to rows 0 to 3 by index.
                mType = 1;
                financeAdapter.setList(null);
                financeAdapter.setType(mType);
                financeProject.setTextColor(getResColor(R.color.color_333333));
                financeTime.setTextColor(getResColor(R.color.color_1e7fe8));
                List<FinanceBean> timeList = new ArrayList<>();
                for (int i = 0; i < iconRes.length; i++) {
                    FinanceBean bean = new FinanceBean();
                    bean.setIconRes(iconRes[i]);
                    bean.setTime(times[i]);
                    bean.setTimeDetail(timesDetail[i]);
                    bean.setIncome("0.00");
                    bean.setExpend("0.00");
                    timeList.add(bean);
                }
                financeAdapter.setList(timeList);
                // Only the summary is requested here; time mode never loads project rows.
                mPresenter.getData(type);
                break;
            case R.id.finance_project:
                // In project mode the list stays empty until getProject delivers rows; a later
                // getData only updates the headline amounts, because its row updates require mType
                // 1.
                mType = 2;
                financeAdapter.setList(null);
                financeAdapter.setType(mType);
                mPresenter.getProject(type);
                financeTime.setTextColor(getResColor(R.color.color_333333));
                financeProject.setTextColor(getResColor(R.color.color_1e7fe8));
                break;
            default:
                break;
        }
    }

    /**
     * default data
     */
    private String[] timesDetail;
    /**
     * iconRes, times and timesDetail are parallel arrays; iconRes.length (4) sets how many period
     * rows are built.
     */
    private int[] iconRes = {R.mipmap.finance_icon10, R.mipmap.finance_icon11, R.mipmap.finance_icon12, R.mipmap.finance_icon13};
    private String[] times = {"今日", "本周", "本月", "本年"};
    private FinanceAdapter financeAdapter;
    /**
     * screen the payment type  value==1利润 value==2应收 value==3应付 value==4余额 value==9借款
     */
    private String type = "1";
    /**
     * Time display mode Value==1Time  value==2 Project
     */
    private int mType = 1;

    /**
     * reset screen selections
     */
    private void reset() {
        financeProfit.setSelected(false);
        financeReceivable.setSelected(false);
        financeMeet.setSelected(false);
        financeBalance.setSelected(false);
        financeLoan.setSelected(false);
    }


    /**
     * Select the given type, set its labels and reload the data
     */
    private void showType(String type) {
        // Clears every tab first, so at most one stays selected; an unrecognised code leaves all
        // tabs unselected and the captions unchanged, but data is still requested for it.
        reset();
        if (isEquals(type, "1")) {
            financeProfit.setSelected(true);
            financeName1.setText("利润");
            financeName2.setText("动态产值");
            financeName3.setText("动态成本");
        } else if (isEquals(type, "2")) {
            financeReceivable.setSelected(true);
            financeName1.setText("应收");
            financeName2.setText("动态产值");
            financeName3.setText("已收款项");
        } else if (isEquals(type, "3")) {
            financeMeet.setSelected(true);
            financeName1.setText("应付");
            financeName2.setText("动态成本");
            financeName3.setText("已付款项");
        } else if (isEquals(type, "4")) {
            financeBalance.setSelected(true);
            financeName1.setText("余额");
            financeName2.setText("已收款项");
            financeName3.setText("已付款项");
        }else if (isEquals(type, "9")) {
            financeLoan.setSelected(true);
            financeName1.setText("借款");
            financeName2.setText("借入");
            financeName3.setText("借出");
        }
        // Both modes reload the summary, and project mode also reloads projects; for example type
        // "3" in project mode selects the payable tab and calls getData("3") then getProject("3").
        if (mType==1){
            mPresenter.getData(type);
        }else {
            mPresenter.getData(type);
            mPresenter.getProject(type);
        }
    }

    /**
     * permission granted for the chosen type
     */

    @Override
    protected void getFinancePermissionSuccess(String type) {
        super.getFinancePermissionSuccess(type);
        // Stored before showType, so later stream clicks and refreshFinance events use the newly
        // granted tab.
        this.type = type;
        showType(type);
    }

    /**
     * show the bill book popup
     */
    private void setPopup() {
        // Inflated with no parent; the view is handed to CommonPopup below.
        View view = LayoutInflater.from(mActivity).inflate(R.layout.finance_popup, null);
        RecyclerView recyclerView = view.findViewById(R.id.cp_recycler);
        initRecycler(recyclerView, R.color.color_f0f0f0, 1f, false);
        List<BillBean> list = new ArrayList<>();
        // Starts empty; getBill fills it when its response arrives.
        popupAdapter = new FinancePopupAdapter(list);
        recyclerView.setAdapter(popupAdapter);
        popupAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Choosing a bill book only closes the popup.
                commonPopup.dismiss();
            }
        });
        LinearLayout llCreate = view.findViewById(R.id.fp_ll_create);
        LinearLayout llJoin = view.findViewById(R.id.fp_ll_join);
        llCreate.setOnClickListener(new MyClick());
        llJoin.setOnClickListener(new MyClick());
        // The request starts before the popup is built; its result comes back on the main thread
        // through RxLife.toMain, by which time popupAdapter already points at this popup's
        // adapter.
        getBill();
        // Anchored to financeLl with an x offset of minus (screen width minus 20dp); for a 1080px
        // screen where dp2px(20) is 60, the offset is -1020.
        commonPopup = new CommonPopup(view, financeLl, -(NavigationUtil.getScreenWidth(mActivity)-dp2px(20)), 0, this);
    }

    private class MyClick implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            // Create opens an input dialog; an empty name shows a prompt and returns without
            // sending a request.
            if (v.getId() == R.id.fp_ll_create) {
                add("新建账本", "请填写账本名称", 14, new OnClickListener<String>() {
                    @Override
                    public void onclick(String value) {
                        if (isEmpty(value)) {
                            showMsg("请填写账本名称");
                            return;
                        }
                        creatBill(value);
                    }
                });
            }
            // Runs for both the create and the join button, right after the dialog is opened for
            // create.
            commonPopup.dismiss();
        }
    }


    /**
     * create bill book
     */
    private void creatBill(String bill_name) {
        // showLoading is matched by hideLoading in both the success and the error callback, so the
        // spinner clears either way.
        showLoading();
        // Sends the name as the bill_name form field; the response string is not read, and only a
        // success message is shown.
        RxHttp.postForm(HttpUrl.MakeBillBook)
                .add("bill_name", bill_name)
                .asResponse(String.class)
                .to(RxLife.toMain(this))
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String str) throws Throwable {
                        hideLoading();
                        showMsg("创建成功");
                    }
                }, new OnError() {
                    @Override
                    public void onError(ErrorInfo error) throws Exception {
                        hideLoading();
                    }
                });
    }

    /**
     * get bill books
     */
    private void getBill() {
        // Errors are ignored, so on failure the popup list stays empty.
        RxHttp.postForm(HttpUrl.GetBillBook)
                .asResponseList(BillBean.class)
                .to(RxLife.toMain(this))
                .subscribe(new Consumer<List<BillBean>>() {
                    @Override
                    public void accept(List<BillBean> billBeans) throws Throwable {
                        popupAdapter.setList(billBeans);
                    }
                }, new OnError() {
                    @Override
                    public void onError(ErrorInfo error) throws Exception {

                    }
                });
    }

    @Override
    public void getData(FinanceDetailBean bean) {
        // With no data all three amounts show "0.00", and in time mode the four period rows are
        // zeroed too.
        if (bean == null) {
            financeMoney1.setText("0.00");
            financeMoney2.setText("0.00");
            financeMoney3.setText("0.00");
            if (mType==1){
                // Fixed indices 0 to 3 rely on the four period rows that initView and the
                // finance_time click build in time mode.
                financeAdapter.getData().get(0).setIncome("0.00");
                financeAdapter.getData().get(0).setExpend("0.00");
                financeAdapter.getData().get(1).setIncome("0.00");
                financeAdapter.getData().get(1).setExpend("0.00");
                financeAdapter.getData().get(2).setIncome("0.00");
                financeAdapter.getData().get(2).setExpend("0.00");
                financeAdapter.getData().get(3).setIncome("0.00");
                financeAdapter.getData().get(3).setExpend("0.00");
                financeAdapter.notifyDataSetChanged();
            }
        } else {
            financeMoney1.setText(bean.getData1());
            financeMoney2.setText(bean.getData2());
            financeMoney3.setText(bean.getData3());
            financeMoney1.invalidate();
            financeMoney2.invalidate();
            financeMoney3.invalidate();

            // Rows 0 to 3 take today, week, month and year; getOne fills income and getTwo fills
            // expend.
            if (mType==1){
                financeAdapter.getData().get(0).setIncome(bean.getToday().getOne());
                financeAdapter.getData().get(0).setExpend(bean.getToday().getTwo());

                financeAdapter.getData().get(1).setIncome(bean.getWeek().getOne());
                financeAdapter.getData().get(1).setExpend(bean.getWeek().getTwo());

                financeAdapter.getData().get(2).setIncome(bean.getMonth().getOne());
                financeAdapter.getData().get(2).setExpend(bean.getMonth().getTwo());

                financeAdapter.getData().get(3).setIncome(bean.getYear().getOne());
                financeAdapter.getData().get(3).setExpend(bean.getYear().getTwo());

                financeAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void getProject(List<FinanceProjectBean> beans) {
        // Project rows are only applied while the screen is still in project mode.
        if (mType != 2) {
            return;
        }

        List<FinanceBean> list = new ArrayList<>();
        // Null or empty input produces an empty list, which clears any previous project rows.
        if (beans!=null&&beans.size()>0){
            for (FinanceProjectBean projectBean : beans) {
                FinanceBean bean = new FinanceBean();
                // data2 becomes income and data3 expend, and the project name goes into
                // timeDetail, which a row click sends as the stream name.
                bean.setIncome(projectBean.getData2());
                bean.setExpend(projectBean.getData3());
                bean.setTimeDetail(projectBean.getProject_name());
                bean.setId(projectBean.getId());
                bean.setProject_icon(projectBean.getProject_icon());

                list.add(bean);
            }
        }

        financeAdapter.setList(list);
    }


    @Override
    public void getDefault(String tp) {
        // Handles the presenter's default-type answer in the same way as a granted tab click.
        this.type = tp;
        showType(tp);
    }

    @Override
    public void account(String tp) {
        setIntent(AccountActivity.class);
    }

    @Override
    public void onMessageEvent(MessageEvent event) {
        super.onMessageEvent(event);
        String msg = event.getMessage();
        // Reloads for the current type with the same mode branching as showType, leaving tab
        // selection and captions as they are.
        if (msg.equals("refreshFinance")) {
            if (mType==1){
                mPresenter.getData(type);
            }else {
                mPresenter.getData(type);
                mPresenter.getProject(type);
            }
        }
    }
}
