/*
 * Looks up the views that RecordFragment needs inside an inflated layout by resource id, casts
 * each one to its declared widget type and stores it in a field of the fragment passed in. It also
 * attaches click listeners to the clickable views. Every listener forwards to the fragment's
 * single onClick(View), so the clicked view is the only thing that tells the sources apart. The
 * constructor needs a layout that already contains every id. unbind() must run before that layout
 * is dropped: it nulls every field the constructor filled, detaches the listeners through View
 * references this class keeps, and refuses a second call.
 */
package com.obvalia.cad.mvp.ui.fragment.record;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.otaliastudios.cameraview.CameraView;
import com.roc.baselibrary.CaptureButton;
import com.obvalia.cad.R;
import com.obvalia.cad.custom.NoPaddingTextView;

/**
 * Holds the fragment being bound plus one View reference per clickable view. Those references
 * exist only so unbind() can remove the listeners, because unbind() nulls the fragment's own
 * fields before it reaches that step.
 */
public class RecordFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind(). unbind() treats null here as its
   * already-cleared marker.
   */
  private RecordFragment target;

  /**
   * Kept alongside target.tvScale because unbind() clears that field before it detaches this
   * view's listener.
   */
  private View tvScaleView;

  /**
   * Same role as tvScaleView for each remaining clickable view. Each is set once in the
   * constructor and read only in unbind().
   */
  private View fgRecordCancelView;

  private View fgRecordCloseView;

  private View fgRecordAddView;

  private View fgRecordManageView;

  private View fgRecordPhotoView;

  private View fgRecordVideoView;

  private View fgRecordLocalView;

  private View fgRecordWaterView;

  private View fgRecordSwitchView;

  private View fgRecordTeamView;

  /**
   * ivLocation is the last clickable view bound, after all the _copy lookups, and the last whose
   * listener unbind() removes.
   */
  private View ivLocationView;

  /**
   * source must be the root of a layout containing every id below. Every lookup is required, so a
   * missing id or a view of the wrong class throws IllegalStateException whose message carries the
   * quoted field description, and no lookup after it runs. target is final so the anonymous
   * listeners can capture it, and they keep that captured reference even after unbind() nulls
   * this.target.
   */
  public RecordFragment_ViewBinding(final RecordFragment target, View source) {
    // Assigned before the lookups so that unbind() later has the fragment, even though the lookups
    // write through the parameter rather than the field.
    this.target = target;

    // Reused scratch slot for each clickable view: it holds the untyped result of findRequiredView
    // so that one object can be cast into the fragment field, saved for unbind(), and given a
    // listener.
    View view;
    // findRequiredViewAsType does the lookup and the cast in one call and is used for views that
    // need no listener.
    target.ivSync = Utils.findRequiredViewAsType(source, R.id.ivSync, "field 'ivSync'", ImageView.class);
    // The description names both the field and onClick, so if tvScale is missing the error reports
    // that both bindings failed.
    view = Utils.findRequiredView(source, R.id.tvScale, "field 'tvScale' and method 'onClick'");
    target.tvScale = Utils.castView(view, R.id.tvScale, "field 'tvScale'", TextView.class);
    // Saved before the listener is attached, so unbind() can detach it later without going through
    // target.tvScale.
    tvScaleView = view;
    // DebouncingOnClickListener passes a click on to doClick only if no click has been handled by
    // any listener of that class since the main thread ran the reset it posts. A fast double tap
    // on this view, or on two of these views at once, therefore calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The twelve listeners in this constructor all make this same call; the View p0 passed
        // along, for example the fg_record_photo view or the fg_record_video view, is the only
        // difference between them.
        target.onClick(p0);
      }
    });
    // These four fields use the app's NoPaddingTextView class, so the cast fails if the layout
    // declares a different class at these ids.
    target.fgRecordTime11 = Utils.findRequiredViewAsType(source, R.id.fg_record_time11, "field 'fgRecordTime11'", NoPaddingTextView.class);
    target.fgRecordDate11 = Utils.findRequiredViewAsType(source, R.id.fg_record_date11, "field 'fgRecordDate11'", NoPaddingTextView.class);
    target.fgRecordWeek11 = Utils.findRequiredViewAsType(source, R.id.fg_record_week11, "field 'fgRecordWeek11'", NoPaddingTextView.class);
    target.fgRecordWeather11 = Utils.findRequiredViewAsType(source, R.id.fg_record_weather11, "field 'fgRecordWeather11'", NoPaddingTextView.class);
    target.tvDefaultAddress = Utils.findRequiredViewAsType(source, R.id.tvDefaultAddress, "field 'tvDefaultAddress'", AppCompatTextView.class);
    // A ConstraintLayout here, while the containers bound below are LinearLayout or CardView. Each
    // cast must match the layout's actual class, or binding stops with IllegalStateException.
    target.defaultWaterMarker = Utils.findRequiredViewAsType(source, R.id.defaultWaterMarker, "field 'defaultWaterMarker'", ConstraintLayout.class);
    target.fgRecordLogo2 = Utils.findRequiredViewAsType(source, R.id.fg_record_logo2, "field 'fgRecordLogo2'", AppCompatImageView.class);
    target.fgRecordCompany2 = Utils.findRequiredViewAsType(source, R.id.fg_record_company2, "field 'fgRecordCompany2'", AppCompatTextView.class);
    target.fgRecordNumber2 = Utils.findRequiredViewAsType(source, R.id.fg_record_number2, "field 'fgRecordNumber2'", AppCompatTextView.class);
    target.fgRecordNumber21 = Utils.findRequiredViewAsType(source, R.id.fg_record_number21, "field 'fgRecordNumber21'", AppCompatTextView.class);
    target.fgRecordArea2 = Utils.findRequiredViewAsType(source, R.id.fg_record_area2, "field 'fgRecordArea2'", AppCompatTextView.class);
    // This field and fgRecordContent21 are AppCompatEditText, whereas the other fields in this run
    // are AppCompatTextView. The _copy set further down repeats the same split.
    target.fgRecordArea21 = Utils.findRequiredViewAsType(source, R.id.fg_record_area21, "field 'fgRecordArea21'", AppCompatEditText.class);
    target.fgRecordContent2 = Utils.findRequiredViewAsType(source, R.id.fg_record_content2, "field 'fgRecordContent2'", AppCompatTextView.class);
    target.fgRecordContent21 = Utils.findRequiredViewAsType(source, R.id.fg_record_content21, "field 'fgRecordContent21'", AppCompatEditText.class);
    target.fgRecordDtime2 = Utils.findRequiredViewAsType(source, R.id.fg_record_dtime2, "field 'fgRecordDtime2'", AppCompatTextView.class);
    target.fgRecordDtime21 = Utils.findRequiredViewAsType(source, R.id.fg_record_dtime21, "field 'fgRecordDtime21'", AppCompatTextView.class);
    target.fgRecordDweather2 = Utils.findRequiredViewAsType(source, R.id.fg_record_dweather2, "field 'fgRecordDweather2'", AppCompatTextView.class);
    target.fgRecordDweather21 = Utils.findRequiredViewAsType(source, R.id.fg_record_dweather21, "field 'fgRecordDweather21'", AppCompatTextView.class);
    target.fgRecordDaddress2 = Utils.findRequiredViewAsType(source, R.id.fg_record_daddress2, "field 'fgRecordDaddress2'", AppCompatTextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", AppCompatTextView.class);
    target.fgRecordRecorder2 = Utils.findRequiredViewAsType(source, R.id.fg_record_recorder2, "field 'fgRecordRecorder2'", AppCompatTextView.class);
    target.fgRecordRecorder21 = Utils.findRequiredViewAsType(source, R.id.fg_record_recorder21, "field 'fgRecordRecorder21'", AppCompatTextView.class);
    target.fgRecordBuild2 = Utils.findRequiredViewAsType(source, R.id.fg_record_build2, "field 'fgRecordBuild2'", AppCompatTextView.class);
    target.fgRecordBuild21 = Utils.findRequiredViewAsType(source, R.id.fg_record_build21, "field 'fgRecordBuild21'", AppCompatTextView.class);
    target.fgRecordConst2 = Utils.findRequiredViewAsType(source, R.id.fg_record_const2, "field 'fgRecordConst2'", AppCompatTextView.class);
    target.fgRecordConst21 = Utils.findRequiredViewAsType(source, R.id.fg_record_const21, "field 'fgRecordConst21'", AppCompatTextView.class);
    target.newWaterMarker = Utils.findRequiredViewAsType(source, R.id.newWaterMarker, "field 'newWaterMarker'", CardView.class);
    target.newWaterMarkerRoot = Utils.findRequiredViewAsType(source, R.id.newWaterMarkerRoot, "field 'newWaterMarkerRoot'", LinearLayout.class);
    target.linearWaterMark = Utils.findRequiredViewAsType(source, R.id.linearWaterMark, "field 'linearWaterMark'", LinearLayout.class);
    // The CameraView from the otaliastudios cameraview library is only stored; no listener is
    // attached to it here.
    target.fgRecordCamera = Utils.findRequiredViewAsType(source, R.id.fg_record_camera, "field 'fgRecordCamera'", CameraView.class);
    // Each clickable block from here on follows the same four steps: find, cast into the fragment
    // field, remember in the private field, attach the listener.
    view = Utils.findRequiredView(source, R.id.fg_record_cancel, "field 'fgRecordCancel' and method 'onClick'");
    target.fgRecordCancel = Utils.castView(view, R.id.fg_record_cancel, "field 'fgRecordCancel'", AppCompatImageView.class);
    fgRecordCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fg_record_close, "field 'fgRecordClose' and method 'onClick'");
    target.fgRecordClose = Utils.castView(view, R.id.fg_record_close, "field 'fgRecordClose'", AppCompatImageView.class);
    fgRecordCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fg_record_add, "field 'fgRecordAdd' and method 'onClick'");
    // A LinearLayout receives the click here. A tap inside the row reaches onClick with this
    // container as p0, unless a child view consumes the touch first.
    target.fgRecordAdd = Utils.castView(view, R.id.fg_record_add, "field 'fgRecordAdd'", LinearLayout.class);
    fgRecordAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fg_record_manage, "field 'fgRecordManage' and method 'onClick'");
    target.fgRecordManage = Utils.castView(view, R.id.fg_record_manage, "field 'fgRecordManage'", LinearLayout.class);
    fgRecordManageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Only stored: this class sets neither an adapter nor a layout manager on the RecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.fgRecordLl1 = Utils.findRequiredViewAsType(source, R.id.fg_record_ll1, "field 'fgRecordLl1'", LinearLayout.class);
    target.recordButton = Utils.findRequiredViewAsType(source, R.id.recordButton, "field 'recordButton'", LinearLayout.class);
    // fg_record_photo and fg_record_video are both AppCompatTextView click targets sharing
    // onClick, so a tap on either one produces a single call with that view as p0.
    view = Utils.findRequiredView(source, R.id.fg_record_photo, "field 'fgRecordPhoto' and method 'onClick'");
    target.fgRecordPhoto = Utils.castView(view, R.id.fg_record_photo, "field 'fgRecordPhoto'", AppCompatTextView.class);
    fgRecordPhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fg_record_video, "field 'fgRecordVideo' and method 'onClick'");
    target.fgRecordVideo = Utils.castView(view, R.id.fg_record_video, "field 'fgRecordVideo'", AppCompatTextView.class);
    fgRecordVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fg_record_local, "field 'fgRecordLocal' and method 'onClick'");
    target.fgRecordLocal = Utils.castView(view, R.id.fg_record_local, "field 'fgRecordLocal'", LinearLayout.class);
    fgRecordLocalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fg_record_water, "field 'fgRecordWater' and method 'onClick'");
    target.fgRecordWater = Utils.castView(view, R.id.fg_record_water, "field 'fgRecordWater'", LinearLayout.class);
    fgRecordWaterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The CaptureButton is bound without a click listener, unlike the photo and video entries
    // above it.
    target.fgRecordCapture = Utils.findRequiredViewAsType(source, R.id.fg_record_capture, "field 'fgRecordCapture'", CaptureButton.class);
    target.ivRecordLocal = Utils.findRequiredViewAsType(source, R.id.ivRecordLocal, "field 'ivRecordLocal'", AppCompatImageView.class);
    view = Utils.findRequiredView(source, R.id.fg_record_switch, "field 'fgRecordSwitch' and method 'onClick'");
    target.fgRecordSwitch = Utils.castView(view, R.id.fg_record_switch, "field 'fgRecordSwitch'", LinearLayout.class);
    fgRecordSwitchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // linearRecordTeam and tvRecordTeam are plain lookups bound just before the clickable
    // fg_record_team container.
    target.linearRecordTeam = Utils.findRequiredViewAsType(source, R.id.linearRecordTeam, "field 'linearRecordTeam'", LinearLayout.class);
    target.tvRecordTeam = Utils.findRequiredViewAsType(source, R.id.tvRecordTeam, "field 'tvRecordTeam'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.fg_record_team, "field 'fgRecordTeam' and method 'onClick'");
    target.fgRecordTeam = Utils.castView(view, R.id.fg_record_team, "field 'fgRecordTeam'", LinearLayout.class);
    fgRecordTeamView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.fgRecordLl = Utils.findRequiredViewAsType(source, R.id.fg_record_ll, "field 'fgRecordLl'", LinearLayout.class);
    // verticalLine, horizontalLine, addTextRoot and outDefault use findRequiredView without a
    // type. Their fragment fields only need to be View, and no cast can fail for them.
    target.verticalLine = Utils.findRequiredView(source, R.id.verticalLine, "field 'verticalLine'");
    target.horizontalLine = Utils.findRequiredView(source, R.id.horizontalLine, "field 'horizontalLine'");
    target.vtTitle = Utils.findRequiredViewAsType(source, R.id.vt_title, "field 'vtTitle'", AppCompatEditText.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.ivClose, "field 'ivClose'", AppCompatImageView.class);
    // The six RadioButton fields are bound one by one; nothing here groups them or listens for
    // check changes.
    target.rbBlack = Utils.findRequiredViewAsType(source, R.id.rbBlack, "field 'rbBlack'", RadioButton.class);
    target.rbWhite = Utils.findRequiredViewAsType(source, R.id.rbWhite, "field 'rbWhite'", RadioButton.class);
    target.rbBlue = Utils.findRequiredViewAsType(source, R.id.rbBlue, "field 'rbBlue'", RadioButton.class);
    target.rbRed = Utils.findRequiredViewAsType(source, R.id.rbRed, "field 'rbRed'", RadioButton.class);
    target.rbOrange = Utils.findRequiredViewAsType(source, R.id.rbOrange, "field 'rbOrange'", RadioButton.class);
    target.rbPurple = Utils.findRequiredViewAsType(source, R.id.rbPurple, "field 'rbPurple'", RadioButton.class);
    target.frameTextWaterMarker = Utils.findRequiredViewAsType(source, R.id.frameTextWaterMarker, "field 'frameTextWaterMarker'", LinearLayout.class);
    target.ivFlash = Utils.findRequiredViewAsType(source, R.id.ivFlash, "field 'ivFlash'", AppCompatImageView.class);
    target.tvSize = Utils.findRequiredViewAsType(source, R.id.tvSize, "field 'tvSize'", AppCompatTextView.class);
    target.ivAddText = Utils.findRequiredViewAsType(source, R.id.ivAddText, "field 'ivAddText'", AppCompatImageView.class);
    target.frameOption = Utils.findRequiredViewAsType(source, R.id.frameOption, "field 'frameOption'", LinearLayout.class);
    // The _copy block looks up a second set of ids whose widget types match the earlier set field
    // for field. For example, fg_record_area21_copy is an AppCompatEditText just like
    // fg_record_area21.
    target.fgRecordLogo2Copy = Utils.findRequiredViewAsType(source, R.id.fg_record_logo2_copy, "field 'fgRecordLogo2Copy'", AppCompatImageView.class);
    target.fgRecordCompany2Copy = Utils.findRequiredViewAsType(source, R.id.fg_record_company2_copy, "field 'fgRecordCompany2Copy'", AppCompatTextView.class);
    target.fgRecordNumber2Copy = Utils.findRequiredViewAsType(source, R.id.fg_record_number2_copy, "field 'fgRecordNumber2Copy'", AppCompatTextView.class);
    target.fgRecordNumber21Copy = Utils.findRequiredViewAsType(source, R.id.fg_record_number21_copy, "field 'fgRecordNumber21Copy'", AppCompatTextView.class);
    target.fgRecordArea2Copy = Utils.findRequiredViewAsType(source, R.id.fg_record_area2_copy, "field 'fgRecordArea2Copy'", AppCompatTextView.class);
    target.fgRecordArea21Copy = Utils.findRequiredViewAsType(source, R.id.fg_record_area21_copy, "field 'fgRecordArea21Copy'", AppCompatEditText.class);
    target.fgRecordContent2Copy = Utils.findRequiredViewAsType(source, R.id.fg_record_content2_copy, "field 'fgRecordContent2Copy'", AppCompatTextView.class);
    target.fgRecordContent21Copy = Utils.findRequiredViewAsType(source, R.id.fg_record_content21_copy, "field 'fgRecordContent21Copy'", AppCompatEditText.class);
    target.fgRecordDtime2Copy = Utils.findRequiredViewAsType(source, R.id.fg_record_dtime2_copy, "field 'fgRecordDtime2Copy'", AppCompatTextView.class);
    target.fgRecordDtime21Copy = Utils.findRequiredViewAsType(source, R.id.fg_record_dtime21_copy, "field 'fgRecordDtime21Copy'", AppCompatTextView.class);
    target.fgRecordDweather2Copy = Utils.findRequiredViewAsType(source, R.id.fg_record_dweather2_copy, "field 'fgRecordDweather2Copy'", AppCompatTextView.class);
    target.fgRecordDweather21Copy = Utils.findRequiredViewAsType(source, R.id.fg_record_dweather21_copy, "field 'fgRecordDweather21Copy'", AppCompatTextView.class);
    target.fgRecordDaddress2Copy = Utils.findRequiredViewAsType(source, R.id.fg_record_daddress2_copy, "field 'fgRecordDaddress2Copy'", AppCompatTextView.class);
    target.tvAddressCopy = Utils.findRequiredViewAsType(source, R.id.tvAddressCopy, "field 'tvAddressCopy'", AppCompatTextView.class);
    target.fgRecordRecorder2Copy = Utils.findRequiredViewAsType(source, R.id.fg_record_recorder2_copy, "field 'fgRecordRecorder2Copy'", AppCompatTextView.class);
    target.fgRecordRecorder21Copy = Utils.findRequiredViewAsType(source, R.id.fg_record_recorder21_copy, "field 'fgRecordRecorder21Copy'", AppCompatTextView.class);
    target.fgRecordBuild2Copy = Utils.findRequiredViewAsType(source, R.id.fg_record_build2_copy, "field 'fgRecordBuild2Copy'", AppCompatTextView.class);
    target.fgRecordBuild21Copy = Utils.findRequiredViewAsType(source, R.id.fg_record_build21_copy, "field 'fgRecordBuild21Copy'", AppCompatTextView.class);
    target.fgRecordConst2Copy = Utils.findRequiredViewAsType(source, R.id.fg_record_const2_copy, "field 'fgRecordConst2Copy'", AppCompatTextView.class);
    target.fgRecordConst21Copy = Utils.findRequiredViewAsType(source, R.id.fg_record_const21_copy, "field 'fgRecordConst21Copy'", AppCompatTextView.class);
    target.newWaterMarkerCopy = Utils.findRequiredViewAsType(source, R.id.newWaterMarkerCopy, "field 'newWaterMarkerCopy'", CardView.class);
    target.newWaterMarkerCopyRoot = Utils.findRequiredViewAsType(source, R.id.newWaterMarkerCopyRoot, "field 'newWaterMarkerCopyRoot'", LinearLayout.class);
    target.addTextRoot = Utils.findRequiredView(source, R.id.addTextRoot, "field 'addTextRoot'");
    // The last clickable view bound; unbind() likewise removes its listener last.
    view = Utils.findRequiredView(source, R.id.ivLocation, "field 'ivLocation' and method 'onClick'");
    target.ivLocation = Utils.castView(view, R.id.ivLocation, "field 'ivLocation'", ImageView.class);
    ivLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tvProjectName and tvProjectNameCopy form one more main-and-copy pair, bound after
    // ivLocation.
    target.tvProjectName = Utils.findRequiredViewAsType(source, R.id.tvProjectName, "field 'tvProjectName'", AppCompatTextView.class);
    target.tvProjectNameCopy = Utils.findRequiredViewAsType(source, R.id.tvProjectNameCopy, "field 'tvProjectNameCopy'", AppCompatTextView.class);
    // The final lookup; the constructor returns only after every lookup above it has succeeded.
    target.outDefault = Utils.findRequiredView(source, R.id.outDefault, "field 'outDefault'");
  }

  /**
   * Call once, when the fragment's views go away. A second call throws IllegalStateException
   * rather than silently doing nothing.
   */
  @Override
  public void unbind() {
    // Read into a local so the field can be cleared at once while the clearing below still reaches
    // the fragment.
    RecordFragment target = this.target;
    // Throws when unbind() has already run, since the first call left target null. This object
    // cannot be bound again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every fragment field the constructor filled, the non-clickable ones included, so the
    // fragment holds no views of the old layout. A field added to the constructor without a
    // matching line here keeps its view reachable from the fragment.
    target.ivSync = null;
    target.tvScale = null;
    target.fgRecordTime11 = null;
    target.fgRecordDate11 = null;
    target.fgRecordWeek11 = null;
    target.fgRecordWeather11 = null;
    target.tvDefaultAddress = null;
    target.defaultWaterMarker = null;
    target.fgRecordLogo2 = null;
    target.fgRecordCompany2 = null;
    target.fgRecordNumber2 = null;
    target.fgRecordNumber21 = null;
    target.fgRecordArea2 = null;
    target.fgRecordArea21 = null;
    target.fgRecordContent2 = null;
    target.fgRecordContent21 = null;
    target.fgRecordDtime2 = null;
    target.fgRecordDtime21 = null;
    target.fgRecordDweather2 = null;
    target.fgRecordDweather21 = null;
    target.fgRecordDaddress2 = null;
    target.tvAddress = null;
    target.fgRecordRecorder2 = null;
    target.fgRecordRecorder21 = null;
    target.fgRecordBuild2 = null;
    target.fgRecordBuild21 = null;
    target.fgRecordConst2 = null;
    target.fgRecordConst21 = null;
    target.newWaterMarker = null;
    target.newWaterMarkerRoot = null;
    target.linearWaterMark = null;
    target.fgRecordCamera = null;
    target.fgRecordCancel = null;
    target.fgRecordClose = null;
    target.fgRecordAdd = null;
    target.fgRecordManage = null;
    target.recyclerView = null;
    target.fgRecordLl1 = null;
    target.recordButton = null;
    target.fgRecordPhoto = null;
    target.fgRecordVideo = null;
    target.fgRecordLocal = null;
    target.fgRecordWater = null;
    target.fgRecordCapture = null;
    target.ivRecordLocal = null;
    target.fgRecordSwitch = null;
    target.linearRecordTeam = null;
    target.tvRecordTeam = null;
    target.fgRecordTeam = null;
    target.fgRecordLl = null;
    target.verticalLine = null;
    target.horizontalLine = null;
    target.vtTitle = null;
    target.ivClose = null;
    target.rbBlack = null;
    target.rbWhite = null;
    target.rbBlue = null;
    target.rbRed = null;
    target.rbOrange = null;
    target.rbPurple = null;
    target.frameTextWaterMarker = null;
    target.ivFlash = null;
    target.tvSize = null;
    target.ivAddText = null;
    target.frameOption = null;
    target.fgRecordLogo2Copy = null;
    target.fgRecordCompany2Copy = null;
    target.fgRecordNumber2Copy = null;
    target.fgRecordNumber21Copy = null;
    target.fgRecordArea2Copy = null;
    target.fgRecordArea21Copy = null;
    target.fgRecordContent2Copy = null;
    target.fgRecordContent21Copy = null;
    target.fgRecordDtime2Copy = null;
    target.fgRecordDtime21Copy = null;
    target.fgRecordDweather2Copy = null;
    target.fgRecordDweather21Copy = null;
    target.fgRecordDaddress2Copy = null;
    target.tvAddressCopy = null;
    target.fgRecordRecorder2Copy = null;
    target.fgRecordRecorder21Copy = null;
    target.fgRecordBuild2Copy = null;
    target.fgRecordBuild21Copy = null;
    target.fgRecordConst2Copy = null;
    target.fgRecordConst21Copy = null;
    target.newWaterMarkerCopy = null;
    target.newWaterMarkerCopyRoot = null;
    target.addTextRoot = null;
    target.ivLocation = null;
    target.tvProjectName = null;
    target.tvProjectNameCopy = null;
    target.outDefault = null;

    // The listeners must be removed separately. Each anonymous listener captured the constructor's
    // target parameter, not this.target, so it would keep the fragment reachable from the view and
    // still call onClick on a tap.
    tvScaleView.setOnClickListener(null);
    // Nulling the saved View drops this binding's own reference. Each pair of steps below repeats
    // this for one of the other eleven clickable views.
    tvScaleView = null;
    fgRecordCancelView.setOnClickListener(null);
    fgRecordCancelView = null;
    fgRecordCloseView.setOnClickListener(null);
    fgRecordCloseView = null;
    fgRecordAddView.setOnClickListener(null);
    fgRecordAddView = null;
    fgRecordManageView.setOnClickListener(null);
    fgRecordManageView = null;
    fgRecordPhotoView.setOnClickListener(null);
    fgRecordPhotoView = null;
    fgRecordVideoView.setOnClickListener(null);
    fgRecordVideoView = null;
    fgRecordLocalView.setOnClickListener(null);
    fgRecordLocalView = null;
    fgRecordWaterView.setOnClickListener(null);
    fgRecordWaterView = null;
    fgRecordSwitchView.setOnClickListener(null);
    fgRecordSwitchView = null;
    fgRecordTeamView.setOnClickListener(null);
    fgRecordTeamView = null;
    // The constructor either assigns all twelve saved views or throws, so these references are
    // non-null whenever unbind() gets past the target check.
    ivLocationView.setOnClickListener(null);
    ivLocationView = null;
  }
}
