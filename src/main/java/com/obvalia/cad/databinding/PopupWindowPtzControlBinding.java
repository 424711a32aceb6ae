/*
 * Wraps the popup_window_ptz_control layout: a RelativeLayout root holding five ImageButtons and a
 * LinearLayout with ID llPTZControl. Both inflate overloads end in bind. bind looks up the buttons
 * ibPTZClose, ibPTZDown, ibPTZLeft, ibPTZRight and ibPTZUp, then llPTZControl, and throws a
 * NullPointerException naming the first one absent. A returned binding therefore holds all six
 * child views.
 */
package com.obvalia.cad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obvalia.cad.R;

public final class PopupWindowPtzControlBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * The binding only stores the view references that bind found; it sets no listeners or state
     * on these buttons.
     */
    @NonNull
    public final ImageButton ibPTZClose;

    @NonNull
    public final ImageButton ibPTZDown;

    @NonNull
    public final ImageButton ibPTZLeft;

    @NonNull
    public final ImageButton ibPTZRight;

    @NonNull
    public final ImageButton ibPTZUp;

    @NonNull
    public final LinearLayout llPTZControl;

    /**
     * The constructor is private, so instances come only from bind after all six lookups succeed.
     */
    private PopupWindowPtzControlBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageButton ibPTZClose, @NonNull ImageButton ibPTZDown,
            @NonNull ImageButton ibPTZLeft, @NonNull ImageButton ibPTZRight,
            @NonNull ImageButton ibPTZUp, @NonNull LinearLayout llPTZControl) {
        this.rootView = rootView;
        this.ibPTZClose = ibPTZClose;
        this.ibPTZDown = ibPTZDown;
        this.ibPTZLeft = ibPTZLeft;
        this.ibPTZRight = ibPTZRight;
        this.ibPTZUp = ibPTZUp;
        this.llPTZControl = llPTZControl;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupWindowPtzControlBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the returned root is detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupWindowPtzControlBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent shapes the root's LayoutParams, and addView attaches. When attachToParent is
        // true, parent must be non-null, or addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.popup_window_ptz_control, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupWindowPtzControlBinding bind(@NonNull View rootView) {
        // id holds the view being looked up so a missing one can be named in the error.
        int id;
        missingId: {
            // The first missing ID ends the search. For example, with ibPTZClose and ibPTZDown
            // found and ibPTZLeft absent, id stays R.id.ibPTZLeft, the remaining three lookups are
            // skipped, and the exception names ibPTZLeft.
            id = R.id.ibPTZClose;
            ImageButton ibPTZClose = rootView.findViewById(R.id.ibPTZClose);
            if (ibPTZClose == null) {
                break missingId;
            }
            id = R.id.ibPTZDown;
            ImageButton ibPTZDown = rootView.findViewById(R.id.ibPTZDown);
            if (ibPTZDown == null) {
                break missingId;
            }
            id = R.id.ibPTZLeft;
            ImageButton ibPTZLeft = rootView.findViewById(R.id.ibPTZLeft);
            if (ibPTZLeft == null) {
                break missingId;
            }
            id = R.id.ibPTZRight;
            ImageButton ibPTZRight = rootView.findViewById(R.id.ibPTZRight);
            if (ibPTZRight == null) {
                break missingId;
            }
            id = R.id.ibPTZUp;
            ImageButton ibPTZUp = rootView.findViewById(R.id.ibPTZUp);
            if (ibPTZUp == null) {
                break missingId;
            }
            // llPTZControl is checked last, so a layout missing both it and a button reports the
            // button.
            id = R.id.llPTZControl;
            LinearLayout llPTZControl = rootView.findViewById(R.id.llPTZControl);
            if (llPTZControl == null) {
                break missingId;
            }
            // Reached only when all six lookups succeeded. The cast to RelativeLayout fails with a
            // ClassCastException if the root is another type.
            return new PopupWindowPtzControlBinding((RelativeLayout) rootView, ibPTZClose, ibPTZDown,
                    ibPTZLeft, ibPTZRight, ibPTZUp, llPTZControl);
        }
        // Resolves the ID recorded at the break into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
