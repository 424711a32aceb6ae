/*
 * Binds the dialog_team layout to four typed text views: dtCancel, dtMsg, dtSure and dtTitle. The
 * IDs and field types are the same as in DialogTipBinding, but the layout inflated here is
 * dialog_team. Control runs from inflate, through the optional attach to a parent, into bind,
 * which resolves every view before it builds the object. A layout missing any of the four IDs
 * causes a NullPointerException in bind rather than a binding with null fields.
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

public final class DialogTeamBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView dtCancel;

  @NonNull
  public final AppCompatTextView dtMsg;

  @NonNull
  public final AppCompatTextView dtSure;

  @NonNull
  public final AppCompatTextView dtTitle;

  /**
   * The constructor is private, so instances come only from bind, which passes views it has
   * already checked for null.
   */
  private DialogTeamBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView dtCancel,
      @NonNull AppCompatTextView dtMsg, @NonNull AppCompatTextView dtSure,
      @NonNull AppCompatTextView dtTitle) {
    this.rootView = rootView;
    this.dtCancel = dtCancel;
    this.dtMsg = dtMsg;
    this.dtSure = dtSure;
    this.dtTitle = dtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTeamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created detached. When attachToParent is true, it is added to parent below, so
    // parent must not be null in that case.
    View root = inflater.inflate(R.layout.dialog_team, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTeamBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run in a fixed order: dt_cancel, dt_msg, dt_sure, dt_title. The first null
    // result leaves the block, and id then names the view that was not found.
    missingId: {
      id = R.id.dt_cancel;
      AppCompatTextView dtCancel = rootView.findViewById(id);
      if (dtCancel == null) {
        break missingId;
      }

      id = R.id.dt_msg;
      AppCompatTextView dtMsg = rootView.findViewById(id);
      if (dtMsg == null) {
        break missingId;
      }

      id = R.id.dt_sure;
      AppCompatTextView dtSure = rootView.findViewById(id);
      if (dtSure == null) {
        break missingId;
      }

      id = R.id.dt_title;
      AppCompatTextView dtTitle = rootView.findViewById(id);
      if (dtTitle == null) {
        break missingId;
      }

      return new DialogTeamBinding((LinearLayout) rootView, dtCancel, dtMsg, dtSure, dtTitle);
    }
    // This line is reached only by a break. For example, a layout with dt_cancel and dt_msg but no
    // dt_sure throws with the name of dt_sure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
