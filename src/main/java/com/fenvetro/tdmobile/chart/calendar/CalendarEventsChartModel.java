/*
 * Chart element model for the calendar events layer. The constructor builds a
 * CalendarEventsPixelComputer from the context, data provider, settings and time-index converter
 * and passes it with the data source and data key to ChartElementModel. Touch handling uses a
 * CalendarEventsChartTouchDetector created on first request with the same converter and with the
 * label width from resources as the size of each icon's hit box.
 */
package com.fenvetro.tdmobile.chart.calendar;

import android.content.Context;

import androidx.annotation.Nullable;

import com.fenvetro.dxmobchart.chartviewcore.core.ChartElementModel;
import com.fenvetro.dxmobchart.chartviewcore.core.ChartTouchDetector;
import com.fenvetro.dxmobchart.chartviewcore.core.DataKey;
import com.fenvetro.dxmobchart.chartviewcore.core.converters.TimeIndexConverter;
import com.fenvetro.dxmobchart.droid.base.AndroidNativeUtils;
import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.quotes.ChartDataProvider;

public class CalendarEventsChartModel extends ChartElementModel<CalendarEventsDataSource, CalendarEventsSettings, CalendarEventPixelData, CalendarEventTouchObject> {
    public CalendarEventsChartTouchDetector touchDetector;
    public final TimeIndexConverter timeIndexConverter;

    public final int labelWidth;

    public CalendarEventsChartModel(Context context, CalendarEventsDataSource dataSource, CalendarEventsSettings settings, ChartDataProvider chartDataProvider, DataKey dataKey, TimeIndexConverter converter) {
        super(new CalendarEventsPixelComputer(context, chartDataProvider, settings, new AndroidNativeUtils(context), converter), dataSource, dataKey);
        timeIndexConverter = converter;
        // Read once from resources in pixels; it becomes the side length of each icon's square hit
        // area.
        labelWidth = context.getResources().getDimensionPixelOffset(R.dimen.calendar_label_width);
    }

    @Nullable
    @Override
    public ChartTouchDetector<CalendarEventPixelData, CalendarEventTouchObject> createChartTouchDetector() {
        // the touch detector is created lazily in getChartTouchDetector()
        return null;
    }

    @Nullable
    @Override
    public ChartTouchDetector<CalendarEventPixelData, CalendarEventTouchObject> getChartTouchDetector() {
        // Created on the first call and reused afterwards, so every caller gets the same detector.
        if (touchDetector == null)
            touchDetector = new CalendarEventsChartTouchDetector(timeIndexConverter, labelWidth);
        return touchDetector;
    }
}
