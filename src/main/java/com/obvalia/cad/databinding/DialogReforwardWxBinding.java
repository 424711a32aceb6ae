/*
 * Binds the dialog_reforward_wx layout to seven typed fields: a close image, four text views and
 * two plain Views for guideLine and hGuideLine. inflate and bind follow the same path as the
 * LinearLayout-rooted bindings, except that getRoot() and the cast in bind use ConstraintLayout. A
 * view with any other root type therefore throws ClassCastException, but only after all seven ids
 * have been found.
 */
package com.obvalia.cad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obvalia.cad.R;

public final class DialogReforwardWxBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView forward;

  /**
   * Held as a plain View, so any view class under the guideLine id is accepted, and only the View
   * API is available through this field.
   */
  @NonNull
  public final View guideLine;

  @NonNull
  public final View hGuideLine;

  @NonNull
  public final TextView purchaseVip;

  @NonNull
  public final TextView title;

  private DialogReforwardWxBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView close,
      @NonNull TextView content, @NonNull TextView forward, @NonNull View guideLine,
      @NonNull View hGuideLine, @NonNull TextView purchaseVip, @NonNull TextView title) {
    this.rootView = rootView;
    this.close = close;
    this.content = content;
    this.forward = forward;
    this.guideLine = guideLine;
    this.hGuideLine = hGuideLine;
    this.purchaseVip = purchaseVip;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReforwardWxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReforwardWxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_reforward_wx, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReforwardWxBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // id moves through close, content, forward, guideLine, hGuideLine, purchase_vip and title; if,
    // say, purchase_vip is missing, the first five are found, id is R.id.purchase_vip at the
    // break, and title is never looked up.
    missingId: {
      id = R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.forward;
      TextView forward = rootView.findViewById(id);
      if (forward == null) {
        break missingId;
      }

      id = R.id.guideLine;
      View guideLine = rootView.findViewById(id);
      if (guideLine == null) {
        break missingId;
      }

      id = R.id.hGuideLine;
      View hGuideLine = rootView.findViewById(id);
      if (hGuideLine == null) {
        break missingId;
      }

      id = R.id.purchase_vip;
      TextView purchaseVip = rootView.findViewById(id);
      if (purchaseVip == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new DialogReforwardWxBinding((ConstraintLayout) rootView, close, content, forward,
          guideLine, hGuideLine, purchaseVip, title);
    }
    // getResourceName maps the failing id back to its name, so the message ends in something like
    // id/purchase_vip instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
