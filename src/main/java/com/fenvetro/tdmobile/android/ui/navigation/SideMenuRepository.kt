/*
 * Keeps the user's side menu order in settings-sync storage and publishes it, together with the
 * fixed footer, through LiveData. Observers drive syncing: while the LiveData is active, a sync
 * listener is registered, and each of its callbacks reloads. A load restores the stored slots or
 * falls back to the defaults. replaceItems and resetToDefault change only memory until
 * applyChanges writes every index, flushes and reports a changed order.
 */
package com.fenvetro.tdmobile.android.ui.navigation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.fenvetro.tdmobile.android.app.TDApplication
import com.fenvetro.tdmobile.dagger.DI
import com.fenvetro.tdmobile.model.DataStorage
import com.fenvetro.tdmobile.model.settingssync.SettingsSyncListener
import com.fenvetro.tdmobile.model.settingssync.SettingsSyncModel
import com.fenratia.mobile.components.util.isTablet
import com.fenratia.thinkorswim.analytics.clickstream.AnalyticsEvent

import javax.inject.Inject

class SideMenuRepository {

    @Inject
    lateinit var tdApplication: TDApplication

    private val settingsKey = "SIDE_MENU"
    private val storage: DataStorage = DI.appComponent.platformDependentModel
        .settingsSyncFactory
        .storageFactory
        .getStorage(settingsKey)

    var settingsSyncModel: SettingsSyncModel =
        DI.appComponent.platformDependentModel.settingsSyncFactory.model
    private val liveData: SideMenuMutableLiveData
    private val settingsSyncListener: SettingsSyncListener
    private var state: SideMenuState

    /**
     * Holds the order at the start of an edit session, which applyChanges compares against to
     * decide whether to send analytics; it is null outside a session.
     */
    private var originalItems: List<SideMenuItem>? = null

    init {
        // Runs first so that tdApplication is set before isPhoneLayout is ever called.
        DI.appComponent.inject(this)
        liveData = SideMenuMutableLiveData()
        settingsSyncListener = object : SettingsSyncListener {
            override fun settingsSyncError() {
                load()
            }

            override fun settingsUpToDate() {
                load()
                saveOriginalItems()
            }

            override fun settingsDataUpdated() {
                load()
            }
        }
        state = SideMenuState()
    }

    private fun saveOriginalItems() {
        // Keeps only the first snapshot of a session, so later drags are compared against the
        // order before any of them.
        if (originalItems != null) return
        originalItems = state.mutableItems.toList()
    }

    fun applyChanges() {
        val mutableItems = state.mutableItems
        val toMutableList = mutableItems.toMutableList()

        // Hidden entries, such as the watchlist on tablets, are absent from state. Putting them
        // back gives every default item a stored index, which restoreSavedOrder reads.
        if (toMutableList.size < defaultMenuItems.size) {
            // Missing items arrive in ascending default order, so each insert sees the earlier
            // ones already placed.
            missingDefaultItems(toMutableList).forEach { item ->
                val position = item.defaultPosition - 1

                // Example: the watchlist has defaultPosition 2. With 11 visible items it goes back
                // in at index 1, which shifts positions down by one.
                if (position < toMutableList.size) {
                    toMutableList.add(position, item)
                } else {
                    toMutableList.add(item)
                }
            }
        }

        // The stored value is the item's slot in this list, for example the item at index 0 is
        // stored as 0.
        for (i in 0..toMutableList.lastIndex) {
            storage.setInt(toMutableList[i].settingsSyncId, i)
        }
        storage.flush()
        // Reports the reorder only when the order differs from the snapshot taken at the first
        // drag, a reset or settingsUpToDate. The snapshot is then cleared so the next edit session
        // takes a new one.
        if (originalItems != null && originalItems != state.mutableItems) {
            DI.appComponent.clickstreamReporter.track(
                AnalyticsEvent.REORDER_MENU,
                state.mutableItems.map(SideMenuItem::analyticsTitle)
            )
        }
        // Cleared whether or not anything was reported, which ends the edit session.
        originalItems = null
    }

    private fun missingDefaultItems(partialList: List<SideMenuItem>): List<SideMenuItem> {
        val set = partialList.toSet()

        return defaultMenuItems.filter { !set.contains(it) }
    }

    private fun isPhoneLayout(): Boolean = !tdApplication.isTablet()

    // The watchlist item is shown only in the phone layout
    private fun isItemVisible(item: SideMenuItem): Boolean {
        return when {
            item == SideMenuWatchlist && !isPhoneLayout() -> false
            else -> true
        }
    }

    fun applyDefaultItems() {
        setItems(defaultMenuItems)
    }

    /**
     * Loads right away so observers get a state without waiting for a sync callback.
     */
    fun startListening() {
        settingsSyncModel.addListener(settingsSyncListener)
        load()
    }

    fun stopListening() {
        settingsSyncModel.removeListener(settingsSyncListener)
    }

    private fun updateState(mutableItems: List<SideMenuItem>) {
        // Visibility is applied on every update, so stored or default lists may still include
        // hidden items.
        state = SideMenuState(
            mutableItems = mutableItems.filter(::isItemVisible),
            immutableItems = defaultFooterItems
        )
        // postValue hands the value to the main thread, and if several posts happen before it
        // runs, only the last one is delivered.
        liveData.postValue(state)
    }

    private fun restoreSavedOrder(): Boolean {
        // The overview's key serves as the marker that an order was stored; without it the
        // defaults are used.
        if (storage.hasValue(SideMenuAccountOverview.settingsSyncId).not()) {
            return false
        }

        val defaultItems = defaultMenuItems
        val toMutableList = defaultItems.toMutableList()

        // Each item is written at its stored slot, for example Help stored as 0 lands first. Slots
        // that no stored index names keep their default item, and an index outside 0..lastIndex
        // throws.
        for (i in 0..defaultItems.lastIndex) {
            val index = storage.getInt(defaultItems[i].settingsSyncId)
            toMutableList[index] = defaultItems[i]
        }

        setItems(toMutableList)
        return true
    }

    private fun setItems(list: List<SideMenuItem>) {
        updateState(list)
    }

    fun load() {
        if (!restoreSavedOrder()) {
            applyDefaultItems()
        }
    }

    /**
     * Moves one visible item, for example from 0 to 2 turns [A, B, C, D] into [B, C, A, D]; only
     * memory changes until applyChanges.
     */
    fun replaceItems(from: Int, to: Int) {
        saveOriginalItems()
        val mutableItems = state.mutableItems
        val toMutableList = mutableItems.toMutableList()
        val item = toMutableList.removeAt(from)
        toMutableList.add(to, item)
        updateState(toMutableList)
    }

    fun resetToDefault() {
        // The snapshot is taken before the reset, so applyChanges can tell whether the order
        // actually moved.
        saveOriginalItems()
        updateState(defaultMenuItems)
    }

    fun getLiveData(): LiveData<SideMenuState> = liveData

    inner class SideMenuMutableLiveData : MutableLiveData<SideMenuState>() {
        /**
         * Registration follows observers: the first active observer starts syncing, and the last
         * one leaving stops it.
         */
        override fun onActive() {
            startListening()
        }

        override fun onInactive() {
            stopListening()
        }
    }

    companion object {
        /**
         * Sorting makes the list order follow defaultPosition rather than the order written here.
         */
        private val defaultMenuItems = listOf(
            SideMenuAccountOverview,
            SideMenuWatchlist,
            SideMenuPositions,
            SideMenuOrders,
            SideMenuAlerts,
            SideMenuBalances,
            SideMenuBanking,
            SideMenuCalendar,
            SideMenuMedia,
            SideMenuMessages,
            SideMenuChatRooms,
            SideMenuHelp
        ).sortedBy { it.defaultPosition }

        /**
         * Shown after the reorderable items in every state, and never written to storage.
         */
        private val defaultFooterItems = listOf(
            SideMenuReorderMenu,
            SideMenuPerfDiagnostics,
            SideMenuSettings,
            SideMenuLogout
        )
    }
}
