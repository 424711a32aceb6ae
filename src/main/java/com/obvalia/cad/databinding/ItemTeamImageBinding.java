/*
 * Wraps the views of the item_team_image layout so callers get typed, non-null fields instead of
 * repeated lookups. Both inflate overloads inflate the layout and pass its root to bind, which
 * finds each child by ID and builds the instance. bind can also wrap a root that was inflated
 * elsewhere.
 */
package com.obvalia.cad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obvalia.cad.R;
import com.obvalia.cad.custom.NiceImageView;

public final class ItemTeamImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flShareSel;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final NiceImageView ivImage2;

  private ItemTeamImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flShareSel, @NonNull ImageView ivImage,
      @NonNull NiceImageView ivImage2) {
    this.rootView = rootView;
    this.flShareSel = flShareSel;
    this.ivImage = ivImage;
    this.ivImage2 = ivImage2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTeamImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeamImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so that the root's layout attributes are
    // resolved against it. When attachToParent is true, the parent must be non-null.
    View root = inflater.inflate(R.layout.item_team_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeamImageBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // id is set before each lookup, so a break leaves it on the missing view; if only ivImage is
    // absent, id ends as R.id.ivImage.
    missingId: {
      id = R.id.flShareSel;
      FrameLayout flShareSel = rootView.findViewById(id);
      if (flShareSel == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ivImage2;
      NiceImageView ivImage2 = rootView.findViewById(id);
      if (ivImage2 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemTeamImageBinding((ConstraintLayout) rootView, flShareSel, ivImage, ivImage2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
