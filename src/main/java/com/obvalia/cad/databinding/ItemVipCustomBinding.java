/*
 * Wraps the item_vip_custom layout, which has a single required title text view under a
 * LinearLayout root. inflate creates the tree, and bind checks that one child, returning the
 * binding or throwing with the title's resource name.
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

public final class ItemVipCustomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView itemVcTitle;

  private ItemVipCustomBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView itemVcTitle) {
    this.rootView = rootView;
    this.itemVcTitle = itemVcTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipCustomBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: the root has no parent and no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the layout root itself, which is what
    // bind needs.
    View root = inflater.inflate(R.layout.item_vip_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipCustomBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // With one lookup, the only possible failure names item_vc_title.
    missingId: {
      id = R.id.item_vc_title;
      AppCompatTextView itemVcTitle = rootView.findViewById(id);
      if (itemVcTitle == null) {
        break missingId;
      }

      // Requires a LinearLayout root; any other type throws ClassCastException.
      return new ItemVipCustomBinding((LinearLayout) rootView, itemVcTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
