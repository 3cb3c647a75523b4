/*
 * Builds the side menu's UI state and turns menu taps into navigation events. Once injection
 * finishes in init, two coroutines watch the selected screen and the menu item list, and both feed
 * rebuildState, which runs each item state through SideMenuItemMapper and publishes the result on
 * uiState. The item-list watcher skips rebuilding while isReorderMenuSelected is true. A tap is
 * passed through resolveEvent to get a UiEvent, and that event, like a switch-account request, is
 * posted on eventLiveData wrapped in Event.
 */
package com.fenvetro.tdmobile.android.ui.navigation

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import com.fenvetro.tdmobile.android.app.TDApplication
import com.fenvetro.tdmobile.android.ui.alerts.ShowAlertsEvent
import com.fenvetro.tdmobile.android.ui.chatrooms.ShowChatRoomsEvent
import com.fenvetro.tdmobile.android.ui.events.LogoutEvent
import com.fenvetro.tdmobile.android.ui.events.OpenSectionEvent
import com.fenvetro.tdmobile.android.ui.events.ShowRootFragmentEvent
import com.fenvetro.tdmobile.android.ui.generic.events.UiEvent
import com.fenvetro.tdmobile.android.ui.generic.mvvm.viewmodel.MvvmViewModel
import com.fenvetro.tdmobile.android.ui.help.ShowHelpMenuEvent
import com.fenvetro.tdmobile.android.ui.learningcenter.ShowMediaEvent
import com.fenvetro.tdmobile.android.ui.messages.ShowMessagesEvent
import com.fenvetro.tdmobile.android.ui.orders.ShowOrdersEvent
import com.fenvetro.tdmobile.android.ui.positions.ShowPositionsEvent
import com.fenvetro.tdmobile.android.ui.positions.balances.ShowBalancesEvent
import com.fenvetro.tdmobile.android.ui.quotes.ShowQuotesEvent
import com.fenvetro.tdmobile.android.ui.settings.ShowSettingsEvent
import com.fenvetro.tdmobile.android.ui.utils.UiUtils
import com.fenvetro.tdmobile.calendar.ShowMonthViewCalendarEvent
import com.fenvetro.tdmobile.dagger.DI
import com.fenvetro.tdmobile.ordereditor.events.ShowEditorEvent
import com.fenvetro.tdmobile.sidemenu.MenuItem
import com.fenvetro.tdmobile.sidemenu.customization.CustomizationSideMenuFragment
import com.fenvetro.tdmobile.ui.EditorActivity
import com.fenvetro.tdmobile.ui.ShowActivityEvent
import com.fenvetro.tdmobile.utils.livedata.Event
import com.fenratia.thinkorswim.performance.ShowDiagnosticsUiEvent
import com.fenratia.thinkorswim.transfers.TransferTypeSelectionFragment
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

internal class SideMenuViewModel(
    application: Application
) : MvvmViewModel(application as TDApplication) {
    @Inject
    lateinit var repository: SideMenuRepository

    @Inject
    lateinit var getSideMenuItemsUseCase: GetSideMenuItemsUseCase

    @Inject
    lateinit var selectedScreenHolder: SideMenuSelectedScreenHolder


    /**
     * The mapper reads this to mark one item as selected. It only changes through selectItem,
     * which rebuilds right after.
     */
    private var selectedItem: SideMenuItem? = null

    private val itemMapper = SideMenuItemMapper()

    /**
     * Never changed in place: rebuildState swaps in a whole new SideMenuUiState.
     */
    private val uiStateFlow = MutableStateFlow(SideMenuUiState())
    val uiState: StateFlow<SideMenuUiState> = uiStateFlow.asStateFlow()

    /**
     * Written with postValue, so the posting methods can be called from any thread, and observers
     * get the value on the main thread.
     */
    private val eventsLiveData = MutableLiveData<Event<SideEvent>>()
    val eventLiveData: LiveData<Event<SideEvent>>
        get() = eventsLiveData

    init {
        // Must run before the launches below, because they read the lateinit fields, and reading
        // one before injection throws.
        DI.appComponent.inject(this)

        viewModelScope.launch {
            // Each emitted screen becomes the selected item and triggers a rebuild.
            selectedScreenHolder.selectedScreen.collect { screen -> selectItem(screen) }
        }
        viewModelScope.launch {
            // The emitted list itself is unused, because rebuildState reads the current value
            // again.
            getSideMenuItemsUseCase.getSideMenuItems()
                .asFlow()
                .collect { itemsState -> if (!isReorderMenuSelected()) rebuildState() }
        }
    }

    fun isReorderMenuSelected(): Boolean {
        // Holds only on tablets while SideMenuReorderMenu is the selected screen.
        return UiUtils.isTablet(getApplication()) && selectedScreenHolder.selectedScreen.value == SideMenuReorderMenu
    }

    private fun rebuildState() {
        // Retries until compareAndSet succeeds. If another caller replaced the state after
        // oldState was read, the state is rebuilt from fresh inputs rather than overwriting the
        // newer one.
        do {
            val oldState = uiStateFlow.value
            // If the list has no value yet, the visible items are empty.
            val visibleItems = getSideMenuItemsUseCase.getSideMenuItems().value
                .orEmpty()
                .map(itemMapper::toMenuItem)
            val immutableItems = getSideMenuItemsUseCase.getImmutableSideMenuItems()
                .map(itemMapper::toMenuItem)
            // Account data is fetched again on every rebuild.
            val newState = SideMenuUiState(visibleItems, immutableItems, GetSideMenuUserAccountUseCase().invoke())
        } while (!uiStateFlow.compareAndSet(oldState, newState))
    }

    fun isTablet(): Boolean {
        return UiUtils.isTablet(tdApplication)
    }

    /**
     * This when is an expression with no else, so it must cover every SideMenuItem, and a new item
     * needs a branch here to compile.
     */
    fun resolveEvent(item: SideMenuItem): UiEvent = when (item) {
        SideMenuAccountOverview -> ShowRootFragmentEvent.INSTANCE
        SideMenuAlerts -> ShowAlertsEvent.getInstance()
        SideMenuBalances -> ShowBalancesEvent.INSTANCE
        SideMenuBanking -> OpenSectionEvent(
            TransferTypeSelectionFragment::class.java
        )

        SideMenuCalendar -> ShowMonthViewCalendarEvent.INSTANCE
        SideMenuChatRooms -> ShowChatRoomsEvent.newInstance(null)
        // The media screen gets the tablet flag so it can adapt its layout.
        SideMenuMedia -> ShowMediaEvent(isTablet())
        SideMenuMessages -> ShowMessagesEvent.instance()
        SideMenuOrders -> ShowOrdersEvent.getInstance()
        SideMenuPositions -> ShowPositionsEvent.getInstance(tdApplication)
        SideMenuWatchlist -> ShowQuotesEvent.INSTANCE
        SideMenuSettings -> ShowSettingsEvent.INSTANCE
        SideMenuPerfDiagnostics -> ShowDiagnosticsUiEvent.INSTANCE
        SideMenuLogout -> LogoutEvent.BUTTON_INSTANCE
        SideMenuHelp -> ShowHelpMenuEvent.INSTANCE
        // The reorder screen opens the customization fragment inside EditorActivity rather than as
        // a menu section.
        SideMenuReorderMenu -> ShowActivityEvent(
            EditorActivity::class.java,
            CustomizationSideMenuFragment::class.java
        )

        SideMenuAlertEditor -> ShowEditorEvent.restoreAlertEditorEvent(tdApplication)
        SideMenuOrderEditor -> ShowEditorEvent.restoreOrderEditorEvent(tdApplication)
    }

    /**
     * The order matters: selectedItem has to be set before rebuilding, or the old item stays
     * marked.
     */
    fun selectItem(sideMenuItem: SideMenuItem) {
        this.selectedItem = sideMenuItem
        rebuildState()
    }

    fun onItemSelected(menuItem: MenuItem) {
        // Only emits an event: the highlight moves when selectedScreenHolder reports the new
        // screen.
        eventsLiveData.postValue(Event<SideEvent>(SideEventOpenScreen(resolveEvent(menuItem.sideMenuItem))))
    }

    fun onSwitchAccountClicked() {
        eventsLiveData.postValue(Event<SideEvent>(SideEventSwitchAccount()))
    }

    inner class SideMenuItemMapper() {
        /**
         * isSelected reads selectedItem at mapping time, so it follows the most recent selectItem
         * call before the rebuild.
         */
        fun toMenuItem(state: GetSideMenuItemsUseCase.SideMenuItemState): MenuItem {
            return MenuItem(
                sideMenuItem = state.sideMenuItem,
                title = state.sideMenuItem.title,
                badge = state.badge,
                isSelected = state.sideMenuItem == selectedItem,
                needToShowWarning = state.showWarningIconRes,
                needToShowAlert = state.showAlertIconRes,
                hasIndent = state.hasIndent,
            )
        }
    }
}
