/*
 * Connects PunchGroupDialogFragment's annotated fields and click handler to views in a given
 * layout, and disconnects them again. The constructor finds each required view by id, casts it
 * into the fragment's field and, for the project, cancel and confirm views, installs a
 * DebouncingOnClickListener that forwards the tap to the fragment's onClick. It keeps those three
 * views so that unbind can remove their listeners. unbind nulls the fragment fields and the kept
 * views, and a second call throws because target is already null.
 */
package com.obvalia.cad.mvp.ui.dialogfragment.workbench;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obvalia.cad.R;

public class PunchGroupDialogFragment_ViewBinding implements Unbinder {
  private PunchGroupDialogFragment target;

  private View dgpProjectView;

  private View dgpCancelView;

  private View dgpSureView;

  @UiThread
  public PunchGroupDialogFragment_ViewBinding(final PunchGroupDialogFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with the quoted field name when the id is missing or has
    // another type, so layout changes show up when the dialog binds.
    target.dgpRecycler = Utils.findRequiredViewAsType(source, R.id.dgp_recycler, "field 'dgpRecycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.dgp_project, "field 'dgpProject' and method 'onClick'");
    target.dgpProject = Utils.castView(view, R.id.dgp_project, "field 'dgpProject'", AppCompatTextView.class);
    dgpProjectView = view;
    // Each listener calls onClick with the tapped view, which tells the three ids apart by getId.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dgp_cancel, "field 'dgpCancel' and method 'onClick'");
    target.dgpCancel = Utils.castView(view, R.id.dgp_cancel, "field 'dgpCancel'", AppCompatTextView.class);
    dgpCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dgp_sure, "field 'dgpSure' and method 'onClick'");
    target.dgpSure = Utils.castView(view, R.id.dgp_sure, "field 'dgpSure'", AppCompatTextView.class);
    dgpSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PunchGroupDialogFragment target = this.target;
    // The null target marks an already cleared binding, so unbinding twice throws
    // IllegalStateException instead of failing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dgpRecycler = null;
    target.dgpProject = null;
    target.dgpCancel = null;
    target.dgpSure = null;

    // Listeners are removed before the references are dropped, so the views no longer call back
    // into the fragment.
    dgpProjectView.setOnClickListener(null);
    dgpProjectView = null;
    dgpCancelView.setOnClickListener(null);
    dgpCancelView = null;
    dgpSureView.setOnClickListener(null);
    dgpSureView = null;
  }
}
