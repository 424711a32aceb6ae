/*
 * Collects typed references to the view_function_control_menu layout: a LinearLayout root, a
 * ControlView, five image buttons, an arrow image, several LinearLayout rows and two text views.
 * inflate builds the tree and hands it to bind. bind resolves sixteen ids one after another and
 * throws on the first one absent. It takes the seventeenth field, llArrowMenu, straight from the
 * root without any lookup. An instance is built only when every lookup succeeds, so each public
 * field is non-null.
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
import androidx.viewbinding.ViewBinding;

import com.obvalia.cad.R;
import com.obvalia.cad.custom.player.ControlView;

public final class ViewFunctionControlMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ControlView controlView;

  @NonNull
  public final AppCompatImageView ibControlPTZ;

  @NonNull
  public final AppCompatImageView ibFunction;

  @NonNull
  public final AppCompatImageView ibMuteTalk;

  @NonNull
  public final AppCompatImageView ibPlay;

  @NonNull
  public final AppCompatImageView ibVoiceTalk;

  @NonNull
  public final ImageView ivArrowBottom;

  /**
   * Refers to the same object as the private root; bind sets it from the cast root rather than
   * from an id, so it can never be reported missing.
   */
  @NonNull
  public final LinearLayout llArrowMenu;

  @NonNull
  public final LinearLayout llControlPTZ;

  @NonNull
  public final LinearLayout llFunction;

  @NonNull
  public final LinearLayout llMute;

  @NonNull
  public final LinearLayout llPlay;

  @NonNull
  public final LinearLayout llRecord;

  @NonNull
  public final LinearLayout llScreen;

  @NonNull
  public final LinearLayout llVoice;

  @NonNull
  public final TextView tvMuteTalk;

  @NonNull
  public final TextView tvPlay;

  private ViewFunctionControlMenuBinding(@NonNull LinearLayout rootView,
      @NonNull ControlView controlView, @NonNull AppCompatImageView ibControlPTZ,
      @NonNull AppCompatImageView ibFunction, @NonNull AppCompatImageView ibMuteTalk,
      @NonNull AppCompatImageView ibPlay, @NonNull AppCompatImageView ibVoiceTalk,
      @NonNull ImageView ivArrowBottom, @NonNull LinearLayout llArrowMenu,
      @NonNull LinearLayout llControlPTZ, @NonNull LinearLayout llFunction,
      @NonNull LinearLayout llMute, @NonNull LinearLayout llPlay, @NonNull LinearLayout llRecord,
      @NonNull LinearLayout llScreen, @NonNull LinearLayout llVoice, @NonNull TextView tvMuteTalk,
      @NonNull TextView tvPlay) {
    this.rootView = rootView;
    this.controlView = controlView;
    this.ibControlPTZ = ibControlPTZ;
    this.ibFunction = ibFunction;
    this.ibMuteTalk = ibMuteTalk;
    this.ibPlay = ibPlay;
    this.ibVoiceTalk = ibVoiceTalk;
    this.ivArrowBottom = ivArrowBottom;
    this.llArrowMenu = llArrowMenu;
    this.llControlPTZ = llControlPTZ;
    this.llFunction = llFunction;
    this.llMute = llMute;
    this.llPlay = llPlay;
    this.llRecord = llRecord;
    this.llScreen = llScreen;
    this.llVoice = llVoice;
    this.tvMuteTalk = tvMuteTalk;
    this.tvPlay = tvPlay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFunctionControlMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFunctionControlMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only for layout params; the explicit addView below
    // attaches the root, and it needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_function_control_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFunctionControlMenuBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order listed, and any null result breaks out with id holding the id just
    // searched. For example, if ibMuteTalk is absent, the message names ibMuteTalk, and the
    // lookups from ibPlay through tvPlay never run. Reordering these blocks changes which view is
    // reported when several are missing.
    missingId: {
      id = R.id.control_view;
      ControlView controlView = rootView.findViewById(id);
      if (controlView == null) {
        break missingId;
      }

      id = R.id.ib_Control_PTZ;
      AppCompatImageView ibControlPTZ = rootView.findViewById(id);
      if (ibControlPTZ == null) {
        break missingId;
      }

      id = R.id.ibFunction;
      AppCompatImageView ibFunction = rootView.findViewById(id);
      if (ibFunction == null) {
        break missingId;
      }

      id = R.id.ibMuteTalk;
      AppCompatImageView ibMuteTalk = rootView.findViewById(id);
      if (ibMuteTalk == null) {
        break missingId;
      }

      id = R.id.ibPlay;
      AppCompatImageView ibPlay = rootView.findViewById(id);
      if (ibPlay == null) {
        break missingId;
      }

      id = R.id.ibVoiceTalk;
      AppCompatImageView ibVoiceTalk = rootView.findViewById(id);
      if (ibVoiceTalk == null) {
        break missingId;
      }

      id = R.id.iv_arrow_bottom;
      ImageView ivArrowBottom = rootView.findViewById(id);
      if (ivArrowBottom == null) {
        break missingId;
      }

      // The arrow menu is the root layout itself.
      LinearLayout llArrowMenu = (LinearLayout) rootView;

      // id is reassigned before this lookup, so a missing llControlPTZ is reported under its own
      // name and not under iv_arrow_bottom, the value id still held across the root assignment
      // above.
      id = R.id.llControlPTZ;
      LinearLayout llControlPTZ = rootView.findViewById(id);
      if (llControlPTZ == null) {
        break missingId;
      }

      id = R.id.llFunction;
      LinearLayout llFunction = rootView.findViewById(id);
      if (llFunction == null) {
        break missingId;
      }

      id = R.id.llMute;
      LinearLayout llMute = rootView.findViewById(id);
      if (llMute == null) {
        break missingId;
      }

      id = R.id.llPlay;
      LinearLayout llPlay = rootView.findViewById(id);
      if (llPlay == null) {
        break missingId;
      }

      id = R.id.llRecord;
      LinearLayout llRecord = rootView.findViewById(id);
      if (llRecord == null) {
        break missingId;
      }

      id = R.id.llScreen;
      LinearLayout llScreen = rootView.findViewById(id);
      if (llScreen == null) {
        break missingId;
      }

      id = R.id.llVoice;
      LinearLayout llVoice = rootView.findViewById(id);
      if (llVoice == null) {
        break missingId;
      }

      id = R.id.tvMuteTalk;
      TextView tvMuteTalk = rootView.findViewById(id);
      if (tvMuteTalk == null) {
        break missingId;
      }

      id = R.id.tvPlay;
      TextView tvPlay = rootView.findViewById(id);
      if (tvPlay == null) {
        break missingId;
      }

      // The root already passed the LinearLayout cast when llArrowMenu was taken from it, so this
      // cast cannot fail, and the private root and llArrowMenu end up as one object.
      return new ViewFunctionControlMenuBinding((LinearLayout) rootView, controlView, ibControlPTZ,
          ibFunction, ibMuteTalk, ibPlay, ibVoiceTalk, ivArrowBottom, llArrowMenu, llControlPTZ,
          llFunction, llMute, llPlay, llRecord, llScreen, llVoice, tvMuteTalk, tvPlay);
    }
    // Reached only through a break, so id is always the id whose lookup returned null, never
    // llArrowMenu's.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
