/*
 * Binds the item_stream_popup layout, whose root is itself the only bound view. No child lookup
 * takes place, so itemTpTitle and getRoot return the same AppCompatTextView.
 */
package com.obvalia.cad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.obvalia.cad.R;

public final class ItemStreamPopupBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView itemTpTitle;

  private ItemStreamPopupBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView itemTpTitle) {
    this.rootView = rootView;
    this.itemTpTitle = itemTpTitle;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStreamPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attaches nothing; the caller places the returned view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStreamPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_stream_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStreamPopupBinding bind(@NonNull View rootView) {
    // With no findViewById step, nothing else would reject a null root before the casts, so it is
    // checked here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the given view is not an AppCompatTextView.
    AppCompatTextView itemTpTitle = (AppCompatTextView) rootView;

    return new ItemStreamPopupBinding((AppCompatTextView) rootView, itemTpTitle);
  }
}
