/*
 * Wraps the dialog_support_plan layout in a binding with typed fields dspClose, dspPay and dspXy.
 * inflate builds the tree without attaching it, adds it to a parent only when asked, and then
 * hands the root to bind. bind finds the three views in that order and throws with the resource
 * name of the first one that is missing. The root must be a LinearLayout, because bind casts it to
 * one.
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

public final class DialogSupportPlanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView dspClose;

  @NonNull
  public final AppCompatTextView dspPay;

  @NonNull
  public final AppCompatTextView dspXy;

  private DialogSupportPlanBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView dspClose, @NonNull AppCompatTextView dspPay,
      @NonNull AppCompatTextView dspXy) {
    this.rootView = rootView;
    this.dspClose = dspClose;
    this.dspPay = dspPay;
    this.dspXy = dspXy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSupportPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSupportPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, so the same root reaches bind whether or not it is
    // attached. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_support_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSupportPlanBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup that returns null breaks out with id still set to that view's ID, so only a
    // layout that holds all three views reaches the constructor.
    missingId: {
      id = R.id.dsp_close;
      AppCompatImageView dspClose = rootView.findViewById(id);
      if (dspClose == null) {
        break missingId;
      }

      id = R.id.dsp_pay;
      AppCompatTextView dspPay = rootView.findViewById(id);
      if (dspPay == null) {
        break missingId;
      }

      id = R.id.dsp_xy;
      AppCompatTextView dspXy = rootView.findViewById(id);
      if (dspXy == null) {
        break missingId;
      }

      return new DialogSupportPlanBinding((LinearLayout) rootView, dspClose, dspPay, dspXy);
    }
    // getResourceName turns the int ID into its package:type/name form for the message. For
    // example, a layout that has dsp_close but lacks dsp_pay reports dsp_pay, and dsp_xy is never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
