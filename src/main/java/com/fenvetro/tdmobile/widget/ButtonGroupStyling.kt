/*
 * Bundles the border, corner radius and selected/unselected colour values for a button group into
 * one immutable value. The companion's composable get() fills it from fixed sizes and the current
 * TDTheme colours, so it must be called inside composition under a TDTheme.
 */
package com.fenvetro.tdmobile.widget

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.fenvetro.tdmobile.android.ui.generic.compose.theme.TDTheme

/**
 * Marking the class immutable lets Compose treat equal instances as unchanged and skip recomposing
 * readers.
 */
@Immutable
data class ButtonGroupStyling(
    val borderColor: Color,
    val borderWidth: Dp,
    val radius: Dp,
    val selectedBgColor: Color,
    val unselectedBgColor: Color,
    val unselectedTextColor: Color,
    val selectedTextColor: Color
) {
    companion object {
        /**
         * Composable because TDTheme.colors is read from the composition; the result follows
         * whichever theme encloses the caller.
         */
        @Composable
        fun get(): ButtonGroupStyling {
            return ButtonGroupStyling(
                borderColor = TDTheme.colors.separator,
                borderWidth = 1.dp,
                radius = 8.dp,
                selectedBgColor = TDTheme.colors.controlPrimary,
                unselectedBgColor = TDTheme.colors.backgroundControl,
                selectedTextColor = TDTheme.colors.inverse,
                unselectedTextColor = TDTheme.colors.textSecondary
            )
        }
    }
}
