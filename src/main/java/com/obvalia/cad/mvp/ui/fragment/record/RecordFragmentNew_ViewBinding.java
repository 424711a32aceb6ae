/*
 * Wires a RecordFragmentNew instance to the views of an inflated layout. The constructor looks up
 * each required view by resource id, casts it to the field's type and stores it straight into the
 * fragment's fields. Twelve of those views also get a click listener that forwards to the
 * fragment's single onClick(View), and they are kept in this object's own fields so unbind() can
 * detach those listeners later. The object is single-use: build it once per inflated view and call
 * unbind() exactly once when that view is dropped, because a second call throws.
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
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.otaliastudios.cameraview.CameraView;
import com.roc.baselibrary.CaptureButton;
import com.obvalia.cad.R;
import com.obvalia.cad.custom.NoPaddingTextView;

/**
 * Implements butterknife's Unbinder, whose single unbind() method is the only teardown path this
 * class offers.
 */
public class RecordFragmentNew_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields get filled; unbind() sets it to null, which is how a repeated
   * unbind() call is detected.
   */
  private RecordFragmentNew target;

  /**
   * Each *View field here holds a view that got a click listener, separate from the fragment's own
   * field, so unbind() can still reach it to remove the listener after it has nulled the
   * fragment's fields.
   */
  private View tvScaleView;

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

  private View ivLocationView;

  /**
   * source is the root searched for every id, and target is final because each anonymous listener
   * captures it. A missing id or a view of the wrong class makes the lookup throw, so the
   * constructor either binds every field or fails part way with some of target's fields already
   * set.
   */
  public RecordFragmentNew_ViewBinding(final RecordFragmentNew target, View source) {
    this.target = target;

    // findRequiredViewAsType does the lookup and the cast in one call; the quoted text is used
    // only to build the error message when the id is absent or the type does not match.
    target.ivSync = Utils.findRequiredViewAsType(source, R.id.ivSync, "field 'ivSync'", ImageView.class);
    // Scratch variable reused for every view that needs both a fragment field and a click
    // listener.
    View view;
    // Clickable views are fetched untyped first, because the raw View is needed for the listener
    // and the *View field while the typed cast goes to the fragment field.
    view = Utils.findRequiredView(source, R.id.tvScale, "field 'tvScale' and method 'onClick'");
    // castView throws the same kind of error as the typed lookup when the found view is not an
    // instance of the requested class.
    target.tvScale = Utils.castView(view, R.id.tvScale, "field 'tvScale'", TextView.class);
    // Remembered here so unbind() can clear the listener even though target.tvScale is already
    // null by then.
    tvScaleView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier click from any such
    // listener is still pending on the main thread, so a rapid double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view forwards to the same target.onClick, so the handler gets only the
        // clicked view p0 to tell which control fired.
        target.onClick(p0);
      }
    });
    // The four NoPaddingTextView fields are typed to that custom class, so a layout that uses a
    // plain TextView for any of them fails the cast at bind time.
    target.fgRecordTime11 = Utils.findRequiredViewAsType(source, R.id.fg_record_time11, "field 'fgRecordTime11'", NoPaddingTextView.class);
    target.fgRecordDate11 = Utils.findRequiredViewAsType(source, R.id.fg_record_date11, "field 'fgRecordDate11'", NoPaddingTextView.class);
    target.fgRecordWeek11 = Utils.findRequiredViewAsType(source, R.id.fg_record_week11, "field 'fgRecordWeek11'", NoPaddingTextView.class);
    target.fgRecordWeather11 = Utils.findRequiredViewAsType(source, R.id.fg_record_weather11, "field 'fgRecordWeather11'", NoPaddingTextView.class);
    target.tvDefaultAddress = Utils.findRequiredViewAsType(source, R.id.tvDefaultAddress, "field 'tvDefaultAddress'", AppCompatTextView.class);
    target.linearWaterMark = Utils.findRequiredViewAsType(source, R.id.linearWaterMark, "field 'linearWaterMark'", LinearLayout.class);
    target.fgRecordCamera = Utils.findRequiredViewAsType(source, R.id.fg_record_camera, "field 'fgRecordCamera'", CameraView.class);
    // Cancel, close, add and manage follow the same pattern: untyped lookup, typed cast into the
    // fragment, remember the view, attach the forwarding listener.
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
    // fgRecordAdd is a LinearLayout, so the click target is the whole container rather than a
    // child inside it.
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
    // The RecyclerView is bound only as a field; no adapter or layout manager is set here.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.fgRecordLl1 = Utils.findRequiredViewAsType(source, R.id.fg_record_ll1, "field 'fgRecordLl1'", LinearLayout.class);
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
    // The capture button is bound without a click listener, so presses on it do not reach
    // target.onClick through this class.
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
    // verticalLine, horizontalLine, addTextRoot and viewDefault use findRequiredView with no cast,
    // so only their presence is checked and their fields accept any View.
    target.verticalLine = Utils.findRequiredView(source, R.id.verticalLine, "field 'verticalLine'");
    target.horizontalLine = Utils.findRequiredView(source, R.id.horizontalLine, "field 'horizontalLine'");
    // vtTitle, fgRecordArea21Copy and fgRecordContent21Copy are edit texts; a layout that uses a
    // plain text view for any of them fails this cast.
    target.vtTitle = Utils.findRequiredViewAsType(source, R.id.vt_title, "field 'vtTitle'", AppCompatEditText.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.ivClose, "field 'ivClose'", AppCompatImageView.class);
    // The six colour radio buttons are bound one by one with no checked-change listener, and no
    // RadioGroup is bound here.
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
    // The *Copy views come mostly in pairs, a 2Copy view and a 21Copy view per row, with logo,
    // company and daddress having only the first; each must exist in the layout even though none
    // is clickable here.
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
    // newWaterMarkerCopy is typed as CardView, so its layout element must be that class or a
    // subclass of it.
    target.newWaterMarkerCopy = Utils.findRequiredViewAsType(source, R.id.newWaterMarkerCopy, "field 'newWaterMarkerCopy'", CardView.class);
    target.newWaterMarkerCopyRoot = Utils.findRequiredViewAsType(source, R.id.newWaterMarkerCopyRoot, "field 'newWaterMarkerCopyRoot'", LinearLayout.class);
    target.addTextRoot = Utils.findRequiredView(source, R.id.addTextRoot, "field 'addTextRoot'");
    // ivLocation is the last clickable view and the only one bound after the watermark copy group;
    // its listener also forwards to target.onClick.
    view = Utils.findRequiredView(source, R.id.ivLocation, "field 'ivLocation' and method 'onClick'");
    target.ivLocation = Utils.castView(view, R.id.ivLocation, "field 'ivLocation'", ImageView.class);
    ivLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvProjectName = Utils.findRequiredViewAsType(source, R.id.tvProjectName, "field 'tvProjectName'", AppCompatTextView.class);
    target.rlOverlay = Utils.findRequiredViewAsType(source, R.id.rlOverlay, "field 'rlOverlay'", LinearLayout.class);
    // viewDefault is the final lookup; if it or any earlier id is missing, the constructor throws
    // instead of returning a binding.
    target.viewDefault = Utils.findRequiredView(source, R.id.viewDefault, "field 'viewDefault'");
  }

  /**
   * Releases every reference this binding created between the fragment and the views, so the
   * fragment no longer holds them once it returns.
   */
  @Override
  public void unbind() {
    RecordFragmentNew target = this.target;
    // A second call finds target already null and throws, so each binding must be paired with
    // exactly one unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled first, with the local copy used for the remaining work, so this object stops
    // referring to the fragment.
    this.target = null;

    // Every field the constructor set is reset here; a field added to the constructor must also be
    // added to this list, or the fragment keeps that view after unbind.
    target.ivSync = null;
    target.tvScale = null;
    target.fgRecordTime11 = null;
    target.fgRecordDate11 = null;
    target.fgRecordWeek11 = null;
    target.fgRecordWeather11 = null;
    target.tvDefaultAddress = null;
    target.linearWaterMark = null;
    target.fgRecordCamera = null;
    target.fgRecordCancel = null;
    target.fgRecordClose = null;
    target.fgRecordAdd = null;
    target.fgRecordManage = null;
    target.recyclerView = null;
    target.fgRecordLl1 = null;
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
    target.rlOverlay = null;
    target.viewDefault = null;

    // Listeners are removed too, because each anonymous listener captures target, so a view that
    // outlives unbind would otherwise keep the fragment reachable and could still call onClick on
    // it.
    tvScaleView.setOnClickListener(null);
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
    // ivLocationView is the last of the twelve; a new clickable view needs both a *View field and
    // a matching pair of lines here.
    ivLocationView.setOnClickListener(null);
    ivLocationView = null;
  }
}
