/*
 * Binds the activity's annotated view fields. The constructor finds each of the 15 ids in the
 * source view and casts it to the field's type. unbind clears the same fields and may run only
 * once.
 */
package com.obvalia.cad.mvp.ui.activity.team;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obvalia.cad.R;

public class WaterModeAddActivity_ViewBinding implements Unbinder {
  private WaterModeAddActivity target;

  public WaterModeAddActivity_ViewBinding(WaterModeAddActivity target) {
    // The one-argument form searches the window's decor view, so the layout must already be set
    // when it runs.
    this(target, target.getWindow().getDecorView());
  }

  public WaterModeAddActivity_ViewBinding(WaterModeAddActivity target, View source) {
    this.target = target;

    // Each lookup needs the id in the tree and the matching type; the quoted field name is used in
    // the error text when a view is missing.
    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tvBack, "field 'tvBack'", AppCompatTextView.class);
    target.tvTemplateId = Utils.findRequiredViewAsType(source, R.id.tvTemplateId, "field 'tvTemplateId'", AppCompatTextView.class);
    target.etTemplateName = Utils.findRequiredViewAsType(source, R.id.etTemplateName, "field 'etTemplateName'", AppCompatEditText.class);
    target.linearResize = Utils.findRequiredViewAsType(source, R.id.linearResize, "field 'linearResize'", LinearLayout.class);
    target.tvLogo = Utils.findRequiredViewAsType(source, R.id.tvLogo, "field 'tvLogo'", AppCompatTextView.class);
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.ivLogo, "field 'ivLogo'", ImageView.class);
    target.etProjectName = Utils.findRequiredViewAsType(source, R.id.etProjectName, "field 'etProjectName'", TextView.class);
    target.etBuildCompany = Utils.findRequiredViewAsType(source, R.id.etBuildCompany, "field 'etBuildCompany'", AppCompatEditText.class);
    target.etCompany = Utils.findRequiredViewAsType(source, R.id.etCompany, "field 'etCompany'", AppCompatEditText.class);
    target.etTime = Utils.findRequiredViewAsType(source, R.id.etTime, "field 'etTime'", AppCompatTextView.class);
    target.etWeather = Utils.findRequiredViewAsType(source, R.id.etWeather, "field 'etWeather'", AppCompatTextView.class);
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.etAddress, "field 'etAddress'", AppCompatTextView.class);
    target.etRecorder = Utils.findRequiredViewAsType(source, R.id.etRecorder, "field 'etRecorder'", AppCompatTextView.class);
    target.linearPreiview = Utils.findRequiredViewAsType(source, R.id.linearPreiview, "field 'linearPreiview'", LinearLayout.class);
    target.linearPublish = Utils.findRequiredViewAsType(source, R.id.linearPublish, "field 'linearPublish'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    WaterModeAddActivity target = this.target;
    // The target is cleared before the fields, so a second unbind finds null and throws rather
    // than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field is set to null so the activity holds no views after unbinding.
    target.tvBack = null;
    target.tvTemplateId = null;
    target.etTemplateName = null;
    target.linearResize = null;
    target.tvLogo = null;
    target.ivLogo = null;
    target.etProjectName = null;
    target.etBuildCompany = null;
    target.etCompany = null;
    target.etTime = null;
    target.etWeather = null;
    target.etAddress = null;
    target.etRecorder = null;
    target.linearPreiview = null;
    target.linearPublish = null;
  }
}
