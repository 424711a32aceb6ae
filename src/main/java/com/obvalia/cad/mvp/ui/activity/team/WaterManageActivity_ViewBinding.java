/*
 * Binds WaterManageActivity's views by id. The two switches and the recycler are looked up and
 * cast into the activity's fields, and the back view gets a debounced click listener that calls
 * the activity's onClick. The one-argument constructor searches from the window's decor view.
 * unbind clears those fields and the listener so the binding no longer references the activity;
 * calling it a second time throws IllegalStateException.
 */
package com.obvalia.cad.mvp.ui.activity.team;

import android.view.View;
import android.widget.Switch;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obvalia.cad.R;

public class WaterManageActivity_ViewBinding implements Unbinder {
  private WaterManageActivity target;

  /**
   * Kept so that unbind can remove the listener set on it.
   */
  private View wmBackView;

  @UiThread
  public WaterManageActivity_ViewBinding(WaterManageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WaterManageActivity_ViewBinding(final WaterManageActivity target, View source) {
    this.target = target;

    target.wmSwitch1 = Utils.findRequiredViewAsType(source, R.id.wm_switch1, "field 'wmSwitch1'", Switch.class);
    target.wmSwitch2 = Utils.findRequiredViewAsType(source, R.id.wm_switch2, "field 'wmSwitch2'", Switch.class);
    target.wmRecycler = Utils.findRequiredViewAsType(source, R.id.wm_recycler, "field 'wmRecycler'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.wm_back, "method 'onClick'");
    wmBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    WaterManageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so any later unbind call fails at the null check above.
    this.target = null;

    target.wmSwitch1 = null;
    target.wmSwitch2 = null;
    target.wmRecycler = null;

    wmBackView.setOnClickListener(null);
    wmBackView = null;
  }
}
