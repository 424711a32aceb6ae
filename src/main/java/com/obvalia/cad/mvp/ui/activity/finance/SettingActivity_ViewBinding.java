/*
 * Connects SettingActivity's pushItem switch to its view and routes taps on ee_back to onClick.
 * unbind undoes both and throws if it is called a second time.
 */
package com.obvalia.cad.mvp.ui.activity.finance;

import android.view.View;
import android.widget.Switch;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obvalia.cad.R;

/**
 * Binds SettingActivity's fields and click handlers to views by id;
 * unbind undoes all of it.
 */
public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  private View eeBackView;

  public SettingActivity_ViewBinding(SettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // The switch is only found and cast; no listener is attached to it here.
    target.pushItem = Utils.findRequiredViewAsType(source, R.id.pushItem, "field 'pushItem'", Switch.class);
    // ee_back has no field in the activity. Only its listener is set, and the view is kept in
    // eeBackView so unbind can remove that listener.
    view = Utils.findRequiredView(source, R.id.ee_back, "method 'onClick'");
    eeBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pushItem = null;

    eeBackView.setOnClickListener(null);
    eeBackView = null;
  }
}
