/*
 * Connects ServiceShowActivity's view fields to the views of its layout and sends taps on the back
 * and download views to onViewClicked. The constructor looks up each id under the given root.
 * unbind clears the fields and listeners again. It may run only once, because a second call finds
 * target null and throws.
 */
package com.obvalia.cad.mvp.ui.activity.finance;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obvalia.cad.R;

/**
 * Binds ServiceShowActivity's fields and click handlers to views by id;
 * unbind undoes all of it.
 */
public class ServiceShowActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the binding as spent.
   */
  private ServiceShowActivity target;

  /**
   * Kept so unbind can detach the click listener, whose closure holds the activity.
   */
  private View backView;

  private View linearDownloadView;

  public ServiceShowActivity_ViewBinding(ServiceShowActivity target) {
    // Uses the window's decor view as root, so any id in the activity's layout is found.
    this(target, target.getWindow().getDecorView());
  }

  public ServiceShowActivity_ViewBinding(final ServiceShowActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException with this description if the id is missing, so a layout without
    // it fails at bind time rather than on first use.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", RelativeLayout.class);
    backView = view;
    // ButterKnife's debouncing ignores further taps on any debounced view until it re-enables them
    // on the main thread, so a double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Lookup and cast happen in one step; tm_back, iv and tm_frame get no click handler here.
    target.tmBack = Utils.findRequiredViewAsType(source, R.id.tm_back, "field 'tmBack'", AppCompatImageView.class);
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", AppCompatImageView.class);
    view = Utils.findRequiredView(source, R.id.linearDownload, "field 'linearDownload' and method 'onViewClicked'");
    target.linearDownload = Utils.castView(view, R.id.linearDownload, "field 'linearDownload'", LinearLayout.class);
    linearDownloadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tmFrame = Utils.findRequiredViewAsType(source, R.id.tm_frame, "field 'tmFrame'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ServiceShowActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.tmBack = null;
    target.iv = null;
    target.linearDownload = null;
    target.tmFrame = null;

    // Listeners are removed before the references are dropped, so the views no longer point back
    // at the activity.
    backView.setOnClickListener(null);
    backView = null;
    linearDownloadView.setOnClickListener(null);
    linearDownloadView = null;
  }
}
