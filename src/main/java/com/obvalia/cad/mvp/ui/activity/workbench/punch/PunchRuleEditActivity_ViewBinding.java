/*
 * Looks up each view of PunchRuleEditActivity by id in a source view and stores it in the matching
 * activity field. Nine of these views get click listeners that all call onViewClicked, where the
 * view id picks the action. unbind reverses this: it clears the fields and removes the listeners.
 * A binding can be used only once, and a second unbind throws.
 */
package com.obvalia.cad.mvp.ui.activity.workbench.punch;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obvalia.cad.R;
import com.obvalia.cad.custom.TitleBar;

public class PunchRuleEditActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private PunchRuleEditActivity target;

  /**
   * These clickable views are kept only so that unbind can remove their listeners later.
   */
  private View preTypeView;
  private View preNameView;
  private View preMemberView;
  private View preDateView;
  private View preTimeView;
  private View preLocationView;
  private View preDelView;
  private View preEtimeView;
  private View preSaveView;

  public PunchRuleEditActivity_ViewBinding(PunchRuleEditActivity target) {
    // Uses the window's decor view as the source, so every id is searched across the whole
    // activity window.
    this(target, target.getWindow().getDecorView());
  }

  public PunchRuleEditActivity_ViewBinding(final PunchRuleEditActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the source. The description text names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.pre_type, "field 'preType' and method 'onViewClicked'");
    target.preType = Utils.castView(view, R.id.pre_type, "field 'preType'", AppCompatTextView.class);
    preTypeView = view;
    // The debouncing listener drops a click that arrives while a previous click is still pending,
    // so a double tap does not start an action twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pre_name, "field 'preName' and method 'onViewClicked'");
    target.preName = Utils.castView(view, R.id.pre_name, "field 'preName'", AppCompatTextView.class);
    preNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pre_member, "field 'preMember' and method 'onViewClicked'");
    target.preMember = Utils.castView(view, R.id.pre_member, "field 'preMember'", AppCompatTextView.class);
    preMemberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pre_date, "field 'preDate' and method 'onViewClicked'");
    target.preDate = Utils.castView(view, R.id.pre_date, "field 'preDate'", AppCompatTextView.class);
    preDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pre_time, "field 'preTime' and method 'onViewClicked'");
    target.preTime = Utils.castView(view, R.id.pre_time, "field 'preTime'", AppCompatTextView.class);
    preTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pre_location, "field 'preLocation' and method 'onViewClicked'");
    target.preLocation = Utils.castView(view, R.id.pre_location, "field 'preLocation'", AppCompatTextView.class);
    preLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pre_del, "field 'preDel' and method 'onViewClicked'");
    target.preDel = Utils.castView(view, R.id.pre_del, "field 'preDel'", AppCompatTextView.class);
    preDelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The title bar and the two row layouts are bound without a click listener, so they need no
    // saved view for unbind.
    target.preTitle = Utils.findRequiredViewAsType(source, R.id.pre_title, "field 'preTitle'", TitleBar.class);
    view = Utils.findRequiredView(source, R.id.pre_etime, "field 'preEtime' and method 'onViewClicked'");
    target.preEtime = Utils.castView(view, R.id.pre_etime, "field 'preEtime'", AppCompatTextView.class);
    preEtimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.locationView = Utils.findRequiredViewAsType(source, R.id.locationView, "field 'locationView'", LinearLayout.class);
    target.timeView = Utils.findRequiredViewAsType(source, R.id.timeView, "field 'timeView'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.pre_save, "field 'preSave' and method 'onViewClicked'");
    target.preSave = Utils.castView(view, R.id.pre_save, "field 'preSave'", AppCompatTextView.class);
    preSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PunchRuleEditActivity target = this.target;
    // Calling unbind a second time fails here, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the activity from holding views after unbind.
    target.preType = null;
    target.preName = null;
    target.preMember = null;
    target.preDate = null;
    target.preTime = null;
    target.preLocation = null;
    target.preDel = null;
    target.preTitle = null;
    target.preEtime = null;
    target.locationView = null;
    target.timeView = null;
    target.preSave = null;

    // Removing each listener drops the view's reference back to the activity, which each listener
    // captured when it was created.
    preTypeView.setOnClickListener(null);
    preTypeView = null;
    preNameView.setOnClickListener(null);
    preNameView = null;
    preMemberView.setOnClickListener(null);
    preMemberView = null;
    preDateView.setOnClickListener(null);
    preDateView = null;
    preTimeView.setOnClickListener(null);
    preTimeView = null;
    preLocationView.setOnClickListener(null);
    preLocationView = null;
    preDelView.setOnClickListener(null);
    preDelView = null;
    preEtimeView.setOnClickListener(null);
    preEtimeView = null;
    preSaveView.setOnClickListener(null);
    preSaveView = null;
  }
}
