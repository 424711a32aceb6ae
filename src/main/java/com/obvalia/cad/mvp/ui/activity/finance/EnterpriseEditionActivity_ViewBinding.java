/*
 * Connects EnterpriseEditionActivity to its layout. Each id is looked up in a source view, cast to
 * the field's type and stored on the activity, and clickable ids get a debouncing listener that
 * forwards to target.onClick. References to every clickable view are kept here so that unbind can
 * detach their listeners. Binding needs the layout in place, since a missing id throws. unbind
 * nulls the activity's fields and this binding's own references, and may be called only once.
 */
package com.obvalia.cad.mvp.ui.activity.finance;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obvalia.cad.R;
import com.obvalia.cad.custom.NiceImageView;

public class EnterpriseEditionActivity_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind; a null value marks the binding as already released.
   */
  private EnterpriseEditionActivity target;

  /**
   * Clickable views are held here as well as on the activity because unbind needs them to remove
   * listeners, and the settings view has no field on the activity at all.
   */
  private View eeBackView;

  private View eeNameView;

  private View eeVipView;

  private View eeBuyView;

  private View eeCreateView;

  private View eeAboutView;

  private View eeAgreementView;

  private View eeCustomView;

  private View eeLogoutView;

  private View eeSwitchView;

  private View settingView;

  public EnterpriseEditionActivity_ViewBinding(EnterpriseEditionActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  public EnterpriseEditionActivity_ViewBinding(final EnterpriseEditionActivity target,
      View source) {
    this.target = target;

    View view;
    // The description string names the field and method, and it appears in the exception
    // ButterKnife throws when the id is absent.
    view = Utils.findRequiredView(source, R.id.ee_back, "field 'eeBack' and method 'onClick'");
    target.eeBack = Utils.castView(view, R.id.ee_back, "field 'eeBack'", AppCompatImageView.class);
    eeBackView = view;
    // Each listener passes the clicked view so onClick can switch on its id;
    // DebouncingOnClickListener suppresses rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ee_name, "field 'eeName' and method 'onClick'");
    // eeName is declared as a plain View, so it is stored without a cast.
    target.eeName = view;
    eeNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Non-clickable views are found and cast in one step, and this binding keeps no reference to
    // them.
    target.eeDate = Utils.findRequiredViewAsType(source, R.id.ee_date, "field 'eeDate'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.ee_vip, "field 'eeVip' and method 'onClick'");
    target.eeVip = Utils.castView(view, R.id.ee_vip, "field 'eeVip'", AppCompatTextView.class);
    eeVipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.eeLl = Utils.findRequiredViewAsType(source, R.id.ee_ll, "field 'eeLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ee_buy, "field 'eeBuy' and method 'onClick'");
    target.eeBuy = Utils.castView(view, R.id.ee_buy, "field 'eeBuy'", AppCompatTextView.class);
    eeBuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.eeNum = Utils.findRequiredViewAsType(source, R.id.ee_num, "field 'eeNum'", AppCompatTextView.class);
    target.eeRecycler = Utils.findRequiredViewAsType(source, R.id.ee_recycler, "field 'eeRecycler'", RecyclerView.class);
    target.eeMore = Utils.findRequiredViewAsType(source, R.id.ee_more, "field 'eeMore'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.ee_create, "field 'eeCreate' and method 'onClick'");
    target.eeCreate = Utils.castView(view, R.id.ee_create, "field 'eeCreate'", LinearLayout.class);
    eeCreateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvItem1 = Utils.findRequiredViewAsType(source, R.id.tvItem1, "field 'tvItem1'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.ee_about, "field 'eeAbout' and method 'onClick'");
    target.eeAbout = Utils.castView(view, R.id.ee_about, "field 'eeAbout'", LinearLayout.class);
    eeAboutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvItem2 = Utils.findRequiredViewAsType(source, R.id.tvItem2, "field 'tvItem2'", AppCompatTextView.class);
    target.privateItem = Utils.findRequiredViewAsType(source, R.id.privateItem, "field 'privateItem'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.ee_agreement, "field 'eeAgreement' and method 'onClick'");
    target.eeAgreement = Utils.castView(view, R.id.ee_agreement, "field 'eeAgreement'", LinearLayout.class);
    eeAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.msPrivate = Utils.findRequiredViewAsType(source, R.id.ms_private, "field 'msPrivate'", LinearLayout.class);
    target.tvItem3 = Utils.findRequiredViewAsType(source, R.id.tvItem3, "field 'tvItem3'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.ee_custom, "field 'eeCustom' and method 'onClick'");
    target.eeCustom = Utils.castView(view, R.id.ee_custom, "field 'eeCustom'", LinearLayout.class);
    eeCustomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ee_logout, "field 'eeLogout' and method 'onClick'");
    target.eeLogout = Utils.castView(view, R.id.ee_logout, "field 'eeLogout'", LinearLayout.class);
    eeLogoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ee_switch, "field 'eeSwitch' and method 'onClick'");
    target.eeSwitch = Utils.castView(view, R.id.ee_switch, "field 'eeSwitch'", AppCompatTextView.class);
    eeSwitchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tvNickName, "field 'tvNickName'", AppCompatTextView.class);
    target.peAvatar = Utils.findRequiredViewAsType(source, R.id.pe_avatar, "field 'peAvatar'", NiceImageView.class);
    // Only the click method is bound for the settings id; the view is kept solely so unbind can
    // remove its listener.
    view = Utils.findRequiredView(source, R.id.setting, "method 'onClick'");
    settingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EnterpriseEditionActivity target = this.target;
    // A second unbind call throws here instead of failing later on null references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's fields releases its references to the bound views.
    target.eeBack = null;
    target.eeName = null;
    target.eeDate = null;
    target.eeVip = null;
    target.eeLl = null;
    target.eeBuy = null;
    target.eeNum = null;
    target.eeRecycler = null;
    target.eeMore = null;
    target.eeCreate = null;
    target.tvItem1 = null;
    target.eeAbout = null;
    target.tvItem2 = null;
    target.privateItem = null;
    target.eeAgreement = null;
    target.msPrivate = null;
    target.tvItem3 = null;
    target.eeCustom = null;
    target.eeLogout = null;
    target.eeSwitch = null;
    target.tvNickName = null;
    target.peAvatar = null;

    // Listeners are removed before the references are dropped, since once nulled these views could
    // no longer be reached here.
    eeBackView.setOnClickListener(null);
    eeBackView = null;
    eeNameView.setOnClickListener(null);
    eeNameView = null;
    eeVipView.setOnClickListener(null);
    eeVipView = null;
    eeBuyView.setOnClickListener(null);
    eeBuyView = null;
    eeCreateView.setOnClickListener(null);
    eeCreateView = null;
    eeAboutView.setOnClickListener(null);
    eeAboutView = null;
    eeAgreementView.setOnClickListener(null);
    eeAgreementView = null;
    eeCustomView.setOnClickListener(null);
    eeCustomView = null;
    eeLogoutView.setOnClickListener(null);
    eeLogoutView = null;
    eeSwitchView.setOnClickListener(null);
    eeSwitchView = null;
    settingView.setOnClickListener(null);
    settingView = null;
  }
}
