/*
 * Holds the single text color that the context menu component reads.
 */
package com.fenratia.mobile.compose.ui.components.color

import androidx.compose.ui.graphics.Color

interface IContextMenuTokens {
    var colorTextBase: Color
}
