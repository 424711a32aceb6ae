// Stand-in for the private calendar module (com.carfree.calendarview.CalendarView), which no registry
// serves: a month calendar, here the framework's CalendarView.
package com.carfree.calendarview;

import android.content.Context;
import android.util.AttributeSet;

public class CalendarView extends android.widget.CalendarView {

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
