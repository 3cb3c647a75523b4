/*
 * Draws a full-width horizontal line, 1 dp thick, in the theme's divider color.
 */
package com.fenvetro.tdmobile.android.ui.chatrooms.updated.cells.cell

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.fenvetro.tdmobile.android.ui.generic.compose.theme.TDTheme

@Composable
fun DividerCell(modifier: Modifier = Modifier) {
    // Arguments are positional: the caller's modifier with full width added, then the color, then
    // the thickness.
    Divider(
        modifier.fillMaxWidth(),
        TDTheme.colors.dividerOnPrimaryBackground,
        1.dp
    )
}
