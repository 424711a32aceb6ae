/*
 * Binds the item_history_stream layout, a LinearLayout root with two text views for a number and a
 * time. inflate creates the view tree and hands it to bind, which resolves both text views by id
 * and throws if either is absent.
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

public final class ItemHistoryStreamBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatTextView itemHsNum;

    @NonNull
    public final AppCompatTextView itemHsTime;

    /**
     * Only bind calls this, after checking that both text views are non-null.
     */
    private ItemHistoryStreamBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView itemHsNum,
                                     @NonNull AppCompatTextView itemHsTime) {
        this.rootView = rootView;
        this.itemHsNum = itemHsNum;
        this.itemHsTime = itemHsTime;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHistoryStreamBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent only informs layout parameters; the view is added to it afterwards when
     * attachToParent is true, which then requires a non-null parent.
     */
    @NonNull
    public static ItemHistoryStreamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_history_stream, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHistoryStreamBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // item_hs_num is checked first, so if both views are missing only item_hs_num is named in
        // the exception.
        missingId:
        {
            id = R.id.item_hs_num;
            AppCompatTextView itemHsNum = rootView.findViewById(id);
            if (itemHsNum == null) {
                break missingId;
            }

            id = R.id.item_hs_time;
            AppCompatTextView itemHsTime = rootView.findViewById(id);
            if (itemHsTime == null) {
                break missingId;
            }

            return new ItemHistoryStreamBinding((LinearLayout) rootView, itemHsNum, itemHsTime);
        }
        // Only reached after a break, with id naming the first absent view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
