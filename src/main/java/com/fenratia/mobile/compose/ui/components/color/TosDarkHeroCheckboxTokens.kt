/*
 * Supplies fixed dark-theme checkbox values by overriding each property of ICheckboxTokensParent
 * with a constant color, Dp size or sp font size. All properties are vars, so any value can be
 * reassigned on an instance.
 */
package com.fenratia.mobile.compose.ui.components.color

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

class TosDarkHeroCheckboxTokens : ICheckboxTokensParent() {
    /**
     * The black control background and white label both use opaque ARGB colors.
     */
    override var colorBackgroundFormControl: Color = Color(0xFF000000)
    override var colorBorderFormBase: Color = Color(0xFF999999)
    override var colorIconTermsConditionsBase: Color = Color(0xFF999999)
    override var colorIconTermsConditionsSelected: Color = Color(0xFF00B7FF)
    override var colorTextFormLabelBase: Color = Color(0xFFFFFFFF)

    override var sizeBorderRadiusFormControl: Dp = 0.0.dp
    override var sizeBorderRadiusTermsConditionsContainer: Dp = 0.0.dp
    override var sizeFontTermsConditions: TextUnit = 16.0.sp
    override var sizeFormControlHeight: Dp = 20.0.dp
    override var sizeFormControlWidth: Dp = 20.0.dp
    /**
     * The selected size, 10dp by 4dp, fits inside the 20dp by 20dp control.
     */
    override var sizeFormControlSelectedHeight: Dp = 10.0.dp
    override var sizeFormControlSelectedWidth: Dp = 4.0.dp
    override var sizeLineHeightTermsConditions: Dp = 24.0.dp

    override var sizeSpacingComponentRight: Dp = 8.0.dp
    override var sizeSpacingComponentControlRight: Dp = 12.0.dp
    override var sizeSpacingComponentTermsConditionsContainer: Dp = 10.0.dp
    override var sizeSpacingComponentTermsConditionsLabelLeft: Dp = 25.0.dp
}
