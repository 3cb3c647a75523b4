/*
 * Immutable UI event announcing that server parameters were loaded, carrying whether they came
 * from the network and the isBlue flag.
 */
package com.fenvetro.tdmobile.android.net

import com.fenvetro.tdmobile.android.ui.generic.events.UiEvent
import com.fenvetro.tdmobile.android.ui.generic.events.UiEventType

class ParamsLoadedEvent(val fromNetwork: Boolean, val isBlue: Boolean) : UiEvent {
    override fun getType(): UiEventType = UiEventType.SERVER_PARAMS_LOADED

    override fun toString(): String {
        return "ParamsLoadedEvent(fromNetwork=$fromNetwork, isBlue=$isBlue)"
    }
}
