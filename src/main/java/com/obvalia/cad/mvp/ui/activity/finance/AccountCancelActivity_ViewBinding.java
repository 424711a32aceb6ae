/*
 * Hooks AccountCancelActivity's ac_del view to its onClick through a DebouncingOnClickListener,
 * which drops repeat taps that come in quick succession. unbind removes that listener and releases
 * the view. A second unbind call throws.
 */
package com.obvalia.cad.mvp.ui.activity.finance;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obvalia.cad.R;

public class AccountCancelActivity_ViewBinding implements Unbinder {
  private AccountCancelActivity target;

  /**
   * The view is kept only so that unbind can detach the listener from it.
   */
  private View acDel;

  @UiThread
  public AccountCancelActivity_ViewBinding(AccountCancelActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccountCancelActivity_ViewBinding(final AccountCancelActivity target, View source) {
    this.target = target;

    View view;
    // This throws if ac_del is missing from the layout. The string names the method in that error.
    view = Utils.findRequiredView(source, R.id.ac_del, "method 'onClick'");
    acDel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountCancelActivity target = this.target;
    // Allows only one unbind. Later calls fail before touching acDel.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    acDel.setOnClickListener(null);
    acDel = null;
  }
}
