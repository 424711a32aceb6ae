/*
 * Binds the views of a FiancePersonActivity layout to the activity's fields and sends clicks on
 * fourteen of them to the activity's one onViewClicked handler. The constructor does all the
 * lookups in one pass, and unbind later undoes them. Twenty-four activity fields are filled, and
 * each must be found under its id or binding fails. The private view fields keep the clickable
 * views so that unbind can detach their listeners. The call order is to construct once, then call
 * unbind at most once.
 */
package com.obvalia.cad.mvp.ui.activity.finance;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obvalia.cad.R;
import com.obvalia.cad.custom.NiceImageView;

public class FiancePersonActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first in unbind, so a non-null value means the bindings are
   * still live and a null means unbind has already run.
   */
  private FiancePersonActivity target;

  /**
   * This field and the thirteen like it hold the fourteen views that got a click listener, so
   * unbind can reach each one and clear its listener without searching the view tree again.
   */
  private View view7f0a03d9;

  private View view7f0a03ea;

  private View view7f0a03e4;

  private View view7f0a03e6;

  private View view7f0a03dc;

  private View view7f0a03d6;

  private View view7f0a03e9;

  private View view7f0a03d3;

  private View view7f0a03e3;

  private View view7f0a03d8;

  private View view7f0a03e8;

  private View view7f0a03eb;

  private View view7f0a03e5;

  private View view7f0a03db;

  public FiancePersonActivity_ViewBinding(FiancePersonActivity target) {
    // Uses the window's decor view as the search root, so any id in the activity's content can be
    // found; the activity must already have set its content view, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Takes the root to search as a separate argument so the same binding can run against any view
   * tree, while the fields it fills still belong to target.
   */
  public FiancePersonActivity_ViewBinding(final FiancePersonActivity target, View source) {
    this.target = target;

    View view;
    // The string names the field only for the error ButterKnife raises when the id is missing or
    // the view has the wrong type, so a layout change shows up here at bind time rather than as a
    // later null.
    target.financeAvatar = Utils.findRequiredViewAsType(source, R.id.finance_avatar, "field 'financeAvatar'", NiceImageView.class);
    // Clickable views are looked up as plain View first because the same object is needed both for
    // the typed field and for attaching the listener; the message names both the field and the
    // method so either failure is traced to this view.
    view = Utils.findRequiredView(source, R.id.finance_create, "field 'financeCreate' and method 'onViewClicked'");
    // castView checks the found view against AppCompatTextView and fails with the field name if
    // the layout declares another type.
    target.financeCreate = Utils.castView(view, R.id.finance_create, "field 'financeCreate'", AppCompatTextView.class);
    // Kept in a field only so unbind can remove this listener later.
    view7f0a03d9 = view;
    // The debouncing listener lets a burst of rapid taps reach the handler as one click, which
    // keeps a double tap from running the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view calls the same handler with itself as the argument, so
        // onViewClicked must tell the views apart by the view passed in, for example by its id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.finance_switch, "field 'financeSwitch' and method 'onViewClicked'");
    target.financeSwitch = Utils.castView(view, R.id.finance_switch, "field 'financeSwitch'", AppCompatTextView.class);
    view7f0a03ea = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // financeLl is bound for reading only and gets no listener, unlike its clickable neighbours.
    target.financeLl = Utils.findRequiredViewAsType(source, R.id.finance_ll, "field 'financeLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.finance_profit, "field 'financeProfit' and method 'onViewClicked'");
    target.financeProfit = Utils.castView(view, R.id.finance_profit, "field 'financeProfit'", LinearLayout.class);
    view7f0a03e4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.finance_receivable, "field 'financeReceivable' and method 'onViewClicked'");
    target.financeReceivable = Utils.castView(view, R.id.finance_receivable, "field 'financeReceivable'", LinearLayout.class);
    view7f0a03e6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.finance_meet, "field 'financeMeet' and method 'onViewClicked'");
    target.financeMeet = Utils.castView(view, R.id.finance_meet, "field 'financeMeet'", LinearLayout.class);
    view7f0a03dc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.finance_balance, "field 'financeBalance' and method 'onViewClicked'");
    target.financeBalance = Utils.castView(view, R.id.finance_balance, "field 'financeBalance'", LinearLayout.class);
    view7f0a03d6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The three name and money text views are plain lookups with no listener; they come in pairs 1
    // to 3 and are bound and cleared as separate fields.
    target.financeName1 = Utils.findRequiredViewAsType(source, R.id.finance_name1, "field 'financeName1'", AppCompatTextView.class);
    target.financeMoney1 = Utils.findRequiredViewAsType(source, R.id.finance_money1, "field 'financeMoney1'", AppCompatTextView.class);
    target.financeName2 = Utils.findRequiredViewAsType(source, R.id.finance_name2, "field 'financeName2'", AppCompatTextView.class);
    target.financeMoney2 = Utils.findRequiredViewAsType(source, R.id.finance_money2, "field 'financeMoney2'", AppCompatTextView.class);
    target.financeName3 = Utils.findRequiredViewAsType(source, R.id.finance_name3, "field 'financeName3'", AppCompatTextView.class);
    target.financeMoney3 = Utils.findRequiredViewAsType(source, R.id.finance_money3, "field 'financeMoney3'", AppCompatTextView.class);
    // The RecyclerView is bound by type only; its adapter and layout manager must be set up by the
    // activity after binding.
    target.financeRecycler = Utils.findRequiredViewAsType(source, R.id.finance_recycler, "field 'financeRecycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.finance_stream, "field 'financeStream' and method 'onViewClicked'");
    target.financeStream = Utils.castView(view, R.id.finance_stream, "field 'financeStream'", LinearLayout.class);
    view7f0a03e9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.finance_accounts, "field 'financeAccounts' and method 'onViewClicked'");
    target.financeAccounts = Utils.castView(view, R.id.finance_accounts, "field 'financeAccounts'", LinearLayout.class);
    view7f0a03d3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.finance_note, "field 'financeNote' and method 'onViewClicked'");
    target.financeNote = Utils.castView(view, R.id.finance_note, "field 'financeNote'", LinearLayout.class);
    view7f0a03e3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.finance_chart, "field 'financeChart' and method 'onViewClicked'");
    target.financeChart = Utils.castView(view, R.id.finance_chart, "field 'financeChart'", LinearLayout.class);
    view7f0a03d8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.finance_set, "field 'financeSet' and method 'onViewClicked'");
    target.financeSet = Utils.castView(view, R.id.finance_set, "field 'financeSet'", LinearLayout.class);
    view7f0a03e8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // financeTime and financeProject are typed as AppCompatTextView and not LinearLayout, so a
    // layout that wraps them in a container would fail the cast here.
    view = Utils.findRequiredView(source, R.id.finance_time, "field 'financeTime' and method 'onViewClicked'");
    target.financeTime = Utils.castView(view, R.id.finance_time, "field 'financeTime'", AppCompatTextView.class);
    view7f0a03eb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.finance_project, "field 'financeProject' and method 'onViewClicked'");
    target.financeProject = Utils.castView(view, R.id.finance_project, "field 'financeProject'", AppCompatTextView.class);
    view7f0a03e5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.finance_loan, "field 'financeLoan' and method 'onViewClicked'");
    target.financeLoan = Utils.castView(view, R.id.finance_loan, "field 'financeLoan'", LinearLayout.class);
    view7f0a03db = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The last lookup is a required image view with no click handling; if it is missing, binding
    // fails even though all earlier fields were already assigned.
    target.financeBg = Utils.findRequiredViewAsType(source, R.id.finance_bg, "field 'financeBg'", AppCompatImageView.class);
  }

  @Override
  public void unbind() {
    FiancePersonActivity target = this.target;
    // A second call finds target already null and throws, so callers must guard against unbinding
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field loop so that the guard above trips on any later call, even if
    // something below throws.
    this.target = null;

    // Setting all twenty-four view fields to null drops the activity's references into the view
    // tree, so code that runs after unbind must not touch these fields.
    target.financeAvatar = null;
    target.financeCreate = null;
    target.financeSwitch = null;
    target.financeLl = null;
    target.financeProfit = null;
    target.financeReceivable = null;
    target.financeMeet = null;
    target.financeBalance = null;
    target.financeName1 = null;
    target.financeMoney1 = null;
    target.financeName2 = null;
    target.financeMoney2 = null;
    target.financeName3 = null;
    target.financeMoney3 = null;
    target.financeRecycler = null;
    target.financeStream = null;
    target.financeAccounts = null;
    target.financeNote = null;
    target.financeChart = null;
    target.financeSet = null;
    target.financeTime = null;
    target.financeProject = null;
    target.financeLoan = null;
    target.financeBg = null;

    // Removing each listener breaks the link from the view back to the anonymous listener, which
    // captures target, so the views no longer keep the activity reachable.
    view7f0a03d9.setOnClickListener(null);
    view7f0a03d9 = null;
    view7f0a03ea.setOnClickListener(null);
    view7f0a03ea = null;
    view7f0a03e4.setOnClickListener(null);
    view7f0a03e4 = null;
    view7f0a03e6.setOnClickListener(null);
    view7f0a03e6 = null;
    view7f0a03dc.setOnClickListener(null);
    view7f0a03dc = null;
    view7f0a03d6.setOnClickListener(null);
    view7f0a03d6 = null;
    view7f0a03e9.setOnClickListener(null);
    view7f0a03e9 = null;
    view7f0a03d3.setOnClickListener(null);
    view7f0a03d3 = null;
    view7f0a03e3.setOnClickListener(null);
    view7f0a03e3 = null;
    view7f0a03d8.setOnClickListener(null);
    view7f0a03d8 = null;
    view7f0a03e8.setOnClickListener(null);
    view7f0a03e8 = null;
    view7f0a03eb.setOnClickListener(null);
    view7f0a03eb = null;
    view7f0a03e5.setOnClickListener(null);
    view7f0a03e5 = null;
    // Each view field is set to null right after its listener is cleared, so the binding itself
    // holds no views once unbind returns.
    view7f0a03db.setOnClickListener(null);
    view7f0a03db = null;
  }
}
