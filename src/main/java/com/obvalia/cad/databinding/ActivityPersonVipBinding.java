/*
 * Holds typed references to the eighteen child views of the activity_person_vip layout, including
 * a ViewPager, a RecyclerView and a CheckBox. inflate builds the layout, optionally adds it to a
 * parent, and passes its root to bind. bind looks up each child by ID in a fixed order and returns
 * a binding only when all are present; otherwise it throws a NullPointerException that names the
 * first missing ID. Because of this check, every public field of a returned binding is non-null,
 * and getRoot returns the LinearLayout that bind received.
 */
package com.obvalia.cad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.obvalia.cad.R;
import com.obvalia.cad.custom.NiceImageView;

public final class ActivityPersonVipBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same object that was passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout eeLl;

  /**
   * Typed as a plain ImageView and CheckBox, unlike the AppCompat types used for most other
   * fields. The casts in bind therefore accept any subclass of these, but nothing narrower is
   * available through the field.
   */
  @NonNull
  public final ImageView iconVip;

  @NonNull
  public final NiceImageView pvAvatar;

  @NonNull
  public final AppCompatImageView pvBack;

  @NonNull
  public final AppCompatTextView pvBuy;

  @NonNull
  public final CheckBox pvCheck;

  @NonNull
  public final AppCompatTextView pvDetail;

  @NonNull
  public final AppCompatTextView pvDiscount;

  @NonNull
  public final AppCompatImageView pvLeft;

  @NonNull
  public final AppCompatTextView pvMethod;

  @NonNull
  public final AppCompatTextView pvMoney;

  @NonNull
  public final AppCompatTextView pvName;

  /**
   * No adapter is set on this pager or on the RecyclerView below, so they show no pages or items
   * until the code using the binding supplies them.
   */
  @NonNull
  public final ViewPager pvPager;

  @NonNull
  public final AppCompatTextView pvPay;

  @NonNull
  public final RecyclerView pvRecycler;

  @NonNull
  public final AppCompatImageView pvRight;

  @NonNull
  public final LinearLayout pvShare;

  @NonNull
  public final AppCompatTextView pvType;

  /**
   * Private, so bind is the only way to get an instance, and bind has already checked every
   * argument for null.
   */
  private ActivityPersonVipBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout eeLl,
      @NonNull ImageView iconVip, @NonNull NiceImageView pvAvatar,
      @NonNull AppCompatImageView pvBack, @NonNull AppCompatTextView pvBuy,
      @NonNull CheckBox pvCheck, @NonNull AppCompatTextView pvDetail,
      @NonNull AppCompatTextView pvDiscount, @NonNull AppCompatImageView pvLeft,
      @NonNull AppCompatTextView pvMethod, @NonNull AppCompatTextView pvMoney,
      @NonNull AppCompatTextView pvName, @NonNull ViewPager pvPager,
      @NonNull AppCompatTextView pvPay, @NonNull RecyclerView pvRecycler,
      @NonNull AppCompatImageView pvRight, @NonNull LinearLayout pvShare,
      @NonNull AppCompatTextView pvType) {
    this.rootView = rootView;
    this.eeLl = eeLl;
    this.iconVip = iconVip;
    this.pvAvatar = pvAvatar;
    this.pvBack = pvBack;
    this.pvBuy = pvBuy;
    this.pvCheck = pvCheck;
    this.pvDetail = pvDetail;
    this.pvDiscount = pvDiscount;
    this.pvLeft = pvLeft;
    this.pvMethod = pvMethod;
    this.pvMoney = pvMoney;
    this.pvName = pvName;
    this.pvPager = pvPager;
    this.pvPay = pvPay;
    this.pvRecycler = pvRecycler;
    this.pvRight = pvRight;
    this.pvShare = pvShare;
    this.pvType = pvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonVipBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root's layout_* attributes are not resolved against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching manually afterwards keeps root as the
    // inflated view, because inflate returns the parent when it attaches.
    View root = inflater.inflate(R.layout.activity_person_vip, parent, false);
    // attachToParent true with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so if a view is missing the exception is thrown with the
    // root already inside parent.
    return bind(root);
  }

  /**
   * findViewById searches rootView and all its descendants. Each assignment below casts to the
   * declared type, so a view found under the right ID but with another class throws
   * ClassCastException.
   */
  @NonNull
  public static ActivityPersonVipBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first so a missing view can be named in the exception.
    int id;
    // A break skips the return and leaves id on the lookup that failed. For example, a layout
    // without pv_check passes the five lookups before it, so the exception names R.id.pv_check;
    // only the first missing view is ever reported.
    missingId: {
      id = R.id.ee_ll;
      LinearLayout eeLl = rootView.findViewById(id);
      if (eeLl == null) {
        break missingId;
      }

      id = R.id.icon_vip;
      ImageView iconVip = rootView.findViewById(id);
      if (iconVip == null) {
        break missingId;
      }

      id = R.id.pv_avatar;
      NiceImageView pvAvatar = rootView.findViewById(id);
      if (pvAvatar == null) {
        break missingId;
      }

      id = R.id.pv_back;
      AppCompatImageView pvBack = rootView.findViewById(id);
      if (pvBack == null) {
        break missingId;
      }

      id = R.id.pv_buy;
      AppCompatTextView pvBuy = rootView.findViewById(id);
      if (pvBuy == null) {
        break missingId;
      }

      id = R.id.pv_check;
      CheckBox pvCheck = rootView.findViewById(id);
      if (pvCheck == null) {
        break missingId;
      }

      id = R.id.pv_detail;
      AppCompatTextView pvDetail = rootView.findViewById(id);
      if (pvDetail == null) {
        break missingId;
      }

      id = R.id.pv_discount;
      AppCompatTextView pvDiscount = rootView.findViewById(id);
      if (pvDiscount == null) {
        break missingId;
      }

      id = R.id.pv_left;
      AppCompatImageView pvLeft = rootView.findViewById(id);
      if (pvLeft == null) {
        break missingId;
      }

      id = R.id.pv_method;
      AppCompatTextView pvMethod = rootView.findViewById(id);
      if (pvMethod == null) {
        break missingId;
      }

      id = R.id.pv_money;
      AppCompatTextView pvMoney = rootView.findViewById(id);
      if (pvMoney == null) {
        break missingId;
      }

      id = R.id.pv_name;
      AppCompatTextView pvName = rootView.findViewById(id);
      if (pvName == null) {
        break missingId;
      }

      id = R.id.pv_pager;
      ViewPager pvPager = rootView.findViewById(id);
      if (pvPager == null) {
        break missingId;
      }

      id = R.id.pv_pay;
      AppCompatTextView pvPay = rootView.findViewById(id);
      if (pvPay == null) {
        break missingId;
      }

      id = R.id.pv_recycler;
      RecyclerView pvRecycler = rootView.findViewById(id);
      if (pvRecycler == null) {
        break missingId;
      }

      id = R.id.pv_right;
      AppCompatImageView pvRight = rootView.findViewById(id);
      if (pvRight == null) {
        break missingId;
      }

      id = R.id.pv_share;
      LinearLayout pvShare = rootView.findViewById(id);
      if (pvShare == null) {
        break missingId;
      }

      id = R.id.pv_type;
      AppCompatTextView pvType = rootView.findViewById(id);
      if (pvType == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout and throws ClassCastException
      // otherwise, even when all eighteen children were found.
      return new ActivityPersonVipBinding((LinearLayout) rootView, eeLl, iconVip, pvAvatar, pvBack,
          pvBuy, pvCheck, pvDetail, pvDiscount, pvLeft, pvMethod, pvMoney, pvName, pvPager, pvPay,
          pvRecycler, pvRight, pvShare, pvType);
    }
    // getResourceName converts the numeric ID into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
