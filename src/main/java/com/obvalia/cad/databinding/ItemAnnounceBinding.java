/*
 * Turns the item_announce layout into a typed binding for one announcement entry: five text views
 * for content, delete, edit, time and title, and an image view named itemAnnounceTop, all under a
 * LinearLayout root. inflate creates the view tree, optionally attaches it to a parent, and calls
 * bind. bind finds the six children in order and builds the binding only if all exist. Otherwise
 * it throws with the name of the first missing id. Fields are final, so one binding keeps the same
 * views for as long as it is held.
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
import androidx.viewbinding.ViewBinding;

import com.obvalia.cad.R;

/**
 * Each public field holds a child view, and getRoot returns the LinearLayout that contains them.
 * An instance exists only when all six children were found.
 */
public final class ItemAnnounceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView itemAnnounceContent;

  @NonNull
  public final AppCompatTextView itemAnnounceDel;

  @NonNull
  public final AppCompatTextView itemAnnounceEdit;

  @NonNull
  public final AppCompatTextView itemAnnounceTime;

  @NonNull
  public final AppCompatTextView itemAnnounceTitle;

  @NonNull
  public final AppCompatImageView itemAnnounceTop;

  /**
   * Private, so instances are made only by bind after every argument was checked for null.
   */
  private ItemAnnounceBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView itemAnnounceContent, @NonNull AppCompatTextView itemAnnounceDel,
      @NonNull AppCompatTextView itemAnnounceEdit, @NonNull AppCompatTextView itemAnnounceTime,
      @NonNull AppCompatTextView itemAnnounceTitle, @NonNull AppCompatImageView itemAnnounceTop) {
    this.rootView = rootView;
    this.itemAnnounceContent = itemAnnounceContent;
    this.itemAnnounceDel = itemAnnounceDel;
    this.itemAnnounceEdit = itemAnnounceEdit;
    this.itemAnnounceTime = itemAnnounceTime;
    this.itemAnnounceTitle = itemAnnounceTitle;
    this.itemAnnounceTop = itemAnnounceTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAnnounceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAnnounceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false builds layout params suited to parent without attaching. When
    // attachToParent is true, the next step adds the root and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_announce, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAnnounceBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Each lookup writes its id before searching, so the id held at a break is always the view
    // that failed. For example, if the first four children exist but item_announce_title does not,
    // the message names item_announce_title, and item_announce_top is never searched.
    missingId: {
      id = R.id.item_announce_content;
      AppCompatTextView itemAnnounceContent = rootView.findViewById(R.id.item_announce_content);
      if (itemAnnounceContent == null) {
        break missingId;
      }

      id = R.id.item_announce_del;
      AppCompatTextView itemAnnounceDel = rootView.findViewById(R.id.item_announce_del);
      if (itemAnnounceDel == null) {
        break missingId;
      }

      id = R.id.item_announce_edit;
      AppCompatTextView itemAnnounceEdit = rootView.findViewById(R.id.item_announce_edit);
      if (itemAnnounceEdit == null) {
        break missingId;
      }

      id = R.id.item_announce_time;
      AppCompatTextView itemAnnounceTime = rootView.findViewById(R.id.item_announce_time);
      if (itemAnnounceTime == null) {
        break missingId;
      }

      id = R.id.item_announce_title;
      AppCompatTextView itemAnnounceTitle = rootView.findViewById(R.id.item_announce_title);
      if (itemAnnounceTitle == null) {
        break missingId;
      }

      id = R.id.item_announce_top;
      // findViewById infers AppCompatImageView from the assignment. A view of an incompatible
      // class under this id throws ClassCastException instead of being reported as missing.
      AppCompatImageView itemAnnounceTop = rootView.findViewById(R.id.item_announce_top);
      if (itemAnnounceTop == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null. The root is cast to LinearLayout
      // here, so a root of another type throws ClassCastException after the children were checked.
      return new ItemAnnounceBinding((LinearLayout) rootView, itemAnnounceContent, itemAnnounceDel,
          itemAnnounceEdit, itemAnnounceTime, itemAnnounceTitle, itemAnnounceTop);
    }
    // getResourceName gives the package:type/entry form of the recorded id. An id with no resource
    // entry makes it throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
