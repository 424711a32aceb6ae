/*
 * Wraps the navigation_tab_layout views: a RelativeLayout root holding a LinearLayout, an
 * ImageView, two TextViews and a plain View. Both inflate overloads end in bind. bind resolves the
 * five child IDs in a fixed order and throws a NullPointerException naming the first one missing,
 * so every public field of a returned binding is non-null.
 */
package com.obvalia.cad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obvalia.cad.R;

public final class NavigationTabLayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout llTabContent;

    @NonNull
    public final TextView msgPointTv;

    @NonNull
    public final View redPoint;

    @NonNull
    public final ImageView tabIconIv;

    @NonNull
    public final TextView tabTextTv;

    /**
     * The constructor is private, so instances are built only by bind, once all five views are
     * found.
     */
    private NavigationTabLayoutBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout llTabContent, @NonNull TextView msgPointTv,
            @NonNull View redPoint, @NonNull ImageView tabIconIv, @NonNull TextView tabTextTv) {
        this.rootView = rootView;
        this.llTabContent = llTabContent;
        this.msgPointTv = msgPointTv;
        this.redPoint = redPoint;
        this.tabIconIv = tabIconIv;
        this.tabTextTv = tabTextTv;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NavigationTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the root carries no LayoutParams derived
        // from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NavigationTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attach set to false lets the inflater derive LayoutParams from
        // it, and addView attaches afterwards. That path needs a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.navigation_tab_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NavigationTabLayoutBinding bind(@NonNull View rootView) {
        // id holds the view being looked up so a missing one can be named in the error.
        int id;
        missingId: {
            // The first missing ID in this order ends the search. For example, with ll_tab_content
            // present and msg_point_tv absent, id stays R.id.msg_point_tv, red_point and the later
            // IDs are never looked up, and the exception names msg_point_tv.
            id = R.id.ll_tab_content;
            LinearLayout llTabContent = rootView.findViewById(R.id.ll_tab_content);
            if (llTabContent == null) {
                break missingId;
            }
            id = R.id.msg_point_tv;
            TextView msgPointTv = rootView.findViewById(R.id.msg_point_tv);
            if (msgPointTv == null) {
                break missingId;
            }
            id = R.id.red_point;
            View redPoint = rootView.findViewById(R.id.red_point);
            if (redPoint == null) {
                break missingId;
            }
            id = R.id.tab_icon_iv;
            ImageView tabIconIv = rootView.findViewById(R.id.tab_icon_iv);
            if (tabIconIv == null) {
                break missingId;
            }
            id = R.id.tab_text_tv;
            TextView tabTextTv = rootView.findViewById(R.id.tab_text_tv);
            if (tabTextTv == null) {
                break missingId;
            }
            // The root is cast only after every lookup succeeds, so a root of the wrong type
            // surfaces here as a ClassCastException.
            return new NavigationTabLayoutBinding((RelativeLayout) rootView, llTabContent,
                    msgPointTv, redPoint, tabIconIv, tabTextTv);
        }
        // Converts the ID stored at the break into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
