/*
 * Connects PunchTeamDetailActivity's fields and click handling to the views under a root view. The
 * constructor looks up each required id and writes the typed views into the target's fields. Six
 * clickable views get a debouncing listener, and every one of them forwards the click to
 * target.onClick. unbind clears the target's fields, detaches those six listeners and drops every
 * reference. It can run only once per binding.
 */
package com.obvalia.cad.mvp.ui.activity.workbench.punch;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obvalia.cad.R;
import com.obvalia.cad.custom.TitleBar;

/**
 * Binds PunchTeamDetailActivity's fields and click handlers to views by id;
 * unbind undoes all of it.
 */
public class PunchTeamDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind. A second unbind sees null and throws.
   */
  private PunchTeamDetailActivity target;

  /**
   * The clicked views are kept so that unbind can remove their listeners. The three
   * agree/reject/cancel views have no field on the target, so these are their only references.
   */
  private View btnProjectView;

  private View btnPunchView;

  private View btnStatusView;

  private View ptdAgreeView;

  private View ptdRejectView;

  private View ptdCancelView;

  public PunchTeamDetailActivity_ViewBinding(PunchTeamDetailActivity target) {
    // Uses the window's decor view as the root, so the activity's content must already be set when
    // this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public PunchTeamDetailActivity_ViewBinding(final PunchTeamDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description when the id is not present. A layout
    // without btnProject stops binding here.
    view = Utils.findRequiredView(source, R.id.btnProject, "field 'btnProject' and method 'onClick'");
    target.btnProject = Utils.castView(view, R.id.btnProject, "field 'btnProject'", LinearLayout.class);
    btnProjectView = view;
    // DebouncingOnClickListener drops a repeated click that arrives before the earlier one has
    // been handled. Only then does it forward the click to onClick, which receives the clicked
    // view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvProject = Utils.findRequiredViewAsType(source, R.id.tvProject, "field 'tvProject'", TextView.class);
    target.tvPunch = Utils.findRequiredViewAsType(source, R.id.tvPunch, "field 'tvPunch'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.btnPunch, "field 'btnPunch' and method 'onClick'");
    target.btnPunch = Utils.castView(view, R.id.btnPunch, "field 'btnPunch'", LinearLayout.class);
    btnPunchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnStatus, "field 'btnStatus' and method 'onClick'");
    target.btnStatus = Utils.castView(view, R.id.btnStatus, "field 'btnStatus'", LinearLayout.class);
    btnStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Plain fields with no click handling are looked up and cast to the stated type in one step.
    target.dataView = Utils.findRequiredViewAsType(source, R.id.dataView, "field 'dataView'", RecyclerView.class);
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", LinearLayout.class);
    target.ptdLl = Utils.findRequiredViewAsType(source, R.id.ptd_ll, "field 'ptdLl'", LinearLayout.class);
    target.topView = Utils.findRequiredViewAsType(source, R.id.work_main_top, "field 'topView'", TitleBar.class);
    // Agree, reject and cancel are bound for clicks only, and the target gets no field for them.
    view = Utils.findRequiredView(source, R.id.ptd_agree, "method 'onClick'");
    ptdAgreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ptd_reject, "method 'onClick'");
    ptdRejectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ptd_cancel, "method 'onClick'");
    ptdCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PunchTeamDetailActivity target = this.target;
    // A binding can be undone only once. A second call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so a repeated call fails at the check above.
    this.target = null;

    target.btnProject = null;
    target.tvProject = null;
    target.tvPunch = null;
    target.btnPunch = null;
    target.tvStatus = null;
    target.btnStatus = null;
    target.dataView = null;
    target.tv = null;
    target.ptdLl = null;
    target.topView = null;

    // Each listener captures the activity, so removing it stops the views from keeping the
    // activity in memory.
    btnProjectView.setOnClickListener(null);
    btnProjectView = null;
    btnPunchView.setOnClickListener(null);
    btnPunchView = null;
    btnStatusView.setOnClickListener(null);
    btnStatusView = null;
    ptdAgreeView.setOnClickListener(null);
    ptdAgreeView = null;
    ptdRejectView.setOnClickListener(null);
    ptdRejectView = null;
    ptdCancelView.setOnClickListener(null);
    ptdCancelView = null;
  }
}
