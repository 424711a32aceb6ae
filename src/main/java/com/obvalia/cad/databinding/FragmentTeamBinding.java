/*
 * Turns the fragment_team layout into typed view references. inflate builds the view tree and
 * optionally adds it to a parent, then hands the root to bind. bind looks up each required child
 * by id and gives them all to the private constructor. Every field is final and set once, so a
 * binding does not change after bind returns. The root RelativeLayout is stored twice, in
 * rootView_ for getRoot and in the public rootView field, and both hold the same object.
 */
package com.obvalia.cad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obvalia.cad.R;
import com.obvalia.cad.custom.NiceImageView;

/**
 * Holds one reference for each required child of the layout. bind throws before construction when
 * any child is missing, so no field of an existing instance is null.
 */
public final class FragmentTeamBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object as the public rootView field, because bind passes
   * the root view for both.
   */
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final ConstraintLayout clCommentEdit;

  @NonNull
  public final EditText etComment;

  @NonNull
  public final AppCompatTextView fgProject;

  @NonNull
  public final NiceImageView fgTeamAvatar;

  @NonNull
  public final LinearLayout fgTeamCreate;

  @NonNull
  public final AppCompatTextView fgTeamDate;

  @NonNull
  public final LinearLayout fgTeamJoin;

  @NonNull
  public final AppCompatTextView fgTeamMember;

  @NonNull
  public final AppCompatTextView fgTeamName;

  @NonNull
  public final AppCompatTextView fgTeamNick;

  @NonNull
  public final RecyclerView fgTeamRecycler;

  @NonNull
  public final LinearLayout flCamera;

  @NonNull
  public final ImageView ivCommentCancel;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final LinearLayout mainView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Set from rootView2 in bind, which is the root view cast to RelativeLayout, so it is identical
   * to rootView_.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView tvClear;

  @NonNull
  public final TextView tvSendComment;

  /**
   * Private, so instances come only from bind, which has already checked each child reference for
   * null before calling here.
   */
  private FragmentTeamBinding(@NonNull RelativeLayout rootView_,
      @NonNull ConstraintLayout clCommentEdit, @NonNull EditText etComment,
      @NonNull AppCompatTextView fgProject, @NonNull NiceImageView fgTeamAvatar,
      @NonNull LinearLayout fgTeamCreate, @NonNull AppCompatTextView fgTeamDate,
      @NonNull LinearLayout fgTeamJoin, @NonNull AppCompatTextView fgTeamMember,
      @NonNull AppCompatTextView fgTeamName, @NonNull AppCompatTextView fgTeamNick,
      @NonNull RecyclerView fgTeamRecycler, @NonNull LinearLayout flCamera,
      @NonNull ImageView ivCommentCancel, @NonNull LinearLayout llTop,
      @NonNull LinearLayout mainView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RelativeLayout rootView, @NonNull AppCompatTextView tvClear,
      @NonNull TextView tvSendComment) {
    this.rootView_ = rootView_;
    this.clCommentEdit = clCommentEdit;
    this.etComment = etComment;
    this.fgProject = fgProject;
    this.fgTeamAvatar = fgTeamAvatar;
    this.fgTeamCreate = fgTeamCreate;
    this.fgTeamDate = fgTeamDate;
    this.fgTeamJoin = fgTeamJoin;
    this.fgTeamMember = fgTeamMember;
    this.fgTeamName = fgTeamName;
    this.fgTeamNick = fgTeamNick;
    this.fgTeamRecycler = fgTeamRecycler;
    this.flCamera = flCamera;
    this.ivCommentCancel = ivCommentCancel;
    this.llTop = llTop;
    this.mainView = mainView;
    this.refreshLayout = refreshLayout;
    this.rootView = rootView;
    this.tvClear = tvClear;
    this.tvSendComment = tvSendComment;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static FragmentTeamBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflater builds no layout params from a container and the root
    // stays detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params that suit parent while
    // leaving the attachment to the step below. When attachToParent is true, parent must be
    // non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_team, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attachment, but the lookups search only below root, so attaching does
    // not change which views are found.
    return bind(root);
  }

  @NonNull
  public static FragmentTeamBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Each lookup assigns id before searching, so a break leaves id naming exactly the view that
    // was not found. For example, if clCommentEdit exists but etComment does not, the block exits
    // with id equal to R.id.etComment, and no later lookup runs.
    missingId: {
      id = R.id.clCommentEdit;
      ConstraintLayout clCommentEdit = rootView.findViewById(R.id.clCommentEdit);
      if (clCommentEdit == null) {
        break missingId;
      }

      id = R.id.etComment;
      EditText etComment = rootView.findViewById(R.id.etComment);
      if (etComment == null) {
        break missingId;
      }

      id = R.id.fg_project;
      AppCompatTextView fgProject = rootView.findViewById(R.id.fg_project);
      if (fgProject == null) {
        break missingId;
      }

      id = R.id.fg_team_avatar;
      NiceImageView fgTeamAvatar = rootView.findViewById(R.id.fg_team_avatar);
      if (fgTeamAvatar == null) {
        break missingId;
      }

      id = R.id.fg_team_create;
      LinearLayout fgTeamCreate = rootView.findViewById(R.id.fg_team_create);
      if (fgTeamCreate == null) {
        break missingId;
      }

      id = R.id.fg_team_date;
      AppCompatTextView fgTeamDate = rootView.findViewById(R.id.fg_team_date);
      if (fgTeamDate == null) {
        break missingId;
      }

      id = R.id.fg_team_join;
      LinearLayout fgTeamJoin = rootView.findViewById(R.id.fg_team_join);
      if (fgTeamJoin == null) {
        break missingId;
      }

      id = R.id.fg_team_member;
      AppCompatTextView fgTeamMember = rootView.findViewById(R.id.fg_team_member);
      if (fgTeamMember == null) {
        break missingId;
      }

      id = R.id.fg_team_name;
      AppCompatTextView fgTeamName = rootView.findViewById(R.id.fg_team_name);
      if (fgTeamName == null) {
        break missingId;
      }

      id = R.id.fg_team_nick;
      AppCompatTextView fgTeamNick = rootView.findViewById(R.id.fg_team_nick);
      if (fgTeamNick == null) {
        break missingId;
      }

      id = R.id.fg_team_recycler;
      RecyclerView fgTeamRecycler = rootView.findViewById(R.id.fg_team_recycler);
      if (fgTeamRecycler == null) {
        break missingId;
      }

      id = R.id.flCamera;
      LinearLayout flCamera = rootView.findViewById(R.id.flCamera);
      if (flCamera == null) {
        break missingId;
      }

      id = R.id.ivCommentCancel;
      ImageView ivCommentCancel = rootView.findViewById(R.id.ivCommentCancel);
      if (ivCommentCancel == null) {
        break missingId;
      }

      id = R.id.llTop;
      LinearLayout llTop = rootView.findViewById(R.id.llTop);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.mainView;
      LinearLayout mainView = rootView.findViewById(R.id.mainView);
      if (mainView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(R.id.refreshLayout);
      if (refreshLayout == null) {
        break missingId;
      }

      // The cast runs before tvClear and tvSendComment are looked up. A root that is not a
      // RelativeLayout therefore throws ClassCastException here, even if those two views are also
      // absent.
      RelativeLayout rootView2 = (RelativeLayout) rootView;

      id = R.id.tvClear;
      AppCompatTextView tvClear = rootView.findViewById(R.id.tvClear);
      if (tvClear == null) {
        break missingId;
      }

      id = R.id.tvSendComment;
      TextView tvSendComment = rootView.findViewById(R.id.tvSendComment);
      if (tvSendComment == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups returned non-null. The root is passed both as
      // rootView_, cast directly, and as rootView, through rootView2.
      return new FragmentTeamBinding((RelativeLayout) rootView, clCommentEdit, etComment,
          fgProject, fgTeamAvatar, fgTeamCreate, fgTeamDate, fgTeamJoin, fgTeamMember,
          fgTeamName, fgTeamNick, fgTeamRecycler, flCamera, ivCommentCancel, llTop, mainView,
          refreshLayout, rootView2, tvClear, tvSendComment);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the layout id rather than an integer. It throws Resources.NotFoundException if the id has no
    // resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning a partly filled binding, keeps the rule that every field
    // is non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
