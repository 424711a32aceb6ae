// Stand-in for Android-PickerView (com.bigkoo.pickerview.view.TimePickerView): one wheel for each
// field switched on by setType (year, month, day, hours, minutes, seconds), kept within the range
// of setRangDate (1900-2100 without one); confirm hands the chosen date to OnTimeSelectListener.
// Fields without a wheel keep the value of the starting date.
package com.bigkoo.pickerview.view;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class TimePickerView extends BasePickerView {

    private static final String[] LABELS = {"年", "月", "日", "时", "分", "秒"};

    private final OnTimeSelectListener listener;
    private final int[] start;
    private final int[] end;
    /** year, month (1-12), day, hours, minutes, seconds now chosen */
    private final int[] current;
    private final int[] low = new int[6];
    private final WheelView[] fieldWheels = new WheelView[6];

    public TimePickerView(TimePickerBuilder builder) {
        super(builder.context, 0, null, countOn(builder.type));
        listener = builder.listener;
        start = fields(builder.startDate != null ? builder.startDate : calendar(1900, 0, 1, 0, 0, 0));
        end = fields(builder.endDate != null ? builder.endDate : calendar(2100, 11, 31, 23, 59, 59));
        current = fields(builder.date != null ? builder.date : Calendar.getInstance());
        int w = 0;
        for (int f = 0; f < 6; f++) {
            if (!builder.type[f]) continue;
            final int field = f;
            WheelView wheel = wheels.get(w++);
            wheel.setLabel(LABELS[f]);
            wheel.setOnItemSelectedListener(index -> {
                current[field] = low[field] + index;
                refresh(field + 1);
            });
            fieldWheels[f] = wheel;
        }
        refresh(0);
    }

    /** Rebuilds the fields from the given one on, each kept within what the fields before it allow. */
    private void refresh(int from) {
        for (int f = from; f < 6; f++) {
            int lo = samePrefix(start, f) ? start[f] : min(f);
            int hi = samePrefix(end, f) ? end[f] : max(f);
            if (hi < lo) hi = lo;
            current[f] = Math.max(lo, Math.min(hi, current[f]));
            low[f] = lo;
            if (fieldWheels[f] != null) {
                List<Integer> values = new ArrayList<>();
                for (int v = lo; v <= hi; v++) values.add(v);
                fieldWheels[f].setAdapter(new ArrayWheelAdapter<>(values));
                fieldWheels[f].setCurrentItem(current[f] - lo);
            }
        }
    }

    private boolean samePrefix(int[] bound, int field) {
        for (int k = 0; k < field; k++) {
            if (current[k] != bound[k]) return false;
        }
        return true;
    }

    private int min(int field) {
        if (field == 0) return start[0];
        return field == 1 || field == 2 ? 1 : 0;
    }

    private int max(int field) {
        switch (field) {
            case 0:
                return end[0];
            case 1:
                return 12;
            case 2:
                return calendar(current[0], current[1] - 1, 1, 0, 0, 0).getActualMaximum(Calendar.DAY_OF_MONTH);
            case 3:
                return 23;
            default:
                return 59;
        }
    }

    @Override
    public void returnData() {
        if (listener == null) return;
        Calendar c = calendar(current[0], current[1] - 1, current[2], current[3], current[4], current[5]);
        // The view argument is null here, where the library passes the clicked view.
        listener.onTimeSelect(c.getTime(), null);
    }

    private static int countOn(boolean[] type) {
        int n = 0;
        for (boolean b : type) if (b) n++;
        return n;
    }

    private static int[] fields(Calendar c) {
        return new int[]{c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH),
                c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE), c.get(Calendar.SECOND)};
    }

    private static Calendar calendar(int y, int m, int d, int h, int min, int s) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(y, m, d, h, min, s);
        return c;
    }
}
