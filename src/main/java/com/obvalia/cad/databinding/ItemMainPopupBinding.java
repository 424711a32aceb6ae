/*
 * Binds the item_main_popup layout, a LinearLayout root with a text view looked up by
 * item_mp_current, an icon and a name text view. inflate produces the view tree and hands it to
 * bind; bind finds the three children by id, throws naming the first one absent, and otherwise
 * wraps them in an instance whose fields point at those live views.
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

public final class ItemMainPopupBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatTextView itemMpCurrent;

    @NonNull
    public final AppCompatImageView itemMpIcon;

    @NonNull
    public final AppCompatTextView itemMpName;

    /**
     * Reached only from bind once all three lookups have returned non-null views.
     */
    private ItemMainPopupBinding(@NonNull LinearLayout rootView,
                                 @NonNull AppCompatTextView itemMpCurrent,
                                 @NonNull AppCompatImageView itemMpIcon,
                                 @NonNull AppCompatTextView itemMpName) {
        this.rootView = rootView;
        this.itemMpCurrent = itemMpCurrent;
        this.itemMpIcon = itemMpIcon;
        this.itemMpName = itemMpName;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Same as inflate(inflater, null, false): no parent supplies layout parameters and the root is
     * returned unattached.
     */
    @NonNull
    public static ItemMainPopupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMainPopupBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_main_popup, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMainPopupBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // Order is item_mp_current, item_mp_icon, item_mp_name; a break from any check skips the
        // return below and carries id to the exception.
        missingId:
        {
            id = R.id.item_mp_current;
            AppCompatTextView itemMpCurrent = rootView.findViewById(id);
            if (itemMpCurrent == null) {
                break missingId;
            }

            id = R.id.item_mp_icon;
            AppCompatImageView itemMpIcon = rootView.findViewById(id);
            if (itemMpIcon == null) {
                break missingId;
            }

            id = R.id.item_mp_name;
            AppCompatTextView itemMpName = rootView.findViewById(id);
            if (itemMpName == null) {
                break missingId;
            }

            // Casting rootView requires the root passed in to be a LinearLayout.
            return new ItemMainPopupBinding((LinearLayout) rootView, itemMpCurrent, itemMpIcon,
                    itemMpName);
        }
        // Only reached via a break, with id set to the view that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
