/*
 * Overrides the properties of IRadioTokensParent with fixed border and text colors and dp sizes
 * for the radio control.
 */
package com.fenratia.mobile.compose.ui.components.color

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

class TosDarkHeroRadioTokens : IRadioTokensParent() {
    override var colorBorderBase = Color(0xFF999999)
    override var colorBorderSelected = Color(0xFF00B7FF)
    override var colorTextLabelBase = Color(0xFF000000)
    override var colorTextBase = Color(0xFFFFFFFF)
    override var sizeFormControlHeight = 20.dp
    override var sizeFormControlWidth = 20.dp
    /**
     * The 7dp selected mark is smaller than the 20dp control, and the 10dp radius below is exactly
     * half of that 20dp side.
     */
    override var sizeFormControlSelectedHeight = 7.dp
    override var sizeFormControlSelectedWidth = 7.dp
    override var sizeSpacingComponentControlRight = 12.dp
    override var sizeBorderRadiusFormControl = 10.dp
}
