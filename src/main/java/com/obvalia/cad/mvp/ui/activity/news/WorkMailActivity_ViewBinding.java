/*
 * ButterKnife binder for WorkMailActivity. The constructor finds the index layout, count text and
 * toolbar by id under a root view and assigns them to the activity's fields; unbind nulls them
 * again.
 */
package com.obvalia.cad.mvp.ui.activity.news;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.carefree.indexablerecyclerview.IndexableLayout;
import com.obvalia.cad.R;
import com.obvalia.cad.custom.TitleBar;

public class WorkMailActivity_ViewBinding implements Unbinder {
  private WorkMailActivity target;

  public WorkMailActivity_ViewBinding(WorkMailActivity target) {
    // With no root given, the window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  public WorkMailActivity_ViewBinding(WorkMailActivity target, View source) {
    this.target = target;

    target.fgWmIndex = Utils.findRequiredViewAsType(source, R.id.fg_wm_index, "field 'fgWmIndex'", IndexableLayout.class);
    target.fgWmNum = Utils.findRequiredViewAsType(source, R.id.fg_wm_num, "field 'fgWmNum'", AppCompatTextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", TitleBar.class);
  }

  @Override
  public void unbind() {
    WorkMailActivity target = this.target;
    // Because target is cleared on the first call, a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fgWmIndex = null;
    target.fgWmNum = null;
    target.toolbar = null;
  }
}
