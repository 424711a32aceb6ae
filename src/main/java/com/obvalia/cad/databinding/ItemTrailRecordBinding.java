/*
 * Gives typed access to the item_trail_record layout: a name text view and a NiceImageView photo
 * under a LinearLayout root. inflate builds the tree and bind resolves both children by ID, so a
 * binding is constructed only when both views were found.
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
import com.obvalia.cad.custom.NiceImageView;

public final class ItemTrailRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView itemTrName;

  @NonNull
  public final NiceImageView itemTrPhoto;

  private ItemTrailRecordBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView itemTrName, @NonNull NiceImageView itemTrPhoto) {
    this.rootView = rootView;
    this.itemTrName = itemTrName;
    this.itemTrPhoto = itemTrPhoto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTrailRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTrailRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params for the root; the root is attached only in
    // the next step.
    View root = inflater.inflate(R.layout.item_trail_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTrailRecordBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Leaving the block by break skips the return, so control reaches the throw only with id set
    // to the lookup that came back null.
    missingId: {
      id = R.id.item_tr_name;
      AppCompatTextView itemTrName = rootView.findViewById(id);
      if (itemTrName == null) {
        break missingId;
      }

      id = R.id.item_tr_photo;
      NiceImageView itemTrPhoto = rootView.findViewById(id);
      if (itemTrPhoto == null) {
        break missingId;
      }

      // The root has to be a LinearLayout; any other root type throws ClassCastException here.
      return new ItemTrailRecordBinding((LinearLayout) rootView, itemTrName, itemTrPhoto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
