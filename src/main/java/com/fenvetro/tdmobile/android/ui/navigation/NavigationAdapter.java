/*
 * Builds the side navigation menu and serves it to a ListView. The constructor calls
 * populateItems, which lays out every row creator in display order. It keeps the data objects that
 * change later (badges, account title, position values, alert icons) in fields. It also creates
 * the order editor, alert editor and banking rows without adding them, and records the positions
 * where they belong. Callers show or hide those rows and push badge or icon updates through the
 * public setters. All but notifyAccountChanged end in notifyDataSetChanged, so getView rebinds
 * each visible row from its NavigationItemData.
 */
package com.fenvetro.tdmobile.android.ui.navigation;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;

import androidx.annotation.NonNull;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.app.TDApplication;
import com.fenvetro.tdmobile.android.ui.alerts.ShowAlertsEvent;
import com.fenvetro.tdmobile.android.ui.chatrooms.ShowChatRoomsEvent;
import com.fenvetro.tdmobile.android.ui.events.LogoutEvent;
import com.fenvetro.tdmobile.android.ui.events.OpenSectionEvent;
import com.fenvetro.tdmobile.android.ui.events.ShowRootFragmentEvent;
import com.fenvetro.tdmobile.android.ui.generic.ViewHolder;
import com.fenvetro.tdmobile.android.ui.help.ShowHelpMenuEvent;
import com.fenvetro.tdmobile.android.ui.learningcenter.ShowMediaEvent;
import com.fenvetro.tdmobile.android.ui.messages.ShowMessagesEvent;
import com.fenvetro.tdmobile.android.ui.orders.ShowOrdersEvent;
import com.fenvetro.tdmobile.android.ui.positions.ShowPositionsEvent;
import com.fenvetro.tdmobile.android.ui.positions.balances.ShowBalancesEvent;
import com.fenvetro.tdmobile.android.ui.quotes.ShowQuotesEvent;
import com.fenvetro.tdmobile.android.ui.settings.ShowSettingsEvent;
import com.fenvetro.tdmobile.android.ui.theme.ThemeManager;
import com.fenvetro.tdmobile.banking.BankingActivity;
import com.fenvetro.tdmobile.banking.fragment.BankingFragment;
import com.fenvetro.tdmobile.banking.fragment.TransferTypeSelectionFragment;
import com.fenvetro.tdmobile.calendar.ShowMonthViewCalendarEvent;
import com.fenvetro.tdmobile.model.AccountsHelper;
import com.fenvetro.tdmobile.model.orderevents.OrderEventModel;
import com.fenvetro.tdmobile.ordereditor.events.ShowEditorEvent;
import com.fenvetro.tdmobile.ui.ShowActivityEvent;

import java.util.ArrayList;
import java.util.List;

import unnamed.AlertItemCreator;
import unnamed.PositionItemCreator;
import unnamed.NavigationItem;
import unnamed.DividerItemCreator;

public class NavigationAdapter extends BaseAdapter {

    /**
     * View type ids for ListView recycling. Every item type must lie in 0..TYPES_COUNT-1 so a
     * recycled view only returns to a row of its own type. isEnabled disables HEADER_TYPE rows,
     * and createDivider passes 0, the HEADER_TYPE value.
     */
    public final static int HEADER_TYPE = 0;
    public final static int DEFAULT_TYPE = 1;
    public final static int POSITION_TYPE = 2;
    public final static int ACCOUNT_TYPE = 3;
    public final static int BALANCES_TYPE = 4;
    public final static int MESSAGES_TYPE = 5;
    public final static int TYPES_COUNT = 6;

    public final Context context;
    /**
     * Display-ordered row creators. Optional rows are inserted into and removed from this list, so
     * positions after them shift.
     */
    public final List<NavigationItem> items;
    public final OrderEventModel ordersEventModel;
    public final OrderEventModel alertsEventModel;
    public final LayoutInflater inflater;
    
    /**
     * Built once in populateItems and kept so the same instances can be located by contains and
     * remove when toggled.
     */
    public NavigationItem orderEditorItemCreator;
    public NavigationItem alertEditorItemCreator;
    public NavigationItem bankingItemCreator;
    
    /**
     * Each is menuItems.size() at the point the row belongs, taken while none of the three
     * optional rows is in the list. With the default menu orderEditorIndex is 7, and
     * alertEditorIndex and bankingIndex are both 9.
     */
    public int orderEditorIndex;
    public int alertEditorIndex;
    public int bankingIndex;

    /**
     * Data objects held so later badge, icon and title updates mutate the same instances the rows
     * bind.
     */
    public NavigationItemDataWithAlert messagesData;

    public NavigationItemData alertsData;

    public NavigationItemData ordersData;

    public NavigationItemData supportMessagesData;

    public NavigationPositionItemData positionData;

    public NavigationItemDataWithMarginCallAlert balancesData;

    public NavigationItemData logoutItem;
    public NavigationItemData accountData;

    public NavigationAdapter(
            @NonNull Context context,
            @NonNull OrderEventModel ordersEventModel,
            @NonNull OrderEventModel alertsEventModel) {
        this.context = context;
        this.ordersEventModel = ordersEventModel;
        this.alertsEventModel = alertsEventModel;
        // populateItems reads context and both event models, so they are assigned before this
        // call.
        items = populateItems();
        inflater = LayoutInflater.from(context);
    }

    /**
     * Builds a fresh object whose badge is seeded from the model's current event count.
     * populateItems keeps it in ordersData for later setOrdersBadge calls.
     */
    public NavigationItemData getOrderData() {
        return new NavigationItemData(
                ThemeManager.getRes(context, R.attr.sideOrdersDrawable),
                getString(R.string.orders),
                ShowOrdersEvent.getInstance(),
                ordersEventModel.getEventCount());
    }

    public NavigationItemData getAlertsData() {
        return new NavigationItemData(
                ThemeManager.getRes(context, R.attr.sideAlertsDrawable),
                getString(R.string.alerts),
                ShowAlertsEvent.getInstance(),
                alertsEventModel.getEventCount());
    }

    public NavigationItem createBankingActivityItem() {
        boolean sharedLoginEnabled = TDApplication.isSharedLoginEnabled();
        return newDataItem(
                new NavigationItemData(
                        ThemeManager.getRes(context, R.attr.sideBankingDrawable),
                        getString(R.string.transfers),
                        sharedLoginEnabled
                                ? new OpenSectionEvent(TransferTypeSelectionFragment.class)
                                : new ShowActivityEvent(BankingActivity.class)));
    }

    /**
     * Opens BankingFragment. populateItems uses this when shared login is disabled, and
     * createCheckDepositItem otherwise. The two differ only in the section opened.
     */
    public NavigationItem createBankingItem() {
        return newDataItem(
                new NavigationItemData(
                        ThemeManager.getRes(context, R.attr.sideBankingDrawable),
                        getString(R.string.transfers),
                        new OpenSectionEvent(BankingFragment.class)));
    }

    public NavigationItem createCheckDepositItem() {
        return newDataItem(new NavigationItemData(
                ThemeManager.getRes(context, R.attr.sideBankingDrawable),
                getString(R.string.transfers),
                new OpenSectionEvent(TransferTypeSelectionFragment.class)));
    }

    /**
     * The click event is restored from context when the row is created, not when it is clicked.
     */
    public NavigationItem createOrderEditorItem() {
        return newDataItem(
                new NavigationItemData(
                        ThemeManager.getRes(context, R.attr.sideOrderEditorDrawable),
                        getString(R.string.order_editor),
                        ShowEditorEvent.restoreOrderEditorEvent(context)));
    }

    public NavigationItem createAlertEditorItem() {
        return newDataItem(
                new NavigationItemData(
                        ThemeManager.getRes(context, R.attr.sideOrderEditorDrawable),
                        getString(R.string.alert_editor),
                        ShowEditorEvent.restoreAlertEditorEvent(context)));
    }

    /**
     * Divider rows carry empty data: icon 0, null title and event, and badge 0.
     */
    public NavigationItem createDivider() {
        return new DividerItemCreator(context, new NavigationItemData(), 0);
    }

    public String getString(int stringId) {
        return context.getString(stringId);
    }

    /**
     * All plain rows share DEFAULT_TYPE, so their recycled views are interchangeable.
     */
    public NavigationItem newDataItem(NavigationItemData dataItem) {
        return new BasicNavigationItemCreator(context, dataItem, DEFAULT_TYPE);
    }

    /**
     * Stores the data in the logoutItem field as well as returning the wrapped row. The title is
     * filled in after construction, and the subtitle style is a theme attribute.
     */
    public NavigationItem createLogoutItem() {
        logoutItem = new NavigationItemData(
                ThemeManager.getRes(context, R.attr.sideLogoutDrawable),
                "",
                LogoutEvent.BUTTON_INSTANCE);
        logoutItem.setSubTitleStyle(R.attr.secondaryTextColorNoState);
        logoutItem.setTitle(getString(R.string.logout));
        return newDataItem(logoutItem);
    }

    /**
     * Unlike the other rows, the main icon is a fixed drawable rather than a theme attribute. The
     * alert icon comes from the subclass constructor.
     */
    public final NavigationItemDataWithMarginCallAlert createBalancesData() {
        return new NavigationItemDataWithMarginCallAlert(
                context,
                R.drawable.ic_balances,
                getString(R.string.balances),
                ShowBalancesEvent.INSTANCE);
    }

    /**
     * The alert icon is a fixed drawable and the additional icon is resolved from the theme. Both
     * start hidden until setMessagesIconsVisibility.
     */
    public NavigationItemDataWithAlert createMessagesData() {
        return new NavigationItemDataWithAlert(
                ThemeManager.getRes(context, R.attr.sideMessagesDrawable),
                getString(R.string.messages),
                ShowMessagesEvent.instance(),
                R.drawable.alert_r,
                ThemeManager.getRes(context, R.attr.margin_call_alert));
    }

    /**
     * Mutates the shared data object in place, then notifies so visible rows rebind. A count of 0
     * hides the badge in the holder.
     */
    public final void applyBadge(NavigationItemData itemData, int eventCount) {
        itemData.setBadgeValue(eventCount);
        notifyDataSetChanged();
    }

    /**
     * bankingIndex assumes both editor items are absent; it is shifted by one for each editor item
     * that is shown.
     */
    public void setBankingItemVisible(boolean visible) {
        // Example: both editors shown gives 9+2=11, placing banking after the order editor at 7
        // and the alert editor at 10.
        int bankingIndexToAdd = bankingIndex;
        if (items.contains(orderEditorItemCreator)) {
            bankingIndexToAdd++;
        }
        if (items.contains(alertEditorItemCreator)) {
            bankingIndexToAdd++;
        }
        setItemPresent(visible, bankingItemCreator, bankingIndexToAdd);
    }

    /**
     * If both items are visible, the Order Editor item comes before the Alert Editor item,
     * so the Alert Editor index is shifted by one.
     */
    public void setEntryEditorsItemsVisible(boolean ordersEditorVisible,
                                            boolean alertEditorVisible) {
        setItemPresent(
                ordersEditorVisible,
                orderEditorItemCreator,
                orderEditorIndex);

        // Uses the requested flag, which matches the list after the first call. Alert editor alone
        // goes to 9. With the order editor at 7 it goes to 10. If banking is already at 9, the
        // alert editor is inserted before it either way.
        int alertEditorIndexToAdd = alertEditorIndex;
        if (ordersEditorVisible) {
            alertEditorIndexToAdd++;
        }
        setItemPresent(
                alertEditorVisible,
                alertEditorItemCreator,
                alertEditorIndexToAdd);
    }

    /**
     * Adding is skipped when the item is already present, so repeated calls never duplicate it.
     * Removing an absent item does nothing. index must be within 0..size or ArrayList.add throws
     * IndexOutOfBoundsException. Listeners are notified in every case.
     */
    public final void setItemPresent(boolean present, NavigationItem item,
            int index) {
        if (present) {
            if (!items.contains(item)) {
                items.add(index, item);
            }
        } else {
            items.remove(item);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getViewTypeCount() {
        return TYPES_COUNT;
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).getType();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    /**
     * Returns the row's data, not its creator, which is what getView binds.
     */
    @Override
    public NavigationItemData getItem(int position) {
        return items.get(position).getData();
    }

    /**
     * Ids are positions, so they change whenever an optional row is inserted or removed.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public boolean areAllItemsEnabled() {
        // Returns false because rows of HEADER_TYPE are disabled by isEnabled.
        return false;
    }

    @Override
    public boolean isEnabled(int position) {
        return getItemViewType(position) != HEADER_TYPE;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A new view gets its holder from the row's creator, stored in the view tag. A recycled
        // view reuses the tagged holder. This depends on ListView only passing a convertView of
        // the same view type. The row is rebound on every call.
        if (convertView == null) {
            convertView = createItemView(position, parent);
            holder = items.get(position).newItemHolder(position, convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.setData(getItem(position));
        return convertView;
    }

    /**
     * Layout id and height come from the row creator. The height is applied through
     * AbsListView.LayoutParams, and inflating with attachToRoot false lets ListView add the view
     * itself.
     */
    public final View createItemView(int position, ViewGroup parent) {
        NavigationItem item = items.get(position);
        int layoutId = item.getItemLayoutId(position, parent);
        int height = item.getItemHeight();
        AbsListView.LayoutParams params = new AbsListView.LayoutParams(
                AbsListView.LayoutParams.MATCH_PARENT, height);
        View convertView;
        convertView = inflater.inflate(layoutId, parent, false);
        convertView.setLayoutParams(params);
        return convertView;
    }

    public List<NavigationItem> populateItems() {
        List<NavigationItem> menuItems = new ArrayList<>();
        menuItems.add(createDivider());

        // The account row starts with an empty title, which notifyAccountChanged fills with the
        // current account name.
        accountData = new NavigationItemData(
                ThemeManager.getRes(context, R.attr.sideAccountsDrawable),
                "",
                SwitchSideMenuEvent.INSTANCE);
        accountData.setSubTitle(getString(R.string.switch_account));
        AccountItemCreator accountItem = new AccountItemCreator(context, accountData, ACCOUNT_TYPE, R.attr.switchAccountTextColor);
        menuItems.add(accountItem);

        menuItems.add(createDivider());

        NavigationItemData item = new NavigationItemData(
                ThemeManager.getRes(context, R.attr.sideDashboardDrawable),
                getString(R.string.account_overview),
                ShowRootFragmentEvent.INSTANCE);
        menuItems.add(newDataItem(item));

        NavigationItemData quotes = new NavigationItemData(
                ThemeManager.getRes(context, R.attr.sideQuotesDrawable),
                getString(R.string.watchlist), ShowQuotesEvent.INSTANCE);
        menuItems.add(newDataItem(quotes));

        positionData = new NavigationPositionItemData(context,
                                                      ThemeManager.getRes(context, R.attr.sidePositionsDrawable),
                                                      getString(R.string.positions),
                                                      ShowPositionsEvent.getInstance(context));

        NavigationItem positions = new PositionItemCreator(context, positionData, POSITION_TYPE);
        menuItems.add(positions);

        ordersData = getOrderData();
        menuItems.add(newDataItem(ordersData));

        orderEditorItemCreator = createOrderEditorItem();
        // Read before anything else is added, so the order editor lands right after the orders
        // row.
        orderEditorIndex = menuItems.size();

        balancesData = createBalancesData();
        NavigationItem balances = new AlertItemCreator(context, balancesData, BALANCES_TYPE);
        menuItems.add(balances);

        alertsData = getAlertsData();
        menuItems.add(newDataItem(alertsData));

        alertEditorItemCreator = createAlertEditorItem();
        // Taken after balances and alerts are added, so the alert editor goes after the alerts
        // row.
        alertEditorIndex = menuItems.size();

        if (TDApplication.isSharedLoginEnabled()) {
            bankingItemCreator = createCheckDepositItem();
        } else {
            bankingItemCreator = createBankingItem();
        }

        // Same value as alertEditorIndex. setBankingItemVisible adds one per shown editor, so
        // banking lands after both.
        bankingIndex = menuItems.size();


        NavigationItemData chatRooms = new NavigationItemData(
                ThemeManager.getRes(context, R.attr.sideChatRoomsDrawable),
                getString(R.string.chat_rooms),
                ShowChatRoomsEvent.newInstance(null)
        );
        NavigationItem chatRoomsItem = newDataItem(chatRooms);
        menuItems.add(chatRoomsItem);

        NavigationItemData traderTV = new NavigationItemData(
                ThemeManager.getRes(context, R.attr.sideTraderTVDrawable),
                getString(R.string.media),
                new ShowMediaEvent(false)
        );
        NavigationItem newTraderTV = newDataItem(traderTV);
        menuItems.add(newTraderTV);


        messagesData = createMessagesData();
        NavigationItem messageItem = new AlertItemCreator(context, messagesData, MESSAGES_TYPE);
        menuItems.add(messageItem);

        NavigationItemData calendar = new NavigationItemData(
                ThemeManager.getRes(context, R.attr.sideCalendarDrawable),
                getString(R.string.calendar),
                ShowMonthViewCalendarEvent.INSTANCE
        );
        menuItems.add(newDataItem(calendar));

        menuItems.add(createDivider());

        supportMessagesData = new NavigationItemData(
                ThemeManager.getRes(context, R.attr.sideHelpDrawable),
                getString(R.string.help),
                ShowHelpMenuEvent.INSTANCE);
        menuItems.add(newDataItem(supportMessagesData));

        NavigationItemData settings = new NavigationItemData(
                ThemeManager.getRes(context, R.attr.sideSettingsDrawable),
                getString(R.string.settings),
                ShowSettingsEvent.INSTANCE);
        NavigationItem settingsItem = newDataItem(settings);
        menuItems.add(settingsItem);


        // This local holds the row creator, while the logoutItem field set inside createLogoutItem
        // holds its data.
        NavigationItem logoutItem = createLogoutItem();
        menuItems.add(logoutItem);

        return menuItems;
    }


    public void setOrdersBadge(int badge) {
        applyBadge(ordersData, badge);
    }

    public void setSupportMessagesBadge(int badge) {
        applyBadge(supportMessagesData, badge);
    }

    public void setMessagesBadge(int badge) {
        applyBadge(messagesData, badge);
    }

    public void setAlertsBadge(int badge) {
        applyBadge(alertsData, badge);
    }

    /**
     * tapToDeposit drives the alert icon and margin drives the additional icon on the messages
     * row.
     */
    public void setMessagesIconsVisibility(boolean tapToDeposit, boolean margin) {
        messagesData.setAlertIconVisible(tapToDeposit);
        messagesData.setAdditionalIconVisible(margin);
        notifyDataSetChanged();
    }

    /**
     * Positions recompute their values, and balances ask the restrictions controller, which
     * toggles the alert flag through its callback. A single notify then redraws both.
     */
    public void notifyAccountValuesChanged() {
        positionData.updatePositionValues();
        balancesData.updateAlertIconVisibility();
        notifyDataSetChanged();
    }

    /**
     * Does not notify. The new title appears the next time the row is rebound.
     */
    public void notifyAccountChanged() {
        accountData.setTitle(AccountsHelper.getCurrentAccountDisplayName());
    }

}
