/*
 * Splits a list of month beans into pages of six and makes each page a RecyclerView grid with its
 * own item adapter, then serves those prebuilt views to a ViewPager. One listener, shared by all
 * page adapters, records the page of the latest pick in mPage. When a page has no check of its own
 * to clear, that listener clears the check on page mPage, so picking a month on one page drops the
 * earlier pick on another. Picks are forwarded to the listener given to setActionListener.
 */
package com.obvalia.cad.mvp.ui.adapter.workbench.punch;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.obvalia.cad.R;
import com.obvalia.cad.mvp.ui.bean.workbench.punch.MonthBean;
import com.obvalia.cad.utils.DateUtils;

import java.util.ArrayList;
import java.util.List;

public class HorizontalScrollAdapter extends PagerAdapter {
    private static final int GIFT_COUNT = 6;
    private Context mContext;
    private List<RecyclerView> mViewList;
    /**
     * Page index of the latest selection, which onCancel uses to find the page adapter to clear.
     */
    private int mPage = -1;

    public HorizontalScrollAdapter(Context context, List<MonthBean> list) {
        mContext = context;
        mViewList = new ArrayList<>();
        // The start value comes from the current half-year: ten years after 2000 gives 20 for
        // months 1–6 and 21 for months 7–12. Whenever it is not a valid page index, onCancel
        // ignores it.
        if (DateUtils.getMonth() == 1 || DateUtils.getMonth() == 2 || DateUtils.getMonth() == 3
                || DateUtils.getMonth() == 4 || DateUtils.getMonth() == 5 || DateUtils.getMonth() == 6) {
            mPage = (DateUtils.getYear() - 2000) * 2;
        } else {
            mPage = (DateUtils.getYear() - 2000) * 2 + 1;
        }
        // Ceiling division: 14 months give 2 full pages plus a remainder of 2, so 3 pages.
        int count = list.size();
        int page = count / GIFT_COUNT;
        if (count % GIFT_COUNT > 0) {
            page += 1;
        }
        LayoutInflater inflater = LayoutInflater.from(context);
        HorizontalScrollItemAdapter.ActionListener a = new HorizontalScrollItemAdapter.ActionListener() {
            @Override
            public void onItemChecked(MonthBean bean) {
                // Recorded before forwarding, so a later onCancel reaches the page that holds this
                // pick.
                mPage = bean.getPage();
                if (mActionListener != null) {
                    mActionListener.onItemChecked(bean);
                }
            }

            @Override
            public void onCancel() {
                // 取消选中，有可能是本页选中了，也有可能是其他页选中了。
                if (mPage < 0 | mPage >= mViewList.size()) return;
                // Only the page at mPage is cleared; a check on any other page stays.
                RecyclerView rv = mViewList.get(mPage);
                if (rv == null) return;
                HorizontalScrollItemAdapter adapter = (HorizontalScrollItemAdapter) rv.getAdapter();
                if (adapter == null) return;
                adapter.cancelChecked();
            }
        };
        int start = 0, end = 0;
        for (int i = 0; i < page; i++) {
            // Each page is its own inflated view, held in mViewList for the adapter's lifetime and
            // re-added by instantiateItem.
            RecyclerView rv = (RecyclerView) inflater.inflate(R.layout.view_page, null, false);
            rv.setHasFixedSize(true);
            rv.setLayoutManager(new GridLayoutManager(context, GIFT_COUNT, RecyclerView.VERTICAL, false));
            // end is clamped to count so the last page takes only the remainder, e.g. items 12 and
            // 13 of 14.
            end = start + GIFT_COUNT;
            if (end > count) {
                end = count;
            }
            List<MonthBean> l = new ArrayList<>();
            for (int m = start; m < end; m++) {
                MonthBean dream = list.get(m);
                // Tags each bean with its page index. The beans are the caller's own objects, so
                // the passed list's items are changed.
                dream.setPage(i);
                l.add(dream);
            }
            HorizontalScrollItemAdapter adapter = new HorizontalScrollItemAdapter(mContext, inflater, l);
            adapter.setActionListener(a);
            rv.setAdapter(adapter);
            mViewList.add(rv);
            start = end;
        }
    }

    @Override
    public int getCount() {
        return mViewList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        // Pages are matched by identity, since instantiateItem returns the very view it adds.
        return view == o;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = mViewList.get(position);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the view from the container but keeps it in mViewList so it can be added again.
        container.removeView(mViewList.get(position));
    }

    private ActionListener mActionListener;

    public void setActionListener(ActionListener actionListener) {
        mActionListener = actionListener;
    }

    public interface ActionListener {
        // 只管选中。
        // 哪一项没选中，上一个选中的自动会被取消。
        void onItemChecked(MonthBean bean);
    }
}
