/*
 * Builds a sortable, horizontally scrollable data table as items in a lazy list, on top of
 * SchwabUITable. LazyListScopeTableGrid turns a TableGridState into a header row plus one row per
 * sorted data row, and routes each cell to HeaderCell or BodyCell depending on whether a row model
 * exists for that index. A header click computes the next sort with nextSort and reports it
 * through onSortChanged; the caller owns the sort and feeds it back in the state. Horizontal
 * scrolling is enabled only when the font-scaled column widths exceed the screen width, using the
 * state made by rememberTableGridHorizontalScrollState.
 */
package com.fenratia.mobile.compose.ui.components

import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.hoverable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsHoveredAsState
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.unit.dp
import com.fenratia.mobile.compose.R
import com.fenratia.mobile.compose.ui.components.model.table.ColumnAlignment
import com.fenratia.mobile.compose.ui.components.model.table.ColumnModel
import com.fenratia.mobile.compose.ui.components.model.table.ColumnSorting
import com.fenratia.mobile.compose.ui.components.model.table.RowModel
import com.fenratia.mobile.compose.ui.components.model.table.TableDividersModel
import com.fenratia.mobile.compose.ui.components.model.table.TableGridScrollState
import com.fenratia.mobile.compose.ui.components.model.table.TableGridSort
import com.fenratia.mobile.compose.ui.components.model.table.TableGridSortDirection
import com.fenratia.mobile.compose.ui.components.model.table.TableGridState
import com.fenratia.mobile.compose.ui.components.model.table.toContextMenuModel
import com.fenratia.mobile.compose.ui.components.model.table.toDp
import com.fenratia.mobile.compose.ui.foundation.Everest

object SchwabUITableGrid {

    /**
     * Row keys always end in the suffix added in LazyListScopeTableGrid and this key ends
     * differently, so the header key can never equal a row key.
     */
    private const val HEADER_KEY = "com.fenratia.mobile.compose.ui.components.SchwabUITableGrid.HEADER_KEY"

    /**
     * The body-row color lambda ignores both of its arguments, so every body row gets the same
     * border color.
     */
    private val dividers = TableDividersModel(
        { _, _ -> Everest.component.tokens.tables.colorBorderRowBody },
        { Everest.component.tokens.tables.colorBorderRowHeaderBottom },
    )

    /**
     * @param onSortChanged called with the next sort when a sortable header is clicked;
     *                      null clears the sort.
     * @param cellColorBandColor optional color of a band drawn along the label column's cells,
     *   or null for no band.
     */
    fun <T> LazyListScope.LazyListScopeTableGrid(
        state: TableGridState<T>,
        scrollState: TableGridScrollState,
        onSortChanged: (TableGridSort<T>?) -> Unit,
        cellColorBandColor: (@Composable (T) -> Color?)? = null,
    ) {
        // Only the +1 header row has a null row model here; both the key lambda and cellContent
        // use that null to recognise the header.
        with(SchwabUITable) {
            LazyListScopeTable(
                state.columns.size,
                state.sortedRows.size + 1, // +1 for header
                { index ->
                    state.getRowModel(index)?.key?.let {
                        // The suffix keeps these keys apart from other items in the same LazyList
                        // that might reuse the raw row key; the header has no row model and falls
                        // back to HEADER_KEY.
                        it + "LazyListScopeTableGrid"
                    } ?: HEADER_KEY
                },
                scrollState.overflowScrollState(state),
                columnModifier = { columnIndex -> Modifier.width(state.getColumnModel(columnIndex).width.toDp()) },
                rowActionModel = { rowIndex ->
                    state.getRowModel(rowIndex)?.let { row -> row.actionModel?.toContextMenuModel(row) }
                },
                cellActionModel = { columnIndex, rowIndex ->
                    val rowModel = state.getRowModel(rowIndex)
                    val columnModel = state.getColumnModel(columnIndex)
                    rowModel?.data?.let { data -> columnModel.cellActionModel(data) }
                },
                showStickyRow = true,
                dividersModel = dividers,
                cellContent = { columnIndex, rowIndex -> {
                    // The outer lambda receives the indices and returns a composable lambda, so
                    // the double braces are needed and the lookups below happen inside
                    // composition.
                    val column = state.getColumnModel(columnIndex)
                    val row = state.getRowModel(rowIndex)
                    if (row == null) {
                        HeaderCell(
                            model = column,
                            sort = state.sort,
                            onSortChanged = onSortChanged,
                        )
                    } else {
                        // Column 0 is always passed as the label column, so every body cell can
                        // append its row's label to its spoken description.
                        BodyCell(
                            column = column,
                            labelColumn = state.getColumnModel(0),
                            row = row,
                            isLabelColumn = columnIndex == 0,
                            cellColorBandColor = cellColorBandColor,
                            cellContent = column.cellContent,
                        )
                    }
                } },
            )
        }
    }

    /**
     * remember has no keys, so the font scale, screen width and density captured on first
     * composition stay in use for as long as this state stays in the composition.
     */
    @Composable
    fun rememberTableGridHorizontalScrollState(): TableGridScrollState {
        val configuration = LocalConfiguration.current
        val resources = LocalContext.current.resources
        val density = LocalDensity.current
        val scrollState = rememberScrollState()
        return remember {
            // The trailing lambda converts a dimension resource from pixels to dp with the
            // captured density; overflowScrollState uses it to measure column widths.
            TableGridScrollState(
                configuration.fontScale,
                configuration.screenWidthDp.dp,
                scrollState,
            ) { dimenResId -> density.run { resources.getDimension(dimenResId).toDp() } }
        }
    }

    /**
     * Shows a visible placeholder string while screen readers hear a separate accessibility
     * string, which callers can replace.
     */
    @Composable
    fun EmptyCell(
        contentDescription: String = stringResource(R.string.everest_accessibility_compose_custom_columns_empty_data),
    ) {
        val text = stringResource(R.string.everest_compose_custom_columns_empty_data)

        SchwabUIText.Subhead(
            Modifier.semantics { this.contentDescription = contentDescription },
            text,
            Everest.component.tokens.tables.colorTextCellEmpty,
        )
    }

    /**
     * Unsortable columns render plain header text; sortable ones get a clickable header whose
     * arrow and spoken state reflect the current sort.
     */
    @Composable
    private fun <T> HeaderCell(
        model: ColumnModel<T>,
        sort: TableGridSort<T>?,
        onSortChanged: (TableGridSort<T>?) -> Unit,
        modifier: Modifier = Modifier,
    ) {
        val columnSorting = model.sorting
        if (columnSorting == null) {
            NonSortableHeader(model = model, modifier = modifier)
        } else {
            // Columns are matched by titleId, so sortDirection is non-null only for the header of
            // the column that is currently sorted.
            val sortDirection = sort
                .takeIf { sort?.sortedColumn?.titleId == model.titleId }
                ?.direction

            SortableHeader(
                model = model,
                sorting = columnSorting,
                sortDirection = sortDirection,
                onSort = {
                    onSortChanged(nextSort(sort, model))
                },
                modifier = Modifier.fillMaxSize(),
            )
        }
    }

    /**
     * Composes one data cell with alignment, padding, an optional color band on the label column
     * and a combined spoken description.
     */
    @Composable
    private fun <T> BodyCell(
        column: ColumnModel<T>,
        labelColumn: ColumnModel<T>?,
        row: RowModel<T>,
        isLabelColumn: Boolean,
        cellColorBandColor: (@Composable (T) -> Color?)?,
        cellContent: @Composable (T) -> Unit,
    ) {
        // Example with cell "120.50", title "Price" and label "Savings": a non-label cell reads
        // "120.50, Price, Savings", while the label column reads only "Savings, Price".
        val cellDescription = column.cellContentDescription(row.data)
        val labelDescription = labelColumn?.cellContentDescription?.invoke(row.data)
        val title = stringResource(column.titleContentDescriptionId)

        val contentAlignment = when (column.alignment) {
            ColumnAlignment.Right -> Alignment.CenterEnd
            ColumnAlignment.Left -> Alignment.CenterStart
            ColumnAlignment.Center -> Alignment.Center
        }

        val cellModifier = Modifier
            .background(Everest.component.tokens.tables.colorBackgroundCellBase)
            .semantics {
                if (cellDescription != null) {
                    // The label column does not repeat its own label.
                    contentDescription = if (!isLabelColumn && labelDescription != null) {
                        "$cellDescription, $title, $labelDescription"
                    } else {
                        "$cellDescription, $title"
                    }
                }
            }

        // Binds the row's data into the band color function so colorBand only needs a no-argument
        // color lambda and never sees T.
        val bandColor: (@Composable () -> Color?)? =
            cellColorBandColor?.let { colorFunction -> { colorFunction(row.data) } }

        // colorBand is applied before cellPadding, so the band is drawn across the full cell
        // height, padding included.
        Box(
            modifier = cellPadding(
                colorBand(cellModifier, bandColor, isLabelColumn).fillMaxSize(),
                column.alignment,
                isLabelColumn,
            ),
            contentAlignment = contentAlignment,
        ) {
            cellContent(row.data)
            // When the cell has no description, its content is left to speak for itself. This node
            // adds the column title and row label after it, and a null label is left out.
            if (cellDescription == null) {
                // Invisible node that still announces the column title and row label.
                Box(
                    Modifier
                        .semantics {
                            contentDescription = if (labelDescription != null) "$title, $labelDescription" else title
                        }
                        .size(1.dp)
                        .background(Color.Transparent),
                )
            }
        }
    }

    /**
     * mergeDescendants makes the header text a single accessibility node even though it adds no
     * description of its own.
     */
    @Composable
    private fun NonSortableHeader(
        model: ColumnModel<*>,
        modifier: Modifier = Modifier,
    ) {
        val textColor = Everest.component.tokens.tables.colorTextHeaderUnsortable
        HeaderText(
            model = model,
            color = textColor,
            modifier = modifier.semantics(mergeDescendants = true) {
                // No extra semantics; only the merged contents are announced.
            },
        )
    }

    @Composable
    private fun SortableHeader(
        model: ColumnModel<*>,
        sorting: ColumnSorting<*>,
        sortDirection: TableGridSortDirection?,
        onSort: () -> Unit,
        modifier: Modifier = Modifier,
    ) {
        // Spoken state exists only on the sorted column; one of two format strings is chosen by
        // useSortedByInDescription and filled with the column's own direction text or a default
        // one.
        val stateDescription = sortDirection?.let {
            when (it) {
                TableGridSortDirection.Descending -> stringResource(
                    id = when {
                        sorting.useSortedByInDescription -> R.string.everest_accessibility_compose_custom_columns_sorted_by
                        else -> R.string.everest_accessibility_compose_custom_columns_sorted
                    },
                    sorting
                        .descendingContentDescription
                        ?: stringResource(R.string.everest_accessibility_compose_custom_columns_sort_descending),
                )

                TableGridSortDirection.Ascending -> stringResource(
                    id = when {
                        sorting.useSortedByInDescription -> R.string.everest_accessibility_compose_custom_columns_sorted_by
                        else -> R.string.everest_accessibility_compose_custom_columns_sorted
                    },
                    sorting
                        .ascendingContentDescription
                        ?: stringResource(R.string.everest_accessibility_compose_custom_columns_sort_ascending),
                )
            }
        }

        // One interaction source is shared by clickable and hoverable, so both hover and press are
        // collected from it to drive the text color.
        val interactionSource = remember { MutableInteractionSource() }

        val isHovered by interactionSource.collectIsHoveredAsState()
        val isPressed by interactionSource.collectIsPressedAsState()
        // Pressed is checked first, so a press shows the pressed color even while the pointer is
        // also hovering.
        val textColor = when {
            isPressed -> {
                Everest.component.tokens.buttonTertiary.colorTextPressed
            }

            isHovered -> {
                Everest.component.tokens.buttonTertiary.colorTextHover
            }

            else -> {
                Everest.component.tokens.buttonTertiary.colorTextBase
            }
        }

        val onClickLabel = stringResource(R.string.everest_accessibility_compose_custom_columns_sort_action)

        val sortableModifier = modifier
            .clickable(
                interactionSource = interactionSource,
                indication = LocalIndication.current,
                onClickLabel = onClickLabel,
                role = Role.Button,
                onClick = onSort,
            )
            .hoverable(interactionSource = interactionSource)

        // The state description is set only when the column is sorted, so unsorted sortable
        // headers announce no sort state.
        HeaderText(
            model = model,
            color = textColor,
            modifier = sortableModifier
                .semantics {
                    stateDescription?.let {
                        this.stateDescription = stateDescription
                    }
                },
            content = { title ->
                Box(Modifier.arrowPlaceholderPadding(model.alignment, sortDirection == null)) {
                    title()
                }
                if (sortDirection != null) {
                    HeaderSortingArrow(sortDirection)
                }
            },
        )
    }

    /**
     * Icon size is multiplied by the font scale, so at fontScale 1.5 the arrow is 1.5 times the
     * small by medium spacing and grows along with the header text.
     */
    @Composable
    private fun HeaderSortingArrow(direction: TableGridSortDirection) {
        val fontScale = LocalConfiguration.current.fontScale
        val width = Everest.spacing.small * fontScale
        val height = Everest.spacing.medium * fontScale

        // The content description is null because the header's state description already announces
        // the sort direction.
        Icon(
            painterResource(
                if (direction == TableGridSortDirection.Descending) {
                    R.drawable.ic_schwabui_arrow_down
                } else {
                    R.drawable.ic_schwabui_arrow_up
                },
            ),
            null,
            Modifier.size(width, height),
            Everest.component.tokens.tables.colorTextHeaderSortableButtonBase,
        )
    }

    /**
     * The content lambda receives the title composable, so SortableHeader can wrap it and place
     * the arrow beside it within the same Row.
     */
    @Composable
    private fun HeaderText(
        model: ColumnModel<*>,
        color: Color,
        modifier: Modifier = Modifier,
        content: @Composable RowScope.(title: @Composable () -> Unit) -> Unit = { title -> title() },
    ) {
        // Background and minimum height come before the padding, so the header background fills
        // the padded area and the minimum height includes the padding.
        val rowModifier = headerCellPadding(
            modifier
                .background(Everest.component.tokens.table.colorBackgroundHeader)
                .heightIn(min = dimensionResource(R.dimen.table_grid_min_row_height)),
            model.alignment,
        ).fillMaxSize()

        val headerHorizontalArrangement = when (model.alignment) {
            ColumnAlignment.Right -> Arrangement.End
            ColumnAlignment.Left -> Arrangement.Start
            ColumnAlignment.Center -> Arrangement.Center
        }

        // Bottom alignment lines the arrow up with the bottom of the title, including when the
        // title wraps over several lines.
        Row(
            modifier = rowModifier,
            horizontalArrangement = headerHorizontalArrangement,
            verticalAlignment = Alignment.Bottom,
        ) {
            content {
                // weight with fill = false lets a long title shrink and wrap to leave room for the
                // arrow, without stretching a short title across the cell.
                SchwabUIText.Subhead(
                    Modifier.weight(1f, fill = false),
                    stringResource(model.titleId),
                    color,
                )
            }
        }
    }

    /** Reserves the sorting arrow's space beside the title when no arrow is shown. */
    @Composable
    private fun Modifier.arrowPlaceholderPadding(
        alignment: ColumnAlignment,
        isPlaceholder: Boolean,
    ): Modifier =
        if (isPlaceholder) {
            when (alignment) {
                ColumnAlignment.Right -> padding(start = Everest.padding.small)
                ColumnAlignment.Left -> padding(end = Everest.padding.small)
                ColumnAlignment.Center -> padding(horizontal = Everest.padding.small / 2)
            }
        } else {
            this
        }

    /**
     * The aligned side gets the larger inset: a Right column gets xSmall at the end and xxxSmall
     * at the start, Left is the mirror image, and Center gets xxSmall on both sides.
     */
    @Composable
    private fun cellHorizontalPadding(modifier: Modifier, alignment: ColumnAlignment) =
        modifier.padding(
            start = when (alignment) {
                ColumnAlignment.Right -> Everest.padding.xxxSmall
                ColumnAlignment.Left -> Everest.padding.xSmall
                ColumnAlignment.Center -> Everest.padding.xxSmall
            },

            end = when (alignment) {
                ColumnAlignment.Right -> Everest.padding.xSmall
                ColumnAlignment.Left -> Everest.padding.xxxSmall
                ColumnAlignment.Center -> Everest.padding.xxSmall
            },
        )

    /**
     * The label column uses fixed spacing of small at the start and xxxSmall at the end whatever
     * its alignment; other columns use the alignment-based padding, and all body cells get xxSmall
     * vertically.
     */
    @Composable
    private fun cellPadding(
        modifier: Modifier,
        alignment: ColumnAlignment,
        isLabelColumn: Boolean,
    ): Modifier {
        val horizontalPadding = if (isLabelColumn) {
            modifier
                .padding(
                    start = Everest.spacing.small,
                    end = Everest.spacing.xxxSmall,
                )
        } else {
            cellHorizontalPadding(modifier, alignment)
        }
        return horizontalPadding.padding(vertical = Everest.spacing.xxSmall)
    }

    /**
     * Headers use the same alignment-based horizontal padding as body cells so titles line up with
     * their column's values, with more vertical padding.
     */
    @Composable
    private fun headerCellPadding(modifier: Modifier, alignment: ColumnAlignment) =
        cellHorizontalPadding(modifier, alignment)
            .padding(vertical = Everest.padding.xSmall)

    /**
     * Only the label column gets a band, and only when the color function returns a non-null color
     * for the row.
     */
    @Composable
    private fun colorBand(
        modifier: Modifier,
        colorBand: (@Composable () -> Color?)?,
        isLabelColumn: Boolean,
    ): Modifier =
        if (isLabelColumn.not()) {
            modifier
        } else when (val bandColor = colorBand?.invoke()) {
            null -> modifier
            else -> {
                // The band width is a dimension resource turned into pixels with the current
                // density, because drawRect works in pixels.
                val bandWidthPx = with(LocalDensity.current) {
                    dimensionResource(R.dimen.table_grid_color_band_width).toPx()
                }

                modifier
                    .drawWithContent {
                        // Content is drawn first and the band after it, so the band paints over
                        // the content at the cell's top-left edge and spans the cell's full
                        // height.
                        drawContent()
                        drawRect(
                            color = bandColor,
                            size = Size(bandWidthPx, size.height),
                        )
                    }
            }
        }

    /** Ascending on a new column, then descending, then no sort. */
    private fun <T> nextSort(sort: TableGridSort<T>?, column: ColumnModel<T>): TableGridSort<T>? =
        if (sort?.sortedColumn?.titleId == column.titleId) {
            if (sort?.direction == TableGridSortDirection.Ascending) {
                TableGridSort(TableGridSortDirection.Descending, column)
            } else {
                null
            }
        } else {
            TableGridSort(TableGridSortDirection.Ascending, column)
        }

    /** Returns the scroll state only when the font-scaled columns are wider than the screen. */
    private fun TableGridScrollState.overflowScrollState(state: TableGridState<*>): ScrollState? {
        // Column widths are scaled in steps, not linearly: fontScale 1.3 uses 1.5 and 2.0 uses
        // 1.9, so three 120dp columns at fontScale 1.3 measure 540dp.
        var contentWidth = 0.dp
        state.columns.forEach { column ->
            val scale = when {
                fontScale <= 1f -> 1f
                fontScale <= 1.5f -> 1.5f
                else -> 1.9f
            }
            contentWidth += getDimen(column.width.dimenResId) * scale
        }

        // With the 540dp example on a 411dp wide screen the scroll state is returned; otherwise
        // null is passed to the table in its place.
        return if (contentWidth > screenWidth) scrollState else null
    }
}
