/*
 * Splits a list of VIP plan beans into pages of three and makes each page a RecyclerView grid with
 * spacing decoration and its own item adapter, then serves those views to a ViewPager. One
 * listener, shared by all page adapters, records in mPage the page of the latest pick. When a page
 * has nothing of its own to clear, that listener clears the pick on page mPage, so choosing a plan
 * on one page drops the earlier pick on another. Only page 0 is built with its first plan
 * preselected.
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
import com.obvalia.cad.custom.ItemDecoration;
import com.obvalia.cad.mvp.ui.bean.finance.PersonVipBean;
import com.obvalia.cad.utils.ResourcesUtil;

import java.util.ArrayList;
import java.util.List;

public class HorizontalVipAdapter extends PagerAdapter {
    private static final int GIFT_COUNT = 3;
    private Context mContext;
    private List<RecyclerView> mViewList;
    /**
     * Page of the current selection, used by onCancel to find which page adapter to clear.
     */
    private int mPage;

    public HorizontalVipAdapter(Context context, List<PersonVipBean> list) {
        // Page 0 preselects its first plan without a callback, so onCancel starts on page 0.
        mPage = 0;
        mContext = context;
        mViewList = new ArrayList<>();
        int count = list.size();
        // Ceiling division: 7 plans give 2 full pages and a remainder of 1, so 3 pages.
        int page = count / GIFT_COUNT;
        if (count % GIFT_COUNT > 0) {
            page += 1;
        }
        LayoutInflater inflater = LayoutInflater.from(context);
        HorizontalVipItemAdapter.ActionListener a = new HorizontalVipItemAdapter.ActionListener() {
            @Override
            public void onItemChecked(PersonVipBean bean) {
                // Set before forwarding, so a later onCancel clears this page.
                mPage = bean.getPage();
                if (mActionListener != null) {
                    mActionListener.onItemChecked(bean);
                }
            }

            @Override
            public void onCancel() {
                // 取消选中，有可能是本页选中了，也有可能是其他页选中了。
                if (mPage < 0 | mPage >= mViewList.size()) return;
                RecyclerView rv = mViewList.get(mPage);
                if (rv == null) return;
                HorizontalVipItemAdapter adapter = (HorizontalVipItemAdapter) rv.getAdapter();
                if (adapter == null) return;
                // On a page with no tracked pick, cancelChecked returns false and changes nothing.
                adapter.cancelChecked();
            }
        };
        int start = 0, end = 0;
        for (int i = 0; i < page; i++) {
            RecyclerView rv = (RecyclerView) inflater.inflate(R.layout.view_page, null, false);
            rv.setHasFixedSize(true);
            rv.setLayoutManager(new GridLayoutManager(context, GIFT_COUNT, RecyclerView.VERTICAL, false));
            // Every page gets the same decoration and the same three-column grid.
            rv.addItemDecoration(new ItemDecoration(context, ResourcesUtil.getColor(R.color.transparent), 10f, 0f));
            end = start + GIFT_COUNT;
            if (end > count) {
                end = count;
            }
            List<PersonVipBean> l = new ArrayList<>();
            for (int m = start; m < end; m++) {
                PersonVipBean dream = list.get(m);
                // Each plan bean is tagged with its page so onItemChecked can move mPage there;
                // this changes the caller's beans.
                dream.setPage(i);
                l.add(dream);
            }
            // i==0 tells only the first page adapter to preselect its first plan.
            HorizontalVipItemAdapter adapter = new HorizontalVipItemAdapter(mContext, inflater, l, i==0);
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
        return view == o;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Returns the cached page view itself, which isViewFromObject compares by identity.
        View view = mViewList.get(position);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Keeps the view in mViewList so the ViewPager can add it again later.
        container.removeView(mViewList.get(position));
    }

    private ActionListener mActionListener;

    public void setActionListener(HorizontalVipAdapter.ActionListener actionListener) {
        mActionListener = actionListener;
    }

    public interface ActionListener {
        // 只管选中。
        // 哪一项没选中，上一个选中的自动会被取消。
        void onItemChecked(PersonVipBean bean);
    }
}
