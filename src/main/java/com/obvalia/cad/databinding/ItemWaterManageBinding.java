/*
 * Binds the item_water_manage layout: an avatar image view and six text views (delete, edit
 * template, two titles, where and who) under a LinearLayout root. inflate inflates the layout and
 * hands its root to bind. bind resolves the seven children in declared order and constructs the
 * binding only when none is missing. bind can also be applied to a root inflated by other code, as
 * long as that root holds all seven IDs.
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

public final class ItemWaterManageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivAvatar;

  @NonNull
  public final AppCompatTextView tvDelete;

  @NonNull
  public final AppCompatTextView tvEditTemplate;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvTitle2;

  @NonNull
  public final AppCompatTextView tvWhere;

  @NonNull
  public final AppCompatTextView tvWho;

  /**
   * Private and reached only from bind, so each field is known to be non-null.
   */
  private ItemWaterManageBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivAvatar, @NonNull AppCompatTextView tvDelete,
      @NonNull AppCompatTextView tvEditTemplate, @NonNull AppCompatTextView tvTitle,
      @NonNull AppCompatTextView tvTitle2, @NonNull AppCompatTextView tvWhere,
      @NonNull AppCompatTextView tvWho) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.tvDelete = tvDelete;
    this.tvEditTemplate = tvEditTemplate;
    this.tvTitle = tvTitle;
    this.tvTitle2 = tvTitle2;
    this.tvWhere = tvWhere;
    this.tvWho = tvWho;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWaterManageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWaterManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is handled below rather than by the inflater, so the value passed to bind is
    // always the layout root. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_water_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWaterManageBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Up to seven lookups run, and the first null one ends the block; for example, a missing
    // tvTitle2 stops after four views were found, with id at R.id.tvTitle2.
    missingId: {
      id = R.id.ivAvatar;
      AppCompatImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      AppCompatTextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tvEditTemplate;
      AppCompatTextView tvEditTemplate = rootView.findViewById(id);
      if (tvEditTemplate == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle2;
      AppCompatTextView tvTitle2 = rootView.findViewById(id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.tvWhere;
      AppCompatTextView tvWhere = rootView.findViewById(id);
      if (tvWhere == null) {
        break missingId;
      }

      id = R.id.tvWho;
      AppCompatTextView tvWho = rootView.findViewById(id);
      if (tvWho == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise this cast throws ClassCastException.
      return new ItemWaterManageBinding((LinearLayout) rootView, ivAvatar, tvDelete, tvEditTemplate,
          tvTitle, tvTitle2, tvWhere, tvWho);
    }
    // The thrown message ends with the entry name, such as id/tvWho.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
