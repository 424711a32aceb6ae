/*
 * Wraps the popup_home layout: a CardView root containing one ListView with ID ph_list. Both
 * inflate overloads delegate to bind, which throws a NullPointerException naming ph_list if it is
 * absent, so phList is set in any returned binding.
 */
package com.obvalia.cad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.obvalia.cad.R;

public final class PopupHomeBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final ListView phList;

    private PopupHomeBinding(@NonNull CardView rootView, @NonNull ListView phList) {
        this.rootView = rootView;
        this.phList = phList;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for LayoutParams, and addView attaches. A true attachToParent
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.popup_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupHomeBinding bind(@NonNull View rootView) {
        // id holds the view being looked up so a missing one can be named in the error.
        int id;
        missingId: {
            // This is the only lookup, so when the error path is taken, id always holds
            // R.id.ph_list.
            id = R.id.ph_list;
            ListView phList = rootView.findViewById(R.id.ph_list);
            if (phList == null) {
                break missingId;
            }

            // The root is cast to CardView only after the lookup succeeds. A root of another type
            // fails here with a ClassCastException.
            return new PopupHomeBinding((CardView) rootView, phList);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
