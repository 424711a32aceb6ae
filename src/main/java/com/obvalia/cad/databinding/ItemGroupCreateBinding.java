/*
 * Binds the item_group_create layout, whose RelativeLayout root holds an avatar, a type icon, a
 * nested RelativeLayout looked up by rl_root, and city and name text views. inflate builds the
 * view tree and delegates to bind; bind resolves every child by id and builds the instance only
 * when all five are found, otherwise it throws naming the missing id.
 */
package com.obvalia.cad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.obvalia.cad.R;
import com.obvalia.cad.custom.NiceImageView;

public final class ItemGroupCreateBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final NiceImageView ivAvatar;

    @NonNull
    public final AppCompatImageView ivType;

    /**
     * Looked up with findViewById, which searches the root and its descendants, so it is distinct
     * from rootView only if the root itself does not carry rl_root.
     */
    @NonNull
    public final RelativeLayout rlRoot;

    @NonNull
    public final AppCompatTextView tvCity;

    @NonNull
    public final AppCompatTextView tvName;

    private ItemGroupCreateBinding(@NonNull RelativeLayout rootView,
                                   @NonNull NiceImageView ivAvatar, @NonNull AppCompatImageView ivType,
                                   @NonNull RelativeLayout rlRoot, @NonNull AppCompatTextView tvCity,
                                   @NonNull AppCompatTextView tvName) {
        this.rootView = rootView;
        this.ivAvatar = ivAvatar;
        this.ivType = ivType;
        this.rlRoot = rlRoot;
        this.tvCity = tvCity;
        this.tvName = tvName;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemGroupCreateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true requires a non-null parent, since addView is called on it; the inflater
     * itself is never told to attach, so the view is added exactly once.
     */
    @NonNull
    public static ItemGroupCreateBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_group_create, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGroupCreateBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // Lookups run in a fixed order, iv_avatar to tv_name, and the first one that returns null
        // ends the block early with id still holding that view's id.
        missingId:
        {
            id = R.id.iv_avatar;
            NiceImageView ivAvatar = rootView.findViewById(id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.iv_type;
            AppCompatImageView ivType = rootView.findViewById(id);
            if (ivType == null) {
                break missingId;
            }

            id = R.id.rl_root;
            RelativeLayout rlRoot = rootView.findViewById(id);
            if (rlRoot == null) {
                break missingId;
            }

            id = R.id.tv_city;
            AppCompatTextView tvCity = rootView.findViewById(id);
            if (tvCity == null) {
                break missingId;
            }

            id = R.id.tv_name;
            AppCompatTextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            return new ItemGroupCreateBinding((RelativeLayout) rootView, ivAvatar, ivType, rlRoot,
                    tvCity, tvName);
        }
        // Reached only through a break; the resource name turns the int id into readable text for
        // the NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
