/*
 * Draws the date picker's close icon, the filled Close vector tinted with the theme's primary icon
 * token, through one shared instance.
 */
package com.fenratia.mobile.compose.ui.components

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import com.fenratia.mobile.compose.ui.foundation.Everest

private class DatePickerCloseIconLambda {
    /**
     * The "Dismiss" description gives screen readers a label, unlike the chip's Done icon, which
     * passes null.
     */
    @Composable fun render() = Icon(imageVector = Icons.Filled.Close, contentDescription = "Dismiss", tint = Everest.colors.tokens.iconPrimary)
    companion object  {
        val instance: DatePickerCloseIconLambda = DatePickerCloseIconLambda()
    }
}
