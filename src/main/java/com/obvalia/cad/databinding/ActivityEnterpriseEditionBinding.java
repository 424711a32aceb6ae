/*
 * Binds the views of the enterprise edition activity layout to typed, non-null fields, so callers
 * can reach them without their own lookups. Both inflate methods end in bind, and a caller can
 * also pass an already inflated root straight to bind. bind looks up every child by ID and throws
 * a NullPointerException naming the first one it cannot find. Only when every lookup succeeds does
 * it hand the views to the private constructor. The object keeps nothing but these final
 * references, so each instance stays tied to one inflated view tree.
 */
package com.obvalia.cad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obvalia.cad.R;
import com.obvalia.cad.custom.NiceImageView;

public final class ActivityEnterpriseEditionBinding implements ViewBinding {
  /**
   * The top of the bound tree; bind casts it to LinearLayout, so the layout's root element must be
   * one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout eeAbout;

  @NonNull
  public final LinearLayout eeAgreement;

  @NonNull
  public final AppCompatImageView eeBack;

  @NonNull
  public final AppCompatTextView eeBuy;

  @NonNull
  public final LinearLayout eeCreate;

  @NonNull
  public final LinearLayout eeCustom;

  @NonNull
  public final AppCompatTextView eeDate;

  @NonNull
  public final LinearLayout eeLl;

  @NonNull
  public final LinearLayout eeLogout;

  @NonNull
  public final AppCompatTextView eeMore;

  @NonNull
  public final LinearLayout eeName;

  @NonNull
  public final AppCompatTextView eeNum;

  /**
   * Only the view is bound; no adapter or layout manager is set here, so the screen's code must
   * attach both before any item appears.
   */
  @NonNull
  public final RecyclerView eeRecycler;

  @NonNull
  public final AppCompatTextView eeSwitch;

  @NonNull
  public final AppCompatTextView eeVip;

  @NonNull
  public final LinearLayout msPrivate;

  /**
   * The one field typed with this app's NiceImageView; if a view of another class uses the
   * pe_avatar ID, its typed assignment in bind throws ClassCastException instead of the
   * missing-view error.
   */
  @NonNull
  public final NiceImageView peAvatar;

  @NonNull
  public final AppCompatTextView privateItem;

  @NonNull
  public final LinearLayout setting;

  @NonNull
  public final AppCompatTextView tvItem1;

  @NonNull
  public final AppCompatTextView tvItem2;

  @NonNull
  public final AppCompatTextView tvItem3;

  @NonNull
  public final AppCompatTextView tvNickName;

  /**
   * Private, so every instance comes from bind after all 23 lookups passed their null checks; the
   * constructor stores the references without checking them again.
   */
  private ActivityEnterpriseEditionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout eeAbout, @NonNull LinearLayout eeAgreement,
      @NonNull AppCompatImageView eeBack, @NonNull AppCompatTextView eeBuy,
      @NonNull LinearLayout eeCreate, @NonNull LinearLayout eeCustom,
      @NonNull AppCompatTextView eeDate, @NonNull LinearLayout eeLl, @NonNull LinearLayout eeLogout,
      @NonNull AppCompatTextView eeMore, @NonNull LinearLayout eeName,
      @NonNull AppCompatTextView eeNum, @NonNull RecyclerView eeRecycler,
      @NonNull AppCompatTextView eeSwitch, @NonNull AppCompatTextView eeVip,
      @NonNull LinearLayout msPrivate, @NonNull NiceImageView peAvatar,
      @NonNull AppCompatTextView privateItem, @NonNull LinearLayout setting,
      @NonNull AppCompatTextView tvItem1, @NonNull AppCompatTextView tvItem2,
      @NonNull AppCompatTextView tvItem3, @NonNull AppCompatTextView tvNickName) {
    this.rootView = rootView;
    this.eeAbout = eeAbout;
    this.eeAgreement = eeAgreement;
    this.eeBack = eeBack;
    this.eeBuy = eeBuy;
    this.eeCreate = eeCreate;
    this.eeCustom = eeCustom;
    this.eeDate = eeDate;
    this.eeLl = eeLl;
    this.eeLogout = eeLogout;
    this.eeMore = eeMore;
    this.eeName = eeName;
    this.eeNum = eeNum;
    this.eeRecycler = eeRecycler;
    this.eeSwitch = eeSwitch;
    this.eeVip = eeVip;
    this.msPrivate = msPrivate;
    this.peAvatar = peAvatar;
    this.privateItem = privateItem;
    this.setting = setting;
    this.tvItem1 = tvItem1;
    this.tvItem2 = tvItem2;
    this.tvItem3 = tvItem3;
    this.tvNickName = tvNickName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater builds no layout params for the root from its XML size
   * attributes; those apply only once some container adds the view.
   */
  @NonNull
  public static ActivityEnterpriseEditionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnterpriseEditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is the layout's own root rather than the
    // parent; a given parent only supplies layout params at this step.
    View root = inflater.inflate(R.layout.activity_enterprise_edition, parent, false);
    // A caller passing attachToParent true must also pass a non-null parent, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a missing view is reported after the root has already been
    // attached to the parent.
    return bind(root);
  }

  /**
   * findViewById also matches the root itself and searches all descendants, returning the first
   * match when an ID repeats.
   */
  @NonNull
  public static ActivityEnterpriseEditionBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by its ID.
    int id;
    // Each break leaves the block and skips the return, with id still holding the ID that was not
    // found; only the final return exits normally.
    missingId: {
      id = R.id.ee_about;
      LinearLayout eeAbout = rootView.findViewById(id);
      if (eeAbout == null) {
        break missingId;
      }

      id = R.id.ee_agreement;
      LinearLayout eeAgreement = rootView.findViewById(id);
      if (eeAgreement == null) {
        break missingId;
      }

      id = R.id.ee_back;
      AppCompatImageView eeBack = rootView.findViewById(id);
      if (eeBack == null) {
        break missingId;
      }

      // Example: if ee_about, ee_agreement and ee_back are found but ee_buy is not, id is
      // R.id.ee_buy at the break, the message names ee_buy, and the 19 later lookups never run.
      id = R.id.ee_buy;
      AppCompatTextView eeBuy = rootView.findViewById(id);
      if (eeBuy == null) {
        break missingId;
      }

      id = R.id.ee_create;
      LinearLayout eeCreate = rootView.findViewById(id);
      if (eeCreate == null) {
        break missingId;
      }

      id = R.id.ee_custom;
      LinearLayout eeCustom = rootView.findViewById(id);
      if (eeCustom == null) {
        break missingId;
      }

      id = R.id.ee_date;
      AppCompatTextView eeDate = rootView.findViewById(id);
      if (eeDate == null) {
        break missingId;
      }

      id = R.id.ee_ll;
      LinearLayout eeLl = rootView.findViewById(id);
      if (eeLl == null) {
        break missingId;
      }

      id = R.id.ee_logout;
      LinearLayout eeLogout = rootView.findViewById(id);
      if (eeLogout == null) {
        break missingId;
      }

      id = R.id.ee_more;
      AppCompatTextView eeMore = rootView.findViewById(id);
      if (eeMore == null) {
        break missingId;
      }

      id = R.id.ee_name;
      LinearLayout eeName = rootView.findViewById(id);
      if (eeName == null) {
        break missingId;
      }

      id = R.id.ee_num;
      AppCompatTextView eeNum = rootView.findViewById(id);
      if (eeNum == null) {
        break missingId;
      }

      id = R.id.ee_recycler;
      RecyclerView eeRecycler = rootView.findViewById(id);
      if (eeRecycler == null) {
        break missingId;
      }

      id = R.id.ee_switch;
      AppCompatTextView eeSwitch = rootView.findViewById(id);
      if (eeSwitch == null) {
        break missingId;
      }

      id = R.id.ee_vip;
      AppCompatTextView eeVip = rootView.findViewById(id);
      if (eeVip == null) {
        break missingId;
      }

      id = R.id.ms_private;
      LinearLayout msPrivate = rootView.findViewById(id);
      if (msPrivate == null) {
        break missingId;
      }

      id = R.id.pe_avatar;
      NiceImageView peAvatar = rootView.findViewById(id);
      if (peAvatar == null) {
        break missingId;
      }

      id = R.id.privateItem;
      AppCompatTextView privateItem = rootView.findViewById(id);
      if (privateItem == null) {
        break missingId;
      }

      id = R.id.setting;
      LinearLayout setting = rootView.findViewById(id);
      if (setting == null) {
        break missingId;
      }

      id = R.id.tvItem1;
      AppCompatTextView tvItem1 = rootView.findViewById(id);
      if (tvItem1 == null) {
        break missingId;
      }

      id = R.id.tvItem2;
      AppCompatTextView tvItem2 = rootView.findViewById(id);
      if (tvItem2 == null) {
        break missingId;
      }

      id = R.id.tvItem3;
      AppCompatTextView tvItem3 = rootView.findViewById(id);
      if (tvItem3 == null) {
        break missingId;
      }

      id = R.id.tvNickName;
      AppCompatTextView tvNickName = rootView.findViewById(id);
      if (tvNickName == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, even after all 23 children
      // were found.
      return new ActivityEnterpriseEditionBinding((LinearLayout) rootView, eeAbout, eeAgreement,
          eeBack, eeBuy, eeCreate, eeCustom, eeDate, eeLl, eeLogout, eeMore, eeName, eeNum,
          eeRecycler, eeSwitch, eeVip, msPrivate, peAvatar, privateItem, setting, tvItem1, tvItem2,
          tvItem3, tvNickName);
    }
    // getResourceName gives the ID's full package:type/entry name for the message, and throws
    // Resources.NotFoundException if the resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
