/*
 * Holds typed references to the views of the item_group_contact layout, whose RelativeLayout root
 * contains two image views, a linear container, three text views and an avatar image. An instance
 * comes from inflate, which builds the layout and hands its root to bind, or from calling bind on
 * a root the caller already has. bind looks up every child by id once, so afterwards the fields
 * point at live views and no further lookups are needed.
 */
package com.obvalia.cad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.obvalia.cad.R;
import com.obvalia.cad.custom.NiceImageView;

public final class ItemGroupContactBinding implements ViewBinding {
    /**
     * Top-level view of the layout, exposed only through getRoot; bind casts the given root to
     * RelativeLayout, so a root of any other type fails with ClassCastException.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AppCompatImageView itemFcEdit;

    @NonNull
    public final LinearLayout itemFcLl;

    @NonNull
    public final AppCompatTextView itemFcNick;

    @NonNull
    public final AppCompatTextView itemFcRole;

    @NonNull
    public final AppCompatImageView itemGroupCheck;

    @NonNull
    public final NiceImageView ivAvatar;

    @NonNull
    public final AppCompatTextView tvLine;

    /**
     * Private so that instances come only from bind, which has already checked every argument
     * against null.
     */
    private ItemGroupContactBinding(@NonNull RelativeLayout rootView,
                                    @NonNull AppCompatImageView itemFcEdit,
                                    @NonNull LinearLayout itemFcLl,
                                    @NonNull AppCompatTextView itemFcNick,
                                    @NonNull AppCompatTextView itemFcRole,
                                    @NonNull AppCompatImageView itemGroupCheck,
                                    @NonNull NiceImageView ivAvatar,
                                    @NonNull AppCompatTextView tvLine) {
        this.rootView = rootView;
        this.itemFcEdit = itemFcEdit;
        this.itemFcLl = itemFcLl;
        this.itemFcNick = itemFcNick;
        this.itemFcRole = itemFcRole;
        this.itemGroupCheck = itemGroupCheck;
        this.ivAvatar = ivAvatar;
        this.tvLine = tvLine;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout parameters from a parent and stays
     * detached until the caller adds it.
     */
    @NonNull
    public static ItemGroupContactBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGroupContactBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent,
                                                  boolean attachToParent) {
        // The parent is passed only so the inflater can build layout parameters for the root;
        // attaching is done separately below, so attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.item_group_contact, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGroupContactBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // Each failed lookup breaks out of this labeled block with id still set to that view,
        // skipping the return; lookups run in field order, so the first missing view is the one
        // reported.
        missingId:
        {
            id = R.id.item_fc_edit;
            AppCompatImageView itemFcEdit = rootView.findViewById(id);
            if (itemFcEdit == null) {
                break missingId;
            }

            id = R.id.item_fc_ll;
            LinearLayout itemFcLl = rootView.findViewById(id);
            if (itemFcLl == null) {
                break missingId;
            }

            id = R.id.item_fc_nick;
            AppCompatTextView itemFcNick = rootView.findViewById(id);
            if (itemFcNick == null) {
                break missingId;
            }

            id = R.id.item_fc_role;
            AppCompatTextView itemFcRole = rootView.findViewById(id);
            if (itemFcRole == null) {
                break missingId;
            }

            id = R.id.item_group_check;
            AppCompatImageView itemGroupCheck = rootView.findViewById(id);
            if (itemGroupCheck == null) {
                break missingId;
            }

            id = R.id.iv_avatar;
            NiceImageView ivAvatar = rootView.findViewById(id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.tv_line;
            AppCompatTextView tvLine = rootView.findViewById(id);
            if (tvLine == null) {
                break missingId;
            }

            return new ItemGroupContactBinding((RelativeLayout) rootView, itemFcEdit, itemFcLl,
                    itemFcNick, itemFcRole, itemGroupCheck, ivAvatar, tvLine);
        }
        // getResourceName turns the numeric id into its full resource name, such as one ending in
        // id/item_fc_nick, for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
