/*
 * Shows one list of goods records for a given type and review-status value, and opens a detail
 * screen when a row is tapped. On every resume, and whenever a "refreshGoods" message event
 * arrives, the presenter is asked for data with type and with checkType as text. Its answer comes
 * back through getData, which either fills the adapter or clears it and switches the empty view.
 * loadData must have run before any getData callback, because it creates the adapter that getData
 * writes to. The type value also decides which screen a tap opens and which id field is sent to
 * it.
 */
package com.obvalia.cad.mvp.ui.fragment.workbench.material;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.obvalia.cad.R;
import com.obvalia.cad.event.MessageEvent;
import com.obvalia.cad.mvp.base.BaseFragment;
import com.obvalia.cad.mvp.contract.workbench.material.GoodsCheckDealContract;
import com.obvalia.cad.mvp.model.workbench.material.GoodsCheckDealModel;
import com.obvalia.cad.mvp.presenter.workbench.material.GoodsCheckDealPresenter;
import com.obvalia.cad.mvp.ui.activity.workbench.material.GoodsOutActivity;
import com.obvalia.cad.mvp.ui.activity.workbench.material.GoodsPutActivity;
import com.obvalia.cad.mvp.ui.adapter.workbench.material.GoodsCheckDealAdapter;
import com.obvalia.cad.mvp.ui.bean.workbench.material.GoodsBean;

import java.util.List;

public class GoodsCheckDealFragment extends BaseFragment<GoodsCheckDealContract.Model, GoodsCheckDealContract.View,
        GoodsCheckDealContract.Presenter> implements GoodsCheckDealContract.View {

    @BindView(R.id.fg_gcd_recycler)
    RecyclerView fgGcdRecycler;

    private GoodsCheckDealAdapter dealAdapter;

    /**
     * type is passed to the adapter and decides where a tap leads. checkType goes to the presenter
     * as a string, so 2 becomes "2".
     */
    private int type;
    private int checkType;

    /**
     * Stores both values on the new instance and also in its arguments, so they survive when the
     * system rebuilds the fragment from the arguments alone.
     */
    public static GoodsCheckDealFragment getInstance(int type, int checkType) {
        GoodsCheckDealFragment dealFragment = new GoodsCheckDealFragment();
        dealFragment.type = type;
        dealFragment.checkType = checkType;
        Bundle args = new Bundle();
        args.putInt("type", type);
        args.putInt("checkType", checkType);
        dealFragment.setArguments(args);
        return dealFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // A fragment that the system re-creates gets its values back from the arguments.
        if (getArguments() != null) {
            type = getArguments().getInt("type");
            checkType = getArguments().getInt("checkType");
        }
        // The arguments are read before super.onCreate, so type and checkType are already set when
        // the base class's onCreate runs.
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void loadData() {
        initRecycler(fgGcdRecycler, 1f, false);

        dealAdapter = new GoodsCheckDealAdapter(type);
        // This first empty view shows until data arrives; getData swaps it for empty_layout2 when
        // the answer is empty.
        dealAdapter.setEmptyView(R.layout.empty_layout);
        fgGcdRecycler.setAdapter(dealAdapter);

        dealAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putInt("type", 2);
                // "type" is always 2 here, and "ftype" is the fragment's type as text, so type 3
                // gives "3".
                bundle.putString("ftype", type + "");
                // Types 1 and 3 open the put screen with the tapped row's wsno. Any other type,
                // such as 2, opens the out screen with its exno.
                if (type == 1 || type == 3) {
                    bundle.putString("id", dealAdapter.getData().get(position).getWsno());
                    setIntent(GoodsPutActivity.class, bundle);
                } else {
                    bundle.putString("id", dealAdapter.getData().get(position).getExno());
                    setIntent(GoodsOutActivity.class, bundle);
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, including a return from the detail screen opened by a tap.
        mPresenter.getData(type, checkType + "");
    }

    @Override
    public GoodsCheckDealContract.Model createModel() {
        return new GoodsCheckDealModel();
    }

    @Override
    public GoodsCheckDealContract.Presenter createPresenter() {
        return new GoodsCheckDealPresenter();
    }

    @Override
    public GoodsCheckDealContract.View createView() {
        return this;
    }

    @Override
    public void getData(List<GoodsBean> list) {
        // A null or empty answer clears the old rows in place and switches to the second empty
        // layout. Clearing the list returned by getData() does not tell the adapter anything, so
        // notifyDataSetChanged is needed to redraw.
        if (list == null || list.size() == 0) {
            dealAdapter.setEmptyView(R.layout.empty_layout2);
            dealAdapter.getData().clear();
            dealAdapter.notifyDataSetChanged();
        } else {
            // setList replaces all current rows with the new list.
            dealAdapter.setList(list);
        }
    }

    @Override
    public void onMessageEvent(MessageEvent messageEvent) {
        super.onMessageEvent(messageEvent);
        // Every message reaches the base handler first, and only "refreshGoods" triggers a reload
        // here.
        if (messageEvent.getMessage().equals("refreshGoods")) {
            mPresenter.getData(type, checkType + "");
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_goods_check_deal;
    }

}
