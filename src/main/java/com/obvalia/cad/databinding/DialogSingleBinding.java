/*
 * Gives typed access to the views of the dialog_single layout. The inflate overloads build the
 * view tree and pass its root to bind. bind looks up dsCancel and then dsRecycler and wraps them
 * together with the root. bind can also be called on its own for a view already inflated from this
 * layout.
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

public final class DialogSingleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView dsCancel;

  @NonNull
  public final RecyclerView dsRecycler;

  private DialogSingleBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView dsCancel, @NonNull RecyclerView dsRecycler) {
    this.rootView = rootView;
    this.dsCancel = dsCancel;
    this.dsRecycler = dsRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching, so a given parent only supplies layout
    // params. Attaching happens below, and that step needs parent to be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_single, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSingleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out of this block with id still holding that view's ID, so the
    // constructor is reached only when both views exist.
    missingId: {
      id = R.id.ds_cancel;
      AppCompatTextView dsCancel = rootView.findViewById(id);
      if (dsCancel == null) {
        break missingId;
      }

      id = R.id.ds_recycler;
      RecyclerView dsRecycler = rootView.findViewById(id);
      if (dsRecycler == null) {
        break missingId;
      }

      return new DialogSingleBinding((LinearLayout) rootView, dsCancel, dsRecycler);
    }
    // This line runs only after a break. If ds_cancel is found but ds_recycler is not, id is
    // R.id.ds_recycler, and the exception names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
