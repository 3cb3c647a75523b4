/*
 * A stateless UI event of type KEEP_MENU_SHOW_ROOT, shared as the single INSTANCE because the
 * constructor is private.
 */
package com.fenvetro.tdmobile.android.ui.events

import com.fenvetro.tdmobile.android.ui.generic.events.UiEvent
import com.fenvetro.tdmobile.android.ui.generic.events.UiEventType

class KeepMenuPageOrRootEvent private constructor() : UiEvent {
    override fun getType(): UiEventType {
        return UiEventType.KEEP_MENU_SHOW_ROOT
    }

    companion object {
        val INSTANCE = KeepMenuPageOrRootEvent()
    }
}
