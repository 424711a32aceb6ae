/*
 * Binds the dialog_share_team layout, which reuses the ds_cancel, ds_qq and ds_wx ids also bound
 * by the share dialog binding and adds six more views. findViewById searches only within the given
 * root, so the shared ids do not clash: each binding resolves them inside its own inflated tree.
 * inflate builds the tree, and bind checks all nine ids before creating the holder. A caller
 * therefore gets either every view or a NullPointerException naming the first id that is missing.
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

public final class DialogShareTeamBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field names SavePhotoView and SaveView keep the capital first letter of their ids, so
   * callers must use them exactly as written.
   */
  @NonNull
  public final LinearLayout SavePhotoView;

  @NonNull
  public final LinearLayout SaveView;

  @NonNull
  public final LinearLayout contentView;

  @NonNull
  public final AppCompatTextView downloadBtn;

  @NonNull
  public final AppCompatTextView dsCancel;

  @NonNull
  public final LinearLayout dsQq;

  @NonNull
  public final LinearLayout dsWx;

  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final AppCompatTextView tvCode;

  private DialogShareTeamBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout SavePhotoView, @NonNull LinearLayout SaveView,
      @NonNull LinearLayout contentView, @NonNull AppCompatTextView downloadBtn,
      @NonNull AppCompatTextView dsCancel, @NonNull LinearLayout dsQq, @NonNull LinearLayout dsWx,
      @NonNull AppCompatImageView ivImage, @NonNull AppCompatTextView tvCode) {
    this.rootView = rootView;
    this.SavePhotoView = SavePhotoView;
    this.SaveView = SaveView;
    this.contentView = contentView;
    this.downloadBtn = downloadBtn;
    this.dsCancel = dsCancel;
    this.dsQq = dsQq;
    this.dsWx = dsWx;
    this.ivImage = ivImage;
    this.tvCode = tvCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareTeamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_share_team, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareTeamBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Lookups follow the constructor's parameter order; for example, with SavePhotoView, SaveView
    // and contentView present but downloadBtn absent, id is R.id.downloadBtn at the break, and the
    // last five ids are never searched for.
    missingId: {
      id = R.id.SavePhotoView;
      LinearLayout SavePhotoView = rootView.findViewById(id);
      if (SavePhotoView == null) {
        break missingId;
      }

      id = R.id.SaveView;
      LinearLayout SaveView = rootView.findViewById(id);
      if (SaveView == null) {
        break missingId;
      }

      id = R.id.contentView;
      LinearLayout contentView = rootView.findViewById(id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.downloadBtn;
      AppCompatTextView downloadBtn = rootView.findViewById(id);
      if (downloadBtn == null) {
        break missingId;
      }

      id = R.id.ds_cancel;
      AppCompatTextView dsCancel = rootView.findViewById(id);
      if (dsCancel == null) {
        break missingId;
      }

      id = R.id.ds_qq;
      LinearLayout dsQq = rootView.findViewById(id);
      if (dsQq == null) {
        break missingId;
      }

      id = R.id.ds_wx;
      LinearLayout dsWx = rootView.findViewById(id);
      if (dsWx == null) {
        break missingId;
      }

      id = R.id.ivImage;
      AppCompatImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tvCode;
      AppCompatTextView tvCode = rootView.findViewById(id);
      if (tvCode == null) {
        break missingId;
      }

      return new DialogShareTeamBinding((LinearLayout) rootView, SavePhotoView, SaveView,
          contentView, downloadBtn, dsCancel, dsQq, dsWx, ivImage, tvCode);
    }
    // The name is resolved through the root's own resources, so the message shows the id's entry
    // name, such as id/ivImage, rather than its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
