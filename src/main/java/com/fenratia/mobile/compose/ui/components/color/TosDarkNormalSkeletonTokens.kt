/*
 * Supplies the color and dimension defaults for the skeleton token contract declared by
 * ISkeletonTokensParent. Every override is backed by a private field holding the value shown, and
 * it is read and written directly. The single color is a translucent gray. The rest are Dp values
 * for corner radius, line heights, table padding and a wave spacing.
 */
package com.fenratia.mobile.compose.ui.components.color

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

class TosDarkNormalSkeletonTokens : ISkeletonTokensParent() {
    /**
     * Alpha 0x2E is 46 of 255, so this 0x808080 gray is about 18% opaque.
     */
    private var colorBackgroundBase27: Color = Color(0x2E808080)
    override var colorBackgroundBase: Color
        get() = colorBackgroundBase27
        set(newValue) {
            colorBackgroundBase27 = newValue
        }
    private var sizeBorderRadius6: Dp = 4.0.dp
    override var sizeBorderRadius: Dp
        get() = sizeBorderRadius6
        set(newValue) {
            sizeBorderRadius6 = newValue
        }
    /**
     * Title, body and footnote line heights start at 24, 16 and 12 dp, descending in 8 dp and then
     * 4 dp steps.
     */
    private var sizeLineTitleHeight3: Dp = 24.0.dp
    override var sizeLineTitleHeight: Dp
        get() = sizeLineTitleHeight3
        set(newValue) {
            sizeLineTitleHeight3 = newValue
        }
    private var sizeLineBodyHeight3: Dp = 16.0.dp
    override var sizeLineBodyHeight: Dp
        get() = sizeLineBodyHeight3
        set(newValue) {
            sizeLineBodyHeight3 = newValue
        }
    private var sizeLineFootnoteHeight3: Dp = 12.0.dp
    override var sizeLineFootnoteHeight: Dp
        get() = sizeLineFootnoteHeight3
        set(newValue) {
            sizeLineFootnoteHeight3 = newValue
        }
    /**
     * Base cell padding and horizontal table padding both start at 16 dp. The first cell's left,
     * the last cell's right and the table top start at half that, 8 dp.
     */
    private var sizePaddingTablesCellBase3: Dp = 16.0.dp
    override var sizePaddingTablesCellBase: Dp
        get() = sizePaddingTablesCellBase3
        set(newValue) {
            sizePaddingTablesCellBase3 = newValue
        }
    private var sizePaddingTablesCellFirstLeft3: Dp = 8.0.dp
    override var sizePaddingTablesCellFirstLeft: Dp
        get() = sizePaddingTablesCellFirstLeft3
        set(newValue) {
            sizePaddingTablesCellFirstLeft3 = newValue
        }
    private var sizePaddingTablesCellLastRight3: Dp = 8.0.dp
    override var sizePaddingTablesCellLastRight: Dp
        get() = sizePaddingTablesCellLastRight3
        set(newValue) {
            sizePaddingTablesCellLastRight3 = newValue
        }
    private var sizePaddingTablesTop3: Dp = 8.0.dp
    override var sizePaddingTablesTop: Dp
        get() = sizePaddingTablesTop3
        set(newValue) {
            sizePaddingTablesTop3 = newValue
        }
    /**
     * Bottom table padding starts at 0 dp, while top padding starts at 8 dp.
     */
    private var sizePaddingTablesBottom3: Dp = 0.0.dp
    override var sizePaddingTablesBottom: Dp
        get() = sizePaddingTablesBottom3
        set(newValue) {
            sizePaddingTablesBottom3 = newValue
        }
    private var sizePaddingTablesHorizontal3: Dp = 16.0.dp
    override var sizePaddingTablesHorizontal: Dp
        get() = sizePaddingTablesHorizontal3
        set(newValue) {
            sizePaddingTablesHorizontal3 = newValue
        }
    /**
     * At 480 dp, this wave spacing is 20 times the 24 dp title line height.
     */
    private var sizeSpacingComponentWave3: Dp = 480.0.dp
    override var sizeSpacingComponentWave: Dp
        get() = sizeSpacingComponentWave3
        set(newValue) {
            sizeSpacingComponentWave3 = newValue
        }
}
