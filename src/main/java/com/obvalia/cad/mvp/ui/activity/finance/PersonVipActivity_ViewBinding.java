/*
 * Connects PersonVipActivity's annotated fields to views in its layout, looking each up by id and
 * casting it to the field's declared type. Each of the seven views in the activity's @OnClick list
 * gets a debouncing listener that forwards to target.onClick. References to those seven views are
 * kept so unbind can detach their listeners. unbind clears every bound field on the activity and
 * may run only once.
 */
package com.obvalia.cad.mvp.ui.activity.finance;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obvalia.cad.R;
import com.obvalia.cad.custom.NiceImageView;

public class PersonVipActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which is how a second unbind is detected.
   */
  private PersonVipActivity target;

  /**
   * This and the six View fields below are kept only so unbind can detach their click listeners.
   */
  private View pvBackView;

  private View pvLeftView;

  private View pvRightView;

  private View pvShareView;

  private View pvDetailView;

  private View pvMethodView;

  private View pvPayView;

  /**
   * Uses the window's decor view as the root, so the content view must already be set, or the
   * required lookups throw.
   */
  public PersonVipActivity_ViewBinding(PersonVipActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Clickable views use findRequiredView and then castView, so one lookup both fills the field and
   * gets the listener. Other views use findRequiredViewAsType. A missing id or wrong type throws,
   * and the quoted text names the field in the message.
   */
  public PersonVipActivity_ViewBinding(final PersonVipActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.pv_back, "field 'pvBack' and method 'onClick'");
    target.pvBack = Utils.castView(view, R.id.pv_back, "field 'pvBack'", AppCompatImageView.class);
    pvBackView = view;
    // A DebouncingOnClickListener drops taps that arrive too soon after a handled one, so a quick
    // double tap on back or pay runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.pvType = Utils.findRequiredViewAsType(source, R.id.pv_type, "field 'pvType'", AppCompatTextView.class);
    target.pvAvatar = Utils.findRequiredViewAsType(source, R.id.pv_avatar, "field 'pvAvatar'", NiceImageView.class);
    target.pvName = Utils.findRequiredViewAsType(source, R.id.pv_name, "field 'pvName'", AppCompatTextView.class);
    target.pvBuy = Utils.findRequiredViewAsType(source, R.id.pv_buy, "field 'pvBuy'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.pv_left, "field 'pvLeft' and method 'onClick'");
    target.pvLeft = Utils.castView(view, R.id.pv_left, "field 'pvLeft'", AppCompatImageView.class);
    pvLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.pvPager = Utils.findRequiredViewAsType(source, R.id.pv_pager, "field 'pvPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.pv_right, "field 'pvRight' and method 'onClick'");
    target.pvRight = Utils.castView(view, R.id.pv_right, "field 'pvRight'", AppCompatImageView.class);
    pvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pv_share, "field 'pvShare' and method 'onClick'");
    target.pvShare = Utils.castView(view, R.id.pv_share, "field 'pvShare'", LinearLayout.class);
    pvShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.pvRecycler = Utils.findRequiredViewAsType(source, R.id.pv_recycler, "field 'pvRecycler'", RecyclerView.class);
    target.pvMoney = Utils.findRequiredViewAsType(source, R.id.pv_money, "field 'pvMoney'", AppCompatTextView.class);
    target.pvDiscount = Utils.findRequiredViewAsType(source, R.id.pv_discount, "field 'pvDiscount'", AppCompatTextView.class);
    target.pvCheck = Utils.findRequiredViewAsType(source, R.id.pv_check, "field 'pvCheck'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.pv_detail, "field 'pvDetail' and method 'onClick'");
    target.pvDetail = Utils.castView(view, R.id.pv_detail, "field 'pvDetail'", AppCompatTextView.class);
    pvDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pv_method, "field 'pvMethod' and method 'onClick'");
    target.pvMethod = Utils.castView(view, R.id.pv_method, "field 'pvMethod'", AppCompatTextView.class);
    pvMethodView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pv_pay, "field 'pvPay' and method 'onClick'");
    target.pvPay = Utils.castView(view, R.id.pv_pay, "field 'pvPay'", AppCompatTextView.class);
    pvPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound last; read by setVipInfoView to show or hide the VIP icon.
    target.iconVip = Utils.findRequiredViewAsType(source, R.id.icon_vip, "field 'iconVip'", ImageView.class);
  }

  /**
   * Throws IllegalStateException if already cleared. It clears target first, then nulls every
   * field on the activity, then detaches the listeners.
   */
  @Override
  public void unbind() {
    PersonVipActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pvBack = null;
    target.pvType = null;
    target.pvAvatar = null;
    target.pvName = null;
    target.pvBuy = null;
    target.pvLeft = null;
    target.pvPager = null;
    target.pvRight = null;
    target.pvShare = null;
    target.pvRecycler = null;
    target.pvMoney = null;
    target.pvDiscount = null;
    target.pvCheck = null;
    target.pvDetail = null;
    target.pvMethod = null;
    target.pvPay = null;
    target.iconVip = null;

    // Removing the listeners drops the views' references to the anonymous listeners, which hold
    // the activity.
    pvBackView.setOnClickListener(null);
    pvBackView = null;
    pvLeftView.setOnClickListener(null);
    pvLeftView = null;
    pvRightView.setOnClickListener(null);
    pvRightView = null;
    pvShareView.setOnClickListener(null);
    pvShareView = null;
    pvDetailView.setOnClickListener(null);
    pvDetailView = null;
    pvMethodView.setOnClickListener(null);
    pvMethodView = null;
    pvPayView.setOnClickListener(null);
    pvPayView = null;
  }
}
