/*
 * Wraps the item_stream_item layout so callers reach its LinearLayout root and six child views
 * through typed final fields instead of repeated id lookups. The inflate methods build the tree
 * from the layout and pass it to bind, and bind can also be called directly on a tree built
 * elsewhere. bind resolves every child up front, so a returned binding always holds all six views.
 * A layout missing any of them fails when the binding is created, with a message naming the first
 * absent id.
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
import com.obvalia.cad.custom.ninegrid.NineGridView;

public final class ItemStreamItemBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * LinearLayout so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView itemSiDetail;

  @NonNull
  public final NineGridView itemSiGrid;

  @NonNull
  public final AppCompatImageView itemSiImg;

  @NonNull
  public final ZFontTextView itemSiMoney;

  @NonNull
  public final RecyclerView itemSiRecycler;

  @NonNull
  public final AppCompatTextView itemSiTitle;

  /**
   * Private, so bind is the only way to build an instance; the final fields keep pointing at these
   * same views even if the tree is later rearranged.
   */
  private ItemStreamItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView itemSiDetail, @NonNull NineGridView itemSiGrid,
      @NonNull AppCompatImageView itemSiImg, @NonNull ZFontTextView itemSiMoney,
      @NonNull RecyclerView itemSiRecycler, @NonNull AppCompatTextView itemSiTitle) {
    this.rootView = rootView;
    this.itemSiDetail = itemSiDetail;
    this.itemSiGrid = itemSiGrid;
    this.itemSiImg = itemSiImg;
    this.itemSiMoney = itemSiMoney;
    this.itemSiRecycler = itemSiRecycler;
    this.itemSiTitle = itemSiTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStreamItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout parameters from the layout file are not turned into
    // parent-specific ones, so the caller supplies them when adding the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStreamItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and then adds the view once by hand, so parent only shapes layout
    // parameters; when attachToParent is true, parent must be non-null or addView is called on
    // null.
    View root = inflater.inflate(R.layout.item_stream_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStreamItemBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id left in id.
    int id;
    // Lookups run in field order: if item_si_detail exists but item_si_grid does not, the break
    // leaves id at R.id.item_si_grid and the message names that view.
    missingId: {
      id = R.id.item_si_detail;
      // findViewById searches rootView and its descendants, and assigning its generic result to a
      // typed local throws ClassCastException if the view with this id has another class.
      AppCompatTextView itemSiDetail = rootView.findViewById(id);
      if (itemSiDetail == null) {
        break missingId;
      }

      id = R.id.item_si_grid;
      NineGridView itemSiGrid = rootView.findViewById(id);
      if (itemSiGrid == null) {
        break missingId;
      }

      id = R.id.item_si_img;
      AppCompatImageView itemSiImg = rootView.findViewById(id);
      if (itemSiImg == null) {
        break missingId;
      }

      id = R.id.item_si_money;
      ZFontTextView itemSiMoney = rootView.findViewById(id);
      if (itemSiMoney == null) {
        break missingId;
      }

      id = R.id.item_si_recycler;
      RecyclerView itemSiRecycler = rootView.findViewById(id);
      if (itemSiRecycler == null) {
        break missingId;
      }

      id = R.id.item_si_title;
      AppCompatTextView itemSiTitle = rootView.findViewById(id);
      if (itemSiTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout, so any other root type throws
      // ClassCastException even when all six children exist.
      return new ItemStreamItemBinding((LinearLayout) rootView, itemSiDetail, itemSiGrid, itemSiImg,
          itemSiMoney, itemSiRecycler, itemSiTitle);
    }
    // Turns the integer id into its package:type/entry resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
