package com.fenratia.mobile.compose.ui.components

import androidx.compose.foundation.layout.heightIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource

import com.fenratia.mobile.compose.R

/**
 * Every row gets the same height bounds; rowIndex is ignored, so the header and body rows share
 * them.
 */
private object RowHeightModifier : @Composable (Int) -> Modifier {
    /**
     * heightIn lets rows grow with content up to the maximum dimension.
     */
    @Composable
    override fun invoke(rowIndex: Int): Modifier = Modifier.heightIn(
        min = dimensionResource(R.dimen.table_grid_min_row_height),
        max = dimensionResource(R.dimen.table_grid_max_row_height),
    )
}
