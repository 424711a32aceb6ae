/*
 * Connects WriteNoteActivity's 55 view fields to the views of its layout and routes taps on 20
 * views to the activity's single onClick. The constructor finds each id under the given root and
 * fails at once if a view is absent or of the wrong type. Clickable views are also kept in private
 * fields so unbind can detach their listeners. unbind nulls every activity field, removes every
 * listener, and may run only once.
 */
package com.obvalia.cad.mvp.ui.activity.finance;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextClock;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obvalia.cad.R;

/**
 * Binds WriteNoteActivity's fields and click handlers to views by id;
 * unbind undoes all of it.
 */
public class WriteNoteActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, which is how a second unbind is detected.
   */
  private WriteNoteActivity target;

  /**
   * Each of these twenty fields holds one clickable view so unbind can remove its listener; views
   * bound only as activity fields need no such slot.
   */
  private View wnDelView;

  private View wnType3View;

  private View wnLlAccountView;

  private View wnCameraView;

  private View wnUnitView;

  private View wnTvSupplierView;

  private View wnTvSbuildView;

  private View wnTvSfloorView;

  private View wnTvSmemberView;

  private View wnTvBuckleView;

  private View wnTvStatusView;

  private View wnTvTypeView;

  private View wnTvDateView;

  private View wnTvStartView;

  private View wnClockView;

  private View wnTvEndView;

  private View wnTvStopView;

  private View wnTvProjectView;

  private View wnBtnView;

  /**
   * wn_grid's view is held only here; the activity has no field for it.
   */
  private View wnGridView;

  public WriteNoteActivity_ViewBinding(WriteNoteActivity target) {
    // Uses the window's decor view as the root, so every id in the activity's layout can be
    // reached.
    this(target, target.getWindow().getDecorView());
  }

  public WriteNoteActivity_ViewBinding(final WriteNoteActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException with this description if wn_del is missing, so a layout without
    // it fails when the activity binds rather than on first use.
    view = Utils.findRequiredView(source, R.id.wn_del, "field 'wnDel' and method 'onClick'");
    // castView also throws, naming the field, if the view is not an AppCompatTextView.
    target.wnDel = Utils.castView(view, R.id.wn_del, "field 'wnDel'", AppCompatTextView.class);
    // The same view is kept in wnDelView so unbind can take its listener off later.
    wnDelView = view;
    // Each listener forwards to the same onClick, which must tell the views apart by id.
    // ButterKnife's debouncing ignores further taps on any debounced view until it re-enables them
    // on the main thread, so a double tap is handled once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the tapped view itself, so onClick receives wn_del with its id.
        target.onClick(p0);
      }
    });
    // findRequiredViewAsType does the lookup and the cast in one call; fields bound this way get
    // no listener.
    target.wnMoney = Utils.findRequiredViewAsType(source, R.id.wn_money, "field 'wnMoney'", AppCompatEditText.class);
    target.wnType1 = Utils.findRequiredViewAsType(source, R.id.wn_type1, "field 'wnType1'", AppCompatTextView.class);
    target.wnType2 = Utils.findRequiredViewAsType(source, R.id.wn_type2, "field 'wnType2'", AppCompatTextView.class);
    // wn_type3 takes taps, while wn_type1 and wn_type2 just above are bound as fields only.
    view = Utils.findRequiredView(source, R.id.wn_type3, "field 'wnType3' and method 'onClick'");
    target.wnType3 = Utils.castView(view, R.id.wn_type3, "field 'wnType3'", AppCompatTextView.class);
    wnType3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The whole account row is the click target, so a tap anywhere inside it reaches onClick with
    // this row's id.
    view = Utils.findRequiredView(source, R.id.wn_ll_account, "field 'wnLlAccount' and method 'onClick'");
    target.wnLlAccount = Utils.castView(view, R.id.wn_ll_account, "field 'wnLlAccount'", LinearLayout.class);
    wnLlAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The camera image view is both a field and a click target.
    view = Utils.findRequiredView(source, R.id.wn_camera, "field 'wnCamera' and method 'onClick'");
    target.wnCamera = Utils.castView(view, R.id.wn_camera, "field 'wnCamera'", AppCompatImageView.class);
    wnCameraView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // wn_name, wn_loss, the name and number inputs and their rows are bound as fields only, with
    // no listener.
    target.wnName = Utils.findRequiredViewAsType(source, R.id.wn_name, "field 'wnName'", AppCompatTextView.class);
    target.wnLoss = Utils.findRequiredViewAsType(source, R.id.wn_loss, "field 'wnLoss'", AppCompatTextView.class);
    target.wnTvName = Utils.findRequiredViewAsType(source, R.id.wn_tv_name, "field 'wnTvName'", AppCompatEditText.class);
    target.wnLlName = Utils.findRequiredViewAsType(source, R.id.wn_ll_name, "field 'wnLlName'", LinearLayout.class);
    target.wnTvNumber = Utils.findRequiredViewAsType(source, R.id.wn_tv_number, "field 'wnTvNumber'", AppCompatEditText.class);
    target.wnLlNumber = Utils.findRequiredViewAsType(source, R.id.wn_ll_number, "field 'wnLlNumber'", LinearLayout.class);
    // wn_unit takes taps even though it sits among the field-only number and price inputs.
    view = Utils.findRequiredView(source, R.id.wn_unit, "field 'wnUnit' and method 'onClick'");
    target.wnUnit = Utils.castView(view, R.id.wn_unit, "field 'wnUnit'", AppCompatTextView.class);
    wnUnitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The price and member inputs and their rows are fields only.
    target.wnTvPrice = Utils.findRequiredViewAsType(source, R.id.wn_tv_price, "field 'wnTvPrice'", AppCompatEditText.class);
    target.wnLlPrice = Utils.findRequiredViewAsType(source, R.id.wn_ll_price, "field 'wnLlPrice'", LinearLayout.class);
    target.wnTvMember = Utils.findRequiredViewAsType(source, R.id.wn_tv_member, "field 'wnTvMember'", AppCompatEditText.class);
    target.wnLlMember = Utils.findRequiredViewAsType(source, R.id.wn_ll_member, "field 'wnLlMember'", LinearLayout.class);
    // wn_tv_ssupplier is field-only, while wn_tv_supplier just below is clickable.
    target.wnTvSsupplier = Utils.findRequiredViewAsType(source, R.id.wn_tv_ssupplier, "field 'wnTvSsupplier'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.wn_tv_supplier, "field 'wnTvSupplier' and method 'onClick'");
    target.wnTvSupplier = Utils.castView(view, R.id.wn_tv_supplier, "field 'wnTvSupplier'", AppCompatTextView.class);
    wnTvSupplierView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // wn_ll_supplier is only a field, unlike the account row, which takes taps.
    target.wnLlSupplier = Utils.findRequiredViewAsType(source, R.id.wn_ll_supplier, "field 'wnLlSupplier'", LinearLayout.class);
    // The three texts wn_tv_sbuild, wn_tv_sfloor and wn_tv_smember are clickable, while
    // wn_tv_build and wn_tv_floor further down are edit fields without listeners.
    view = Utils.findRequiredView(source, R.id.wn_tv_sbuild, "field 'wnTvSbuild' and method 'onClick'");
    target.wnTvSbuild = Utils.castView(view, R.id.wn_tv_sbuild, "field 'wnTvSbuild'", AppCompatTextView.class);
    wnTvSbuildView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wn_tv_sfloor, "field 'wnTvSfloor' and method 'onClick'");
    target.wnTvSfloor = Utils.castView(view, R.id.wn_tv_sfloor, "field 'wnTvSfloor'", AppCompatTextView.class);
    wnTvSfloorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wn_tv_smember, "field 'wnTvSmember' and method 'onClick'");
    target.wnTvSmember = Utils.castView(view, R.id.wn_tv_smember, "field 'wnTvSmember'", AppCompatTextView.class);
    wnTvSmemberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The build and floor inputs are cast to AppCompatEditText, so the layout must declare them
    // with that type or binding throws.
    target.wnTvBuild = Utils.findRequiredViewAsType(source, R.id.wn_tv_build, "field 'wnTvBuild'", AppCompatEditText.class);
    target.wnLlBuild = Utils.findRequiredViewAsType(source, R.id.wn_ll_build, "field 'wnLlBuild'", LinearLayout.class);
    target.wnTvFloor = Utils.findRequiredViewAsType(source, R.id.wn_tv_floor, "field 'wnTvFloor'", AppCompatEditText.class);
    target.wnLlFloor = Utils.findRequiredViewAsType(source, R.id.wn_ll_floor, "field 'wnLlFloor'", LinearLayout.class);
    // wn_tv_buckle and wn_tv_status are clickable; their enclosing rows are bound as plain fields.
    view = Utils.findRequiredView(source, R.id.wn_tv_buckle, "field 'wnTvBuckle' and method 'onClick'");
    target.wnTvBuckle = Utils.castView(view, R.id.wn_tv_buckle, "field 'wnTvBuckle'", AppCompatTextView.class);
    wnTvBuckleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.wnLlBuckle = Utils.findRequiredViewAsType(source, R.id.wn_ll_buckle, "field 'wnLlBuckle'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.wn_tv_status, "field 'wnTvStatus' and method 'onClick'");
    target.wnTvStatus = Utils.castView(view, R.id.wn_tv_status, "field 'wnTvStatus'", AppCompatTextView.class);
    wnTvStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.wnLlStatus = Utils.findRequiredViewAsType(source, R.id.wn_ll_status, "field 'wnLlStatus'", LinearLayout.class);
    // The bill, present and object inputs, their rows and the remark are fields only.
    target.wnTvBill = Utils.findRequiredViewAsType(source, R.id.wn_tv_bill, "field 'wnTvBill'", AppCompatEditText.class);
    target.wnLlBill = Utils.findRequiredViewAsType(source, R.id.wn_ll_bill, "field 'wnLlBill'", LinearLayout.class);
    target.wnTvPresent = Utils.findRequiredViewAsType(source, R.id.wn_tv_present, "field 'wnTvPresent'", AppCompatEditText.class);
    target.wnLlPresent = Utils.findRequiredViewAsType(source, R.id.wn_ll_present, "field 'wnLlPresent'", LinearLayout.class);
    target.wnTvObject = Utils.findRequiredViewAsType(source, R.id.wn_tv_object, "field 'wnTvObject'", AppCompatEditText.class);
    target.wnLlObject = Utils.findRequiredViewAsType(source, R.id.wn_ll_object, "field 'wnLlObject'", LinearLayout.class);
    target.wnRemark = Utils.findRequiredViewAsType(source, R.id.wn_remark, "field 'wnRemark'", AppCompatEditText.class);
    // wn_tv_type is clickable, distinct from the three wn_typeN views above.
    view = Utils.findRequiredView(source, R.id.wn_tv_type, "field 'wnTvType' and method 'onClick'");
    target.wnTvType = Utils.castView(view, R.id.wn_tv_type, "field 'wnTvType'", AppCompatTextView.class);
    wnTvTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.wnLlType = Utils.findRequiredViewAsType(source, R.id.wn_ll_type, "field 'wnLlType'", LinearLayout.class);
    // wn_tv_date is clickable, while wn_tv_day and both rows around them are fields only.
    view = Utils.findRequiredView(source, R.id.wn_tv_date, "field 'wnTvDate' and method 'onClick'");
    target.wnTvDate = Utils.castView(view, R.id.wn_tv_date, "field 'wnTvDate'", AppCompatTextView.class);
    wnTvDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.wnLlDate = Utils.findRequiredViewAsType(source, R.id.wn_ll_date, "field 'wnLlDate'", LinearLayout.class);
    target.wnTvDay = Utils.findRequiredViewAsType(source, R.id.wn_tv_day, "field 'wnTvDay'", AppCompatTextView.class);
    target.wnLlDay = Utils.findRequiredViewAsType(source, R.id.wn_ll_day, "field 'wnLlDay'", LinearLayout.class);
    // Start, clock, end and stop all share onClick. wn_clock is cast to TextClock, so a different
    // view type under that id fails here.
    view = Utils.findRequiredView(source, R.id.wn_tv_start, "field 'wnTvStart' and method 'onClick'");
    target.wnTvStart = Utils.castView(view, R.id.wn_tv_start, "field 'wnTvStart'", AppCompatTextView.class);
    wnTvStartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wn_clock, "field 'wnClock' and method 'onClick'");
    target.wnClock = Utils.castView(view, R.id.wn_clock, "field 'wnClock'", TextClock.class);
    wnClockView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wn_tv_end, "field 'wnTvEnd' and method 'onClick'");
    target.wnTvEnd = Utils.castView(view, R.id.wn_tv_end, "field 'wnTvEnd'", AppCompatTextView.class);
    wnTvEndView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wn_tv_stop, "field 'wnTvStop' and method 'onClick'");
    target.wnTvStop = Utils.castView(view, R.id.wn_tv_stop, "field 'wnTvStop'", AppCompatTextView.class);
    wnTvStopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // wn_ll_time is only a field; its four clickable children were bound above.
    target.wnLlTime = Utils.findRequiredViewAsType(source, R.id.wn_ll_time, "field 'wnLlTime'", LinearLayout.class);
    // wn_tv_project and wn_btn are the last two views with both a field and a listener.
    view = Utils.findRequiredView(source, R.id.wn_tv_project, "field 'wnTvProject' and method 'onClick'");
    target.wnTvProject = Utils.castView(view, R.id.wn_tv_project, "field 'wnTvProject'", AppCompatTextView.class);
    wnTvProjectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.wnLlProject = Utils.findRequiredViewAsType(source, R.id.wn_ll_project, "field 'wnLlProject'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.wn_btn, "field 'wnBtn' and method 'onClick'");
    target.wnBtn = Utils.castView(view, R.id.wn_btn, "field 'wnBtn'", AppCompatTextView.class);
    wnBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // wn_root and wn_card are looked up only as fields.
    target.wnRoot = Utils.findRequiredViewAsType(source, R.id.wn_root, "field 'wnRoot'", LinearLayout.class);
    target.wnCard = Utils.findRequiredViewAsType(source, R.id.wn_card, "field 'wnCard'", CardView.class);
    // wn_grid gets only a listener: nothing is assigned to target, so the activity reaches this
    // view only through the View passed to onClick.
    view = Utils.findRequiredView(source, R.id.wn_grid, "method 'onClick'");
    wnGridView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WriteNoteActivity target = this.target;
    // A second call throws here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the binding counts as spent from this point on.
    this.target = null;

    // After these lines every view field of the activity is null, so activity code touching them
    // after unbind gets a NullPointerException.
    target.wnDel = null;
    target.wnMoney = null;
    target.wnType1 = null;
    target.wnType2 = null;
    target.wnType3 = null;
    target.wnLlAccount = null;
    target.wnCamera = null;
    target.wnName = null;
    target.wnLoss = null;
    target.wnTvName = null;
    target.wnLlName = null;
    target.wnTvNumber = null;
    target.wnLlNumber = null;
    target.wnUnit = null;
    target.wnTvPrice = null;
    target.wnLlPrice = null;
    target.wnTvMember = null;
    target.wnLlMember = null;
    target.wnTvSsupplier = null;
    target.wnTvSupplier = null;
    target.wnLlSupplier = null;
    target.wnTvSbuild = null;
    target.wnTvSfloor = null;
    target.wnTvSmember = null;
    target.wnTvBuild = null;
    target.wnLlBuild = null;
    target.wnTvFloor = null;
    target.wnLlFloor = null;
    target.wnTvBuckle = null;
    target.wnLlBuckle = null;
    target.wnTvStatus = null;
    target.wnLlStatus = null;
    target.wnTvBill = null;
    target.wnLlBill = null;
    target.wnTvPresent = null;
    target.wnLlPresent = null;
    target.wnTvObject = null;
    target.wnLlObject = null;
    target.wnRemark = null;
    target.wnTvType = null;
    target.wnLlType = null;
    target.wnTvDate = null;
    target.wnLlDate = null;
    target.wnTvDay = null;
    target.wnLlDay = null;
    target.wnTvStart = null;
    target.wnClock = null;
    target.wnTvEnd = null;
    target.wnTvStop = null;
    target.wnLlTime = null;
    target.wnTvProject = null;
    target.wnLlProject = null;
    target.wnBtn = null;
    target.wnRoot = null;
    target.wnCard = null;

    // Each anonymous listener captures target, so removing the listeners stops the views from
    // referencing the activity. The held view references are then dropped.
    wnDelView.setOnClickListener(null);
    wnDelView = null;
    wnType3View.setOnClickListener(null);
    wnType3View = null;
    wnLlAccountView.setOnClickListener(null);
    wnLlAccountView = null;
    wnCameraView.setOnClickListener(null);
    wnCameraView = null;
    wnUnitView.setOnClickListener(null);
    wnUnitView = null;
    wnTvSupplierView.setOnClickListener(null);
    wnTvSupplierView = null;
    wnTvSbuildView.setOnClickListener(null);
    wnTvSbuildView = null;
    wnTvSfloorView.setOnClickListener(null);
    wnTvSfloorView = null;
    wnTvSmemberView.setOnClickListener(null);
    wnTvSmemberView = null;
    wnTvBuckleView.setOnClickListener(null);
    wnTvBuckleView = null;
    wnTvStatusView.setOnClickListener(null);
    wnTvStatusView = null;
    wnTvTypeView.setOnClickListener(null);
    wnTvTypeView = null;
    wnTvDateView.setOnClickListener(null);
    wnTvDateView = null;
    wnTvStartView.setOnClickListener(null);
    wnTvStartView = null;
    wnClockView.setOnClickListener(null);
    wnClockView = null;
    wnTvEndView.setOnClickListener(null);
    wnTvEndView = null;
    wnTvStopView.setOnClickListener(null);
    wnTvStopView = null;
    wnTvProjectView.setOnClickListener(null);
    wnTvProjectView = null;
    wnBtnView.setOnClickListener(null);
    wnBtnView = null;
    // wn_grid's listener is removed too, even though the activity never had a field for this view.
    wnGridView.setOnClickListener(null);
    wnGridView = null;
  }
}
