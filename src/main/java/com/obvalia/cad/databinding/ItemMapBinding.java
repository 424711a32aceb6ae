/*
 * Binds the item_map layout, a LinearLayout root holding two text views looked up by
 * item_map_detail and item_map_name. inflate builds the tree and hands it to bind, which finds
 * both views and throws naming the first missing one.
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

import com.obvalia.cad.R;

public final class ItemMapBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatTextView itemMapDetail;

    @NonNull
    public final AppCompatTextView itemMapName;

    /**
     * Only bind calls this, so both text views are already known to be non-null.
     */
    private ItemMapBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView itemMapDetail,
                           @NonNull AppCompatTextView itemMapName) {
        this.rootView = rootView;
        this.itemMapDetail = itemMapDetail;
        this.itemMapName = itemMapName;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMapBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false, because addView is called on it
     * otherwise; it is passed to the inflater just for layout parameters.
     */
    @NonNull
    public static ItemMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_map, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMapBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // item_map_detail is looked up first, so a root lacking both views reports
        // item_map_detail.
        missingId:
        {
            id = R.id.item_map_detail;
            AppCompatTextView itemMapDetail = rootView.findViewById(id);
            if (itemMapDetail == null) {
                break missingId;
            }

            id = R.id.item_map_name;
            AppCompatTextView itemMapName = rootView.findViewById(id);
            if (itemMapName == null) {
                break missingId;
            }

            // The cast fails with ClassCastException if the root given to bind is not a
            // LinearLayout.
            return new ItemMapBinding((LinearLayout) rootView, itemMapDetail, itemMapName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
