/*
 * Supplies MonthView with its colours and sizes. The colours go straight to Paint and Canvas, and
 * the sizes are converted from sp and dp each time they are read.
 */
package com.renrenex.external.widget.calendar.theme;

/**
 * Colours (values, not resource ids) and sizes of the calendar's day grid.
 */
public interface IDayTheme {
    int colorSelectBG();

    int colorSelectDay();

    int colorToday();

    int colorMonthView();

    int colorWeekday();

    int colorWeekend();

    /** circle behind the days that have a CalendarInfo */
    int colorDecor();

    int colorLine();

    /** day text size in sp */
    int sizeDay();

    /** row height in dp */
    int dateHeight();
}
