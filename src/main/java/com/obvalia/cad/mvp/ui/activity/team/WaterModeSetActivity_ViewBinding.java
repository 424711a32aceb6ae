/*
 * Connects each @BindView field of WaterModeSetActivity to its view by id, and clears them again.
 * The two-argument constructor looks up every id under source, requires the view to exist and have
 * the stated type, and stores it in the matching field; the one-argument form uses the activity
 * window's decor view as source. unbind() may run only once: it drops the target reference and
 * sets every bound field to null, and a second call throws IllegalStateException.
 */
package com.obvalia.cad.mvp.ui.activity.team;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obvalia.cad.R;

public class WaterModeSetActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; null after unbind, which is how a repeated unbind is
   * detected.
   */
  private WaterModeSetActivity target;

  public WaterModeSetActivity_ViewBinding(WaterModeSetActivity target) {
    // Searches the whole window's view tree, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public WaterModeSetActivity_ViewBinding(WaterModeSetActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not of the given class; the
    // quoted text names the field in that error.
    target.fg_record_default21 = Utils.findRequiredViewAsType(source, R.id.fg_record_default21, "field 'fg_record_default21'", CardView.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.llRoot, "field 'llRoot'", LinearLayout.class);
    target.fg_record_daddress21 = Utils.findRequiredViewAsType(source, R.id.fg_record_daddress21, "field 'fg_record_daddress21'", TextView.class);
    target.fg_record_build21 = Utils.findRequiredViewAsType(source, R.id.fg_record_build21, "field 'fg_record_build21'", TextView.class);
    target.fg_record_const21 = Utils.findRequiredViewAsType(source, R.id.fg_record_const21, "field 'fg_record_const21'", TextView.class);
    target.tvCancle = Utils.findRequiredViewAsType(source, R.id.tvCancle, "field 'tvCancle'", AppCompatTextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", AppCompatTextView.class);
    target.tvSave = Utils.findRequiredViewAsType(source, R.id.tvSave, "field 'tvSave'", AppCompatTextView.class);
    // Field name and id differ from here on (fgRecordLogo2 for fg_record_logo2), so the id, not
    // the field name, decides which view is bound.
    target.fgRecordLogo2 = Utils.findRequiredViewAsType(source, R.id.fg_record_logo2, "field 'fgRecordLogo2'", AppCompatImageView.class);
    target.fgRecordCompany2 = Utils.findRequiredViewAsType(source, R.id.fg_record_company2, "field 'fgRecordCompany2'", AppCompatTextView.class);
    target.fgRecordNumber2 = Utils.findRequiredViewAsType(source, R.id.fg_record_number2, "field 'fgRecordNumber2'", AppCompatTextView.class);
    target.fgRecordNumber21 = Utils.findRequiredViewAsType(source, R.id.fg_record_number21, "field 'fgRecordNumber21'", AppCompatTextView.class);
    target.fgRecordArea2 = Utils.findRequiredViewAsType(source, R.id.fg_record_area2, "field 'fgRecordArea2'", AppCompatTextView.class);
    target.fgRecordArea21 = Utils.findRequiredViewAsType(source, R.id.fg_record_area21, "field 'fgRecordArea21'", AppCompatEditText.class);
    target.fgRecordContent2 = Utils.findRequiredViewAsType(source, R.id.fg_record_content2, "field 'fgRecordContent2'", AppCompatTextView.class);
    target.fgRecordContent21 = Utils.findRequiredViewAsType(source, R.id.fg_record_content21, "field 'fgRecordContent21'", AppCompatEditText.class);
    target.fgRecordDtime2 = Utils.findRequiredViewAsType(source, R.id.fg_record_dtime2, "field 'fgRecordDtime2'", AppCompatTextView.class);
    target.fgRecordDtime21 = Utils.findRequiredViewAsType(source, R.id.fg_record_dtime21, "field 'fgRecordDtime21'", AppCompatTextView.class);
    target.fgRecordDweather2 = Utils.findRequiredViewAsType(source, R.id.fg_record_dweather2, "field 'fgRecordDweather2'", AppCompatTextView.class);
    target.fgRecordDweather21 = Utils.findRequiredViewAsType(source, R.id.fg_record_dweather21, "field 'fgRecordDweather21'", AppCompatTextView.class);
    target.fgRecordDaddress2 = Utils.findRequiredViewAsType(source, R.id.fg_record_daddress2, "field 'fgRecordDaddress2'", AppCompatTextView.class);
    target.fgRecordRecorder2 = Utils.findRequiredViewAsType(source, R.id.fg_record_recorder2, "field 'fgRecordRecorder2'", AppCompatTextView.class);
    target.fgRecordRecorder21 = Utils.findRequiredViewAsType(source, R.id.fg_record_recorder21, "field 'fgRecordRecorder21'", AppCompatTextView.class);
    target.fgRecordBuild2 = Utils.findRequiredViewAsType(source, R.id.fg_record_build2, "field 'fgRecordBuild2'", AppCompatTextView.class);
    target.fgRecordConst2 = Utils.findRequiredViewAsType(source, R.id.fg_record_const2, "field 'fgRecordConst2'", AppCompatTextView.class);
    target.tvSize = Utils.findRequiredViewAsType(source, R.id.tvSize, "field 'tvSize'", TextView.class);
    target.seekbarSize = Utils.findRequiredViewAsType(source, R.id.seekbarSize, "field 'seekbarSize'", AppCompatSeekBar.class);
    target.tvWidth = Utils.findRequiredViewAsType(source, R.id.tvWidth, "field 'tvWidth'", TextView.class);
    target.seekbarWidth = Utils.findRequiredViewAsType(source, R.id.seekbarWidth, "field 'seekbarWidth'", AppCompatSeekBar.class);
    // Last lookup; a new @BindView field in the activity needs its own line here and a matching
    // null in unbind, or it stays unset or keeps its view.
    target.tvProjectName = Utils.findRequiredViewAsType(source, R.id.tvProjectName, "field 'tvProjectName'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    WaterModeSetActivity target = this.target;
    // A second call fails at once instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so any later call reaches the check above and throws.
    this.target = null;

    // Setting each bound field to null lets the views be garbage-collected while the activity
    // object is still referenced elsewhere.
    target.fg_record_default21 = null;
    target.llRoot = null;
    target.fg_record_daddress21 = null;
    target.fg_record_build21 = null;
    target.fg_record_const21 = null;
    target.tvCancle = null;
    target.tvTitle = null;
    target.tvSave = null;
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
    target.fgRecordRecorder2 = null;
    target.fgRecordRecorder21 = null;
    target.fgRecordBuild2 = null;
    target.fgRecordConst2 = null;
    target.tvSize = null;
    target.seekbarSize = null;
    target.tvWidth = null;
    target.seekbarWidth = null;
    target.tvProjectName = null;
  }
}
