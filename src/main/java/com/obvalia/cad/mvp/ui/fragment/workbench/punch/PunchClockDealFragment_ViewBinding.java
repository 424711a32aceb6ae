/*
 * Connects PunchClockDealFragment's five view fields to their views under the given root, and
 * routes clicks on the remark field and the hit area to the fragment's onClick. Both click
 * handlers are debounced listeners, so a quick second tap does not run onClick again. The two
 * clicked views are kept in fields so that unbind can remove their listeners after clearing the
 * view fields.
 */
package com.obvalia.cad.mvp.ui.fragment.workbench.punch;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextClock;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obvalia.cad.R;

public class PunchClockDealFragment_ViewBinding implements Unbinder {

    private PunchClockDealFragment target;

    /**
     * view7f0a032e holds the remark view and view7f0a032c the hit area; both are kept only for
     * unbind.
     */
    private View view7f0a032e;
    private View view7f0a032c;

    public PunchClockDealFragment_ViewBinding(final PunchClockDealFragment target, View source) {
        this.target = target;

        target.fgPcdLocation = Utils.findRequiredViewAsType(source, R.id.fg_pcd_location, "field 'fgPcdLocation'", AppCompatTextView.class);
        View view;
        // findRequiredView throws if the id is absent, and castView then checks that the view is
        // an AppCompatTextView before it is assigned.
        view = Utils.findRequiredView(source, R.id.fg_pcd_remark, "field 'fgPcdRemark' and method 'onClick'");
        target.fgPcdRemark = Utils.castView(view, R.id.fg_pcd_remark, "field 'fgPcdRemark'", AppCompatTextView.class);
        view7f0a032e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.fgPcdClock = Utils.findRequiredViewAsType(source, R.id.fg_pcd_clock, "field 'fgPcdClock'", TextClock.class);
        target.fgPcdType = Utils.findRequiredViewAsType(source, R.id.fg_pcd_type, "field 'fgPcdType'", AppCompatTextView.class);
        view = Utils.findRequiredView(source, R.id.fg_pcd_hit, "field 'fgPcdHit' and method 'onClick'");
        target.fgPcdHit = Utils.castView(view, R.id.fg_pcd_hit, "field 'fgPcdHit'", LinearLayout.class);
        view7f0a032c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        PunchClockDealFragment target = this.target;
        // A second unbind throws, since the first call sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.fgPcdLocation = null;
        target.fgPcdRemark = null;
        target.fgPcdClock = null;
        target.fgPcdType = null;
        target.fgPcdHit = null;

        // The listeners are removed so these views no longer hold a reference to the fragment
        // after unbinding.
        view7f0a032e.setOnClickListener(null);
        view7f0a032e = null;
        view7f0a032c.setOnClickListener(null);
        view7f0a032c = null;
    }

}
