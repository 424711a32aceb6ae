/*
 * Gives typed access to the views of the activity_water_mode_add layout, so callers need no
 * findViewById calls of their own. A caller either inflates the layout through one of the inflate
 * methods or passes an already inflated tree to bind. Both paths end in bind, which looks up
 * fifteen child views by id and hands them, with the root, to the private constructor. Every field
 * is final and set once there, so a binding stays tied to the tree it was built from.
 */
package com.obvalia.cad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.obvalia.cad.R;
import com.obvalia.cad.custom.NiceImageView;

public final class ActivityWaterModeAddBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed through getRoot; the host shows this view,
   * for example by passing it to setContentView.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as a text view, not an edit field like etBuildCompany and etCompany. The layout must
   * declare a matching class at this id, or the typed lookup in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatTextView etAddress;

  @NonNull
  public final AppCompatEditText etBuildCompany;

  @NonNull
  public final AppCompatEditText etCompany;

  @NonNull
  public final AppCompatTextView etProjectName;

  @NonNull
  public final AppCompatTextView etRecorder;

  @NonNull
  public final AppCompatEditText etTemplateName;

  @NonNull
  public final AppCompatTextView etTime;

  @NonNull
  public final AppCompatTextView etWeather;

  /**
   * Its type comes from the app's own custom package, so the layout must declare that class or a
   * subclass under the ivLogo id.
   */
  @NonNull
  public final NiceImageView ivLogo;

  @NonNull
  public final LinearLayout linearPreiview;

  @NonNull
  public final LinearLayout linearPublish;

  @NonNull
  public final LinearLayout linearResize;

  @NonNull
  public final AppCompatTextView tvBack;

  @NonNull
  public final AppCompatTextView tvLogo;

  @NonNull
  public final AppCompatTextView tvTemplateId;

  /**
   * Receives views that bind has already checked for null, so no checks are repeated here.
   */
  private ActivityWaterModeAddBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView etAddress, @NonNull AppCompatEditText etBuildCompany,
      @NonNull AppCompatEditText etCompany, @NonNull AppCompatTextView etProjectName,
      @NonNull AppCompatTextView etRecorder, @NonNull AppCompatEditText etTemplateName,
      @NonNull AppCompatTextView etTime, @NonNull AppCompatTextView etWeather,
      @NonNull NiceImageView ivLogo, @NonNull LinearLayout linearPreiview,
      @NonNull LinearLayout linearPublish, @NonNull LinearLayout linearResize,
      @NonNull AppCompatTextView tvBack, @NonNull AppCompatTextView tvLogo,
      @NonNull AppCompatTextView tvTemplateId) {
    this.rootView = rootView;
    this.etAddress = etAddress;
    this.etBuildCompany = etBuildCompany;
    this.etCompany = etCompany;
    this.etProjectName = etProjectName;
    this.etRecorder = etRecorder;
    this.etTemplateName = etTemplateName;
    this.etTime = etTime;
    this.etWeather = etWeather;
    this.ivLogo = ivLogo;
    this.linearPreiview = linearPreiview;
    this.linearPublish = linearPublish;
    this.linearResize = linearResize;
    this.tvBack = tvBack;
    this.tvLogo = tvLogo;
    this.tvTemplateId = tvTemplateId;
  }

  /**
   * Returns the same root object on every call, as the ViewBinding interface expects.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_* attributes have no container to resolve
   * against; the caller must attach the returned root itself.
   */
  @NonNull
  public static ActivityWaterModeAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent to the inflater while forcing attachToRoot to false lets the root get layout
   * params generated by that parent, and leaves adding it to the explicit step below. When
   * attachToParent is true, parent must be non-null or addView throws NullPointerException.
   */
  @NonNull
  public static ActivityWaterModeAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_water_mode_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs on every freshly inflated root, so a layout missing any required id fails right
    // here, just after inflation.
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout, because the constructor call casts it. Ids are searched in
   * the whole tree, including rootView itself.
   */
  @NonNull
  public static ActivityWaterModeAddBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Breaking out of this labelled block skips the return and falls through to the throw, with id
    // still holding the failed lookup. For example, if etCompany is absent, etAddress and
    // etBuildCompany resolve, id is left at R.id.etCompany, and the twelve lookups after it never
    // run.
    missingId: {
      id = R.id.etAddress;
      AppCompatTextView etAddress = rootView.findViewById(id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.etBuildCompany;
      AppCompatEditText etBuildCompany = rootView.findViewById(id);
      if (etBuildCompany == null) {
        break missingId;
      }

      id = R.id.etCompany;
      AppCompatEditText etCompany = rootView.findViewById(id);
      if (etCompany == null) {
        break missingId;
      }

      id = R.id.etProjectName;
      AppCompatTextView etProjectName = rootView.findViewById(id);
      if (etProjectName == null) {
        break missingId;
      }

      id = R.id.etRecorder;
      AppCompatTextView etRecorder = rootView.findViewById(id);
      if (etRecorder == null) {
        break missingId;
      }

      id = R.id.etTemplateName;
      AppCompatEditText etTemplateName = rootView.findViewById(id);
      if (etTemplateName == null) {
        break missingId;
      }

      id = R.id.etTime;
      AppCompatTextView etTime = rootView.findViewById(id);
      if (etTime == null) {
        break missingId;
      }

      id = R.id.etWeather;
      AppCompatTextView etWeather = rootView.findViewById(id);
      if (etWeather == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      NiceImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.linearPreiview;
      LinearLayout linearPreiview = rootView.findViewById(id);
      if (linearPreiview == null) {
        break missingId;
      }

      id = R.id.linearPublish;
      LinearLayout linearPublish = rootView.findViewById(id);
      if (linearPublish == null) {
        break missingId;
      }

      id = R.id.linearResize;
      LinearLayout linearResize = rootView.findViewById(id);
      if (linearResize == null) {
        break missingId;
      }

      id = R.id.tvBack;
      AppCompatTextView tvBack = rootView.findViewById(id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tvLogo;
      AppCompatTextView tvLogo = rootView.findViewById(id);
      if (tvLogo == null) {
        break missingId;
      }

      id = R.id.tvTemplateId;
      AppCompatTextView tvTemplateId = rootView.findViewById(id);
      if (tvTemplateId == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups found a view.
      return new ActivityWaterModeAddBinding((LinearLayout) rootView, etAddress, etBuildCompany,
          etCompany, etProjectName, etRecorder, etTemplateName, etTime, etWeather, ivLogo,
          linearPreiview, linearPublish, linearResize, tvBack, tvLogo, tvTemplateId);
    }
    // getResourceName turns the numeric id into its full package:type/entry resource name, so the
    // message names the view and not a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
