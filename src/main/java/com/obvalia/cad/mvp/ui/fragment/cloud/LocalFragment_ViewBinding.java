/*
 * Attaches LocalFragment's views from the inflated layout and sends clicks on the delete, cancel
 * and upload buttons to its onClick. The constructor looks up each view by id and fills the
 * fragment's fields. It also keeps the three button views so that unbind can remove their
 * listeners and clear every field again.
 */
package com.obvalia.cad.mvp.ui.fragment.cloud;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obvalia.cad.R;

public class LocalFragment_ViewBinding implements Unbinder {
  private LocalFragment target;

  private View fgLocalDelView;

  private View fgLocalCancelView;

  private View fgLocalUploadView;

  public LocalFragment_ViewBinding(final LocalFragment target, View source) {
    this.target = target;

    // findRequiredView and findRequiredViewAsType throw, naming the field, when the id is missing
    // or has the wrong view type.
    target.fgLocalRecycler = Utils.findRequiredViewAsType(source, R.id.fg_local_recycler, "field 'fgLocalRecycler'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.fg_local_del, "field 'fgLocalDel' and method 'onClick'");
    target.fgLocalDel = Utils.castView(view, R.id.fg_local_del, "field 'fgLocalDel'", AppCompatTextView.class);
    fgLocalDelView = view;
    // The debouncing listener drops a second click that arrives before the first has been handled,
    // so del or upload does not run twice for a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fg_local_cancel, "field 'fgLocalCancel' and method 'onClick'");
    target.fgLocalCancel = Utils.castView(view, R.id.fg_local_cancel, "field 'fgLocalCancel'", AppCompatTextView.class);
    fgLocalCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fg_local_upload, "field 'fgLocalUpload' and method 'onClick'");
    target.fgLocalUpload = Utils.castView(view, R.id.fg_local_upload, "field 'fgLocalUpload'", AppCompatTextView.class);
    fgLocalUploadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LocalFragment target = this.target;
    // A second call throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fgLocalRecycler = null;
    target.fgLocalDel = null;
    target.fgLocalCancel = null;
    target.fgLocalUpload = null;

    // Removing the listeners stops the buttons from keeping a reference to the fragment after
    // unbinding.
    fgLocalDelView.setOnClickListener(null);
    fgLocalDelView = null;
    fgLocalCancelView.setOnClickListener(null);
    fgLocalCancelView = null;
    fgLocalUploadView.setOnClickListener(null);
    fgLocalUploadView = null;
  }
}
