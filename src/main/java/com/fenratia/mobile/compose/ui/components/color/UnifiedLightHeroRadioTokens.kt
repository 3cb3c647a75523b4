/*
 * Supplies default radio control colors and sizes as a subclass of IRadioTokensParent. Each
 * numbered mutable property backs one override without the number, whose getter and setter forward
 * to it, so the two names always share one value.
 */
package com.fenratia.mobile.compose.ui.components.color

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

class UnifiedLightHeroRadioTokens : IRadioTokensParent() {

    // Color - Border
    var colorBorderBase49: Color = Color(0xFF8D9AA5L)  // rgba(141, 154, 165, 1)
    var colorBorderSelected26: Color = Color(0xFF00B7FFL)  // rgba(0, 183, 255, 1)

    // Color - Text
    var colorTextBase87: Color = Color(0xFFFFFFFFL)  // rgba(255, 255, 255, 1)
    var colorTextLabelBase8: Color = Color(0xFF000000L)  // rgba(0, 0, 0, 1)

    // Size
    var sizeBorderRadiusFormControl14: Dp = 10.0.dp
    /**
     * A 20 x 20 dp control with the 10 dp corner radius above has radius = 20 / 2, so a rounded
     * shape with that radius on this square is a circle.
     */
    var sizeFormControlHeight14: Dp = 20.0.dp
    /**
     * The selected mark is 7 x 7 dp, which leaves (20 - 7) / 2 = 6.5 dp on each side when centered
     * in the 20 dp control.
     */
    var sizeFormControlSelectedHeight14: Dp = 7.0.dp
    var sizeFormControlSelectedWidth14: Dp = 7.0.dp
    var sizeFormControlWidth14: Dp = 20.0.dp
    var sizeSpacingComponentControlRight14: Dp = 12.0.dp

    // Color - Border overrides
    override var colorBorderBase: Color
        get() = colorBorderBase49
        set(value) { colorBorderBase49 = value }
    override var colorBorderSelected: Color
        get() = colorBorderSelected26
        set(value) { colorBorderSelected26 = value }

    // Color - Text overrides
    override var colorTextBase: Color
        get() = colorTextBase87
        set(value) { colorTextBase87 = value }
    override var colorTextLabelBase: Color
        get() = colorTextLabelBase8
        set(value) { colorTextLabelBase8 = value }

    // Size overrides
    override var sizeBorderRadiusFormControl: Dp
        get() = sizeBorderRadiusFormControl14
        set(value) { sizeBorderRadiusFormControl14 = value }
    /**
     * Height and width are separate overrides, so the control stays square, and the 10 dp radius
     * only yields a circle, while both remain equal and twice the radius.
     */
    override var sizeFormControlHeight: Dp
        get() = sizeFormControlHeight14
        set(value) { sizeFormControlHeight14 = value }
    override var sizeFormControlSelectedHeight: Dp
        get() = sizeFormControlSelectedHeight14
        set(value) { sizeFormControlSelectedHeight14 = value }
    override var sizeFormControlSelectedWidth: Dp
        get() = sizeFormControlSelectedWidth14
        set(value) { sizeFormControlSelectedWidth14 = value }
    override var sizeFormControlWidth: Dp
        get() = sizeFormControlWidth14
        set(value) { sizeFormControlWidth14 = value }
    /**
     * Like the other overrides, this one reads and writes its numbered property directly, so
     * assigning sizeSpacingComponentControlRight changes sizeSpacingComponentControlRight14 as
     * well.
     */
    override var sizeSpacingComponentControlRight: Dp
        get() = sizeSpacingComponentControlRight14
        set(value) { sizeSpacingComponentControlRight14 = value }
}
