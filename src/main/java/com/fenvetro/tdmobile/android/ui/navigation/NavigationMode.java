/*
 * Drives the side navigation list. It builds a NavigationAdapter and keeps that adapter's badges
 * and item visibility in step with working orders, alerts, the message center, release notes,
 * support chat and feature flags. It also forwards the event of a clicked item to the UI event
 * bus. The constructor gathers the shared models from TDApplication and OrderEventModelHolder and
 * computes the first visibility state. registerListeners and unregisterListeners belong in pairs,
 * because each subscription made in the first is undone only in the second. Every badge update
 * goes through an adapter setter, so the adapter has to exist before any listener fires.
 */
package com.fenvetro.tdmobile.android.ui.navigation;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;

import com.fenvetro.tdmobile.android.FeatureFlagging;
import com.fenvetro.tdmobile.android.app.TDApplication;
import com.fenvetro.tdmobile.android.ui.generic.events.UiEvent;
import com.fenvetro.tdmobile.android.ui.orders.generic.CurrentOrderModelHolder;
import com.fenvetro.tdmobile.android.ui.support.model.SupportChatListModel;
import com.fenvetro.tdmobile.dagger.DI;
import com.fenvetro.tdmobile.messages.SystemMessageManager;
import com.fenvetro.tdmobile.messages.releasenotes.ReleaseNotesHelper;
import com.fenvetro.tdmobile.model.MessageCenterListener;
import com.fenvetro.tdmobile.model.orderevents.OrderEventModel;
import com.fenvetro.tdmobile.model.orderevents.OrderEventModelHolder;
import com.fenvetro.tdmobile.model.orderevents.OrderEventModelListener;
import com.fenvetro.tdmobile.model.userproperties.DynamicPropertiesModel;
import com.fenvetro.tdmobile.orders.OrderEventModelListenerTemplate;
import com.fenratia.mobile.feature_flagging.VariationListener;

import javax.inject.Inject;

import kotlin.Unit;

public class NavigationMode extends SideNavMode {
    /**
     * actionRunner gates item clicks; the models below come from the application and
     * OrderEventModelHolder, and adapter is built from workingOrders and activeAlerts.
     */
    public final ApprovableActionRunner actionRunner;
    public final SystemMessageManager messageManager;
    public final SupportChatListModel supportChatModel;
    public final OrderEventModel workingOrders;
    public final OrderEventModel activeAlerts;
    public final NavigationAdapter adapter;

    /**
     * These three fields are filled by DI.getAppComponent().inject(this) at the start of the
     * constructor and are null until that call.
     */
    @Inject
    public FeatureFlagging featureFlagging;
    @Inject
    public TDApplication application;
    @Inject
    public ReleaseNotesHelper releaseNotesHelper;


    /**
     * Each holds a real-time flag subscription between registerListeners and unregisterListeners
     * and is null when not subscribed, which removeFeatureFlagListeners checks before removing.
     */
    public VariationListener achListener = null;
    public VariationListener rdcListener = null;

    /**
     * Keeps the orders badge equal to the working-orders event count; the event argument is
     * ignored and the count is read again on each change.
     */
    public final OrderEventModelListener ordersListener = new OrderEventModelListenerTemplate() {
        @Override
        public void onDataChanged(Object eventModel) {
            adapter.setOrdersBadge(workingOrders.getEventCount());
        }
    };
    /**
     * A release-notes change only triggers a full recompute of the messages badge; the counter
     * value is not used for the badge itself.
     */
    public final Observer<Integer> releaseNotesObserver = (releaseNotesCounter) -> updateMessageCount(releaseNotesCounter);

    private void updateMessageCount(Integer releaseNotesCounter) {
        new StringBuilder().append("Updating message count because release notes may have changed: counter=")
                .append(releaseNotesCounter);
        updateMessagesBadge();
    }

    public final OrderEventModelListener alertsListener = new OrderEventModelListenerTemplate() {
        @Override
        public void onDataChanged(Object eventModel) {
            adapter.setAlertsBadge(activeAlerts.getEventCount());
        }
    };

    /**
     * Message-center callbacks ignore the priority flag and rebuild the whole messages badge.
     */
    public final MessageCenterListener messageListener = this::onMessageCenterChanged;

    public final SupportChatListModel.SupportChatModelListenerTemplate supportChatListener =
            new SupportChatListModel.SupportChatModelListenerTemplate() {
        @Override
        public void onSupportChatListChanged() {
            updateSupportMessagesBadge();
        }
    };

    public NavigationMode(@NonNull Context context, @NonNull ApprovableActionRunner actionRunner) {
        super(context);

        // Injection has to come first, because updateItemVisibility at the end of the constructor
        // reads featureFlagging and application.
        DI.getAppComponent().inject(this);

        this.actionRunner = actionRunner;

        TDApplication app = TDApplication.get(context);
        messageManager = app.getMessageManager();
        supportChatModel = app.getSupportChatModel();
        OrderEventModelHolder eventModelHolder = OrderEventModelHolder.getInstance();
        workingOrders = eventModelHolder.getWorkingOrdersModel();
        activeAlerts = eventModelHolder.getActiveAlertsModel();
        // createNavigationAdapter is overridable and reads workingOrders and activeAlerts, so both
        // are assigned before this call; a subclass override runs before the subclass's own fields
        // are initialized.
        adapter = createNavigationAdapter();

        // Sets editor and banking visibility once, so the list is correct before any listener is
        // registered.
        updateItemVisibility();
    }

    @NonNull
    public NavigationAdapter createNavigationAdapter() {
        return new NavigationAdapter(getContext(), workingOrders, activeAlerts);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
        // The click is reported to the clickstream right away, but the item's event is published
        // only inside actionRunner.performIfApproved, so the runner decides whether the navigation
        // happens.
        DI.getAppComponent().getClickstreamReporter().trackNavigation();
        actionRunner.performIfApproved(() -> publishItemEvent(parent, position));
    }

    private void publishItemEvent(@NonNull AdapterView<?> parent, int position) {
        // Assumes the adapter returns a NavigationItemData at every clickable position; any other
        // item type throws ClassCastException here.
        NavigationItemData item = (NavigationItemData) parent.getItemAtPosition(position);
        UiEvent event = item.getEvent();
        getUiEventBus().publishEvent(event);
    }

    @Override
    public void onLogin() {
        // Refreshes visibility for the new session and then pushes an account change to the
        // adapter; both steps are skipped while adapter is null.
        if (adapter != null) {
            updateItemVisibility();
            onAccountChanged();
        }
    }

    public final void createFeatureFlagListeners() {
        // Each call creates new subscriptions for AchOn and RdcOn; both callbacks ignore the value
        // and rebuild visibility from featureFlagging.checkAny.
        achListener = featureFlagging.createRealTimeListener(FeatureFlagging.Flags.AchOn, (variation) -> onAchFlagChanged(variation));
        rdcListener = featureFlagging.createRealTimeListener(FeatureFlagging.Flags.RdcOn, (variation) -> onRdcFlagChanged(variation));
    }

    /**
     * Returns Kotlin's Unit as the flag callback's result; flagValue is unused because visibility
     * is recomputed from the current flags.
     */
    public final Unit onAchFlagChanged(String flagValue) {
        updateItemVisibility();
        return Unit.INSTANCE;
    }

    public final Unit onRdcFlagChanged(String flagValue) {
        updateItemVisibility();
        return Unit.INSTANCE;
    }

    public final void removeFeatureFlagListeners() {
        // The null checks make repeat calls harmless, and clearing the fields lets
        // createFeatureFlagListeners subscribe again later.
        if (achListener != null) {
            featureFlagging.removeRealTimeListener(achListener);
            achListener = null;
        }
        if (rdcListener != null) {
            featureFlagging.removeRealTimeListener(rdcListener);
            rdcListener = null;
        }
    }

    @Override
    public void registerListeners() {
        super.registerListeners();
        addMessageListener();
        addSupportChatListener();
        // Flag subscriptions and the visibility refresh happen only once an adapter exists, since
        // updateItemVisibility writes to it.
        if (adapter != null) {
            createFeatureFlagListeners();
            updateItemVisibility();
        }
        workingOrders.addListener(ordersListener);
        activeAlerts.addListener(alertsListener);

        // An observeForever registration is not bound to any lifecycle, so it stays active until
        // removeObserver runs in unregisterListeners.
        releaseNotesHelper.getChangesObserver().observeForever(releaseNotesObserver);
    }


    @Override
    public void unregisterListeners() {
        super.unregisterListeners();
        messageManager.removeListener(messageListener);
        supportChatModel.removeSupportChatModelListener(supportChatListener);
        workingOrders.removeListener(ordersListener);
        activeAlerts.removeListener(alertsListener);

        releaseNotesHelper.getChangesObserver().removeObserver(releaseNotesObserver);

        removeFeatureFlagListeners();
    }

    public final void addMessageListener() {
        messageManager.addListener(messageListener);
        updateMessagesBadge();
    }

    /**
     * Helper method to update unread messages icon
     */
    public final void updateMessagesBadge() {
        // The badge is the unread message count plus one when any release notes are unread: 3
        // unread messages plus unread notes give 4, and no messages with no unread notes give 0.
        int unreadCount = messageManager.getUnreadCount();
        if (releaseNotesHelper.hasUnreadReleaseNotes()) {
            unreadCount++;
        }
        adapter.setMessagesBadge(unreadCount);
        // Icon visibility follows the message manager's check at priority Integer.MAX_VALUE; this
        // method always passes false as the second argument.
        adapter.setMessagesIconsVisibility(messageManager.hasMessagesWithPriority(Integer.MAX_VALUE), false);
    }

    public final void updateItemVisibility(){

        // The order editor row shows only while the order editor is active and the current order
        // model has a non-zero order count, so an active editor with zero orders stays hidden.
        boolean entryEditorVisible = getApplication().getEntryEditorManager().isOrderEditorActive() && CurrentOrderModelHolder.getCurrentOrderModel().getNumberOfOrders() != 0;
        boolean alertEditorVisible = getApplication().getEntryEditorManager().isAlertEditorActive();
        adapter.setEntryEditorsItemsVisible(entryEditorVisible, alertEditorVisible);

        // Banking stays hidden for paper-money accounts whatever the flags say. Otherwise, with
        // shared login enabled, it shows if either AchOn or RdcOn is on; without shared login it
        // follows the dynamic properties banking permission.
        boolean isBankingVisible = false;
        if (!application.isPaperMoneyAccount()) {
            if (TDApplication.isSharedLoginEnabled()) {
                isBankingVisible = featureFlagging.checkAny(FeatureFlagging.Flags.AchOn, FeatureFlagging.Flags.RdcOn);
            } else {
                isBankingVisible = DynamicPropertiesModel.getInstance().isBankingAllowed();
            }
        }
        adapter.setBankingItemVisible(isBankingVisible);
    }

    public final void addSupportChatListener() {
        supportChatModel.addSupportChatModelListener(supportChatListener);
        // If the support chat model is not yet up to date, the badge waits for the next
        // onSupportChatListChanged callback instead of showing an out-of-date count.
        if (supportChatModel.isUpToDate()) {
            updateSupportMessagesBadge();
        }
    }

    @Override
    public void setCurrent() {
        super.setCurrent();
        // The adapter is attached after super.setCurrent, and both need mList to have been set
        // earlier by setViews.
        mList.setAdapter(adapter);
    }

    /**
     * Call back from a message manager.
     */
    private void onMessageCenterChanged(boolean priorityPresent) {
        updateMessagesBadge();
    }

    @Override
    public void onAccountChanged() {
        adapter.notifyAccountChanged();
    }

    @Override
    public void onAccountValuesChanged() {
        adapter.notifyAccountValuesChanged();
    }

    public final void updateSupportMessagesBadge() {
        adapter.setSupportMessagesBadge(supportChatModel.getUnreadMessagesCount());
    }

}
