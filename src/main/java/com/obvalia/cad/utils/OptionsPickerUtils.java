/*
 * Builds option lists of DialogBean id and title pairs and shows wheel pickers: a single-column
 * picker with optional delete and add buttons, a two-level type picker, and date and time pickers.
 * All pickers share the pickerView field. Each show method first closes the current picker through
 * hidePickView and then stores the new one, so at most one picker from this object is open, and
 * confirm and hidePickView act on the latest one. A choice comes back through the
 * OnOptionsSelectListener or OnTimeSelectListener given to the builder.
 */
package com.obvalia.cad.utils;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.BasePickerView;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.obvalia.cad.R;
import com.obvalia.cad.databinding.PickerviewCustomOptions2Binding;
import com.obvalia.cad.databinding.PickerviewCustomOptionsBinding;
import com.obvalia.cad.interfaces.OnClickListener;
import com.obvalia.cad.mvp.ui.bean.finance.NoteTypeBean;
import com.obvalia.cad.mvp.ui.bean.main.DialogBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

/**
 * 选择器工具：单列/两级选项选择器、时间选择器，以及选择器用到的固定选项列表。
 * 单列选择器的删除/添加按钮回调 1 删除、2 添加；选择器在删除/添加时保持打开，由 hidePickView() 关闭。
 */
public class OptionsPickerUtils {

    /**
     * Context passed to every picker builder.
     */
    private final Context context;
    /**
     * The last picker shown. confirm and hidePickView act on it, and it stays set after it is
     * dismissed.
     */
    private BasePickerView pickerView;

    public OptionsPickerUtils(Context context) {
        this.context = context;
    }

    /**
     * Arrays.asList is fixed-size, so wrapping it in an ArrayList lets callers add to or remove
     * from the returned list.
     */
    private static List<DialogBean> list(DialogBean... beans) {
        return new ArrayList<>(Arrays.asList(beans));
    }

    /** 筛选用“全部”，id 为空 */
    public List<DialogBean> addAll() {
        return list(new DialogBean("", "全部"));
    }

    /** 考勤筛选用“全部”，id 为 "0" */
    public List<DialogBean> addzAll() {
        return list(new DialogBean("0", "全部"));
    }

    /** 多选删除列表首行“全选” */
    public List<DialogBean> addAllList() {
        return list(new DialogBean("", "全选"));
    }

    /** 任职状态：1 在职，2 离职 */
    public List<DialogBean> addStates() {
        return list(new DialogBean("1", "在职"), new DialogBean("2", "离职"));
    }

    /** 付款方式：1 银行卡，2 现金 */
    public List<DialogBean> addPaymentList() {
        return list(new DialogBean("1", "银行卡"), new DialogBean("2", "现金"));
    }

    /** 请假类型，id 即名称 */
    public List<DialogBean> addLeaveList() {
        return list(new DialogBean("事假", "事假"), new DialogBean("病假", "病假"), new DialogBean("年假", "年假"),
                new DialogBean("调休", "调休"), new DialogBean("婚假", "婚假"), new DialogBean("产假", "产假"));
    }

    /** 打卡类型：1 个人打卡，2 班组打卡 */
    public List<DialogBean> addPunchType() {
        return list(new DialogBean("1", "个人打卡"), new DialogBean("2", "班组打卡"));
    }

    /** 打卡规则类型：1 内勤打卡，2 外勤打卡（不限地点和时间） */
    public List<DialogBean> addPunchList() {
        return list(new DialogBean("1", "内勤打卡"), new DialogBean("2", "外勤打卡"));
    }

    /** 考勤状态：0 全部，1 待审批，2 已通过，3 已驳回 */
    public List<DialogBean> addPunchTypeList() {
        return list(new DialogBean("0", "全部"), new DialogBean("1", "待审批"), new DialogBean("2", "已通过"), new DialogBean("3", "已驳回"));
    }

    /** 机械/材料费方式：0 一次使用（或一次购买），1 长期租赁 */
    public List<DialogBean> addCostTypeList(String once) {
        return list(new DialogBean("0", once), new DialogBean("1", "长期租赁"));
    }

    /** 流水状态：1 待审，2 已核 */
    public List<DialogBean> addStatus() {
        return list(new DialogBean("1", "待审"), new DialogBean("2", "已核"));
    }

    /** 人工费固定的五个三级分类，id 即名称 */
    public List<DialogBean> addCostList() {
        return list(new DialogBean("直接费用", "直接费用"), new DialogBean("管理费用", "管理费用"), new DialogBean("零工费用", "零工费用"),
                new DialogBean("扣款罚款", "扣款罚款"), new DialogBean("转扣他人", "转扣他人"));
    }

    /** 支付方式：下标 0 支付宝，1 微信，2 对公转账 */
    public List<DialogBean> addPayType() {
        // Ids start at 1, so each id is its index plus one: 支付宝 at index 0 has id "1".
        return list(new DialogBean("1", "支付宝"), new DialogBean("2", "微信"), new DialogBean("3", "对公转账"));
    }

    public void showPickerViewSingle(List<DialogBean> list, String id, String title, OnOptionsSelectListener listener) {
        showPickerViewSingle(list, id, title, false, listener, null);
    }

    /**
     * 单列选择器，打开时选中 id 或标题等于 id 的一项。isShow 显示删除（回调 1）和添加（回调 2）。
     */
    public void showPickerViewSingle(List<DialogBean> list, String id, String title, boolean isShow,
                                     OnOptionsSelectListener listener, OnClickListener<Integer> onClickListener) {
        int select = 0;
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            DialogBean b = list.get(i);
            titles.add(b.getTitle());
            // Matches on id or on title. With several matches the last one wins; with none, or an
            // empty id, the first row (0) is preselected.
            if (!TextUtils.isEmpty(id) && (TextUtils.equals(id, b.getId()) || TextUtils.equals(id, b.getTitle()))) {
                select = i;
            }
        }
        // Closes any open picker first, so only the new one stays on screen.
        hidePickView();
        OptionsPickerView<String> view = new OptionsPickerBuilder(context, listener)
                .setSelectOptions(select)
                .setLayoutRes(R.layout.pickerview_custom_options, v -> {
                    PickerviewCustomOptionsBinding binding = PickerviewCustomOptionsBinding.bind(v);
                    binding.tvTitle.setText(title);
                    // The delete and both add views share one visibility flag.
                    int visibility = isShow ? View.VISIBLE : View.GONE;
                    binding.tvDel.setVisibility(visibility);
                    binding.tvAdd.setVisibility(visibility);
                    binding.tvAddition.setVisibility(visibility);
                    binding.tvCancel.setOnClickListener(x -> hidePickView());
                    // confirm skips returnData for an empty list, so the select listener is never
                    // called without an item; the picker closes either way.
                    binding.tvFinish.setOnClickListener(x -> confirm(!list.isEmpty()));
                    binding.tvDel.setOnClickListener(x -> click(onClickListener, 1));
                    binding.tvAdd.setOnClickListener(x -> click(onClickListener, 2));
                    // tvAdd and tvAddition both report 2.
                    binding.tvAddition.setOnClickListener(x -> click(onClickListener, 2));
                })
                .build();
        view.setPicker(titles);
        pickerView = view;
        view.show();
    }

    /**
     * 两级类型选择器（一级类型及其子类型）；右上角添加按钮回调 2。
     */
    public void showPickerView(List<NoteTypeBean> list, OnOptionsSelectListener listener, OnClickListener<Integer> onClickListener) {
        List<String> titles = new ArrayList<>();
        List<List<String>> children = new ArrayList<>();
        for (NoteTypeBean b : list) {
            titles.add(b.getTitle());
            // Each parent gets a child list, empty when it has no children, so children stays
            // aligned by index with titles for setPicker.
            List<String> names = new ArrayList<>();
            if (b.getChildren() != null) {
                for (var child : b.getChildren()) names.add(child.getTitle());
            }
            children.add(names);
        }
        hidePickView();
        OptionsPickerView<String> view = new OptionsPickerBuilder(context, listener)
                .setLayoutRes(R.layout.pickerview_custom_options2, v -> {
                    PickerviewCustomOptions2Binding binding = PickerviewCustomOptions2Binding.bind(v);
                    binding.ivCancel.setOnClickListener(x -> hidePickView());
                    binding.tvFinish.setOnClickListener(x -> confirm(!list.isEmpty()));
                    binding.llAdd.setOnClickListener(x -> click(onClickListener, 2));
                })
                .build();
        view.setPicker(titles, children);
        pickerView = view;
        view.show();
    }

    private void confirm(boolean hasItems) {
        // Reads the field once; it is null when no picker has been shown yet.
        BasePickerView view = pickerView;
        if (view == null) return;
        // returnData passes the wheel's current position to the select listener given to the
        // builder.
        if (hasItems) view.returnData();
        view.dismiss();
    }

    private static void click(OnClickListener<Integer> listener, int which) {
        // A null listener is ignored, which is what the shorter showPickerViewSingle passes.
        if (listener != null) listener.onclick(which);
    }

    /** 年月日 */
    public void showYMD(OnTimeSelectListener listener) {
        // The flags are year, month, day, hour, minute and second, in that order.
        showTime(new boolean[]{true, true, true, false, false, false}, null, null, listener);
    }

    /** 年月日时分 */
    public void showYMDHM(OnTimeSelectListener listener) {
        showTime(new boolean[]{true, true, true, true, true, false}, null, null, listener);
    }

    /** 时分 */
    public void showHM(OnTimeSelectListener listener) {
        showTime(new boolean[]{false, false, false, true, true, false}, null, null, listener);
    }

    /** 年月，从 calendar 所在月份开始 */
    public void showNowYM(Calendar calendar, OnTimeSelectListener listener) {
        showTime(new boolean[]{true, true, false, false, false, false}, calendar, null, listener);
    }

    /** 年月，从 now 所在月份开始，不能选之后的月份 */
    public void showNowYMNew(Calendar now, OnTimeSelectListener listener) {
        // Same as showNowYM, except that now also becomes the latest date the picker allows.
        showTime(new boolean[]{true, true, false, false, false, false}, now, now, listener);
    }

    private void showTime(boolean[] type, Calendar date, Calendar end, OnTimeSelectListener listener) {
        hidePickView();
        TimePickerBuilder builder = new TimePickerBuilder(context, listener).setType(type);
        if (date != null) builder.setDate(date);
        // setRangDate(null, end) sets only an upper bound and no lower one.
        if (end != null) builder.setRangDate(null, end);
        pickerView = builder.build();
        pickerView.show();
    }

    public void hidePickView() {
        // Only a picker that is showing is dismissed; with none open the call does nothing.
        if (pickerView != null && pickerView.isShowing()) {
            pickerView.dismiss();
        }
    }
}
