/*
 * Binds the back button, the record list and the two header texts of HistoryStreamActivity to its
 * fields. Only the back button gets a debouncing click listener. unbind() clears the fields,
 * detaches that listener and throws if it is called a second time.
 */
package com.obvalia.cad.mvp.ui.activity.finance;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obvalia.cad.R;

public class HistoryStreamActivity_ViewBinding implements Unbinder {
  private HistoryStreamActivity target;

  /**
   * Holds the back button only so that unbind() can remove its listener.
   */
  private View backView;

  public HistoryStreamActivity_ViewBinding(HistoryStreamActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HistoryStreamActivity_ViewBinding(final HistoryStreamActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.hs_back, "field 'hsBack' and method 'onViewClicked'");
    target.hsBack = Utils.castView(view, R.id.hs_back, "field 'hsBack'", AppCompatTextView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is dropped because onViewClicked takes no argument.
        target.onViewClicked();
      }
    });
    target.hsRecycler = Utils.findRequiredViewAsType(source, R.id.hs_recycler, "field 'hsRecycler'", RecyclerView.class);
    target.hsName = Utils.findRequiredViewAsType(source, R.id.hs_name, "field 'hsName'", AppCompatTextView.class);
    target.hsPhone = Utils.findRequiredViewAsType(source, R.id.hs_phone, "field 'hsPhone'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    HistoryStreamActivity target = this.target;
    // The target field is null only after an earlier unbind(), so the second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.hsBack = null;
    target.hsRecycler = null;
    target.hsName = null;
    target.hsPhone = null;

    // Assumes the constructor has completed, since backView is used without a null check.
    backView.setOnClickListener(null);
    backView = null;
  }
}
