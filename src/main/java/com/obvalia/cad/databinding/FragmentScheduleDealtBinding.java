/*
 * Gives typed access to the two views of fragment_schedule_dealt, an AppCompatTextView and a
 * RecyclerView, under a LinearLayout root. The inflate overloads inflate the layout and pass its
 * root to bind. bind looks up fg_sd_num and then fg_sd_recycler, and throws a NullPointerException
 * naming the first absent ID. Otherwise it builds the immutable binding through the private
 * constructor.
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

public final class FragmentScheduleDealtBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView fgSdNum;

  @NonNull
  public final RecyclerView fgSdRecycler;

  private FragmentScheduleDealtBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView fgSdNum, @NonNull RecyclerView fgSdRecycler) {
    this.rootView = rootView;
    this.fgSdNum = fgSdNum;
    this.fgSdRecycler = fgSdRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScheduleDealtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScheduleDealtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_schedule_dealt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScheduleDealtBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fg_sd_num;
      AppCompatTextView fgSdNum = (AppCompatTextView) rootView.findViewById(id);
      if (fgSdNum == null) {
        break missingId;
      }

      id = R.id.fg_sd_recycler;
      RecyclerView fgSdRecycler = (RecyclerView) rootView.findViewById(id);
      if (fgSdRecycler == null) {
        break missingId;
      }

      // Runs only when both lookups succeeded; a root that is not a LinearLayout fails here with
      // ClassCastException. If fg_sd_num is absent, id still holds R.id.fg_sd_num at the break,
      // and fg_sd_recycler is never checked.
      return new FragmentScheduleDealtBinding((LinearLayout) rootView, fgSdNum, fgSdRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
