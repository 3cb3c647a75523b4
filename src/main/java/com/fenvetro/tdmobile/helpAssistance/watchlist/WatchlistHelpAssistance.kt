/*
 * Help assistance for the watchlist screens, kept as one lazily created instance. It may show only
 * when the target fragment is the phone or the tablet watchlist fragment. It starts from a fresh
 * state object, stores under a fixed key, and reports each selected help item as a tap event whose
 * name comes from the type-to-event map.
 */
package com.fenvetro.tdmobile.helpAssistance.watchlist

import com.fenvetro.tdmobile.android.ui.quotes.PhoneWatchlistFragment
import com.fenvetro.tdmobile.dagger.DI
import com.fenvetro.tdmobile.helpAssistance.base.BaseHelpAssistance
import com.fenvetro.tdmobile.helpAssistance.base.HelpAssistanceType
import com.fenvetro.tdmobile.helpAssistance.items.HelpAssistanceItem
import com.fenvetro.tdmobile.quotes.fullscreen.TabletWatchlistFragment
import com.fenratia.thinkorswim.analytics.clickstream.events.AnalyticsTapEvent

class WatchlistHelpAssistance :
    BaseHelpAssistance<WatchlistHelpAssistanceType, WatchlistHelpAssistanceState>() {

    companion object {
        val instance by lazy { InstanceHolder.instance }
    }

    override val helpType: HelpAssistanceType get() {
        return HelpAssistanceType.WATCHLIST
    }

    override fun initState(): WatchlistHelpAssistanceState {
        return WatchlistHelpAssistanceState()
    }

    override fun canShow(): Boolean {
        return (targetFragment is PhoneWatchlistFragment || targetFragment is TabletWatchlistFragment)
    }

    override val storageKey: String
        get() = "WatchlistHelpAssistance"

    override fun selected(item: HelpAssistanceItem<WatchlistHelpAssistanceType>) {
        // A type that is missing from the map looks up as null, and that null goes to the reporter
        // unchanged.
        DI.getAppComponent().getClickstreamReporter().buttonTapped(
            AnalyticsTapEvent.HELP_ITEM,
            helpAssistanceTypeToEvent[item.data.type]
        )
    }

    object InstanceHolder {
        val instance = WatchlistHelpAssistance()
    }
}
