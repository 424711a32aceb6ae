/*
 * Wraps the new_search_header layout: a LinearLayout root holding a NineGridImageView, a nested
 * LinearLayout and four AppCompatTextViews. Both inflate overloads delegate to bind. bind resolves
 * the six child IDs in a fixed order and stops at the first absent one with a NullPointerException
 * that names it. A binding is returned only when every field holds a view, so callers can use the
 * fields without null checks.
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
import com.obvalia.cad.custom.ninegrid.NineGridImageView;

public final class NewSearchHeaderBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed as the app's NineGridImageView. A view of an incompatible class under nsh_avatar makes
     * bind throw a ClassCastException at the assignment, not the missing-view error.
     */
    @NonNull
    public final NineGridImageView nshAvatar;

    @NonNull
    public final AppCompatTextView nshLine;

    @NonNull
    public final LinearLayout nshLl;

    @NonNull
    public final AppCompatTextView nshName;

    @NonNull
    public final AppCompatTextView nshTitle;

    @NonNull
    public final AppCompatTextView nshType;

    /**
     * The constructor is private, so instances come only from bind after all six lookups succeed.
     */
    private NewSearchHeaderBinding(@NonNull LinearLayout rootView,
            @NonNull NineGridImageView nshAvatar, @NonNull AppCompatTextView nshLine,
            @NonNull LinearLayout nshLl, @NonNull AppCompatTextView nshName,
            @NonNull AppCompatTextView nshTitle, @NonNull AppCompatTextView nshType) {
        this.rootView = rootView;
        this.nshAvatar = nshAvatar;
        this.nshLine = nshLine;
        this.nshLl = nshLl;
        this.nshName = nshName;
        this.nshTitle = nshTitle;
        this.nshType = nshType;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NewSearchHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, leaving the root detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NewSearchHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only to shape LayoutParams here. If attachToParent is true with a
        // null parent, addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.new_search_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NewSearchHeaderBinding bind(@NonNull View rootView) {
        // id holds the view being looked up so a missing one can be named in the error.
        int id;
        missingId: {
            // id follows the lookup in progress. For example, if nsh_avatar, nsh_line and nsh_ll
            // are found but nsh_name is not, the break leaves id as R.id.nsh_name and nsh_title
            // and nsh_type are skipped.
            id = R.id.nsh_avatar;
            NineGridImageView nshAvatar = rootView.findViewById(R.id.nsh_avatar);
            if (nshAvatar == null) {
                break missingId;
            }
            id = R.id.nsh_line;
            AppCompatTextView nshLine = rootView.findViewById(R.id.nsh_line);
            if (nshLine == null) {
                break missingId;
            }
            id = R.id.nsh_ll;
            LinearLayout nshLl = rootView.findViewById(R.id.nsh_ll);
            if (nshLl == null) {
                break missingId;
            }
            id = R.id.nsh_name;
            AppCompatTextView nshName = rootView.findViewById(R.id.nsh_name);
            if (nshName == null) {
                break missingId;
            }
            id = R.id.nsh_title;
            AppCompatTextView nshTitle = rootView.findViewById(R.id.nsh_title);
            if (nshTitle == null) {
                break missingId;
            }
            id = R.id.nsh_type;
            AppCompatTextView nshType = rootView.findViewById(R.id.nsh_type);
            if (nshType == null) {
                break missingId;
            }
            // Reached only when all six lookups succeeded. The cast to LinearLayout fails with a
            // ClassCastException if the root is another type.
            return new NewSearchHeaderBinding((LinearLayout) rootView, nshAvatar, nshLine, nshLl,
                    nshName, nshTitle, nshType);
        }
        // Resolves the stored ID to its resource name so the message names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
