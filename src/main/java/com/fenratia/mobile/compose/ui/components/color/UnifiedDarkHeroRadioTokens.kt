/*
 * Holds the radio control's token values for one theme. Each override forwards reads and writes to
 * its own private field, so a value changes only when it is assigned and only on that instance.
 */
package com.fenratia.mobile.compose.ui.components.color

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * This class stores the 'Radio' token values of the 'UnifiedDarkHero' theme.
 */
class UnifiedDarkHeroRadioTokens: IRadioTokensParent() {

    private var colorBorderBase31 = Color(0xff8d9aa5)
    override var colorBorderBase: Color
        get() = colorBorderBase31
        set(value) {colorBorderBase31 = value}

    private var colorBorderSelected16 = Color(0xff00b7ff)
    override var colorBorderSelected: Color
        get() = colorBorderSelected16
        set(value) {colorBorderSelected16 = value}

    private var colorTextBase59 = Color(0xffffffff)
    override var colorTextBase: Color
        get() = colorTextBase59
        set(value) {colorTextBase59 = value}

    private var colorTextLabelBase4 = Color(0xff000000)
    override var colorTextLabelBase: Color
        get() = colorTextLabelBase4
        set(value) {colorTextLabelBase4 = value}

    /**
     * 10 dp is half of the 20 dp control height and width, so a rounded-corner shape with this
     * radius on a 20 by 20 dp box comes out as a full circle.
     */
    private var sizeBorderRadiusFormControl8 = 10.0.dp
    override var sizeBorderRadiusFormControl: Dp
        get() = sizeBorderRadiusFormControl8
        set(value) {sizeBorderRadiusFormControl8 = value}

    private var sizeFormControlHeight8 = 20.0.dp
    override var sizeFormControlHeight: Dp
        get() = sizeFormControlHeight8
        set(value) {sizeFormControlHeight8 = value}

    /**
     * The 7 by 7 dp selected size is smaller than the 20 dp control, leaving 6.5 dp on each side
     * when centred inside it ((20 - 7) / 2).
     */
    private var sizeFormControlSelectedHeight8 = 7.0.dp
    override var sizeFormControlSelectedHeight: Dp
        get() = sizeFormControlSelectedHeight8
        set(value) {sizeFormControlSelectedHeight8 = value}

    private var sizeFormControlSelectedWidth8 = 7.0.dp
    override var sizeFormControlSelectedWidth: Dp
        get() = sizeFormControlSelectedWidth8
        set(value) {sizeFormControlSelectedWidth8 = value}

    private var sizeFormControlWidth8 = 20.0.dp
    override var sizeFormControlWidth: Dp
        get() = sizeFormControlWidth8
        set(value) {sizeFormControlWidth8 = value}

    /**
     * A 20 dp control plus this 12 dp right spacing takes 32 dp of width before the next item.
     */
    private var sizeSpacingComponentControlRight8 = 12.0.dp
    override var sizeSpacingComponentControlRight: Dp
        get() = sizeSpacingComponentControlRight8
        set(value) {sizeSpacingComponentControlRight8 = value}


}
