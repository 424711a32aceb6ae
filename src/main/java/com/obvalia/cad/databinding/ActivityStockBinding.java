/*
 * Binds the activity_stock layout, whose root is a DrawerLayout, to sixteen public views. These
 * are the drawer itself, a RecyclerView, a title bar, an image view, an editable name field, five
 * LinearLayouts and six text views. Both inflate overloads inflate without attaching and then call
 * bind. bind takes the drawer straight from the root and looks up the other fifteen children by ID
 * in a fixed order. It returns a binding only when all are found, and otherwise throws, naming the
 * first missing ID.
 */
package com.obvalia.cad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obvalia.cad.R;
import com.obvalia.cad.custom.TitleBar;

public final class ActivityStockBinding implements ViewBinding {
  /**
   * The same object as drawerLayout. getRoot returns it typed as DrawerLayout, so callers can use
   * drawer methods on the root without a cast.
   */
  @NonNull
  private final DrawerLayout rootView;

  /**
   * Not found by ID: bind assigns the root view itself here, so this field and getRoot refer to
   * one instance.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout stockLlProject;

  @NonNull
  public final LinearLayout stockLlProject2;

  @NonNull
  public final LinearLayout stockLlType;

  @NonNull
  public final LinearLayout stockLlType2;

  @NonNull
  public final AppCompatEditText stockName;

  @NonNull
  public final AppCompatTextView stockProject;

  @NonNull
  public final RecyclerView stockRecycler;

  @NonNull
  public final AppCompatTextView stockReset;

  @NonNull
  public final AppCompatImageView stockSearch;

  @NonNull
  public final AppCompatTextView stockSure;

  @NonNull
  public final TitleBar stockTitle;

  @NonNull
  public final AppCompatTextView stockTvProject2;

  @NonNull
  public final AppCompatTextView stockTvType2;

  @NonNull
  public final AppCompatTextView stockType;

  /**
   * Private, so instances come only from bind, which passes the root twice (as rootView and
   * drawerLayout) along with fifteen views it has found.
   */
  private ActivityStockBinding(@NonNull DrawerLayout rootView, @NonNull DrawerLayout drawerLayout,
      @NonNull LinearLayout ll, @NonNull LinearLayout stockLlProject,
      @NonNull LinearLayout stockLlProject2, @NonNull LinearLayout stockLlType,
      @NonNull LinearLayout stockLlType2, @NonNull AppCompatEditText stockName,
      @NonNull AppCompatTextView stockProject, @NonNull RecyclerView stockRecycler,
      @NonNull AppCompatTextView stockReset, @NonNull AppCompatImageView stockSearch,
      @NonNull AppCompatTextView stockSure, @NonNull TitleBar stockTitle,
      @NonNull AppCompatTextView stockTvProject2, @NonNull AppCompatTextView stockTvType2,
      @NonNull AppCompatTextView stockType) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.ll = ll;
    this.stockLlProject = stockLlProject;
    this.stockLlProject2 = stockLlProject2;
    this.stockLlType = stockLlType;
    this.stockLlType2 = stockLlType2;
    this.stockName = stockName;
    this.stockProject = stockProject;
    this.stockRecycler = stockRecycler;
    this.stockReset = stockReset;
    this.stockSearch = stockSearch;
    this.stockSure = stockSure;
    this.stockTitle = stockTitle;
    this.stockTvProject2 = stockTvProject2;
    this.stockTvType2 = stockTvType2;
    this.stockType = stockType;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStockBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view equal to the layout root, which bind casts to DrawerLayout.
    // Attaching, when requested, happens separately and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_stock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStockBinding bind(@NonNull View rootView) {
    // Holds the ID being searched, so that after a break the exception can report which view was
    // absent.
    int id;
    // The cast below runs before any lookup. A root that is not a DrawerLayout therefore fails
    // with a ClassCastException before a missing ID could be reported. The drawer needs no null
    // check because the root is non-null.
    missingId: {
      // The root view itself is the drawer layout.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      // Lookups follow field order and stop at the first null. If both ll and stock_type were
      // missing, the exception would name ll, and no later ID would be searched.
      id = R.id.ll;
      LinearLayout ll = rootView.findViewById(id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.stock_ll_project;
      LinearLayout stockLlProject = rootView.findViewById(id);
      if (stockLlProject == null) {
        break missingId;
      }

      id = R.id.stock_ll_project2;
      LinearLayout stockLlProject2 = rootView.findViewById(id);
      if (stockLlProject2 == null) {
        break missingId;
      }

      id = R.id.stock_ll_type;
      LinearLayout stockLlType = rootView.findViewById(id);
      if (stockLlType == null) {
        break missingId;
      }

      id = R.id.stock_ll_type2;
      LinearLayout stockLlType2 = rootView.findViewById(id);
      if (stockLlType2 == null) {
        break missingId;
      }

      // Typed as AppCompatEditText, unlike the text views around it. The view with this ID must be
      // that class or a subclass, or the assignment throws ClassCastException.
      id = R.id.stock_name;
      AppCompatEditText stockName = rootView.findViewById(id);
      if (stockName == null) {
        break missingId;
      }

      id = R.id.stock_project;
      AppCompatTextView stockProject = rootView.findViewById(id);
      if (stockProject == null) {
        break missingId;
      }

      id = R.id.stock_recycler;
      RecyclerView stockRecycler = rootView.findViewById(id);
      if (stockRecycler == null) {
        break missingId;
      }

      id = R.id.stock_reset;
      AppCompatTextView stockReset = rootView.findViewById(id);
      if (stockReset == null) {
        break missingId;
      }

      // The search control is an image view, not a text view. A layout change to another widget
      // class would break this typed lookup.
      id = R.id.stock_search;
      AppCompatImageView stockSearch = rootView.findViewById(id);
      if (stockSearch == null) {
        break missingId;
      }

      id = R.id.stock_sure;
      AppCompatTextView stockSure = rootView.findViewById(id);
      if (stockSure == null) {
        break missingId;
      }

      // TitleBar is the app's own class, so the view in the layout must be a TitleBar instance for
      // this assignment to succeed.
      id = R.id.stock_title;
      TitleBar stockTitle = rootView.findViewById(id);
      if (stockTitle == null) {
        break missingId;
      }

      id = R.id.stock_tv_project2;
      AppCompatTextView stockTvProject2 = rootView.findViewById(id);
      if (stockTvProject2 == null) {
        break missingId;
      }

      id = R.id.stock_tv_type2;
      AppCompatTextView stockTvType2 = rootView.findViewById(id);
      if (stockTvType2 == null) {
        break missingId;
      }

      id = R.id.stock_type;
      AppCompatTextView stockType = rootView.findViewById(id);
      if (stockType == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeed. The root is cast again here, so rootView
      // and drawerLayout are the same DrawerLayout.
      return new ActivityStockBinding((DrawerLayout) rootView, drawerLayout, ll, stockLlProject,
          stockLlProject2, stockLlType, stockLlType2, stockName, stockProject, stockRecycler,
          stockReset, stockSearch, stockSure, stockTitle, stockTvProject2, stockTvType2, stockType);
    }
    // getResourceName gives the package:type/name form of the ID, so the message names the view in
    // readable form rather than as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
