package com.fenratia.mobile.compose.ui.components.color

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Skeleton Tokens for Light Hero theme
 * 
 * This class contains Light Hero theme-specific skeleton component tokens 
 * for colors and dimensions.
 */
class UnifiedLightHeroSkeletonTokens : ISkeletonTokensParent() {

    /**
     * Same grey at 0x2E alpha (about 18%) as other Light Hero disabled backgrounds, so
     * placeholders read as faint grey over the hero surface.
     */
    override var colorBackgroundBase: Color = Color(0x2E70818F)
    override var sizeBorderRadius: Dp = 4.dp
    override var sizeLineTitleHeight: Dp = 24.dp
    override var sizeLineBodyHeight: Dp = 16.dp
    override var sizeLineFootnoteHeight: Dp = 12.dp
    override var sizePaddingTablesCellBase: Dp = 16.dp
    override var sizePaddingTablesCellFirstLeft: Dp = 8.dp
    override var sizePaddingTablesCellLastRight: Dp = 8.dp
    override var sizePaddingTablesTop: Dp = 8.dp
    /**
     * Zero bottom padding leaves vertical spacing to the top value alone, so stacked table rows
     * are separated by 8dp.
     */
    override var sizePaddingTablesBottom: Dp = 0.dp
    override var sizePaddingTablesHorizontal: Dp = 16.dp
    /**
     * Much wider than any line height here; a value this large lets one wave pass span a full
     * skeleton row.
     */
    override var sizeSpacingComponentWave: Dp = 480.dp
}
