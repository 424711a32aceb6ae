/*
 * Looks up the recycler and the close view in the given root when constructed, and sends close
 * clicks to the target's no-argument onClick. On unbind it clears the field and the listener.
 */
package com.obvalia.cad.mvp.ui.dialogfragment.team;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obvalia.cad.R;

/**
 * Binds EnterpriseTeamDialogFragment's fields and click handlers to views by id;
 * unbind undoes all of it.
 */
public class EnterpriseTeamDialogFragment_ViewBinding implements Unbinder {
  private EnterpriseTeamDialogFragment target;

  /**
   * Kept only so unbind can detach the close listener.
   */
  private View view7f0a022c;

  public EnterpriseTeamDialogFragment_ViewBinding(final EnterpriseTeamDialogFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from source or the view is not a
    // RecyclerView, so a layout change fails at bind time.
    target.detRecycler = Utils.findRequiredViewAsType(source, R.id.det_recycler, "field 'detRecycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.det_close, "method 'onClick'");
    view7f0a022c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    EnterpriseTeamDialogFragment target = this.target;
    // A second unbind throws, since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.detRecycler = null;

    view7f0a022c.setOnClickListener(null);
    view7f0a022c = null;
  }
}
