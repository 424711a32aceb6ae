/*
 * Holds typed references to the CardView root and the five text views of the team_popup layout.
 * The inflate overloads build the view tree from that layout and pass it to bind, which looks up
 * each child by id. bind stops at the first id it cannot find and throws with that id's resource
 * name. Only when all five are found does it reach the private constructor, so every public field
 * of an existing instance is non-null.
 */
package com.obvalia.cad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.obvalia.cad.R;

public final class TeamPopupBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatTextView tvDelete;

  @NonNull
  public final AppCompatTextView tvLookAll;

  @NonNull
  public final AppCompatTextView tvOnlyThs;

  @NonNull
  public final AppCompatTextView tvSelf;

  @NonNull
  public final AppCompatTextView tvSuperAdmin;

  private TeamPopupBinding(@NonNull CardView rootView, @NonNull AppCompatTextView tvDelete,
      @NonNull AppCompatTextView tvLookAll, @NonNull AppCompatTextView tvOnlyThs,
      @NonNull AppCompatTextView tvSelf, @NonNull AppCompatTextView tvSuperAdmin) {
    this.rootView = rootView;
    this.tvDelete = tvDelete;
    this.tvLookAll = tvLookAll;
    this.tvOnlyThs = tvOnlyThs;
    this.tvSelf = tvSelf;
    this.tvSuperAdmin = tvSuperAdmin;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static TeamPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeamPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater give the root layout params that suit parent
    // without attaching it; attaching, if asked for, happens just below. When attachToParent is
    // true, parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.team_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeamPopupBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block while id still holds the id just searched, so
    // the exception names the first missing view. For example, if tvDelete is found but tvLookAll
    // is not, the message ends with the full resource name of tvLookAll, and tvOnlyThs, tvSelf and
    // tvSuperAdmin are never searched.
    missingId: {
      id = R.id.tvDelete;
      AppCompatTextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tvLookAll;
      AppCompatTextView tvLookAll = rootView.findViewById(id);
      if (tvLookAll == null) {
        break missingId;
      }

      id = R.id.tvOnlyThs;
      AppCompatTextView tvOnlyThs = rootView.findViewById(id);
      if (tvOnlyThs == null) {
        break missingId;
      }

      id = R.id.tvSelf;
      AppCompatTextView tvSelf = rootView.findViewById(id);
      if (tvSelf == null) {
        break missingId;
      }

      id = R.id.tvSuperAdmin;
      AppCompatTextView tvSuperAdmin = rootView.findViewById(id);
      if (tvSuperAdmin == null) {
        break missingId;
      }

      // The cast requires the root of the given tree to be a CardView; any other root type throws
      // ClassCastException here even when all five children were found.
      return new TeamPopupBinding((CardView) rootView, tvDelete, tvLookAll, tvOnlyThs, tvSelf,
          tvSuperAdmin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
