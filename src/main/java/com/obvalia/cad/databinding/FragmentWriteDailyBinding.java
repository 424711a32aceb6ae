/*
 * Turns the fragment_write_daily layout into a typed binding with one required child, fgWdDaily,
 * under a LinearLayout root. inflate creates the views, optionally attaches them, and then calls
 * bind, which checks the child and builds the binding.
 */
package com.obvalia.cad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obvalia.cad.R;

public final class FragmentWriteDailyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout fgWdDaily;

  private FragmentWriteDailyBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout fgWdDaily) {
    this.rootView = rootView;
    this.fgWdDaily = fgWdDaily;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWriteDailyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWriteDailyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. Attaching happens below, and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_write_daily, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWriteDailyBinding bind(@NonNull View rootView) {
    // With only one view to find, a single check replaces the labeled block used for larger
    // layouts.
    LinearLayout fgWdDaily = rootView.findViewById(R.id.fg_wd_daily);
    if (fgWdDaily == null) {
      // The name is read from the constant id directly, since no other lookup could have failed.
      String missingId = rootView.getResources().getResourceName(R.id.fg_wd_daily);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root is cast after the child check, so a missing child is reported before a wrong root
    // type would throw ClassCastException.
    return new FragmentWriteDailyBinding((LinearLayout) rootView, fgWdDaily);
  }
}
