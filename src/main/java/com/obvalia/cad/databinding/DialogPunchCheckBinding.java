/*
 * Binds the dialog_punch_check layout to typed fields: two radio buttons, dpc_agree and
 * dpc_reject, and two text views, dpc_cancel and dpc_sure. inflate creates the tree and delegates
 * to bind, so both entry points end in the same id checks. bind can also be called on a view
 * inflated elsewhere, as long as its root is a LinearLayout holding those four ids.
 */
package com.obvalia.cad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.obvalia.cad.R;

public final class DialogPunchCheckBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton dpcAgree;

  @NonNull
  public final AppCompatTextView dpcCancel;

  @NonNull
  public final RadioButton dpcReject;

  @NonNull
  public final AppCompatTextView dpcSure;

  private DialogPunchCheckBinding(@NonNull LinearLayout rootView, @NonNull RadioButton dpcAgree,
      @NonNull AppCompatTextView dpcCancel, @NonNull RadioButton dpcReject,
      @NonNull AppCompatTextView dpcSure) {
    this.rootView = rootView;
    this.dpcAgree = dpcAgree;
    this.dpcCancel = dpcCancel;
    this.dpcReject = dpcReject;
    this.dpcSure = dpcSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPunchCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Returns the binding for the newly inflated view even when attachToParent is true; in that case
   * parent is the caller's container, which now holds the view as its last child.
   */
  @NonNull
  public static DialogPunchCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_punch_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPunchCheckBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.dpc_agree;
      // findViewById searches rootView and its descendants, and the result is cast to the declared
      // type, so a view with this id but of another class throws ClassCastException here instead
      // of taking the missing-id path.
      RadioButton dpcAgree = rootView.findViewById(id);
      if (dpcAgree == null) {
        break missingId;
      }

      id = R.id.dpc_cancel;
      AppCompatTextView dpcCancel = rootView.findViewById(id);
      if (dpcCancel == null) {
        break missingId;
      }

      id = R.id.dpc_reject;
      RadioButton dpcReject = rootView.findViewById(id);
      if (dpcReject == null) {
        break missingId;
      }

      id = R.id.dpc_sure;
      AppCompatTextView dpcSure = rootView.findViewById(id);
      if (dpcSure == null) {
        break missingId;
      }

      return new DialogPunchCheckBinding((LinearLayout) rootView, dpcAgree, dpcCancel, dpcReject,
          dpcSure);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
