/*
 * Binds the item_index_contact layout, a FrameLayout root holding one text view, tv_index. With a
 * single required child, bind needs no labeled block: it looks the view up once and throws
 * straight away if it is absent.
 */
package com.obvalia.cad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.obvalia.cad.R;

public final class ItemIndexContactBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final AppCompatTextView tvIndex;

    private ItemIndexContactBinding(@NonNull FrameLayout rootView, @NonNull AppCompatTextView tvIndex) {
        this.rootView = rootView;
        this.tvIndex = tvIndex;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemIndexContactBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent only helps the inflater build layout parameters; attaching happens in the addView
     * call, which requires a non-null parent when attachToParent is true.
     */
    @NonNull
    public static ItemIndexContactBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_index_contact, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemIndexContactBinding bind(@NonNull View rootView) {
        int id = R.id.tv_index;
        AppCompatTextView tvIndex = rootView.findViewById(id);
        if (tvIndex == null) {
            // Turns the int id into its resource name so the message says which view is missing.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The cast requires the root passed to bind to be a FrameLayout.
        return new ItemIndexContactBinding((FrameLayout) rootView, tvIndex);
    }
}
