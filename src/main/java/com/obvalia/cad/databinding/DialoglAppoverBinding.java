/*
 * Binds the dialogl_appover layout to six typed views: text views daCancel and daSure, an editable
 * field daMsg, a RadioGroup daRg and two RadioButtons, daRb1 and daRb2. inflate builds the tree
 * detached, attaches it on request, and calls bind. bind looks up all six views in a fixed order
 * and throws on the first one missing. The root must be a LinearLayout because bind casts it.
 */
package com.obvalia.cad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.obvalia.cad.R;

public final class DialoglAppoverBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView daCancel;

  /**
   * The field is an AppCompatEditText, so callers read its text from this field rather than from a
   * plain TextView.
   */
  @NonNull
  public final AppCompatEditText daMsg;

  @NonNull
  public final RadioButton daRb1;

  @NonNull
  public final RadioButton daRb2;

  @NonNull
  public final RadioGroup daRg;

  @NonNull
  public final AppCompatTextView daSure;

  private DialoglAppoverBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView daCancel, @NonNull AppCompatEditText daMsg,
      @NonNull RadioButton daRb1, @NonNull RadioButton daRb2, @NonNull RadioGroup daRg,
      @NonNull AppCompatTextView daSure) {
    this.rootView = rootView;
    this.daCancel = daCancel;
    this.daMsg = daMsg;
    this.daRb1 = daRb1;
    this.daRb2 = daRb2;
    this.daRg = daRg;
    this.daSure = daSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialoglAppoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialoglAppoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false leaves attaching to addView below. A true attachToParent with a null parent
    // fails at that call.
    View root = inflater.inflate(R.layout.dialogl_appover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialoglAppoverBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run in the order da_cancel, da_msg, da_rb1, da_rb2, da_rg, da_sure. A null
    // result at any step breaks out with id set to that step's ID.
    missingId: {
      id = R.id.da_cancel;
      AppCompatTextView daCancel = rootView.findViewById(id);
      if (daCancel == null) {
        break missingId;
      }

      id = R.id.da_msg;
      AppCompatEditText daMsg = rootView.findViewById(id);
      if (daMsg == null) {
        break missingId;
      }

      // findViewById searches the whole subtree under rootView, so the radio buttons are found
      // whether or not they sit inside da_rg.
      id = R.id.da_rb1;
      RadioButton daRb1 = rootView.findViewById(id);
      if (daRb1 == null) {
        break missingId;
      }

      id = R.id.da_rb2;
      RadioButton daRb2 = rootView.findViewById(id);
      if (daRb2 == null) {
        break missingId;
      }

      id = R.id.da_rg;
      RadioGroup daRg = rootView.findViewById(id);
      if (daRg == null) {
        break missingId;
      }

      id = R.id.da_sure;
      AppCompatTextView daSure = rootView.findViewById(id);
      if (daSure == null) {
        break missingId;
      }

      // All six views are non-null at this point, and the root must be a LinearLayout for the cast
      // to succeed.
      return new DialoglAppoverBinding((LinearLayout) rootView, daCancel, daMsg, daRb1, daRb2,
          daRg, daSure);
    }
    // For example, a layout lacking da_rg but holding the four views looked up before it stops at
    // the fifth lookup. The exception names da_rg, and da_sure is not looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
