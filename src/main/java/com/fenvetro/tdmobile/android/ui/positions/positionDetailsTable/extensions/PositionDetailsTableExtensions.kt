/*
 * Extension helpers that turn position table data and the data source type into the values the
 * position details table shows. Instrument and underlying description are read from whichever
 * variant holds them, and the Empty variant gives null for both. Each when has no else branch, so
 * a new subtype or enum constant must be handled here before the code compiles.
 */
package com.fenvetro.tdmobile.android.ui.positions.positionDetailsTable.extensions

import com.fenvetro.tdmobile.android.R
import com.fenvetro.tdmobile.android.ui.generic.ResourceProvider
import com.fenvetro.tdmobile.android.ui.positions.positionDetailsTable.model.PositionDataSourceType
import com.fenvetro.tdmobile.android.ui.positions.positionDetailsTable.model.PositionTableData
import com.fenvetro.tosmobile.api.InstrumentTO

/**
 * Returns [InstrumentTO] for tree item.
 */
fun PositionTableData.getInstrumentTO(): InstrumentTO? = when (this) {
  is PositionTableData.BalanceGroupData -> balanceGroupData.instrument
  is PositionTableData.PositionItemData -> positionItemTO.instrument
  is PositionTableData.Empty -> null
}

/**
 * Returns title for position data header.
 */
fun PositionDataSourceType.getTitle(resourceProvider: ResourceProvider): String = when (this) {
  PositionDataSourceType.POSITION_ITEM -> resourceProvider.getString(R.string.position_columns)
  PositionDataSourceType.OPEN_TRADE_ITEM -> resourceProvider.getString(R.string.trades)
  // Tax lot headers read no string resource and get an empty title.
  PositionDataSourceType.TAX_LOT_ITEM -> ""
}

/**
 * Returns underlying symbol description if symbol has such.
 */
fun PositionTableData.getUnderlyingDescription(): String? = when (this) {
  is PositionTableData.BalanceGroupData -> underlyingSymbolDescription
  is PositionTableData.PositionItemData -> underlyingSymbolDescription
  is PositionTableData.Empty -> null
}
