/*
 * Draws the Cancel label for a date picker's button in the theme's active-enabled token color,
 * through one shared instance.
 */
package com.fenratia.mobile.compose.ui.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import com.fenratia.mobile.compose.ui.foundation.Everest

private class DatePickerCancelButtonLambda {
    /**
     * The RowScope parameter lets this be called from a button's row content.
     */
    @Composable fun render(rowScope: RowScope) = SchwabUI.text.ButtonText(text = "Cancel", color = Everest.colors.tokens.activeEnabled)
    companion object  {
        val instance: DatePickerCancelButtonLambda = DatePickerCancelButtonLambda()
    }
}
