/*
 * Wraps the dialog_policy layout: inflate builds the view tree from it and hands the root to bind,
 * which finds the three text views dp_cancel, dp_content and dp_sure and stores them with the root
 * in an immutable holder. Callers use the public fields to wire up the dialog and pass getRoot()
 * to whatever displays it. bind either returns a holder whose fields are all set or throws a
 * NullPointerException, so no field of a returned instance is null.
 */
package com.obvalia.cad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.obvalia.cad.R;

public final class DialogPolicyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView dpCancel;

  @NonNull
  public final AppCompatTextView dpContent;

  @NonNull
  public final AppCompatTextView dpSure;

  private DialogPolicyBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView dpCancel,
      @NonNull AppCompatTextView dpContent, @NonNull AppCompatTextView dpSure) {
    this.rootView = rootView;
    this.dpCancel = dpCancel;
    this.dpContent = dpContent;
    this.dpSure = dpSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from parent
    // but still return the inflated view itself; with attach true the inflater would return parent
    // instead, and bind would then search the wrong root.
    View root = inflater.inflate(R.layout.dialog_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPolicyBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.dp_cancel;
      AppCompatTextView dpCancel = rootView.findViewById(id);
      if (dpCancel == null) {
        break missingId;
      }

      id = R.id.dp_content;
      AppCompatTextView dpContent = rootView.findViewById(id);
      if (dpContent == null) {
        break missingId;
      }

      id = R.id.dp_sure;
      AppCompatTextView dpSure = rootView.findViewById(id);
      if (dpSure == null) {
        break missingId;
      }

      return new DialogPolicyBinding((LinearLayout) rootView, dpCancel, dpContent, dpSure);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
