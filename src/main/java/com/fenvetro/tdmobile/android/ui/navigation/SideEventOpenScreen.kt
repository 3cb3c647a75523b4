/*
 * A side-menu event that carries the UiEvent for the screen to open.
 */
package com.fenvetro.tdmobile.android.ui.navigation

import com.fenvetro.tdmobile.android.ui.generic.events.UiEvent

class SideEventOpenScreen(val uiEvent: UiEvent) : SideEvent()
