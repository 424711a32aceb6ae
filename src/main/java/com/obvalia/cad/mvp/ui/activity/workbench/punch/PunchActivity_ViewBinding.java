/*
 * Looks up the title bar and the navigation bar by id with Utils.findRequiredViewAsType, which
 * fails with the quoted field name if a view is missing or mistyped. unbind can run only once.
 */
package com.obvalia.cad.mvp.ui.activity.workbench.punch;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obvalia.cad.R;
import com.obvalia.cad.custom.TitleBar;
import com.obvalia.cad.custom.navigation.EasyNavigationBar;

/**
 * Binds PunchActivity's fields to views by id;
 * unbind undoes all of it.
 */
public class PunchActivity_ViewBinding implements Unbinder {
  private PunchActivity target;

  public PunchActivity_ViewBinding(PunchActivity target) {
    // Uses the window's decor view as the root for both lookups.
    this(target, target.getWindow().getDecorView());
  }

  public PunchActivity_ViewBinding(final PunchActivity target, View source) {
    this.target = target;

    target.punchTitle = Utils.findRequiredViewAsType(source, R.id.punch_title, "field 'punchTitle'", TitleBar.class);
    target.punchNav = Utils.findRequiredViewAsType(source, R.id.punch_nav, "field 'punchNav'", EasyNavigationBar.class);
  }

  @Override
  public void unbind() {
    PunchActivity target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.punchTitle = null;
    target.punchNav = null;
  }
}
