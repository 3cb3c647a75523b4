/*
 * Builds the catalogue of dashboard widgets; its order sets the default layout and the order in
 * which stored positions are read. Phones get a WATCHLISTS entry first and separate ORDERS and
 * ALERTS entries. Tablets get no watchlists entry and one combined ORDERS_ALERTS entry with two
 * icons. Every entry ends up with isDefault true and moveToTop false, so the default layout shows
 * all of them.
 */
package com.fenvetro.tdmobile.android.ui.dashboard.model;

import android.content.Context;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.utils.UiUtils;

import java.util.ArrayList;
import java.util.List;

public class DashboardWidgetUtils {
    /**
     * Each of these two helpers builds an info equal by value to the matching phone catalogue
     * entry, with isDefault true and no secondary icon.
     */
    public static DashboardWidgetInfo getAlertsWidgetInfo() {
        return new DashboardWidgetInfo(DashboardWidgetType.ALERTS, R.string.alerts, R.attr.sideAlertsDrawable);
    }

    public static DashboardWidgetInfo getOrdersWidgetInfo() {
        return new DashboardWidgetInfo(DashboardWidgetType.ORDERS, R.string.orders, R.attr.sideOrdersDrawable);
    }

    public static List<DashboardWidgetInfo> getWidgetInfos(Context context) {
        List<DashboardWidgetInfo> infos = new ArrayList<>();
        if (!UiUtils.isTablet(context)) {
            infos.add(new DashboardWidgetInfo(DashboardWidgetType.WATCHLISTS, R.string.watchlists, R.attr.sideWatchlistsDrawable, true));
        }
        // Here the third argument is a drawable rather than an attribute; getPrimaryIconResId
        // returns it as it is.
        infos.add(new DashboardWidgetInfo(DashboardWidgetType.BALANCES, R.string.balances, R.drawable.ic_balances));
        infos.add(new DashboardWidgetInfo(DashboardWidgetType.POSITIONS, R.string.top_positions, R.attr.sidePositionsDrawable));

        if (UiUtils.isTablet(context)) {
            // The attributes become primary and secondary icons; through the four-int constructor,
            // isDefault is true.
            infos.add(new DashboardWidgetInfo(DashboardWidgetType.ORDERS_ALERTS, R.string.orders_alerts, R.attr.sideOrdersDrawable, R.attr.sideAlertsDrawable));
        } else {
            infos.add(DashboardWidgetUtils.getOrdersWidgetInfo());
            infos.add(DashboardWidgetUtils.getAlertsWidgetInfo());
        }

        infos.add(new DashboardWidgetInfo(DashboardWidgetType.MESSAGES, R.string.messages, R.attr.sideMessagesDrawable));
        // Both news widgets are listed. The layout's news swap removes whichever one the digest
        // toggle rules out and puts the other in its place.
        infos.add(new DashboardWidgetInfo(DashboardWidgetType.NEWS, R.string.news_tab, R.attr.sideNewsDrawable));
        infos.add(new DashboardWidgetInfo(DashboardWidgetType.PERSONALIZED_NEWS, R.string.portfolio_digest_tab, R.attr.sideNewsDrawable));
        infos.add(new DashboardWidgetInfo(DashboardWidgetType.MEDIA, R.string.media, R.attr.sideTraderTVDrawable));
        infos.add(new DashboardWidgetInfo(DashboardWidgetType.CHAT_ROOMS, R.string.chat_rooms, R.attr.sideChatRoomsDrawable));
        return infos;
    }
}
