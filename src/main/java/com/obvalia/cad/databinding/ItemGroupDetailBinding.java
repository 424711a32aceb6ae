/*
 * Binds the item_group_detail layout, a LinearLayout root holding an add icon, a name text view
 * and a photo. Instances come from inflate, which inflates the layout and passes its root on, or
 * from bind on an existing root; on both paths bind must find all three children before it
 * constructs the object.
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
import com.obvalia.cad.custom.NiceImageView;

public final class ItemGroupDetailBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind casts the root to LinearLayout, so binding a root of another type
     * throws ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatImageView itemGdAdd;

    @NonNull
    public final AppCompatTextView itemGdName;

    @NonNull
    public final NiceImageView itemGdPhoto;

    private ItemGroupDetailBinding(@NonNull LinearLayout rootView,
                                   @NonNull AppCompatImageView itemGdAdd,
                                   @NonNull AppCompatTextView itemGdName,
                                   @NonNull NiceImageView itemGdPhoto) {
        this.rootView = rootView;
        this.itemGdAdd = itemGdAdd;
        this.itemGdName = itemGdName;
        this.itemGdPhoto = itemGdPhoto;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Shortcut with a null parent and no attaching, leaving the caller to place the returned root.
     */
    @NonNull
    public static ItemGroupDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGroupDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false here and calling addView below keeps attaching under this method's
        // control, while the parent still lets the inflater create suitable layout parameters.
        View root = inflater.inflate(R.layout.item_group_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGroupDetailBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // Three lookups in order; if item_gd_name is absent, for example, item_gd_add has already
        // been found and the break leaves id set to item_gd_name for the message.
        missingId:
        {
            id = R.id.item_gd_add;
            AppCompatImageView itemGdAdd = rootView.findViewById(id);
            if (itemGdAdd == null) {
                break missingId;
            }

            id = R.id.item_gd_name;
            AppCompatTextView itemGdName = rootView.findViewById(id);
            if (itemGdName == null) {
                break missingId;
            }

            id = R.id.item_gd_photo;
            NiceImageView itemGdPhoto = rootView.findViewById(id);
            if (itemGdPhoto == null) {
                break missingId;
            }

            return new ItemGroupDetailBinding((LinearLayout) rootView, itemGdAdd, itemGdName,
                    itemGdPhoto);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
