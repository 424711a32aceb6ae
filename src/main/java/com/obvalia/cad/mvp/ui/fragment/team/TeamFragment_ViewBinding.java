/*
 * Wires the TeamFragment's layout to its fields and click handler in the ButterKnife style. The
 * constructor looks up each view in the inflated source and stores it on the target fragment. For
 * clickable views it also keeps its own reference and installs a debounced listener. Every
 * listener calls the same target.onClick(View), so that method must branch on the view id. unbind
 * reverses the work and may run only once.
 */
package com.obvalia.cad.mvp.ui.fragment.team;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obvalia.cad.R;
import com.obvalia.cad.custom.NiceImageView;

public class TeamFragment_ViewBinding implements Unbinder {
  private TeamFragment target;

  /**
   * Each of these fields holds a view that got a click listener in the constructor, so unbind can
   * remove that listener later; the names are used as they stand.
   */
  private View view7f0a03b2;

  private View view7f0a03b1;

  private View view7f0a03af;

  private View view7f0a03b3;

  private View view7f0a0332;

  private View view7f0a08fb;

  private View view7f0a03ae;

  private View view7f0a03b0;

  private View view7f0a0655;

  private View view7f0a0a91;

  private View view7f0a03f8;

  private View view7f0a0a65;

  /**
   * The source must contain every id looked up below, because ButterKnife's findRequiredView
   * throws IllegalStateException with the given description when a view is missing, and castView
   * throws when the view has the wrong type.
   */
  public TeamFragment_ViewBinding(final TeamFragment target, View source) {
    this.target = target;

    View view;
    target.fgTeamAvatar = Utils.findRequiredViewAsType(source, R.id.fg_team_avatar, "field 'fgTeamAvatar'", NiceImageView.class);
    // This view is both a field and a click target, so it is found once and then cast, and the
    // same instance is used for the field, the kept reference and the listener.
    view = Utils.findRequiredView(source, R.id.fg_team_name, "field 'fgTeamName' and method 'onClick'");
    target.fgTeamName = Utils.castView(view, R.id.fg_team_name, "field 'fgTeamName'", AppCompatTextView.class);
    view7f0a03b2 = view;
    // DebouncingOnClickListener drops a second click that arrives before the first click's reset
    // is posted, so a quick double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fg_team_member, "field 'fgTeamMember' and method 'onClick'");
    target.fgTeamMember = Utils.castView(view, R.id.fg_team_member, "field 'fgTeamMember'", AppCompatTextView.class);
    view7f0a03b1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fg_team_date, "field 'fgTeamDate' and method 'onClick'");
    target.fgTeamDate = Utils.castView(view, R.id.fg_team_date, "field 'fgTeamDate'", AppCompatTextView.class);
    view7f0a03af = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fg_team_nick, "field 'fgTeamNick' and method 'onClick'");
    target.fgTeamNick = Utils.castView(view, R.id.fg_team_nick, "field 'fgTeamNick'", AppCompatTextView.class);
    view7f0a03b3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fg_project, "field 'fg_project' and method 'onClick'");
    target.fg_project = Utils.castView(view, R.id.fg_project, "field 'fg_project'", AppCompatTextView.class);
    view7f0a0332 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.fgTeamRecycler = Utils.findRequiredViewAsType(source, R.id.fg_team_recycler, "field 'fgTeamRecycler'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // clCommentEdit is stored as a plain View with no cast, so any view type under that id is
    // accepted.
    target.clCommentEdit = Utils.findRequiredView(source, R.id.clCommentEdit, "field 'clCommentEdit'");
    target.etComment = Utils.findRequiredViewAsType(source, R.id.etComment, "field 'etComment'", EditText.class);
    target.mainView = Utils.findRequiredViewAsType(source, R.id.mainView, "field 'mainView'", LinearLayout.class);
    target.llTop = Utils.findRequiredViewAsType(source, R.id.llTop, "field 'llTop'", LinearLayout.class);
    // rootView is both a field and a click target, so taps on the root also reach onClick, where
    // the rootView id must be handled.
    view = Utils.findRequiredView(source, R.id.rootView, "field 'rootView' and method 'onClick'");
    target.rootView = view;
    view7f0a08fb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // From here on, views such as create, join, comment cancel, send, camera and clear are bound
    // only for clicks; the target gets no field for them, so they can be reached only through
    // onClick's View argument.
    view = Utils.findRequiredView(source, R.id.fg_team_create, "method 'onClick'");
    view7f0a03ae = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fg_team_join, "method 'onClick'");
    view7f0a03b0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivCommentCancel, "method 'onClick'");
    view7f0a0655 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSendComment, "method 'onClick'");
    view7f0a0a91 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.flCamera, "method 'onClick'");
    view7f0a03f8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvClear, "method 'onClick'");
    view7f0a0a65 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TeamFragment target = this.target;
    // A second unbind call throws instead of running again, because target is already null after
    // the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the views are released, so a later call hits the guard above even
    // if a step below throws.
    this.target = null;

    target.fgTeamAvatar = null;
    target.fgTeamName = null;
    target.fgTeamMember = null;
    target.fgTeamDate = null;
    target.fgTeamNick = null;
    target.fg_project = null;
    target.fgTeamRecycler = null;
    target.refreshLayout = null;
    target.clCommentEdit = null;
    target.etComment = null;
    target.mainView = null;
    target.llTop = null;
    target.rootView = null;

    // Removing each listener drops the anonymous listener, which captured the fragment, so the
    // views no longer hold the fragment after unbind.
    view7f0a03b2.setOnClickListener(null);
    view7f0a03b2 = null;
    view7f0a03b1.setOnClickListener(null);
    view7f0a03b1 = null;
    view7f0a03af.setOnClickListener(null);
    view7f0a03af = null;
    view7f0a03b3.setOnClickListener(null);
    view7f0a03b3 = null;
    view7f0a0332.setOnClickListener(null);
    view7f0a0332 = null;
    view7f0a08fb.setOnClickListener(null);
    view7f0a08fb = null;
    view7f0a03ae.setOnClickListener(null);
    view7f0a03ae = null;
    view7f0a03b0.setOnClickListener(null);
    view7f0a03b0 = null;
    view7f0a0655.setOnClickListener(null);
    view7f0a0655 = null;
    view7f0a0a91.setOnClickListener(null);
    view7f0a0a91 = null;
    view7f0a03f8.setOnClickListener(null);
    view7f0a03f8 = null;
    view7f0a0a65.setOnClickListener(null);
    view7f0a0a65 = null;
  }
}
