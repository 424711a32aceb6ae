/*
 * Binds the activity_splash layout, rooted in a ConstraintLayout, to four image views and a
 * LinearLayout. Both inflate overloads pass the new root to bind. bind searches the five IDs in
 * order and builds the binding only if all are present. Otherwise it throws a NullPointerException
 * carrying the resource name of the first missing ID.
 */
package com.obvalia.cad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obvalia.cad.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDesc;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final ImageView ivName;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final AppCompatImageView version;

  /**
   * Private, so the only producer is bind, which calls it once all five views are non-null.
   */
  private ActivitySplashBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivDesc,
      @NonNull AppCompatImageView ivLogo, @NonNull ImageView ivName, @NonNull LinearLayout llTop,
      @NonNull AppCompatImageView version) {
    this.rootView = rootView;
    this.ivDesc = ivDesc;
    this.ivLogo = ivLogo;
    this.ivName = ivName;
    this.llTop = llTop;
    this.version = version;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params, and the conditional addView does the attaching. Asking
    // to attach with a null parent therefore cannot work.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Set before every lookup, so after a break it identifies the view that was not found.
    int id;
    missingId: {
      // Lookups stop at the first null. With ivName and version both absent, only ivName would be
      // reported.
      id = R.id.ivDesc;
      ImageView ivDesc = rootView.findViewById(id);
      if (ivDesc == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      AppCompatImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ivName;
      ImageView ivName = rootView.findViewById(id);
      if (ivName == null) {
        break missingId;
      }

      id = R.id.llTop;
      LinearLayout llTop = rootView.findViewById(id);
      if (llTop == null) {
        break missingId;
      }

      // This lookup expects an AppCompatImageView under this ID. A view of another class here
      // fails with ClassCastException rather than the missing-view exception.
      id = R.id.version;
      AppCompatImageView version = rootView.findViewById(id);
      if (version == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root, which getRoot then returns with that type.
      return new ActivitySplashBinding((ConstraintLayout) rootView, ivDesc, ivLogo, ivName, llTop,
          version);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
