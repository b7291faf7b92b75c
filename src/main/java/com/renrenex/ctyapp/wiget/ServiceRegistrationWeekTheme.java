/*
 * Supplies fixed colours and sizes for the calendar widget's week header through IWeekTheme. The
 * line and background colours are parsed from hex strings, weekday and weekend text share
 * word_gray_color, and the line width and text size are constants.
 */
package com.renrenex.ctyapp.wiget;

import android.graphics.Color;
import android.support.v4.content.ContextCompat;

import com.renrenex.core.base.BaseApplication;
import com.renrenex.ctyapp.R;
import com.renrenex.external.widget.calendar.theme.IWeekTheme;

public class ServiceRegistrationWeekTheme implements IWeekTheme {
    /**
     * 周上部顶线颜色
     *
     * @return
     */
    @Override
    public int colorTopLinen() {
        return Color.parseColor("#eeeeee");
    }

    /**
     * 周下部底线颜色
     *
     * @return
     */
    @Override
    public int colorBottomLine() {
        return Color.parseColor("#ffffff");
    }

    /**
     * 周的背景颜色
     *
     * @return
     */
    @Override
    public int colorWeekView() {
        return Color.parseColor("#ffffff");
    }

    /**
     * 工作日字体颜色
     *
     * @return
     */
    @Override
    public int colorWeekday() {
        // Looks up the colour through the application context on every call, so BaseApplication
        // must already be initialised.
        return ContextCompat.getColor(BaseApplication.getApplication(), R.color.word_gray_color);
    }

    /**
     * 休息日字体颜色
     *
     * @return
     */
    @Override
    public int colorWeekend() {
        return ContextCompat.getColor(BaseApplication.getApplication(), R.color.word_gray_color);
    }

    /**
     * 线的粗细(像素)
     *
     * @return
     */
    @Override
    public int sizeLine() {
        return 1;
    }

    /**
     * 周中字体大小(sp)
     *
     * @return
     */
    @Override
    public int sizeText() {
        return 12;
    }



}
