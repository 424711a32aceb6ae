/*
 * Gives typed access to the dialog_rename layout: two text views, dr_cancel and dr_sure, an
 * editable dr_name, and two labels, tvBook and tvTitle. inflate creates the view tree and passes
 * its root to bind. bind resolves the five ids in order and returns an immutable holder, or throws
 * naming the first absent id. The fields point at the live views, so the current text of the name
 * field can be read through drName at any time.
 */
package com.obvalia.cad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.obvalia.cad.R;

public final class DialogRenameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView drCancel;

  @NonNull
  public final AppCompatEditText drName;

  @NonNull
  public final AppCompatTextView drSure;

  /**
   * tvBook is declared as a plain TextView while the other labels use AppCompatTextView, so the
   * layout only has to supply a TextView or a subclass of it under this id.
   */
  @NonNull
  public final TextView tvBook;

  @NonNull
  public final AppCompatTextView tvTitle;

  private DialogRenameBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView drCancel,
      @NonNull AppCompatEditText drName, @NonNull AppCompatTextView drSure,
      @NonNull TextView tvBook, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.drCancel = drCancel;
    this.drName = drName;
    this.drSure = drSure;
    this.tvBook = tvBook;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRenameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRenameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_rename, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRenameBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.dr_cancel;
      AppCompatTextView drCancel = rootView.findViewById(id);
      if (drCancel == null) {
        break missingId;
      }

      id = R.id.dr_name;
      // The found view is cast to AppCompatEditText, so a view under dr_name that is not an
      // AppCompatEditText throws ClassCastException instead of breaking to the missing-id path.
      AppCompatEditText drName = rootView.findViewById(id);
      if (drName == null) {
        break missingId;
      }

      id = R.id.dr_sure;
      AppCompatTextView drSure = rootView.findViewById(id);
      if (drSure == null) {
        break missingId;
      }

      id = R.id.tvBook;
      TextView tvBook = rootView.findViewById(id);
      if (tvBook == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogRenameBinding((LinearLayout) rootView, drCancel, drName, drSure, tvBook,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
