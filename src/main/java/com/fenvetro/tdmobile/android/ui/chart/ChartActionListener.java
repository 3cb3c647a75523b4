/*
 * Callbacks the chart sends to its host to open views for orders, positions, drawings, calendar
 * events, trade creation, preferences and styles. The chart decides when each one is called, and
 * the implementer decides how it is shown.
 */
package com.fenvetro.tdmobile.android.ui.chart;

import com.fenvetro.tdmobile.calendar.data.info.EventInfo;
import com.fenvetro.tosmobile.api.OrderEventTO;

import java.util.ArrayList;

public interface ChartActionListener {

    void showOrders(OrderEventTO[] orders, boolean closeable);

    void showOrder(OrderEventTO order, boolean closeable);

    void showNewDrawings();

    void showRemoveDrawings();

    void showDrawingSets();

    void showCreateTrade(String symbol, int optionType);

    void showPositions(String symbol, String[] accountNames, String[] ids, long[] qtys, boolean[] isLong);

    void showCalendarEventsDialog(String selected, ArrayList<EventInfo> eventsInfo);

    void showChartPreferences();

    void showChartStyles();
}
