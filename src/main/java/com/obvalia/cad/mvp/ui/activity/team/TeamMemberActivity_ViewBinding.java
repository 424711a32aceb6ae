/*
 * Looks up two views under the given root, stores the invite view in target.menu, and sends clicks
 * on both views to target.onClick. It keeps its own references to both views, so unbind can later
 * remove their listeners.
 */
package com.obvalia.cad.mvp.ui.activity.team;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obvalia.cad.R;

/**
 * Binds TeamMemberActivity's fields and click handlers to views by id;
 * unbind undoes all of it.
 */
public class TeamMemberActivity_ViewBinding implements Unbinder {
  private TeamMemberActivity target;

  private View menuView;

  private View tmBackView;

  public TeamMemberActivity_ViewBinding(TeamMemberActivity target) {
    // With no root given, the window's decor view is used, so the ids are searched in the whole
    // window.
    this(target, target.getWindow().getDecorView());
  }

  public TeamMemberActivity_ViewBinding(final TeamMemberActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not found, and the description string names the field
    // and method in that error.
    view = Utils.findRequiredView(source, R.id.tm_invite, "field 'menu' and method 'onClick'");
    target.menu = Utils.castView(view, R.id.tm_invite, "field 'menu'", TextView.class);
    menuView = view;
    // The debouncing listener holds back rapid repeated clicks, so a double tap does not run
    // onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tm_back, "method 'onClick'");
    tmBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TeamMemberActivity target = this.target;
    // target is cleared right after this check, so a second unbind throws instead of clearing the
    // bindings again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.menu = null;

    menuView.setOnClickListener(null);
    menuView = null;
    tmBackView.setOnClickListener(null);
    tmBackView = null;
  }
}
