package com.fenratia.mobile.compose.ui.components

import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.indication
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import com.fenratia.mobile.compose.ui.components.interaction.CombinedInteractionSource
import com.fenratia.mobile.compose.ui.components.model.menu.ContextMenuActionModel
import com.fenratia.mobile.compose.ui.components.model.table.TableDividersModel
import com.fenratia.mobile.compose.ui.foundation.Everest

object SchwabUITable {

    private const val ROW_CONTENT_TYPE = "com.fenratia.mobile.compose.ui.components.SchwabUITable.ROW_CONTENT_TYPE"

    /**
     * @param columnCount Describes the number of columns in the table.
     * @param rowCount Describes the total number of rows in the table.
     * @param horizontalScrollState Represents scroll state. Set to null to avoid horizontal scrolling.
     * @param dividersModel Data model which describes the table dividers.
     * @param cellModifier Modifier specific for a table cell.
     * @param cellActionModel Model which represents action information of a table cell.
     * @param showStickyColumn Keeps the first column of [SchwabUITable] fixed while the other columns scroll. Set to false to scroll all columns.
     * @param showStickyRow Shows the first row of [SchwabUITable] as a sticky header. Set to false to scroll all rows.
     * @param cellContent Represents content of Table Cell. Column index and row index of cell should be specified for proper content display.
     */
    fun LazyListScope.LazyListScopeTable(
        columnCount: Int,
        rowCount: Int,
        rowKey: (index: Int) -> Any,
        horizontalScrollState: ScrollState?,
        rowModifier: @Composable (Int) -> Modifier = { Modifier },
        columnModifier: @Composable (Int) -> Modifier = { Modifier },
        cellModifier: @Composable (Pair<Int, Int>) -> Modifier = { Modifier },
        rowActionModel: (Int) -> ContextMenuActionModel? = { null },
        cellActionModel: (column: Int, row: Int) -> ContextMenuActionModel? = { _, _ -> null },
        showStickyColumn: Boolean = true,
        showStickyRow: Boolean = false,
        dividersModel: TableDividersModel = TableDividersModel(),
        cellContent: (column: Int, row: Int) -> @Composable () -> Unit
    ) {
        // Assumes rowCount is at least 1 when the sticky row is shown, since the items count below
        // is rowCount - 1.
        if (showStickyRow) {
            // The header's key and content type come from row 0, the same as a regular item would
            // use. This keeps keys unique with the items below, which start at row 1.
            stickyHeader(
                key = rowKey(0),
                contentType = ROW_CONTENT_TYPE
            ) {
                TableRow(
                    columnCount = columnCount,
                    showStickyColumn = showStickyColumn,
                    horizontalScrollState = horizontalScrollState,
                    dividersModel = dividersModel,
                    row = 0,
                    rowModifier = rowModifier,
                    columnModifier = columnModifier,
                    cellModifier = cellModifier,
                    rowActionModel = rowActionModel,
                    cellActionModel = cellActionModel,
                    cellContent = { column -> cellContent(column, 0) }
                )
            }
        }
        // Draw lazy list items of the Table
        items(
            count = if (showStickyRow) rowCount - 1 else rowCount,
            key = { index -> rowKey(if (showStickyRow) index + 1 else index) },
            contentType = { ROW_CONTENT_TYPE }
        ) {
            // With a sticky header, lazy item indices are shifted by one so that table row 0 is
            // drawn only by the header. For example, rowCount 5 gives items 0..3 mapped to rows
            // 1..4.
            val row = if (showStickyRow) it + 1 else it
            TableRow(
                columnCount = columnCount,
                showStickyColumn = showStickyColumn,
                horizontalScrollState = horizontalScrollState,
                dividersModel = dividersModel,
                row = row,
                rowModifier = rowModifier,
                columnModifier = columnModifier,
                cellModifier = cellModifier,
                rowActionModel = rowActionModel,
                cellActionModel = cellActionModel,
                modifier = Modifier.animateItem()
            ) { column -> cellContent(column, row) }
        }
    }

    /**
     * One table row: an optional fixed first cell followed by the horizontally scrollable cells,
     * with the horizontal divider below.
     */
    @Composable
    private fun TableRow(
        columnCount: Int,
        showStickyColumn: Boolean,
        horizontalScrollState: ScrollState?,
        dividersModel: TableDividersModel,
        row: Int,
        rowModifier: @Composable (Int) -> Modifier,
        columnModifier: @Composable (Int) -> Modifier,
        cellModifier: @Composable (Pair<Int, Int>) -> Modifier,
        rowActionModel: (row: Int) -> ContextMenuActionModel?,
        cellActionModel: (column: Int, row: Int) -> ContextMenuActionModel?,
        modifier: Modifier = Modifier,
        cellContent: (Int) -> @Composable () -> Unit
    ) {
        // One interaction source per row. The row-level indication on the Column reflects presses
        // from every cell that has no action model of its own.
        val interactionSource = remember { CombinedInteractionSource() }
        // Remembered with the row index and the lambda as keys, so the row action model is
        // recomputed whenever either of them changes.
        val rowActionModel = remember(row, rowActionModel) { rowActionModel(row) }
        Column(
            modifier = modifier
                .width(IntrinsicSize.Max)
                .indication(interactionSource, LocalIndication.current),
        ) {
            // Intrinsic max height gives every cell in the row the height of the tallest cell, so
            // vertical dividers and the shadow span the full row.
            Row(
                modifier = Modifier
                    .height(IntrinsicSize.Max)
                    .then(rowModifier(row)),
            ) {
                if (showStickyColumn) {
                    // The shadow is requested only when horizontal scrolling is enabled. Without
                    // scrolling, nothing can slide under the fixed column.
                    TableCell(
                        actionModel = cellActionModel(0, row),
                        rowActionModel = rowActionModel,
                        interactionSource = interactionSource,
                        cellModifier = cellModifier,
                        columnModifier = columnModifier,
                        dividersModel = dividersModel,
                        shouldAddShadow = horizontalScrollState != null,
                        column = 0,
                        row = row,
                        modifier = Modifier,
                        cellContent = cellContent
                    )
                }

                // Only the cells after the sticky column scroll. All rows share the same
                // ScrollState, so the scrollable parts of every row move together. A null state
                // leaves the cells fixed.
                val rowModifier = if (horizontalScrollState != null) Modifier.horizontalScroll(horizontalScrollState) else Modifier
                // The cell range starts at 1 when column 0 is drawn outside the scrolling Row, so
                // no column is drawn twice.
                Row(modifier = rowModifier.width(IntrinsicSize.Max)) {
                    (if (showStickyColumn) 1 else 0).until(columnCount).forEach { column ->
                        TableCell(
                            actionModel = cellActionModel(column, row),
                            rowActionModel = rowActionModel,
                            interactionSource = interactionSource,
                            cellModifier = cellModifier,
                            columnModifier = columnModifier,
                            dividersModel = dividersModel,
                            shouldAddShadow = horizontalScrollState != null,
                            column = column,
                            row = row,
                            modifier = Modifier,
                            cellContent = cellContent
                        )
                    }
                }
            }

            dividersModel.Horizontal(row)
        }
    }

    /**
     * One table cell inside a context menu. The menu uses the cell's own action model,
     * falling back to the row's one.
     */
    @Composable
    private fun TableCell(
        actionModel: ContextMenuActionModel?,
        rowActionModel: ContextMenuActionModel?,
        interactionSource: CombinedInteractionSource,
        cellModifier: @Composable (Pair<Int, Int>) -> Modifier,
        columnModifier: @Composable (Int) -> Modifier,
        dividersModel: TableDividersModel,
        shouldAddShadow: Boolean,
        column: Int,
        row: Int,
        modifier: Modifier = Modifier,
        cellContent: (Int) -> @Composable () -> Unit
    ) = with(SchwabUIContextMenu) {
        // The cell's own action model takes precedence. The row model is used only when the cell
        // has none.
        val menuActionModel = actionModel ?: rowActionModel
        val modifier = modifier
            .semantics { if (column == 0) heading() }
            .then(cellModifier(column to row))
            .then(columnModifier(column))
            .endShadow(shouldAddShadow && column == 0)

        // The second argument registers a cell's interactions with the row source only when the
        // cell falls back to the row action. Cells with their own action keep their feedback
        // local.
        TableCellMenu(
            menuActionModel,
            // Cells that only use the row's action share the row's interaction source
            { if (actionModel == null && rowActionModel != null) interactionSource.add(it) },
            actionModel == null,
            modifier,
        ) {
            // The vertical divider is aligned to the end edge, over the cell content inside the
            // menu container.
            cellContent(column)()
            dividersModel.Vertical(column, row, Modifier.align(Alignment.CenterEnd))
        }
    }

    //region ExtensionFunctions
    /**
     * Draws a fading shadow just past the end edge of the content, above neighbouring content.
     */
    @Composable
    private fun Modifier.endShadow(shouldAddShadow: Boolean = true): Modifier {
        // Returns the receiver unchanged, so the shadow adds no drawing or z-order change when
        // disabled.
        if (!shouldAddShadow) return this

        val density = LocalDensity.current
        // The first value is the shadow width, 10dp in pixels. The second is the divider
        // thickness, added to the height so the shadow also covers the horizontal divider below
        // the cell.
        val shadowSize = with(density) { (10.dp.toPx()) to Everest.component.tokens.divider.size.toPx() }
        val colorShadowHeader = Everest.component.tokens.tables.colorShadowHeader

        return this
            .drawWithContent {
                // Content is drawn first so the gradient lies on top of it. The rectangle starts
                // at size.width, outside the cell's own bounds, so the shadow falls on the
                // neighbouring cells.
                drawContent()
                drawRect(
                    brush = Brush.horizontalGradient(
                        colors = listOf(
                            colorShadowHeader.copy(alpha = 0.15f),
                            colorShadowHeader.copy(alpha = 0.0f),
                        ),
                        startX = size.width,
                        endX = size.width + shadowSize.first,
                    ),
                    topLeft = Offset(size.width, 0f),
                    size = Size(shadowSize.first, size.height + shadowSize.second),
                )
            }
            .zIndex(1f)
    }
    //endregion
}
