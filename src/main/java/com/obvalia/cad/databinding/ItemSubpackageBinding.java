/*
 * Wraps the item_subpackage layout, exposing its RelativeLayout root, one NiceImageView and five
 * text views as final fields. inflate builds the tree from the layout and passes it to bind, and
 * bind can also run on a tree built elsewhere. Each child is looked up once, in field order, and
 * the first one not found aborts with a NullPointerException naming its id. A returned binding
 * therefore has no null fields.
 */
package com.obvalia.cad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.obvalia.cad.R;
import com.obvalia.cad.custom.NiceImageView;

public final class ItemSubpackageBinding implements ViewBinding {
  /**
   * Returned by getRoot with its RelativeLayout type, so callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final NiceImageView itemSubpackageIcon;

  @NonNull
  public final AppCompatTextView itemSubpackageLevel;

  @NonNull
  public final AppCompatTextView itemSubpackageMoney;

  @NonNull
  public final AppCompatTextView itemSubpackageName;

  @NonNull
  public final AppCompatTextView itemSubpackageProject;

  @NonNull
  public final AppCompatTextView itemSubpackageWork;

  /**
   * Reachable only through bind, which has already checked every argument for null before calling
   * it.
   */
  private ItemSubpackageBinding(@NonNull RelativeLayout rootView,
      @NonNull NiceImageView itemSubpackageIcon, @NonNull AppCompatTextView itemSubpackageLevel,
      @NonNull AppCompatTextView itemSubpackageMoney, @NonNull AppCompatTextView itemSubpackageName,
      @NonNull AppCompatTextView itemSubpackageProject,
      @NonNull AppCompatTextView itemSubpackageWork) {
    this.rootView = rootView;
    this.itemSubpackageIcon = itemSubpackageIcon;
    this.itemSubpackageLevel = itemSubpackageLevel;
    this.itemSubpackageMoney = itemSubpackageMoney;
    this.itemSubpackageName = itemSubpackageName;
    this.itemSubpackageProject = itemSubpackageProject;
    this.itemSubpackageWork = itemSubpackageWork;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubpackageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the returned root and give it layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubpackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When non-null, parent only shapes the layout parameters here; attachment happens below
    // through addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_subpackage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubpackageBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id left in id.
    int id;
    // With item_subpackage_icon and item_subpackage_level present but item_subpackage_money
    // absent, the third lookup breaks out, the name and later lookups never run, and the exception
    // names item_subpackage_money.
    missingId: {
      id = R.id.item_subpackage_icon;
      // Assigning to NiceImageView throws ClassCastException if the view carrying this id has
      // another class; a null result passes the cast and is caught by the check below.
      NiceImageView itemSubpackageIcon = rootView.findViewById(id);
      if (itemSubpackageIcon == null) {
        break missingId;
      }

      id = R.id.item_subpackage_level;
      AppCompatTextView itemSubpackageLevel = rootView.findViewById(id);
      if (itemSubpackageLevel == null) {
        break missingId;
      }

      id = R.id.item_subpackage_money;
      AppCompatTextView itemSubpackageMoney = rootView.findViewById(id);
      if (itemSubpackageMoney == null) {
        break missingId;
      }

      id = R.id.item_subpackage_name;
      AppCompatTextView itemSubpackageName = rootView.findViewById(id);
      if (itemSubpackageName == null) {
        break missingId;
      }

      id = R.id.item_subpackage_project;
      AppCompatTextView itemSubpackageProject = rootView.findViewById(id);
      if (itemSubpackageProject == null) {
        break missingId;
      }

      id = R.id.item_subpackage_work;
      AppCompatTextView itemSubpackageWork = rootView.findViewById(id);
      if (itemSubpackageWork == null) {
        break missingId;
      }

      // Casting to RelativeLayout requires the layout's root element to be one, even after all six
      // lookups succeed.
      return new ItemSubpackageBinding((RelativeLayout) rootView, itemSubpackageIcon,
          itemSubpackageLevel, itemSubpackageMoney, itemSubpackageName, itemSubpackageProject,
          itemSubpackageWork);
    }
    // Converts the integer id into its resource name, so the message shows a readable name rather
    // than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
