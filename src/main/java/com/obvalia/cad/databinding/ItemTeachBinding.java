/*
 * Binds the item_teach layout, a LinearLayout root with one required text view found by id.
 * inflate creates the tree and hands it to bind. bind returns the binding, or throws a
 * NullPointerException naming item_teach_title when that view is absent.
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

public final class ItemTeachBinding implements ViewBinding {
  /**
   * getRoot returns this already typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView itemTeachTitle;

  private ItemTeachBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView itemTeachTitle) {
    this.rootView = rootView;
    this.itemTeachTitle = itemTeachTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTeachBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attachment, so the caller adds the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeachBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached during inflation; addView attaches it afterward and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_teach, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeachBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id left in id.
    int id;
    // With only one lookup, id can hold nothing but R.id.item_teach_title when the block is left.
    missingId: {
      id = R.id.item_teach_title;
      AppCompatTextView itemTeachTitle = rootView.findViewById(id);
      if (itemTeachTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new ItemTeachBinding((LinearLayout) rootView, itemTeachTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
