/*
 * Gives IEmptyStateTokensParent concrete light hero colors and sizes. Every override forwards get
 * and set to a public var whose numeric suffix varies per property, so each pair shares one value.
 */
package com.fenratia.mobile.compose.ui.components.color

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

class UnifiedLightHeroEmptyStateTokens: IEmptyStateTokensParent()
{


    override var colorBackgroundBase: Color
        get() = colorBackgroundBase100
        set(value) {
            colorBackgroundBase100 = value
        }
    /**
     * Background and border start from the same literal yet live in separate fields, so setting
     * colorBackgroundBase leaves colorBorder unchanged.
     */
    var colorBackgroundBase100:Color = Color(4278190080)

    override var colorBorder: Color
        get() = colorBorder10
        set(value) {
            colorBorder10 = value
        }
    var colorBorder10:Color = Color(4278190080)

    override var colorTextTitle: Color
        get() = colorTextTitle29
        set(value) {
            colorTextTitle29 = value
        }
    var colorTextTitle29:Color = Color(4294967295)

    override var colorTextBody: Color
        get() = colorTextBody26
        set(value) {
            colorTextBody26 = value
        }
    /**
     * Same literal as colorIcon19 in UnifiedLightHeroInputTokens, but each class keeps its own
     * field.
     */
    var colorTextBody26:Color = Color(4287470245)

    // Size - Border
    override var sizeBorder: Dp
        get() = sizeBorder25
        set(value) {
            sizeBorder25 = value
        }
    /**
     * 1.dp uses the Int.dp extension and yields the same Dp as 1.0.dp.
     */
    var sizeBorder25:Dp = 1.dp

    // Size - Border Radius
    override var sizeBorderRadius: Dp
        get() = sizeBorderRadius25
        set(value) {
            sizeBorderRadius25 = value
        }
    var sizeBorderRadius25:Dp = 6.0.dp

    // Size - vertical Spacing
    override var sizeSpacingComponentSearchVertical: Dp
        get() = sizeSpacingComponentSearchVertical4
        set(value) {
            sizeSpacingComponentSearchVertical4 = value
        }
    /**
     * The vertical search spacing of 8 dp is half the 16 dp horizontal spacing below.
     */
    var sizeSpacingComponentSearchVertical4:Dp = 8.0.dp

    // Size - horizontal Spacing
    override var sizeSpacingComponentSearchHorizontal: Dp
        get() = sizeSpacingComponentSearchHorizontal4
        set(value) {
            sizeSpacingComponentSearchHorizontal4 = value
        }
    var sizeSpacingComponentSearchHorizontal4:Dp = 16.0.dp


}
