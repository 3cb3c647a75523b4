/*
 * Gives every header column the same bottom divider color from the table tokens, since the column
 * index is ignored.
 */
package com.fenratia.mobile.compose.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

import com.fenratia.mobile.compose.ui.foundation.Everest

private object HeaderBottomDividerColor : @Composable (Int) -> Color {
    @Composable
    override fun invoke(columnIndex: Int) = Everest.component.tokens.tables.colorBorderRowHeaderBottom
}
