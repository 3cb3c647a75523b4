/*
 * Supplies fixed skeleton values by overriding ISkeletonTokensParent's properties with Compose
 * colors and dp sizes; each is a var, so any holder of the instance may reassign it.
 */
package com.fenratia.mobile.compose.ui.components.color

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

class UnifiedLightNormalSkeletonTokens : ISkeletonTokensParent() {
    /**
     * Leading alpha byte 0x14 leaves this color mostly transparent.
     */
    override var colorBackgroundBase = Color(0x1470818f)
    override var sizeBorderRadius = 4.dp
    override var sizeLineTitleHeight = 24.dp
    override var sizeLineBodyHeight = 16.dp
    override var sizeLineFootnoteHeight = 12.dp
    override var sizePaddingTablesCellBase = 16.dp
    override var sizePaddingTablesCellFirstLeft = 8.dp
    override var sizePaddingTablesCellLastRight = 8.dp
    override var sizePaddingTablesTop = 8.dp
    override var sizePaddingTablesBottom = 0.dp
    override var sizePaddingTablesHorizontal = 16.dp
    override var sizeSpacingComponentWave = 480.dp
}
