/*
 * Binds the activity_setting layout to an image view, a LinearLayout and a Switch under a
 * LinearLayout root. Instances come from inflate or bind. bind checks the three IDs in order and
 * throws a NullPointerException naming the first one it cannot find.
 */
package com.obvalia.cad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.obvalia.cad.R;

public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView eeBack;

  @NonNull
  public final LinearLayout msPush;

  @NonNull
  public final Switch pushItem;

  /**
   * Private, so every instance passes through bind and holds three non-null views.
   */
  private ActivitySettingBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView eeBack, @NonNull LinearLayout msPush, @NonNull Switch pushItem) {
    this.rootView = rootView;
    this.eeBack = eeBack;
    this.msPush = msPush;
    this.pushItem = pushItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching. The parent, if given, only shapes layout params, and addView
    // attaches the root only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ee_back;
      AppCompatImageView eeBack = rootView.findViewById(id);
      if (eeBack == null) {
        break missingId;
      }

      id = R.id.ms_push;
      LinearLayout msPush = rootView.findViewById(id);
      if (msPush == null) {
        break missingId;
      }

      // The lookup is typed as android.widget.Switch, so the view with this ID must be that class
      // or a subclass, or the assignment throws ClassCastException.
      id = R.id.pushItem;
      Switch pushItem = rootView.findViewById(id);
      if (pushItem == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded. The root must be a LinearLayout for this
      // cast.
      return new ActivitySettingBinding((LinearLayout) rootView, eeBack, msPush, pushItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
