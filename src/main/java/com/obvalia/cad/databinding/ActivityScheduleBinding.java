/*
 * Binds the activity_schedule layout to typed references for its navigation bar and title bar,
 * under a LinearLayout root. Both inflate overloads end in bind, and callers holding an already
 * inflated root can call bind directly. bind finds each required child by ID and throws if one is
 * absent.
 */
package com.obvalia.cad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obvalia.cad.R;
import com.obvalia.cad.custom.TitleBar;
import com.obvalia.cad.custom.navigation.EasyNavigationBar;

public final class ActivityScheduleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EasyNavigationBar scheduleNav;

  @NonNull
  public final TitleBar scheduleTitle;

  /**
   * Private, so instances come only from bind, which passes only views it has found.
   */
  private ActivityScheduleBinding(@NonNull LinearLayout rootView,
      @NonNull EasyNavigationBar scheduleNav, @NonNull TitleBar scheduleTitle) {
    this.rootView = rootView;
    this.scheduleNav = scheduleNav;
    this.scheduleTitle = scheduleTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params, and attaching is
    // done by hand below. With attachToParent true, the parent must be non-null.
    View root = inflater.inflate(R.layout.activity_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScheduleBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break out of this block leaves id
    // naming the first view that is missing.
    missingId: {
      id = R.id.schedule_nav;
      EasyNavigationBar scheduleNav = rootView.findViewById(id);
      if (scheduleNav == null) {
        break missingId;
      }

      id = R.id.schedule_title;
      TitleBar scheduleTitle = rootView.findViewById(id);
      if (scheduleTitle == null) {
        break missingId;
      }

      return new ActivityScheduleBinding((LinearLayout) rootView, scheduleNav, scheduleTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
