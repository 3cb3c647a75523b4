/*
 * Maps a widget description to a concrete dashboard widget according to its type. A single shared
 * instance is exposed. createWidget switches on the type, builds the matching class and passes the
 * context, the ViewModelStoreOwner and the description through unchanged. It returns null for any
 * type without a case.
 */
package com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets;

import android.content.Context;

import androidx.lifecycle.ViewModelStoreOwner;

import com.fenvetro.tdmobile.android.ui.dashboard.model.DashboardWidgetInfo;
import com.fenvetro.tdmobile.android.ui.dashboard.model.DashboardWidgetType;
import com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.balances.BalancesWidget;
import com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.calendar.CalendarWidget;
import com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.chatRooms.ChatRoomsWidget;
import com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.markets.MarketsWidget;
import com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.media.MediaWidget;
import com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.messages.MessagesWidget;
import com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.news.NewsWidget;
import com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.orders.AlertsWidget;
import com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.orders.OrdersWidget;
import com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.personalizedNews.PersonalizedNewsWidget;
import com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.positions.PositionsWidget;
import com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.watchlists.WatchlistsWidget;

public class NewDashboardWidgetFactory {
    /**
     * The factory holds no instance state, so this one instance can be shared by all callers.
     */
    public static final NewDashboardWidgetFactory instance = new NewDashboardWidgetFactory();

    public static NewDashboardWidgetFactory getInstance() {
        return instance;
    }

    /**
     * Every type listed by NewDashboardWidgetUtils.getWidgetInfos has a case here, so that list
     * never yields null. A null widget type throws NullPointerException at the switch, and a newly
     * added enum type needs its own case or callers get null.
     */
    public NewDashboardWidget createWidget(Context context, ViewModelStoreOwner viewModelStoreOwner, DashboardWidgetInfo info) {
        DashboardWidgetType widgetType = info.getWidgetType();
        switch (widgetType) {
            case BALANCES:
                return new BalancesWidget(context, viewModelStoreOwner, info);
            case ORDERS:
                return new OrdersWidget(context, viewModelStoreOwner, info);
            case ALERTS:
                return new AlertsWidget(context, viewModelStoreOwner, info);
            case POSITIONS:
                return new PositionsWidget(context, viewModelStoreOwner, info);
            case MESSAGES:
                return new MessagesWidget(context, viewModelStoreOwner, info);
            case CHAT_ROOMS:
                return new ChatRoomsWidget(context, viewModelStoreOwner, info);
            case MARKETS:
                return new MarketsWidget(context, viewModelStoreOwner, info);
            case WATCHLISTS:
                return new WatchlistsWidget(context, viewModelStoreOwner, info);
            case MEDIA:
                return new MediaWidget(context, viewModelStoreOwner, info);
            case NEWS:
                return new NewsWidget(context, viewModelStoreOwner, info);
            case PERSONALIZED_NEWS:
                return new PersonalizedNewsWidget(context, viewModelStoreOwner, info);
            case CALENDAR:
                return new CalendarWidget(context, viewModelStoreOwner, info);
            // Callers must handle null, which is returned for every type not listed above.
            default:
                return null;
        }
    }
}
