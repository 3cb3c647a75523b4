/*
 * Holds color lambdas for table dividers and draws horizontal or vertical dividers from them. Both
 * defaults return the table body row border token for every position. Callers can replace either
 * lambda to vary colors by row or column.
 */
package com.fenratia.mobile.compose.ui.components.model.table

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.fenratia.mobile.compose.ui.components.SchwabUIDivider
import com.fenratia.mobile.compose.ui.foundation.Everest

data class TableDividersModel (
    @get:ReadOnlyComposable
    val verticalColor: @Composable ((rowIndex: Int, colIndex: Int) -> Color) = { _, _ ->
        Everest.component.tokens.tables.colorBorderRowBody
    },
    @get:ReadOnlyComposable
    val horizontalColor: @Composable ((rowIndex: Int) -> Color) = {
        Everest.component.tokens.tables.colorBorderRowBody
    },
) {
    @Composable
    fun Horizontal(index: Int, modifier: Modifier = Modifier) {
        horizontalColor.invoke(index)?.run {
            SchwabUIDivider.Table(color = this, modifier = modifier)
        }
    }

    @Composable
    fun Vertical(rowIndex: Int, columnIndex: Int, modifier: Modifier = Modifier) {
        // The color is looked up by both row and column index, so each vertical separator can be
        // colored on its own.
        verticalColor.invoke(rowIndex, columnIndex)?.run {
            SchwabUIDivider.TableVertical(color = this, modifier = modifier)
        }
    }
}
