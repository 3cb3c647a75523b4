/*
 * Gives ICheckboxTokens a base in which every checkbox token is mutable and preset to a
 * placeholder, white for colors and zero for sizes, so a concrete style assigns only the values it
 * uses; any token left unset keeps its placeholder.
 */
package com.fenratia.mobile.compose.ui.components.color

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

abstract class ICheckboxTokensParent : ICheckboxTokens {

    /* component colors*/
    override var colorBackgroundFormControl: Color = Color.White
    override var colorBorderFormBase: Color = Color.White
    override var colorIconTermsConditionsBase: Color = Color.White
    override var colorIconTermsConditionsSelected: Color = Color.White
    override var colorTextFormLabelBase: Color = Color.White

    /* component dimension*/
    override var sizeBorderRadiusFormControl: Dp = 0.dp
    override var sizeBorderRadiusTermsConditionsContainer: Dp = 0.dp
    /**
     * The terms-conditions font defaults to 0.sp while its line height below is a Dp, so a caller
     * needs a density conversion to combine them.
     */
    override var sizeFontTermsConditions: TextUnit = 0.sp
    override var sizeFormControlHeight: Dp = 0.dp
    override var sizeFormControlWidth: Dp = 0.dp
    override var sizeFormControlSelectedHeight: Dp = 0.dp
    override var sizeFormControlSelectedWidth: Dp = 0.dp
    override var sizeLineHeightTermsConditions: Dp = 0.dp

    /* component sizeSpacing*/
    override var sizeSpacingComponentRight: Dp = 0.dp
    override var sizeSpacingComponentControlRight: Dp = 0.dp
    override var sizeSpacingComponentTermsConditionsContainer: Dp = 0.dp
    override var sizeSpacingComponentTermsConditionsLabelLeft: Dp = 0.dp
}
