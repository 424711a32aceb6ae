/*
 * Shows a centered two-row list, restore and delete, for one backup entry. A row tap opens a
 * TipDialogFragment with a confirmation message and an action code, then closes this dialog.
 * Before showing it, the caller picks the entry kind through one of the two setType overloads:
 * type 1 carries a HistoryStreamBean.DataBean, and type 2 carries a ProjectCarryBean.DataBean.
 * Codes 7 and 8 (restore, delete) belong to type 1, and codes 9 and 10 belong to type 2.
 */
package com.obvalia.cad.mvp.ui.dialogfragment.finance;

import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.obvalia.cad.R;
import com.obvalia.cad.mvp.base.BaseDialogFragment;
import com.obvalia.cad.mvp.base.IBaseModel;
import com.obvalia.cad.mvp.base.IBasePresenter;
import com.obvalia.cad.mvp.ui.adapter.finance.SingleDialogAdapter;
import com.obvalia.cad.mvp.ui.bean.finance.HistoryStreamBean;
import com.obvalia.cad.mvp.ui.bean.finance.ProjectCarryBean;
import com.obvalia.cad.mvp.ui.bean.main.DialogBean;
import com.obvalia.cad.mvp.ui.dialogfragment.main.TipDialogFragment;
import com.obvalia.cad.utils.ClickUtils;

import java.util.ArrayList;
import java.util.List;

public class SingleDialogFragment extends BaseDialogFragment {

    @BindView(R.id.ds_cancel)
    AppCompatTextView dsCancel;
    @BindView(R.id.ds_recycler)
    RecyclerView dsRecycler;
    /**
     * Row order matters: the click handler maps position 0 to the restore prompt and position 1 to
     * the delete prompt.
     */
    private String[] tip = {"恢复", "删除"};
    private SingleDialogAdapter dialogAdapter;
    /**
     * Stays 0 until setType runs; only 1 and 2 lead to a confirmation, and with any other value
     * row taps do nothing.
     */
    private int type;
    private HistoryStreamBean.DataBean streamBean;
    private ProjectCarryBean.DataBean carryBean;

    @Override
    public IBasePresenter createPresenter() {
        return null;
    }

    @Override
    public IBaseModel createModel() {
        return null;
    }

    @Override
    public Object createView() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_single;
    }

    @Override
    protected boolean canCancel() {
        return true;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.dialog;
    }

    @Override
    protected void setWindowAttributes(Window window) {
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
    }

    @Override
    protected void initView() {
        List<DialogBean> list = new ArrayList<>();
        for (int i = 0; i < tip.length; i++) {
            DialogBean bean = new DialogBean();
            bean.setTitle(tip[i]);
            list.add(bean);
        }
        dialogAdapter = new SingleDialogAdapter(list);
        initRecycler(dsRecycler, R.color.color_eeeeee, 0.5f, false);
        dsRecycler.setAdapter(dialogAdapter);
        dialogAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // When canClick returns false the tap is dropped, which keeps quick repeated taps
                // from opening more than one confirmation.
                if (!ClickUtils.canClick())
                    return;
                // For example, type 2 with a tap on row 1 calls setDialog with the delete prompt
                // and code 10.
                if (type == 1) {
                    if (position == 0) {
                        setDialog("您确定要恢复此备份数据吗？",7);
                    } else if (position == 1) {
                        setDialog("你确认要删除此备份数据吗？", 8);
                    }
                } else if (type == 2) {
                    if (position == 0) {
                        setDialog("您确定要恢复此备份数据吗？",9);
                    } else if (position == 1) {
                        setDialog("你确认要删除此备份数据吗？", 10);
                    }
                }
            }
        });
    }

    @OnClick(R.id.ds_cancel)
    public void onViewClicked() {
        dismiss();
    }

    public void setType(int selectIndex, HistoryStreamBean.DataBean bean) {
        this.type = selectIndex;
        this.streamBean = bean;
    }

    /**
     * Each overload stores only its own bean field; the other bean keeps whatever it held before.
     */
    public void setType(int type, ProjectCarryBean.DataBean carryBean) {
        this.type = type;
        this.carryBean = carryBean;
    }

    public void setDialog(String tip,int mType) {
        TipDialogFragment dialog = new TipDialogFragment();
        // The choice rests on type, not on which overload ran: any type other than 1 passes
        // carryBean, which stays null if only the HistoryStreamBean overload was called.
        if (type == 1) {
            dialog.setMsg(tip, mType, streamBean);
        } else {
            dialog.setMsg(tip, mType,carryBean);
        }
        // The confirmation is shown on the activity's fragment manager, not a child manager of
        // this dialog, so dismissing this dialog below leaves it open.
        dialog.show(mActivity.getSupportFragmentManager(), "TipDialogFragment");
        dismiss();
    }
}
