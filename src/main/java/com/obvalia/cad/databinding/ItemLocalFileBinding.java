/*
 * Binds the item_local_file layout, a LinearLayout root holding an icon, a name text view and a
 * type image. Callers use inflate to build the layout or bind for an existing root; bind checks
 * all three children and fails with the id of the first absent one.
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

public final class ItemLocalFileBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatImageView itemLfIcon;

    @NonNull
    public final AppCompatTextView itemLfName;

    @NonNull
    public final AppCompatImageView itemLfType;

    /**
     * Private, so every instance carries the four non-null views that bind supplies.
     */
    private ItemLocalFileBinding(@NonNull LinearLayout rootView,
                                 @NonNull AppCompatImageView itemLfIcon,
                                 @NonNull AppCompatTextView itemLfName,
                                 @NonNull AppCompatImageView itemLfType) {
        this.rootView = rootView;
        this.itemLfIcon = itemLfIcon;
        this.itemLfName = itemLfName;
        this.itemLfType = itemLfType;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates detached with no parent, so the caller must add getRoot() to a container itself.
     */
    @NonNull
    public static ItemLocalFileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLocalFileBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false and then calling addView still lets the parent supply layout
        // parameters while keeping the attach step under this method's control.
        View root = inflater.inflate(R.layout.item_local_file, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLocalFileBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // Lookups go icon, name, type; if only item_lf_type is missing, the first two succeed and
        // the break leaves id at item_lf_type.
        missingId:
        {
            id = R.id.item_lf_icon;
            AppCompatImageView itemLfIcon = rootView.findViewById(id);
            if (itemLfIcon == null) {
                break missingId;
            }

            id = R.id.item_lf_name;
            AppCompatTextView itemLfName = rootView.findViewById(id);
            if (itemLfName == null) {
                break missingId;
            }

            id = R.id.item_lf_type;
            AppCompatImageView itemLfType = rootView.findViewById(id);
            if (itemLfType == null) {
                break missingId;
            }

            return new ItemLocalFileBinding((LinearLayout) rootView, itemLfIcon, itemLfName, itemLfType);
        }
        // getResourceName gives the readable name of whichever id the block left in id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
