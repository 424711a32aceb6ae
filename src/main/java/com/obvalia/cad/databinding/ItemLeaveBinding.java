/*
 * Binds the item_leave layout, a LinearLayout root holding an avatar image and a name text view.
 * inflate creates the view tree and passes its root to bind, which finds both children by id and
 * returns a binding only when both exist.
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
import com.obvalia.cad.custom.NiceImageView;

public final class ItemLeaveBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed as NiceImageView; if the view with this id is of another class, the assignment in bind
     * throws ClassCastException.
     */
    @NonNull
    public final NiceImageView itemLeaveAvatar;

    @NonNull
    public final AppCompatTextView itemLeaveName;

    private ItemLeaveBinding(@NonNull LinearLayout rootView, @NonNull NiceImageView itemLeaveAvatar,
                             @NonNull AppCompatTextView itemLeaveName) {
        this.rootView = rootView;
        this.itemLeaveAvatar = itemLeaveAvatar;
        this.itemLeaveName = itemLeaveName;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLeaveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * addView is called only when attachToParent is true and then needs a non-null parent; the
     * inflater never attaches by itself here.
     */
    @NonNull
    public static ItemLeaveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_leave, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLeaveBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // Avatar first, then name; the first failed lookup breaks out with id still naming that
        // view.
        missingId:
        {
            id = R.id.item_leave_avatar;
            NiceImageView itemLeaveAvatar = rootView.findViewById(id);
            if (itemLeaveAvatar == null) {
                break missingId;
            }

            id = R.id.item_leave_name;
            AppCompatTextView itemLeaveName = rootView.findViewById(id);
            if (itemLeaveName == null) {
                break missingId;
            }

            return new ItemLeaveBinding((LinearLayout) rootView, itemLeaveAvatar, itemLeaveName);
        }
        // Only reached through a break, never after the return.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
