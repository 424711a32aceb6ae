/*
 * Binds the export punch setting layout: a title bar, a submit button, a hint container and five
 * text views, each to a typed field. Both inflate methods finish through bind, which looks up
 * every ID and throws a NullPointerException naming the first missing view. Otherwise it builds
 * the binding through the private constructor. Instances keep only these final references to one
 * inflated tree.
 */
package com.obvalia.cad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.obvalia.cad.R;
import com.obvalia.cad.custom.TitleBar;

public final class ActivityExportPunchSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView btnSubmit;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final LinearLayout hintView;

  @NonNull
  public final TextView starTime;

  /**
   * Typed as this app's TitleBar; a view of another class under teamTitle makes bind throw
   * ClassCastException at its typed assignment, not the missing-view error.
   */
  @NonNull
  public final TitleBar teamTitle;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvProject;

  @NonNull
  public final TextView tvType;

  /**
   * Private, reached only from bind after all eight lookups have succeeded.
   */
  private ActivityExportPunchSettingBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView btnSubmit, @NonNull TextView endTime,
      @NonNull LinearLayout hintView, @NonNull TextView starTime, @NonNull TitleBar teamTitle,
      @NonNull TextView tvName, @NonNull TextView tvProject, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.endTime = endTime;
    this.hintView = hintView;
    this.starTime = starTime;
    this.teamTitle = teamTitle;
    this.tvName = tvName;
    this.tvProject = tvProject;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExportPunchSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExportPunchSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; attaching happens below only on request, and a null parent
    // with attachToParent true fails in addView.
    View root = inflater.inflate(R.layout.activity_export_punch_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExportPunchSettingBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.btnSubmit;
      AppCompatTextView btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      // Example: if btnSubmit is found but endTime is not, id holds R.id.endTime when the block is
      // left, so the message names endTime and the six later lookups are skipped.
      id = R.id.endTime;
      TextView endTime = rootView.findViewById(id);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.hintView;
      LinearLayout hintView = rootView.findViewById(id);
      if (hintView == null) {
        break missingId;
      }

      id = R.id.starTime;
      TextView starTime = rootView.findViewById(id);
      if (starTime == null) {
        break missingId;
      }

      id = R.id.teamTitle;
      TitleBar teamTitle = rootView.findViewById(id);
      if (teamTitle == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvProject;
      TextView tvProject = rootView.findViewById(id);
      if (tvProject == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout; otherwise this cast throws ClassCastException
      // after every child lookup has passed.
      return new ActivityExportPunchSettingBinding((LinearLayout) rootView, btnSubmit, endTime,
          hintView, starTime, teamTitle, tvName, tvProject, tvType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
