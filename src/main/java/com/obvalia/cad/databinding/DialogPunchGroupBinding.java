/*
 * Exposes the views of the dialog_punch_group layout: five text views and one RecyclerView under a
 * LinearLayout root. inflate builds the tree and bind fills an immutable holder, checking the six
 * ids in turn, so callers get either every view or a NullPointerException. The RecyclerView field
 * is only the view itself; this class sets no layout manager or adapter on it.
 */
package com.obvalia.cad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obvalia.cad.R;

public final class DialogPunchGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView dgpBuild;

  @NonNull
  public final AppCompatTextView dgpCancel;

  @NonNull
  public final AppCompatTextView dgpFloor;

  @NonNull
  public final AppCompatTextView dgpProject;

  /**
   * The RecyclerView found under dgp_recycler in the bound tree, so anything set through this
   * field acts on the view that is on screen.
   */
  @NonNull
  public final RecyclerView dgpRecycler;

  @NonNull
  public final AppCompatTextView dgpSure;

  private DialogPunchGroupBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView dgpBuild, @NonNull AppCompatTextView dgpCancel,
      @NonNull AppCompatTextView dgpFloor, @NonNull AppCompatTextView dgpProject,
      @NonNull RecyclerView dgpRecycler, @NonNull AppCompatTextView dgpSure) {
    this.rootView = rootView;
    this.dgpBuild = dgpBuild;
    this.dgpCancel = dgpCancel;
    this.dgpFloor = dgpFloor;
    this.dgpProject = dgpProject;
    this.dgpRecycler = dgpRecycler;
    this.dgpSure = dgpSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPunchGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPunchGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_punch_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup finishes before id is set to the next one, so when a view is absent id names
   * exactly the one that failed; for example, with dgp_build and dgp_cancel present but dgp_floor
   * absent, the message ends in id/dgp_floor.
   */
  @NonNull
  public static DialogPunchGroupBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.dgp_build;
      AppCompatTextView dgpBuild = rootView.findViewById(id);
      if (dgpBuild == null) {
        break missingId;
      }

      id = R.id.dgp_cancel;
      AppCompatTextView dgpCancel = rootView.findViewById(id);
      if (dgpCancel == null) {
        break missingId;
      }

      id = R.id.dgp_floor;
      AppCompatTextView dgpFloor = rootView.findViewById(id);
      if (dgpFloor == null) {
        break missingId;
      }

      id = R.id.dgp_project;
      AppCompatTextView dgpProject = rootView.findViewById(id);
      if (dgpProject == null) {
        break missingId;
      }

      id = R.id.dgp_recycler;
      RecyclerView dgpRecycler = rootView.findViewById(id);
      if (dgpRecycler == null) {
        break missingId;
      }

      id = R.id.dgp_sure;
      AppCompatTextView dgpSure = rootView.findViewById(id);
      if (dgpSure == null) {
        break missingId;
      }

      // The cast requires rootView itself to be a LinearLayout; a tree with a different root type
      // passes every id check and then fails here with ClassCastException.
      return new DialogPunchGroupBinding((LinearLayout) rootView, dgpBuild, dgpCancel, dgpFloor,
          dgpProject, dgpRecycler, dgpSure);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
