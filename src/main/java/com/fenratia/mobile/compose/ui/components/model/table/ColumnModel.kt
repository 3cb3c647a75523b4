package com.fenratia.mobile.compose.ui.components.model.table

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.Dp
import com.fenratia.mobile.compose.ui.components.model.menu.ContextMenuActionModel

/**
 * Represent a table column
 *
 * @param T Type of the row
 */
interface ColumnModel<T> {
    /**
     * Column title
     *
     * @return A [StringRes] with the column title
     */
    @get:StringRes
    val titleId: Int

    /**
     * Column title content description
     *
     * @return A [StringRes] with the column title content description or the [titleId] by default
     */
    @get:StringRes
    val titleContentDescriptionId: Int
        get() = titleId

    /**
     * The cell alignment
     */
    val alignment: ColumnAlignment

    /**
     * The column width
     */
    val width: ColumnWidth

    /**
     * Draw the cell content
     *
     * @param value The value to format in a [RowModel]
     */
    val cellContent: @Composable (T) -> Unit

    /**
     * The cell content description
     *
     * @param value The value to format in a [RowModel]
     * @return The cell content description, null by default
     */
    val cellContentDescription: @Composable (T) -> String?
        get() = { null }

    /**
     * The column sorting
     */
    val sorting: ColumnSorting<T>?
        get() = null

    /**
     * The [ContextMenuActionModel] associated to the cell, null by default
     * The parameter [T] is the row value
     */
    val cellActionModel: (T) -> ContextMenuActionModel?
        get() = { null }
}

@Composable
@ReadOnlyComposable
internal fun ColumnWidth.toDp(): Dp {
    // Reads the font scale from the current configuration and resolves the width's dimension
    // resource, so the width follows system font size changes.
    return toDp(LocalConfiguration.current.fontScale) { dimensionResource(id = it) }
}

/**
 * Inline with an injected dimension lookup so the scaling can be run without a composition.
 */
internal inline fun ColumnWidth.toDp(fontScale: Float, getDimen: (dimenId: Int) -> Dp): Dp {
    val scale = when {
        fontScale <= 1 -> 1.0f
        // Font scale is snapped to three steps so column widths grow in coarse jumps rather than
        // tracking every scale value: up to 1 keeps the dimension as is, up to 1.5 multiplies it
        // by 1.5, and anything larger uses 1.9. For example, a 40dp dimension at font scale 1.3
        // becomes 60dp.
        fontScale <= 1.5f -> 1.5f
        else -> 1.9f
    }
    return getDimen(this.dimenResId).times(scale)
}
