/*
 * Binds the views of the personal finance screen layout to typed fields: entry rows, three money
 * and name pairs, an avatar, a background image, a list and several text views. Callers either
 * inflate through one of the inflate methods or pass an existing root to bind. Either way, bind
 * performs every lookup and throws a NullPointerException naming the first ID it cannot find. Only
 * then does it call the private constructor. The binding keeps nothing beyond these final
 * references, so each instance belongs to one inflated view tree.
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
import com.obvalia.cad.custom.ZFontTextView;

/**
 * Implementing ViewBinding obliges getRoot to return the top view of this tree.
 */
public final class ActivityFiancePersonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout financeAccounts;

  /**
   * Typed as this app's NiceImageView; a view of another class under finance_avatar makes bind
   * throw ClassCastException at its typed assignment, not the missing-view error.
   */
  @NonNull
  public final NiceImageView financeAvatar;

  @NonNull
  public final LinearLayout financeBalance;

  @NonNull
  public final AppCompatImageView financeBg;

  @NonNull
  public final LinearLayout financeChart;

  @NonNull
  public final AppCompatTextView financeCreate;

  @NonNull
  public final LinearLayout financeLl;

  @NonNull
  public final LinearLayout financeLoan;

  @NonNull
  public final LinearLayout financeMeet;

  /**
   * financeMoney1 to 3 and financeName1 to 3 are bound as six separate lookups; nothing in this
   * class links a money view to the name view with the same number.
   */
  @NonNull
  public final ZFontTextView financeMoney1;

  @NonNull
  public final ZFontTextView financeMoney2;

  @NonNull
  public final ZFontTextView financeMoney3;

  @NonNull
  public final AppCompatTextView financeName1;

  @NonNull
  public final AppCompatTextView financeName2;

  @NonNull
  public final AppCompatTextView financeName3;

  @NonNull
  public final LinearLayout financeNote;

  @NonNull
  public final LinearLayout financeProfit;

  @NonNull
  public final AppCompatTextView financeProject;

  @NonNull
  public final LinearLayout financeReceivable;

  /**
   * Bound without an adapter or layout manager, so the screen must supply both before rows appear.
   */
  @NonNull
  public final RecyclerView financeRecycler;

  @NonNull
  public final LinearLayout financeSet;

  @NonNull
  public final LinearLayout financeStream;

  @NonNull
  public final AppCompatTextView financeSwitch;

  @NonNull
  public final AppCompatTextView financeTime;

  /**
   * Private, so every instance passes bind's null checks first; it takes the root and 24 views in
   * field order and stores them unchecked.
   */
  private ActivityFiancePersonBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout financeAccounts, @NonNull NiceImageView financeAvatar,
      @NonNull LinearLayout financeBalance, @NonNull AppCompatImageView financeBg,
      @NonNull LinearLayout financeChart, @NonNull AppCompatTextView financeCreate,
      @NonNull LinearLayout financeLl, @NonNull LinearLayout financeLoan,
      @NonNull LinearLayout financeMeet, @NonNull ZFontTextView financeMoney1,
      @NonNull ZFontTextView financeMoney2, @NonNull ZFontTextView financeMoney3,
      @NonNull AppCompatTextView financeName1, @NonNull AppCompatTextView financeName2,
      @NonNull AppCompatTextView financeName3, @NonNull LinearLayout financeNote,
      @NonNull LinearLayout financeProfit, @NonNull AppCompatTextView financeProject,
      @NonNull LinearLayout financeReceivable, @NonNull RecyclerView financeRecycler,
      @NonNull LinearLayout financeSet, @NonNull LinearLayout financeStream,
      @NonNull AppCompatTextView financeSwitch, @NonNull AppCompatTextView financeTime) {
    this.rootView = rootView;
    this.financeAccounts = financeAccounts;
    this.financeAvatar = financeAvatar;
    this.financeBalance = financeBalance;
    this.financeBg = financeBg;
    this.financeChart = financeChart;
    this.financeCreate = financeCreate;
    this.financeLl = financeLl;
    this.financeLoan = financeLoan;
    this.financeMeet = financeMeet;
    this.financeMoney1 = financeMoney1;
    this.financeMoney2 = financeMoney2;
    this.financeMoney3 = financeMoney3;
    this.financeName1 = financeName1;
    this.financeName2 = financeName2;
    this.financeName3 = financeName3;
    this.financeNote = financeNote;
    this.financeProfit = financeProfit;
    this.financeProject = financeProject;
    this.financeReceivable = financeReceivable;
    this.financeRecycler = financeRecycler;
    this.financeSet = financeSet;
    this.financeStream = financeStream;
    this.financeSwitch = financeSwitch;
    this.financeTime = financeTime;
  }

  /**
   * Returns the root that bind received, already typed as LinearLayout so callers need no cast.
   */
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
  public static ActivityFiancePersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFiancePersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so inflate returns the layout's own root; a given parent only
    // supplies layout params here.
    View root = inflater.inflate(R.layout.activity_fiance_person, parent, false);
    // attachToParent true requires a non-null parent, or addView throws a NullPointerException;
    // because bind runs afterward, a missing view is reported after the root is already in the
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFiancePersonBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by its ID.
    int id;
    // Each break jumps past the return to the error code below, with id left at the ID that
    // failed; reaching the return means all 24 lookups found a view.
    missingId: {
      id = R.id.finance_accounts;
      LinearLayout financeAccounts = rootView.findViewById(id);
      if (financeAccounts == null) {
        break missingId;
      }

      id = R.id.finance_avatar;
      NiceImageView financeAvatar = rootView.findViewById(id);
      if (financeAvatar == null) {
        break missingId;
      }

      id = R.id.finance_balance;
      LinearLayout financeBalance = rootView.findViewById(id);
      if (financeBalance == null) {
        break missingId;
      }

      id = R.id.finance_bg;
      AppCompatImageView financeBg = rootView.findViewById(id);
      if (financeBg == null) {
        break missingId;
      }

      id = R.id.finance_chart;
      LinearLayout financeChart = rootView.findViewById(id);
      if (financeChart == null) {
        break missingId;
      }

      id = R.id.finance_create;
      AppCompatTextView financeCreate = rootView.findViewById(id);
      if (financeCreate == null) {
        break missingId;
      }

      id = R.id.finance_ll;
      LinearLayout financeLl = rootView.findViewById(id);
      if (financeLl == null) {
        break missingId;
      }

      id = R.id.finance_loan;
      LinearLayout financeLoan = rootView.findViewById(id);
      if (financeLoan == null) {
        break missingId;
      }

      id = R.id.finance_meet;
      LinearLayout financeMeet = rootView.findViewById(id);
      if (financeMeet == null) {
        break missingId;
      }

      // Example: with the first nine views present and finance_money1 absent, id equals
      // R.id.finance_money1 at the break, the message names it, and the 14 remaining lookups never
      // run.
      id = R.id.finance_money1;
      ZFontTextView financeMoney1 = rootView.findViewById(id);
      if (financeMoney1 == null) {
        break missingId;
      }

      id = R.id.finance_money2;
      ZFontTextView financeMoney2 = rootView.findViewById(id);
      if (financeMoney2 == null) {
        break missingId;
      }

      id = R.id.finance_money3;
      ZFontTextView financeMoney3 = rootView.findViewById(id);
      if (financeMoney3 == null) {
        break missingId;
      }

      id = R.id.finance_name1;
      AppCompatTextView financeName1 = rootView.findViewById(id);
      if (financeName1 == null) {
        break missingId;
      }

      id = R.id.finance_name2;
      AppCompatTextView financeName2 = rootView.findViewById(id);
      if (financeName2 == null) {
        break missingId;
      }

      id = R.id.finance_name3;
      AppCompatTextView financeName3 = rootView.findViewById(id);
      if (financeName3 == null) {
        break missingId;
      }

      id = R.id.finance_note;
      LinearLayout financeNote = rootView.findViewById(id);
      if (financeNote == null) {
        break missingId;
      }

      id = R.id.finance_profit;
      LinearLayout financeProfit = rootView.findViewById(id);
      if (financeProfit == null) {
        break missingId;
      }

      id = R.id.finance_project;
      AppCompatTextView financeProject = rootView.findViewById(id);
      if (financeProject == null) {
        break missingId;
      }

      id = R.id.finance_receivable;
      LinearLayout financeReceivable = rootView.findViewById(id);
      if (financeReceivable == null) {
        break missingId;
      }

      id = R.id.finance_recycler;
      RecyclerView financeRecycler = rootView.findViewById(id);
      if (financeRecycler == null) {
        break missingId;
      }

      id = R.id.finance_set;
      LinearLayout financeSet = rootView.findViewById(id);
      if (financeSet == null) {
        break missingId;
      }

      id = R.id.finance_stream;
      LinearLayout financeStream = rootView.findViewById(id);
      if (financeStream == null) {
        break missingId;
      }

      id = R.id.finance_switch;
      AppCompatTextView financeSwitch = rootView.findViewById(id);
      if (financeSwitch == null) {
        break missingId;
      }

      id = R.id.finance_time;
      AppCompatTextView financeTime = rootView.findViewById(id);
      if (financeTime == null) {
        break missingId;
      }

      // The cast needs the bound root to be a LinearLayout and throws ClassCastException
      // otherwise, even after every child was found.
      return new ActivityFiancePersonBinding((LinearLayout) rootView, financeAccounts,
          financeAvatar, financeBalance, financeBg, financeChart, financeCreate, financeLl,
          financeLoan, financeMeet, financeMoney1, financeMoney2, financeMoney3, financeName1,
          financeName2, financeName3, financeNote, financeProfit, financeProject, financeReceivable,
          financeRecycler, financeSet, financeStream, financeSwitch, financeTime);
    }
    // getResourceName yields the ID's full package:type/entry name for the message, and throws
    // Resources.NotFoundException if the resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers therefore never receive a binding with a null field; if a layout edit drops or
    // renames one of these IDs, the failure shows up here at runtime.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
