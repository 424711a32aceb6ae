/*
 * Holds typed references to the views of the activity_payment layout, so callers can use them
 * without their own findViewById calls. Callers get an instance from inflate, which builds the
 * layout and then hands the new root to bind, or from bind directly on a view tree that is already
 * inflated. bind looks up twenty-five child views by resource ID in a fixed order and throws at
 * the first one it cannot find, so every public field of a returned binding is set. The layout
 * root must be a LinearLayout, and getRoot returns that same instance.
 */
package com.obvalia.cad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obvalia.cad.R;

public final class ActivityPaymentBinding implements ViewBinding {
  /**
   * The view passed to bind, kept private so callers reach it only through getRoot, which returns
   * it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field is final and is assigned once by the constructor; it is non-null
   * because bind builds no binding while any lookup has failed.
   */
  @NonNull
  public final LinearLayout detailView;

  @NonNull
  public final LinearLayout editorView;

  @NonNull
  public final AppCompatEditText paymentAccount;

  @NonNull
  public final AppCompatImageView paymentAdd;

  @NonNull
  public final AppCompatImageView paymentAdd2;

  @NonNull
  public final AppCompatTextView paymentAgree;

  @NonNull
  public final AppCompatEditText paymentAmount;

  @NonNull
  public final AppCompatImageView paymentAnnex;

  /**
   * This class sets no adapter or layout manager on this RecyclerView or on the two after it, so
   * they show nothing until the code using the binding supplies them.
   */
  @NonNull
  public final RecyclerView paymentAnnexRecycler;

  @NonNull
  public final RecyclerView paymentApproveRecycler;

  @NonNull
  public final RecyclerView paymentCcRecycler;

  @NonNull
  public final AppCompatTextView paymentDate;

  @NonNull
  public final AppCompatEditText paymentDeposit;

  @NonNull
  public final LinearLayout paymentLl;

  @NonNull
  public final LinearLayout paymentLlAccount;

  @NonNull
  public final LinearLayout paymentLlDeposit;

  @NonNull
  public final AppCompatTextView paymentMethod;

  @NonNull
  public final AppCompatEditText paymentName;

  @NonNull
  public final AppCompatTextView paymentProject;

  @NonNull
  public final AppCompatEditText paymentReason;

  @NonNull
  public final AppCompatTextView paymentReject;

  @NonNull
  public final AppCompatEditText paymentRemark;

  @NonNull
  public final AppCompatImageView paymentState;

  @NonNull
  public final AppCompatTextView paymentSubmit;

  @NonNull
  public final RecyclerView stepView;

  /**
   * Private, so bind is the only way to get an instance, and bind has already checked every
   * argument for null; the constructor only stores them.
   */
  private ActivityPaymentBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout detailView,
      @NonNull LinearLayout editorView, @NonNull AppCompatEditText paymentAccount,
      @NonNull AppCompatImageView paymentAdd, @NonNull AppCompatImageView paymentAdd2,
      @NonNull AppCompatTextView paymentAgree, @NonNull AppCompatEditText paymentAmount,
      @NonNull AppCompatImageView paymentAnnex, @NonNull RecyclerView paymentAnnexRecycler,
      @NonNull RecyclerView paymentApproveRecycler, @NonNull RecyclerView paymentCcRecycler,
      @NonNull AppCompatTextView paymentDate, @NonNull AppCompatEditText paymentDeposit,
      @NonNull LinearLayout paymentLl, @NonNull LinearLayout paymentLlAccount,
      @NonNull LinearLayout paymentLlDeposit, @NonNull AppCompatTextView paymentMethod,
      @NonNull AppCompatEditText paymentName, @NonNull AppCompatTextView paymentProject,
      @NonNull AppCompatEditText paymentReason, @NonNull AppCompatTextView paymentReject,
      @NonNull AppCompatEditText paymentRemark, @NonNull AppCompatImageView paymentState,
      @NonNull AppCompatTextView paymentSubmit, @NonNull RecyclerView stepView) {
    this.rootView = rootView;
    this.detailView = detailView;
    this.editorView = editorView;
    this.paymentAccount = paymentAccount;
    this.paymentAdd = paymentAdd;
    this.paymentAdd2 = paymentAdd2;
    this.paymentAgree = paymentAgree;
    this.paymentAmount = paymentAmount;
    this.paymentAnnex = paymentAnnex;
    this.paymentAnnexRecycler = paymentAnnexRecycler;
    this.paymentApproveRecycler = paymentApproveRecycler;
    this.paymentCcRecycler = paymentCcRecycler;
    this.paymentDate = paymentDate;
    this.paymentDeposit = paymentDeposit;
    this.paymentLl = paymentLl;
    this.paymentLlAccount = paymentLlAccount;
    this.paymentLlDeposit = paymentLlDeposit;
    this.paymentMethod = paymentMethod;
    this.paymentName = paymentName;
    this.paymentProject = paymentProject;
    this.paymentReason = paymentReason;
    this.paymentReject = paymentReject;
    this.paymentRemark = paymentRemark;
    this.paymentState = paymentState;
    this.paymentSubmit = paymentSubmit;
    this.stepView = stepView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent with no attach, so the root's layout_* attributes have no container to be
   * resolved against and the view stays detached.
   */
  @NonNull
  public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params can be generated from it. attachToRoot
    // stays false because LayoutInflater returns the parent, not the inflated view, when it
    // attaches; this way root always holds the layout's own root for bind.
    View root = inflater.inflate(R.layout.activity_payment, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so on a missing view the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * findViewById searches rootView itself and all its descendants. Its generic return type casts
   * at each assignment below, so a view that exists but has a different class throws
   * ClassCastException rather than being reported as missing.
   */
  @NonNull
  public static ActivityPaymentBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first so a missing view can be named in the exception.
    int id;
    // A break out of this labeled block skips the return, so control reaches the throw below only
    // with id still holding the lookup that failed. For example, if payment_amount is absent, the
    // six lookups before it succeed, and id ends as R.id.payment_amount.
    missingId: {
      id = R.id.detailView;
      LinearLayout detailView = rootView.findViewById(id);
      if (detailView == null) {
        break missingId;
      }

      id = R.id.editorView;
      LinearLayout editorView = rootView.findViewById(id);
      if (editorView == null) {
        break missingId;
      }

      id = R.id.payment_account;
      AppCompatEditText paymentAccount = rootView.findViewById(id);
      if (paymentAccount == null) {
        break missingId;
      }

      id = R.id.payment_add;
      AppCompatImageView paymentAdd = rootView.findViewById(id);
      if (paymentAdd == null) {
        break missingId;
      }

      id = R.id.payment_add2;
      AppCompatImageView paymentAdd2 = rootView.findViewById(id);
      if (paymentAdd2 == null) {
        break missingId;
      }

      id = R.id.payment_agree;
      AppCompatTextView paymentAgree = rootView.findViewById(id);
      if (paymentAgree == null) {
        break missingId;
      }

      id = R.id.payment_amount;
      AppCompatEditText paymentAmount = rootView.findViewById(id);
      if (paymentAmount == null) {
        break missingId;
      }

      id = R.id.payment_annex;
      AppCompatImageView paymentAnnex = rootView.findViewById(id);
      if (paymentAnnex == null) {
        break missingId;
      }

      id = R.id.payment_annexRecycler;
      RecyclerView paymentAnnexRecycler = rootView.findViewById(id);
      if (paymentAnnexRecycler == null) {
        break missingId;
      }

      id = R.id.payment_approveRecycler;
      RecyclerView paymentApproveRecycler = rootView.findViewById(id);
      if (paymentApproveRecycler == null) {
        break missingId;
      }

      id = R.id.payment_ccRecycler;
      RecyclerView paymentCcRecycler = rootView.findViewById(id);
      if (paymentCcRecycler == null) {
        break missingId;
      }

      id = R.id.payment_date;
      AppCompatTextView paymentDate = rootView.findViewById(id);
      if (paymentDate == null) {
        break missingId;
      }

      id = R.id.payment_deposit;
      AppCompatEditText paymentDeposit = rootView.findViewById(id);
      if (paymentDeposit == null) {
        break missingId;
      }

      id = R.id.payment_ll;
      LinearLayout paymentLl = rootView.findViewById(id);
      if (paymentLl == null) {
        break missingId;
      }

      id = R.id.payment_ll_account;
      LinearLayout paymentLlAccount = rootView.findViewById(id);
      if (paymentLlAccount == null) {
        break missingId;
      }

      id = R.id.payment_ll_deposit;
      LinearLayout paymentLlDeposit = rootView.findViewById(id);
      if (paymentLlDeposit == null) {
        break missingId;
      }

      id = R.id.payment_method;
      AppCompatTextView paymentMethod = rootView.findViewById(id);
      if (paymentMethod == null) {
        break missingId;
      }

      id = R.id.payment_name;
      AppCompatEditText paymentName = rootView.findViewById(id);
      if (paymentName == null) {
        break missingId;
      }

      id = R.id.payment_project;
      AppCompatTextView paymentProject = rootView.findViewById(id);
      if (paymentProject == null) {
        break missingId;
      }

      id = R.id.payment_reason;
      AppCompatEditText paymentReason = rootView.findViewById(id);
      if (paymentReason == null) {
        break missingId;
      }

      id = R.id.payment_reject;
      AppCompatTextView paymentReject = rootView.findViewById(id);
      if (paymentReject == null) {
        break missingId;
      }

      id = R.id.payment_remark;
      AppCompatEditText paymentRemark = rootView.findViewById(id);
      if (paymentRemark == null) {
        break missingId;
      }

      id = R.id.payment_state;
      AppCompatImageView paymentState = rootView.findViewById(id);
      if (paymentState == null) {
        break missingId;
      }

      id = R.id.payment_submit;
      AppCompatTextView paymentSubmit = rootView.findViewById(id);
      if (paymentSubmit == null) {
        break missingId;
      }

      id = R.id.stepView;
      RecyclerView stepView = rootView.findViewById(id);
      if (stepView == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; any other root type
      // throws ClassCastException here even though every child was found.
      return new ActivityPaymentBinding((LinearLayout) rootView, detailView, editorView,
          paymentAccount, paymentAdd, paymentAdd2, paymentAgree, paymentAmount, paymentAnnex,
          paymentAnnexRecycler, paymentApproveRecycler, paymentCcRecycler, paymentDate,
          paymentDeposit, paymentLl, paymentLlAccount, paymentLlDeposit, paymentMethod, paymentName,
          paymentProject, paymentReason, paymentReject, paymentRemark, paymentState, paymentSubmit,
          stepView);
    }
    // getResourceName turns the numeric ID into its package:type/entry form, so the message names
    // the view rather than showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException reports a layout that lacks a view this binding requires, so the
    // failure surfaces when bind is called rather than at the first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
