/*
 * Holds typed references to the fifty views of the fragment_record_new layout, among them a
 * CameraView, a CaptureButton, a RecyclerView, two AppCompatEditText fields and a nested
 * MarkerDefaultBinding, so callers reach them without repeated lookups. Callers get an instance
 * through either inflate overload, which inflates the layout and hands its root to bind, or by
 * calling bind directly on a root that is already inflated. bind looks up each ID in a fixed
 * order, stops at the first one that is absent and throws a NullPointerException naming it. Only
 * when every lookup succeeds does it call the private constructor, and every field is final and
 * set once there.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.otaliastudios.cameraview.CameraView;
import com.roc.baselibrary.CaptureButton;
import com.obvalia.cad.R;
import com.obvalia.cad.custom.DragLinearLayout;
import com.obvalia.cad.custom.NiceImageView;

public final class FragmentRecordNewBinding implements ViewBinding {
  /**
   * Root of the inflated layout: the same View object that was passed to bind, narrowed to
   * LinearLayout there. It is private, so callers reach it through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout fgRecordAdd;

  @NonNull
  public final AppCompatEditText fgRecordArea21Copy;

  @NonNull
  public final AppCompatTextView fgRecordArea2Copy;

  @NonNull
  public final AppCompatTextView fgRecordBuild21Copy;

  @NonNull
  public final AppCompatTextView fgRecordBuild2Copy;

  @NonNull
  public final CameraView fgRecordCamera;

  @NonNull
  public final AppCompatImageView fgRecordCancel;

  @NonNull
  public final CaptureButton fgRecordCapture;

  @NonNull
  public final AppCompatImageView fgRecordClose;

  @NonNull
  public final AppCompatTextView fgRecordCompany2Copy;

  @NonNull
  public final AppCompatTextView fgRecordConst21Copy;

  @NonNull
  public final AppCompatTextView fgRecordConst2Copy;

  @NonNull
  public final AppCompatEditText fgRecordContent21Copy;

  @NonNull
  public final AppCompatTextView fgRecordContent2Copy;

  @NonNull
  public final AppCompatTextView fgRecordDaddress2Copy;

  @NonNull
  public final AppCompatTextView fgRecordDtime21Copy;

  @NonNull
  public final AppCompatTextView fgRecordDtime2Copy;

  @NonNull
  public final AppCompatTextView fgRecordDweather21Copy;

  @NonNull
  public final AppCompatTextView fgRecordDweather2Copy;

  @NonNull
  public final LinearLayout fgRecordLl;

  @NonNull
  public final LinearLayout fgRecordLl1;

  @NonNull
  public final LinearLayout fgRecordLocal;

  @NonNull
  public final AppCompatImageView fgRecordLogo2Copy;

  @NonNull
  public final LinearLayout fgRecordManage;

  @NonNull
  public final AppCompatTextView fgRecordNumber21Copy;

  @NonNull
  public final AppCompatTextView fgRecordNumber2Copy;

  @NonNull
  public final AppCompatTextView fgRecordPhoto;

  @NonNull
  public final AppCompatTextView fgRecordRecorder21Copy;

  @NonNull
  public final AppCompatTextView fgRecordRecorder2Copy;

  @NonNull
  public final LinearLayout fgRecordSwitch;

  @NonNull
  public final LinearLayout fgRecordTeam;

  @NonNull
  public final AppCompatTextView fgRecordVideo;

  @NonNull
  public final LinearLayout fgRecordWater;

  @NonNull
  public final LinearLayout frameOption;

  @NonNull
  public final DragLinearLayout frameTextWaterMarker;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final NiceImageView ivRecordLocal;

  @NonNull
  public final NiceImageView ivSync;

  @NonNull
  public final LinearLayout linearRecordTeam;

  @NonNull
  public final DragLinearLayout linearWaterMark;

  @NonNull
  public final LinearLayout llTake;

  @NonNull
  public final CardView newWaterMarkerCopy;

  @NonNull
  public final LinearLayout newWaterMarkerCopyRoot;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout rlOverlay;

  @NonNull
  public final AppCompatTextView tvAddressCopy;

  @NonNull
  public final AppCompatTextView tvProjectName;

  @NonNull
  public final AppCompatTextView tvRecordTeam;

  @NonNull
  public final TextView tvScale;

  /**
   * Not a View but a nested binding, built by MarkerDefaultBinding.bind from the subtree found
   * under R.id.viewDefault, so views inside that subtree are reached through this object rather
   * than through fields of this class.
   */
  @NonNull
  public final MarkerDefaultBinding viewDefault;

  private FragmentRecordNewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout fgRecordAdd,
      @NonNull AppCompatEditText fgRecordArea21Copy, @NonNull AppCompatTextView fgRecordArea2Copy,
      @NonNull AppCompatTextView fgRecordBuild21Copy, @NonNull AppCompatTextView fgRecordBuild2Copy,
      @NonNull CameraView fgRecordCamera, @NonNull AppCompatImageView fgRecordCancel,
      @NonNull CaptureButton fgRecordCapture, @NonNull AppCompatImageView fgRecordClose,
      @NonNull AppCompatTextView fgRecordCompany2Copy, @NonNull AppCompatTextView fgRecordConst21Copy,
      @NonNull AppCompatTextView fgRecordConst2Copy, @NonNull AppCompatEditText fgRecordContent21Copy,
      @NonNull AppCompatTextView fgRecordContent2Copy, @NonNull AppCompatTextView fgRecordDaddress2Copy,
      @NonNull AppCompatTextView fgRecordDtime21Copy, @NonNull AppCompatTextView fgRecordDtime2Copy,
      @NonNull AppCompatTextView fgRecordDweather21Copy, @NonNull AppCompatTextView fgRecordDweather2Copy,
      @NonNull LinearLayout fgRecordLl, @NonNull LinearLayout fgRecordLl1,
      @NonNull LinearLayout fgRecordLocal, @NonNull AppCompatImageView fgRecordLogo2Copy,
      @NonNull LinearLayout fgRecordManage, @NonNull AppCompatTextView fgRecordNumber21Copy,
      @NonNull AppCompatTextView fgRecordNumber2Copy, @NonNull AppCompatTextView fgRecordPhoto,
      @NonNull AppCompatTextView fgRecordRecorder21Copy, @NonNull AppCompatTextView fgRecordRecorder2Copy,
      @NonNull LinearLayout fgRecordSwitch, @NonNull LinearLayout fgRecordTeam,
      @NonNull AppCompatTextView fgRecordVideo, @NonNull LinearLayout fgRecordWater,
      @NonNull LinearLayout frameOption, @NonNull DragLinearLayout frameTextWaterMarker,
      @NonNull ImageView ivLocation, @NonNull NiceImageView ivRecordLocal,
      @NonNull NiceImageView ivSync, @NonNull LinearLayout linearRecordTeam,
      @NonNull DragLinearLayout linearWaterMark, @NonNull LinearLayout llTake,
      @NonNull CardView newWaterMarkerCopy, @NonNull LinearLayout newWaterMarkerCopyRoot,
      @NonNull RecyclerView recyclerView, @NonNull LinearLayout rlOverlay,
      @NonNull AppCompatTextView tvAddressCopy, @NonNull AppCompatTextView tvProjectName,
      @NonNull AppCompatTextView tvRecordTeam, @NonNull TextView tvScale,
      @NonNull MarkerDefaultBinding viewDefault) {
    // Fields are assigned only here and never reassigned, so a binding keeps pointing at the views
    // of the tree it was created from, even if that tree is later detached or replaced.
    this.rootView = rootView;
    this.fgRecordAdd = fgRecordAdd;
    this.fgRecordArea21Copy = fgRecordArea21Copy;
    this.fgRecordArea2Copy = fgRecordArea2Copy;
    this.fgRecordBuild21Copy = fgRecordBuild21Copy;
    this.fgRecordBuild2Copy = fgRecordBuild2Copy;
    this.fgRecordCamera = fgRecordCamera;
    this.fgRecordCancel = fgRecordCancel;
    this.fgRecordCapture = fgRecordCapture;
    this.fgRecordClose = fgRecordClose;
    this.fgRecordCompany2Copy = fgRecordCompany2Copy;
    this.fgRecordConst21Copy = fgRecordConst21Copy;
    this.fgRecordConst2Copy = fgRecordConst2Copy;
    this.fgRecordContent21Copy = fgRecordContent21Copy;
    this.fgRecordContent2Copy = fgRecordContent2Copy;
    this.fgRecordDaddress2Copy = fgRecordDaddress2Copy;
    this.fgRecordDtime21Copy = fgRecordDtime21Copy;
    this.fgRecordDtime2Copy = fgRecordDtime2Copy;
    this.fgRecordDweather21Copy = fgRecordDweather21Copy;
    this.fgRecordDweather2Copy = fgRecordDweather2Copy;
    this.fgRecordLl = fgRecordLl;
    this.fgRecordLl1 = fgRecordLl1;
    this.fgRecordLocal = fgRecordLocal;
    this.fgRecordLogo2Copy = fgRecordLogo2Copy;
    this.fgRecordManage = fgRecordManage;
    this.fgRecordNumber21Copy = fgRecordNumber21Copy;
    this.fgRecordNumber2Copy = fgRecordNumber2Copy;
    this.fgRecordPhoto = fgRecordPhoto;
    this.fgRecordRecorder21Copy = fgRecordRecorder21Copy;
    this.fgRecordRecorder2Copy = fgRecordRecorder2Copy;
    this.fgRecordSwitch = fgRecordSwitch;
    this.fgRecordTeam = fgRecordTeam;
    this.fgRecordVideo = fgRecordVideo;
    this.fgRecordWater = fgRecordWater;
    this.frameOption = frameOption;
    this.frameTextWaterMarker = frameTextWaterMarker;
    this.ivLocation = ivLocation;
    this.ivRecordLocal = ivRecordLocal;
    this.ivSync = ivSync;
    this.linearRecordTeam = linearRecordTeam;
    this.linearWaterMark = linearWaterMark;
    this.llTake = llTake;
    this.newWaterMarkerCopy = newWaterMarkerCopy;
    this.newWaterMarkerCopyRoot = newWaterMarkerCopyRoot;
    this.recyclerView = recyclerView;
    this.rlOverlay = rlOverlay;
    this.tvAddressCopy = tvAddressCopy;
    this.tvProjectName = tvProjectName;
    this.tvRecordTeam = tvRecordTeam;
    this.tvScale = tvScale;
    this.viewDefault = viewDefault;
  }

  /**
   * Satisfies ViewBinding; the covariant LinearLayout return type lets callers use the root as a
   * layout without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the stored reference rather than inflating again, so repeated calls yield the same
    // view.
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root is neither attached nor given layout parameters
   * from any container; the caller must add it to a view hierarchy itself.
   */
  @NonNull
  public static FragmentRecordNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null; otherwise parent.addView fails with a
   * NullPointerException after inflation has already happened.
   */
  @NonNull
  public static FragmentRecordNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // LayoutInflater always receives false here, so it uses parent only to build the root's layout
    // parameters and returns the layout's own root rather than parent. Attaching is done by hand
    // below, which guarantees that bind receives the inflated root.
    View root = inflater.inflate(R.layout.fragment_record_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so if a view is missing, the root has already been
    // added to parent and stays attached when the exception propagates.
    return bind(root);
  }

  /**
   * Resolves all fifty IDs against rootView with findViewById, which searches rootView and its
   * descendants. rootView must contain every one of these IDs with the declared view types, and
   * must itself be a LinearLayout.
   */
  @NonNull
  public static FragmentRecordNewBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that after a break it still holds the ID of the
    // lookup that failed, which the code after the block turns into the error message.
    int id;
    // Labelled block used as an early exit: every null check breaks out of it, skips the
    // constructor call and falls through to the throw below. The only normal exit is the return at
    // its end.
    missingId: {
      id = R.id.fg_record_add;
      // Each cast assumes the layout declares that type under the ID. A view of another class
      // there throws ClassCastException from the cast line, not the NullPointerException used for
      // absent views.
      LinearLayout fgRecordAdd = (LinearLayout) rootView.findViewById(id);
      if (fgRecordAdd == null) {
        break missingId;
      }

      id = R.id.fg_record_area21_copy;
      // This ID and fg_record_content21_copy are the only AppCompatEditText lookups. If the layout
      // turns either into a plain text view, this cast fails.
      AppCompatEditText fgRecordArea21Copy = (AppCompatEditText) rootView.findViewById(id);
      if (fgRecordArea21Copy == null) {
        break missingId;
      }

      id = R.id.fg_record_area2_copy;
      AppCompatTextView fgRecordArea2Copy = (AppCompatTextView) rootView.findViewById(id);
      if (fgRecordArea2Copy == null) {
        break missingId;
      }

      id = R.id.fg_record_build21_copy;
      AppCompatTextView fgRecordBuild21Copy = (AppCompatTextView) rootView.findViewById(id);
      if (fgRecordBuild21Copy == null) {
        break missingId;
      }

      id = R.id.fg_record_build2_copy;
      AppCompatTextView fgRecordBuild2Copy = (AppCompatTextView) rootView.findViewById(id);
      if (fgRecordBuild2Copy == null) {
        break missingId;
      }

      id = R.id.fg_record_camera;
      CameraView fgRecordCamera = (CameraView) rootView.findViewById(id);
      // Only the first absent ID in this order is reported. For example, if both fg_record_camera
      // and ivSync are absent, the break here fires with id equal to R.id.fg_record_camera, and
      // ivSync is never looked up.
      if (fgRecordCamera == null) {
        break missingId;
      }

      id = R.id.fg_record_cancel;
      AppCompatImageView fgRecordCancel = (AppCompatImageView) rootView.findViewById(id);
      if (fgRecordCancel == null) {
        break missingId;
      }

      id = R.id.fg_record_capture;
      CaptureButton fgRecordCapture = (CaptureButton) rootView.findViewById(id);
      if (fgRecordCapture == null) {
        break missingId;
      }

      id = R.id.fg_record_close;
      AppCompatImageView fgRecordClose = (AppCompatImageView) rootView.findViewById(id);
      if (fgRecordClose == null) {
        break missingId;
      }

      id = R.id.fg_record_company2_copy;
      AppCompatTextView fgRecordCompany2Copy = (AppCompatTextView) rootView.findViewById(id);
      if (fgRecordCompany2Copy == null) {
        break missingId;
      }

      id = R.id.fg_record_const21_copy;
      AppCompatTextView fgRecordConst21Copy = (AppCompatTextView) rootView.findViewById(id);
      if (fgRecordConst21Copy == null) {
        break missingId;
      }

      id = R.id.fg_record_const2_copy;
      AppCompatTextView fgRecordConst2Copy = (AppCompatTextView) rootView.findViewById(id);
      if (fgRecordConst2Copy == null) {
        break missingId;
      }

      id = R.id.fg_record_content21_copy;
      AppCompatEditText fgRecordContent21Copy = (AppCompatEditText) rootView.findViewById(id);
      if (fgRecordContent21Copy == null) {
        break missingId;
      }

      id = R.id.fg_record_content2_copy;
      AppCompatTextView fgRecordContent2Copy = (AppCompatTextView) rootView.findViewById(id);
      if (fgRecordContent2Copy == null) {
        break missingId;
      }

      id = R.id.fg_record_daddress2_copy;
      AppCompatTextView fgRecordDaddress2Copy = (AppCompatTextView) rootView.findViewById(id);
      if (fgRecordDaddress2Copy == null) {
        break missingId;
      }

      id = R.id.fg_record_dtime21_copy;
      AppCompatTextView fgRecordDtime21Copy = (AppCompatTextView) rootView.findViewById(id);
      if (fgRecordDtime21Copy == null) {
        break missingId;
      }

      id = R.id.fg_record_dtime2_copy;
      AppCompatTextView fgRecordDtime2Copy = (AppCompatTextView) rootView.findViewById(id);
      if (fgRecordDtime2Copy == null) {
        break missingId;
      }

      id = R.id.fg_record_dweather21_copy;
      AppCompatTextView fgRecordDweather21Copy = (AppCompatTextView) rootView.findViewById(id);
      if (fgRecordDweather21Copy == null) {
        break missingId;
      }

      id = R.id.fg_record_dweather2_copy;
      AppCompatTextView fgRecordDweather2Copy = (AppCompatTextView) rootView.findViewById(id);
      if (fgRecordDweather2Copy == null) {
        break missingId;
      }

      id = R.id.fg_record_ll;
      LinearLayout fgRecordLl = (LinearLayout) rootView.findViewById(id);
      if (fgRecordLl == null) {
        break missingId;
      }

      id = R.id.fg_record_ll1;
      LinearLayout fgRecordLl1 = (LinearLayout) rootView.findViewById(id);
      if (fgRecordLl1 == null) {
        break missingId;
      }

      id = R.id.fg_record_local;
      LinearLayout fgRecordLocal = (LinearLayout) rootView.findViewById(id);
      if (fgRecordLocal == null) {
        break missingId;
      }

      id = R.id.fg_record_logo2_copy;
      AppCompatImageView fgRecordLogo2Copy = (AppCompatImageView) rootView.findViewById(id);
      if (fgRecordLogo2Copy == null) {
        break missingId;
      }

      id = R.id.fg_record_manage;
      LinearLayout fgRecordManage = (LinearLayout) rootView.findViewById(id);
      if (fgRecordManage == null) {
        break missingId;
      }

      id = R.id.fg_record_number21_copy;
      AppCompatTextView fgRecordNumber21Copy = (AppCompatTextView) rootView.findViewById(id);
      if (fgRecordNumber21Copy == null) {
        break missingId;
      }

      id = R.id.fg_record_number2_copy;
      AppCompatTextView fgRecordNumber2Copy = (AppCompatTextView) rootView.findViewById(id);
      if (fgRecordNumber2Copy == null) {
        break missingId;
      }

      id = R.id.fg_record_photo;
      AppCompatTextView fgRecordPhoto = (AppCompatTextView) rootView.findViewById(id);
      if (fgRecordPhoto == null) {
        break missingId;
      }

      id = R.id.fg_record_recorder21_copy;
      AppCompatTextView fgRecordRecorder21Copy = (AppCompatTextView) rootView.findViewById(id);
      if (fgRecordRecorder21Copy == null) {
        break missingId;
      }

      id = R.id.fg_record_recorder2_copy;
      AppCompatTextView fgRecordRecorder2Copy = (AppCompatTextView) rootView.findViewById(id);
      if (fgRecordRecorder2Copy == null) {
        break missingId;
      }

      id = R.id.fg_record_switch;
      LinearLayout fgRecordSwitch = (LinearLayout) rootView.findViewById(id);
      if (fgRecordSwitch == null) {
        break missingId;
      }

      id = R.id.fg_record_team;
      LinearLayout fgRecordTeam = (LinearLayout) rootView.findViewById(id);
      if (fgRecordTeam == null) {
        break missingId;
      }

      id = R.id.fg_record_video;
      AppCompatTextView fgRecordVideo = (AppCompatTextView) rootView.findViewById(id);
      if (fgRecordVideo == null) {
        break missingId;
      }

      id = R.id.fg_record_water;
      LinearLayout fgRecordWater = (LinearLayout) rootView.findViewById(id);
      if (fgRecordWater == null) {
        break missingId;
      }

      id = R.id.frameOption;
      LinearLayout frameOption = (LinearLayout) rootView.findViewById(id);
      if (frameOption == null) {
        break missingId;
      }

      id = R.id.frameTextWaterMarker;
      DragLinearLayout frameTextWaterMarker = (DragLinearLayout) rootView.findViewById(id);
      // DragLinearLayout and the NiceImageView lookups below are app classes. The layout must
      // declare exactly those classes, or subclasses of them, at these IDs for the casts to pass.
      if (frameTextWaterMarker == null) {
        break missingId;
      }

      id = R.id.ivLocation;
      ImageView ivLocation = (ImageView) rootView.findViewById(id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.ivRecordLocal;
      NiceImageView ivRecordLocal = (NiceImageView) rootView.findViewById(id);
      if (ivRecordLocal == null) {
        break missingId;
      }

      id = R.id.ivSync;
      NiceImageView ivSync = (NiceImageView) rootView.findViewById(id);
      if (ivSync == null) {
        break missingId;
      }

      id = R.id.linearRecordTeam;
      LinearLayout linearRecordTeam = (LinearLayout) rootView.findViewById(id);
      if (linearRecordTeam == null) {
        break missingId;
      }

      id = R.id.linearWaterMark;
      DragLinearLayout linearWaterMark = (DragLinearLayout) rootView.findViewById(id);
      if (linearWaterMark == null) {
        break missingId;
      }

      id = R.id.llTake;
      LinearLayout llTake = (LinearLayout) rootView.findViewById(id);
      if (llTake == null) {
        break missingId;
      }

      id = R.id.newWaterMarkerCopy;
      CardView newWaterMarkerCopy = (CardView) rootView.findViewById(id);
      if (newWaterMarkerCopy == null) {
        break missingId;
      }

      id = R.id.newWaterMarkerCopyRoot;
      LinearLayout newWaterMarkerCopyRoot = (LinearLayout) rootView.findViewById(id);
      if (newWaterMarkerCopyRoot == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rlOverlay;
      LinearLayout rlOverlay = (LinearLayout) rootView.findViewById(id);
      if (rlOverlay == null) {
        break missingId;
      }

      id = R.id.tvAddressCopy;
      AppCompatTextView tvAddressCopy = (AppCompatTextView) rootView.findViewById(id);
      if (tvAddressCopy == null) {
        break missingId;
      }

      id = R.id.tvProjectName;
      AppCompatTextView tvProjectName = (AppCompatTextView) rootView.findViewById(id);
      if (tvProjectName == null) {
        break missingId;
      }

      id = R.id.tvRecordTeam;
      AppCompatTextView tvRecordTeam = (AppCompatTextView) rootView.findViewById(id);
      if (tvRecordTeam == null) {
        break missingId;
      }

      id = R.id.tvScale;
      TextView tvScale = (TextView) rootView.findViewById(id);
      if (tvScale == null) {
        break missingId;
      }

      // Looked up as a plain View with no cast, since only a non-null subtree is needed here;
      // typed access to its contents comes from MarkerDefaultBinding.bind below.
      id = R.id.viewDefault;
      View viewDefault = rootView.findViewById(id);
      if (viewDefault == null) {
        break missingId;
      }
      // Called only after the null check, so it never receives null. Anything it throws propagates
      // out of this bind unchanged, and is not reported as a missing ID of this layout.
      MarkerDefaultBinding binding_viewDefault = MarkerDefaultBinding.bind(viewDefault);

      // Reached only when all fifty lookups succeeded. The LinearLayout cast is applied to
      // rootView last, so a root of another type passes every lookup and then fails here with
      // ClassCastException.
      return new FragmentRecordNewBinding((LinearLayout) rootView, fgRecordAdd,
          fgRecordArea21Copy, fgRecordArea2Copy, fgRecordBuild21Copy, fgRecordBuild2Copy,
          fgRecordCamera, fgRecordCancel, fgRecordCapture, fgRecordClose, fgRecordCompany2Copy,
          fgRecordConst21Copy, fgRecordConst2Copy, fgRecordContent21Copy, fgRecordContent2Copy,
          fgRecordDaddress2Copy, fgRecordDtime21Copy, fgRecordDtime2Copy, fgRecordDweather21Copy,
          fgRecordDweather2Copy, fgRecordLl, fgRecordLl1, fgRecordLocal, fgRecordLogo2Copy,
          fgRecordManage, fgRecordNumber21Copy, fgRecordNumber2Copy, fgRecordPhoto,
          fgRecordRecorder21Copy, fgRecordRecorder2Copy, fgRecordSwitch, fgRecordTeam, fgRecordVideo,
          fgRecordWater, frameOption, frameTextWaterMarker, ivLocation, ivRecordLocal, ivSync,
          linearRecordTeam, linearWaterMark, llTake, newWaterMarkerCopy, newWaterMarkerCopyRoot,
          recyclerView, rlOverlay, tvAddressCopy, tvProjectName, tvRecordTeam, tvScale,
          binding_viewDefault);
    }
    // Reached only through a break, with id set to the failing lookup; getResourceName turns that
    // numeric ID into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see a NullPointerException whose message ends with the resource name, e.g. "Missing
    // required view with ID: com.obvalia.cad:id/fg_record_add".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
