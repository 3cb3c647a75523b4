/*
 * Holds the skeleton placeholder's fill color, corner radius, line heights, table paddings and
 * wave spacing for this light hero theme. Each override forwards its getter and setter to one
 * private field that carries its default, and no value is derived from another.
 */
package com.fenratia.mobile.compose.ui.components.color

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

class TosLightHeroSkeletonTokens : ISkeletonTokensParent() {
    /**
     * The fill is gray at alpha 0x2E, 46 of 255 or about 18% opacity, the same value as the
     * segmented control's disabled background; corners round at 4 dp.
     */
    private var colorBackgroundBase42: Color = Color(0x2E808080)
    private var sizeBorderRadius9: Dp = 4.dp
    /**
     * Line heights step down from title at 24 dp to body at 16 dp to footnote at 12 dp.
     */
    private var sizeLineTitleHeight4: Dp = 24.dp
    private var sizeLineBodyHeight4: Dp = 16.dp
    private var sizeLineFootnoteHeight4: Dp = 12.dp
    /**
     * Cells get 16 dp of padding, with 8 dp on the first cell's left and the last cell's right;
     * table padding is 8 dp on top, 0 dp at the bottom and 16 dp horizontally.
     */
    private var sizePaddingTablesCellBase4: Dp = 16.dp
    private var sizePaddingTablesCellFirstLeft4: Dp = 8.dp
    private var sizePaddingTablesCellLastRight4: Dp = 8.dp
    private var sizePaddingTablesTop4: Dp = 8.dp
    private var sizePaddingTablesBottom4: Dp = 0.dp
    private var sizePaddingTablesHorizontal4: Dp = 16.dp
    /**
     * Wave spacing is 480 dp, far larger than every other size here; like the rest, it is accepted
     * and returned unchanged through its setter.
     */
    private var sizeSpacingComponentWave4: Dp = 480.dp
    override var colorBackgroundBase: Color
        get() = colorBackgroundBase42
        set(value) {
            colorBackgroundBase42 = value
        }
    override var sizeBorderRadius: Dp
        get() = sizeBorderRadius9
        set(value) {
            sizeBorderRadius9 = value
        }
    override var sizeLineBodyHeight: Dp
        get() = sizeLineBodyHeight4
        set(value) {
            sizeLineBodyHeight4 = value
        }
    override var sizeLineFootnoteHeight: Dp
        get() = sizeLineFootnoteHeight4
        set(value) {
            sizeLineFootnoteHeight4 = value
        }
    override var sizeLineTitleHeight: Dp
        get() = sizeLineTitleHeight4
        set(value) {
            sizeLineTitleHeight4 = value
        }
    override var sizePaddingTablesBottom: Dp
        get() = sizePaddingTablesBottom4
        set(value) {
            sizePaddingTablesBottom4 = value
        }
    override var sizePaddingTablesCellBase: Dp
        get() = sizePaddingTablesCellBase4
        set(value) {
            sizePaddingTablesCellBase4 = value
        }
    override var sizePaddingTablesCellFirstLeft: Dp
        get() = sizePaddingTablesCellFirstLeft4
        set(value) {
            sizePaddingTablesCellFirstLeft4 = value
        }
    override var sizePaddingTablesCellLastRight: Dp
        get() = sizePaddingTablesCellLastRight4
        set(value) {
            sizePaddingTablesCellLastRight4 = value
        }
    override var sizePaddingTablesHorizontal: Dp
        get() = sizePaddingTablesHorizontal4
        set(value) {
            sizePaddingTablesHorizontal4 = value
        }
    override var sizePaddingTablesTop: Dp
        get() = sizePaddingTablesTop4
        set(value) {
            sizePaddingTablesTop4 = value
        }
    override var sizeSpacingComponentWave: Dp
        get() = sizeSpacingComponentWave4
        set(value) {
            sizeSpacingComponentWave4 = value
        }
}
