/*
 * Binds the dialog_share layout: one text view, ds_cancel, and three LinearLayout rows, ds_copy,
 * ds_qq and ds_wx, all under a LinearLayout root. inflate builds the tree, and bind checks the
 * four ids in order. It yields either a holder with every field set or a NullPointerException
 * naming the first id it did not find.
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

public final class DialogShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView dsCancel;

  /**
   * The three row fields are typed as LinearLayout, so the layout must put a LinearLayout or a
   * subclass of it under each of these ids, or the lookup in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout dsCopy;

  @NonNull
  public final LinearLayout dsQq;

  @NonNull
  public final LinearLayout dsWx;

  private DialogShareBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView dsCancel,
      @NonNull LinearLayout dsCopy, @NonNull LinearLayout dsQq, @NonNull LinearLayout dsWx) {
    this.rootView = rootView;
    this.dsCancel = dsCancel;
    this.dsCopy = dsCopy;
    this.dsQq = dsQq;
    this.dsWx = dsWx;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false still lets the root take layout params
    // from parent; the separate addView then appends it as the last child only when attachToParent
    // asks for it.
    View root = inflater.inflate(R.layout.dialog_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.ds_cancel;
      AppCompatTextView dsCancel = rootView.findViewById(id);
      if (dsCancel == null) {
        break missingId;
      }

      id = R.id.ds_copy;
      LinearLayout dsCopy = rootView.findViewById(id);
      if (dsCopy == null) {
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

      // Reaching here means all four lookups succeeded; the root must also be a LinearLayout,
      // because the cast here and getRoot() both use that type.
      return new DialogShareBinding((LinearLayout) rootView, dsCancel, dsCopy, dsQq, dsWx);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
