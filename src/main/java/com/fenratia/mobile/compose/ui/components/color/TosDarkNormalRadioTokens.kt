/*
 * Supplies default colors and sizes for the radio token contract declared by IRadioTokensParent.
 * Each override is a get/set pair over a private field initialized to the value shown, so reads
 * return the last value written to that instance. The base border and text start white, the
 * selected border blue, and the label base text black.
 */
package com.fenratia.mobile.compose.ui.components.color

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

class TosDarkNormalRadioTokens : IRadioTokensParent() {
    private var colorBorderBase13: Color = Color(0xFFFFFFFF)
    override var colorBorderBase: Color
        get() = colorBorderBase13
        set(newValue) {
            colorBorderBase13 = newValue
        }
    private var colorBorderSelected7: Color = Color(0xFF009DDB)
    override var colorBorderSelected: Color
        get() = colorBorderSelected7
        set(newValue) {
            colorBorderSelected7 = newValue
        }
    /**
     * Label base text starts opaque black, while colorTextBase below starts opaque white. The two
     * are independent fields.
     */
    private var colorTextLabelBase3: Color = Color(0xFF000000)
    override var colorTextLabelBase: Color
        get() = colorTextLabelBase3
        set(newValue) {
            colorTextLabelBase3 = newValue
        }
    private var colorTextBase23: Color = Color(0xFFFFFFFF)
    override var colorTextBase: Color
        get() = colorTextBase23
        set(newValue) {
            colorTextBase23 = newValue
        }
    /**
     * The 10 dp corner radius is exactly half the 20 dp control width and height, so a shape using
     * all three values is rounded into a circle. Changing the size without the radius breaks that
     * ratio.
     */
    private var sizeBorderRadiusFormControl4: Dp = 10.0.dp
    override var sizeBorderRadiusFormControl: Dp
        get() = sizeBorderRadiusFormControl4
        set(newValue) {
            sizeBorderRadiusFormControl4 = newValue
        }
    private var sizeFormControlHeight4: Dp = 20.0.dp
    override var sizeFormControlHeight: Dp
        get() = sizeFormControlHeight4
        set(newValue) {
            sizeFormControlHeight4 = newValue
        }
    private var sizeFormControlWidth4: Dp = 20.0.dp
    override var sizeFormControlWidth: Dp
        get() = sizeFormControlWidth4
        set(newValue) {
            sizeFormControlWidth4 = newValue
        }
    /**
     * The selected mark starts at 7 by 7 dp, less than half of the 20 dp control, and its height
     * and width are set separately.
     */
    private var sizeFormControlSelectedHeight4: Dp = 7.0.dp
    override var sizeFormControlSelectedHeight: Dp
        get() = sizeFormControlSelectedHeight4
        set(newValue) {
            sizeFormControlSelectedHeight4 = newValue
        }
    private var sizeFormControlSelectedWidth4: Dp = 7.0.dp
    override var sizeFormControlSelectedWidth: Dp
        get() = sizeFormControlSelectedWidth4
        set(newValue) {
            sizeFormControlSelectedWidth4 = newValue
        }
    private var sizeSpacingComponentControlRight4: Dp = 12.0.dp
    override var sizeSpacingComponentControlRight: Dp
        get() = sizeSpacingComponentControlRight4
        set(newValue) {
            sizeSpacingComponentControlRight4 = newValue
        }
}
