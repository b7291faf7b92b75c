/*
 * Read by ADCircleCalendarView's header on every draw. sizeLine is used both as the stroke width
 * and as the bottom line's inset.
 */
package com.renrenex.external.widget.calendar.theme;

/**
 * Colours (values, not resource ids) and sizes of the calendar's week header.
 */
public interface IWeekTheme {
    int colorTopLinen();

    int colorBottomLine();

    int colorWeekView();

    int colorWeekday();

    int colorWeekend();

    /** line width in px */
    int sizeLine();

    /** label size in sp */
    int sizeText();
}
