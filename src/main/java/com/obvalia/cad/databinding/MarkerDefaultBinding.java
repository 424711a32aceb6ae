/*
 * Wraps the marker_default layout in an object that holds typed references to its views. Both
 * inflate overloads end in bind. bind looks up seven child views by ID in a fixed order and throws
 * on the first one that is absent, so any binding it returns has every field set. The root
 * ConstraintLayout is stored twice: as the private rootView returned by getRoot, and as the public
 * defaultWaterMarker field.
 */
package com.obvalia.cad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obvalia.cad.R;
import com.obvalia.cad.custom.NoPaddingTextView;

public final class MarkerDefaultBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * This is the same object as rootView, because bind casts the root once and passes it for both
     * constructor arguments.
     */
    @NonNull
    public final ConstraintLayout defaultWaterMarker;

    /**
     * Typed as NoPaddingTextView from the app's custom package. If the layout has a view of an
     * incompatible class under fg_record_weather11, bind fails with a ClassCastException at the
     * assignment.
     */
    @NonNull
    public final NoPaddingTextView fgRecordWeather11;

    @NonNull
    public final AppCompatTextView tvCameraTip;

    @NonNull
    public final NoPaddingTextView tvDate;

    @NonNull
    public final AppCompatTextView tvDefaultAddress;

    @NonNull
    public final NoPaddingTextView tvTime;

    @NonNull
    public final NoPaddingTextView tvWeek;

    @NonNull
    public final View vLine;

    /**
     * The constructor is private, so instances come only from bind, after all seven lookups have
     * returned non-null views.
     */
    private MarkerDefaultBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout defaultWaterMarker,
            @NonNull NoPaddingTextView fgRecordWeather11, @NonNull AppCompatTextView tvCameraTip,
            @NonNull NoPaddingTextView tvDate, @NonNull AppCompatTextView tvDefaultAddress,
            @NonNull NoPaddingTextView tvTime, @NonNull NoPaddingTextView tvWeek,
            @NonNull View vLine) {
        this.rootView = rootView;
        this.defaultWaterMarker = defaultWaterMarker;
        this.fgRecordWeather11 = fgRecordWeather11;
        this.tvCameraTip = tvCameraTip;
        this.tvDate = tvDate;
        this.tvDefaultAddress = tvDefaultAddress;
        this.tvTime = tvTime;
        this.tvWeek = tvWeek;
        this.vLine = vLine;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MarkerDefaultBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the layout_* attributes on the root are
        // not turned into LayoutParams and the returned root is detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MarkerDefaultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed with attach set to false so the inflater can build LayoutParams
        // that suit it, and addView below does the attaching. When attachToParent is true, parent
        // must be non-null, or addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.marker_default, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MarkerDefaultBinding bind(@NonNull View rootView) {
        // id holds the view being looked up so a missing one can be named in the error.
        int id;
        missingId: {
            // This cast runs before any lookup, so a root that is not a ConstraintLayout fails
            // with a ClassCastException rather than the missing-view error.
            ConstraintLayout defaultWaterMarker = (ConstraintLayout) rootView;
            // id is set just before each lookup. For example, if fg_record_weather11 and
            // tvCameraTip are found but tvDate is not, the break leaves id as R.id.tvDate, the
            // four later lookups never run, and the error names tvDate.
            id = R.id.fg_record_weather11;
            NoPaddingTextView fgRecordWeather11 = rootView.findViewById(R.id.fg_record_weather11);
            if (fgRecordWeather11 == null) {
                break missingId;
            }
            id = R.id.tvCameraTip;
            AppCompatTextView tvCameraTip = rootView.findViewById(R.id.tvCameraTip);
            if (tvCameraTip == null) {
                break missingId;
            }
            id = R.id.tvDate;
            NoPaddingTextView tvDate = rootView.findViewById(R.id.tvDate);
            if (tvDate == null) {
                break missingId;
            }
            id = R.id.tvDefaultAddress;
            AppCompatTextView tvDefaultAddress = rootView.findViewById(R.id.tvDefaultAddress);
            if (tvDefaultAddress == null) {
                break missingId;
            }
            id = R.id.tvTime;
            NoPaddingTextView tvTime = rootView.findViewById(R.id.tvTime);
            if (tvTime == null) {
                break missingId;
            }
            id = R.id.tvWeek;
            NoPaddingTextView tvWeek = rootView.findViewById(R.id.tvWeek);
            if (tvWeek == null) {
                break missingId;
            }
            id = R.id.vLine;
            View vLine = rootView.findViewById(R.id.vLine);
            if (vLine == null) {
                break missingId;
            }

            // Reached only when all seven lookups returned non-null views.
            return new MarkerDefaultBinding((ConstraintLayout) rootView, defaultWaterMarker,
                    fgRecordWeather11, tvCameraTip, tvDate, tvDefaultAddress, tvTime, tvWeek,
                    vLine);
        }
        // getResourceName turns the numeric ID into its package:type/entry name, so the message
        // names the view in a readable form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
