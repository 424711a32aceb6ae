/*
 * Bottom-tab navigation: a ViewPager fills the height above a fixed 54dp row of equal-width tabs.
 * The chained setters only store values; build() reads them to create the tab views and the pager
 * adapter. Tab i belongs to fragment i. Tab taps and the pager's page listener both go through
 * selectTab, which records the chosen index in current. That index is what tells a reselect apart
 * from a new selection.
 */
package com.obvalia.cad.custom.navigation;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.obvalia.cad.custom.FragmentPageAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages of fragments above a bottom tab row (icon over text). Set it up with the chained setters,
 * then build(). A tab tap asks the listener first: onTabSelectEvent returning true keeps the
 * current page. Swiping between pages only works with canScroll(true).
 */
public class EasyNavigationBar extends LinearLayout {

    /**
     * The empty defaults let build() run with no setters and simply make no tabs. The length of
     * titleItems sets the tab count; the icon arrays may be shorter.
     */
    private String[] titleItems = {};
    private int[] normalIconItems = {};
    private int[] selectIconItems = {};
    private int tabTextSize = 12;
    private float iconSize = 22;
    private int selectTextColor = Color.parseColor("#1E7FE8");
    private int normalTextColor = Color.parseColor("#666666");
    private int navigationBackground = Color.WHITE;
    private List<Fragment> fragmentList = new ArrayList<>();
    private FragmentManager fragmentManager;
    private OnTabClickListener onTabClickListener;
    /**
     * False by default, so the pager ignores swipes.
     */
    private boolean canScroll;

    private final ViewPager viewPager;
    private final LinearLayout tabLayout;
    private final List<View> tabs = new ArrayList<>();
    /**
     * -1 only before build(), which then sets it to 0.
     */
    private int current = -1;

    public EasyNavigationBar(Context context) {
        this(context, null);
    }

    public EasyNavigationBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // With canScroll false, the && skips super: intercept returns false so the children still
        // get their touches, and onTouchEvent returns false so no drag ever starts.
        viewPager = new ViewPager(context) {
            @Override
            public boolean onInterceptTouchEvent(MotionEvent ev) {
                return canScroll && super.onInterceptTouchEvent(ev);
            }

            @Override
            public boolean onTouchEvent(MotionEvent ev) {
                return canScroll && super.onTouchEvent(ev);
            }
        };
        // FragmentPagerAdapter needs its container to have an id; without one it throws when the
        // pager first updates.
        viewPager.setId(View.generateViewId());
        // Height 0 with weight 1 gives the pager all the space left over after the tab row.
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        tabLayout = new LinearLayout(context);
        tabLayout.setOrientation(HORIZONTAL);
        addView(tabLayout, new LayoutParams(LayoutParams.MATCH_PARENT, NavigationUtil.dip2px(context, 54)));
    }

    public EasyNavigationBar titleItems(String[] titleItems) {
        this.titleItems = titleItems;
        return this;
    }

    public EasyNavigationBar normalIconItems(int[] normalIconItems) {
        this.normalIconItems = normalIconItems;
        return this;
    }

    public EasyNavigationBar selectIconItems(int[] selectIconItems) {
        this.selectIconItems = selectIconItems;
        return this;
    }

    /**
     * Tab text size in sp.
     */
    public EasyNavigationBar tabTextSize(int tabTextSize) {
        this.tabTextSize = tabTextSize;
        return this;
    }

    /**
     * Tab icon size in dp.
     */
    public EasyNavigationBar iconSize(float iconSize) {
        this.iconSize = iconSize;
        return this;
    }

    public EasyNavigationBar selectTextColor(int selectTextColor) {
        this.selectTextColor = selectTextColor;
        return this;
    }

    public EasyNavigationBar normalTextColor(int normalTextColor) {
        this.normalTextColor = normalTextColor;
        return this;
    }

    public EasyNavigationBar navigationBackground(int navigationBackground) {
        this.navigationBackground = navigationBackground;
        return this;
    }

    public EasyNavigationBar fragmentList(List<Fragment> fragmentList) {
        this.fragmentList = fragmentList;
        return this;
    }

    public EasyNavigationBar fragmentManager(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
        return this;
    }

    public EasyNavigationBar setOnTabClickListener(OnTabClickListener onTabClickListener) {
        this.onTabClickListener = onTabClickListener;
        return this;
    }

    public EasyNavigationBar canScroll(boolean canScroll) {
        this.canScroll = canScroll;
        return this;
    }

    /**
     * Makes the tabs and pages and shows the first page.
     */
    public void build() {
        // The old tabs are cleared, so calling build() again does not duplicate them.
        tabLayout.removeAllViews();
        tabs.clear();
        tabLayout.setBackgroundColor(navigationBackground);
        // For example, 22dp at density 3 gives (int)(66 + 0.5) = 66 px.
        int iconPx = NavigationUtil.dip2px(getContext(), iconSize);
        for (int i = 0; i < titleItems.length; i++) {
            LinearLayout tab = new LinearLayout(getContext());
            tab.setOrientation(VERTICAL);
            tab.setGravity(Gravity.CENTER);
            ImageView icon = new ImageView(getContext());
            tab.addView(icon, new LayoutParams(iconPx, iconPx));
            TextView text = new TextView(getContext());
            text.setText(titleItems[i]);
            text.setTextSize(TypedValue.COMPLEX_UNIT_SP, tabTextSize);
            text.setGravity(Gravity.CENTER);
            tab.addView(text, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            // The loop index is copied into a final local so the click listener can capture it.
            final int position = i;
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    onTabClick(v, position);
                }
            });
            // Width 0 with weight 1 splits the row equally among the tabs.
            tabLayout.addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
            tabs.add(tab);
        }
        // Without a fragment manager no adapter is set, so the pager stays empty and only the tab
        // highlighting works.
        if (fragmentManager != null) {
            // A limit equal to the page count keeps every page alive, so switching tabs never
            // rebuilds one. The value is at least 1, the smallest limit ViewPager accepts.
            viewPager.setOffscreenPageLimit(Math.max(1, fragmentList.size()));
            // Passing null titles means the adapter reports no page titles.
            viewPager.setAdapter(new FragmentPageAdapter(fragmentManager, fragmentList, null));
            // After a swipe, the tab highlight follows the new page.
            viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
                @Override
                public void onPageSelected(int position) {
                    selectTab(position);
                }
            });
        }
        // Tab 0 is highlighted to match the pager, which starts at page 0.
        selectTab(0);
    }

    private void onTabClick(View view, int position) {
        // Tapping the tab already selected only notifies the listener; the page and highlight stay
        // as they are.
        if (position == current) {
            if (onTabClickListener != null) {
                onTabClickListener.onTabReSelectEvent(view, position);
            }
            return;
        }
        // A true result from the listener vetoes the switch, leaving both the page and the
        // highlight unchanged.
        if (onTabClickListener != null && onTabClickListener.onTabSelectEvent(view, position)) {
            return;
        }
        // A tab with no matching fragment only moves the highlight.
        if (position < fragmentList.size()) {
            // Passing false switches without the scroll animation. The resulting onPageSelected
            // then calls selectTab with the same position.
            viewPager.setCurrentItem(position, false);
        }
        selectTab(position);
    }

    /**
     * Repaints every tab: the selected icon and colour for position, the normal ones for all
     * others.
     */
    private void selectTab(int position) {
        current = position;
        for (int i = 0; i < tabs.size(); i++) {
            LinearLayout tab = (LinearLayout) tabs.get(i);
            boolean selected = i == position;
            int[] icons = selected ? selectIconItems : normalIconItems;
            // Child 0 is the icon and child 1 the text, in the order build() added them. A tab
            // beyond the end of an icon array keeps its previous image.
            if (icons != null && i < icons.length) {
                ((ImageView) tab.getChildAt(0)).setImageResource(icons[i]);
            }
            ((TextView) tab.getChildAt(1)).setTextColor(selected ? selectTextColor : normalTextColor);
        }
    }

    public interface OnTabClickListener {
        /**
         * A tap on another tab; true keeps the current one.
         */
        boolean onTabSelectEvent(View view, int position);

        /**
         * onTabClick does not read this return value.
         */
        boolean onTabReSelectEvent(View view, int position);
    }
}
