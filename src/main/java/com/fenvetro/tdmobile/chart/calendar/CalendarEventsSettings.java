/*
 * Settings for the calendar event layer with no fields of its own; clone defers to super.clone and
 * narrows the type.
 */
package com.fenvetro.tdmobile.chart.calendar;

import com.fenvetro.dxmobchart.chartviewcore.chartmodels.Settings;

public class CalendarEventsSettings implements Settings {
    @Override
    public CalendarEventsSettings clone() throws CloneNotSupportedException {
        return (CalendarEventsSettings) super.clone();
    }
}
