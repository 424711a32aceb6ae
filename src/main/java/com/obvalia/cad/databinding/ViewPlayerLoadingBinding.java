/*
 * Exposes the view_player_loading layout: a RelativeLayout root with two image views and a text
 * view. inflate builds the tree and calls bind. bind finds the three children by id, stops with
 * the resource name of the first one it cannot find, and otherwise builds a binding whose public
 * fields are all non-null.
 */
package com.obvalia.cad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obvalia.cad.R;

public final class ViewPlayerLoadingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivLoadingAnim;

  @NonNull
  public final ImageView ivLoadingPlay;

  @NonNull
  public final TextView tvLoadingHint;

  private ViewPlayerLoadingBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivLoadingAnim, @NonNull ImageView ivLoadingPlay,
      @NonNull TextView tvLoadingHint) {
    this.rootView = rootView;
    this.ivLoadingAnim = ivLoadingAnim;
    this.ivLoadingPlay = ivLoadingPlay;
    this.tvLoadingHint = tvLoadingHint;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPlayerLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPlayerLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; attaching is a separate addView, which
    // requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_player_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPlayerLoadingBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first miss, with id left on the id that failed. If ivLoadingAnim is
    // found but ivLoadingPlay is not, the message names ivLoadingPlay, and tvLoadingHint is never
    // searched.
    missingId: {
      id = R.id.ivLoadingAnim;
      ImageView ivLoadingAnim = rootView.findViewById(id);
      if (ivLoadingAnim == null) {
        break missingId;
      }

      id = R.id.ivLoadingPlay;
      ImageView ivLoadingPlay = rootView.findViewById(id);
      if (ivLoadingPlay == null) {
        break missingId;
      }

      id = R.id.tvLoadingHint;
      TextView tvLoadingHint = rootView.findViewById(id);
      if (tvLoadingHint == null) {
        break missingId;
      }

      // All three children are present here; the cast still throws ClassCastException if the root
      // is not a RelativeLayout.
      return new ViewPlayerLoadingBinding((RelativeLayout) rootView, ivLoadingAnim, ivLoadingPlay,
          tvLoadingHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
