/*
 * Gives typed access to the LinearLayout root and three child views of the item_stream_item_users
 * layout, through the same inflate-then-bind path as the sibling bindings. bind resolves the three
 * children in order and returns a binding only when all of them exist. Otherwise it throws a
 * NullPointerException naming the first missing id.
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
import com.obvalia.cad.custom.ZFontTextView;

public final class ItemStreamItemUsersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView itemSiDes;

  @NonNull
  public final AppCompatTextView itemSiDetail;

  @NonNull
  public final ZFontTextView itemSiMoney;

  private ItemStreamItemUsersBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView itemSiDes, @NonNull AppCompatTextView itemSiDetail,
      @NonNull ZFontTextView itemSiMoney) {
    this.rootView = rootView;
    this.itemSiDes = itemSiDes;
    this.itemSiDetail = itemSiDetail;
    this.itemSiMoney = itemSiMoney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStreamItemUsersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStreamItemUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and calling addView separately lets parent supply layout parameters without
    // attaching twice; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_stream_item_users, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStreamItemUsersBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id left in id.
    int id;
    // Only the first absent view is reported: if item_si_des is missing, item_si_detail and
    // item_si_money are never looked up.
    missingId: {
      id = R.id.item_si_des;
      // The assignment to a typed local throws ClassCastException if the view under this id is not
      // an AppCompatTextView.
      AppCompatTextView itemSiDes = rootView.findViewById(id);
      if (itemSiDes == null) {
        break missingId;
      }

      id = R.id.item_si_detail;
      AppCompatTextView itemSiDetail = rootView.findViewById(id);
      if (itemSiDetail == null) {
        break missingId;
      }

      id = R.id.item_si_money;
      ZFontTextView itemSiMoney = rootView.findViewById(id);
      if (itemSiMoney == null) {
        break missingId;
      }

      // The root cast succeeds only if the layout's top element is a LinearLayout.
      return new ItemStreamItemUsersBinding((LinearLayout) rootView, itemSiDes, itemSiDetail,
          itemSiMoney);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
