/*
 * Binds the activity_share_team layout to its RecyclerView and title bar under a LinearLayout
 * root. Inflation and direct binding both end in bind, which resolves the two required children
 * and throws if either one is missing.
 */
package com.obvalia.cad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obvalia.cad.R;
import com.obvalia.cad.custom.TitleBar;

public final class ActivityShareTeamBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView stRecycler;

  @NonNull
  public final TitleBar stTitle;

  /**
   * Private, so instances exist only after bind has found both views.
   */
  private ActivityShareTeamBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView stRecycler, @NonNull TitleBar stTitle) {
    this.rootView = rootView;
    this.stRecycler = stRecycler;
    this.stTitle = stTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShareTeamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching happens in the next step and requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_share_team, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShareTeamBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The recycler is checked first, so if both views are missing, the exception names
      // st_recycler.
      id = R.id.st_recycler;
      RecyclerView stRecycler = rootView.findViewById(id);
      if (stRecycler == null) {
        break missingId;
      }

      id = R.id.st_title;
      TitleBar stTitle = rootView.findViewById(id);
      if (stTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws even though both children were found.
      return new ActivityShareTeamBinding((LinearLayout) rootView, stRecycler, stTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
