/*
 * Wraps the item_vip_limit layout, a LinearLayout root with one required detail text view. inflate
 * inflates the layout and forwards to bind, which finds that view by ID and either returns the
 * binding or throws a NullPointerException naming item_vl_detail.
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

public final class ItemVipLimitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView itemVlDetail;

  private ItemVipLimitBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView itemVlDetail) {
    this.rootView = rootView;
    this.itemVlDetail = itemVlDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipLimitBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching separately keeps the inflater returning the layout root instead of the parent.
    View root = inflater.inflate(R.layout.item_vip_limit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any root that is itself a LinearLayout and contains item_vl_detail, since
   * findViewById searches the root and all its descendants.
   */
  @NonNull
  public static ItemVipLimitBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.item_vl_detail;
      AppCompatTextView itemVlDetail = rootView.findViewById(id);
      if (itemVlDetail == null) {
        break missingId;
      }

      return new ItemVipLimitBinding((LinearLayout) rootView, itemVlDetail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
