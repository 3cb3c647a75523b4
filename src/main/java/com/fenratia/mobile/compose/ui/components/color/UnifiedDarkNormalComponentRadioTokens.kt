/*
 * Provides a radio control's default colours and sizes through the properties declared by
 * IRadioTokensParent. Each override reads and writes one numbered backing var, so both names share
 * a value. Values are stored as given with no checks.
 */
package com.fenratia.mobile.compose.ui.components.color

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

class UnifiedDarkNormalComponentRadioTokens() : IRadioTokensParent() {

    var colorBorderBase41: Color = Color(0xFF8D9AA5)

    var colorBorderSelected22: Color = Color(0xFF009DDB)

    var colorTextLabelBase7: Color = Color(0xFF000000)

    var colorTextBase74: Color = Color(0xFFFFFFFF)

    /**
     * With a 20dp by 20dp control, a 10dp corner radius is half of each side, which turns the
     * square into a circle when applied at that size. Changing the height or width without
     * changing this radius loses that shape.
     */
    var sizeBorderRadiusFormControl12: Dp = Dp(10.0f)

    var sizeFormControlHeight12: Dp = Dp(20.0f)

    var sizeFormControlWidth12: Dp = Dp(20.0f)

    /**
     * The selected mark starts at 7dp square inside the 20dp control, which is 13dp smaller on
     * each axis.
     */
    var sizeFormControlSelectedHeight12: Dp = Dp(7.0f)

    var sizeFormControlSelectedWidth12: Dp = Dp(7.0f)

    var sizeSpacingComponentControlRight12: Dp = Dp(12.0f)

    override var colorBorderBase: Color
        get() = colorBorderBase41
        set(value) { colorBorderBase41 = value }

    override var colorBorderSelected: Color
        get() = colorBorderSelected22
        set(value) { colorBorderSelected22 = value }

    override var colorTextBase: Color
        get() = colorTextBase74
        set(value) { colorTextBase74 = value }

    override var colorTextLabelBase: Color
        get() = colorTextLabelBase7
        set(value) { colorTextLabelBase7 = value }

    override var sizeBorderRadiusFormControl: Dp
        get() = sizeBorderRadiusFormControl12
        set(value) { sizeBorderRadiusFormControl12 = value }

    override var sizeFormControlHeight: Dp
        get() = sizeFormControlHeight12
        set(value) { sizeFormControlHeight12 = value }

    override var sizeFormControlSelectedHeight: Dp
        get() = sizeFormControlSelectedHeight12
        set(value) { sizeFormControlSelectedHeight12 = value }

    override var sizeFormControlSelectedWidth: Dp
        get() = sizeFormControlSelectedWidth12
        set(value) { sizeFormControlSelectedWidth12 = value }

    override var sizeFormControlWidth: Dp
        get() = sizeFormControlWidth12
        set(value) { sizeFormControlWidth12 = value }

    override var sizeSpacingComponentControlRight: Dp
        get() = sizeSpacingComponentControlRight12
        set(value) { sizeSpacingComponentControlRight12 = value }
}
