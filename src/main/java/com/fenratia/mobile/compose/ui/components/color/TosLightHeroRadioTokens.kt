/*
 * Holds the radio control's border and text colors and its dimensions for this light hero theme,
 * with each override reading and writing one private field that carries its default, without any
 * checks.
 */
package com.fenratia.mobile.compose.ui.components.color

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

class TosLightHeroRadioTokens : IRadioTokensParent() {
    private var colorBorderBase20: Color = Color(0xFF999999)
    /**
     * The unselected border is mid gray and the selected border is the theme's opaque blue;
     * colorTextLabelBase starts as opaque black, while colorTextBase starts as opaque white.
     */
    private var colorBorderSelected11: Color = Color(0xFF00B7FF)
    private var colorTextLabelBase4: Color = Color(0xFF000000)
    private var colorTextBase36: Color = Color(0xFFFFFFFF)
    /**
     * A corner radius of 10 dp is half of the 20 by 20 dp control, which rounds it into a circle;
     * if the size changes without the radius, for example to 24 dp with the radius still 10, the
     * corners no longer meet.
     */
    private var sizeBorderRadiusFormControl6: Dp = 10.dp
    private var sizeFormControlHeight6: Dp = 20.dp
    private var sizeFormControlWidth6: Dp = 20.dp
    /**
     * The selected mark is 7 by 7 dp, 13 dp smaller than the 20 dp control in each direction, and
     * 12 dp separates the control from what sits to its right.
     */
    private var sizeFormControlSelectedHeight6: Dp = 7.dp
    private var sizeFormControlSelectedWidth6: Dp = 7.dp
    private var sizeSpacingComponentControlRight6: Dp = 12.dp
    override var colorBorderBase: Color
        get() = colorBorderBase20
        set(value) {
            colorBorderBase20 = value
        }
    override var colorBorderSelected: Color
        get() = colorBorderSelected11
        set(value) {
            colorBorderSelected11 = value
        }
    override var colorTextBase: Color
        get() = colorTextBase36
        set(value) {
            colorTextBase36 = value
        }
    override var colorTextLabelBase: Color
        get() = colorTextLabelBase4
        set(value) {
            colorTextLabelBase4 = value
        }
    override var sizeBorderRadiusFormControl: Dp
        get() = sizeBorderRadiusFormControl6
        set(value) {
            sizeBorderRadiusFormControl6 = value
        }
    override var sizeFormControlHeight: Dp
        get() = sizeFormControlHeight6
        set(value) {
            sizeFormControlHeight6 = value
        }
    override var sizeFormControlSelectedHeight: Dp
        get() = sizeFormControlSelectedHeight6
        set(value) {
            sizeFormControlSelectedHeight6 = value
        }
    override var sizeFormControlSelectedWidth: Dp
        get() = sizeFormControlSelectedWidth6
        set(value) {
            sizeFormControlSelectedWidth6 = value
        }
    override var sizeFormControlWidth: Dp
        get() = sizeFormControlWidth6
        set(value) {
            sizeFormControlWidth6 = value
        }
    override var sizeSpacingComponentControlRight: Dp
        get() = sizeSpacingComponentControlRight6
        set(value) {
            sizeSpacingComponentControlRight6 = value
        }
}
