/*
 * Binds the item_image layout, a LinearLayout root holding a check image and an icon image. Both
 * inflate overloads end in bind, which looks the two image views up by id and builds the instance
 * only if each is present, so its public fields are never null.
 */
package com.obvalia.cad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.obvalia.cad.R;

public final class ItemImageBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatImageView itemImageCheck;

    @NonNull
    public final AppCompatImageView itemImageIcon;

    /**
     * Private constructor; bind is its only caller, so each reference passed in has already been
     * checked.
     */
    private ItemImageBinding(@NonNull LinearLayout rootView,
                             @NonNull AppCompatImageView itemImageCheck,
                             @NonNull AppCompatImageView itemImageIcon) {
        this.rootView = rootView;
        this.itemImageCheck = itemImageCheck;
        this.itemImageIcon = itemImageIcon;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is false the returned root has no parent and the caller must add it;
     * when true, parent must be non-null.
     */
    @NonNull
    public static ItemImageBinding inflate(@NonNull LayoutInflater inflater,
                                           @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemImageBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // item_image_check is looked up before item_image_icon, so a layout lacking both reports
        // item_image_check.
        missingId:
        {
            id = R.id.item_image_check;
            AppCompatImageView itemImageCheck = rootView.findViewById(id);
            if (itemImageCheck == null) {
                break missingId;
            }

            id = R.id.item_image_icon;
            AppCompatImageView itemImageIcon = rootView.findViewById(id);
            if (itemImageIcon == null) {
                break missingId;
            }

            // The cast relies on the layout's root being a LinearLayout; any other root type fails
            // here with ClassCastException.
            return new ItemImageBinding((LinearLayout) rootView, itemImageCheck, itemImageIcon);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
