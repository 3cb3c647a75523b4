/*
 * Supplies fixed checkbox and terms-and-conditions styling values by overriding properties of
 * ICheckboxTokensParent, each a mutable property set when the instance is built.
 */
package com.fenratia.mobile.compose.ui.components.color

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Defines the checkbox theme tokens for TOS light theme.
 */
class TosLightHeroCheckboxTokens : ICheckboxTokensParent() {

    override var colorBackgroundFormControl: Color = Color(0xFF000000)
    override var colorBorderFormBase: Color = Color(0xFF999999)
    override var colorIconTermsConditionsBase: Color = Color(0xFF999999)
    /**
     * The selected terms icon uses the same ARGB value as the hero card's colorBorderSelected,
     * while the base icon shares its value with colorBorderFormBase.
     */
    override var colorIconTermsConditionsSelected: Color = Color(0xFF00B7FF)
    override var colorTextFormLabelBase: Color = Color(0xFFFFFFFF)
    override var sizeBorderRadiusFormControl: Dp = 0.0.dp
    override var sizeBorderRadiusTermsConditionsContainer: Dp = 0.0.dp
    override var sizeFontTermsConditions: TextUnit = 16.0.sp
    override var sizeFormControlHeight: Dp = 20.0.dp
    override var sizeFormControlWidth: Dp = 20.0.dp
    /**
     * The selected mark is 4dp wide by 10dp high, fitting inside the 20dp square control with 16dp
     * of width and 10dp of height to spare.
     */
    override var sizeFormControlSelectedHeight: Dp = 10.0.dp
    override var sizeFormControlSelectedWidth: Dp = 4.0.dp
    override var sizeLineHeightTermsConditions: Dp = 24.0.dp
    override var sizeSpacingComponentRight: Dp = 8.0.dp
    override var sizeSpacingComponentControlRight: Dp = 12.0.dp
    override var sizeSpacingComponentTermsConditionsContainer: Dp = 10.0.dp
    /**
     * The label's left spacing of 25dp is 5dp more than the 20dp control width.
     */
    override var sizeSpacingComponentTermsConditionsLabelLeft: Dp = 25.0.dp
}
