/*
 * Binds AccountActivity's fifteen text views and one image view from its layout, and clears them
 * again. The one-argument constructor uses the window's decor view as the root and passes it to
 * the two-argument constructor, which does all the lookups. unbind sets every bound field to null.
 * It first clears its own target reference, so a second unbind call throws.
 */
package com.obvalia.cad.mvp.ui.activity.finance;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obvalia.cad.R;

public class AccountActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind. A null value means the bindings are already cleared.
   */
  private AccountActivity target;

  @UiThread
  public AccountActivity_ViewBinding(AccountActivity target) {
    // The decor view is the root of the whole window, so it can find any id in the content view.
    // This means setContentView must have run before this constructor.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccountActivity_ViewBinding(AccountActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is the wrong type. The quoted
    // string names the field in that error.
    target.financeName1 = Utils.findRequiredViewAsType(source, R.id.finance_name1, "field 'financeName1'", AppCompatTextView.class);
    target.accountMoney1 = Utils.findRequiredViewAsType(source, R.id.account_money1, "field 'accountMoney1'", AppCompatTextView.class);
    target.financeName2 = Utils.findRequiredViewAsType(source, R.id.finance_name2, "field 'financeName2'", AppCompatTextView.class);
    target.accountMoney2 = Utils.findRequiredViewAsType(source, R.id.account_money2, "field 'accountMoney2'", AppCompatTextView.class);
    target.financeName3 = Utils.findRequiredViewAsType(source, R.id.finance_name3, "field 'financeName3'", AppCompatTextView.class);
    target.accountMoney3 = Utils.findRequiredViewAsType(source, R.id.account_money3, "field 'accountMoney3'", AppCompatTextView.class);
    target.accountMoney4 = Utils.findRequiredViewAsType(source, R.id.account_money4, "field 'accountMoney4'", AppCompatTextView.class);
    target.accountMoney5 = Utils.findRequiredViewAsType(source, R.id.account_money5, "field 'accountMoney5'", AppCompatTextView.class);
    target.accountMoney6 = Utils.findRequiredViewAsType(source, R.id.account_money6, "field 'accountMoney6'", AppCompatTextView.class);
    target.accountMoney7 = Utils.findRequiredViewAsType(source, R.id.account_money7, "field 'accountMoney7'", AppCompatTextView.class);
    target.accountMoney8 = Utils.findRequiredViewAsType(source, R.id.account_money8, "field 'accountMoney8'", AppCompatTextView.class);
    target.accountMoney9 = Utils.findRequiredViewAsType(source, R.id.account_money9, "field 'accountMoney9'", AppCompatTextView.class);
    target.accountMoney10 = Utils.findRequiredViewAsType(source, R.id.account_money10, "field 'accountMoney10'", AppCompatTextView.class);
    target.accountMoney11 = Utils.findRequiredViewAsType(source, R.id.account_money11, "field 'accountMoney11'", AppCompatTextView.class);
    target.accountMoney12 = Utils.findRequiredViewAsType(source, R.id.account_money12, "field 'accountMoney12'", AppCompatTextView.class);
    // This is the only lookup that expects an AppCompatImageView rather than a text view.
    target.accountBg = Utils.findRequiredViewAsType(source, R.id.account_bg, "field 'accountBg'", AppCompatImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountActivity target = this.target;
    // This makes unbind one-shot. The second call fails here before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the fields to null drops the activity's references to the views, so they can be
    // garbage collected once the window goes away.
    target.financeName1 = null;
    target.accountMoney1 = null;
    target.financeName2 = null;
    target.accountMoney2 = null;
    target.financeName3 = null;
    target.accountMoney3 = null;
    target.accountMoney4 = null;
    target.accountMoney5 = null;
    target.accountMoney6 = null;
    target.accountMoney7 = null;
    target.accountMoney8 = null;
    target.accountMoney9 = null;
    target.accountMoney10 = null;
    target.accountMoney11 = null;
    target.accountMoney12 = null;
    target.accountBg = null;
  }
}
