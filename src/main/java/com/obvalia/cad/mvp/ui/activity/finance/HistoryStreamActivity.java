/*
 * Shows a list of history stream records, with a company name and mobile number above the list.
 * initView sets up the list adapter before it asks the presenter for data, and the presenter
 * delivers its result through getData(HistoryStreamBean). Tapping a row opens a
 * SingleDialogFragment for that row. A "refreshFinance" message event triggers the same load
 * again.
 */
package com.obvalia.cad.mvp.ui.activity.finance;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.obvalia.cad.R;
import com.obvalia.cad.event.MessageEvent;
import com.obvalia.cad.mvp.base.BaseActivity;
import com.obvalia.cad.mvp.contract.finance.HistoryStreamContract;
import com.obvalia.cad.mvp.model.finance.HistoryStreamModel;
import com.obvalia.cad.mvp.presenter.finance.HistoryStreamPresenter;
import com.obvalia.cad.mvp.ui.adapter.finance.HistoryStreamAdapter;
import com.obvalia.cad.mvp.ui.bean.finance.HistoryStreamBean;
import com.obvalia.cad.mvp.ui.dialogfragment.finance.SingleDialogFragment;

public class HistoryStreamActivity extends BaseActivity<HistoryStreamContract.Model, HistoryStreamContract.View, HistoryStreamContract.Presenter> implements HistoryStreamContract.View {
    @BindView(R.id.hs_back)
    AppCompatTextView hsBack;
    @BindView(R.id.hs_recycler)
    RecyclerView hsRecycler;
    @BindView(R.id.hs_name)
    AppCompatTextView hsName;
    @BindView(R.id.hs_phone)
    AppCompatTextView hsPhone;

    /**
     * Created in initView. getData writes into it, so no result may be delivered before initView
     * has run.
     */
    private HistoryStreamAdapter streamAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_history_stream;
    }

    @Override
    protected void initView() {
        immersionBar(true, R.color.white, true);
        hsRecycler.setLayoutManager(new LinearLayoutManager(mActivity));
        streamAdapter = new HistoryStreamAdapter();
        hsRecycler.setAdapter(streamAdapter);
        // The empty layout appears whenever the list has no rows, including after a null result.
        streamAdapter.setEmptyView(R.layout.empty_layout);
        streamAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The row opens a dialog only when isClick() allows it, which limits repeated
                // taps.
                if (isClick()) {
                    // Reads the row from the adapter's current data at the tapped position, so the
                    // row matches whatever list is currently shown.
                    setDialog(streamAdapter.getData().get(position));
                }
            }
        });
        // The load starts last, after the adapter and listener exist, because its callback fills
        // streamAdapter.
        mPresenter.getData();
    }

    @Override
    public HistoryStreamContract.Model createModel() {
        return new HistoryStreamModel();
    }

    @Override
    public HistoryStreamContract.View createView() {
        return this;
    }

    @Override
    public HistoryStreamContract.Presenter createPresenter() {
        return new HistoryStreamPresenter();
    }

    /**
     * 设置弹框
     */
    private void setDialog(HistoryStreamBean.DataBean dataBean) {
        SingleDialogFragment dialogFragment = new SingleDialogFragment();
        // Passes mode 1 together with the tapped record before the dialog is shown.
        dialogFragment.setType(1, dataBean);
        dialogFragment.show(getSupportFragmentManager(), "SingleDialogFragment");
    }

    @OnClick(R.id.hs_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void getData(HistoryStreamBean historyStreamBean) {
        // A null result empties both the list and the two header texts. Otherwise the rows go to
        // the adapter, and the header shows the name and mobile from the result's info section.
        if (historyStreamBean == null) {
            streamAdapter.setList(null);
            hsName.setText("");
            hsPhone.setText("");
        } else {
            streamAdapter.setList(historyStreamBean.getData());
            hsName.setText(historyStreamBean.getInfo().getCompany_name());
            hsPhone.setText(historyStreamBean.getInfo().getMobile());
        }
    }

    @Override
    public void onMessageEvent(MessageEvent event) {
        super.onMessageEvent(event);
        // Reloads only for the "refreshFinance" message. Every other event is handled only by the
        // base class.
        if (event.getMessage().equals("refreshFinance")) {
            mPresenter.getData();
        }
    }
}
