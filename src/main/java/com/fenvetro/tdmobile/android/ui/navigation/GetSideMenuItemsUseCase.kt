/*
 * Builds the side-menu rows, each with its badge, warning flag, alert flag and indent, and
 * publishes them through a LiveData that is rebuilt whenever a related model changes. Listeners on
 * working orders, alerts, support chats, account values, the message center, the entry editors and
 * the current order model all call refreshSideMenu. refreshSideMenu takes the repository's current
 * value, keeps the visible mutable items and posts the result of buildItemStates. SideMenuMediator
 * attaches those listeners only while it has active observers and detaches them in onInactive, so
 * change events do not trigger rebuilds when the menu is not observed.
 */
package com.fenvetro.tdmobile.android.ui.navigation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.fenvetro.tdmobile.android.app.TDApplication
import com.fenvetro.tdmobile.android.domain.pldayCalculation.GetPLDayPercentUseCase
import com.fenvetro.tdmobile.android.domain.pldayCalculation.formatAsPercent
import com.fenvetro.tdmobile.android.domain.pldayCalculation.model.Sign
import com.fenvetro.tdmobile.android.model.AccountModelHelper
import com.fenvetro.tdmobile.android.model.AccountsModelLiveData
import com.fenvetro.tdmobile.android.ui.orders.generic.CurrentOrderModelHolder
import com.fenvetro.tdmobile.android.ui.support.model.SupportChatListModel
import com.fenvetro.tdmobile.android.ui.utils.UiUtils
import com.fenvetro.tdmobile.messages.SystemMessageManager
import com.fenvetro.tdmobile.messages.releasenotes.ReleaseNotesModel
import com.fenvetro.tdmobile.model.AccountsModel
import com.fenvetro.tdmobile.model.MessageCenterListener
import com.fenvetro.tdmobile.model.ordereditor.ComplexOrderModelListener
import com.fenvetro.tdmobile.model.orderevents.OrderEventModel
import com.fenvetro.tdmobile.model.orderevents.OrderEventModelHolder
import com.fenvetro.tdmobile.model.orderevents.OrderEventModelListener
import com.fenvetro.tdmobile.ordereditor.ComplexOrderModelListenerTemplate
import com.fenvetro.tdmobile.ordereditor.EntryEditorStateListener
import com.fenvetro.tdmobile.orders.OrderEventModelListenerTemplate
import com.fenvetro.tdmobile.sidemenu.Badge
import com.fenvetro.tdmobile.sidemenu.BadgeColor

class GetSideMenuItemsUseCase(
        private val tdApplication: TDApplication,
        private val repository: SideMenuRepository,
        private val releaseNotesModel: ReleaseNotesModel,
        private val getPLDayPercentUseCase: GetPLDayPercentUseCase) {

    /**
     * Shared working-order and active-alert models; their event counts drive the Orders and Alerts
     * badges.
     */
    private val workingOrdersModel: OrderEventModel = OrderEventModelHolder.getInstance().workingOrdersModel
    private val activeAlertsModel: OrderEventModel = OrderEventModelHolder.getInstance().activeAlertsModel

    /**
     * Wraps the accounts singleton so the mediator below can take it as a source and rebuild on
     * account changes.
     */
    private val accountsLiveData = AccountsModelLiveData(AccountsModel.getInstance())

    private val supportChatModel: SupportChatListModel = tdApplication.getSupportChatModel()
    private val messageManager: SystemMessageManager = tdApplication.messageManager

    /**
     * Each listener below does nothing but trigger a full rebuild; they are registered in
     * SideMenuMediator.onActive and removed in onInactive.
     */
    private val workingOrdersListener: OrderEventModelListener = object : OrderEventModelListenerTemplate() {
        override fun onDataChanged(sender: Any) {
            refreshSideMenu()
        }
    }

    private val accountsValuesListener = object : AccountModelHelper.AccountModelHelperListener {
        override fun onChanged() {
            refreshSideMenu()
        }

        override fun onHideData() {
            // nothing
        }

    }

    private val complexOrderListener: ComplexOrderModelListener = object : ComplexOrderModelListenerTemplate() {
        override fun onComplexOrderModelChanged() {
            refreshSideMenu()
        }
    }

    private val activeAlertsListener: OrderEventModelListener = object : OrderEventModelListenerTemplate() {
        override fun onDataChanged(sender: Any) {
            refreshSideMenu()
        }
    }

    private val supportChatsListener = object : SupportChatListModel.SupportChatModelListenerTemplate() {
        override fun onSupportChatListChanged() {
            refreshSideMenu()
        }

    }

    private val entryEditorStateListener = object : EntryEditorStateListener {
        override fun onAlertEditorStateChanged(isActive: Boolean) {
            refreshSideMenu()
        }

        override fun onOrderEditorStateChanged(isActive: Boolean) {
            refreshSideMenu()
        }
    }

    private val messageCenterListener: MessageCenterListener = MessageCenterListener {
        refreshSideMenu()
    }

    /**
     * Changes from the accounts LiveData and the repository LiveData also trigger a rebuild, but a
     * MediatorLiveData only observes its sources while it is active.
     */
    private val liveData = SideMenuMediator().apply {
        addSource(accountsLiveData) {
            refreshSideMenu()
        }
        addSource(repository.getLiveData()) {
            refreshSideMenu()
        }
    }

    private fun isPerformanceDiagnosticsActive() = tdApplication.getConfiguration().isPerformanceDiagnosticsActive

    private fun isAlertEditorActive() = tdApplication.getEntryEditorManager().isAlertEditorActive

    /**
     * The editor row counts as active only when the editor flag is set and the current order model
     * holds at least one order; an open editor with zero orders adds no row.
     */
    private fun isOrderEditorActive() =
            tdApplication.entryEditorManager.isOrderEditorActive && CurrentOrderModelHolder.getCurrentOrderModel().numberOfOrders != 0

    private fun isNotPaperMoneyAccount() = !tdApplication.isPaperMoneyAccount

    /**
     * Only Banking can be hidden, and only for a paper-money account; every other item is always
     * visible.
     */
    private fun isItemVisible(sideMenuItem: SideMenuItem) = when (sideMenuItem) {
        SideMenuBanking -> isNotPaperMoneyAccount()
        else -> true
    }

    fun getSideMenuItems(): LiveData<List<SideMenuItemState>> = liveData

    /**
     * Built synchronously from the immutable items, with no visibility filter; if the repository
     * has no value yet, this returns an empty list.
     */
    fun getImmutableSideMenuItems(): List<SideMenuItemState> =
            buildItemStates(repository.getLiveData().value?.immutableItems ?: emptyList())

    /**
     * Nothing is posted while the repository LiveData has no value. postValue lets listeners call
     * this from any thread, and several quick posts may reach observers only as the last one.
     */
    private fun refreshSideMenu() {
        repository.getLiveData().value?.copy()?.apply {
            liveData.postValue(buildItemStates(mutableItems.filter { isItemVisible(it) }))
        }
    }

    /**
     * Balances and Positions both show the warning when the selected account has any open
     * restriction; all other items never do.
     */
    private fun hasOpenRestrictions(item: SideMenuItem): Boolean {
        return when (item) {
            SideMenuBalances -> AccountsModel.getInstance().openRestrictionsForSelectedAccount.isNotEmpty()
            SideMenuPositions -> AccountsModel.getInstance().openRestrictionsForSelectedAccount.isNotEmpty()
            else -> false
        }
    }

    /**
     * Only the Messages item can be flagged, based on the manager's answer for priority
     * Int.MAX_VALUE.
     */
    private fun hasPriorityMessages(item: SideMenuItem) = when (item) {
        SideMenuMessages -> messageManager.hasMessagesWithPriority(Int.MAX_VALUE)
        else -> false
    }

    /**
     * Count badges return null at zero, so no badge appears instead of a "0". Positions always
     * gets a badge, and items without a case get none.
     */
    private fun badgeFor(item: SideMenuItem, isPositionsColorInverted: Boolean): Badge? {
        return when (item) {
            SideMenuPositions -> {
                positionsBadge(isPositionsColorInverted)
            }
            SideMenuOrders -> {
                if (workingOrdersModel.getEventCount() > 0) {
                    Badge(workingOrdersModel.getEventCount().toString())
                } else {
                    null
                }
            }
            SideMenuMessages -> messagesBadge()
            SideMenuHelp -> {
                if (supportChatModel.unreadMessagesCount > 0) {
                    Badge(supportChatModel.unreadMessagesCount)
                } else {
                    null
                }
            }
            SideMenuAlerts -> {
                if (activeAlertsModel.getEventCount() > 0) {
                    Badge(activeAlertsModel.getEventCount().toString())
                } else {
                    null
                }
            }
            else -> null
        }
    }

    /**
     * Colour inversion is read once per build and shared by every row. Editor rows are inserted
     * right after their parent. For example, [Orders, Alerts] with both editors active gives
     * [Orders, OrderEditor, Alerts, AlertEditor].
     */
    private fun buildItemStates(items: List<SideMenuItem>) = mutableListOf<SideMenuItemState>().apply {
        val isPositionsColorInverted = UiUtils.isColorsInverted(tdApplication)

        items.forEach { sideMenuItem ->
            if (sideMenuItem != SideMenuPerfDiagnostics || (sideMenuItem == SideMenuPerfDiagnostics
                            && isPerformanceDiagnosticsActive())) {
                add(SideMenuItemState(
                        sideMenuItem,
                        badgeFor(sideMenuItem, isPositionsColorInverted),
                        hasOpenRestrictions(sideMenuItem),
                        hasPriorityMessages(sideMenuItem),
                        sideMenuItem.hasIndent
                ))
            }

            if (sideMenuItem == SideMenuOrders && isOrderEditorActive()) {
                add(SideMenuItemState(
                        SideMenuOrderEditor,
                        badgeFor(SideMenuOrderEditor, isPositionsColorInverted),
                        hasOpenRestrictions(SideMenuOrderEditor),
                        hasPriorityMessages(sideMenuItem),
                        SideMenuOrderEditor.hasIndent
                ))
            }

            if (sideMenuItem == SideMenuAlerts && isAlertEditorActive()) {
                add(SideMenuItemState(
                        SideMenuAlertEditor,
                        badgeFor(SideMenuAlertEditor, isPositionsColorInverted),
                        hasOpenRestrictions(SideMenuAlertEditor),
                        hasPriorityMessages(sideMenuItem),
                        SideMenuAlertEditor.hasIndent
                ))
            }
        }
    }

    /**
     * Shows the selected account's day P/L percent. The sign picks the colour: neutral uses the
     * default colour, and the inverted-colours setting swaps the positive and negative colours.
     */
    private fun positionsBadge(isInverted: Boolean): Badge {
        val selectedAccount = AccountsModel
                .getInstance()
                .selectedAccount()

        val plDayPercent = getPLDayPercentUseCase.getPLDayPercentWithSign(selectedAccount)

        val color = when (plDayPercent.sign) {
            Sign.NEUTRAL -> BadgeColor.DEFAULT
            Sign.POSITIVE -> if (isInverted) BadgeColor.PL_NEGATIVE else BadgeColor.PL_POSITIVE
            Sign.NEGATIVE -> if (isInverted) BadgeColor.PL_POSITIVE else BadgeColor.PL_NEGATIVE
        }

        return Badge(
                plDayPercent.formatAsPercent(),
                color
        )
    }

    /**
     * Unread system messages plus one for unread release notes. For example, 3 unread messages
     * with unread notes gives "4", while 0 messages with no unread notes gives no badge.
     */
    private fun messagesBadge() = (messageManager.unreadCount + if (releaseNotesModel.hasUnreadReleaseNotes()) 1 else 0)
            .let {
                if (it > 0) {
                    Badge(it.toString())
                } else {
                    null
                }
            }

    /**
     * showWarningIconRes comes from hasOpenRestrictions and showAlertIconRes from
     * hasPriorityMessages; hasIndent is copied from the item.
     */
    data class SideMenuItemState(
            val sideMenuItem: SideMenuItem,
            val badge: Badge?,
            val showWarningIconRes: Boolean,
            val showAlertIconRes: Boolean,
            val hasIndent: Boolean)

    /**
     * Declared inner so it can reach the outer listeners and models it attaches and detaches.
     */
    inner class SideMenuMediator : MediatorLiveData<List<SideMenuItemState>>() {

        /**
         * Non-null only between onActive and onInactive, while a listener is attached to an order
         * model.
         */
        private var detachOrderModelListener: (() -> Unit)? = null

        override fun onActive() {
            super.onActive()
            workingOrdersModel.addListener(workingOrdersListener)
            activeAlertsModel.addListener(activeAlertsListener)
            supportChatModel.addSupportChatModelListener(supportChatsListener)
            AccountModelHelper.getInstance().addListener(accountsValuesListener)
            messageManager.addListener(messageCenterListener)
            tdApplication.getEntryEditorManager().addListener(entryEditorStateListener)
            // The current order model is looked up on each activation, and the listener is
            // removed from that same model on deactivation.
            val orderModel = CurrentOrderModelHolder.getCurrentOrderModel()
            orderModel.addListener(complexOrderListener)
            detachOrderModelListener = { orderModel.removeListener(complexOrderListener) }
        }

        /**
         * Each registration made in onActive has a matching removal here.
         */
        override fun onInactive() {
            super.onInactive()
            workingOrdersModel.removeListener(workingOrdersListener)
            activeAlertsModel.removeListener(activeAlertsListener)
            supportChatModel.removeSupportChatModelListener(supportChatsListener)
            AccountModelHelper.getInstance().removeListener(accountsValuesListener)
            messageManager.removeListener(messageCenterListener)
            tdApplication.getEntryEditorManager().removeListener(entryEditorStateListener)
            // Cleared after use, so a later deactivation does not try to remove from the old model
            // again.
            detachOrderModelListener?.invoke()
            detachOrderModelListener = null
        }
    }
}
