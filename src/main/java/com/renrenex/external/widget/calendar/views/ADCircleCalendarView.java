/*
 * Stacks a fixed-height row of weekday labels above a MonthView in a vertical LinearLayout, and
 * forwards themes, marked days and the date-click callback to them. Both children are built in the
 * constructor, so the setters can be called straight away, though neither child draws anything
 * until it has its theme. The header splits the width into seven equal columns as MonthView does,
 * so each label sits over its column of days.
 */
package com.renrenex.external.widget.calendar.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;

import com.renrenex.external.widget.calendar.component.MonthView;
import com.renrenex.external.widget.calendar.entity.CalendarInfo;
import com.renrenex.external.widget.calendar.theme.IDayTheme;
import com.renrenex.external.widget.calendar.theme.IWeekTheme;

import java.util.List;

/**
 * Month calendar: a week header above a MonthView whose marked days are drawn as circles.
 */
public class ADCircleCalendarView extends LinearLayout {
    private final WeekView weekView;
    private final MonthView monthView;

    public ADCircleCalendarView(Context context) {
        this(context, null);
    }

    public ADCircleCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        weekView = new WeekView(context);
        monthView = new MonthView(context);
        // The header is fixed at 35 dp. The month view wraps its content, so its height comes from
        // MonthView.onMeasure as six rows.
        addView(weekView, new LayoutParams(LayoutParams.MATCH_PARENT, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 35, getResources().getDisplayMetrics())));
        addView(monthView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /**
     * Exposes the inner MonthView for settings not forwarded here, such as setSmoothListener.
     */
    public MonthView getMothView() {
        return monthView;
    }

    public void setCalendarInfos(List<CalendarInfo> calendarInfos) {
        monthView.setCalendarInfos(calendarInfos);
    }

    public void setDateClick(MonthView.IDateClick dateClick) {
        monthView.setDateClick(dateClick);
    }

    public void setWeekTheme(IWeekTheme weekTheme) {
        // Only a redraw is requested, because the header's height does not depend on its theme.
        weekView.theme = weekTheme;
        weekView.invalidate();
    }

    public void setDayTheme(IDayTheme dayTheme) {
        monthView.setTheme(dayTheme);
    }

    private static class WeekView extends View {
        /**
         * Seven labels in column order. Indexes 0 and 6 get the weekend colour, matching
         * MonthView's Sunday-first columns.
         */
        private static final String[] WEEK = {"日", "一", "二", "三", "四", "五", "六"};
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private IWeekTheme theme;

        WeekView(Context context) {
            super(context);
            paint.setTextAlign(Paint.Align.CENTER);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            if (theme == null) return;
            int width = getWidth();
            int height = getHeight();
            canvas.drawColor(theme.colorWeekView());
            paint.setStrokeWidth(theme.sizeLine());
            paint.setColor(theme.colorTopLinen());
            canvas.drawLine(0, 0, width, 0, paint);
            paint.setColor(theme.colorBottomLine());
            // The top line lies on y = 0 and the bottom one sizeLine pixels above the lower edge.
            canvas.drawLine(0, height - theme.sizeLine(), width, height - theme.sizeLine(), paint);
            paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, theme.sizeText(), getResources().getDisplayMetrics()));
            float columnWidth = width / (float) WEEK.length;
            for (int i = 0; i < WEEK.length; i++) {
                paint.setColor(i == 0 || i == WEEK.length - 1 ? theme.colorWeekend() : theme.colorWeekday());
                // Centred vertically the same way as MonthView's day numbers: the baseline is
                // shifted by half of ascent + descent.
                canvas.drawText(WEEK[i], columnWidth * i + columnWidth / 2, height / 2f - (paint.ascent() + paint.descent()) / 2, paint);
            }
        }
    }
}
