/*
 * Hosts one GoodsCheckFragment at a time in material_container and colours the tab that matches
 * it. The right-hand text of the title bar opens StockActivity.
 */
package com.obvalia.cad.mvp.ui.activity.workbench.material;

import android.widget.TextView;

import com.obvalia.cad.R;
import com.obvalia.cad.custom.TitleBar;
import com.obvalia.cad.mvp.base.PlainActivity;
import com.obvalia.cad.mvp.ui.fragment.workbench.material.GoodsCheckFragment;

/**
 * 材料审核 (a paid tile): the review tabs of stock-in requests (GoodsCheckFragment type 1) or of
 * stock-out requests (type 2); 库存 opens the stock on hand.
 */
public class MaterialActivity extends PlainActivity {

    /**
     * Index 0 is the stock-in tab (type 1) and index 1 the stock-out tab (type 2); show maps a
     * type to its index as type - 1.
     */
    private TextView[] tabs;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_material;
    }

    @Override
    protected void initView() {
        immersionBar(true, R.color.white, true);
        tabs = new TextView[]{findViewById(R.id.material_put), findViewById(R.id.material_out)};
        tabs[0].setOnClickListener(v -> show(1));
        tabs[1].setOnClickListener(v -> show(2));
        // Called during initView, so the stock-in tab is the one that opens first.
        show(1);
        ((TitleBar) findViewById(R.id.material_title)).getTvRight().setOnClickListener(v -> setIntent(StockActivity.class));
    }

    private void show(int type) {
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setTextColor(getResColor(i == type - 1 ? R.color.color_1e7fe8 : R.color.color_333333));
        }
        // Each tap builds a new fragment through getInstance and replace drops the old one, so a
        // tab switch starts from a fresh fragment; commitNow applies the change at once.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.material_container, GoodsCheckFragment.getInstance(type))
                .commitNow();
    }
}
