/*
 * Holds the views of the dialog_preferential layout: three text views shared in name with the
 * policy dialog, a nested LinearLayout llMinus and a value text view tvValue. inflate turns the
 * layout into a view tree and passes its root to bind. bind resolves the ids one after another and
 * either returns a holder whose public final fields are all set or throws, naming the first id it
 * did not find.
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

public final class DialogPreferentialBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView dpCancel;

  @NonNull
  public final AppCompatTextView dpContent;

  @NonNull
  public final AppCompatTextView dpSure;

  @NonNull
  public final LinearLayout llMinus;

  @NonNull
  public final AppCompatTextView tvValue;

  private DialogPreferentialBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView dpCancel, @NonNull AppCompatTextView dpContent,
      @NonNull AppCompatTextView dpSure, @NonNull LinearLayout llMinus,
      @NonNull AppCompatTextView tvValue) {
    this.rootView = rootView;
    this.dpCancel = dpCancel;
    this.dpContent = dpContent;
    this.dpSure = dpSure;
    this.llMinus = llMinus;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPreferentialBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent no layout params are generated for the root, so layout_ attributes on the
    // layout's root element have no effect until the view is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPreferentialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_preferential, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPreferentialBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // The ids are checked in a fixed order and the first miss breaks out; for example, if
    // dp_cancel, dp_content and dp_sure are found but llMinus is not, id still holds R.id.llMinus
    // when the exception is built, and tvValue is never searched for.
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

      id = R.id.llMinus;
      LinearLayout llMinus = rootView.findViewById(id);
      if (llMinus == null) {
        break missingId;
      }

      id = R.id.tvValue;
      AppCompatTextView tvValue = rootView.findViewById(id);
      if (tvValue == null) {
        break missingId;
      }

      return new DialogPreferentialBinding((LinearLayout) rootView, dpCancel, dpContent, dpSure,
          llMinus, tvValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
