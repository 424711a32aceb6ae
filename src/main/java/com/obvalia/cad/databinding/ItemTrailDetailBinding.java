/*
 * Binds the item_trail_detail layout to final fields: a LinearLayout root holding two
 * AppCompatTextViews and an AppCompatImageView. inflate creates the view tree and delegates to
 * bind. bind checks the three children in order, then either returns a binding or throws naming
 * the first absent one.
 */
package com.obvalia.cad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.obvalia.cad.R;

public final class ItemTrailDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView itemTdNum;

  @NonNull
  public final AppCompatImageView itemTdTip;

  @NonNull
  public final AppCompatTextView itemTdTitle;

  private ItemTrailDetailBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView itemTdNum, @NonNull AppCompatImageView itemTdTip,
      @NonNull AppCompatTextView itemTdTitle) {
    this.rootView = rootView;
    this.itemTdNum = itemTdNum;
    this.itemTdTip = itemTdTip;
    this.itemTdTitle = itemTdTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTrailDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and stays detached until a caller adds
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTrailDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_trail_detail, parent, false);
    // Attaching here rather than through the inflater matters, because the inflater would
    // otherwise return the parent instead of the layout root that bind expects. A null parent with
    // attachToParent true fails here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTrailDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Lookups run in declared order, so if both item_td_tip and item_td_title are absent, the
    // error names item_td_tip.
    missingId: {
      id = R.id.item_td_num;
      AppCompatTextView itemTdNum = rootView.findViewById(id);
      if (itemTdNum == null) {
        break missingId;
      }

      id = R.id.item_td_tip;
      AppCompatImageView itemTdTip = rootView.findViewById(id);
      if (itemTdTip == null) {
        break missingId;
      }

      id = R.id.item_td_title;
      AppCompatTextView itemTdTitle = rootView.findViewById(id);
      if (itemTdTitle == null) {
        break missingId;
      }

      return new ItemTrailDetailBinding((LinearLayout) rootView, itemTdNum, itemTdTip,
          itemTdTitle);
    }
    // The message carries the full resource name, in the form package:id/item_td_num.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
