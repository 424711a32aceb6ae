/*
 * Turns the fragment_record layout into a view tree and gathers its views into typed final fields,
 * so callers reach each child without their own lookups. Both inflate overloads build the tree and
 * pass its root to bind. bind looks up every required id in a fixed order and throws, naming the
 * first id it cannot find. If all are found, it hands every view to the private constructor. The
 * nested layout under outDefault is wrapped in its own MarkerDefaultBinding during bind. A
 * finished instance holds only these references, and getRoot returns the top LinearLayout for the
 * caller to show.
 */
package com.obvalia.cad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.otaliastudios.cameraview.CameraView;
import com.roc.baselibrary.CaptureButton;
import com.obvalia.cad.R;
import com.obvalia.cad.custom.DragLinearLayout;
import com.obvalia.cad.custom.NiceImageView;
import com.obvalia.cad.custom.NoPaddingTextView;

/**
 * Implements ViewBinding so getRoot can hand back the root view. The constructor is private, so
 * the only ways to get an instance are bind and the two inflate methods. Each field is final and
 * set once, so a binding always refers to the tree it was built from; a new inflation needs a new
 * binding.
 */
public final class FragmentRecordBinding implements ViewBinding {
  /**
   * Top of the bound tree. bind casts the passed-in root to LinearLayout, so it only accepts a
   * tree whose root is a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as ConstraintLayout; bind's lookup fails with ClassCastException if the view under this
   * id is of another type.
   */
  @NonNull
  public final ConstraintLayout defaultWaterMarker;

  @NonNull
  public final LinearLayout fgRecordAdd;

  @NonNull
  public final AppCompatTextView fgRecordArea2;

  /**
   * Editable AppCompatEditText, unlike fgRecordArea2, which is a plain AppCompatTextView; the same
   * split holds for the Content pair.
   */
  @NonNull
  public final AppCompatEditText fgRecordArea21;

  /**
   * Each field ending in Copy comes from its own id ending in _copy, so it is a separate view from
   * the field without the suffix. Text or images set on one are not mirrored to the other by
   * anything here.
   */
  @NonNull
  public final AppCompatEditText fgRecordArea21Copy;

  @NonNull
  public final AppCompatTextView fgRecordArea2Copy;

  @NonNull
  public final AppCompatTextView fgRecordBuild2;

  @NonNull
  public final AppCompatTextView fgRecordBuild21;

  @NonNull
  public final AppCompatTextView fgRecordBuild21Copy;

  @NonNull
  public final AppCompatTextView fgRecordBuild2Copy;

  /**
   * CameraView from the otaliastudios camera library. Only the reference is kept here; opening the
   * camera and managing its lifecycle are left to the code that owns this binding.
   */
  @NonNull
  public final CameraView fgRecordCamera;

  @NonNull
  public final AppCompatImageView fgRecordCancel;

  /**
   * CaptureButton from com.roc.baselibrary; bind only finds it, and no listener is attached in
   * this class.
   */
  @NonNull
  public final CaptureButton fgRecordCapture;

  @NonNull
  public final AppCompatImageView fgRecordClose;

  @NonNull
  public final AppCompatTextView fgRecordCompany2;

  @NonNull
  public final AppCompatTextView fgRecordCompany2Copy;

  @NonNull
  public final AppCompatTextView fgRecordConst2;

  @NonNull
  public final AppCompatTextView fgRecordConst21;

  @NonNull
  public final AppCompatTextView fgRecordConst21Copy;

  @NonNull
  public final AppCompatTextView fgRecordConst2Copy;

  @NonNull
  public final AppCompatTextView fgRecordContent2;

  @NonNull
  public final AppCompatEditText fgRecordContent21;

  @NonNull
  public final AppCompatEditText fgRecordContent21Copy;

  @NonNull
  public final AppCompatTextView fgRecordContent2Copy;

  @NonNull
  public final AppCompatTextView fgRecordDaddress2;

  @NonNull
  public final AppCompatTextView fgRecordDaddress2Copy;

  /**
   * NoPaddingTextView is a project class from com.obvalia.cad.custom. The four fields of this type
   * (Date11, Time11, Weather11, Week11) are looked up like any other view.
   */
  @NonNull
  public final NoPaddingTextView fgRecordDate11;

  @NonNull
  public final AppCompatTextView fgRecordDtime2;

  @NonNull
  public final AppCompatTextView fgRecordDtime21;

  @NonNull
  public final AppCompatTextView fgRecordDtime21Copy;

  @NonNull
  public final AppCompatTextView fgRecordDtime2Copy;

  @NonNull
  public final AppCompatTextView fgRecordDweather2;

  @NonNull
  public final AppCompatTextView fgRecordDweather21;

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

  /**
   * NiceImageView is a project class from com.obvalia.cad.custom. This field and fgRecordLogo2Copy
   * come from separate ids, so each needs its own image.
   */
  @NonNull
  public final NiceImageView fgRecordLogo2;

  @NonNull
  public final NiceImageView fgRecordLogo2Copy;

  @NonNull
  public final LinearLayout fgRecordManage;

  @NonNull
  public final AppCompatTextView fgRecordNumber2;

  @NonNull
  public final AppCompatTextView fgRecordNumber21;

  @NonNull
  public final AppCompatTextView fgRecordNumber21Copy;

  @NonNull
  public final AppCompatTextView fgRecordNumber2Copy;

  @NonNull
  public final AppCompatTextView fgRecordPhoto;

  @NonNull
  public final AppCompatTextView fgRecordRecorder2;

  @NonNull
  public final AppCompatTextView fgRecordRecorder21;

  @NonNull
  public final AppCompatTextView fgRecordRecorder21Copy;

  @NonNull
  public final AppCompatTextView fgRecordRecorder2Copy;

  @NonNull
  public final LinearLayout fgRecordSwitch;

  @NonNull
  public final LinearLayout fgRecordTeam;

  @NonNull
  public final NoPaddingTextView fgRecordTime11;

  @NonNull
  public final AppCompatTextView fgRecordVideo;

  @NonNull
  public final LinearLayout fgRecordWater;

  @NonNull
  public final NoPaddingTextView fgRecordWeather11;

  @NonNull
  public final NoPaddingTextView fgRecordWeek11;

  @NonNull
  public final LinearLayout frameOption;

  /**
   * DragLinearLayout is a project class. This field and linearWaterMark are its two instances in
   * this binding, each looked up under its own id.
   */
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

  /**
   * CardView from the AndroidX cardview library; newWaterMarkerCopy is the second, separately
   * found instance.
   */
  @NonNull
  public final CardView newWaterMarker;

  @NonNull
  public final CardView newWaterMarkerCopy;

  @NonNull
  public final LinearLayout newWaterMarkerCopyRoot;

  @NonNull
  public final LinearLayout newWaterMarkerRoot;

  /**
   * Holds a binding, not a view. bind first finds the view under R.id.outDefault, then wraps it
   * with MarkerDefaultBinding.bind, and stores the result here. That binding's own fields give
   * access to the views inside it.
   */
  @NonNull
  public final MarkerDefaultBinding outDefault;

  @NonNull
  public final LinearLayout recordButton;

  /**
   * Only the reference is kept; no adapter or layout manager is set in this class, so the owning
   * code must supply both before items show.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlOverlay;

  @NonNull
  public final AppCompatTextView tvAddress;

  @NonNull
  public final AppCompatTextView tvAddressCopy;

  @NonNull
  public final AppCompatTextView tvCameraTip;

  @NonNull
  public final AppCompatTextView tvDefaultAddress;

  @NonNull
  public final AppCompatTextView tvProjectName;

  @NonNull
  public final AppCompatTextView tvProjectNameCopy;

  @NonNull
  public final AppCompatTextView tvRecordTeam;

  /**
   * Declared as a plain TextView, not AppCompatTextView, so bind's cast only needs the view under
   * R.id.tvScale to be some TextView.
   */
  @NonNull
  public final TextView tvScale;

  /**
   * Plain View; any view type under R.id.vLine satisfies the lookup.
   */
  @NonNull
  public final View vLine;

  private FragmentRecordBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout defaultWaterMarker, @NonNull LinearLayout fgRecordAdd,
      @NonNull AppCompatTextView fgRecordArea2, @NonNull AppCompatEditText fgRecordArea21,
      @NonNull AppCompatEditText fgRecordArea21Copy, @NonNull AppCompatTextView fgRecordArea2Copy,
      @NonNull AppCompatTextView fgRecordBuild2, @NonNull AppCompatTextView fgRecordBuild21,
      @NonNull AppCompatTextView fgRecordBuild21Copy,
      @NonNull AppCompatTextView fgRecordBuild2Copy, @NonNull CameraView fgRecordCamera,
      @NonNull AppCompatImageView fgRecordCancel, @NonNull CaptureButton fgRecordCapture,
      @NonNull AppCompatImageView fgRecordClose, @NonNull AppCompatTextView fgRecordCompany2,
      @NonNull AppCompatTextView fgRecordCompany2Copy, @NonNull AppCompatTextView fgRecordConst2,
      @NonNull AppCompatTextView fgRecordConst21, @NonNull AppCompatTextView fgRecordConst21Copy,
      @NonNull AppCompatTextView fgRecordConst2Copy, @NonNull AppCompatTextView fgRecordContent2,
      @NonNull AppCompatEditText fgRecordContent21,
      @NonNull AppCompatEditText fgRecordContent21Copy,
      @NonNull AppCompatTextView fgRecordContent2Copy,
      @NonNull AppCompatTextView fgRecordDaddress2,
      @NonNull AppCompatTextView fgRecordDaddress2Copy,
      @NonNull NoPaddingTextView fgRecordDate11, @NonNull AppCompatTextView fgRecordDtime2,
      @NonNull AppCompatTextView fgRecordDtime21,
      @NonNull AppCompatTextView fgRecordDtime21Copy,
      @NonNull AppCompatTextView fgRecordDtime2Copy,
      @NonNull AppCompatTextView fgRecordDweather2,
      @NonNull AppCompatTextView fgRecordDweather21,
      @NonNull AppCompatTextView fgRecordDweather21Copy,
      @NonNull AppCompatTextView fgRecordDweather2Copy, @NonNull LinearLayout fgRecordLl,
      @NonNull LinearLayout fgRecordLl1, @NonNull LinearLayout fgRecordLocal,
      @NonNull NiceImageView fgRecordLogo2, @NonNull NiceImageView fgRecordLogo2Copy,
      @NonNull LinearLayout fgRecordManage, @NonNull AppCompatTextView fgRecordNumber2,
      @NonNull AppCompatTextView fgRecordNumber21,
      @NonNull AppCompatTextView fgRecordNumber21Copy,
      @NonNull AppCompatTextView fgRecordNumber2Copy, @NonNull AppCompatTextView fgRecordPhoto,
      @NonNull AppCompatTextView fgRecordRecorder2, @NonNull AppCompatTextView fgRecordRecorder21,
      @NonNull AppCompatTextView fgRecordRecorder21Copy,
      @NonNull AppCompatTextView fgRecordRecorder2Copy, @NonNull LinearLayout fgRecordSwitch,
      @NonNull LinearLayout fgRecordTeam, @NonNull NoPaddingTextView fgRecordTime11,
      @NonNull AppCompatTextView fgRecordVideo, @NonNull LinearLayout fgRecordWater,
      @NonNull NoPaddingTextView fgRecordWeather11, @NonNull NoPaddingTextView fgRecordWeek11,
      @NonNull LinearLayout frameOption, @NonNull DragLinearLayout frameTextWaterMarker,
      @NonNull ImageView ivLocation, @NonNull NiceImageView ivRecordLocal,
      @NonNull NiceImageView ivSync, @NonNull LinearLayout linearRecordTeam,
      @NonNull DragLinearLayout linearWaterMark, @NonNull CardView newWaterMarker,
      @NonNull CardView newWaterMarkerCopy, @NonNull LinearLayout newWaterMarkerCopyRoot,
      @NonNull LinearLayout newWaterMarkerRoot, @NonNull MarkerDefaultBinding outDefault,
      @NonNull LinearLayout recordButton, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout rlOverlay, @NonNull AppCompatTextView tvAddress,
      @NonNull AppCompatTextView tvAddressCopy, @NonNull AppCompatTextView tvCameraTip,
      @NonNull AppCompatTextView tvDefaultAddress, @NonNull AppCompatTextView tvProjectName,
      @NonNull AppCompatTextView tvProjectNameCopy, @NonNull AppCompatTextView tvRecordTeam,
      @NonNull TextView tvScale, @NonNull View vLine) {
    // Plain assignments with no checks; all validation happens in bind before this runs.
    this.rootView = rootView;
    this.defaultWaterMarker = defaultWaterMarker;
    this.fgRecordAdd = fgRecordAdd;
    this.fgRecordArea2 = fgRecordArea2;
    this.fgRecordArea21 = fgRecordArea21;
    this.fgRecordArea21Copy = fgRecordArea21Copy;
    this.fgRecordArea2Copy = fgRecordArea2Copy;
    this.fgRecordBuild2 = fgRecordBuild2;
    this.fgRecordBuild21 = fgRecordBuild21;
    this.fgRecordBuild21Copy = fgRecordBuild21Copy;
    this.fgRecordBuild2Copy = fgRecordBuild2Copy;
    this.fgRecordCamera = fgRecordCamera;
    this.fgRecordCancel = fgRecordCancel;
    this.fgRecordCapture = fgRecordCapture;
    this.fgRecordClose = fgRecordClose;
    this.fgRecordCompany2 = fgRecordCompany2;
    this.fgRecordCompany2Copy = fgRecordCompany2Copy;
    this.fgRecordConst2 = fgRecordConst2;
    this.fgRecordConst21 = fgRecordConst21;
    this.fgRecordConst21Copy = fgRecordConst21Copy;
    this.fgRecordConst2Copy = fgRecordConst2Copy;
    this.fgRecordContent2 = fgRecordContent2;
    this.fgRecordContent21 = fgRecordContent21;
    this.fgRecordContent21Copy = fgRecordContent21Copy;
    this.fgRecordContent2Copy = fgRecordContent2Copy;
    this.fgRecordDaddress2 = fgRecordDaddress2;
    this.fgRecordDaddress2Copy = fgRecordDaddress2Copy;
    this.fgRecordDate11 = fgRecordDate11;
    this.fgRecordDtime2 = fgRecordDtime2;
    this.fgRecordDtime21 = fgRecordDtime21;
    this.fgRecordDtime21Copy = fgRecordDtime21Copy;
    this.fgRecordDtime2Copy = fgRecordDtime2Copy;
    this.fgRecordDweather2 = fgRecordDweather2;
    this.fgRecordDweather21 = fgRecordDweather21;
    this.fgRecordDweather21Copy = fgRecordDweather21Copy;
    this.fgRecordDweather2Copy = fgRecordDweather2Copy;
    this.fgRecordLl = fgRecordLl;
    this.fgRecordLl1 = fgRecordLl1;
    this.fgRecordLocal = fgRecordLocal;
    this.fgRecordLogo2 = fgRecordLogo2;
    this.fgRecordLogo2Copy = fgRecordLogo2Copy;
    this.fgRecordManage = fgRecordManage;
    this.fgRecordNumber2 = fgRecordNumber2;
    this.fgRecordNumber21 = fgRecordNumber21;
    this.fgRecordNumber21Copy = fgRecordNumber21Copy;
    this.fgRecordNumber2Copy = fgRecordNumber2Copy;
    this.fgRecordPhoto = fgRecordPhoto;
    this.fgRecordRecorder2 = fgRecordRecorder2;
    this.fgRecordRecorder21 = fgRecordRecorder21;
    this.fgRecordRecorder21Copy = fgRecordRecorder21Copy;
    this.fgRecordRecorder2Copy = fgRecordRecorder2Copy;
    this.fgRecordSwitch = fgRecordSwitch;
    this.fgRecordTeam = fgRecordTeam;
    this.fgRecordTime11 = fgRecordTime11;
    this.fgRecordVideo = fgRecordVideo;
    this.fgRecordWater = fgRecordWater;
    this.fgRecordWeather11 = fgRecordWeather11;
    this.fgRecordWeek11 = fgRecordWeek11;
    this.frameOption = frameOption;
    this.frameTextWaterMarker = frameTextWaterMarker;
    this.ivLocation = ivLocation;
    this.ivRecordLocal = ivRecordLocal;
    this.ivSync = ivSync;
    this.linearRecordTeam = linearRecordTeam;
    this.linearWaterMark = linearWaterMark;
    this.newWaterMarker = newWaterMarker;
    this.newWaterMarkerCopy = newWaterMarkerCopy;
    this.newWaterMarkerCopyRoot = newWaterMarkerCopyRoot;
    this.newWaterMarkerRoot = newWaterMarkerRoot;
    this.outDefault = outDefault;
    this.recordButton = recordButton;
    this.recyclerView = recyclerView;
    this.rlOverlay = rlOverlay;
    this.tvAddress = tvAddress;
    this.tvAddressCopy = tvAddressCopy;
    this.tvCameraTip = tvCameraTip;
    this.tvDefaultAddress = tvDefaultAddress;
    this.tvProjectName = tvProjectName;
    this.tvProjectNameCopy = tvProjectNameCopy;
    this.tvRecordTeam = tvRecordTeam;
    this.tvScale = tvScale;
    this.vLine = vLine;
  }

  /**
   * Satisfies ViewBinding. The return type is narrowed to LinearLayout, so callers get the
   * concrete type without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root bind received, cast once there, not a fresh lookup.
    return rootView;
  }

  /**
   * For callers without a parent. With a null parent, LayoutInflater drops the layout_ attributes
   * on the layout's root element, so the root gets default layout params until it is added
   * somewhere.
   */
  @NonNull
  public static FragmentRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with no parent and no attach. The two-argument form never reaches the addView
    // branch, so the null parent causes no failure.
    return inflate(inflater, null, false);
  }

  /**
   * With a non-null parent, the inflater uses it to build the root's layout params. attachToParent
   * decides whether the root is also added to it. Passing true with a null parent fails at
   * addView, so attaching requires a parent.
   */
  @NonNull
  public static FragmentRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here so the inflater returns the layout's own root, not the parent. With
    // true, LayoutInflater would return the parent, and bind would then search the wrong tree.
    View root = inflater.inflate(R.layout.fragment_record, parent, false);
    // The attach is done by hand after inflation so the binding still wraps the layout root while
    // the parent gains it as its last child.
    if (attachToParent) {
      parent.addView(root);
    }
    // Validation happens only in bind. An inflated tree missing a view throws from there after it
    // may already have been added to the parent.
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds every required id and whose own type is LinearLayout.
   * findViewById searches the view and all its descendants, so a matching id anywhere below
   * counts.
   */
  @NonNull
  public static FragmentRecordBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so it still holds the id of the failed lookup after a
    // break. The message built after the block depends on that.
    int id;
    // Every failed lookup breaks out of this block. The return at the block's end is only reached
    // when all lookups succeed, so no half-filled binding is ever built.
    missingId: {
      // Each step sets id before its lookup so that, on a break, id names the view just missed.
      // For example, if fg_record_camera is absent, id equals R.id.fg_record_camera when the break
      // runs. The message then ends in a name of the form package:id/fg_record_camera.
      id = R.id.defaultWaterMarker;
      // findViewById returns a generic view type. Assigning it to a typed local inserts a cast, so
      // a view of the wrong class raises ClassCastException here, not the missing-view error
      // below.
      ConstraintLayout defaultWaterMarker = rootView.findViewById(id);
      if (defaultWaterMarker == null) {
        break missingId;
      }

      // Lookups run in the same order as the fields. If several ids are missing, only the first in
      // this order is reported; the rest are never checked.
      id = R.id.fg_record_add;
      LinearLayout fgRecordAdd = rootView.findViewById(id);
      if (fgRecordAdd == null) {
        break missingId;
      }

      id = R.id.fg_record_area2;
      AppCompatTextView fgRecordArea2 = rootView.findViewById(id);
      if (fgRecordArea2 == null) {
        break missingId;
      }

      id = R.id.fg_record_area21;
      // Must be an AppCompatEditText in the layout; a plain AppCompatTextView under this id would
      // fail the cast.
      AppCompatEditText fgRecordArea21 = rootView.findViewById(id);
      if (fgRecordArea21 == null) {
        break missingId;
      }

      id = R.id.fg_record_area21_copy;
      AppCompatEditText fgRecordArea21Copy = rootView.findViewById(id);
      if (fgRecordArea21Copy == null) {
        break missingId;
      }

      id = R.id.fg_record_area2_copy;
      AppCompatTextView fgRecordArea2Copy = rootView.findViewById(id);
      if (fgRecordArea2Copy == null) {
        break missingId;
      }

      id = R.id.fg_record_build2;
      AppCompatTextView fgRecordBuild2 = rootView.findViewById(id);
      if (fgRecordBuild2 == null) {
        break missingId;
      }

      id = R.id.fg_record_build21;
      AppCompatTextView fgRecordBuild21 = rootView.findViewById(id);
      if (fgRecordBuild21 == null) {
        break missingId;
      }

      id = R.id.fg_record_build21_copy;
      AppCompatTextView fgRecordBuild21Copy = rootView.findViewById(id);
      if (fgRecordBuild21Copy == null) {
        break missingId;
      }

      id = R.id.fg_record_build2_copy;
      AppCompatTextView fgRecordBuild2Copy = rootView.findViewById(id);
      if (fgRecordBuild2Copy == null) {
        break missingId;
      }

      id = R.id.fg_record_camera;
      // The camera view is only located here; finding it has no effect on the camera itself.
      CameraView fgRecordCamera = rootView.findViewById(id);
      if (fgRecordCamera == null) {
        break missingId;
      }

      id = R.id.fg_record_cancel;
      AppCompatImageView fgRecordCancel = rootView.findViewById(id);
      if (fgRecordCancel == null) {
        break missingId;
      }

      id = R.id.fg_record_capture;
      // The library type must match the view in the layout, or the implicit cast fails as with
      // every other lookup.
      CaptureButton fgRecordCapture = rootView.findViewById(id);
      if (fgRecordCapture == null) {
        break missingId;
      }

      id = R.id.fg_record_close;
      AppCompatImageView fgRecordClose = rootView.findViewById(id);
      if (fgRecordClose == null) {
        break missingId;
      }

      id = R.id.fg_record_company2;
      AppCompatTextView fgRecordCompany2 = rootView.findViewById(id);
      if (fgRecordCompany2 == null) {
        break missingId;
      }

      id = R.id.fg_record_company2_copy;
      AppCompatTextView fgRecordCompany2Copy = rootView.findViewById(id);
      if (fgRecordCompany2Copy == null) {
        break missingId;
      }

      id = R.id.fg_record_const2;
      AppCompatTextView fgRecordConst2 = rootView.findViewById(id);
      if (fgRecordConst2 == null) {
        break missingId;
      }

      id = R.id.fg_record_const21;
      AppCompatTextView fgRecordConst21 = rootView.findViewById(id);
      if (fgRecordConst21 == null) {
        break missingId;
      }

      id = R.id.fg_record_const21_copy;
      AppCompatTextView fgRecordConst21Copy = rootView.findViewById(id);
      if (fgRecordConst21Copy == null) {
        break missingId;
      }

      id = R.id.fg_record_const2_copy;
      AppCompatTextView fgRecordConst2Copy = rootView.findViewById(id);
      if (fgRecordConst2Copy == null) {
        break missingId;
      }

      id = R.id.fg_record_content2;
      AppCompatTextView fgRecordContent2 = rootView.findViewById(id);
      if (fgRecordContent2 == null) {
        break missingId;
      }

      id = R.id.fg_record_content21;
      AppCompatEditText fgRecordContent21 = rootView.findViewById(id);
      if (fgRecordContent21 == null) {
        break missingId;
      }

      id = R.id.fg_record_content21_copy;
      AppCompatEditText fgRecordContent21Copy = rootView.findViewById(id);
      if (fgRecordContent21Copy == null) {
        break missingId;
      }

      id = R.id.fg_record_content2_copy;
      AppCompatTextView fgRecordContent2Copy = rootView.findViewById(id);
      if (fgRecordContent2Copy == null) {
        break missingId;
      }

      id = R.id.fg_record_daddress2;
      AppCompatTextView fgRecordDaddress2 = rootView.findViewById(id);
      if (fgRecordDaddress2 == null) {
        break missingId;
      }

      id = R.id.fg_record_daddress2_copy;
      AppCompatTextView fgRecordDaddress2Copy = rootView.findViewById(id);
      if (fgRecordDaddress2Copy == null) {
        break missingId;
      }

      id = R.id.fg_record_date11;
      // The layout must use the project's NoPaddingTextView class under this id for the cast to
      // pass.
      NoPaddingTextView fgRecordDate11 = rootView.findViewById(id);
      if (fgRecordDate11 == null) {
        break missingId;
      }

      id = R.id.fg_record_dtime2;
      AppCompatTextView fgRecordDtime2 = rootView.findViewById(id);
      if (fgRecordDtime2 == null) {
        break missingId;
      }

      id = R.id.fg_record_dtime21;
      AppCompatTextView fgRecordDtime21 = rootView.findViewById(id);
      if (fgRecordDtime21 == null) {
        break missingId;
      }

      id = R.id.fg_record_dtime21_copy;
      AppCompatTextView fgRecordDtime21Copy = rootView.findViewById(id);
      if (fgRecordDtime21Copy == null) {
        break missingId;
      }

      id = R.id.fg_record_dtime2_copy;
      AppCompatTextView fgRecordDtime2Copy = rootView.findViewById(id);
      if (fgRecordDtime2Copy == null) {
        break missingId;
      }

      id = R.id.fg_record_dweather2;
      AppCompatTextView fgRecordDweather2 = rootView.findViewById(id);
      if (fgRecordDweather2 == null) {
        break missingId;
      }

      id = R.id.fg_record_dweather21;
      AppCompatTextView fgRecordDweather21 = rootView.findViewById(id);
      if (fgRecordDweather21 == null) {
        break missingId;
      }

      id = R.id.fg_record_dweather21_copy;
      AppCompatTextView fgRecordDweather21Copy = rootView.findViewById(id);
      if (fgRecordDweather21Copy == null) {
        break missingId;
      }

      id = R.id.fg_record_dweather2_copy;
      AppCompatTextView fgRecordDweather2Copy = rootView.findViewById(id);
      if (fgRecordDweather2Copy == null) {
        break missingId;
      }

      id = R.id.fg_record_ll;
      LinearLayout fgRecordLl = rootView.findViewById(id);
      if (fgRecordLl == null) {
        break missingId;
      }

      id = R.id.fg_record_ll1;
      LinearLayout fgRecordLl1 = rootView.findViewById(id);
      if (fgRecordLl1 == null) {
        break missingId;
      }

      id = R.id.fg_record_local;
      LinearLayout fgRecordLocal = rootView.findViewById(id);
      if (fgRecordLocal == null) {
        break missingId;
      }

      id = R.id.fg_record_logo2;
      NiceImageView fgRecordLogo2 = rootView.findViewById(id);
      if (fgRecordLogo2 == null) {
        break missingId;
      }

      id = R.id.fg_record_logo2_copy;
      NiceImageView fgRecordLogo2Copy = rootView.findViewById(id);
      if (fgRecordLogo2Copy == null) {
        break missingId;
      }

      id = R.id.fg_record_manage;
      LinearLayout fgRecordManage = rootView.findViewById(id);
      if (fgRecordManage == null) {
        break missingId;
      }

      id = R.id.fg_record_number2;
      AppCompatTextView fgRecordNumber2 = rootView.findViewById(id);
      if (fgRecordNumber2 == null) {
        break missingId;
      }

      id = R.id.fg_record_number21;
      AppCompatTextView fgRecordNumber21 = rootView.findViewById(id);
      if (fgRecordNumber21 == null) {
        break missingId;
      }

      id = R.id.fg_record_number21_copy;
      AppCompatTextView fgRecordNumber21Copy = rootView.findViewById(id);
      if (fgRecordNumber21Copy == null) {
        break missingId;
      }

      id = R.id.fg_record_number2_copy;
      AppCompatTextView fgRecordNumber2Copy = rootView.findViewById(id);
      if (fgRecordNumber2Copy == null) {
        break missingId;
      }

      id = R.id.fg_record_photo;
      AppCompatTextView fgRecordPhoto = rootView.findViewById(id);
      if (fgRecordPhoto == null) {
        break missingId;
      }

      id = R.id.fg_record_recorder2;
      AppCompatTextView fgRecordRecorder2 = rootView.findViewById(id);
      if (fgRecordRecorder2 == null) {
        break missingId;
      }

      id = R.id.fg_record_recorder21;
      AppCompatTextView fgRecordRecorder21 = rootView.findViewById(id);
      if (fgRecordRecorder21 == null) {
        break missingId;
      }

      id = R.id.fg_record_recorder21_copy;
      AppCompatTextView fgRecordRecorder21Copy = rootView.findViewById(id);
      if (fgRecordRecorder21Copy == null) {
        break missingId;
      }

      id = R.id.fg_record_recorder2_copy;
      AppCompatTextView fgRecordRecorder2Copy = rootView.findViewById(id);
      if (fgRecordRecorder2Copy == null) {
        break missingId;
      }

      id = R.id.fg_record_switch;
      LinearLayout fgRecordSwitch = rootView.findViewById(id);
      if (fgRecordSwitch == null) {
        break missingId;
      }

      id = R.id.fg_record_team;
      LinearLayout fgRecordTeam = rootView.findViewById(id);
      if (fgRecordTeam == null) {
        break missingId;
      }

      id = R.id.fg_record_time11;
      NoPaddingTextView fgRecordTime11 = rootView.findViewById(id);
      if (fgRecordTime11 == null) {
        break missingId;
      }

      id = R.id.fg_record_video;
      AppCompatTextView fgRecordVideo = rootView.findViewById(id);
      if (fgRecordVideo == null) {
        break missingId;
      }

      id = R.id.fg_record_water;
      LinearLayout fgRecordWater = rootView.findViewById(id);
      if (fgRecordWater == null) {
        break missingId;
      }

      id = R.id.fg_record_weather11;
      NoPaddingTextView fgRecordWeather11 = rootView.findViewById(id);
      if (fgRecordWeather11 == null) {
        break missingId;
      }

      id = R.id.fg_record_week11;
      NoPaddingTextView fgRecordWeek11 = rootView.findViewById(id);
      if (fgRecordWeek11 == null) {
        break missingId;
      }

      id = R.id.frameOption;
      LinearLayout frameOption = rootView.findViewById(id);
      if (frameOption == null) {
        break missingId;
      }

      id = R.id.frameTextWaterMarker;
      // Typed as DragLinearLayout, so the layout must declare that class here, not a plain
      // LinearLayout.
      DragLinearLayout frameTextWaterMarker = rootView.findViewById(id);
      if (frameTextWaterMarker == null) {
        break missingId;
      }

      id = R.id.ivLocation;
      ImageView ivLocation = rootView.findViewById(id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.ivRecordLocal;
      NiceImageView ivRecordLocal = rootView.findViewById(id);
      if (ivRecordLocal == null) {
        break missingId;
      }

      id = R.id.ivSync;
      NiceImageView ivSync = rootView.findViewById(id);
      if (ivSync == null) {
        break missingId;
      }

      id = R.id.linearRecordTeam;
      LinearLayout linearRecordTeam = rootView.findViewById(id);
      if (linearRecordTeam == null) {
        break missingId;
      }

      id = R.id.linearWaterMark;
      DragLinearLayout linearWaterMark = rootView.findViewById(id);
      if (linearWaterMark == null) {
        break missingId;
      }

      id = R.id.newWaterMarker;
      CardView newWaterMarker = rootView.findViewById(id);
      if (newWaterMarker == null) {
        break missingId;
      }

      id = R.id.newWaterMarkerCopy;
      CardView newWaterMarkerCopy = rootView.findViewById(id);
      if (newWaterMarkerCopy == null) {
        break missingId;
      }

      id = R.id.newWaterMarkerCopyRoot;
      LinearLayout newWaterMarkerCopyRoot = rootView.findViewById(id);
      if (newWaterMarkerCopyRoot == null) {
        break missingId;
      }

      id = R.id.newWaterMarkerRoot;
      LinearLayout newWaterMarkerRoot = rootView.findViewById(id);
      if (newWaterMarkerRoot == null) {
        break missingId;
      }

      id = R.id.outDefault;
      // Kept as a plain View because the binding wraps it rather than storing it directly. The
      // null check runs before wrapping so a missing view reports outDefault by name.
      View outDefault = rootView.findViewById(id);
      if (outDefault == null) {
        break missingId;
      }
      // Runs only after the view under outDefault has been found. Any checks on the views inside
      // it are made by MarkerDefaultBinding.bind, not by this method.
      MarkerDefaultBinding binding_outDefault = MarkerDefaultBinding.bind(outDefault);

      id = R.id.recordButton;
      LinearLayout recordButton = rootView.findViewById(id);
      if (recordButton == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // Found like any other view; nothing in this class configures it.
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rlOverlay;
      RelativeLayout rlOverlay = rootView.findViewById(id);
      if (rlOverlay == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      AppCompatTextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvAddressCopy;
      AppCompatTextView tvAddressCopy = rootView.findViewById(id);
      if (tvAddressCopy == null) {
        break missingId;
      }

      id = R.id.tvCameraTip;
      AppCompatTextView tvCameraTip = rootView.findViewById(id);
      if (tvCameraTip == null) {
        break missingId;
      }

      id = R.id.tvDefaultAddress;
      AppCompatTextView tvDefaultAddress = rootView.findViewById(id);
      if (tvDefaultAddress == null) {
        break missingId;
      }

      id = R.id.tvProjectName;
      AppCompatTextView tvProjectName = rootView.findViewById(id);
      if (tvProjectName == null) {
        break missingId;
      }

      id = R.id.tvProjectNameCopy;
      AppCompatTextView tvProjectNameCopy = rootView.findViewById(id);
      if (tvProjectNameCopy == null) {
        break missingId;
      }

      id = R.id.tvRecordTeam;
      AppCompatTextView tvRecordTeam = rootView.findViewById(id);
      if (tvRecordTeam == null) {
        break missingId;
      }

      id = R.id.tvScale;
      // A looser type than its neighbours; see the tvScale field.
      TextView tvScale = rootView.findViewById(id);
      if (tvScale == null) {
        break missingId;
      }

      id = R.id.vLine;
      // The last lookup. Passing it means every required id was found with a compatible type.
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      // The root is cast here, not checked earlier, so a root that is not a LinearLayout fails
      // with ClassCastException only after every lookup has passed. Adding a view to this binding
      // means adding a field, a constructor parameter, a lookup step above and an argument here,
      // all in matching positions.
      return new FragmentRecordBinding((LinearLayout) rootView, defaultWaterMarker, fgRecordAdd,
          fgRecordArea2, fgRecordArea21, fgRecordArea21Copy, fgRecordArea2Copy, fgRecordBuild2,
          fgRecordBuild21, fgRecordBuild21Copy, fgRecordBuild2Copy, fgRecordCamera, fgRecordCancel,
          fgRecordCapture, fgRecordClose, fgRecordCompany2, fgRecordCompany2Copy, fgRecordConst2,
          fgRecordConst21, fgRecordConst21Copy, fgRecordConst2Copy, fgRecordContent2,
          fgRecordContent21, fgRecordContent21Copy, fgRecordContent2Copy, fgRecordDaddress2,
          fgRecordDaddress2Copy, fgRecordDate11, fgRecordDtime2, fgRecordDtime21,
          fgRecordDtime21Copy, fgRecordDtime2Copy, fgRecordDweather2, fgRecordDweather21,
          fgRecordDweather21Copy, fgRecordDweather2Copy, fgRecordLl, fgRecordLl1, fgRecordLocal,
          fgRecordLogo2, fgRecordLogo2Copy, fgRecordManage, fgRecordNumber2, fgRecordNumber21,
          fgRecordNumber21Copy, fgRecordNumber2Copy, fgRecordPhoto, fgRecordRecorder2,
          fgRecordRecorder21, fgRecordRecorder21Copy, fgRecordRecorder2Copy, fgRecordSwitch,
          fgRecordTeam, fgRecordTime11, fgRecordVideo, fgRecordWater, fgRecordWeather11,
          fgRecordWeek11, frameOption, frameTextWaterMarker, ivLocation, ivRecordLocal, ivSync,
          linearRecordTeam, linearWaterMark, newWaterMarker, newWaterMarkerCopy,
          newWaterMarkerCopyRoot, newWaterMarkerRoot, binding_outDefault, recordButton, recyclerView,
          rlOverlay, tvAddress, tvAddressCopy, tvCameraTip, tvDefaultAddress, tvProjectName,
          tvProjectNameCopy, tvRecordTeam, tvScale, vLine);
    }
    // Reached only through a break, so id holds the id of the view that was not found.
    // getResourceName turns the number into a readable name such as package:id/fg_record_ll for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never receive a binding with missing views. The
    // message holds the resource name, not the numeric id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
