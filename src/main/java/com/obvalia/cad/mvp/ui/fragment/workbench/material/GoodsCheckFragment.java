/*
 * Hosts three GoodsCheckDealFragment pages for one type in a ViewPager, with a MagicIndicator tab
 * strip above it. loadData builds the pages with checkType 0, 2 and 1 in that order and sets the
 * pager adapter. It then calls initIndicator, which adds one title per page and links the strip to
 * the pager. Titles and pages are matched by index only, so both lists must keep the same order
 * and count. Tapping a title moves the pager, and swiping the pager moves the indicator through
 * ViewPagerHelper.
 */
package com.obvalia.cad.mvp.ui.fragment.workbench.material;

import android.content.Context;
import android.os.Bundle;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.obvalia.cad.R;
import com.obvalia.cad.custom.FragmentPageAdapter;
import com.obvalia.cad.mvp.base.BaseFragment;
import com.obvalia.cad.mvp.contract.workbench.material.GoodsCheckContract;
import com.obvalia.cad.mvp.model.workbench.material.GoodsCheckModel;
import com.obvalia.cad.mvp.presenter.workbench.material.GoodsCheckPresenter;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class GoodsCheckFragment extends BaseFragment<GoodsCheckContract.Model, GoodsCheckContract.View,
        GoodsCheckContract.Presenter> implements GoodsCheckContract.View {

    @BindView(R.id.fg_gc_indicator)
    MagicIndicator fgGcIndicator;
    @BindView(R.id.fg_gc_pager)
    ViewPager fgGcPager;

    /**
     * Tab titles. The list is created empty in loadData, handed to the pager adapter, and then
     * filled in initIndicator.
     */
    private List<String> mDataList;

    private int type;

    /**
     * type is kept both on the instance and in the arguments, and each of the three pages receives
     * the same type.
     */
    public static GoodsCheckFragment getInstance(int type) {
        GoodsCheckFragment folderFragment = new GoodsCheckFragment();
        folderFragment.type = type;
        Bundle args = new Bundle();
        args.putInt("type", type);
        folderFragment.setArguments(args);
        return folderFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // A fragment that the system re-creates gets its values back from the arguments.
        if (getArguments() != null) {
            type = getArguments().getInt("type");
        }
        // super.onCreate runs only after type has been restored from the arguments.
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void loadData() {
        List<Fragment> list = new ArrayList<>();
        list.add(GoodsCheckDealFragment.getInstance(type, 0));
        list.add(GoodsCheckDealFragment.getInstance(type, 2));
        // The checkType order 0, 2, 1 pairs by index with the titles pending review, rejected and
        // approved. Reordering one list without the other puts the wrong label on a tab.
        list.add(GoodsCheckDealFragment.getInstance(type, 1));

        mDataList = new ArrayList<>();
        // The pages are nested inside this fragment, so they are managed by the child fragment
        // manager.
        fgGcPager.setAdapter(new FragmentPageAdapter(getChildFragmentManager(), list, mDataList));

        // This must run after mDataList has been created above, since initIndicator adds the
        // titles to that list.
        initIndicator();
    }

    @Override
    public GoodsCheckContract.Model createModel() {
        return new GoodsCheckModel();
    }

    @Override
    public GoodsCheckContract.Presenter createPresenter() {
        return new GoodsCheckPresenter();
    }

    @Override
    public GoodsCheckContract.View createView() {
        return this;
    }

    private void initIndicator() {
        mDataList.add("待审核");
        mDataList.add("已拒绝");
        mDataList.add("已通过");

        CommonNavigator commonNavigator = new CommonNavigator(mActivity);
        // In adjust mode the titles share the full width of the strip instead of scrolling.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Guards against a null list; otherwise there is one title per entry, three after
                // the adds above.
                return mDataList == null ? 0 : mDataList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
                simplePagerTitleView.setText(mDataList.get(index));
                simplePagerTitleView.setTextSize(15f);
                simplePagerTitleView.setNormalColor(getResColor(R.color.color_333333));
                simplePagerTitleView.setSelectedColor(getResColor(R.color.color_1e7fe8));
                // index is final, so each title's click moves the pager to that title's own page.
                simplePagerTitleView.setOnClickListener(v -> fgGcPager.setCurrentItem(index));

                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                // The line is as wide as its title text and 2dp high. The accelerate and
                // decelerate interpolators make its two ends move at different speeds while the
                // tab changes.
                linePagerIndicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                linePagerIndicator.setLineHeight(dp2px(2f));
                linePagerIndicator.setStartInterpolator(new AccelerateInterpolator());
                linePagerIndicator.setColors(getResColor(R.color.color_1e7fe8));
                linePagerIndicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                return linePagerIndicator;
            }
        });
        fgGcIndicator.setNavigator(commonNavigator);

        LinearLayout titleContainer = commonNavigator.getTitleContainer();
        // Dividers appear only between titles, each inset by 8dp at its top and bottom.
        titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        titleContainer.setDividerPadding(dp2px(8f));
        titleContainer.setDividerDrawable(getResources().getDrawable(R.drawable.simple_splitter));

        // Binding comes last, after the navigator is attached, so page scrolls and selections
        // drive the indicator.
        ViewPagerHelper.bind(fgGcIndicator, fgGcPager);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_goods_check;
    }

}
