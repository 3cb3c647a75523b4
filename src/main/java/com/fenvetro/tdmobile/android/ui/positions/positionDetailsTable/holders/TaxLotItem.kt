/*
 * Wraps tax lot column data as the item type that TaxLotViewHolder binds.
 */
package com.fenvetro.tdmobile.android.ui.positions.positionDetailsTable.holders

import com.fenvetro.tdmobile.android.ui.positions.positionDetailsTable.columns.model.TaxLotColumnData

data class TaxLotItem(
  val data: TaxLotColumnData,
)
