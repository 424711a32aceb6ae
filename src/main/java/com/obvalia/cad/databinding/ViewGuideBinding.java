/*
 * Binds the view_guide layout: a RelativeLayout root holding a ViewPager and a LinearLayout.
 * inflate creates the tree and passes it to bind. bind finds the two children by id, throws naming
 * the first one absent, and otherwise wraps them together with the cast root.
 */
package com.obvalia.cad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.obvalia.cad.R;

public final class ViewGuideBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ViewPager guideViewpager;

  @NonNull
  public final LinearLayout pointContent;

  private ViewGuideBinding(@NonNull RelativeLayout rootView, @NonNull ViewPager guideViewpager,
      @NonNull LinearLayout pointContent) {
    this.rootView = rootView;
    this.guideViewpager = guideViewpager;
    this.pointContent = pointContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Supplying parent while passing false gives the root layout params from parent without
    // attaching it; attachToParent then needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.view_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGuideBinding bind(@NonNull View rootView) {
    int id;
    // guide_viewpager is searched first; if it is absent, the error names it and point_content is
    // never searched. If only point_content is absent, id has moved on to point_content, and that
    // name is reported.
    missingId: {
      id = R.id.guide_viewpager;
      ViewPager guideViewpager = rootView.findViewById(id);
      if (guideViewpager == null) {
        break missingId;
      }

      id = R.id.point_content;
      LinearLayout pointContent = rootView.findViewById(id);
      if (pointContent == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout, even when both children
      // were found.
      return new ViewGuideBinding((RelativeLayout) rootView, guideViewpager, pointContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
