/*
 * Holds the skeleton placeholder's colour and dimension tokens as mutable Color and Dp values.
 * Each overridden property of ISkeletonTokensParent is a plain pass-through to its own private
 * field, with no validation or clamping on set, so zero or negative Dp values are stored exactly
 * as given.
 */
package com.fenratia.mobile.compose.ui.components.color

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

class UnifiedDarkHeroSkeletonTokens: ISkeletonTokensParent()  {
    /**
     * Alpha byte 2E is 46 of 255, about 18 percent opacity, so the default placeholder colour is
     * translucent rather than solid.
     */
    private var colorBackgroundBase73: Color = Color(0x2E70818F)
    private var sizeBorderRadius17: Dp = 4.0.dp
    /**
     * The three line heights step down from 24 dp for title lines to 16 dp for body lines and 12
     * dp for footnote lines.
     */
    private var sizeLineTitleHeight6: Dp = 24.0.dp
    private var sizeLineBodyHeight6: Dp = 16.0.dp
    private var sizeLineFootnoteHeight6: Dp = 12.0.dp
    private var sizePaddingTablesCellBase6: Dp = 16.0.dp
    private var sizePaddingTablesCellFirstLeft6: Dp = 8.0.dp
    private var sizePaddingTablesCellLastRight6: Dp = 8.0.dp
    private var sizePaddingTablesTop6: Dp = 8.0.dp
    /**
     * Bottom table padding defaults to zero while top padding is 8 dp, so the default vertical
     * padding is not symmetric.
     */
    private var sizePaddingTablesBottom6: Dp = 0.0.dp
    private var sizePaddingTablesHorizontal6: Dp = 16.0.dp
    /**
     * At 480 dp this default is far larger than any other size here; it is stored as-is and read
     * back unchanged through sizeSpacingComponentWave.
     */
    private var sizeSpacingComponentWave6: Dp = 480.0.dp
    override var colorBackgroundBase: Color
        get() = colorBackgroundBase73
        set(value) {colorBackgroundBase73 = value}
    override var sizeBorderRadius: Dp
        get() = sizeBorderRadius17
        set(value) {sizeBorderRadius17 = value}
    override var sizeLineBodyHeight: Dp
        get() = sizeLineBodyHeight6
        set(value) {sizeLineBodyHeight6 = value}
    override var sizeLineFootnoteHeight: Dp
        get() = sizeLineFootnoteHeight6
        set(value) {sizeLineFootnoteHeight6 = value}
    override var sizeLineTitleHeight: Dp
        get() = sizeLineTitleHeight6
        set(value) {sizeLineTitleHeight6 = value}
    override var sizePaddingTablesBottom: Dp
        get() = sizePaddingTablesBottom6
        set(value) {sizePaddingTablesBottom6 = value}
    override var sizePaddingTablesCellBase: Dp
        get() = sizePaddingTablesCellBase6
        set(value) {sizePaddingTablesCellBase6 = value}
    override var sizePaddingTablesCellFirstLeft: Dp
        get() = sizePaddingTablesCellFirstLeft6
        set(value) {sizePaddingTablesCellFirstLeft6 = value}
    override var sizePaddingTablesCellLastRight: Dp
        get() = sizePaddingTablesCellLastRight6
        set(value) {sizePaddingTablesCellLastRight6 = value}
    override var sizePaddingTablesHorizontal: Dp
        get() = sizePaddingTablesHorizontal6
        set(value) {sizePaddingTablesHorizontal6 = value}
    override var sizePaddingTablesTop: Dp
        get() = sizePaddingTablesTop6
        set(value) {sizePaddingTablesTop6 = value}
    override var sizeSpacingComponentWave: Dp
        get() = sizeSpacingComponentWave6
        set(value) {sizeSpacingComponentWave6 = value}
}
