/*
 * Lays out a sortable header inside a Row from the caller's title composable plus an optional sort
 * arrow. When a direction is set, the arrow goes before the text for right-aligned columns and
 * after it for every other alignment. With a null direction only the text is drawn.
 */
package com.fenratia.mobile.compose.ui.components

import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.fenratia.mobile.compose.ui.components.model.table.ColumnAlignment
import com.fenratia.mobile.compose.ui.components.model.table.ColumnModel
import com.fenratia.mobile.compose.ui.components.model.table.TableGridSortDirection

private class SortableHeaderContent(
    private val column: ColumnModel,
    private val direction: TableGridSortDirection?,
) : @Composable RowScope.(@Composable (Modifier) -> Unit) -> Unit {
    @Composable
    override operator fun RowScope.invoke(text: @Composable (Modifier) -> Unit) {
        // Here the arrow is drawn first so it sits to the left of right-aligned text.
        if (column.alignment == ColumnAlignment.Right) {
            direction?.let { direction -> SchwabUITableGrid.sortArrow(direction) }
        }
        // The text gets an IntrinsicSize.Max width and a non-filling weight. allowTextToStretch is
        // true only when no arrow is shown.
        text(
            SchwabUITableGrid.headerModifier(
                modifier = Modifier
                    .width(IntrinsicSize.Max)
                    .weight(1F, fill = false),
                alignment = column.alignment,
                allowTextToStretch = direction == null,
            ),
        )
        // Left and Center alignments place the arrow after the text.
        if (column.alignment != ColumnAlignment.Right) {
            direction?.let { direction ->
                SchwabUITableGrid.sortArrow(direction)
            }
        }
    }
}
