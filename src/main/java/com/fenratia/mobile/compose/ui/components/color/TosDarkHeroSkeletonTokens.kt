/*
 * Overrides ISkeletonTokensParent with a translucent background color and the dp radius, line
 * heights, paddings and wave spacing for skeleton placeholders.
 */
package com.fenratia.mobile.compose.ui.components.color

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

class TosDarkHeroSkeletonTokens : ISkeletonTokensParent() {
    /**
     * Alpha 0x2E is 46 of 255, which gives about 18% opacity.
     */
    override var colorBackgroundBase = Color(0x2E808080)
    override var sizeBorderRadius = 4.dp
    /**
     * Line heights step down from 24dp for title lines to 16dp for body lines and 12dp for
     * footnote lines.
     */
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
