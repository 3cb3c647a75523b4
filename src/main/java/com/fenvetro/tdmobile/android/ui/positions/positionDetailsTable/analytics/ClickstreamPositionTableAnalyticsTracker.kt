/*
 * Reports position-table interactions to the clickstream reporter as button-tap events. Each
 * tracker method maps one interaction to a fixed tap event. The expand/collapse handler and the
 * table-choice handler also attach a short string parameter that tells the cases apart.
 */
package com.fenvetro.tdmobile.android.ui.positions.positionDetailsTable.analytics

import com.fenvetro.tdmobile.android.ui.positions.positionDetailsTable.model.PositionDataSourceType
import com.fenratia.thinkorswim.analytics.clickstream.ClickstreamReporter
import com.fenratia.thinkorswim.analytics.clickstream.events.AnalyticsTapEvent

class ClickstreamPositionTableAnalyticsTracker(private val clickstream: ClickstreamReporter) :
    PositionTableAnalyticsTracker {

    override fun trackOnNodeStateChanged(isExpanded: Boolean) {
        // Expanding and collapsing share one trade-cost visibility event and differ only in this
        // "expand" or "collapse" parameter.
        val param = if (isExpanded) "expand" else "collapse"
        clickstream.buttonTapped(
            AnalyticsTapEvent.POSITIONS_DETAILS_CHANGE_TRADE_COST_VISIBILITY,
            param
        )
    }

    override fun trackOnTableTypeSelectorClicked() {
        clickstream.buttonTapped(AnalyticsTapEvent.POSITIONS_DETAILS_SHOW_TRADE_COST_VIEW_OPTIONS)
    }

    override fun trackOnTableTypeSelected(tableType: PositionDataSourceType) {
        val param = when (tableType) {
            PositionDataSourceType.POSITION_ITEM -> "positionsViewSelected"
            PositionDataSourceType.OPEN_TRADE_ITEM -> "tradesViewSelected"
            // Choosing the tax-lot table returns before reporting, so no event is sent for it.
            PositionDataSourceType.TAX_LOT_ITEM -> return
        }

        clickstream.buttonTapped(
            AnalyticsTapEvent.POSITIONS_DETAILS_SELECT_TRADE_COST_VIEW_OPTION,
            param
        )
    }

    companion object

}
