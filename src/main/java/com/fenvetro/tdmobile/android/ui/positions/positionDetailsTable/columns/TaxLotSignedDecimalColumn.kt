/*
 * A decimal column that shows one value but takes its sign from another column type, for example
 * showing a mark with the sign of its change.
 */
package com.fenvetro.tdmobile.android.ui.positions.positionDetailsTable.columns

import androidx.annotation.StringRes
import com.fenvetro.mobtr.api.LongDecimalWide
import com.fenvetro.tdmobile.android.ui.positions.positionDetailsTable.columns.model.TaxLotColumnData
import com.fenvetro.tdmobile.android.ui.positions.positionDetailsTable.columns.model.TaxLotColumnType

class TaxLotSignedDecimalColumn(
    @StringRes titleId: Int,
    columnType: TaxLotColumnType,
    private val signColumnType: TaxLotColumnType,
    format: Int,
    isSupportFractional: Boolean = false
) : TaxLotDecimalColumn(titleId, columnType, format, isSupportFractional) {

    /**
     * This ignores the inherited isSigned flag, which stays false, and always derives the sign
     * from signColumnType.
     */
    override fun getSign(data: TaxLotColumnData): Int =
        LongDecimalWide.sign(data.getColumnDecimalValue(signColumnType))
}
