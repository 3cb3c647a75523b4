/*
 * Supplies the default background color and dimension tokens for a skeleton placeholder by
 * overriding the properties of ISkeletonTokensParent. Each property is backed by a private field,
 * and its setter replaces the value without validation. Dimensions are Dp values, so they stay
 * density-independent until converted to pixels where they are used.
 */
package com.fenratia.mobile.compose.ui.components.color

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

class SkeletonTokens : ISkeletonTokensParent() {

    /**
     * Alpha 0x2E is 46, and 46/255 ≈ 0.18 gives the 18% noted. It matches the disabled background
     * default in SegmentedControlTokens, but the two are separate fields and change independently.
     */
    private var colorBackgroundBase89: Color = Color(0x2E70818F) // 18%

    override var colorBackgroundBase: Color
        get() = colorBackgroundBase89
        set(value) {
            colorBackgroundBase89 = value
        }

    private var sizeBorderRadius22: Dp = 4.dp

    override var sizeBorderRadius: Dp
        get() = sizeBorderRadius22
        set(value) {
            sizeBorderRadius22 = value
        }

    /**
     * The three line heights step down from title (24dp) to body (16dp) to footnote (12dp).
     * Nothing here enforces that order, so setters can make them equal or reversed.
     */
    private var sizeLineBodyHeight7: Dp = 16.dp

    override var sizeLineBodyHeight: Dp
        get() = sizeLineBodyHeight7
        set(value) {
            sizeLineBodyHeight7 = value
        }

    private var sizeLineFootnoteHeight7: Dp = 12.dp

    override var sizeLineFootnoteHeight: Dp
        get() = sizeLineFootnoteHeight7
        set(value) {
            sizeLineFootnoteHeight7 = value
        }

    private var sizeLineTitleHeight7: Dp = 24.dp

    override var sizeLineTitleHeight: Dp
        get() = sizeLineTitleHeight7
        set(value) {
            sizeLineTitleHeight7 = value
        }

    /**
     * This defaults to 0dp, so the bottom padding adds no space until it is assigned. The setter
     * accepts any Dp, including negative values.
     */
    private var sizePaddingTablesBottom7: Dp = 0.dp

    override var sizePaddingTablesBottom: Dp
        get() = sizePaddingTablesBottom7
        set(value) {
            sizePaddingTablesBottom7 = value
        }

    private var sizePaddingTablesCellBase7: Dp = 16.dp

    override var sizePaddingTablesCellBase: Dp
        get() = sizePaddingTablesCellBase7
        set(value) {
            sizePaddingTablesCellBase7 = value
        }

    /**
     * The first-cell left and last-cell right paddings are 8dp each, half of the 16dp base cell
     * padding, and each can be changed on its own.
     */
    private var sizePaddingTablesCellFirstLeft7: Dp = 8.dp

    override var sizePaddingTablesCellFirstLeft: Dp
        get() = sizePaddingTablesCellFirstLeft7
        set(value) {
            sizePaddingTablesCellFirstLeft7 = value
        }

    private var sizePaddingTablesCellLastRight7: Dp = 8.dp

    override var sizePaddingTablesCellLastRight: Dp
        get() = sizePaddingTablesCellLastRight7
        set(value) {
            sizePaddingTablesCellLastRight7 = value
        }

    private var sizePaddingTablesHorizontal7: Dp = 16.dp

    override var sizePaddingTablesHorizontal: Dp
        get() = sizePaddingTablesHorizontal7
        set(value) {
            sizePaddingTablesHorizontal7 = value
        }

    private var sizePaddingTablesTop7: Dp = 8.dp

    override var sizePaddingTablesTop: Dp
        get() = sizePaddingTablesTop7
        set(value) {
            sizePaddingTablesTop7 = value
        }

    /**
     * At 480dp this is by far the largest size in the class, 20 times the 24dp title line height.
     */
    private var sizeSpacingComponentWave7: Dp = 480.dp

    override var sizeSpacingComponentWave: Dp
        get() = sizeSpacingComponentWave7
        set(value) {
            sizeSpacingComponentWave7 = value
        }
}
