/*
 * Connects a FinanceSetActivity to the views in its layout and sends clicks on seven of them to
 * the activity's single onViewClicked(View) handler. The constructor looks up each required view
 * under a root view, stores it in the matching activity field, and attaches a debouncing click
 * listener where a handler exists. The clickable views are also kept here so that unbind() can
 * detach their listeners. unbind() reverses all of this and may run only once per binding.
 */
package com.obvalia.cad.mvp.ui.activity.finance;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obvalia.cad.R;
import com.obvalia.cad.custom.TitleBar;

public class FinanceSetActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(), which makes this field the guard against a second unbind.
   */
  private FinanceSetActivity target;

  /**
   * This field and the other *View fields below hold the clickable views only so that unbind() can
   * remove their listeners. The activity's own fields are cleared separately.
   */
  private View fsLimitView;

  private View fsProjectView;

  private View fsLogView;

  private View fsStreamerView;

  private View fsShareView;

  private View fsMoreView;

  private View fsTransferView;

  public FinanceSetActivity_ViewBinding(FinanceSetActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's layout must already be
    // set when this runs. Otherwise the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  public FinanceSetActivity_ViewBinding(final FinanceSetActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is missing under the root or the view has the wrong type.
    // The quoted description appears only in that error message.
    target.fsNum = Utils.findRequiredViewAsType(source, R.id.fs_num, "field 'fsNum'", AppCompatTextView.class);
    target.fsRecycler = Utils.findRequiredViewAsType(source, R.id.fs_recycler, "field 'fsRecycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.fs_limit, "field 'fsLimit' and method 'onViewClicked'");
    target.fsLimit = Utils.castView(view, R.id.fs_limit, "field 'fsLimit'", LinearLayout.class);
    fsLimitView = view;
    // ButterKnife's debouncing listener shares one enabled flag across all its instances. A second
    // tap on any bound view before that flag resets is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view in this binding calls the same handler, so onViewClicked must
        // branch on the id of the view it receives.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fs_project, "field 'fsProject' and method 'onViewClicked'");
    target.fsProject = Utils.castView(view, R.id.fs_project, "field 'fsProject'", LinearLayout.class);
    fsProjectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fs_log, "field 'fsLog' and method 'onViewClicked'");
    target.fsLog = Utils.castView(view, R.id.fs_log, "field 'fsLog'", LinearLayout.class);
    fsLogView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fs_streamer, "field 'fsStreamer' and method 'onViewClicked'");
    target.fsStreamer = Utils.castView(view, R.id.fs_streamer, "field 'fsStreamer'", LinearLayout.class);
    fsStreamerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fs_share, "field 'fsShare' and method 'onViewClicked'");
    target.fsShare = Utils.castView(view, R.id.fs_share, "field 'fsShare'", LinearLayout.class);
    fsShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fs_more, "field 'fsMore' and method 'onViewClicked'");
    target.fsMore = Utils.castView(view, R.id.fs_more, "field 'fsMore'", AppCompatTextView.class);
    fsMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The title bar is bound as a field only and gets no click listener.
    target.fsTitle = Utils.findRequiredViewAsType(source, R.id.fs_title, "field 'fsTitle'", TitleBar.class);
    // fs_transfer has no activity field. Its view is kept only in fsTransferView so that its
    // listener can still be removed.
    view = Utils.findRequiredView(source, R.id.fs_transfer, "method 'onViewClicked'");
    fsTransferView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FinanceSetActivity target = this.target;
    // A second call to unbind() throws IllegalStateException instead of clearing the bindings
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields drops its references to the view tree once the binding is
    // released.
    target.fsNum = null;
    target.fsRecycler = null;
    target.fsLimit = null;
    target.fsProject = null;
    target.fsLog = null;
    target.fsStreamer = null;
    target.fsShare = null;
    target.fsMore = null;
    target.fsTitle = null;

    // Relies on the constructor having finished, because each of these saved views is dereferenced
    // without a null check.
    fsLimitView.setOnClickListener(null);
    fsLimitView = null;
    fsProjectView.setOnClickListener(null);
    fsProjectView = null;
    fsLogView.setOnClickListener(null);
    fsLogView = null;
    fsStreamerView.setOnClickListener(null);
    fsStreamerView = null;
    fsShareView.setOnClickListener(null);
    fsShareView = null;
    fsMoreView.setOnClickListener(null);
    fsMoreView = null;
    fsTransferView.setOnClickListener(null);
    fsTransferView = null;
  }
}
