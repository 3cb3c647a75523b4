/*
 * Builds the default list of dashboard widget descriptions, one DashboardWidgetInfo per widget
 * type, in a fixed order. Tablets get eleven entries starting with balances; other devices get
 * twelve, with watchlists first.
 */
package com.fenvetro.tdmobile.android.ui.updated.dashboard.model;

import android.content.Context;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.dashboard.model.DashboardWidgetInfo;
import com.fenvetro.tdmobile.android.ui.dashboard.model.DashboardWidgetType;
import com.fenvetro.tdmobile.android.ui.utils.UiUtils;

import java.util.ArrayList;
import java.util.List;

public class NewDashboardWidgetUtils {
    /**
     * A new list is built on each call, so a caller may change it without affecting later calls.
     */
    public static List<DashboardWidgetInfo> getWidgetInfos(Context context) {
        List<DashboardWidgetInfo> widgetInfos = new ArrayList<>();
        // Watchlists is the only entry that depends on the device check. Putting it at index 0
        // shifts every later entry down by one on non-tablet devices.
        if (!UiUtils.isTablet(context)) {
            widgetInfos.add(new DashboardWidgetInfo(DashboardWidgetType.WATCHLISTS, R.string.watchlists, 0));
        }

        widgetInfos.add(new DashboardWidgetInfo(DashboardWidgetType.BALANCES, R.string.account_balances, R.drawable.ic_balances));
        widgetInfos.add(new DashboardWidgetInfo(DashboardWidgetType.POSITIONS, R.string.my_positions_movers, 0));
        widgetInfos.add(new DashboardWidgetInfo(DashboardWidgetType.ORDERS, R.string.orders));
        widgetInfos.add(new DashboardWidgetInfo(DashboardWidgetType.ALERTS, R.string.alerts));
        widgetInfos.add(new DashboardWidgetInfo(DashboardWidgetType.MARKETS, R.string.markets, 0));
        widgetInfos.add(new DashboardWidgetInfo(DashboardWidgetType.NEWS, R.string.news_tab, 0));

        widgetInfos.add(new DashboardWidgetInfo(DashboardWidgetType.PERSONALIZED_NEWS, R.string.portfolio_digest_tab, 0));
        widgetInfos.add(new DashboardWidgetInfo(DashboardWidgetType.CALENDAR, R.string.calendar, 0, false));
        widgetInfos.add(new DashboardWidgetInfo(DashboardWidgetType.MESSAGES, R.string.messages, false));
        widgetInfos.add(new DashboardWidgetInfo(DashboardWidgetType.MEDIA, R.string.media, 0, false));
        widgetInfos.add(new DashboardWidgetInfo(DashboardWidgetType.CHAT_ROOMS, R.string.chat_rooms, false));

        return widgetInfos;
    }
}
