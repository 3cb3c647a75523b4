/*
 * Sets fixed border, label and text colors plus control and spacing sizes for a radio button by
 * overriding IRadioTokensParent members.
 */
package com.fenratia.mobile.compose.ui.components.color

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

class TosLightNormalRadioTokens: IRadioTokensParent() {
    override var colorBorderBase: Color = Color(0xFF000000)
    override var colorBorderSelected: Color = Color(0xFF006E99)
    override var colorTextLabelBase: Color = Color(0xFF000000)
    override var colorTextBase: Color = Color(0xFF000000)
    /**
     * 10.dp is exactly half the 20.dp control height and width, and the selected mark is a smaller
     * 7×7.dp.
     */
    override var sizeBorderRadiusFormControl: Dp = 10.dp
    override var sizeFormControlHeight: Dp = 20.dp
    override var sizeFormControlWidth: Dp = 20.dp
    override var sizeFormControlSelectedHeight: Dp = 7.dp
    override var sizeFormControlSelectedWidth: Dp = 7.dp
    override var sizeSpacingComponentControlRight: Dp = 12.dp
}
