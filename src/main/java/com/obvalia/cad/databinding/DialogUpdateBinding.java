/*
 * Provides typed access to the dialog_update layout. Besides four text views, it includes a
 * NumberProgressBar taken from the appupdate library's dialog package, so that widget type must be
 * present at run time. inflate builds the tree detached, attaches it to a parent on request, and
 * calls bind. bind finds the five views in order and throws with the name of the first one that is
 * missing. The root is expected to be a LinearLayout.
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

import com.azhon.appupdate.dialog.NumberProgressBar;
import com.obvalia.cad.R;

public final class DialogUpdateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView duCancel;

  @NonNull
  public final AppCompatTextView duContent;

  @NonNull
  public final AppCompatTextView duSure;

  @NonNull
  public final AppCompatTextView newVersion;

  /**
   * The type comes from the imported library class. The view with ID number_progress_bar must be
   * of this class, because findViewById's result is assigned to it directly.
   */
  @NonNull
  public final NumberProgressBar numberProgressBar;

  private DialogUpdateBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView duCancel, @NonNull AppCompatTextView duContent,
      @NonNull AppCompatTextView duSure, @NonNull AppCompatTextView newVersion,
      @NonNull NumberProgressBar numberProgressBar) {
    this.rootView = rootView;
    this.duCancel = duCancel;
    this.duContent = duContent;
    this.duSure = duSure;
    this.newVersion = newVersion;
    this.numberProgressBar = numberProgressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root here. When attachToParent is true, parent must be
    // non-null for the addView below.
    View root = inflater.inflate(R.layout.dialog_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order du_cancel, du_content, du_sure, new_version, number_progress_bar. A
    // null result at any step breaks out with id set to that step's ID.
    missingId: {
      id = R.id.du_cancel;
      AppCompatTextView duCancel = rootView.findViewById(id);
      if (duCancel == null) {
        break missingId;
      }

      id = R.id.du_content;
      AppCompatTextView duContent = rootView.findViewById(id);
      if (duContent == null) {
        break missingId;
      }

      id = R.id.du_sure;
      AppCompatTextView duSure = rootView.findViewById(id);
      if (duSure == null) {
        break missingId;
      }

      id = R.id.new_version;
      AppCompatTextView newVersion = rootView.findViewById(id);
      if (newVersion == null) {
        break missingId;
      }

      // findViewById is generic, so a view with this ID but of an unrelated class causes a
      // ClassCastException at this assignment instead of a null result.
      id = R.id.number_progress_bar;
      NumberProgressBar numberProgressBar = rootView.findViewById(id);
      if (numberProgressBar == null) {
        break missingId;
      }

      // This point is reached only when all five views were found. The cast to LinearLayout
      // applies to the root passed in.
      return new DialogUpdateBinding((LinearLayout) rootView, duCancel, duContent, duSure,
          newVersion, numberProgressBar);
    }
    // For example, a layout that lacks new_version stops at the fourth lookup. The message names
    // new_version, and number_progress_bar is not looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
