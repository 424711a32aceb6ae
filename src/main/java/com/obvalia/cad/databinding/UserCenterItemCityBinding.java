/*
 * Gives typed access to the user_center_item_city layout: its CardView root, an inner
 * ConstraintLayout, an image and two text views. Both inflate overloads end in bind, which finds
 * the four children by id in a fixed order and either returns a binding with all of them or throws
 * naming the first one absent. The root is never looked up, only cast, so it must be a CardView.
 */
package com.obvalia.cad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obvalia.cad.R;

public final class UserCenterItemCityBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout constrainCityItemRoot;

  @NonNull
  public final ImageView ivCityItemMore;

  @NonNull
  public final TextView tvCityItemMore;

  @NonNull
  public final TextView tvCityItemTitle;

  private UserCenterItemCityBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout constrainCityItemRoot, @NonNull ImageView ivCityItemMore,
      @NonNull TextView tvCityItemMore, @NonNull TextView tvCityItemTitle) {
    this.rootView = rootView;
    this.constrainCityItemRoot = constrainCityItemRoot;
    this.ivCityItemMore = ivCityItemMore;
    this.tvCityItemMore = tvCityItemMore;
    this.tvCityItemTitle = tvCityItemTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static UserCenterItemCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserCenterItemCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so the root gets matching layout params; attachment
    // is left to the explicit addView, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.user_center_item_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserCenterItemCityBinding bind(@NonNull View rootView) {
    int id;
    // findViewById searches the root and all of its descendants, so each id may sit at any depth.
    // A null result breaks straight to the throw below with id still set to the failing lookup.
    // For example, a tree without iv_city_item_more reports that name, and tv_city_item_more and
    // tv_city_item_title are then never searched.
    missingId: {
      id = R.id.constrain_city_item_root;
      ConstraintLayout constrainCityItemRoot = rootView.findViewById(id);
      if (constrainCityItemRoot == null) {
        break missingId;
      }

      id = R.id.iv_city_item_more;
      ImageView ivCityItemMore = rootView.findViewById(id);
      if (ivCityItemMore == null) {
        break missingId;
      }

      id = R.id.tv_city_item_more;
      TextView tvCityItemMore = rootView.findViewById(id);
      if (tvCityItemMore == null) {
        break missingId;
      }

      id = R.id.tv_city_item_title;
      TextView tvCityItemTitle = rootView.findViewById(id);
      if (tvCityItemTitle == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the cast fails with ClassCastException if the
      // root is not a CardView.
      return new UserCenterItemCityBinding((CardView) rootView, constrainCityItemRoot,
          ivCityItemMore, tvCityItemMore, tvCityItemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
