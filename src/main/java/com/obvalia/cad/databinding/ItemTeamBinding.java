/*
 * Wraps the item_team layout, exposing its LinearLayout root and twenty-three child views as final
 * fields. The children include a ConstraintLayout, two nested LinearLayouts, two RecyclerViews,
 * seven image views, eleven text views and a plain View. inflate turns the layout into a view tree
 * and passes it to bind, and bind can also run on a tree built elsewhere. bind looks up each child
 * once, in field declaration order, and returns only after all twenty-three are found, so every
 * field of a returned binding is non-null. Otherwise it throws a NullPointerException naming the
 * first id that failed.
 */
package com.obvalia.cad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obvalia.cad.R;
import com.obvalia.cad.custom.NiceImageView;

public final class ItemTeamBinding implements ViewBinding {
  /**
   * The only non-public field; getRoot returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clComment;

  @NonNull
  public final AppCompatImageView ivAddressIcon;

  /**
   * Typed as NiceImageView, so bind fails with ClassCastException if the layout puts another view
   * class under this id.
   */
  @NonNull
  public final NiceImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivComment;

  @NonNull
  public final AppCompatImageView ivDianZan;

  /**
   * Declared as plain ImageView rather than AppCompatImageView, so any ImageView subclass under
   * this id binds.
   */
  @NonNull
  public final ImageView ivIconLike;

  @NonNull
  public final AppCompatImageView ivShare;

  @NonNull
  public final AppCompatImageView ivTiXing;

  @NonNull
  public final LinearLayout linearDianzan;

  @NonNull
  public final LinearLayout llInteract;

  /**
   * This class only locates the two RecyclerViews and sets no adapter or layout manager on them.
   */
  @NonNull
  public final RecyclerView rvComment;

  @NonNull
  public final RecyclerView rvNineImage;

  @NonNull
  public final AppCompatTextView tvAddress;

  @NonNull
  public final AppCompatTextView tvComment;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvDelete;

  @NonNull
  public final AppCompatTextView tvDianZan;

  @NonNull
  public final AppCompatTextView tvLastCreate;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvShare;

  @NonNull
  public final AppCompatTextView tvTiXing;

  /**
   * Typed as plain TextView, unlike the other text fields, so it accepts any TextView under this
   * id.
   */
  @NonNull
  public final TextView tvUserLike;

  /**
   * Typed as View, so this lookup only checks that some view carries the id and never fails a
   * cast.
   */
  @NonNull
  public final View vLine1;

  /**
   * Private; bind passes the twenty-four arguments in field order, and since many share a type,
   * the compiler would not catch two of them being swapped.
   */
  private ItemTeamBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout clComment,
      @NonNull AppCompatImageView ivAddressIcon, @NonNull NiceImageView ivAvatar,
      @NonNull AppCompatImageView ivComment, @NonNull AppCompatImageView ivDianZan,
      @NonNull ImageView ivIconLike, @NonNull AppCompatImageView ivShare,
      @NonNull AppCompatImageView ivTiXing, @NonNull LinearLayout linearDianzan,
      @NonNull LinearLayout llInteract, @NonNull RecyclerView rvComment,
      @NonNull RecyclerView rvNineImage, @NonNull AppCompatTextView tvAddress,
      @NonNull AppCompatTextView tvComment, @NonNull AppCompatTextView tvDate,
      @NonNull AppCompatTextView tvDelete, @NonNull AppCompatTextView tvDianZan,
      @NonNull AppCompatTextView tvLastCreate, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvShare, @NonNull AppCompatTextView tvTiXing,
      @NonNull TextView tvUserLike, @NonNull View vLine1) {
    this.rootView = rootView;
    this.clComment = clComment;
    this.ivAddressIcon = ivAddressIcon;
    this.ivAvatar = ivAvatar;
    this.ivComment = ivComment;
    this.ivDianZan = ivDianZan;
    this.ivIconLike = ivIconLike;
    this.ivShare = ivShare;
    this.ivTiXing = ivTiXing;
    this.linearDianzan = linearDianzan;
    this.llInteract = llInteract;
    this.rvComment = rvComment;
    this.rvNineImage = rvNineImage;
    this.tvAddress = tvAddress;
    this.tvComment = tvComment;
    this.tvDate = tvDate;
    this.tvDelete = tvDelete;
    this.tvDianZan = tvDianZan;
    this.tvLastCreate = tvLastCreate;
    this.tvName = tvName;
    this.tvShare = tvShare;
    this.tvTiXing = tvTiXing;
    this.tvUserLike = tvUserLike;
    this.vLine1 = vLine1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root view that was passed to bind.
    return rootView;
  }

  @NonNull
  public static ItemTeamBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and nothing attached, so the caller places the returned LinearLayout and sets
    // its layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the optional addView afterward attaches exactly once and requires
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_team, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeamBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id left in id.
    int id;
    // A failure stops the scan at once: if ivShare is missing, the sixteen lookups after it, from
    // ivTiXing to vLine1, are skipped and the message names ivShare.
    missingId: {
      id = R.id.clComment;
      // Each typed assignment from findViewById throws ClassCastException when a non-null view
      // found under the id has a different class; a null result passes and reaches the check
      // below.
      ConstraintLayout clComment = rootView.findViewById(id);
      if (clComment == null) {
        break missingId;
      }

      id = R.id.ivAddressIcon;
      AppCompatImageView ivAddressIcon = rootView.findViewById(id);
      if (ivAddressIcon == null) {
        break missingId;
      }

      // R.id.ivAvatar is the same constant that ItemTeamCommentBinding uses, because ids are
      // shared across layouts; the search stays within rootView and its descendants.
      id = R.id.ivAvatar;
      NiceImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivComment;
      AppCompatImageView ivComment = rootView.findViewById(id);
      if (ivComment == null) {
        break missingId;
      }

      id = R.id.ivDianZan;
      AppCompatImageView ivDianZan = rootView.findViewById(id);
      if (ivDianZan == null) {
        break missingId;
      }

      id = R.id.ivIconLike;
      ImageView ivIconLike = rootView.findViewById(id);
      if (ivIconLike == null) {
        break missingId;
      }

      id = R.id.ivShare;
      AppCompatImageView ivShare = rootView.findViewById(id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.ivTiXing;
      AppCompatImageView ivTiXing = rootView.findViewById(id);
      if (ivTiXing == null) {
        break missingId;
      }

      id = R.id.linearDianzan;
      LinearLayout linearDianzan = rootView.findViewById(id);
      if (linearDianzan == null) {
        break missingId;
      }

      id = R.id.llInteract;
      LinearLayout llInteract = rootView.findViewById(id);
      if (llInteract == null) {
        break missingId;
      }

      id = R.id.rvComment;
      RecyclerView rvComment = rootView.findViewById(id);
      if (rvComment == null) {
        break missingId;
      }

      id = R.id.rvNineImage;
      RecyclerView rvNineImage = rootView.findViewById(id);
      if (rvNineImage == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      AppCompatTextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvComment;
      AppCompatTextView tvComment = rootView.findViewById(id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tvDate;
      AppCompatTextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      AppCompatTextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tvDianZan;
      AppCompatTextView tvDianZan = rootView.findViewById(id);
      if (tvDianZan == null) {
        break missingId;
      }

      id = R.id.tvLastCreate;
      AppCompatTextView tvLastCreate = rootView.findViewById(id);
      if (tvLastCreate == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvShare;
      AppCompatTextView tvShare = rootView.findViewById(id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tvTiXing;
      AppCompatTextView tvTiXing = rootView.findViewById(id);
      if (tvTiXing == null) {
        break missingId;
      }

      id = R.id.tvUserLike;
      TextView tvUserLike = rootView.findViewById(id);
      if (tvUserLike == null) {
        break missingId;
      }

      id = R.id.vLine1;
      View vLine1 = rootView.findViewById(id);
      if (vLine1 == null) {
        break missingId;
      }

      // Requires the layout's root element to be a LinearLayout, or ClassCastException is thrown
      // even after all lookups succeed.
      return new ItemTeamBinding((LinearLayout) rootView, clComment, ivAddressIcon, ivAvatar,
          ivComment, ivDianZan, ivIconLike, ivShare, ivTiXing, linearDianzan, llInteract,
          rvComment, rvNineImage, tvAddress, tvComment, tvDate, tvDelete, tvDianZan, tvLastCreate,
          tvName, tvShare, tvTiXing, tvUserLike, vLine1);
    }
    // Converts the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
