/*
 * Picks a cell's divider color from the table tokens: row 0 uses the body-row border, column 0
 * uses the right row-header border, and other cells get null.
 */
package com.fenratia.mobile.compose.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

import com.fenratia.mobile.compose.ui.foundation.Everest

private object DividerColorFunction : @Composable (Int, Int) -> Color? {
    @Composable
    override fun invoke(rowIndex: Int, columnIndex: Int): Color? = if (rowIndex == 0) {
        Everest.component.tokens.tables.colorBorderRowBody
    } else if (columnIndex == 0) {
        Everest.component.tokens.tables.colorBorderRowHeaderRight
    } else {
        null
    }
}
