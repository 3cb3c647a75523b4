/*
 * Groups the 52-week range, the last and position trade prices, an option flag and an enum-keyed
 * decimal map into one value-compared data class.
 */
package com.fenvetro.tdmobile.android.ui.positions.details.widget

import com.fenvetro.mobtr.api.struct.EnumToDecimalMapTO
import com.fenvetro.tosmobile.api.enums.TOSDecimalFieldEnum

data class HighLowCalculationData(
    val weekHigh52: Double,
    val weekLow52: Double,
    val last: Double,
    val positionTradePrice: Double,
    val isOption: Boolean,
    val instrumentValues: EnumToDecimalMapTO<TOSDecimalFieldEnum>
)
