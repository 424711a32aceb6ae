/*
 * Lists stock items from the presenter, filtered by the name box, a category id and a project id.
 * The drawer edits its own pending labels (the …2 views), and only 确定 copies them to the header
 * and reloads. Categories load once into types through getType. Projects are fetched on each tap
 * through getProjectNew and answered in projectSuccess. load always reads the current values of
 * the type and projectId fields.
 */
package com.obvalia.cad.mvp.ui.activity.workbench.material;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.GravityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obvalia.cad.R;
import com.obvalia.cad.databinding.ActivityStockBinding;
import com.obvalia.cad.mvp.base.BaseActivity;
import com.obvalia.cad.mvp.contract.workbench.material.StockContract;
import com.obvalia.cad.mvp.model.workbench.material.StockModel;
import com.obvalia.cad.mvp.presenter.workbench.material.StockPresenter;
import com.obvalia.cad.mvp.ui.bean.main.DialogBean;
import com.obvalia.cad.mvp.ui.bean.workbench.material.CatroyBean;
import com.obvalia.cad.mvp.ui.bean.workbench.material.GoodsBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 库存 (from 材料审核): the stock on hand that the passed stock-in and stock-out requests leave, searched by
 * name; the drawer (筛选) filters it by project and category.
 */
public class StockActivity extends BaseActivity<StockContract.Model, StockContract.View, StockContract.Presenter>
        implements StockContract.View {

    private ActivityStockBinding binding;
    private BaseQuickAdapter<GoodsBean, BaseViewHolder> adapter;
    /**
     * Category choices for the picker; this list stays empty until the getType reply arrives.
     */
    private final List<DialogBean> types = new ArrayList<>();
    /**
     * An empty string stands for no project chosen; reset restores it, and load sends it as it is.
     */
    private String projectId = "";
    private String type = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_stock;
    }

    @Override
    protected void initView() {
        immersionBar(true, R.color.white, true);
        // Binds to the layout that is already inflated under android.R.id.content instead of
        // inflating a second copy.
        binding = ActivityStockBinding.bind(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
        // Each row uses the platform two-line item: the name on top, then 库存 with quantity, unit
        // and project name.
        adapter = new BaseQuickAdapter<GoodsBean, BaseViewHolder>(android.R.layout.simple_list_item_2) {
            @Override
            protected void convert(BaseViewHolder holder, GoodsBean bean) {
                holder.setText(android.R.id.text1, bean.getPname());
                holder.setText(android.R.id.text2, "库存 " + bean.getNums() + bean.getUnit() + "　" + bean.getProject_name());
            }
        };
        adapter.setEmptyView(R.layout.empty_layout);
        binding.stockRecycler.setLayoutManager(new LinearLayoutManager(mActivity));
        binding.stockRecycler.setAdapter(adapter);
        // Both header filters open the same end drawer.
        View.OnClickListener filter = v -> binding.drawerLayout.openDrawer(GravityCompat.END);
        binding.stockLlProject.setOnClickListener(filter);
        binding.stockLlType.setOnClickListener(filter);
        binding.stockLlProject2.setOnClickListener(v -> getProjectNew());
        // The picker's first index o1 selects the entry in types, and the current type id is
        // passed in as the preselected one.
        binding.stockLlType2.setOnClickListener(v -> pickerUtils.showPickerViewSingle(types, type, "分类", (o1, o2, o3, v1) -> {
            type = types.get(o1).getId();
            binding.stockTvType2.setText(types.get(o1).getTitle());
        }));
        // Reset clears only the drawer's pending choice; the header labels change only after 确定.
        binding.stockReset.setOnClickListener(v -> {
            projectId = "";
            type = "";
            binding.stockTvProject2.setText("全部项目");
            binding.stockTvType2.setText("全部分类");
        });
        // 确定 closes the drawer, copies the drawer labels to the header and reloads with the
        // current filters.
        binding.stockSure.setOnClickListener(v -> {
            binding.drawerLayout.closeDrawer(GravityCompat.END);
            binding.stockProject.setText(binding.stockTvProject2.getText());
            binding.stockType.setText(binding.stockTvType2.getText());
            load();
        });
        binding.stockSearch.setOnClickListener(v -> load());
        // Categories are requested once, and the list loads straight away with empty filters.
        mPresenter.getType();
        load();
    }

    private void load() {
        mPresenter.getData(getText(binding.stockName), type, projectId);
    }

    @Override
    protected void projectSuccess(List<DialogBean> list) {
        super.projectSuccess(list);
        pickerUtils.showPickerViewSingle(list, projectId, "项目", (o1, o2, o3, v) -> {
            projectId = list.get(o1).getId();
            binding.stockTvProject2.setText(list.get(o1).getTitle());
        });
    }

    @Override
    public void getData(List<GoodsBean> list) {
        // setList replaces all rows; an empty list shows empty_layout.
        adapter.setList(list);
    }

    @Override
    public void getType(List<CatroyBean> list) {
        // Cleared first so that a repeated reply does not duplicate entries.
        types.clear();
        for (CatroyBean bean : list) {
            types.add(new DialogBean(bean.getId(), bean.getTitle()));
        }
    }

    @Override
    public StockContract.Model createModel() {
        return new StockModel();
    }

    @Override
    public StockContract.Presenter createPresenter() {
        return new StockPresenter();
    }

    @Override
    public StockContract.View createView() {
        return this;
    }
}
