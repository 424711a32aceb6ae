/*
 * Connects PaymentActivity to its layout. The constructor looks up every view by id and stores it
 * in the activity's matching field. It also gives seven of those views a click listener that calls
 * the activity's onViewClicked with the tapped view. The one-argument constructor searches from
 * the window's decor view, so it must run after the activity's content is set. The seven clickable
 * views are also kept here so unbind can clear the activity's fields and then take off those
 * listeners; unbind may run only once.
 */
package com.obvalia.cad.mvp.ui.activity.workbench.approve;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obvalia.cad.R;

/**
 * Binds PaymentActivity's fields and click handlers to views by id;
 * unbind undoes all of it.
 */
public class PaymentActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first in unbind; null afterwards marks the binding as
   * spent, which is how a second unbind is detected.
   */
  private PaymentActivity target;

  /**
   * This and the six View fields below (date, annex, submit, agree, project, reject) are kept only
   * so unbind can remove their listeners; the activity's fields hold the same views under their
   * own classes.
   */
  private View paymentMethodView;

  private View paymentDateView;

  private View paymentAnnexView;

  private View paymentSubmitView;

  private View paymentAgreeView;

  private View paymentProjectView;

  private View paymentRejectView;

  /**
   * The decor view is the window's top view, so every id in the activity's layout is reachable
   * from it.
   */
  public PaymentActivity_ViewBinding(PaymentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source is the root the ids are searched under; a required view that is missing or of the wrong
   * class throws IllegalStateException here, not later inside the activity.
   */
  public PaymentActivity_ViewBinding(final PaymentActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: found once as a plain View, cast for the activity's field,
    // kept in its own field for unbind, then given its listener.
    View view;
    // The quoted string is only the text of the error raised if this view is missing or of the
    // wrong class.
    target.paymentName = Utils.findRequiredViewAsType(source, R.id.payment_name, "field 'paymentName'", AppCompatEditText.class);
    target.paymentAdd = Utils.findRequiredViewAsType(source, R.id.payment_add, "field 'paymentAdd'", AppCompatImageView.class);
    target.paymentLl = Utils.findRequiredViewAsType(source, R.id.payment_ll, "field 'paymentLl'", LinearLayout.class);
    target.paymentReason = Utils.findRequiredViewAsType(source, R.id.payment_reason, "field 'paymentReason'", AppCompatEditText.class);
    target.paymentAmount = Utils.findRequiredViewAsType(source, R.id.payment_amount, "field 'paymentAmount'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.payment_method, "field 'paymentMethod' and method 'onViewClicked'");
    target.paymentMethod = Utils.castView(view, R.id.payment_method, "field 'paymentMethod'", AppCompatTextView.class);
    paymentMethodView = view;
    // DebouncingOnClickListener ignores a tap that comes right after another, before its re-enable
    // has run, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All seven listeners call the same onViewClicked, so that method must tell the views
        // apart by the View it receives, e.g. by its id.
        target.onViewClicked(p0);
      }
    });
    // Same four steps as paymentMethod: find, cast, keep for unbind, listen.
    view = Utils.findRequiredView(source, R.id.payment_date, "field 'paymentDate' and method 'onViewClicked'");
    target.paymentDate = Utils.castView(view, R.id.payment_date, "field 'paymentDate'", AppCompatTextView.class);
    paymentDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a handler are found and cast in one call and are not kept here, since unbind
    // has no listener to remove from them.
    target.paymentDeposit = Utils.findRequiredViewAsType(source, R.id.payment_deposit, "field 'paymentDeposit'", AppCompatEditText.class);
    target.paymentAnnexRecycler = Utils.findRequiredViewAsType(source, R.id.payment_annexRecycler, "field 'paymentAnnexRecycler'", RecyclerView.class);
    target.paymentApproveRecycler = Utils.findRequiredViewAsType(source, R.id.payment_approveRecycler, "field 'paymentApproveRecycler'", RecyclerView.class);
    target.paymentCcRecycler = Utils.findRequiredViewAsType(source, R.id.payment_ccRecycler, "field 'paymentCcRecycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.payment_annex, "field 'paymentAnnex' and method 'onViewClicked'");
    target.paymentAnnex = Utils.castView(view, R.id.payment_annex, "field 'paymentAnnex'", AppCompatImageView.class);
    paymentAnnexView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.payment_submit, "field 'paymentSubmit' and method 'onViewClicked'");
    target.paymentSubmit = Utils.castView(view, R.id.payment_submit, "field 'paymentSubmit'", AppCompatTextView.class);
    paymentSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // editorView and detailView are bound as plain containers; which of them shows is up to the
    // activity.
    target.editorView = Utils.findRequiredViewAsType(source, R.id.editorView, "field 'editorView'", LinearLayout.class);
    target.detailView = Utils.findRequiredViewAsType(source, R.id.detailView, "field 'detailView'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.payment_agree, "field 'paymentAgree' and method 'onViewClicked'");
    target.paymentAgree = Utils.castView(view, R.id.payment_agree, "field 'paymentAgree'", AppCompatTextView.class);
    paymentAgreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.paymentState = Utils.findRequiredViewAsType(source, R.id.payment_state, "field 'paymentState'", AppCompatImageView.class);
    view = Utils.findRequiredView(source, R.id.payment_project, "field 'paymentProject' and method 'onViewClicked'");
    target.paymentProject = Utils.castView(view, R.id.payment_project, "field 'paymentProject'", AppCompatTextView.class);
    paymentProjectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The last of the seven clickable views; a new clickable view needs a kept field here and a
    // matching removal in unbind.
    view = Utils.findRequiredView(source, R.id.payment_reject, "field 'paymentReject' and method 'onViewClicked'");
    target.paymentReject = Utils.castView(view, R.id.payment_reject, "field 'paymentReject'", AppCompatTextView.class);
    paymentRejectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.paymentLlAccount = Utils.findRequiredViewAsType(source, R.id.payment_ll_account, "field 'paymentLlAccount'", LinearLayout.class);
    target.paymentLlDeposit = Utils.findRequiredViewAsType(source, R.id.payment_ll_deposit, "field 'paymentLlDeposit'", LinearLayout.class);
    target.paymentAccount = Utils.findRequiredViewAsType(source, R.id.payment_account, "field 'paymentAccount'", AppCompatEditText.class);
    target.paymentRemark = Utils.findRequiredViewAsType(source, R.id.payment_remark, "field 'paymentRemark'", AppCompatEditText.class);
    target.paymentAdd2 = Utils.findRequiredViewAsType(source, R.id.payment_add2, "field 'paymentAdd2'", AppCompatImageView.class);
    // Last field bound; a field added to PaymentActivity needs a line here and a matching null in
    // unbind.
    target.stepView = Utils.findRequiredViewAsType(source, R.id.stepView, "field 'stepView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    // Read into a local before this.target is nulled, so the activity's fields can still be
    // cleared through it.
    PaymentActivity target = this.target;
    // A second call finds target already null and throws here instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls each field the constructor set, in the same order, so the activity keeps no views
    // after unbind.
    target.paymentName = null;
    target.paymentAdd = null;
    target.paymentLl = null;
    target.paymentReason = null;
    target.paymentAmount = null;
    target.paymentMethod = null;
    target.paymentDate = null;
    target.paymentDeposit = null;
    target.paymentAnnexRecycler = null;
    target.paymentApproveRecycler = null;
    target.paymentCcRecycler = null;
    target.paymentAnnex = null;
    target.paymentSubmit = null;
    target.editorView = null;
    target.detailView = null;
    target.paymentAgree = null;
    target.paymentState = null;
    target.paymentProject = null;
    target.paymentReject = null;
    target.paymentLlAccount = null;
    target.paymentLlDeposit = null;
    target.paymentAccount = null;
    target.paymentRemark = null;
    target.paymentAdd2 = null;
    target.stepView = null;

    // Listeners are removed through the kept views, not through the activity's fields, which are
    // already null at this point; each kept view is then dropped.
    paymentMethodView.setOnClickListener(null);
    paymentMethodView = null;
    paymentDateView.setOnClickListener(null);
    paymentDateView = null;
    paymentAnnexView.setOnClickListener(null);
    paymentAnnexView = null;
    paymentSubmitView.setOnClickListener(null);
    paymentSubmitView = null;
    paymentAgreeView.setOnClickListener(null);
    paymentAgreeView = null;
    paymentProjectView.setOnClickListener(null);
    paymentProjectView = null;
    paymentRejectView.setOnClickListener(null);
    paymentRejectView = null;
  }
}
