/*
 * Binds the dsRecycler and dsCancel fields of a SingleDialogFragment from its inflated layout and
 * routes cancel clicks to onViewClicked(), which dismisses the dialog; unbind reverses all of
 * this.
 */
package com.obvalia.cad.mvp.ui.dialogfragment.finance;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obvalia.cad.R;

public class SingleDialogFragment_ViewBinding implements Unbinder {
  private SingleDialogFragment target;

  private View view7f0900b3;

  @UiThread
  public SingleDialogFragment_ViewBinding(final SingleDialogFragment target, View source) {
    this.target = target;

    View view;
    // Both ids are required: a missing view, or one of the wrong class, throws with the field
    // named in the message.
    target.dsRecycler = Utils.findRequiredViewAsType(source, R.id.ds_recycler, "field 'dsRecycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ds_cancel, "field 'dsCancel' and method 'onViewClicked'");
    target.dsCancel = Utils.castView(view, R.id.ds_cancel, "field 'dsCancel'", AppCompatTextView.class);
    view7f0900b3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // Read into a local before this.target is cleared, so a repeat unbind throws while the first
    // call can still null the fragment's fields.
    SingleDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dsRecycler = null;
    target.dsCancel = null;

    view7f0900b3.setOnClickListener(null);
    view7f0900b3 = null;
  }
}
