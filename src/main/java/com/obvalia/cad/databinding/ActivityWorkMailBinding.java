/*
 * Gives typed access to the activity_work_mail layout: an IndexableLayout from an external
 * library, a text view and the app's TitleBar. inflate builds the tree and delegates to bind. bind
 * finds all three views by id and fails with a NullPointerException naming the first missing one,
 * so no partial binding is ever returned.
 */
package com.obvalia.cad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.carefree.indexablerecyclerview.IndexableLayout;
import com.obvalia.cad.R;
import com.obvalia.cad.custom.TitleBar;

public final class ActivityWorkMailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Its type comes from a third-party library, so the layout must declare this class or a subclass
   * under fg_wm_index, or bind throws ClassCastException.
   */
  @NonNull
  public final IndexableLayout fgWmIndex;

  @NonNull
  public final AppCompatTextView fgWmNum;

  @NonNull
  public final TitleBar toolbar;

  private ActivityWorkMailBinding(@NonNull LinearLayout rootView,
      @NonNull IndexableLayout fgWmIndex, @NonNull AppCompatTextView fgWmNum,
      @NonNull TitleBar toolbar) {
    this.rootView = rootView;
    this.fgWmIndex = fgWmIndex;
    this.fgWmNum = fgWmNum;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWorkMailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWorkMailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the parent only to build layout params. Adding to it is the explicit step below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_work_mail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWorkMailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Each break skips the return. For example, a missing toolbar id leaves id at R.id.toolbar
    // after the other two lookups succeed, and that name goes into the message.
    missingId: {
      id = R.id.fg_wm_index;
      IndexableLayout fgWmIndex = rootView.findViewById(id);
      if (fgWmIndex == null) {
        break missingId;
      }

      id = R.id.fg_wm_num;
      AppCompatTextView fgWmNum = rootView.findViewById(id);
      if (fgWmNum == null) {
        break missingId;
      }

      id = R.id.toolbar;
      TitleBar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout.
      return new ActivityWorkMailBinding((LinearLayout) rootView, fgWmIndex, fgWmNum, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
