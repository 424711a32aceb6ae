/*
 * Provides typed access to the dialog_water layout: four text views and a RecyclerView,
 * dwRecycler. inflate creates the tree detached, attaches it to a parent on request, and calls
 * bind. bind resolves dw_add, dw_cancel, dw_default, dw_recycler and dw_sure in that order. It
 * returns a binding only when all five exist and the root is a LinearLayout; otherwise it throws,
 * naming the first missing view.
 */
package com.obvalia.cad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obvalia.cad.R;

public final class DialogWaterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView dwAdd;

  @NonNull
  public final AppCompatTextView dwCancel;

  @NonNull
  public final AppCompatTextView dwDefault;

  /**
   * This field only references the RecyclerView. No adapter or layout manager is set in this
   * binding, so callers have to supply those.
   */
  @NonNull
  public final RecyclerView dwRecycler;

  @NonNull
  public final AppCompatTextView dwSure;

  private DialogWaterBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView dwAdd,
      @NonNull AppCompatTextView dwCancel, @NonNull AppCompatTextView dwDefault,
      @NonNull RecyclerView dwRecycler, @NonNull AppCompatTextView dwSure) {
    this.rootView = rootView;
    this.dwAdd = dwAdd;
    this.dwCancel = dwCancel;
    this.dwDefault = dwDefault;
    this.dwRecycler = dwRecycler;
    this.dwSure = dwSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWaterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below instead of by the inflater. That call needs parent to be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_water, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWaterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Because id is assigned before each lookup, any break leaves it naming the exact view that
    // was not found, and the remaining lookups are skipped.
    missingId: {
      id = R.id.dw_add;
      AppCompatTextView dwAdd = rootView.findViewById(id);
      if (dwAdd == null) {
        break missingId;
      }

      id = R.id.dw_cancel;
      AppCompatTextView dwCancel = rootView.findViewById(id);
      if (dwCancel == null) {
        break missingId;
      }

      id = R.id.dw_default;
      AppCompatTextView dwDefault = rootView.findViewById(id);
      if (dwDefault == null) {
        break missingId;
      }

      id = R.id.dw_recycler;
      RecyclerView dwRecycler = rootView.findViewById(id);
      if (dwRecycler == null) {
        break missingId;
      }

      id = R.id.dw_sure;
      AppCompatTextView dwSure = rootView.findViewById(id);
      if (dwSure == null) {
        break missingId;
      }

      // This line is reached only after all five lookups have succeeded. The cast throws if the
      // root is not a LinearLayout.
      return new DialogWaterBinding((LinearLayout) rootView, dwAdd, dwCancel, dwDefault, dwRecycler,
          dwSure);
    }
    // For example, a layout missing dw_default stops at the third lookup. The exception names
    // dw_default, and dw_recycler and dw_sure are not looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
