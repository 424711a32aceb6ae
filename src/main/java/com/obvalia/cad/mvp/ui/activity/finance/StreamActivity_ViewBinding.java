/*
 * Binds the stream screen's views into fields of a StreamActivity and routes clicks from eight of
 * them to its onViewClicked method, in the form ButterKnife generates. The constructor looks up
 * each view by id under a root view, failing with a descriptive message if any is absent or of the
 * wrong type, and sets debouncing click listeners, keeping its own references to the clickable
 * views. unbind undoes this once: it nulls every bound field on the activity and detaches the
 * listeners, and a second call throws.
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
import com.obvalia.cad.custom.stickyitemdecoration.StickyHeadContainer;

public class StreamActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value marks the bindings as already
   * released.
   */
  private StreamActivity target;

  /**
   * Each of these eight view fields holds a clickable view so unbind can remove its listener even
   * after the target's own field is nulled.
   */
  private View streamBackView;

  private View streamExportView;

  private View streamLlTimeView;

  private View streamLlSortView;

  private View streamLlSubjectView;

  private View streamLlProjectView;

  private View streamBuildView;

  private View streamLlMemberView;

  /**
   * With no root given, lookups run over the window's decor view, so the activity's content view
   * must already be set when this is called.
   */
  public StreamActivity_ViewBinding(StreamActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public StreamActivity_ViewBinding(final StreamActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing under source; the description string names the
    // field and method so that error says which binding failed.
    view = Utils.findRequiredView(source, R.id.stream_back, "field 'streamBack' and method 'onViewClicked'");
    // castView checks the found view against the expected class and reports a type mismatch with
    // the same field description.
    target.streamBack = Utils.castView(view, R.id.stream_back, "field 'streamBack'", AppCompatImageView.class);
    streamBackView = view;
    // DebouncingOnClickListener ignores further clicks until its re-enable, posted to the main
    // thread, has run, so a double tap yields one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All clickable views share this one handler, which has to tell them apart by view id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.stream_export, "field 'streamExport' and method 'onViewClicked'");
    target.streamExport = Utils.castView(view, R.id.stream_export, "field 'streamExport'", AppCompatTextView.class);
    streamExportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are found and cast in a single call and are not kept here,
    // since there is no listener to remove.
    target.streamName1 = Utils.findRequiredViewAsType(source, R.id.stream_name1, "field 'streamName1'", AppCompatTextView.class);
    target.streamMoney1 = Utils.findRequiredViewAsType(source, R.id.stream_money1, "field 'streamMoney1'", AppCompatTextView.class);
    target.streamName2 = Utils.findRequiredViewAsType(source, R.id.stream_name2, "field 'streamName2'", AppCompatTextView.class);
    target.streamMoney2 = Utils.findRequiredViewAsType(source, R.id.stream_money2, "field 'streamMoney2'", AppCompatTextView.class);
    target.streamName3 = Utils.findRequiredViewAsType(source, R.id.stream_name3, "field 'streamName3'", AppCompatTextView.class);
    target.streamMoney3 = Utils.findRequiredViewAsType(source, R.id.stream_money3, "field 'streamMoney3'", AppCompatTextView.class);
    target.streamRecycler = Utils.findRequiredViewAsType(source, R.id.stream_recycler, "field 'streamRecycler'", RecyclerView.class);
    target.itemShDate = Utils.findRequiredViewAsType(source, R.id.item_sh_date, "field 'itemShDate'", AppCompatTextView.class);
    target.itemShBalance = Utils.findRequiredViewAsType(source, R.id.item_sh_balance, "field 'itemShBalance'", AppCompatTextView.class);
    target.streamContainer = Utils.findRequiredViewAsType(source, R.id.stream_container, "field 'streamContainer'", StickyHeadContainer.class);
    target.streamTvTime = Utils.findRequiredViewAsType(source, R.id.stream_tv_time, "field 'streamTvTime'", AppCompatTextView.class);
    target.streamIvTime = Utils.findRequiredViewAsType(source, R.id.stream_iv_time, "field 'streamIvTime'", AppCompatImageView.class);
    // The time, sort, subject, project and member rows follow the same pattern: each is bound as a
    // LinearLayout and wired to the shared handler.
    view = Utils.findRequiredView(source, R.id.stream_ll_time, "field 'streamLlTime' and method 'onViewClicked'");
    target.streamLlTime = Utils.castView(view, R.id.stream_ll_time, "field 'streamLlTime'", LinearLayout.class);
    streamLlTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.streamTvSort = Utils.findRequiredViewAsType(source, R.id.stream_tv_sort, "field 'streamTvSort'", AppCompatTextView.class);
    target.streamIvSort = Utils.findRequiredViewAsType(source, R.id.stream_iv_sort, "field 'streamIvSort'", AppCompatImageView.class);
    view = Utils.findRequiredView(source, R.id.stream_ll_sort, "field 'streamLlSort' and method 'onViewClicked'");
    target.streamLlSort = Utils.castView(view, R.id.stream_ll_sort, "field 'streamLlSort'", LinearLayout.class);
    streamLlSortView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.streamProject = Utils.findRequiredViewAsType(source, R.id.stream_project, "field 'streamProject'", AppCompatTextView.class);
    target.streamTvSubject = Utils.findRequiredViewAsType(source, R.id.stream_tv_subject, "field 'streamTvSubject'", AppCompatTextView.class);
    target.streamIvSubject = Utils.findRequiredViewAsType(source, R.id.stream_iv_subject, "field 'streamIvSubject'", AppCompatImageView.class);
    view = Utils.findRequiredView(source, R.id.stream_ll_subject, "field 'streamLlSubject' and method 'onViewClicked'");
    target.streamLlSubject = Utils.castView(view, R.id.stream_ll_subject, "field 'streamLlSubject'", LinearLayout.class);
    streamLlSubjectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.streamIvProject = Utils.findRequiredViewAsType(source, R.id.stream_iv_project, "field 'streamIvProject'", AppCompatImageView.class);
    view = Utils.findRequiredView(source, R.id.stream_ll_project, "field 'streamLlProject' and method 'onViewClicked'");
    target.streamLlProject = Utils.castView(view, R.id.stream_ll_project, "field 'streamLlProject'", LinearLayout.class);
    streamLlProjectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.streamTvMember = Utils.findRequiredViewAsType(source, R.id.stream_tv_member, "field 'streamTvMember'", AppCompatTextView.class);
    target.streamIvMember = Utils.findRequiredViewAsType(source, R.id.stream_iv_member, "field 'streamIvMember'", AppCompatImageView.class);
    // The build control is a text view rather than a row, but it joins the same handler.
    view = Utils.findRequiredView(source, R.id.stream_build, "field 'streamBuild' and method 'onViewClicked'");
    target.streamBuild = Utils.castView(view, R.id.stream_build, "field 'streamBuild'", AppCompatTextView.class);
    streamBuildView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.stream_ll_member, "field 'streamLlMember' and method 'onViewClicked'");
    target.streamLlMember = Utils.castView(view, R.id.stream_ll_member, "field 'streamLlMember'", LinearLayout.class);
    streamLlMemberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.streamBg = Utils.findRequiredViewAsType(source, R.id.stream_bg, "field 'streamBg'", AppCompatImageView.class);
    // The empty-state view is bound as a plain View, so no cast check is made.
    target.inEmpty = Utils.findRequiredView(source, R.id.inEmpty, "field 'inEmpty'");
  }

  @Override
  public void unbind() {
    // Copying to a local before nulling the field lets the rest of the method use the target while
    // a repeat call sees null.
    StreamActivity target = this.target;
    // Calling unbind twice breaks a precondition and throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here, thirty in all, so the activity holds no
    // view references after unbinding; a field added to the constructor needs a matching line.
    target.streamBack = null;
    target.streamExport = null;
    target.streamName1 = null;
    target.streamMoney1 = null;
    target.streamName2 = null;
    target.streamMoney2 = null;
    target.streamName3 = null;
    target.streamMoney3 = null;
    target.streamRecycler = null;
    target.itemShDate = null;
    target.itemShBalance = null;
    target.streamContainer = null;
    target.streamTvTime = null;
    target.streamIvTime = null;
    target.streamLlTime = null;
    target.streamTvSort = null;
    target.streamIvSort = null;
    target.streamLlSort = null;
    target.streamProject = null;
    target.streamTvSubject = null;
    target.streamIvSubject = null;
    target.streamLlSubject = null;
    target.streamIvProject = null;
    target.streamLlProject = null;
    target.streamTvMember = null;
    target.streamIvMember = null;
    target.streamBuild = null;
    target.streamLlMember = null;
    target.streamBg = null;
    target.inEmpty = null;

    // The anonymous listeners capture the activity, so clearing them stops the views from keeping
    // it reachable; each view reference is then dropped as well.
    streamBackView.setOnClickListener(null);
    streamBackView = null;
    streamExportView.setOnClickListener(null);
    streamExportView = null;
    streamLlTimeView.setOnClickListener(null);
    streamLlTimeView = null;
    streamLlSortView.setOnClickListener(null);
    streamLlSortView = null;
    streamLlSubjectView.setOnClickListener(null);
    streamLlSubjectView = null;
    streamLlProjectView.setOnClickListener(null);
    streamLlProjectView = null;
    streamBuildView.setOnClickListener(null);
    streamBuildView = null;
    // Clearing follows the constructor's order of binding, and only the eight clickable views need
    // this step.
    streamLlMemberView.setOnClickListener(null);
    streamLlMemberView = null;
  }
}
