/*
 * Tracks which side menu entry is selected as a StateFlow that starts at the account overview;
 * while tracking is locked, any opened screen is recorded as the reorder menu entry instead.
 */
package com.fenvetro.tdmobile.android.ui.navigation

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class SideMenuSelectedScreenHolder {

    private val selectedScreenFlow = MutableStateFlow<SideMenuItem>(SideMenuAccountOverview)
    val selectedScreen: StateFlow<SideMenuItem>
        get() = selectedScreenFlow

    private var isScreenTrackingLocked = false

    fun lockOpenedScreenTracking() {
        isScreenTrackingLocked = true
    }

    fun unlockOpenedScreenTracking() {
        isScreenTrackingLocked = false
    }

    fun onScreenOpened(item: SideMenuItem) {
        if (isScreenTrackingLocked) {
            // tryEmit on a MutableStateFlow never fails, and an equal value emits nothing.
            selectedScreenFlow.tryEmit(SideMenuReorderMenu)
        } else {
            selectedScreenFlow.tryEmit(item)
        }
    }
}
