/*
 * Connects GoodsCheckDealFragment's recycler field to the view with id fg_gcd_recycler under the
 * given root; unbind sets that field back to null.
 */
package com.obvalia.cad.mvp.ui.fragment.workbench.material;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obvalia.cad.R;

public class GoodsCheckDealFragment_ViewBinding implements Unbinder {

    private GoodsCheckDealFragment target;

    public GoodsCheckDealFragment_ViewBinding(GoodsCheckDealFragment target, View source) {
        this.target = target;

        target.fgGcdRecycler = (RecyclerView) Utils.findRequiredViewAsType(source, R.id.fg_gcd_recycler,
                "field 'fgGcdRecycler'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        GoodsCheckDealFragment target = this.target;
        // unbind works once only: target is nulled on the first call, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.fgGcdRecycler = null;
    }

}
