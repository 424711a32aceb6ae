/*
 * Screen for creating or editing one finance entry. With no "id" extra it starts blank, showing
 * the logged-in user's name; otherwise it asks the presenter for the stored entry and fills the
 * form in getDetail. The category name held in curTargetName drives showView, which calls reset
 * and then shows only the input rows that category needs, and the submit button validates only
 * rows that are visible. The amount is derived live from quantity × unit price (times the day
 * count for rental categories), or from invoice amount × tax rate ÷ 100. Newly picked photos are
 * uploaded one at a time through mHandler, mRunnable and uploadSuccess, and the joined URLs go out
 * with every other field in a single presenter create call, while picker choices are routed
 * through setSingle by an integer code that decides which id field and label change.
 */
package com.obvalia.cad.mvp.ui.activity.finance;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextClock;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bumptech.glide.Glide;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.obvalia.cad.R;
import com.obvalia.cad.common.Constant;
import com.obvalia.cad.custom.ninegrid.NineGridImageView;
import com.obvalia.cad.custom.ninegrid.NineGridImageViewAdapter;
import com.obvalia.cad.interfaces.OnClickListener;
import com.obvalia.cad.mvp.base.BaseActivity;
import com.obvalia.cad.mvp.contract.finance.WriteNoteContract;
import com.obvalia.cad.mvp.model.finance.WriteNoteModel;
import com.obvalia.cad.mvp.presenter.finance.WriteNotePresenter;
import com.obvalia.cad.mvp.ui.bean.finance.BuckleBean;
import com.obvalia.cad.mvp.ui.bean.finance.NoteDetailBean;
import com.obvalia.cad.mvp.ui.bean.finance.NoteStaffBean;
import com.obvalia.cad.mvp.ui.bean.finance.NoteTypeBean;
import com.obvalia.cad.mvp.ui.bean.finance.ThirdTypeBean;
import com.obvalia.cad.mvp.ui.bean.mail.ProjectBeanNew;
import com.obvalia.cad.mvp.ui.bean.main.BuildBean;
import com.obvalia.cad.mvp.ui.bean.main.DialogBean;
import com.obvalia.cad.utils.Arith;
import com.obvalia.cad.utils.DateUtils;
import com.obvalia.cad.utils.EditTextUtil;
import com.obvalia.cad.utils.PictureUtils;
import com.obvalia.cad.utils.TextUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Objects;

/**
 * 创建流水
 */
public class WriteNoteActivity extends BaseActivity<WriteNoteContract.Model, WriteNoteContract.View, WriteNoteContract.Presenter> implements WriteNoteContract.View {

    /**
     * Delete action; getDetail makes it visible, so it only appears when an existing entry is
     * being edited.
     */
    @BindView(R.id.wn_del)
    AppCompatTextView wnDel;
    @BindView(R.id.wn_money)
    AppCompatEditText wnMoney;
    @BindView(R.id.wn_type1)
    AppCompatTextView wnType1;
    @BindView(R.id.wn_type2)
    AppCompatTextView wnType2;
    @BindView(R.id.wn_type3)
    AppCompatTextView wnType3;
    @BindView(R.id.wn_ll_account)
    LinearLayout wnLlAccount;
    @BindView(R.id.wn_camera)
    AppCompatImageView wnCamera;
    @BindView(R.id.wn_name)
    AppCompatTextView wnName;
    @BindView(R.id.wn_loss)
    AppCompatTextView wnLoss;
    @BindView(R.id.wn_tv_name)
    AppCompatEditText wnTvName;
    @BindView(R.id.wn_ll_name)
    LinearLayout wnLlName;
    @BindView(R.id.wn_tv_number)
    AppCompatEditText wnTvNumber;
    @BindView(R.id.wn_ll_number)
    LinearLayout wnLlNumber;
    @BindView(R.id.wn_unit)
    AppCompatTextView wnUnit;
    @BindView(R.id.wn_tv_price)
    AppCompatEditText wnTvPrice;
    @BindView(R.id.wn_ll_price)
    LinearLayout wnLlPrice;
    @BindView(R.id.wn_tv_member)
    AppCompatEditText wnTvMember;
    @BindView(R.id.wn_ll_member)
    LinearLayout wnLlMember;
    @BindView(R.id.wn_tv_ssupplier)
    AppCompatTextView wnTvSsupplier;
    @BindView(R.id.wn_tv_supplier)
    AppCompatTextView wnTvSupplier;
    @BindView(R.id.wn_ll_supplier)
    LinearLayout wnLlSupplier;
    @BindView(R.id.wn_tv_sbuild)
    AppCompatTextView wnTvSbuild;
    @BindView(R.id.wn_tv_sfloor)
    AppCompatTextView wnTvSfloor;
    @BindView(R.id.wn_tv_smember)
    AppCompatTextView wnTvSmember;
    @BindView(R.id.wn_tv_build)
    AppCompatEditText wnTvBuild;
    @BindView(R.id.wn_ll_build)
    LinearLayout wnLlBuild;
    @BindView(R.id.wn_tv_floor)
    AppCompatEditText wnTvFloor;
    @BindView(R.id.wn_ll_floor)
    LinearLayout wnLlFloor;
    @BindView(R.id.wn_tv_buckle)
    AppCompatTextView wnTvBuckle;
    @BindView(R.id.wn_ll_buckle)
    LinearLayout wnLlBuckle;
    @BindView(R.id.wn_tv_status)
    AppCompatTextView wnTvStatus;
    @BindView(R.id.wn_ll_status)
    LinearLayout wnLlStatus;
    @BindView(R.id.wn_tv_bill)
    AppCompatEditText wnTvBill;
    @BindView(R.id.wn_ll_bill)
    LinearLayout wnLlBill;
    @BindView(R.id.wn_tv_present)
    AppCompatEditText wnTvPresent;
    @BindView(R.id.wn_ll_present)
    LinearLayout wnLlPresent;
    @BindView(R.id.wn_tv_object)
    AppCompatEditText wnTvObject;
    @BindView(R.id.wn_ll_object)
    LinearLayout wnLlObject;
    @BindView(R.id.wn_remark)
    AppCompatEditText wnRemark;
    @BindView(R.id.wn_tv_type)
    AppCompatTextView wnTvType;
    @BindView(R.id.wn_ll_type)
    LinearLayout wnLlType;
    @BindView(R.id.wn_tv_date)
    AppCompatTextView wnTvDate;
    @BindView(R.id.wn_ll_date)
    LinearLayout wnLlDate;
    @BindView(R.id.wn_tv_day)
    AppCompatTextView wnTvDay;
    @BindView(R.id.wn_ll_day)
    LinearLayout wnLlDay;
    @BindView(R.id.wn_tv_start)
    AppCompatTextView wnTvStart;
    @BindView(R.id.wn_clock)
    TextClock wnClock;
    @BindView(R.id.wn_tv_end)
    AppCompatTextView wnTvEnd;
    @BindView(R.id.wn_tv_stop)
    AppCompatTextView wnTvStop;
    @BindView(R.id.wn_ll_time)
    LinearLayout wnLlTime;
    @BindView(R.id.wn_tv_project)
    AppCompatTextView wnTvProject;
    @BindView(R.id.wn_ll_project)
    LinearLayout wnLlProject;
    @BindView(R.id.wn_btn)
    AppCompatTextView wnBtn;
    @BindView(R.id.wn_root)
    LinearLayout wnRoot;
    @BindView(R.id.wn_card)
    CardView wnCard;
    /**
     * Shared form state read by submit. An empty id means a new entry; queryType falls back to
     * "1"; unit_id starts as "2" until a unit is picked or loaded. project_id, sectid and flid
     * form a chain where picking a parent clears its children. picture holds comma-joined image
     * URLs, state holds "1" or "2", and thridId is the selected third-level category id, compared
     * against deleted ids in delStaff.
     */
    private String curTargetName = "",
            id = "",
            queryType = "1",
            pid = "",
            typeId = "",
            unit_id = "2",
            project_id = "",
            sectid = "",
            flid = "",
            type_cid = "",
            picture = "",
            state = "",
            thridId = "";
    /**
     * Day multiplier for rental and long-term cost amounts, set from the loaded entry or from the
     * start/end pickers; 0 means getMoney applies no multiplier.
     */
    private int dayCount = 0;
    private NoteDetailBean itemBean;
    /**
     * Transfer members and their amounts returned by BuckleActivity or rebuilt from a loaded
     * entry; submit joins them into the uname and fmoney strings.
     */
    private ArrayList<BuckleBean> inputMembers = new ArrayList<>();
    /**
     * opt comes from the intent and false locks related entries; canToast makes a root tap show
     * the linked-record message; isCanStop gates the stop request and is only set true by
     * getDetail for entries not yet stopped.
     */
    private boolean opt = true, canToast = false, isCanStop = false;
    /**
     * Image grid that shows either the loaded URLs or the compressed paths of newly picked photos.
     */
    private NineGridImageView<String> nineGrid;
    /**
     * Photos picked in this session; when it is non-empty, submitting uploads these and replaces
     * picture.
     */
    private List<LocalMedia> mediaList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_write_note;
    }

    @Override
    protected void initView() {
        // Intent extras decide the mode: "id" selects edit mode, "queryType" is passed to the
        // detail request, and "opt" defaults to true.
        id = getIntent().getStringExtra("id");
        queryType = getIntent().getStringExtra("queryType");
        opt = getIntent().getBooleanExtra("opt", true);

        // A missing queryType would be sent as null to getDetail, so it is normalised to "1"
        // first.
        if (TextUtils.isEmpty(queryType))
            queryType = "1";
        // New entries only need the creator's name; existing ones are filled asynchronously when
        // the presenter calls back getDetail.
        if (isEmpty(id))
            wnName.setText(Constant.loginBean.getUsername());
        else
            mPresenter.getDetail(id, queryType);

        // Custom bold font loaded from assets, used only for the large amount field.
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Sui-Cardniu-Bold.otf");
        wnMoney.setTypeface(typeface);

        // A new entry has nothing to stop, so the stop control is disabled and shown plainly;
        // getDetail later relabels and styles it for saved entries.
        if (isEmpty(id)) {
            wnTvStop.setEnabled(false);
            wnTvStop.setBackgroundResource(R.color.white);
            wnTvStop.setTextColor(ContextCompat.getColor(mActivity, R.color.color_333333));
            wnTvStop.setText("截止");
        }

        // Hides every optional row until a category is chosen, so no category-specific field shows
        // on a fresh screen.
        reset();
        // Quantity edits are trimmed by EditTextUtil.keepTwoDecimals while typing, then the amount
        // is recomputed from price × quantity (× days) in afterTextChanged.
        wnTvNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                EditTextUtil.keepTwoDecimals(wnTvNumber, 10, 3);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                wnMoney.setText(getMoney());
            }
        });
        // Same handling as quantity: any price change trims the input and rewrites the amount
        // through getMoney.
        wnTvPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                EditTextUtil.keepTwoDecimals(wnTvPrice, 10, 3);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                wnMoney.setText(getMoney());
            }
        });
        // Tapping the background of a locked or linked entry explains why its fields do not
        // respond, using the flags set in getDetail.
        wnRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (canToast || !opt) {
                    showMsg("此条记录与主账关联");
                }
            }
        });
        // Default end time is now, so a start time picked before any end time is checked against
        // the current moment.
        wnTvEnd.setText(DateUtils.getTime(System.currentTimeMillis()));
        // Invoice and tax-rate fields share one watcher, because the tax amount depends on both.
        wnTvBill.addTextChangedListener(textWatcher);
        wnTvPresent.addTextChangedListener(textWatcher);
        nineGrid = (NineGridImageView<String>) findViewById(R.id.wn_grid);
        NineGridImageViewAdapter<String> mAdapter = new NineGridImageViewAdapter<String>() {
            @Override
            protected void onDisplayImage(Context context, ImageView imageView, String s) {
                // Loads either a remote URL or a local compressed path, with the camera icon as
                // placeholder while loading.
                Glide.with(mActivity).load(s).placeholder(R.mipmap.note_camera).centerCrop().into(imageView);
            }
        };
        nineGrid.setAdapter(mAdapter);

    }

    /**
     * Shared watcher for invoice amount and tax rate. Whichever field changes, both are trimmed by
     * keepTwoDecimals, then the amount is replaced by getMoney2's result.
     */
    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            EditTextUtil.keepTwoDecimals(wnTvBill, 10, 2);
            EditTextUtil.keepTwoDecimals(wnTvPresent, 10, 2);
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            wnMoney.setText(getMoney2());
        }
    };

    /**
     * Amount for quantity-based categories. Empty fields count as 0. Example: price 12.5 and
     * quantity 4 give 50.00; for a multi-day rental with dayCount 3 the result becomes 150.00.
     * When dayCount is 0 the multiplication is skipped, so the amount is not wiped to zero before
     * dates are chosen. The result is formatted to two decimals.
     */
    private String getMoney() {
        String price = wnTvPrice.getText().toString();
        String number = wnTvNumber.getText().toString();
        double price2 = !TextUtils.isEmpty(price) ? Double.parseDouble(price) : 0;
        double number2 = !TextUtils.isEmpty(number) ? Double.parseDouble(number) : 0;
        double result = Arith.mul(price2, number2);
        switch (curTargetName) {
//            多天的
            case "动态产值材料租赁":
            case "动态产值机械租赁":
            case "动态成本机械费":
            case "动态成本材料费":
                if (dayCount != 0)
                    result = Arith.mul(result, dayCount);
        }
        return String.format("%.2f", result);
    }


    /**
     * Tax amount: the rate is treated as a percentage. Example: invoice 1000 and rate 6 give 1000
     * × 6 × 0.01 = 60, rounded to two places by Arith.round, shown as "60.00". Empty fields count
     * as 0.
     */
    private String getMoney2() {
        String bill = wnTvBill.getText().toString();
        double bill2 = !TextUtils.isEmpty(bill) ? Double.parseDouble(bill) : 0;
        String present = wnTvPresent.getText().toString();
        double present2 = !TextUtils.isEmpty(present) ? Double.parseDouble(present) : 0;

        double money2 = Arith.round(Arith.mul(Arith.mul(present2, bill2), 0.01), 2);

        return String.format("%.2f", money2);
    }

    @Override
    public void getDetail(NoteDetailBean bean) {
        // An empty id in the response means no entry was found, so the screen closes rather than
        // showing an empty edit form.
        if (TextUtils.isEmpty(bean.getId())) {
            showMsg("未查询到相关信息");
            finish();
            return;
        }
        // Clears any category layout left from an earlier state before the loaded values are
        // applied.
        reset();
        itemBean = bean;

        typeId = bean.getType_id();
        project_id = bean.getProject_id();
        state = bean.getState();
        wnTvBuild.setText(bean.getSection());
        wnTvMember.setText(bean.getUser_id());
        wnTvSupplier.setText(bean.getSupplier_id());
        picture = bean.getPicture();

        // Overrides the default unit id so a resubmit keeps the saved unit unless another one is
        // picked.
        unit_id = bean.getUnit_id();

        // Saved photos arrive as one comma-separated URL string. Because mediaList stays empty
        // here, submitting without picking new photos sends this string back unchanged.
        if (isEmpty(picture)) {
            wnCamera.setVisibility(View.VISIBLE);
            wnCard.setVisibility(View.GONE);
        } else {
            wnCamera.setVisibility(View.GONE);
            wnCard.setVisibility(View.VISIBLE);
            nineGrid.setImagesData(Arrays.asList(picture.split(",")));
        }

        wnTvName.setText(bean.getF_name());
        wnTvNumber.setText(bean.getNum());
        wnUnit.setText(bean.getUnit_name());
        wnTvPrice.setText(bean.getPrice());
        wnTvFloor.setText(bean.getFloor());
        wnTvObject.setText(bean.getF_object());
        wnTvDate.setText(bean.getCreatetime());
        wnTvProject.setText(bean.getProject_full_name());
        wnName.setText(bean.getCreate_name());

        // Stored start times carry seconds; they are reformatted to minute precision to match the
        // pickers, and the raw string is shown if parsing fails.
        try {
            Date date = DateUtils.strToDateLong(bean.getStartime(), "yyyy-MM-dd HH:mm:ss");
            wnTvStart.setText(DateUtils.dateToStrLong(date, "yyyy-MM-dd HH:mm"));
        } catch (Exception e) {
            wnTvStart.setText(bean.getStartime());
            e.printStackTrace();
        }
        wnRemark.setText(bean.getRemark());
        wnTvDay.setText(bean.getUpdays());
        // Maps the stored state code to the status label; submit maps the label back to the code.
        if (TextUtils.equals(bean.getState(), "1")) {
            wnTvStatus.setText("待审");
        } else if (TextUtils.equals(bean.getState(), "2")) {
            wnTvStatus.setText("已核");
        }
        wnTvBill.setText(bean.getInvoice());
        wnTvPresent.setText(bean.getTax_rate());

        wnType1.setText(itemBean.getPname());
        wnType2.setText(itemBean.getType_name());
        // curTargetName and dayCount must be set before showView, because showView recomputes the
        // amount for some categories using both.
        curTargetName = bean.getTargetName();
        dayCount = Integer.valueOf(bean.getUpdays());
        // Setting quantity, price, invoice and tax text above fired their watchers and overwrote
        // the amount, so the stored amount is restored here. showView may then recompute it again
        // for quantity-based and tax categories.
        wnMoney.setText(bean.getMoney());
        showView(bean.getTargetName());

        // Rebuilds the transfer list by pairing the comma-separated names and amounts by position.
        // When fmoney is null the amounts fall back to a single "0".
        if (itemBean != null && !TextUtils.isEmpty(itemBean.getUname())) {
            String[] names = itemBean.getUname().split(",");
            String[] moneys = {"0"};
            if (itemBean.getFmoney() != null)
                moneys = itemBean.getFmoney().split(",");
            if (inputMembers != null)
                inputMembers.clear();
            else
                inputMembers = new ArrayList<>();
            for (int i = 0; i < names.length; i++)
                inputMembers.add(new BuckleBean(names[i], moneys[i], true));
        }

        wnDel.setVisibility(View.VISIBLE);
        // Building and floor ids are kept after showView because reset does not clear them, so
        // validation sees them as already selected.
        sectid = bean.getSectid();
        flid = bean.getFlid();
        // Per-category adjustments applied after showView, overriding its defaults such as the
        // fixed third-level label, to reflect the saved sub-type.
        switch (bean.getTargetName()) {

            // The saved third-level name replaces showView's default label and is hidden when
            // empty.
            case "动态产值工程量":

//                三级类型

                wnType3.setText(itemBean.getThird_name());
                if (TextUtils.isEmpty(itemBean.getThird_name()))
                    wnType3.setVisibility(View.GONE);
                else
                    wnType3.setVisibility(View.VISIBLE);
                break;
            // Rental entries cannot be resubmitted from this screen; the save button is hidden.
            case "动态产值材料租赁":
            case "动态产值机械租赁":
                wnBtn.setVisibility(View.GONE);
                break;
            case "动态成本机械费":
            case "动态成本材料费":

                // type_cid "0" is the one-time use or purchase variant, and "1" the long-term
                // lease variant, which needs the day count and start/end rows. Any other value
                // hides the sub-type label.
                switch (bean.getType_cid()) {
                    case "0":
                        type_cid = "0";
                        wnType3.setText(isEquals(bean.getTargetName(), "动态成本机械费") ? "一次使用" : "一次购买");
                        break;
                    case "1":
                        type_cid = "1";
                        wnLlDay.setVisibility(View.VISIBLE);
                        wnLlTime.setVisibility(View.VISIBLE);
                        wnType3.setText("长期租赁");
                        break;
                    default:
                        wnType3.setVisibility(View.GONE);
                        break;
                }
                wnBtn.setVisibility(View.GONE);
                break;
            case "动态成本人工费":
                wnType3.setText(itemBean.getThird_name());
                if (TextUtils.isEmpty(itemBean.getThird_name()))
                    wnType3.setVisibility(View.GONE);
                else
                    wnType3.setVisibility(View.VISIBLE);

                // Labour cost sub-types: a transfer-out shows the transfer row with its names, and
                // a fine hides the quantity, price, building and floor rows. A transfer received
                // from someone else cannot be saved or deleted here. Management and odd-job costs
                // hide building and floor.
                if (isEquals(itemBean.getThird_name(), "转扣他人")) {
                    wnLlBuckle.setVisibility(View.VISIBLE);
                    wnTvBuckle.setText(bean.getUname());
                } else if (isEquals(itemBean.getThird_name(), "扣款罚款")) {
                    wnLoss.setVisibility(View.VISIBLE);
                    wnLlNumber.setVisibility(View.GONE);
                    wnLlPrice.setVisibility(View.GONE);
                    wnLlBuild.setVisibility(View.GONE);
                    wnLlFloor.setVisibility(View.GONE);
                } else if (isEquals("他人转扣", itemBean.getThird_name())) {
                    wnBtn.setVisibility(View.GONE);
                    wnDel.setVisibility(View.GONE);
                    wnLoss.setVisibility(View.VISIBLE);
                    // When opt is false the entry is locked: fields stop responding and canToast
                    // makes a background tap explain why.
                    if (!opt) {
                        canToast = true;
                        wnTvNumber.setClickable(false);
                        wnTvPrice.setClickable(false);
                        wnTvSmember.setClickable(false);
                        wnTvSbuild.setClickable(false);
                        wnTvSfloor.setClickable(false);
                        wnTvStatus.setClickable(false);
                        wnTvDate.setClickable(false);
                        wnTvProject.setClickable(false);
                        wnUnit.setClickable(false);
                        wnRemark.setClickable(false);

                        wnTvNumber.setFocusable(false);
                        wnTvPrice.setFocusable(false);
                        wnRemark.setFocusable(false);
                    }
                } else if (isEquals("管理费用", itemBean.getThird_name()) || isEquals("零工费用", itemBean.getThird_name())) {
                    wnLlBuild.setVisibility(View.GONE);
                    wnLlFloor.setVisibility(View.GONE);
                }
                break;
        }

        wnTvStop.setText("报停");


        // Autostatus "2" marks an entry that is already stopped, so its fixed end time is shown
        // and isCanStop stays false. Otherwise the live clock runs and the stop button becomes
        // active.
        if (TextUtils.equals("2", bean.getAutostatus())) {
            wnTvStop.setBackgroundResource(R.color.white);
            wnTvStop.setTextColor(getResColor(R.color.red));
            wnClock.setVisibility(View.GONE);
            wnTvEnd.setVisibility(View.VISIBLE);
        } else {
            wnTvStop.setBackgroundResource(R.drawable.shape_5cc7cc_5);
            wnTvStop.setTextColor(getResColor(R.color.white));
            wnClock.setVisibility(View.VISIBLE);
            wnTvEnd.setVisibility(View.GONE);
            isCanStop = true;
        }
    }

    /**
     * Standard MVP wiring: the base activity builds the model, presenter and view from these
     * factories, and this activity is its own view.
     */
    @Override
    public WriteNoteContract.Model createModel() {
        return new WriteNoteModel();
    }

    @Override
    public WriteNoteContract.Presenter createPresenter() {
        return new WriteNotePresenter();
    }

    @Override
    public WriteNoteContract.View createView() {
        return this;
    }

    /**
     * Single click dispatcher for every bound control; pickers feed back through setSingle or
     * setTime, and server lookups come back through the view callbacks below.
     */
    @OnClick({R.id.wn_tv_type, R.id.wn_tv_project, R.id.wn_camera, R.id.wn_tv_date, R.id.wn_tv_start, R.id.wn_clock,
            R.id.wn_tv_end, R.id.wn_tv_stop, R.id.wn_tv_smember, R.id.wn_tv_sbuild, R.id.wn_tv_sfloor, R.id.wn_unit,
            R.id.wn_tv_supplier, R.id.wn_tv_buckle, R.id.wn_tv_status, R.id.wn_btn, R.id.wn_del,
            R.id.wn_type3, R.id.wn_ll_account, R.id.wn_grid})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.wn_camera:
            case R.id.wn_grid:
                setCamera();
                break;
            case R.id.wn_tv_type:
                // Opens the cost sub-type picker with code 7; the list variant is chosen by
                // whether the current category is material cost.
                setSingle(7, pickerUtils.addCostTypeList(!isEquals("动态成本材料费", curTargetName) ? "一次使用" : "一次购买"), thridId, curTargetName, false);
                break;
            case R.id.wn_tv_project:
                getFinanceProject();
                break;
            case R.id.wn_tv_date:
                setTime(1);
                break;
            case R.id.wn_tv_start:
                setTime(2);
                break;
            case R.id.wn_clock:
            case R.id.wn_tv_end:
                setTime(3);
                break;
            case R.id.wn_tv_stop:
                // Stop is sent only for saved entries not yet stopped; the server reply arrives in
                // stop().
                if (isCanStop)
                    mPresenter.stop(id);
                break;
            case R.id.wn_tv_smember:
                mPresenter.getStaffer();
                break;
            case R.id.wn_tv_sbuild:
                // Building lists are per project and floor lists per building, so each picker
                // requires its parent selection first.
                if (isEmpty(project_id)) {
                    showMsg("请选择项目");
                    return;
                }
                mPresenter.getBuildFloor(1, project_id, "");
                break;
            case R.id.wn_tv_sfloor:
                if (isEmpty(sectid)) {
                    showMsg("请选择楼栋/区段");
                    return;
                }
                mPresenter.getBuildFloor(2, project_id, sectid);
                break;
            case R.id.wn_unit:
                mPresenter.getUnit();
                break;
            case R.id.wn_tv_supplier:
                mPresenter.getSupplier(2);
                break;
            // Opening the transfer screen requires a non-zero amount and a chosen member. The
            // current list goes along as "json", and the edited list comes back through
            // onActivityResult with request code 1.
            case R.id.wn_tv_buckle:
                if (TextUtils.isEmpty(getText(wnMoney))) {
                    showMsg("请输入转扣金额");
                    return;
                }
                if (Double.parseDouble(getText(wnMoney)) == 0) {
                    showMsg("请输入转扣金额");
                    return;
                }
                if (TextUtils.isEmpty(getText(wnTvMember))) {
                    showMsg("请先选择成员");
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("id", id);
                bundle.putDouble("money", Double.parseDouble(getText(wnMoney)));
                bundle.putString("name", getText(wnTvMember));
                bundle.putParcelableArrayList("json", inputMembers);
                setIntent(BuckleActivity.class, bundle, 1);
                break;
            case R.id.wn_tv_status:
                setSingle(8, pickerUtils.addStatus(), wnTvStatus.getText().toString(), "状态", false);
                break;
            // Validation stops at the first failing check. Each row is checked only when visible,
            // so the categories set up by showView and setSingle decide which fields are required.
            // The project and amount are always required.
            case R.id.wn_btn:
                if (isEmpty(project_id)) {
                    showMsg("项目未选择");
                    return;
                }
                if (wnLlName.getVisibility() == View.VISIBLE &&
                        isEmpty(wnTvName.getText().toString())) {
                    showMsg("名称未输入");
                    return;
                }
                if (wnLlNumber.getVisibility() == View.VISIBLE) {
                    if (isEmpty(wnTvNumber.getText().toString())) {
                        showMsg("数量未输入");
                        return;
                    }
                    if (isEmpty(wnUnit.getText().toString())) {
                        showMsg("单位未选择");
                        return;
                    }
                }
                if (wnLlPrice.getVisibility() == View.VISIBLE) {
                    if (isEmpty(wnTvPrice.getText().toString())) {
                        showMsg("单价未输入");
                        return;
                    }
                }
                if (isEmpty(wnMoney.getText().toString())) {
                    showMsg("金额未填写");
                    return;
                }
                if (wnLlType.getVisibility() == View.VISIBLE) {
                    if (isEmpty(type_cid)) {
                        showMsg("类型未选择");
                        return;
                    }
                }
                if (wnLlMember.getVisibility() == View.VISIBLE) {
                    if (isEmpty(wnTvMember.getText().toString())) {
                        showMsg("成员未选择");
                        return;
                    }
                }
                if (wnLlSupplier.getVisibility() == View.VISIBLE) {
                    if (isEmpty(wnTvSupplier.getText().toString())) {
                        showMsg("供应商未输入");
                        return;
                    }
                }
                if (wnLlBuild.getVisibility() == View.VISIBLE) {
                    if (isEmpty(sectid)) {
                        showMsg("楼栋/区段未选择");
                        return;
                    }
                }
                if (wnLlFloor.getVisibility() == View.VISIBLE) {
                    if (isEmpty(flid)) {
                        showMsg("楼层/部位未选择");
                        return;
                    }
                }
                if (wnLlBuckle.getVisibility() == View.VISIBLE) {
                    if (isEmpty(wnTvBuckle.getText().toString())) {
                        showMsg("转扣成员未选择");
                        return;
                    }
                }
                if (wnLlStatus.getVisibility() == View.VISIBLE) {
                    if (isEmpty(wnTvStatus.getText().toString())) {
                        showMsg("状态未选择");
                        return;
                    }
                }
                if (wnLlBill.getVisibility() == View.VISIBLE) {
                    if (isEmpty(wnTvBill.getText().toString())) {
                        showMsg("开票金额未输入");
                        return;
                    }
                }
                if (wnLlPresent.getVisibility() == View.VISIBLE) {
                    if (isEmpty(wnTvPresent.getText().toString())) {
                        showMsg("税率未输入");
                        return;
                    }
                }
                if (wnLlObject.getVisibility() == View.VISIBLE) {
                    if (isEmpty(wnTvObject.getText().toString())) {
                        showMsg("对象名称未输入");
                        return;
                    }
                }
                if (wnLlDate.getVisibility() == View.VISIBLE) {
                    if (isEmpty(wnTvDate.getText().toString())) {
                        showMsg("时间未选择");
                        return;
                    }
                }
                if (wnLlTime.getVisibility() == View.VISIBLE) {
                    if (isEmpty(wnTvStart.getText().toString())) {
                        showMsg("开始时间未选择");
                        return;
                    }
                }

                // With no new photos the entry is sent at once with its existing picture string.
                // Otherwise the upload index, the URL list and picture are reset so the new
                // uploads fully replace the old images, and the first upload is posted.
                showLoading();
                if (mediaList.size() == 0) {
                    submit();
                } else {
                    count = 0;
                    stringList.clear();
                    picture = "";
                    mHandler.post(mRunnable);
                }
                break;
            case R.id.wn_del:
                // Deletion goes through a confirmation dialog and uses the loaded entry's id.
                tip("您确定要删除此项流水吗？", 1, new OnClickListener<Integer>() {
                    @Override
                    public void onclick(Integer integer) {
                        mPresenter.del(id);
                    }
                });
                break;
            // Labour and quantity categories fetch their third-level lists from the server ("13"
            // and "10"); material and machine costs use a local sub-type list under picker code 7.
            case R.id.wn_type3:
                if (isEquals(curTargetName, "动态成本人工费")) {
                    mPresenter.getThirdType("13");
                } else if (isEquals(curTargetName, "动态产值工程量")) {
                    mPresenter.getThirdType("10");
                } else if (isEquals(curTargetName, "动态成本材料费")) {
                    setSingle(7, pickerUtils.addCostTypeList("一次购买"), thridId, "动态成本材料费", false);
                } else if (isEquals(curTargetName, "动态成本机械费")) {
                    setSingle(7, pickerUtils.addCostTypeList("一次使用"), thridId, "动态成本机械费", false);
                }
                break;
            case R.id.wn_ll_account:
                // The account category can only be changed while creating; an existing entry keeps
                // its type.
                if (isEmpty(id))
                    mPresenter.getType();
                break;
        }
    }

    /**
     * The gallery receives the current selection so it opens with those photos pre-chosen. A
     * confirmed result replaces mediaList, and the grid shows compressed paths, the same paths
     * mRunnable later uploads.
     */
    private void setCamera() {
        PictureUtils.openNoteGallery(mActivity, mediaList, new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(ArrayList<LocalMedia> result) {
                mediaList.clear();
                mediaList = result;
                wnCamera.setVisibility(View.GONE);

                wnCard.setVisibility(View.VISIBLE);
                List<String> cutList = new ArrayList<>();
                for (LocalMedia l : result) {
                    cutList.add(l.getCompressPath());
                }
                nineGrid.setImagesData(cutList);
            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * Called after the server accepts the stop request. It mirrors the stopped layout used in
     * getDetail and clears isCanStop so the request is not sent again.
     */
    @Override
    public void stop() {
        isCanStop = false;
        wnTvStop.setBackgroundResource(R.color.white);
        wnTvStop.setTextColor(getResColor(R.color.red));
        wnClock.setVisibility(View.GONE);
        wnTvEnd.setVisibility(View.VISIBLE);
    }

    /**
     * Baseline layout: hides every optional row, shows only the date row, re-enables manual amount
     * entry and clears the sub-type selection. Project, building, floor and member ids are left
     * untouched. showView, getDetail, initView and the labour sub-type picker all start from here.
     */
    private void reset() {
        thridId = "";
        wnLlName.setVisibility(View.GONE);
        wnLlNumber.setVisibility(View.GONE);
        wnLlPrice.setVisibility(View.GONE);
        wnLlType.setVisibility(View.GONE);
        wnLlMember.setVisibility(View.GONE);
        wnLlSupplier.setVisibility(View.GONE);
        wnLlBuild.setVisibility(View.GONE);
        wnLlFloor.setVisibility(View.GONE);
        wnLlBuckle.setVisibility(View.GONE);
        wnLlStatus.setVisibility(View.GONE);
        wnLlBill.setVisibility(View.GONE);
        wnLlPresent.setVisibility(View.GONE);
        wnLlObject.setVisibility(View.GONE);
        wnLlDay.setVisibility(View.GONE);
        wnLlTime.setVisibility(View.GONE);
        wnLoss.setVisibility(View.GONE);
        wnType3.setVisibility(View.GONE);
        wnLlDate.setVisibility(View.VISIBLE);
        wnType3.setText("");
        wnMoney.setEnabled(true);
        type_cid = "";
        wnTvType.setText("");
    }

    private void submit() {
        // The state code is taken from the status label; if the label matches neither, state keeps
        // whatever getDetail loaded or stays empty.
        if (wnTvStatus.getText().toString().equals("待审"))
            state = "1";// 待审
        else if (wnTvStatus.getText().toString().equals("已核")) {
            state = "2";
        }
        String money = wnMoney.getText().toString();
        String num = wnTvNumber.getText().toString();
        String price = wnTvPrice.getText().toString();
        // Member and supplier are sent as the displayed text of those fields, not as staffId.
        String user_id = wnTvMember.getText().toString();
        String supplier_id = wnTvSupplier.getText().toString();
        String createtime = wnTvDate.getText().toString();
        String invoice = wnTvBill.getText().toString();
        String tax_rate = wnTvPresent.getText().toString();
        String f_object = wnTvObject.getText().toString();//对象名称
        String f_name = wnTvName.getText().toString();
        String start_time = wnTvStart.getText().toString();
        String end_time = wnTvEnd.getText().toString();
        String remark = wnRemark.getText().toString();

        // Joins transfer members into parallel lists with the trailing comma removed. Example: [A,
        // 10] and [B, 5] become uname "A,B" and fmoney "10,5"; an empty list gives two empty
        // strings.
        StringBuilder name = new StringBuilder();
        StringBuilder mon = new StringBuilder();
        for (BuckleBean streamBean : inputMembers) {
            name.append(streamBean.getName());
            name.append(",");
            mon.append(streamBean.getMoney());
            mon.append(",");
        }
        String uname = "";
        String fmoney = "";
        if (name.toString().endsWith(","))
            uname = name.substring(0, name.length() - 1);
        else
            uname = name.toString();
        if (mon.toString().endsWith(","))
            fmoney = mon.substring(0, mon.length() - 1);
        else
            fmoney = mon.toString();

        // All fields are sent in one request whether or not their rows are visible; the reply
        // arrives in create(String).
        mPresenter.create(id, money, typeId, createtime, project_id, remark, picture, num, price, user_id,
                supplier_id, pid, state, sectid, flid, unit_id, invoice, tax_rate, f_object, f_name,
                start_time, end_time, type_cid, uname, fmoney, "1", wnType3.getText().toString());
    }

    @Override
    protected void uploadSuccess(String url) {
        super.uploadSuccess(url);
        // The string "fail" marks a failed upload. count is not advanced, so the same photo is
        // posted again.
        if (isEquals(url, "fail")) {
            if (count < mediaList.size()) {//上传失败，重新上传当前图片
                mHandler.post(mRunnable);
            }
        } else {
            // Each success stores the URL and moves to the next photo. Example with three photos:
            // after the third success count is 3, the URLs are joined into picture and submit runs
            // once.
            stringList.add(url);
            count++;
            if (count < mediaList.size()) {//还有图片未上传，继续上传下一张
                mHandler.post(mRunnable);
            } else {
                picture = TextUtil.listToString(stringList);
                submit();
            }
        }
    }

    /**
     * Upload loop state. The no-argument Handler binds to the looper of the thread that constructs
     * the activity. count is the index of the photo being uploaded, and stringList collects
     * finished URLs in upload order.
     */
    private Handler mHandler = new Handler();
    private List<String> stringList = new ArrayList<>();
    private int count = 0;
    private Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            // Uploads the compressed file of the photo at index count; the result comes back
            // through uploadSuccess.
            upload(mediaList.get(count).getCompressPath(), false);
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops any pending upload post so the loop does not touch views after the activity is
        // destroyed.
        if (mHandler != null)
            mHandler.removeCallbacks(mRunnable);
    }

    @Override
    public void getType(List<NoteTypeBean> beanList) {
        setType(beanList);
    }

    @Override
    public void getUnit(List<DialogBean> beanList) {
        // Unit picker under code 1, preselecting the current unit_id.
        setSingle(1, beanList, unit_id, "单位", false);
    }

    /**
     * Two-level category picker. pid always takes the first-level id. With no children the first
     * level is also the type and category name; otherwise the child id is used and the names are
     * joined. Example: "动态成本" plus "人工费" gives "动态成本人工费", a case showView handles. The second
     * listener only shows an informational tip.
     */
    private void setType(List<NoteTypeBean> beanList) {
        pickerUtils.showPickerView(beanList, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                wnType1.setText(beanList.get(options1).getTitle());
                pid = beanList.get(options1).getId();
                if (beanList.get(options1).getChildren().size() == 0) {
                    wnType2.setText("");
                    typeId = beanList.get(options1).getId();
                    curTargetName = beanList.get(options1).getTitle();
                } else {
                    wnType2.setText(beanList.get(options1).getChildren().get(options2).getTitle());
                    typeId = beanList.get(options1).getChildren().get(options2).getId();
                    String t1 = beanList.get(options1).getTitle();
                    String t2 = beanList.get(options1).getChildren().get(options2).getTitle();
                    curTargetName = t1 + t2;
                }

                showView(curTargetName);
            }
        }, new OnClickListener<Integer>() {
            @Override
            public void onclick(Integer integer) {
                tip("年付费用户定制功能，详情请拨打4000000000", 4);
            }
        });
    }

    @Override
    protected void projectSuccess(List<DialogBean> projectBeans) {
        super.projectSuccess(projectBeans);
        // Project picker under code 2, with the add and delete actions shown.
        setSingle(2, projectBeans, project_id, "项目", true);
    }

    @Override
    protected void addProjectSuccess(ProjectBeanNew projectBean) {
        // A newly created project becomes the selection, and its building and floor are cleared
        // because they belonged to the previous project.
        super.addProjectSuccess(projectBean);
        if (projectBean != null) {
            wnTvProject.setText(projectBean.getTitle());
            project_id = projectBean.getId();
            wnTvBuild.setText("");
            wnTvFloor.setText("");
            sectid = "";
            flid = "";
        }
    }

    /**
     * Building and floor lists share one callback: type 1 opens the building picker (code 3)
     * preselecting sectid, and any other type opens the floor picker (code 4) preselecting flid.
     */
    @Override
    public void getBuildFloor(int type, List<BuildBean> beanList) {
        List<DialogBean> list = new ArrayList<>();
        for (BuildBean bean : beanList) {
            DialogBean dialogBean = new DialogBean();
            dialogBean.setId(bean.getId());
            dialogBean.setTitle(bean.getTitle());
            list.add(dialogBean);
        }
        setSingle(type == 1 ? 3 : 4, list, type == 1 ? sectid : flid, type == 1 ? "楼栋" : "楼层", true);
    }

    /**
     * Id of the chosen member; it is used to preselect the member picker and to clear the member
     * when that id is deleted.
     */
    private String staffId = "";

    @Override
    public void getStaffer(List<NoteStaffBean> beanList) {
        List<DialogBean> dialogBeans = new ArrayList<>();
        // A null or empty staff list still opens an empty picker, so its add action stays
        // reachable.
        if (beanList != null && beanList.size() > 0)
            for (NoteStaffBean bean : beanList) {
                DialogBean dialogBean = new DialogBean();
                dialogBean.setTitle(bean.getUname());
                dialogBean.setId(bean.getUid());
                dialogBeans.add(dialogBean);
            }
        setSingle(9, dialogBeans, staffId, "成员", true);
    }

    /**
     * Lays out the form for a category name, such as one built by setType or loaded from an entry.
     * Unknown names keep only reset's defaults. Categories whose amount is derived disable manual
     * entry, and some recompute the amount at once from fields that may already hold values.
     * Rental categories swap the single date row for day count and start/end times.
     */
    private void showView(String targetName) {
        reset();
        switch (targetName) {
            case "动态产值扣款罚款":
                wnLoss.setVisibility(View.VISIBLE);
                break;
            case "动态产值材料租赁":
            case "动态产值机械租赁":
                wnMoney.setEnabled(false);
                //必填 名称 数量 单位 单价 时间
                wnLlName.setVisibility(View.VISIBLE);
                wnLlNumber.setVisibility(View.VISIBLE);
                wnLlPrice.setVisibility(View.VISIBLE);
                wnLlDay.setVisibility(View.VISIBLE);
                wnLlTime.setVisibility(View.VISIBLE);
                wnLlDate.setVisibility(View.GONE);
                wnMoney.setText(getMoney());
                break;
            case "动态产值工程量":
                wnMoney.setEnabled(false);
                //必填 三级 数量 单位 价格 楼栋 楼层 状态 时间

                wnType3.setVisibility(View.VISIBLE);
                wnLlNumber.setVisibility(View.VISIBLE);
                wnLlPrice.setVisibility(View.VISIBLE);
                wnLlBuild.setVisibility(View.VISIBLE);
                wnLlFloor.setVisibility(View.VISIBLE);
                wnLlStatus.setVisibility(View.VISIBLE);
                wnMoney.setText(getMoney());
                wnType3.setText("综合单价");
                break;
            case "动态成本人工费":
                thridId = "";
                wnMoney.setEnabled(false);
                //必填 数量 单价 成员 楼栋 楼层 状态 时间

                wnType3.setVisibility(View.VISIBLE);
                wnType3.setText("直接费用");
                wnLlNumber.setVisibility(View.VISIBLE);
                wnLlPrice.setVisibility(View.VISIBLE);
                wnLlMember.setVisibility(View.VISIBLE);
                wnLlBuild.setVisibility(View.VISIBLE);
                wnLlFloor.setVisibility(View.VISIBLE);
                wnLlStatus.setVisibility(View.VISIBLE);
                break;
            case "动态成本机械费":
            case "动态成本材料费":
                //必填 名称 数量 单位 单价 供应商
                wnMoney.setEnabled(false);
                wnType3.setVisibility(View.VISIBLE);
                wnType3.setText(targetName.equals("动态成本材料费") ? "一次购买" : "一次使用");
                wnLlName.setVisibility(View.VISIBLE);
                wnLlNumber.setVisibility(View.VISIBLE);
                wnLlPrice.setVisibility(View.VISIBLE);
                wnLlSupplier.setVisibility(View.VISIBLE);
                break;
            case "动态成本金融税费":
                wnMoney.setEnabled(false);
                wnLlBill.setVisibility(View.VISIBLE);
                wnLlPresent.setVisibility(View.VISIBLE);
                wnMoney.setText(getMoney2());
                break;
            case "工程借款借入":
                wnLlObject.setVisibility(View.VISIBLE);
                wnLoss.setVisibility(View.VISIBLE);
                break;
            case "工程借款借出":
                wnLlObject.setVisibility(View.VISIBLE);
                break;
            case "已付账款人工费":
                wnLlMember.setVisibility(View.VISIBLE);
                break;
            case "已付账款材料费":
            case "已付账款机械费":
                wnLlSupplier.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Single-choice picker shared by all lists; type is the code that decides what a selection
     * changes. The codes are: 1 unit, 2 project, 3 building, 4 floor, 5 labour sub-type, 6
     * sub-item, 7 cost sub-type, 8 status, 9 member, 10 supplier. lod_id preselects the current
     * choice, and isShow shows the add and delete actions.
     */
    private void setSingle(final int type, final List<DialogBean> beanList, String lod_id, String name, boolean isShow) {
        pickerUtils.showPickerViewSingle(beanList, lod_id, name, isShow, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                String name = beanList.get(options1).getTitle();
                String cid = beanList.get(options1).getId();
                if (type == 1) {
                    unit_id = cid;
                    wnUnit.setText(name);
                } else if (type == 2) {
                    // Changing the project invalidates the building and floor, and changing the
                    // building invalidates the floor, so dependent ids and labels are cleared.
                    project_id = cid;
                    wnTvProject.setText(name);
                    wnTvBuild.setText("");
                    wnTvFloor.setText("");
                    sectid = "";
                    flid = "";
                } else if (type == 3) {
                    sectid = cid;
                    wnTvBuild.setText(name);
                    wnTvFloor.setText("");
                    flid = "";
                } else if (type == 4) {
                    wnTvFloor.setText(name);
                    flid = cid;
                } else if (type == 5) {
                    // Picking a labour sub-type redraws the rows the same way getDetail does for
                    // saved entries, starting again from reset, so rows from the previous sub-type
                    // do not linger.
                    reset();
                    wnLlMember.setVisibility(View.VISIBLE);
                    wnType3.setVisibility(View.VISIBLE);
                    if (name.equals("转扣他人")) {

                        wnMoney.setEnabled(false);

                        wnLlNumber.setVisibility(View.VISIBLE);
                        wnLlPrice.setVisibility(View.VISIBLE);
                        wnLlBuild.setVisibility(View.VISIBLE);
                        wnLlFloor.setVisibility(View.VISIBLE);

                        wnLlBuckle.setVisibility(View.VISIBLE);
                        wnLlStatus.setVisibility(View.VISIBLE);
                    } else if (name.equals("扣款罚款")) {
                        wnLoss.setVisibility(View.VISIBLE);
                    } else if (name.equals("管理费用") || isEquals("零工费用", name)) {
                        wnMoney.setEnabled(false);

                        wnLlNumber.setVisibility(View.VISIBLE);
                        wnLlPrice.setVisibility(View.VISIBLE);
                        wnLlBuild.setVisibility(View.GONE);
                        wnLlFloor.setVisibility(View.GONE);

                        wnLlBuckle.setVisibility(View.GONE);
                        wnLlStatus.setVisibility(View.VISIBLE);
                    } else {
                        wnMoney.setEnabled(false);

                        wnLlNumber.setVisibility(View.VISIBLE);
                        wnLlPrice.setVisibility(View.VISIBLE);
                        wnLlBuild.setVisibility(View.VISIBLE);
                        wnLlFloor.setVisibility(View.VISIBLE);

                        wnLlBuckle.setVisibility(View.GONE);
                        wnLlStatus.setVisibility(View.VISIBLE);
                    }
                    thridId = cid;
                    wnType3.setText(name);
                } else if (type == 6) {
                    thridId = cid;
                    wnType3.setText(name);
                } else if (type == 7) {
                    // The cost sub-type id is stored both as type_cid, which is submitted, and as
                    // thridId. Long-term lease swaps the date row for day count and time rows.
                    type_cid = cid;
                    thridId = cid;

                    if (name.equals("长期租赁")) {
                        wnLlDate.setVisibility(View.GONE);
                        wnLlDay.setVisibility(View.VISIBLE);
                        wnLlTime.setVisibility(View.VISIBLE);
                    } else {
                        wnLlDate.setVisibility(View.VISIBLE);
                        wnLlDay.setVisibility(View.GONE);
                        wnLlTime.setVisibility(View.GONE);
                    }
                    wnType3.setText(name);
                } else if (type == 8) {
                    wnTvStatus.setText(name);
                } else if (type == 9) {
                    staffId = cid;
                    wnTvMember.setText(name);
                } else if (type == 10) {
                    wnTvSupplier.setText(name);
                }
            }
        }, new OnClickListener<Integer>() {
            @Override
            public void onclick(Integer integer) {
                // Action 1 opens a delete chooser and action 2 an add dialog for the current list.
                // The delete chooser receives the list with pickerUtils.addAllList entries
                // prepended; this addAll changes the picker's own list in place.
                if (integer == 1) {
                    if (type == 2) {
                        if (beanList.size() == 0) {
                            showMsg("无可删除的项目");
                            return;
                        } else {
                            beanList.addAll(0, pickerUtils.addAllList());
                            del(beanList.subList(0, beanList.size()), 1);
                        }
                    } else if (type == 3) {
                        if (beanList.size() == 0) {
                            showMsg("无可删除的楼栋");
                            return;
                        } else {
                            beanList.addAll(0, pickerUtils.addAllList());
                            openDelDialog(beanList.subList(0, beanList.size()), s -> mPresenter.delBuilding(s));
                        }
                    } else if (type == 4) {
                        if (beanList.size() == 0) {
                            showMsg("无可删除的楼层");
                            return;
                        } else {
                            beanList.addAll(0, pickerUtils.addAllList());
                            openDelDialog(beanList.subList(0, beanList.size()), s -> mPresenter.delFloor(s));
                        }
                    } else if (type == 5) {
                        // The first five labour entries are treated as fixed, so only entries
                        // after them are offered for deletion; exactly five means nothing can be
                        // removed. Sub-items likewise keep their first, fixed entry.
                        if (beanList.size() == 5) {
                            showMsg("无可删除的人工费分类");
                            return;
                        } else {
                            List<DialogBean> list = new ArrayList<>();
                            list.addAll(pickerUtils.addAllList());
                            list.addAll(beanList.subList(5, beanList.size()));
                            del(list, 13);
                        }
                    } else if (type == 6) {
                        if (beanList.size() == 1) {
                            showMsg("无可删除的分部分项");
                            return;
                        } else {
                            List<DialogBean> list = new ArrayList<>();
                            list.addAll(pickerUtils.addAllList());
                            list.addAll(beanList.subList(1, beanList.size()));
                            del(list, 10);
                        }
                    } else if (type == 9) {
                        if (beanList.size() == 0) {
                            showMsg("无可删除的成员");
                            return;
                        } else {
                            beanList.addAll(0, pickerUtils.addAllList());
                            del(beanList.subList(0, beanList.size()), 0);
                        }
                    }
                } else if (integer == 2) {
                    // Add codes are separate from picker codes: 11 project, 12 building, 13 floor,
                    // 9 labour sub-type, 10 sub-item, 8 member, 14 supplier; add() maps them to
                    // presenter calls.
                    if (type == 2)
                        add("添加项目", "请认真填写项目名称(不可修改)", 11);
                    else if (type == 3)
                        add("添加楼栋", "请填写楼栋", 12);
                    else if (type == 4)
                        add("添加楼层", "请填写楼层", 13);
                    else if (type == 5)
                        add("添加人工费分类", "请填写人工费分类", 9);
                    else if (type == 6)
                        add("添加分部分项", "请填写分部分项", 10);
                    else if (type == 9)
                        add("添加成员", "请填写成员", 8);
                    else if (type == 10)
                        add("添加供应商", "请填写供应商", 14);
                }
            }
        });
    }


    /**
     * Date-time picker for three targets: 1 sets the record date, 2 the start time and 3 the end
     * time. Start and end are checked against each other, then the day count and amount are
     * recomputed.
     */
    private void setTime(final int type) {
        pickerUtils.showYMDHM(new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                switch (type) {
                    case 1:
                        wnTvDate.setText(DateUtils.getTime(date.getTime()));
                        break;
                    case 2:
                        // The start is compared with the shown end time, or with now while the
                        // clock is still running, and cannot be later.
                        Date date2 = new Date();
                        if (wnTvEnd.getVisibility() == View.VISIBLE)
                            date2 = DateUtils.strToDateLong(wnTvEnd.getText().toString(), DateUtils.FORMAT_DATE_YYYY_MM_DD_HH_MM);

                        if (date.getTime() > date2.getTime()) {
                            showMsg("开始时间需要小于结束时间~");
                            return;
                        }

                        wnTvStart.setText(DateUtils.getTime(date.getTime()));
                        dayCount = DateUtils.getGapCount(date, date2);
                        wnTvDay.setText("" + dayCount);
                        wnMoney.setText(getMoney());
                        break;
                    case 3:

                        // With no start chosen the end is compared with now. A valid end replaces
                        // the running clock with a fixed time.
                        Date date1 = new Date();
                        if (!isEmpty(wnTvStart.getText().toString()))
                            date1 = DateUtils.strToDateLong(wnTvStart.getText().toString(), DateUtils.FORMAT_DATE_YYYY_MM_DD_HH_MM);
                        if (date.getTime() < date1.getTime()) {
                            showMsg("结束时间需要大于开始时间~");
                            return;
                        }

                        wnClock.setVisibility(View.GONE);
                        wnTvEnd.setVisibility(View.VISIBLE);
                        wnTvEnd.setText(DateUtils.getTime(date.getTime()));
                        dayCount = DateUtils.getGapCount(date1, date);
                        wnTvDay.setText("" + dayCount);
                        wnMoney.setText(getMoney());
                        break;
                }
            }
        });
    }


    private void add(String title, String hint, int type) {
        add(title, hint, type, new OnClickListener<String>() {
            @Override
            public void onclick(String s) {
                // An empty entry shows the dialog's hint as the error. Labour sub-types and
                // sub-items are limited to six characters.
                if (isEmpty(s)) {
                    showMsg(hint);
                    return;
                }
                if (type == 9 || type == 10) {
                    if (s.length() > 6) {
                        showMsg("字数不能大于6个字");
                        return;
                    }
                }
                if (type == 8) {
                    mPresenter.addStaffer(0, s, "", "");
                } else if (type == 9) {
                    mPresenter.addFinanceCatry(13, s, "", "");
                } else if (type == 10) {
                    mPresenter.addFinanceCatry(10, s, "", "");
                } else if (type == 11) {
                    createFinancialProjectNew(s);
                } else if (type == 12) {
                    mPresenter.addBuilding(s, project_id);
                } else if (type == 13) {
                    mPresenter.addFloor(s, project_id, sectid);
                } else if (type == 14) {
                    mPresenter.addSupplier(s, project_id);
                }
            }
        });
    }


    @Override
    public void addStaffer(int type, NoteStaffBean bean) {
        // A member created from the picker becomes the current selection.
        staffId = bean.getUid();
        wnTvMember.setText(bean.getUname());
    }

    @Override
    public void addFinanceCatrySuccess(int type, ThirdTypeBean bean) {
        // A newly created sub-item (10) or labour sub-type (13) becomes the selected third-level
        // category.
        if (type == 10) {
            thridId = bean.getCid();
            wnType3.setText(bean.getCname());
        } else if (type == 13) {
            thridId = bean.getCid();
            wnType3.setText(bean.getCname());
        }
    }

    @Override
    public void addBuildSuccess(BuildBean bean) {
        // A new building becomes the selection, and any floor is cleared because it belonged to
        // another building.
        sectid = bean.getId();
        wnTvBuild.setText(bean.getTitle());
        wnTvFloor.setText("");
        flid = "";
    }

    @Override
    public void addFloorSuccess(BuildBean bean) {
        wnTvFloor.setText(bean.getTitle());
        flid = bean.getId();
    }

    /**
     * Multi-select delete sends the chosen ids in one presenter request tagged with the list code;
     * delStaff receives the same code back.
     */
    private void del(List<DialogBean> beanList, int type) {
        multiselectDialog(beanList, 1, new OnClickListener<List<DialogBean>>() {
            @Override
            public void onclick(List<DialogBean> dialogBeanList) {
                List<String> strings = new ArrayList<>();
                for (DialogBean b : dialogBeanList)
                    strings.add(b.getId());
                mPresenter.delStaff(type, strings);
            }
        });

    }

    /**
     * Unlike del, this issues one request per selected id, so buildings and floors are deleted one
     * at a time and confirmed one at a time.
     */
    private void openDelDialog(List<DialogBean> dialogBeans, OnClickListener<String> onClickListener) {
        multiselectDialog(dialogBeans, 1, dialogBeans1 -> {
            for (DialogBean dialogBean : dialogBeans1) {
                onClickListener.onclick(dialogBean.getId());
            }
        });
    }

    /**
     * After deletion, any current selection whose id was removed is cleared so a deleted item
     * cannot be submitted. Codes other than 0 to 3 refer to third-level categories such as 10 or
     * 13.
     */
    @Override
    public void delStaff(int type, List<String> list) {
//                    0 成员  1 项目  2 楼栋 3 楼层 、部位  其余为三级分类
        if (type == 0) {
            if (list.contains(staffId)) {
                staffId = "";
                wnTvMember.setText("");
            }
        } else if (type == 1) {
            if (list.contains(project_id)) {
                project_id = "";
                wnTvProject.setText("");
            }
        } else if (type == 2) {
            if (list.contains(sectid)) {
                sectid = "";
                wnTvBuild.setText("");
            }
        } else if (type == 3) {
            if (list.contains(flid)) {
                flid = "";
                wnTvFloor.setText("");
            }
        } else {
            if (list.contains(thridId)) {
                thridId = "";
                wnType3.setText("");
            }
        }

    }

    @Override
    public void delBuildingSuccess(String s) {
        // Objects.equals is used so a null reply does not throw while comparing with the selected
        // building.
        if (Objects.equals(s, sectid)) {
            sectid = "";
            wnTvBuild.setText("");
        }
    }

    @Override
    public void delFloorSuccess(String s) {
        if (s.equals(flid)) {
            flid = "";
            wnTvFloor.setText("");
        }
    }

    @Override
    public void getSupplier(List<String> list) {
        // With no suppliers yet, the add dialog opens directly instead of an empty picker.
        // Otherwise each name serves as both title and id, so the supplier is kept by name and
        // preselected by the current text.
        if (list == null || list.size() == 0) {
            add("添加供应商", "请填写供应商", 14);
        } else {
            List<DialogBean> dialogBeanList = new ArrayList<>();
            for (String bean : list) {
                DialogBean dialogBean = new DialogBean();
                dialogBean.setTitle(bean);
                dialogBean.setId(bean);
                dialogBeanList.add(dialogBean);
            }
            setSingle(10, dialogBeanList, wnTvSupplier.getText().toString(), "供应商", true);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 2 from the transfer screen replaces the member list; the label shows each
        // name followed by a comma, e.g. "A,B,".
        if (requestCode == 1 && resultCode == 2) {
            inputMembers = data.getParcelableArrayListExtra("json");
            wnTvBuckle.setText("");
            if (inputMembers != null)
                for (BuckleBean bean : inputMembers)
                    wnTvBuckle.append(bean.getName() + ",");
        }
    }

    @Override
    public void getThirdType(List<ThirdTypeBean> beanList, String type_id) {
        List<DialogBean> dialogBeanList = new ArrayList<>();
        if (beanList != null && beanList.size() > 0) {
            for (ThirdTypeBean bean : beanList) {
                DialogBean dialogBean = new DialogBean();
                dialogBean.setTitle(bean.getCname());
                dialogBean.setId(bean.getCid());
                dialogBeanList.add(dialogBean);
            }
        }
        // Sub-items get a fixed "综合单价" entry first, whose id equals its title. Labour sub-types
        // get pickerUtils.addCostList entries first; these leading entries are the ones setSingle
        // keeps out of deletion.
        if (isEquals(type_id, "10")) {
            dialogBeanList.add(0, new DialogBean("综合单价", "综合单价"));
            setSingle(6, dialogBeanList, thridId, "分部分项", true);
        } else if (isEquals(type_id, "13")) {
            dialogBeanList.addAll(0, pickerUtils.addCostList());
            setSingle(5, dialogBeanList, thridId, "人工费", true);
        }
    }

    @Override
    public void create(String s) {
        hideLoading();
        // Only the reply "0" closes the screen; any other reply keeps the form open for another
        // attempt.
        if (isEquals(s, "0")) {
            finish();
        }
    }

    @Override
    public void createSupplier(String s) {
        // A supplier created on the server fills the supplier field with the returned name.
        wnTvSupplier.setText(s);
    }

}
