/*
 * Maps each TaxLotColumnType to the raw value that tax lot columns sort on and show, split by
 * result kind. Each function handles only its own subset of types and throws for any other type.
 */
package com.fenvetro.tdmobile.android.ui.positions.positionDetailsTable.columns

import com.fenvetro.tdmobile.android.R
import com.fenvetro.tdmobile.android.ui.generic.ResourceProvider
import com.fenvetro.tdmobile.android.ui.positions.positionDetailsTable.columns.model.TaxLotColumnData
import com.fenvetro.tdmobile.android.ui.positions.positionDetailsTable.columns.model.TaxLotColumnType
import com.fenvetro.tosmobile.api.InstrumentTypeEnum
import com.fenvetro.tosmobile.api.taxlots.HoldingPeriodEnum

/**
 * Returns the numeric fields as encoded longs, the form TaxLotDecimalColumn passes to
 * LongDecimalWide and FormatHelper. STRIKE comes from the instrument and the rest come from the
 * tax lot. Asking for a date or text type throws IllegalStateException.
 */
fun TaxLotColumnData.getColumnDecimalValue(columnType: TaxLotColumnType): Long =
    when(columnType) {
        TaxLotColumnType.QTY -> taxLotTO.decimalQuantity
        TaxLotColumnType.COST -> taxLotTO.decimalCost
        TaxLotColumnType.MARK -> taxLotTO.decimalMark
        TaxLotColumnType.MARK_SIGN -> taxLotTO.decimalMarkChange
        TaxLotColumnType.TOTAL_COST -> taxLotTO.decimalTotalCost
        TaxLotColumnType.NET_LIQ -> taxLotTO.decimalNetLiq
        TaxLotColumnType.PL_OPEN -> taxLotTO.decimalPlOpen
        TaxLotColumnType.STRIKE -> instrumentTO.decimalStrike
        else -> throw IllegalStateException()
    }

/**
 * Only OPEN_DATE is supported here. TaxLotDateColumn treats 0 as "no date".
 */
fun TaxLotColumnData.getColumnLongValue(columnType: TaxLotColumnType): Long =
    when(columnType) {
        TaxLotColumnType.OPEN_DATE -> taxLotTO.openDate
        else -> throw IllegalStateException()
    }

/**
 * Gives the display text, using resourceProvider for localized labels. TITLE and EXPIRATION are
 * returned as stored.
 */
fun TaxLotColumnData.getColumnStringValue(columnType: TaxLotColumnType, resourceProvider: ResourceProvider): String =
    when(columnType) {
        TaxLotColumnType.TITLE -> instrumentTO.displaySymbol
        TaxLotColumnType.EXPIRATION -> instrumentTO.expiration
        TaxLotColumnType.WASH_SALE -> if (taxLotTO.isWashSale) {
            resourceProvider.getString(R.string.tax_lot_wash_sale_yes)
        } else {
            resourceProvider.getString(R.string.tax_lot_wash_sale_no)
        }
        // Any holding period other than SHORT or LONG, including null, shows "-".
        TaxLotColumnType.HOLDING -> when(taxLotTO.holdingPeriod) {
            HoldingPeriodEnum.SHORT -> resourceProvider.getString(R.string.tax_lot_holding_short)
            HoldingPeriodEnum.LONG -> resourceProvider.getString(R.string.tax_lot_holding_long)
            else -> "-"
        }
        // Options are labelled by their call or put code. For example, optionType "P" gives the
        // put label, and an unknown code or non-stock, non-option instrument gives "-".
        TaxLotColumnType.TYPE -> when(instrumentTO.instrumentType) {
            InstrumentTypeEnum.STOCK -> resourceProvider.getString(R.string.stock)
            InstrumentTypeEnum.OPTION -> when(instrumentTO.optionType) {
                "C" -> resourceProvider.getString(R.string.option_type_call)
                "P" -> resourceProvider.getString(R.string.option_type_put)
                else -> "-"
            }
            else -> "-"
        }
        else -> throw IllegalStateException()
    }
