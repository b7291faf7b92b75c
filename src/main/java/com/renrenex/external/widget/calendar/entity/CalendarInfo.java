/*
 * Holds a marked day whose identity is its date alone, so MonthView can find one with a probe that
 * carries no description.
 */
package com.renrenex.external.widget.calendar.entity;

/**
 * A marked day; month is 1-based. Equal when year, month and day are.
 */
public class CalendarInfo {
    public int year;
    public int month;
    public int day;
    public String des;

    public CalendarInfo(int year, int month, int day, String des) {
        this.year = year;
        this.month = month;
        this.day = day;
        this.des = des;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CalendarInfo)) return false;
        CalendarInfo other = (CalendarInfo) o;
        return year == other.year && month == other.month && day == other.day;
    }

    @Override
    public int hashCode() {
        // Uses the same three fields as equals; for 2024-3-5 it gives (2024 × 13 + 3) × 32 + 5 =
        // 842085.
        return (year * 13 + month) * 32 + day;
    }
}
