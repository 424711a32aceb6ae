/*
 * Binds BuckleActivity's title bar and list from its layout, using the window's decor view when no
 * root is given. unbind clears both fields, and a second unbind call throws.
 */
package com.obvalia.cad.mvp.ui.activity.finance;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obvalia.cad.R;
import com.obvalia.cad.custom.TitleBar;

public class BuckleActivity_ViewBinding implements Unbinder {
  private BuckleActivity target;

  @UiThread
  public BuckleActivity_ViewBinding(BuckleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BuckleActivity_ViewBinding(BuckleActivity target, View source) {
    this.target = target;

    // Both lookups are required. A missing id or a view of the wrong type throws, and the quoted
    // field name appears in the error.
    target.buckleTitle = Utils.findRequiredViewAsType(source, R.id.buckle_title, "field 'buckleTitle'", TitleBar.class);
    target.buckleRecycler = Utils.findRequiredViewAsType(source, R.id.buckle_recycler, "field 'buckleRecycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BuckleActivity target = this.target;
    // Prevents a repeated unbind. The second call fails before any field is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.buckleTitle = null;
    target.buckleRecycler = null;
  }
}
