/*
 * Sets a skeleton placeholder's fill color, corner radius, title, body and footnote line heights,
 * table padding and wave spacing by overriding ISkeletonTokensParent members.
 */
package com.fenratia.mobile.compose.ui.components.color

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

class TosLightNormalSkeletonTokens: ISkeletonTokensParent() {
    override var colorBackgroundBase: Color = Color(0x14808080)
    override var sizeBorderRadius: Dp = 4.dp
    override var sizeLineTitleHeight: Dp = 24.dp
    override var sizeLineBodyHeight: Dp = 16.dp
    override var sizeLineFootnoteHeight: Dp = 12.dp
    /**
     * Cells get 16.dp padding, while the first cell's left padding and the last cell's right
     * padding drop to 8.dp.
     */
    override var sizePaddingTablesCellBase: Dp = 16.dp
    override var sizePaddingTablesCellFirstLeft: Dp = 8.dp
    override var sizePaddingTablesCellLastRight: Dp = 8.dp
    override var sizePaddingTablesTop: Dp = 8.dp
    override var sizePaddingTablesBottom: Dp = 0.dp
    override var sizePaddingTablesHorizontal: Dp = 16.dp
    override var sizeSpacingComponentWave: Dp = 480.dp
}
