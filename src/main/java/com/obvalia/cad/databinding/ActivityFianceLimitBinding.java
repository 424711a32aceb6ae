/*
 * Binds a layout whose LinearLayout root holds a single RecyclerView, exposing that list as
 * flRecycler. Both inflate methods end in bind, which throws a NullPointerException naming
 * fl_recycler when the list is absent.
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

public final class ActivityFianceLimitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only the view is bound; no adapter or layout manager is set, so the screen's code must attach
   * them before any item appears.
   */
  @NonNull
  public final RecyclerView flRecycler;

  private ActivityFianceLimitBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView flRecycler) {
    this.rootView = rootView;
    this.flRecycler = flRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFianceLimitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFianceLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false even when attaching; a null parent with attachToParent true
    // fails in addView.
    View root = inflater.inflate(R.layout.activity_fiance_limit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFianceLimitBinding bind(@NonNull View rootView) {
    // Looks up the required view; if it is missing, it is reported by its ID.
    int id;
    missingId: {
      id = R.id.fl_recycler;
      RecyclerView flRecycler = rootView.findViewById(id);
      if (flRecycler == null) {
        break missingId;
      }

      return new ActivityFianceLimitBinding((LinearLayout) rootView, flRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
