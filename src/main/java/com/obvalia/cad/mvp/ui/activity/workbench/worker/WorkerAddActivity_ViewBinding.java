/*
 * Ties WorkerAddActivity's view fields and clicks to the layout through ButterKnife's Unbinder.
 * The two-argument constructor finds each view under source by id, stores it in the target's
 * field, and for seven clickable views also keeps a private reference and installs a
 * DebouncingOnClickListener that forwards to target.onClick. The one-argument constructor uses the
 * window's decor view as the source. unbind reverses everything: it nulls the target's fields,
 * detaches the seven listeners and drops the references, and a second call throws.
 */
package com.obvalia.cad.mvp.ui.activity.workbench.worker;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obvalia.cad.R;
import com.obvalia.cad.custom.MRatingBar;
import com.obvalia.cad.custom.NiceImageView;
import com.obvalia.cad.custom.TitleBar;

/**
 * Binds WorkerAddActivity's fields and click handlers to views by id;
 * unbind undoes all of it.
 */
public class WorkerAddActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null as its marker that the bindings are
   * already cleared.
   */
  private WorkerAddActivity target;

  /**
   * This and the six View fields below are kept only so unbind can detach their click listeners.
   */
  private View workAddOcrInfoView;

  private View workAddTypeView;

  private View workAddStateView;

  private View workAddProjectView;

  private View workAddGroupView;

  private View workAddOcrBankView;

  private View waCompleteView;

  public WorkerAddActivity_ViewBinding(WorkerAddActivity target) {
    // Searches the whole window content, so the activity's layout must already be set; a required
    // id that is missing makes the lookup throw.
    this(target, target.getWindow().getDecorView());
  }

  public WorkerAddActivity_ViewBinding(final WorkerAddActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: found as a plain View, cast for the field, then given the
    // listener, so field and listener share one object.
    View view;
    // The quoted text is the description ButterKnife puts in its error when the id is missing or
    // the view has another type.
    target.workAddTitle = Utils.findRequiredViewAsType(source, R.id.work_add_title, "field 'workAddTitle'", TitleBar.class);
    view = Utils.findRequiredView(source, R.id.work_add_ocrInfo, "field 'workAddOcrInfo' and method 'onClick'");
    target.workAddOcrInfo = Utils.castView(view, R.id.work_add_ocrInfo, "field 'workAddOcrInfo'", AppCompatImageView.class);
    workAddOcrInfoView = view;
    // The debouncing listener swallows rapid repeat clicks, so onClick does not run twice for one
    // double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All seven clickable views call the same target.onClick, which has to tell them apart by
        // the view's id.
        target.onClick(p0);
      }
    });
    // Views without clicks use findRequiredViewAsType, which finds and casts in one step and keeps
    // no extra reference.
    target.workAddPhoto = Utils.findRequiredViewAsType(source, R.id.work_add_photo, "field 'workAddPhoto'", NiceImageView.class);
    target.workAddName = Utils.findRequiredViewAsType(source, R.id.work_add_name, "field 'workAddName'", AppCompatEditText.class);
    target.workAddNation = Utils.findRequiredViewAsType(source, R.id.work_add_nation, "field 'workAddNation'", AppCompatEditText.class);
    target.workAddIdNum = Utils.findRequiredViewAsType(source, R.id.work_add_idNum, "field 'workAddIdNum'", AppCompatEditText.class);
    target.workAddAddress = Utils.findRequiredViewAsType(source, R.id.work_add_address, "field 'workAddAddress'", AppCompatEditText.class);
    target.workAddTel = Utils.findRequiredViewAsType(source, R.id.work_add_tel, "field 'workAddTel'", AppCompatEditText.class);
    target.workAddBankName = Utils.findRequiredViewAsType(source, R.id.work_add_bankName, "field 'workAddBankName'", AppCompatEditText.class);
    target.workAddBanNum = Utils.findRequiredViewAsType(source, R.id.work_add_banNum, "field 'workAddBanNum'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.work_add_type, "field 'workAddType' and method 'onClick'");
    target.workAddType = Utils.castView(view, R.id.work_add_type, "field 'workAddType'", AppCompatTextView.class);
    workAddTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The two rating bars are bound as MRatingBar, so the layout must use that class at these ids.
    target.workAddKill = Utils.findRequiredViewAsType(source, R.id.work_add_kill, "field 'workAddKill'", MRatingBar.class);
    target.workAddAttain = Utils.findRequiredViewAsType(source, R.id.work_add_attain, "field 'workAddAttain'", MRatingBar.class);
    view = Utils.findRequiredView(source, R.id.work_add_state, "field 'workAddState' and method 'onClick'");
    target.workAddState = Utils.castView(view, R.id.work_add_state, "field 'workAddState'", AppCompatTextView.class);
    workAddStateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.work_add_project, "field 'workAddProject' and method 'onClick'");
    target.workAddProject = Utils.castView(view, R.id.work_add_project, "field 'workAddProject'", AppCompatTextView.class);
    workAddProjectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.work_add_group, "field 'workAddGroup' and method 'onClick'");
    target.workAddGroup = Utils.castView(view, R.id.work_add_group, "field 'workAddGroup'", AppCompatTextView.class);
    workAddGroupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.workAddRemark = Utils.findRequiredViewAsType(source, R.id.work_add_remark, "field 'workAddRemark'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.work_add_ocrBank, "field 'workAddOcrBank' and method 'onClick'");
    target.workAddOcrBank = Utils.castView(view, R.id.work_add_ocrBank, "field 'workAddOcrBank'", AppCompatImageView.class);
    workAddOcrBankView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The complete button is the last of the seven clickable views; unbind detaches it last as
    // well.
    view = Utils.findRequiredView(source, R.id.wa_complete, "field 'waComplete' and method 'onClick'");
    target.waComplete = Utils.castView(view, R.id.wa_complete, "field 'waComplete'", AppCompatTextView.class);
    waCompleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WorkerAddActivity target = this.target;
    // A second unbind finds target already null and throws instead of touching cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so any later call hits the guard above.
    this.target = null;

    // Nulling the fields leaves the activity holding no views after unbind; code that reads them
    // afterwards gets null.
    target.workAddTitle = null;
    target.workAddOcrInfo = null;
    target.workAddPhoto = null;
    target.workAddName = null;
    target.workAddNation = null;
    target.workAddIdNum = null;
    target.workAddAddress = null;
    target.workAddTel = null;
    target.workAddBankName = null;
    target.workAddBanNum = null;
    target.workAddType = null;
    target.workAddKill = null;
    target.workAddAttain = null;
    target.workAddState = null;
    target.workAddProject = null;
    target.workAddGroup = null;
    target.workAddRemark = null;
    target.workAddOcrBank = null;
    target.waComplete = null;

    // Removing the listeners breaks the link from the views back to the activity that the
    // anonymous listeners hold through target.
    workAddOcrInfoView.setOnClickListener(null);
    workAddOcrInfoView = null;
    workAddTypeView.setOnClickListener(null);
    workAddTypeView = null;
    workAddStateView.setOnClickListener(null);
    workAddStateView = null;
    workAddProjectView.setOnClickListener(null);
    workAddProjectView = null;
    workAddGroupView.setOnClickListener(null);
    workAddGroupView = null;
    workAddOcrBankView.setOnClickListener(null);
    workAddOcrBankView = null;
    waCompleteView.setOnClickListener(null);
    waCompleteView = null;
  }
}
