/*
 * Draws the filled Done check icon with no content description, through the single shared instance
 * held in the companion object.
 */
package com.fenratia.mobile.compose.ui.components

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Done
import androidx.compose.runtime.Composable

private class ChipDoneIconLambda {
    @Composable fun render() = Icon(imageVector = Icons.Filled.Done, contentDescription = null)
    companion object  {
        val instance: ChipDoneIconLambda = ChipDoneIconLambda()
    }
}
