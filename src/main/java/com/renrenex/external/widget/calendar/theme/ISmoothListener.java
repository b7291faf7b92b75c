/*
 * MonthView calls this once a swipe has settled and its year and month already show the new month.
 */
package com.renrenex.external.widget.calendar.theme;

/**
 * Called when a swipe has moved the month view to another month.
 */
public interface ISmoothListener {
    void afterSmoothedEvent();
}
