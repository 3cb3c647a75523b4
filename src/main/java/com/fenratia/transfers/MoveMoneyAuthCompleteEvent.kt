package com.fenratia.transfers

import com.fenvetro.tdmobile.android.ui.generic.events.UiEvent
import com.fenvetro.tdmobile.android.ui.generic.events.UiEventType

/**
 * Event which indicates that the auth callback for Move Money has completed.
 *
 *
 * [authCode] holds the authorization code.
 */
class MoveMoneyAuthCompleteEvent( val authCode: String?) : UiEvent {

    /**
     * Lets listeners pick out this event by type rather than class.
     */
    override fun getType(): UiEventType {
        return UiEventType.MOVE_MONEY_AUTH_COMPLETE
    }
}
