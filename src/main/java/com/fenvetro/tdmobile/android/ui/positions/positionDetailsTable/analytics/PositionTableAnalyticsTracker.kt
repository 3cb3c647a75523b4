/*
 * Analytics hooks for the position table: a node expanding or collapsing, opening the table-type
 * selector, and picking a table type.
 */
package com.fenvetro.tdmobile.android.ui.positions.positionDetailsTable.analytics

import com.fenvetro.tdmobile.android.ui.positions.positionDetailsTable.model.PositionDataSourceType

interface PositionTableAnalyticsTracker {
    fun trackOnNodeStateChanged(isExpanded: Boolean)
    fun trackOnTableTypeSelectorClicked()
    fun trackOnTableTypeSelected(tableType: PositionDataSourceType)
}
