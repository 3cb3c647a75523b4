/*
 * A single stateless UI event whose type always asks to show the switch-account screen.
 */
package com.fenvetro.tdmobile.android.ui.navigation

import com.fenvetro.tdmobile.android.ui.generic.events.UiEvent
import com.fenvetro.tdmobile.android.ui.generic.events.UiEventType

object ShowSwitchAccountScreenEvent : UiEvent {
    override fun getType() = UiEventType.SHOW_SWITCH_ACCOUNT_SCREEN
}
