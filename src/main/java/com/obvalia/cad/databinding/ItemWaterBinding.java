/*
 * Exposes the item_water layout as typed fields: delete, modify and name text views plus a select
 * image view, all under a LinearLayout root. inflate inflates the layout and delegates to bind.
 * bind finds the four children in order; it builds the binding when all exist and otherwise throws
 * with the name of the first missing ID.
 */
package com.obvalia.cad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.obvalia.cad.R;

public final class ItemWaterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView itemWaterDel;

  @NonNull
  public final AppCompatTextView itemWaterModify;

  @NonNull
  public final AppCompatTextView itemWaterName;

  @NonNull
  public final AppCompatImageView itemWaterSelect;

  /**
   * Private, so a binding exists only after bind has found all four views.
   */
  private ItemWaterBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView itemWaterDel, @NonNull AppCompatTextView itemWaterModify,
      @NonNull AppCompatTextView itemWaterName, @NonNull AppCompatImageView itemWaterSelect) {
    this.rootView = rootView;
    this.itemWaterDel = itemWaterDel;
    this.itemWaterModify = itemWaterModify;
    this.itemWaterName = itemWaterName;
    this.itemWaterSelect = itemWaterSelect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWaterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, which keeps its return value the layout root; the parent, if
    // any, receives the root in the next step.
    View root = inflater.inflate(R.layout.item_water, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWaterBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // If item_water_name is missing and the other three are present, the block breaks at the third
    // lookup, after del and modify were found, leaving id at item_water_name.
    missingId: {
      id = R.id.item_water_del;
      AppCompatTextView itemWaterDel = rootView.findViewById(id);
      if (itemWaterDel == null) {
        break missingId;
      }

      id = R.id.item_water_modify;
      AppCompatTextView itemWaterModify = rootView.findViewById(id);
      if (itemWaterModify == null) {
        break missingId;
      }

      id = R.id.item_water_name;
      AppCompatTextView itemWaterName = rootView.findViewById(id);
      if (itemWaterName == null) {
        break missingId;
      }

      id = R.id.item_water_select;
      AppCompatImageView itemWaterSelect = rootView.findViewById(id);
      if (itemWaterSelect == null) {
        break missingId;
      }

      // Fails with ClassCastException unless the root is a LinearLayout.
      return new ItemWaterBinding((LinearLayout) rootView, itemWaterDel, itemWaterModify,
          itemWaterName, itemWaterSelect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
