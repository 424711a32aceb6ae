/*
 * Binds the monitor screen's layout views into fields of the activity by resource id, and wires
 * eight clickable views to the activity's single onClick handler, then undoes all of it in unbind.
 * The constructor searches the given root view; required lookups make ButterKnife throw when a
 * view is missing or of the wrong type, while the arrow menu lookup is optional and may leave its
 * field null. Each clickable view is also kept in a field of this object, so unbind can detach its
 * listener. unbind may run only once, because it clears target first and a later call then throws.
 */
package com.obvalia.cad.mvp.ui.activity.workbench.monitor;

import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obvalia.cad.R;
import com.obvalia.cad.custom.TitleBar;
import com.obvalia.cad.custom.player.ControlView;

public class MonitorActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; unbind sets it to null, and that null is how a second
   * unbind call is detected.
   */
  private MonitorActivity target;

  /**
   * Each click target field holds the view that got a listener, so unbind can remove it; the
   * record, screen and replay targets have no matching activity field at all.
   */
  private View playClickTarget;

  private View muteTalkClickTarget;

  private View controlPtzClickTarget;

  private View voiceTalkClickTarget;

  private View functionClickTarget;

  private View recordClickTarget;

  private View screenClickTarget;

  private View replayClickTarget;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set when this runs.
   */
  public MonitorActivity_ViewBinding(MonitorActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MonitorActivity_ViewBinding(final MonitorActivity target, View source) {
    this.target = target;

    target.playerTitleRight = Utils.findRequiredViewAsType(source, R.id.player_title_right, "field 'playerTitleRight'", TitleBar.class);
    target.ivDrawLeft = Utils.findRequiredViewAsType(source, R.id.iv_draw_left, "field 'ivDrawLeft'", ImageView.class);
    target.ivArrowBottom = Utils.findRequiredViewAsType(source, R.id.iv_arrow_bottom, "field 'ivArrowBottom'", ImageView.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawerLayout, "field 'drawerLayout'", DrawerLayout.class);
    // Optional lookup: if the layout has no such view the field stays null, so activity code that
    // uses llArrowMenu must check for null.
    target.llArrowMenu = Utils.findOptionalViewAsType(source, R.id.ll_arrow_menu, "field 'llArrowMenu'", LinearLayout.class);
    target.llPlay = Utils.findRequiredViewAsType(source, R.id.llPlay, "field 'llPlay'", LinearLayout.class);
    // Scratch variable reused for each view that needs both a field and a listener, or a listener
    // only.
    View view;
    // Found first as a plain View and cast afterwards, because the same view both fills a typed
    // field and is stored untyped for listener removal.
    view = Utils.findRequiredView(source, R.id.ibPlay, "field 'ibPlay' and method 'onClick'");
    target.ibPlay = Utils.castView(view, R.id.ibPlay, "field 'ibPlay'", AppCompatImageView.class);
    playClickTarget = view;
    // ButterKnife's debouncing listener drops a click that arrives before the previous accepted
    // click has been re-enabled on the main thread, so a fast double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All eight listeners call the same onClick with the clicked view, so the activity must
        // tell them apart by the view's id.
        target.onClick(p0);
      }
    });
    target.ibFullScreenBack = Utils.findRequiredViewAsType(source, R.id.ibFullScreenBack, "field 'ibFullScreenBack'", AppCompatImageView.class);
    target.svPlay = Utils.findRequiredViewAsType(source, R.id.svPlay, "field 'svPlay'", SurfaceView.class);
    target.tvLoadingHint = Utils.findRequiredViewAsType(source, R.id.tvLoadingHint, "field 'tvLoadingHint'", TextView.class);
    target.ivLoadingPlay = Utils.findRequiredViewAsType(source, R.id.ivLoadingPlay, "field 'ivLoadingPlay'", ImageView.class);
    target.ivLoadingAnim = Utils.findRequiredViewAsType(source, R.id.ivLoadingAnim, "field 'ivLoadingAnim'", ImageView.class);
    target.tvPlaySpeed = Utils.findRequiredViewAsType(source, R.id.tvPlaySpeed, "field 'tvPlaySpeed'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ibMuteTalk, "field 'ibMuteTalk' and method 'onClick'");
    target.ibMuteTalk = Utils.castView(view, R.id.ibMuteTalk, "field 'ibMuteTalk'", AppCompatImageView.class);
    muteTalkClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ib_Control_PTZ, "field 'ibControlPTZ' and method 'onClick'");
    target.ibControlPTZ = Utils.castView(view, R.id.ib_Control_PTZ, "field 'ibControlPTZ'", AppCompatImageView.class);
    controlPtzClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ibVoiceTalk, "field 'ibVoiceTalk' and method 'onClick'");
    target.ibVoiceTalk = Utils.castView(view, R.id.ibVoiceTalk, "field 'ibVoiceTalk'", AppCompatImageView.class);
    voiceTalkClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ibFunction, "field 'ibFunction' and method 'onClick'");
    target.ibFunction = Utils.castView(view, R.id.ibFunction, "field 'ibFunction'", AppCompatImageView.class);
    functionClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivRecordIcon = Utils.findRequiredViewAsType(source, R.id.ivRecordIcon, "field 'ivRecordIcon'", ImageView.class);
    target.tvRecordTime = Utils.findRequiredViewAsType(source, R.id.tvRecordTime, "field 'tvRecordTime'", TextView.class);
    target.viewPlayerRecord = Utils.findRequiredViewAsType(source, R.id.viewPlayerRecord, "field 'viewPlayerRecord'", LinearLayout.class);
    target.viewPlayerPlay = Utils.findRequiredViewAsType(source, R.id.viewPlayerPlay, "field 'viewPlayerPlay'", RelativeLayout.class);
    target.controlView = Utils.findRequiredViewAsType(source, R.id.control_view, "field 'controlView'", ControlView.class);
    target.device_recycler = Utils.findRequiredViewAsType(source, R.id.device_recycler, "field 'device_recycler'", RecyclerView.class);
    target.tvPlayinfo = Utils.findRequiredViewAsType(source, R.id.tvPlayinfo, "field 'tvPlayinfo'", TextView.class);
    target.swRecord = Utils.findRequiredViewAsType(source, R.id.swRecord, "field 'swRecord'", Switch.class);
    target.tvMuteTalk = Utils.findRequiredViewAsType(source, R.id.tvMuteTalk, "field 'tvMuteTalk'", TextView.class);
    target.tvPlay = Utils.findRequiredViewAsType(source, R.id.tvPlay, "field 'tvPlay'", TextView.class);
    // The record, screen and replay views are looked up only to attach a click listener; no
    // activity field receives them.
    view = Utils.findRequiredView(source, R.id.llRecord, "method 'onClick'");
    recordClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llScreen, "method 'onClick'");
    screenClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llReplay, "method 'onClick'");
    replayClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local and the field cleared before any other work, so a repeated call fails fast
    // with IllegalStateException instead of clearing twice.
    MonitorActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field drops the activity's references to views of the layout it no
    // longer shows.
    target.playerTitleRight = null;
    target.ivDrawLeft = null;
    target.ivArrowBottom = null;
    target.drawerLayout = null;
    target.llArrowMenu = null;
    target.llPlay = null;
    target.ibPlay = null;
    target.ibFullScreenBack = null;
    target.svPlay = null;
    target.tvLoadingHint = null;
    target.ivLoadingPlay = null;
    target.ivLoadingAnim = null;
    target.tvPlaySpeed = null;
    target.ibMuteTalk = null;
    target.ibControlPTZ = null;
    target.ibVoiceTalk = null;
    target.ibFunction = null;
    target.ivRecordIcon = null;
    target.tvRecordTime = null;
    target.viewPlayerRecord = null;
    target.viewPlayerPlay = null;
    target.controlView = null;
    target.device_recycler = null;
    target.tvPlayinfo = null;
    target.swRecord = null;
    target.tvMuteTalk = null;
    target.tvPlay = null;

    // Each listener is an anonymous class that holds the activity, so it is detached before the
    // reference is dropped; otherwise the view would keep the activity reachable.
    playClickTarget.setOnClickListener(null);
    playClickTarget = null;
    muteTalkClickTarget.setOnClickListener(null);
    muteTalkClickTarget = null;
    controlPtzClickTarget.setOnClickListener(null);
    controlPtzClickTarget = null;
    voiceTalkClickTarget.setOnClickListener(null);
    voiceTalkClickTarget = null;
    functionClickTarget.setOnClickListener(null);
    functionClickTarget = null;
    recordClickTarget.setOnClickListener(null);
    recordClickTarget = null;
    screenClickTarget.setOnClickListener(null);
    screenClickTarget = null;
    replayClickTarget.setOnClickListener(null);
    replayClickTarget = null;
  }
}
