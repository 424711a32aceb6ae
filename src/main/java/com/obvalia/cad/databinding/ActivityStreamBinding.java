/*
 * Binds the activity_stream layout to typed, non-null view fields so callers can reach each view
 * without their own findViewById calls. Callers enter through one of the inflate methods, which
 * inflate R.layout.activity_stream, or through bind when they already hold the inflated root. Both
 * paths end in bind, which looks up every required id under that root and hands the results to the
 * private constructor. An instance therefore exists only when all twenty-eight lookups succeed,
 * and the first missing id aborts the whole binding with an exception that names it. The object
 * keeps no state beyond these final view references.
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
import com.obvalia.cad.custom.ZFontTextView;
import com.obvalia.cad.custom.stickyitemdecoration.StickyHeadContainer;

public final class ActivityStreamBinding implements ViewBinding {
  /**
   * Top view of the layout, returned by getRoot; bind casts the view it receives to LinearLayout,
   * so this is the same object the caller passed in.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds an EmptyLayout2Binding built from the view with id inEmpty, not that view itself, so
   * views inside that part of the screen are reached through this nested binding.
   */
  @NonNull
  public final EmptyLayout2Binding inEmpty;

  @NonNull
  public final AppCompatImageView streamBack;

  @NonNull
  public final AppCompatImageView streamBg;

  @NonNull
  public final AppCompatTextView streamBuild;

  @NonNull
  public final StickyHeadContainer streamContainer;

  @NonNull
  public final AppCompatTextView streamExport;

  @NonNull
  public final AppCompatImageView streamIvMember;

  @NonNull
  public final AppCompatImageView streamIvProject;

  @NonNull
  public final AppCompatImageView streamIvSort;

  @NonNull
  public final AppCompatImageView streamIvSubject;

  @NonNull
  public final AppCompatImageView streamIvTime;

  @NonNull
  public final LinearLayout streamLlMember;

  @NonNull
  public final LinearLayout streamLlProject;

  @NonNull
  public final LinearLayout streamLlSort;

  @NonNull
  public final LinearLayout streamLlSubject;

  @NonNull
  public final LinearLayout streamLlTime;

  /**
   * The three money views are ZFontTextView rather than AppCompatTextView, so callers must use
   * that type when reading these fields.
   */
  @NonNull
  public final ZFontTextView streamMoney1;

  @NonNull
  public final ZFontTextView streamMoney2;

  @NonNull
  public final ZFontTextView streamMoney3;

  @NonNull
  public final AppCompatTextView streamName1;

  @NonNull
  public final AppCompatTextView streamName2;

  @NonNull
  public final AppCompatTextView streamName3;

  @NonNull
  public final AppCompatTextView streamProject;

  @NonNull
  public final RecyclerView streamRecycler;

  @NonNull
  public final AppCompatTextView streamTvMember;

  @NonNull
  public final AppCompatTextView streamTvSort;

  @NonNull
  public final AppCompatTextView streamTvSubject;

  @NonNull
  public final AppCompatTextView streamTvTime;

  /**
   * Private, so instances come only from bind, which passes each argument only after its null
   * check; the constructor just stores them without checking again.
   */
  private ActivityStreamBinding(@NonNull LinearLayout rootView, @NonNull EmptyLayout2Binding inEmpty,
      @NonNull AppCompatImageView streamBack, @NonNull AppCompatImageView streamBg,
      @NonNull AppCompatTextView streamBuild, @NonNull StickyHeadContainer streamContainer,
      @NonNull AppCompatTextView streamExport, @NonNull AppCompatImageView streamIvMember,
      @NonNull AppCompatImageView streamIvProject, @NonNull AppCompatImageView streamIvSort,
      @NonNull AppCompatImageView streamIvSubject, @NonNull AppCompatImageView streamIvTime,
      @NonNull LinearLayout streamLlMember, @NonNull LinearLayout streamLlProject,
      @NonNull LinearLayout streamLlSort, @NonNull LinearLayout streamLlSubject,
      @NonNull LinearLayout streamLlTime, @NonNull ZFontTextView streamMoney1,
      @NonNull ZFontTextView streamMoney2, @NonNull ZFontTextView streamMoney3,
      @NonNull AppCompatTextView streamName1, @NonNull AppCompatTextView streamName2,
      @NonNull AppCompatTextView streamName3, @NonNull AppCompatTextView streamProject,
      @NonNull RecyclerView streamRecycler, @NonNull AppCompatTextView streamTvMember,
      @NonNull AppCompatTextView streamTvSort, @NonNull AppCompatTextView streamTvSubject,
      @NonNull AppCompatTextView streamTvTime) {
    this.rootView = rootView;
    this.inEmpty = inEmpty;
    this.streamBack = streamBack;
    this.streamBg = streamBg;
    this.streamBuild = streamBuild;
    this.streamContainer = streamContainer;
    this.streamExport = streamExport;
    this.streamIvMember = streamIvMember;
    this.streamIvProject = streamIvProject;
    this.streamIvSort = streamIvSort;
    this.streamIvSubject = streamIvSubject;
    this.streamIvTime = streamIvTime;
    this.streamLlMember = streamLlMember;
    this.streamLlProject = streamLlProject;
    this.streamLlSort = streamLlSort;
    this.streamLlSubject = streamLlSubject;
    this.streamLlTime = streamLlTime;
    this.streamMoney1 = streamMoney1;
    this.streamMoney2 = streamMoney2;
    this.streamMoney3 = streamMoney3;
    this.streamName1 = streamName1;
    this.streamName2 = streamName2;
    this.streamName3 = streamName3;
    this.streamProject = streamProject;
    this.streamRecycler = streamRecycler;
    this.streamTvMember = streamTvMember;
    this.streamTvSort = streamTvSort;
    this.streamTvSubject = streamTvSubject;
    this.streamTvTime = streamTvTime;
  }

  /**
   * Fulfils ViewBinding; the returned root is what a host hands to setContentView or returns from
   * a view-creating callback.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root is neither attached nor given layout parameters
   * from any container.
   */
  @NonNull
  public static ActivityStreamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStreamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, because LayoutInflater.inflate with true returns the
    // parent instead of the inflated root, which bind could not cast; the parent is still passed
    // so the root gets layout parameters suited to it.
    View root = inflater.inflate(R.layout.activity_stream, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the inflated root of this layout, a LinearLayout, because every id is
   * searched among it and its descendants and the root itself is cast at the end.
   */
  @NonNull
  public static ActivityStreamBinding bind(@NonNull View rootView) {
    // Always holds the id of the lookup in progress, so after a break it still names the view that
    // was not found; for example, if stream_build is absent, id stays R.id.stream_build and the
    // earlier results are dropped.
    int id;
    // The labelled block has only two exits: the return at its end, or a break that skips straight
    // to the error code below it.
    missingId: {
      id = R.id.inEmpty;
      View inEmpty = rootView.findViewById(id);
      if (inEmpty == null) {
        break missingId;
      }
      // The nested binding is built as soon as its view is found, before the remaining ids are
      // checked, so any failure inside EmptyLayout2Binding.bind surfaces ahead of a missing-id
      // error for later views.
      EmptyLayout2Binding binding_inEmpty = EmptyLayout2Binding.bind(inEmpty);

      id = R.id.stream_back;
      AppCompatImageView streamBack = rootView.findViewById(id);
      if (streamBack == null) {
        break missingId;
      }

      id = R.id.stream_bg;
      AppCompatImageView streamBg = rootView.findViewById(id);
      if (streamBg == null) {
        break missingId;
      }

      id = R.id.stream_build;
      AppCompatTextView streamBuild = rootView.findViewById(id);
      if (streamBuild == null) {
        break missingId;
      }

      id = R.id.stream_container;
      StickyHeadContainer streamContainer = rootView.findViewById(id);
      if (streamContainer == null) {
        break missingId;
      }

      id = R.id.stream_export;
      AppCompatTextView streamExport = rootView.findViewById(id);
      if (streamExport == null) {
        break missingId;
      }

      id = R.id.stream_iv_member;
      AppCompatImageView streamIvMember = rootView.findViewById(id);
      if (streamIvMember == null) {
        break missingId;
      }

      id = R.id.stream_iv_project;
      AppCompatImageView streamIvProject = rootView.findViewById(id);
      if (streamIvProject == null) {
        break missingId;
      }

      id = R.id.stream_iv_sort;
      AppCompatImageView streamIvSort = rootView.findViewById(id);
      if (streamIvSort == null) {
        break missingId;
      }

      id = R.id.stream_iv_subject;
      AppCompatImageView streamIvSubject = rootView.findViewById(id);
      if (streamIvSubject == null) {
        break missingId;
      }

      id = R.id.stream_iv_time;
      AppCompatImageView streamIvTime = rootView.findViewById(id);
      if (streamIvTime == null) {
        break missingId;
      }

      id = R.id.stream_ll_member;
      LinearLayout streamLlMember = rootView.findViewById(id);
      if (streamLlMember == null) {
        break missingId;
      }

      id = R.id.stream_ll_project;
      LinearLayout streamLlProject = rootView.findViewById(id);
      if (streamLlProject == null) {
        break missingId;
      }

      id = R.id.stream_ll_sort;
      LinearLayout streamLlSort = rootView.findViewById(id);
      if (streamLlSort == null) {
        break missingId;
      }

      id = R.id.stream_ll_subject;
      LinearLayout streamLlSubject = rootView.findViewById(id);
      if (streamLlSubject == null) {
        break missingId;
      }

      id = R.id.stream_ll_time;
      LinearLayout streamLlTime = rootView.findViewById(id);
      if (streamLlTime == null) {
        break missingId;
      }

      id = R.id.stream_money1;
      ZFontTextView streamMoney1 = rootView.findViewById(id);
      if (streamMoney1 == null) {
        break missingId;
      }

      id = R.id.stream_money2;
      ZFontTextView streamMoney2 = rootView.findViewById(id);
      if (streamMoney2 == null) {
        break missingId;
      }

      id = R.id.stream_money3;
      ZFontTextView streamMoney3 = rootView.findViewById(id);
      if (streamMoney3 == null) {
        break missingId;
      }

      id = R.id.stream_name1;
      AppCompatTextView streamName1 = rootView.findViewById(id);
      if (streamName1 == null) {
        break missingId;
      }

      id = R.id.stream_name2;
      AppCompatTextView streamName2 = rootView.findViewById(id);
      if (streamName2 == null) {
        break missingId;
      }

      id = R.id.stream_name3;
      AppCompatTextView streamName3 = rootView.findViewById(id);
      if (streamName3 == null) {
        break missingId;
      }

      id = R.id.stream_project;
      AppCompatTextView streamProject = rootView.findViewById(id);
      if (streamProject == null) {
        break missingId;
      }

      id = R.id.stream_recycler;
      RecyclerView streamRecycler = rootView.findViewById(id);
      if (streamRecycler == null) {
        break missingId;
      }

      id = R.id.stream_tv_member;
      AppCompatTextView streamTvMember = rootView.findViewById(id);
      if (streamTvMember == null) {
        break missingId;
      }

      id = R.id.stream_tv_sort;
      AppCompatTextView streamTvSort = rootView.findViewById(id);
      if (streamTvSort == null) {
        break missingId;
      }

      id = R.id.stream_tv_subject;
      AppCompatTextView streamTvSubject = rootView.findViewById(id);
      if (streamTvSubject == null) {
        break missingId;
      }

      id = R.id.stream_tv_time;
      AppCompatTextView streamTvTime = rootView.findViewById(id);
      if (streamTvTime == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list exactly; several neighbouring
      // parameters share a type, so swapping two of them would still compile but would wire the
      // wrong views to the fields.
      return new ActivityStreamBinding((LinearLayout) rootView, binding_inEmpty, streamBack,
          streamBg, streamBuild, streamContainer, streamExport, streamIvMember, streamIvProject,
          streamIvSort, streamIvSubject, streamIvTime, streamLlMember, streamLlProject,
          streamLlSort, streamLlSubject, streamLlTime, streamMoney1, streamMoney2, streamMoney3,
          streamName1, streamName2, streamName3, streamProject, streamRecycler, streamTvMember,
          streamTvSort, streamTvSubject, streamTvTime);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/name form so the message names the missing view readably.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type matches the @NonNull contract of the fields: binding refuses to build an
    // object with a null view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
