/*
 * Wraps the pickerview_custom_options layout: a LinearLayout root holding three WheelViews, a
 * nested LinearLayout with ID optionspicker, three TextViews and three AppCompatTextViews. Both
 * inflate overloads delegate to bind. bind looks up ten IDs in a fixed order and throws a
 * NullPointerException naming the first one missing. It uses the same R.id constants for options1
 * to options3, optionspicker and tv_finish as PickerviewCustomOptions2Binding, so those lookups
 * match by ID in either layout.
 */
package com.obvalia.cad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.contrarywind.view.WheelView;
import com.obvalia.cad.R;

public final class PickerviewCustomOptionsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final WheelView options1;

    @NonNull
    public final WheelView options2;

    @NonNull
    public final WheelView options3;

    @NonNull
    public final LinearLayout optionspicker;

    /**
     * tvAdd, tvCancel and tvFinish are typed as TextView, while tvAddition, tvDel and tvTitle are
     * AppCompatTextView. The class declared in the layout must be assignable to the field type, or
     * bind throws a ClassCastException.
     */
    @NonNull
    public final TextView tvAdd;

    @NonNull
    public final AppCompatTextView tvAddition;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final AppCompatTextView tvDel;

    @NonNull
    public final TextView tvFinish;

    @NonNull
    public final AppCompatTextView tvTitle;

    /**
     * The constructor is private and takes the root plus ten children. Instances come only from
     * bind once every lookup has returned non-null.
     */
    private PickerviewCustomOptionsBinding(@NonNull LinearLayout rootView,
            @NonNull WheelView options1, @NonNull WheelView options2, @NonNull WheelView options3,
            @NonNull LinearLayout optionspicker, @NonNull TextView tvAdd,
            @NonNull AppCompatTextView tvAddition, @NonNull TextView tvCancel,
            @NonNull AppCompatTextView tvDel, @NonNull TextView tvFinish,
            @NonNull AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.options1 = options1;
        this.options2 = options2;
        this.options3 = options3;
        this.optionspicker = optionspicker;
        this.tvAdd = tvAdd;
        this.tvAddition = tvAddition;
        this.tvCancel = tvCancel;
        this.tvDel = tvDel;
        this.tvFinish = tvFinish;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PickerviewCustomOptionsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the root's layout_* attributes are not
        // applied through a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PickerviewCustomOptionsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only lends LayoutParams, and addView performs the attach. A true
        // attachToParent with a null parent throws a NullPointerException there.
        View root = inflater.inflate(R.layout.pickerview_custom_options, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PickerviewCustomOptionsBinding bind(@NonNull View rootView) {
        // id holds the view being looked up so a missing one can be named in the error.
        int id;
        missingId: {
            // Lookups run in declaration order and stop at the first null. For example, with
            // options1 through tv_cancel found and tv_del absent, id holds R.id.tv_del at the
            // break, tv_finish and tv_title are never looked up, and the exception names tv_del.
            id = R.id.options1;
            WheelView options1 = rootView.findViewById(R.id.options1);
            if (options1 == null) {
                break missingId;
            }
            id = R.id.options2;
            WheelView options2 = rootView.findViewById(R.id.options2);
            if (options2 == null) {
                break missingId;
            }
            id = R.id.options3;
            WheelView options3 = rootView.findViewById(R.id.options3);
            if (options3 == null) {
                break missingId;
            }
            // optionspicker is looked up as a descendant of the root, so it is a separate view
            // from rootView even though both are LinearLayouts.
            id = R.id.optionspicker;
            LinearLayout optionspicker = rootView.findViewById(R.id.optionspicker);
            if (optionspicker == null) {
                break missingId;
            }
            id = R.id.tv_add;
            TextView tvAdd = rootView.findViewById(R.id.tv_add);
            if (tvAdd == null) {
                break missingId;
            }
            id = R.id.tv_addition;
            AppCompatTextView tvAddition = rootView.findViewById(R.id.tv_addition);
            if (tvAddition == null) {
                break missingId;
            }
            id = R.id.tv_cancel;
            TextView tvCancel = rootView.findViewById(R.id.tv_cancel);
            if (tvCancel == null) {
                break missingId;
            }
            id = R.id.tv_del;
            AppCompatTextView tvDel = rootView.findViewById(R.id.tv_del);
            if (tvDel == null) {
                break missingId;
            }
            id = R.id.tv_finish;
            TextView tvFinish = rootView.findViewById(R.id.tv_finish);
            if (tvFinish == null) {
                break missingId;
            }
            id = R.id.tv_title;
            AppCompatTextView tvTitle = rootView.findViewById(R.id.tv_title);
            if (tvTitle == null) {
                break missingId;
            }
            // Reached only when all ten lookups succeeded. The root is cast to LinearLayout here,
            // after the lookups.
            return new PickerviewCustomOptionsBinding((LinearLayout) rootView, options1, options2,
                    options3, optionspicker, tvAdd, tvAddition, tvCancel, tvDel, tvFinish, tvTitle);
        }
        // Converts the ID left in id into its package:type/entry name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
