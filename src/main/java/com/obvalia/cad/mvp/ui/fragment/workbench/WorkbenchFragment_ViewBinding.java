/*
 * Connects WorkbenchFragment to its layout when constructed with the fragment and a root view. It
 * looks up nineteen fields by id and gives fifteen of those views a debounced click listener that
 * hands the clicked view to the fragment's single onClick(View). The view behind each listener is
 * also kept in a field of this class. unbind reverses both steps, nulling the fragment's fields
 * and then removing each listener, and may run only once.
 */
package com.obvalia.cad.mvp.ui.fragment.workbench;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obvalia.cad.R;
import com.obvalia.cad.custom.NiceImageView;
import com.obvalia.cad.custom.marqueeview.MarqueeView;

/**
 * Binds WorkbenchFragment's fields and click handlers to views by id;
 * unbind undoes all of it.
 */
public class WorkbenchFragment_ViewBinding implements Unbinder {
  /**
   * The bound fragment; it is null after unbind, which is how a repeated unbind is detected.
   */
  private WorkbenchFragment target;

  /**
   * Each view field below keeps a clickable view so unbind can remove its listener without a
   * second lookup. The fragment's own fields are cleared separately and cannot be used for this
   * once they are nulled.
   */
  private View fgWorkbenchImgView;

  private View fgWorkbenchNoticeView;

  private View fgWorkbenchVideoView;

  private View fgWorkbenchMeetView;

  private View fgWorkbenchDailyView;

  private View fgWorkbenchTrailView;

  private View fgWorkbenchScheduleView;

  private View fgWorkbenchMaterialView;

  private View fgWorkbenchRealView;

  private View fgWorkbenchSubpackageView;

  private View fgWorkbenchLocalView;

  private View fgWorkbenchCloudView;

  private View fgWorkbenchApproveView;

  private View fgWorkbenchPunchView;

  private View fgWorkbenchTelView;

  /**
   * Every lookup runs against source, so source must be the root that holds all nineteen ids. A
   * missing id or a view of the wrong type throws and leaves the later fields unset.
   */
  public WorkbenchFragment_ViewBinding(final WorkbenchFragment target, View source) {
    this.target = target;

    // view is reused for each clickable lookup, then copied into its own field before the next
    // lookup overwrites it.
    View view;
    // fgWorkbenchLine is bound as a field only and gets no click listener.
    target.fgWorkbenchLine = Utils.findRequiredViewAsType(source, R.id.fg_workbench_line, "field 'fgWorkbenchLine'", AppCompatTextView.class);
    // The untyped lookup is used here because the same view serves both the field and the
    // listener. The description names both, so a failure says which binding broke.
    view = Utils.findRequiredView(source, R.id.fg_workbench_img, "field 'fgWorkbenchImg' and method 'onClick'");
    // castView throws if the view is not a NiceImageView, and the cast happens before the listener
    // is attached, so a wrong type leaves no half-wired view.
    target.fgWorkbenchImg = Utils.castView(view, R.id.fg_workbench_img, "field 'fgWorkbenchImg'", NiceImageView.class);
    fgWorkbenchImgView = view;
    // DebouncingOnClickListener drops clicks that arrive before the main thread has run the
    // re-enable step posted by the previous click, across all such listeners, so a double tap acts
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener passes p0, the clicked view, so the fragment's one handler must tell the
        // fifteen views apart by that view.
        target.onClick(p0);
      }
    });
    // The title is another field-only binding.
    target.fgWorkbenchTitle = Utils.findRequiredViewAsType(source, R.id.fg_workbench_title, "field 'fgWorkbenchTitle'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.fg_workbench_notice, "field 'fgWorkbenchNotice' and method 'onClick'");
    target.fgWorkbenchNotice = Utils.castView(view, R.id.fg_workbench_notice, "field 'fgWorkbenchNotice'", AppCompatTextView.class);
    fgWorkbenchNoticeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This and the clickable entries up to approve are typed as LinearLayout; changing one of
    // these ids to another view class fails the cast at bind time.
    view = Utils.findRequiredView(source, R.id.fg_workbench_video, "field 'fgWorkbenchVideo' and method 'onClick'");
    target.fgWorkbenchVideo = Utils.castView(view, R.id.fg_workbench_video, "field 'fgWorkbenchVideo'", LinearLayout.class);
    fgWorkbenchVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fg_workbench_meet, "field 'fgWorkbenchMeet' and method 'onClick'");
    target.fgWorkbenchMeet = Utils.castView(view, R.id.fg_workbench_meet, "field 'fgWorkbenchMeet'", LinearLayout.class);
    fgWorkbenchMeetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fg_workbench_daily, "field 'fgWorkbenchDaily' and method 'onClick'");
    target.fgWorkbenchDaily = Utils.castView(view, R.id.fg_workbench_daily, "field 'fgWorkbenchDaily'", LinearLayout.class);
    fgWorkbenchDailyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fg_workbench_trail, "field 'fgWorkbenchTrail' and method 'onClick'");
    target.fgWorkbenchTrail = Utils.castView(view, R.id.fg_workbench_trail, "field 'fgWorkbenchTrail'", LinearLayout.class);
    fgWorkbenchTrailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fg_workbench_schedule, "field 'fgWorkbenchSchedule' and method 'onClick'");
    target.fgWorkbenchSchedule = Utils.castView(view, R.id.fg_workbench_schedule, "field 'fgWorkbenchSchedule'", LinearLayout.class);
    fgWorkbenchScheduleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fg_workbench_material, "field 'fgWorkbenchMaterial' and method 'onClick'");
    target.fgWorkbenchMaterial = Utils.castView(view, R.id.fg_workbench_material, "field 'fgWorkbenchMaterial'", LinearLayout.class);
    fgWorkbenchMaterialView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fg_workbench_real, "field 'fgWorkbenchReal' and method 'onClick'");
    target.fgWorkbenchReal = Utils.castView(view, R.id.fg_workbench_real, "field 'fgWorkbenchReal'", LinearLayout.class);
    fgWorkbenchRealView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fg_workbench_subpackage, "field 'fgWorkbenchSubpackage' and method 'onClick'");
    target.fgWorkbenchSubpackage = Utils.castView(view, R.id.fg_workbench_subpackage, "field 'fgWorkbenchSubpackage'", LinearLayout.class);
    fgWorkbenchSubpackageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fg_workbench_local, "field 'fgWorkbenchLocal' and method 'onClick'");
    target.fgWorkbenchLocal = Utils.castView(view, R.id.fg_workbench_local, "field 'fgWorkbenchLocal'", LinearLayout.class);
    fgWorkbenchLocalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fg_workbench_cloud, "field 'fgWorkbenchCloud' and method 'onClick'");
    target.fgWorkbenchCloud = Utils.castView(view, R.id.fg_workbench_cloud, "field 'fgWorkbenchCloud'", LinearLayout.class);
    fgWorkbenchCloudView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fg_workbench_approve, "field 'fgWorkbenchApprove' and method 'onClick'");
    target.fgWorkbenchApprove = Utils.castView(view, R.id.fg_workbench_approve, "field 'fgWorkbenchApprove'", LinearLayout.class);
    fgWorkbenchApproveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // daKa and fgWorkbenchMarquee are field-only bindings; the marquee is typed as MarqueeView, so
    // the layout must hold that class at this id.
    target.daKa = Utils.findRequiredViewAsType(source, R.id.da_ka, "field 'daKa'", AppCompatTextView.class);
    target.fgWorkbenchMarquee = Utils.findRequiredViewAsType(source, R.id.fg_workbench_marquee, "field 'fgWorkbenchMarquee'", MarqueeView.class);
    view = Utils.findRequiredView(source, R.id.fg_workbench_punch, "field 'fgWorkbenchPunch' and method 'onClick'");
    target.fgWorkbenchPunch = Utils.castView(view, R.id.fg_workbench_punch, "field 'fgWorkbenchPunch'", LinearLayout.class);
    fgWorkbenchPunchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // fgWorkbenchTel is the one clickable view typed as a plain TextView; the cast accepts any
    // subclass, such as AppCompatTextView.
    view = Utils.findRequiredView(source, R.id.fg_workbench_tel, "field 'fgWorkbenchTel' and method 'onClick'");
    target.fgWorkbenchTel = Utils.castView(view, R.id.fg_workbench_tel, "field 'fgWorkbenchTel'", TextView.class);
    fgWorkbenchTelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clears the fragment's nineteen fields first, then detaches the fifteen listeners through the
   * views this class kept, so no listener still holds the fragment once unbinding ends.
   */
  @Override
  public void unbind() {
    WorkbenchFragment target = this.target;
    // Checking this before any clearing means a repeated call throws without touching anything.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments every bound field of the fragment reads null, so it must not touch
    // them until a new binding is made.
    target.fgWorkbenchLine = null;
    target.fgWorkbenchImg = null;
    target.fgWorkbenchTitle = null;
    target.fgWorkbenchNotice = null;
    target.fgWorkbenchVideo = null;
    target.fgWorkbenchMeet = null;
    target.fgWorkbenchDaily = null;
    target.fgWorkbenchTrail = null;
    target.fgWorkbenchSchedule = null;
    target.fgWorkbenchMaterial = null;
    target.fgWorkbenchReal = null;
    target.fgWorkbenchSubpackage = null;
    target.fgWorkbenchLocal = null;
    target.fgWorkbenchCloud = null;
    target.fgWorkbenchApprove = null;
    target.daKa = null;
    target.fgWorkbenchMarquee = null;
    target.fgWorkbenchPunch = null;
    target.fgWorkbenchTel = null;

    // Each listener is removed before its view reference is dropped, since this field is the only
    // handle to that view this class has left.
    fgWorkbenchImgView.setOnClickListener(null);
    fgWorkbenchImgView = null;
    fgWorkbenchNoticeView.setOnClickListener(null);
    fgWorkbenchNoticeView = null;
    fgWorkbenchVideoView.setOnClickListener(null);
    fgWorkbenchVideoView = null;
    fgWorkbenchMeetView.setOnClickListener(null);
    fgWorkbenchMeetView = null;
    fgWorkbenchDailyView.setOnClickListener(null);
    fgWorkbenchDailyView = null;
    fgWorkbenchTrailView.setOnClickListener(null);
    fgWorkbenchTrailView = null;
    fgWorkbenchScheduleView.setOnClickListener(null);
    fgWorkbenchScheduleView = null;
    fgWorkbenchMaterialView.setOnClickListener(null);
    fgWorkbenchMaterialView = null;
    fgWorkbenchRealView.setOnClickListener(null);
    fgWorkbenchRealView = null;
    fgWorkbenchSubpackageView.setOnClickListener(null);
    fgWorkbenchSubpackageView = null;
    fgWorkbenchLocalView.setOnClickListener(null);
    fgWorkbenchLocalView = null;
    fgWorkbenchCloudView.setOnClickListener(null);
    fgWorkbenchCloudView = null;
    fgWorkbenchApproveView.setOnClickListener(null);
    fgWorkbenchApproveView = null;
    fgWorkbenchPunchView.setOnClickListener(null);
    fgWorkbenchPunchView = null;
    fgWorkbenchTelView.setOnClickListener(null);
    fgWorkbenchTelView = null;
  }
}
