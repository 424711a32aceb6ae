/*
 * Callback that reports a chosen year and month as two integers.
 */
package com.obvalia.cad.interfaces;

public interface OnCalendarListener {
    void onCalendar(int year, int month);
}
