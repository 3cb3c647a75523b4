/*
 * Carries a nullable authorization code in a UI event whose getType always reports
 * MOVE_MONEY_AUTH_COMPLETE.
 */
package com.fenratia.thinkorswim.transfers

import com.fenvetro.tdmobile.android.ui.generic.events.UiEvent
import com.fenvetro.tdmobile.android.ui.generic.events.UiEventType

class MoveMoneyAuthCompleteEvent(val authCode: String?) : UiEvent {
    override fun getType(): UiEventType
        = UiEventType.MOVE_MONEY_AUTH_COMPLETE
}
