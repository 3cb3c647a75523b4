/*
 * Builds the fixed item list for the tablet side navigation on top of NavigationAdapter, reusing
 * its helpers for the orders, alerts, messages, editor, banking, divider and logout rows. Each
 * item pairs a themed icon and title with the UiEvent published when it is tapped. Items whose
 * state changes later are also kept in inherited fields. The order editor, alert editor and
 * banking rows get only a recorded index and a creator here, not a list entry.
 */
package com.fenvetro.tdmobile.android.ui.navigation;

import android.content.Context;

import androidx.annotation.NonNull;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.chatrooms.ShowChatRoomsEvent;
import com.fenvetro.tdmobile.android.ui.events.OpenSectionEvent;
import com.fenvetro.tdmobile.android.ui.events.ShowRootFragmentEvent;
import com.fenvetro.tdmobile.android.ui.generic.events.UiEvent;
import com.fenvetro.tdmobile.android.ui.help.ShowHelpMenuEvent;
import com.fenvetro.tdmobile.android.ui.learningcenter.ShowMediaEvent;
import com.fenvetro.tdmobile.android.ui.positions.balances.ShowBalancesEvent;
import com.fenvetro.tdmobile.android.ui.theme.ThemeManager;
import com.fenvetro.tdmobile.calendar.ShowMonthViewCalendarEvent;
import com.fenvetro.tdmobile.model.orderevents.OrderEventModel;
import com.fenvetro.tdmobile.positions.TabletPositionsFragment;
import com.fenvetro.tdmobile.tablet.settings.ShowTabletSettingsEvent;

import java.util.ArrayList;
import java.util.List;

import unnamed.AlertItemCreator;
import unnamed.NavigationItem;
import unnamed.PositionItemCreator;

public class TabletNavigationAdapter extends NavigationAdapter {

    public TabletNavigationAdapter(@NonNull Context context,
                            @NonNull OrderEventModel workingOrders,
                            @NonNull OrderEventModel activeAlerts) {
        super(context, workingOrders, activeAlerts);
    }

    @NonNull
    @Override
    public List<NavigationItem> populateItems() {

        List<NavigationItem> items = new ArrayList<>();

        int switchAccountImageId = ThemeManager.getRes(context, R.attr.sideAccountsDrawableToolbar);
        accountData = new NavigationItemData(switchAccountImageId, "", SwitchSideMenuEvent.INSTANCE);
        // The switch-account text goes in the subtitle, and tapping the row publishes the shared
        // SwitchSideMenuEvent instance.
        accountData.setSubTitle(getString(R.string.switch_account));
        items.add(new AccountItemCreator(context, accountData, 3, R.attr.switchAccountTextColor));

        NavigationItemData item = new NavigationItemData(
                ThemeManager.getRes(context, R.attr.sideDashboardDrawable),
                getString(R.string.account_overview), ShowRootFragmentEvent.INSTANCE);
        items.add(newDataItem(item));
        positionData = new NavigationPositionItemData(
                context,
                ThemeManager.getRes(context, R.attr.sidePositionsDrawable),
                getString(R.string.positions), new OpenSectionEvent(TabletPositionsFragment.class));
        items.add(new PositionItemCreator(context, positionData, 2));

        ordersData = getOrderData();
        items.add(newDataItem(ordersData));

        // Recorded before anything else is added: account, overview, positions and orders are
        // already in the list, so orderEditorIndex is 4, and the creator is kept aside rather than
        // added.
        orderEditorIndex = items.size();
        orderEditorItemCreator = createOrderEditorItem();

        balancesData = createBalancesItem();
        items.add(new AlertItemCreator(context, balancesData, 4));

        alertsData = getAlertsData();
        items.add(newDataItem(alertsData));

        // Same pattern: balances and alerts follow, so alertEditorIndex is 6, counted without the
        // order editor row in place.
        alertEditorIndex = items.size();
        alertEditorItemCreator = createAlertEditorItem();

        UiEvent event = ShowChatRoomsEvent.newInstance(null);
        items.add(newDataItem(new NavigationItemData(ThemeManager.getRes(context, R.attr.sideChatRoomsDrawable),
                getString(R.string.chat_rooms), event)));


        items.add(newDataItem(new NavigationItemData(ThemeManager.getRes(context, R.attr.sideTraderTVDrawable),
                getString(R.string.media), new ShowMediaEvent(true))));

        messagesData = createMessagesData();
        items.add(new AlertItemCreator(context, messagesData, 5));


        // After chat rooms, media and messages, bankingIndex is 9; like the editor indexes, it
        // counts none of the held-back rows.
        bankingIndex = items.size();
        bankingItemCreator = createBankingActivityItem();

        items.add(newDataItem(new NavigationItemData(ThemeManager.getRes(context, R.attr.sideCalendarDrawable),
                getString(R.string.calendar), ShowMonthViewCalendarEvent.INSTANCE)));

        // The divider sits at position 10, ahead of help, settings and logout at 11 to 13, while
        // no held-back row is in the list.
        items.add(createDivider());

        supportMessagesData = new NavigationItemData(ThemeManager.getRes(context, R.attr.sideHelpDrawable),
                getString(R.string.help), ShowHelpMenuEvent.INSTANCE);
        items.add(newDataItem(supportMessagesData));

        items.add(newDataItem(new NavigationItemData(ThemeManager.getRes(context, R.attr.sideSettingsDrawable),
                getString(R.string.settings), ShowTabletSettingsEvent.INSTANCE)));

        items.add(createLogoutItem());

        return items;
    }

    private NavigationItemDataWithMarginCallAlert createBalancesItem() {
        // Balances uses a fixed drawable instead of a theme attribute, and the margin-call item
        // type, which is why it is wrapped in an AlertItemCreator like messages.
        String title = getString(R.string.balances);

        return new NavigationItemDataWithMarginCallAlert(
                context, R.drawable.ic_balances, title, ShowBalancesEvent.INSTANCE);
    }

    @Override
    public int getViewTypeCount() {
        // ListView requires every type returned by getItemViewType to be below this count, so the
        // tablet list allows one type more than the base adapter.
        return super.getViewTypeCount() + 1;
    }
}
