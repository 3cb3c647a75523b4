/*
 * A dashboard position row that recomputes its day P/L and net liquidation value from its decimal
 * field map on every access instead of storing them, so changes to the map show up at once.
 */
package com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.positions.model.items

import com.fenvetro.mobtr.api.LongDecimalWide
import com.fenvetro.mobtr.api.struct.EnumToDecimalMapTO
import com.fenvetro.tdmobile.model.positions.SymbolPositions
import com.fenvetro.tosmobile.api.enums.TOSDecimalFieldEnum

data class DashboardSeparatedPositionItem(
    override val symbol: String,
    override val symbolPositions: SymbolPositions,
    override val values: EnumToDecimalMapTO<TOSDecimalFieldEnum>,
    override var color: Int? = null,
    override var plPercent: Double? = null
) : DashboardPositionItem() {
    /**
     * Converts the PL_DAY long decimal in the field map to a double through LongDecimalWide.
     */
    override val plDay: Double
        get() {
            return LongDecimalWide.toDouble(values.getLongDecimal(TOSDecimalFieldEnum.PL_DAY))
        }

    /**
     * Converts NET_LIQ the same way as plDay.
     */
    override val netLiq: Double
        get() {
            return LongDecimalWide.toDouble(values.getLongDecimal(TOSDecimalFieldEnum.NET_LIQ))
        }
}
