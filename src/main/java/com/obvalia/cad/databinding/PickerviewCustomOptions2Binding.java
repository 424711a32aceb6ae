/*
 * Wraps the pickerview_custom_options2 layout: a LinearLayout root holding three WheelViews from
 * the com.contrarywind library, two TextViews, and two LinearLayouts, one with ID optionspicker.
 * Both inflate overloads delegate to bind. bind looks up seven IDs in a fixed order and throws a
 * NullPointerException naming the first one absent, so a returned binding has no null field.
 */
package com.obvalia.cad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.contrarywind.view.WheelView;
import com.obvalia.cad.R;

public final class PickerviewCustomOptions2Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed as TextView. A view of an incompatible class under iv_cancel makes bind fail with a
     * ClassCastException at the assignment.
     */
    @NonNull
    public final TextView ivCancel;

    @NonNull
    public final LinearLayout llAdd;

    /**
     * options1, options2 and options3 are separate wheels, resolved in that order by bind, so a
     * missing options2 is reported before options3 is checked.
     */
    @NonNull
    public final WheelView options1;

    @NonNull
    public final WheelView options2;

    @NonNull
    public final WheelView options3;

    @NonNull
    public final LinearLayout optionspicker;

    @NonNull
    public final TextView tvFinish;

    /**
     * The constructor is private, so instances exist only after bind has found all seven views.
     */
    private PickerviewCustomOptions2Binding(@NonNull LinearLayout rootView,
            @NonNull TextView ivCancel, @NonNull LinearLayout llAdd, @NonNull WheelView options1,
            @NonNull WheelView options2, @NonNull WheelView options3,
            @NonNull LinearLayout optionspicker, @NonNull TextView tvFinish) {
        this.rootView = rootView;
        this.ivCancel = ivCancel;
        this.llAdd = llAdd;
        this.options1 = options1;
        this.options2 = options2;
        this.options3 = options3;
        this.optionspicker = optionspicker;
        this.tvFinish = tvFinish;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PickerviewCustomOptions2Binding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the returned root is detached and has no
        // parent-derived LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PickerviewCustomOptions2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for LayoutParams, and addView then attaches. This requires a
        // non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.pickerview_custom_options2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PickerviewCustomOptions2Binding bind(@NonNull View rootView) {
        // id holds the view being looked up so a missing one can be named in the error.
        int id;
        missingId: {
            // id records the lookup in progress. For example, if iv_cancel, ll_add and options1
            // are found but options2 is not, id is R.id.options2 at the break, the three later
            // lookups are skipped, and the message names options2.
            id = R.id.iv_cancel;
            TextView ivCancel = rootView.findViewById(R.id.iv_cancel);
            if (ivCancel == null) {
                break missingId;
            }
            id = R.id.ll_add;
            LinearLayout llAdd = rootView.findViewById(R.id.ll_add);
            if (llAdd == null) {
                break missingId;
            }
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
            id = R.id.optionspicker;
            LinearLayout optionspicker = rootView.findViewById(R.id.optionspicker);
            if (optionspicker == null) {
                break missingId;
            }
            id = R.id.tv_finish;
            TextView tvFinish = rootView.findViewById(R.id.tv_finish);
            if (tvFinish == null) {
                break missingId;
            }
            // Reached only when all seven lookups succeeded. The cast to LinearLayout fails with a
            // ClassCastException if the root is another type.
            return new PickerviewCustomOptions2Binding((LinearLayout) rootView, ivCancel, llAdd,
                    options1, options2, options3, optionspicker, tvFinish);
        }
        // Resolves the ID recorded at the break into its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
