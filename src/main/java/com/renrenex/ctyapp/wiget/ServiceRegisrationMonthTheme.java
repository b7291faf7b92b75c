/*
 * Supplies fixed colours and sizes to the calendar's day grid through IDayTheme. Each colour
 * method parses its string again on every call.
 */
package com.renrenex.ctyapp.wiget;

import android.graphics.Color;

import com.renrenex.external.widget.calendar.theme.IDayTheme;

/**
 * Day grid theme of the sign-in calendar: signed days in green circles, the tapped day in orange,
 * today in green text.
 */
public class ServiceRegisrationMonthTheme implements IDayTheme {
    @Override
    public int colorSelectBG() {
        return Color.parseColor("#ff9800");
    }

    @Override
    public int colorSelectDay() {
        return Color.parseColor("#ffffff");
    }

    @Override
    public int colorToday() {
        // The same value as colorDecor, so today's text and the decoration share one colour.
        return Color.parseColor("#2fdfbd");
    }

    @Override
    public int colorMonthView() {
        return Color.parseColor("#ffffff");
    }

    @Override
    public int colorWeekday() {
        return Color.parseColor("#333333");
    }

    /**
     * Weekends get a colour of their own, separate from colorWeekday.
     */
    @Override
    public int colorWeekend() {
        return Color.parseColor("#999999");
    }

    @Override
    public int colorDecor() {
        return Color.parseColor("#2fdfbd");
    }

    @Override
    public int colorLine() {
        return Color.parseColor("#eeeeee");
    }

    @Override
    public int sizeDay() {
        return 14;
    }

    @Override
    public int dateHeight() {
        return 40;
    }
}
