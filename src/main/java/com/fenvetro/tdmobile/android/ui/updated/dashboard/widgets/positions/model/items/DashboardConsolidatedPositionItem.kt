/*
 * A dashboard position row whose day P/L and net liquidation value are held as mutable stored
 * values, not read from the field map, plus a count of merged positions.
 */
package com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.positions.model.items

import com.fenvetro.mobtr.api.struct.EnumToDecimalMapTO
import com.fenvetro.tdmobile.model.positions.SymbolPositions
import com.fenvetro.tosmobile.api.enums.TOSDecimalFieldEnum

data class DashboardConsolidatedPositionItem(
    override val symbol: String,
    override val symbolPositions: SymbolPositions,
    override val values: EnumToDecimalMapTO<TOSDecimalFieldEnum>,
    override var color: Int? = null,
    override var plPercent: Double? = null,
    override var plDay: Double,
    override var netLiq: Double
) : DashboardPositionItem() {

    /**
     * Starts at 1, and nothing in this class changes it, so code that merges positions into this
     * item must raise it.
     */
    var positionsCount: Int = 1
}
