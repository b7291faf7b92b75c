/*
 * Draws a six-row, seven-column day grid for one month, and lets the user swipe to a neighbouring
 * month or tap a day. onDraw paints the previous, current and next month side by side at x offsets
 * -width, 0 and +width, so scrolling the view horizontally reveals a neighbour. When a swipe ends,
 * a Scroller animates the scroll; once it stops away from zero, computeScroll moves year and month
 * by pendingShift, snaps the scroll back to 0 and notifies the ISmoothListener. A tap is mapped
 * back to a day with the same grid arithmetic that drawing uses, and nothing is drawn until
 * setTheme supplies a theme.
 */
package com.renrenex.external.widget.calendar.component;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Scroller;

import com.renrenex.external.widget.calendar.entity.CalendarInfo;
import com.renrenex.external.widget.calendar.theme.IDayTheme;
import com.renrenex.external.widget.calendar.theme.ISmoothListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Day grid of one month (6 rows, Sunday first). Days that have a CalendarInfo get a circle; a
 * horizontal swipe slides to the previous or next month, a tap selects a day.
 */
public class MonthView extends View {
    /**
     * Receives the tapped day; it is only called for a tap on one of the current month's day
     * cells.
     */
    public interface IDateClick {
        /** month is 1-based */
        void onClickOnDate(int year, int month, int day);
    }

    private static final int ROWS = 6;
    private static final int COLUMNS = 7;

    /**
     * One paint is shared by lines, circles and text, so every drawing step sets its own colour
     * and size first.
     */
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Drives the settle animation after a swipe; while it runs, isFinished() is false and further
     * moves and releases are ignored.
     */
    private final Scroller scroller;
    /**
     * Distance in pixels a finger must travel before the gesture counts as a swipe rather than a
     * tap.
     */
    private final int touchSlop;
    private IDayTheme theme;
    private IDateClick dateClick;
    private ISmoothListener smoothListener;
    /**
     * Days to mark; drawMonth searches it with contains for every day drawn, which depends on
     * CalendarInfo.equals.
     */
    private List<CalendarInfo> calendarInfos = new ArrayList<>();
    /**
     * Displayed year and month; month uses Calendar.MONTH numbering, as the trailing note says.
     */
    private int year;
    private int month; // 0-based
    /**
     * The selected day stays at 0/0/0 until the first tap, and no drawn day equals 0, so nothing
     * starts selected.
     */
    private int selYear;
    private int selMonth;
    private int selDay;
    /**
     * Set on ACTION_DOWN; every later event of the gesture measures its dx from here.
     */
    private float downX;
    private float downY;
    /**
     * Holds -1, 0 or +1: how many months to move once the settle animation ends. It is set on
     * release and consumed in computeScroll.
     */
    private int pendingShift;

    public MonthView(Context context) {
        this(context, null);
    }

    /**
     * Starts on the current month by the device clock and default time zone. Centred text
     * alignment makes drawText's x the cell centre.
     */
    public MonthView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new Scroller(context);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        Calendar today = Calendar.getInstance();
        year = today.get(Calendar.YEAR);
        month = today.get(Calendar.MONTH);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    /**
     * requestLayout is needed because the theme's dateHeight decides the measured height, not only
     * the look.
     */
    public void setTheme(IDayTheme theme) {
        this.theme = theme;
        requestLayout();
        invalidate();
    }

    public void setDateClick(IDateClick dateClick) {
        this.dateClick = dateClick;
    }

    public void setSmoothListener(ISmoothListener smoothListener) {
        this.smoothListener = smoothListener;
    }

    public void setCalendarInfos(List<CalendarInfo> calendarInfos) {
        // The list is copied, so changes the caller makes to its own list later do not show until
        // this is called again.
        this.calendarInfos = new ArrayList<>(calendarInfos);
        invalidate();
    }

    private float toPx(float value, int unit) {
        return TypedValue.applyDimension(unit, value, getResources().getDisplayMetrics());
    }

    /**
     * Converts the theme's dateHeight from dp to pixels, using 40 dp before any theme is set;
     * onMeasure, drawMonth and onTap all rely on it.
     */
    private float rowHeight() {
        return toPx(theme != null ? theme.dateHeight() : 40, TypedValue.COMPLEX_UNIT_DIP);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height is always six rows, whatever the month length or heightMeasureSpec; for
        // example, 40 dp at density 2 gives 80 px × 6 = 480 px.
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), (int) (rowHeight() * ROWS));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Without a theme nothing is painted, not even the background.
        if (theme == null) return;
        canvas.drawColor(theme.colorMonthView());
        int width = getWidth();
        // The neighbours lie off screen and only appear while scrollX is nonzero during a swipe.
        // month - 1 can be -1, which firstDayOf normalises into the year before.
        drawMonth(canvas, month - 1, -width);
        drawMonth(canvas, month, 0);
        drawMonth(canvas, month + 1, width);
    }

    /**
     * monthOffset counts from January of year. Calendar's default lenient mode rolls out-of-range
     * values over, so month 12 of 2023 becomes January 2024 and month -1 becomes December 2022.
     * clear() zeroes the time fields first.
     */
    private Calendar firstDayOf(int monthOffset) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, monthOffset, 1);
        return calendar;
    }

    private void drawMonth(Canvas canvas, int monthOffset, int left) {
        Calendar calendar = firstDayOf(monthOffset);
        int y = calendar.get(Calendar.YEAR);
        int m = calendar.get(Calendar.MONTH);
        // DAY_OF_WEEK runs from Sunday = 1 to Saturday = 7, so subtracting 1 gives a Sunday-first
        // column 0–6 whatever the locale's first weekday.
        int firstColumn = calendar.get(Calendar.DAY_OF_WEEK) - 1;
        int days = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        Calendar today = Calendar.getInstance();
        float columnWidth = getWidth() / (float) COLUMNS;
        float rowHeight = rowHeight();
        // The circle takes 40% of the smaller cell side, so it stays inside its cell.
        float radius = Math.min(columnWidth, rowHeight) * 0.4f;
        paint.setTextSize(toPx(theme.sizeDay(), TypedValue.COMPLEX_UNIT_SP));
        paint.setColor(theme.colorLine());
        // Five separators between the rows; the top and bottom edges get no line.
        for (int row = 1; row < ROWS; row++) {
            canvas.drawLine(left, row * rowHeight, left + getWidth(), row * rowHeight, paint);
        }
        for (int day = 1; day <= days; day++) {
            // Example: a month starting on a Wednesday has firstColumn 3, so day 10 has index 12,
            // which is row 1 (integer division below), column 5.
            int index = firstColumn + day - 1;
            int column = index % COLUMNS;
            float cx = left + column * columnWidth + columnWidth / 2;
            float cy = index / COLUMNS * rowHeight + rowHeight / 2;
            boolean selected = y == selYear && m == selMonth && day == selDay;
            // The probe uses m + 1 because CalendarInfo months are 1-based. Its null description
            // is irrelevant, because equals compares the date only.
            boolean marked = calendarInfos.contains(new CalendarInfo(y, m + 1, day, null));
            // Selection wins over a mark, and both use colorSelectDay for the text. The today
            // colour only applies to a day that is neither selected nor marked.
            if (selected || marked) {
                paint.setColor(selected ? theme.colorSelectBG() : theme.colorDecor());
                canvas.drawCircle(cx, cy, radius, paint);
                paint.setColor(theme.colorSelectDay());
            } else if (y == today.get(Calendar.YEAR) && m == today.get(Calendar.MONTH) && day == today.get(Calendar.DAY_OF_MONTH)) {
                paint.setColor(theme.colorToday());
            } else {
                // Columns 0 and 6 are Sunday and Saturday.
                paint.setColor(column == 0 || column == COLUMNS - 1 ? theme.colorWeekend() : theme.colorWeekday());
            }
            // ascent is negative, so subtracting half of ascent + descent moves the baseline down
            // until the glyphs sit vertically centred on cy.
            canvas.drawText(String.valueOf(day), cx, cy - (paint.ascent() + paint.descent()) / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Computed before the switch; on ACTION_DOWN it still uses the previous gesture's downX,
        // but that case ignores it.
        float dx = event.getX() - downX;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                // The view scrolls by -dx: dragging right (dx > 0) gives a negative scrollX, which
                // reveals the previous month drawn at -width.
                if (scroller.isFinished() && Math.abs(dx) > touchSlop) {
                    // Once the swipe starts, this stops an enclosing scrolling parent from taking
                    // over the gesture.
                    getParent().requestDisallowInterceptTouchEvent(true);
                    scrollTo((int) -dx, 0);
                }
                return true;
            case MotionEvent.ACTION_UP:
                // A tap means the finger stayed within the slop on both axes and the view is not
                // scrolled.
                if (Math.abs(dx) <= touchSlop && Math.abs(event.getY() - downY) <= touchSlop && getScrollX() == 0) {
                    onTap(event.getX(), event.getY());
                } else if (scroller.isFinished()) {
                    int width = getWidth();
                    // Beyond a quarter of the width, a right drag goes back a month (-1) and a
                    // left drag goes forward (+1); otherwise the view returns. Example: width 1080
                    // gives a threshold of 270, so dx = 300 animates from the current scrollX to
                    // -1080 over 300 ms.
                    pendingShift = dx > width / 4f ? -1 : dx < -width / 4f ? 1 : 0;
                    scroller.startScroll(getScrollX(), 0, pendingShift * width - getScrollX(), 0, 300);
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                // A cancel snaps straight back with no animation, so no month change happens.
                scrollTo(0, 0);
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.getCurrX(), 0);
            postInvalidate();
        } else if (getScrollX() != 0 && scroller.isFinished() && pendingShift != 0) {
            Calendar calendar = firstDayOf(month + pendingShift);
            year = calendar.get(Calendar.YEAR);
            month = calendar.get(Calendar.MONTH);
            pendingShift = 0;
            scrollTo(0, 0);
            invalidate();
            if (smoothListener != null) smoothListener.afterSmoothedEvent();
        }
    }

    /**
     * Reverses drawMonth's index arithmetic. Example: row height 80 and width 1080 (column about
     * 154.3) turn a tap at (500, 100) into row 1, column 3, index 10; with a Wednesday start (3)
     * that is day 8.
     */
    private void onTap(float x, float y) {
        Calendar calendar = firstDayOf(month);
        int index = (int) (y / rowHeight()) * COLUMNS + (int) (x / (getWidth() / (float) COLUMNS));
        int day = index - (calendar.get(Calendar.DAY_OF_WEEK) - 1) + 1;
        // Taps on the blank cells before day 1 or after the last day do nothing.
        if (day < 1 || day > calendar.getActualMaximum(Calendar.DAY_OF_MONTH)) return;
        selYear = year;
        selMonth = month;
        selDay = day;
        invalidate();
        // month + 1 gives the listener the 1-based month its interface promises.
        if (dateClick != null) dateClick.onClickOnDate(year, month + 1, day);
    }
}
