/*
 * Holds typed references to the six child views of the activity_person_info layout. inflate builds
 * the layout and passes its root to bind, and bind finds each child by ID in a fixed order,
 * throwing at the first one it cannot find. The root must be a LinearLayout, and getRoot returns
 * it unchanged.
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

public final class ActivityPersonInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * NiceImageView is the project's own view class; the lookup for it in bind fails with
   * ClassCastException if the layout holds a different view type under pi_avatar.
   */
  @NonNull
  public final NiceImageView piAvatar;

  @NonNull
  public final AppCompatTextView piCancel;

  @NonNull
  public final LinearLayout piLlAvatar;

  @NonNull
  public final LinearLayout piLlNick;

  @NonNull
  public final AppCompatTextView piNick;

  @NonNull
  public final AppCompatTextView piPhone;

  private ActivityPersonInfoBinding(@NonNull LinearLayout rootView, @NonNull NiceImageView piAvatar,
      @NonNull AppCompatTextView piCancel, @NonNull LinearLayout piLlAvatar,
      @NonNull LinearLayout piLlNick, @NonNull AppCompatTextView piNick,
      @NonNull AppCompatTextView piPhone) {
    this.rootView = rootView;
    this.piAvatar = piAvatar;
    this.piCancel = piCancel;
    this.piLlAvatar = piLlAvatar;
    this.piLlNick = piLlNick;
    this.piNick = piNick;
    this.piPhone = piPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that root is the inflated layout and not the parent; when
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_person_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonInfoBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first so a missing view can be named in the exception.
    int id;
    // A break leaves id on the failed lookup; for example, a layout lacking pi_ll_nick passes
    // three lookups, and the exception then names R.id.pi_ll_nick.
    missingId: {
      id = R.id.pi_avatar;
      NiceImageView piAvatar = rootView.findViewById(id);
      if (piAvatar == null) {
        break missingId;
      }

      id = R.id.pi_cancel;
      AppCompatTextView piCancel = rootView.findViewById(id);
      if (piCancel == null) {
        break missingId;
      }

      id = R.id.pi_ll_avatar;
      LinearLayout piLlAvatar = rootView.findViewById(id);
      if (piLlAvatar == null) {
        break missingId;
      }

      id = R.id.pi_ll_nick;
      LinearLayout piLlNick = rootView.findViewById(id);
      if (piLlNick == null) {
        break missingId;
      }

      id = R.id.pi_nick;
      AppCompatTextView piNick = rootView.findViewById(id);
      if (piNick == null) {
        break missingId;
      }

      id = R.id.pi_phone;
      AppCompatTextView piPhone = rootView.findViewById(id);
      if (piPhone == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new ActivityPersonInfoBinding((LinearLayout) rootView, piAvatar, piCancel, piLlAvatar,
          piLlNick, piNick, piPhone);
    }
    // The resource name in the message identifies which required view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
