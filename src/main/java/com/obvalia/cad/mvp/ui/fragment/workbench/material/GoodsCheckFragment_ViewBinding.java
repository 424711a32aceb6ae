/*
 * Connects GoodsCheckFragment's indicator and pager fields to the views fg_gc_indicator and
 * fg_gc_pager under the given root. If either view is missing or has the wrong type, binding stops
 * with an exception. unbind sets both fields back to null.
 */
package com.obvalia.cad.mvp.ui.fragment.workbench.material;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obvalia.cad.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class GoodsCheckFragment_ViewBinding implements Unbinder {

    private GoodsCheckFragment target;

    public GoodsCheckFragment_ViewBinding(GoodsCheckFragment target, View source) {
        this.target = target;

        target.fgGcIndicator = (MagicIndicator) Utils.findRequiredViewAsType(source, R.id.fg_gc_indicator, "field 'fgGcIndicator'", MagicIndicator.class);
        target.fgGcPager = (ViewPager) Utils.findRequiredViewAsType(source, R.id.fg_gc_pager, "field 'fgGcPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        GoodsCheckFragment target = this.target;
        // Only the first call succeeds; after it both fields are null, and any further unbind call
        // throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.fgGcIndicator = null;
        target.fgGcPager = null;
    }

}
