/*
 * Holds the single shared help assistance for the positions screen. The companion's lazy instance
 * returns a private holder object's value, so all callers share one object and its state. Each
 * screen callback sets one state flag and then calls createView animated. A tapped item is
 * reported as a HELP_ITEM tap, named through this package's topic-to-event map.
 */
package com.fenvetro.tdmobile.helpAssistance.positions

import com.fenvetro.tdmobile.dagger.DI
import com.fenvetro.tdmobile.helpAssistance.base.BaseHelpAssistance
import com.fenvetro.tdmobile.helpAssistance.base.HelpAssistanceType
import com.fenvetro.tdmobile.helpAssistance.items.HelpAssistanceItem
import com.fenratia.thinkorswim.analytics.clickstream.events.AnalyticsTapEvent

class PositionsHelpAssistance : BaseHelpAssistance<PositionsHelpAssistanceType, PositionsHelpAssistanceState>() {

    companion object {
        val instance: PositionsHelpAssistance by lazy {
            PositionsInstanceHolder.instance
        }
    }

    override val storageKey: String
        get() = "PositionsHelpAssistance"
    override val helpType: HelpAssistanceType = HelpAssistanceType.POSITIONS

    override fun selected(item: HelpAssistanceItem<PositionsHelpAssistanceType>) {
        DI.appComponent.clickstreamReporter.buttonTapped(
            AnalyticsTapEvent.HELP_ITEM,
            helpAssistanceTypeToEvent[item.data.type],
        )
    }

    override fun canShow(): Boolean {
        // Help is allowed only when position data is available and analyze is closed; for example,
        // opening analyze hides it even with data loaded.
        return !state.analyze && state.positionsDataAvailable
    }

    fun positionsDataAvailable(available: Boolean) {
        state.positionsDataAvailable = available
        createView(animated = true)
    }

    fun analyzeOpen() {
        state.analyze = true
        createView(animated = true)
    }

    fun analyzeClosed() {
        state.analyze = false
        createView(animated = true)
    }

    override fun initState(): PositionsHelpAssistanceState {
        return PositionsHelpAssistanceState()
    }

    private object PositionsInstanceHolder {
        val instance = PositionsHelpAssistance()
    }
}
