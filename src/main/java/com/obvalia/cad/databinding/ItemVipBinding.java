/*
 * Binds the item_vip layout, whose LinearLayout root also serves as the itemVipBg field, together
 * with day, price and type text views. inflate inflates the layout and calls bind. bind casts the
 * root, looks up the three text views in order, and throws with the resource name of the first one
 * missing.
 */
package com.obvalia.cad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.obvalia.cad.R;

public final class ItemVipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView, so a change made through either field affects the same
   * view.
   */
  @NonNull
  public final LinearLayout itemVipBg;

  @NonNull
  public final AppCompatTextView itemVipDay;

  @NonNull
  public final AppCompatTextView itemVipPrice;

  @NonNull
  public final AppCompatTextView itemVipType;

  private ItemVipBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout itemVipBg,
      @NonNull AppCompatTextView itemVipDay, @NonNull AppCompatTextView itemVipPrice,
      @NonNull AppCompatTextView itemVipType) {
    this.rootView = rootView;
    this.itemVipBg = itemVipBg;
    this.itemVipDay = itemVipDay;
    this.itemVipPrice = itemVipPrice;
    this.itemVipType = itemVipType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent means the root gets no parent layout params; in that case attachToParent has
    // to be false.
    View root = inflater.inflate(R.layout.item_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipBinding bind(@NonNull View rootView) {
    // The root layout itself is the background view.
    LinearLayout itemVipBg = (LinearLayout) rootView;

    // Breaks out with the ID of the first required view that is missing.
    int id;
    // The root is cast before this block, so a root that is not a LinearLayout fails with
    // ClassCastException before any child is checked.
    missingId: {
      id = R.id.item_vip_day;
      AppCompatTextView itemVipDay = rootView.findViewById(id);
      if (itemVipDay == null) {
        break missingId;
      }

      id = R.id.item_vip_price;
      AppCompatTextView itemVipPrice = rootView.findViewById(id);
      if (itemVipPrice == null) {
        break missingId;
      }

      id = R.id.item_vip_type;
      AppCompatTextView itemVipType = rootView.findViewById(id);
      if (itemVipType == null) {
        break missingId;
      }

      return new ItemVipBinding((LinearLayout) rootView, itemVipBg, itemVipDay, itemVipPrice,
          itemVipType);
    }
    // If only item_vip_price is absent, the message ends in id/item_vip_price, because
    // item_vip_day was found first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
