package com.fenvetro.tdmobile.helpAssistance.watchlist

import com.fenvetro.tdmobile.helpAssistance.base.BaseHelpAssistanceState
import java.io.Serializable

class WatchlistHelpAssistanceState : BaseHelpAssistanceState<WatchlistHelpAssistanceType>(), Serializable {
    override fun getSelectedType(): WatchlistHelpAssistanceType? {
        // The type is kept by name; a stored name no longer in the enum makes valueOf throw.
        return if (selected != null) WatchlistHelpAssistanceType.valueOf(selected!!) else null
    }

    override fun setSelectedType(type: WatchlistHelpAssistanceType) {
        selected = type.toString()
    }
}
