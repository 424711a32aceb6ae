/*
 * Wraps the message_empty layout, whose RelativeLayout root is the only view the binding keeps, so
 * callers get it through getRoot. Both inflate overloads end in bind, which rejects null and casts
 * the root.
 */
package com.obvalia.cad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obvalia.cad.R;

public final class MessageEmptyBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    private MessageEmptyBinding(@NonNull RelativeLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MessageEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MessageEmptyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies LayoutParams here; addView attaches the root and needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.message_empty, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MessageEmptyBinding bind(@NonNull View rootView) {
        // Null is reported by argument name. A non-null root that is not a RelativeLayout instead
        // fails the cast below with a ClassCastException.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new MessageEmptyBinding((RelativeLayout) rootView);
    }
}
