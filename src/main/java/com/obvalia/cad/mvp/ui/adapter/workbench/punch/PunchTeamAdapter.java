/*
 * Renders attendance rows whose time and status text depend on the adapter-wide type. A selection
 * check appears only in approval mode, and only on rows whose status is 待审批. Both setType and
 * setShow redraw every row. Leaving approval mode first clears every item's select flag, so no
 * hidden row stays chosen.
 */
package com.obvalia.cad.mvp.ui.adapter.workbench.punch;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obvalia.cad.R;
import com.obvalia.cad.mvp.ui.bean.workbench.punch.PunchTeamData;

/**
 * 考勤明细行。type 1 个人打卡（显示状态），2 班组打卡（显示工长、工价）；审批模式下"待审批"的行显示勾选框。
 */
public class PunchTeamAdapter extends BaseQuickAdapter<PunchTeamData, BaseViewHolder> {

    /**
     * Defaults to 1; any other value gives the group layout with length and price.
     */
    private int type = 1;
    /**
     * False until setShow(true); while false, no check box shows.
     */
    private boolean show;

    public PunchTeamAdapter() {
        super(R.layout.item_punch_team);
    }

    @Override
    protected void convert(BaseViewHolder holder, PunchTeamData data) {
        // The project is appended in full-width parentheses only when it is non-empty, e.g.
        // "A（B）".
        String name = TextUtils.isEmpty(data.getProject_name()) ? data.getUname() : data.getUname() + "（" + data.getProject_name() + "）";
        String time = data.getDk_date() + "  " + data.getTime();
        holder.setText(R.id.item_pt_name, name)
                .setText(R.id.item_pt_time, type == 1 ? time : time + "  工长 " + data.getLength() + "  工价 " + data.getPrice())
                .setText(R.id.item_pt_status, type == 1 ? data.getStatus() : data.getType_name());
        View check = holder.getView(R.id.item_pt_check);
        check.setVisibility(show && TextUtils.equals("待审批", data.getStatus()) ? View.VISIBLE : View.GONE);
        // Selection is applied even while the box is hidden, so it is already correct when
        // approval mode turns on.
        check.setSelected(data.isSelect());
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
        notifyDataSetChanged();
    }

    public boolean isShow() {
        return show;
    }

    /**
     * 进入或退出审批模式；退出时清除勾选
     */
    public void setShow(boolean show) {
        this.show = show;
        if (!show) {
            for (PunchTeamData data : getData()) {
                data.setSelect(false);
            }
        }
        notifyDataSetChanged();
    }
}
