/*
 * Keeps the chosen watchlist help type as its enum name in the inherited selected string, and
 * reading converts it back with valueOf. A null value stays null in both directions.
 */
package com.fenvetro.tdmobile.helpAssistance.watchlist

import com.fenvetro.tdmobile.helpAssistance.base.BaseHelpAssistanceState
import java.io.Serializable

class WatchlistHelpAssistanceState : BaseHelpAssistanceState<WatchlistHelpAssistanceType>(), Serializable {
    override var selectedType: WatchlistHelpAssistanceType?
        get() {
        return if (selected != null) WatchlistHelpAssistanceType.valueOf(selected!!) else null
    }

        set(type) {
        selected = type?.toString()
    }
}
