/*
 * Binds ProjectCarryActivity's recycler, name, phone and confirm views from the layout, and
 * forwards a debounced confirm click to the activity's no-argument onClick. unbind clears those
 * fields and the listener, and throws IllegalStateException if it is called a second time.
 */
package com.obvalia.cad.mvp.ui.activity.finance;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obvalia.cad.R;

public class ProjectCarryActivity_ViewBinding implements Unbinder {
    private ProjectCarryActivity target;

    /**
     * Kept only so unbind can detach the confirm button's listener.
     */
    private View view7f0a080e;

    public ProjectCarryActivity_ViewBinding(ProjectCarryActivity target) {
        // The decor view is searched, so this must run after the activity has set its content
        // view.
        this(target, target.getWindow().getDecorView());
    }

    public ProjectCarryActivity_ViewBinding(final ProjectCarryActivity target, View source) {
        this.target = target;

        View view;
        target.pcRecycler = Utils.findRequiredViewAsType(source, R.id.pc_recycler, "field 'pcRecycler'", RecyclerView.class);
        target.pcName = Utils.findRequiredViewAsType(source, R.id.pc_name, "field 'pcName'", AppCompatTextView.class);
        target.pcPhone = Utils.findRequiredViewAsType(source, R.id.pc_phone, "field 'pcPhone'", AppCompatTextView.class);
        // The lookup throws if pc_sure is missing or is not an AppCompatTextView.
        view = Utils.findRequiredView(source, R.id.pc_sure, "field 'pcSure' and method 'onClick'");
        target.pcSure = Utils.castView(view, R.id.pc_sure, "field 'pcSure'", AppCompatTextView.class);
        view7f0a080e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The activity's onClick takes no view, because only this button is routed to it.
                target.onClick();
            }
        });
    }

    @Override
    public void unbind() {
        // Nulling target before the fields makes a repeated unbind fail at the check.
        ProjectCarryActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.pcRecycler = null;
        target.pcName = null;
        target.pcPhone = null;
        target.pcSure = null;

        // The listener is removed before the reference is dropped, because it holds the activity.
        view7f0a080e.setOnClickListener(null);
        view7f0a080e = null;
    }
}
