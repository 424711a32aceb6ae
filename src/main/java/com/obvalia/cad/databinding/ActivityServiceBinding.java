/*
 * Binds the activity_service layout, whose root is a ConstraintLayout, to seven children: a
 * RelativeLayout, four image views and two LinearLayouts. The inflate path and the direct bind
 * path meet in bind. It resolves each child by ID in the order the fields are declared, and either
 * returns a fully populated binding or throws, naming the first ID it could not find.
 */
package com.obvalia.cad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obvalia.cad.R;

public final class ActivityServiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout back;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final AppCompatImageView iv;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final LinearLayout linearDownload;

  @NonNull
  public final AppCompatImageView tmBack;

  @NonNull
  public final LinearLayout tmFrame;

  /**
   * Only bind calls this, after each of the seven views has been found, so every public field is
   * non-null once it is built.
   */
  private ActivityServiceBinding(@NonNull ConstraintLayout rootView, @NonNull RelativeLayout back,
      @NonNull ImageView imageView, @NonNull AppCompatImageView iv,
      @NonNull ImageView ivBackground, @NonNull LinearLayout linearDownload,
      @NonNull AppCompatImageView tmBack, @NonNull LinearLayout tmFrame) {
    this.rootView = rootView;
    this.back = back;
    this.imageView = imageView;
    this.iv = iv;
    this.ivBackground = ivBackground;
    this.linearDownload = linearDownload;
    this.tmBack = tmBack;
    this.tmFrame = tmFrame;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The optional addView below does the attaching,
    // so a null parent with attachToParent true cannot be used.
    View root = inflater.inflate(R.layout.activity_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityServiceBinding bind(@NonNull View rootView) {
    // Updated before each search, so when a lookup breaks out, this value identifies the missing
    // view for the exception message.
    int id;
    missingId: {
      // The first null result stops the chain, and later IDs are never searched. The exception
      // therefore reports one missing view even if several are absent.
      id = R.id.back;
      RelativeLayout back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.iv;
      // iv is typed as AppCompatImageView, while imageView and ivBackground are plain ImageView.
      // The generic findViewById result is cast on assignment, so the view in the layout must be
      // of the declared class or a subclass.
      AppCompatImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.ivBackground;
      ImageView ivBackground = rootView.findViewById(id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.linearDownload;
      LinearLayout linearDownload = rootView.findViewById(id);
      if (linearDownload == null) {
        break missingId;
      }

      id = R.id.tm_back;
      AppCompatImageView tmBack = rootView.findViewById(id);
      if (tmBack == null) {
        break missingId;
      }

      id = R.id.tm_frame;
      LinearLayout tmFrame = rootView.findViewById(id);
      if (tmFrame == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, and getRoot returns it with that type.
      return new ActivityServiceBinding((ConstraintLayout) rootView, back, imageView, iv,
          ivBackground, linearDownload, tmBack, tmFrame);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is built from the resolved resource name, not the raw integer, so it points
    // straight at the layout entry.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
