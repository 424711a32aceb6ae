/*
 * The one-argument constructor uses the window's decor view as the root. The two-argument one then
 * looks up each id with Utils.findRequiredViewAsType, which fails with the quoted field name if
 * the view is missing or of the wrong type. unbind can run once: it drops the target first and
 * then nulls the seven fields.
 */
package com.obvalia.cad.mvp.ui.activity.workbench.punch;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obvalia.cad.R;

/**
 * Binds ExportPunchSettingActivity's fields to views by id;
 * unbind undoes all of it.
 */
public class ExportPunchSettingActivity_ViewBinding implements Unbinder {
  private ExportPunchSettingActivity target;

  public ExportPunchSettingActivity_ViewBinding(ExportPunchSettingActivity target) {
    // The decor view spans the whole window, so an id anywhere in the activity's content is found.
    this(target, target.getWindow().getDecorView());
  }

  public ExportPunchSettingActivity_ViewBinding(final ExportPunchSettingActivity target, View source) {
    this.target = target;

    target.starTime = Utils.findRequiredViewAsType(source, R.id.starTime, "field 'starTime'", TextView.class);
    target.endTime = Utils.findRequiredViewAsType(source, R.id.endTime, "field 'endTime'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvProject = Utils.findRequiredViewAsType(source, R.id.tvProject, "field 'tvProject'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tvType, "field 'tvType'", TextView.class);
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btnSubmit, "field 'btnSubmit'", TextView.class);
    target.hintView = Utils.findRequiredViewAsType(source, R.id.hintView, "field 'hintView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ExportPunchSettingActivity target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is cleared before the fields, so this binder no longer holds the
    // activity.
    this.target = null;

    target.starTime = null;
    target.endTime = null;
    target.tvName = null;
    target.tvProject = null;
    target.tvType = null;
    target.btnSubmit = null;
    target.hintView = null;
  }
}
