/*
 * Declares the mutable color, dimension and spacing tokens a checkbox style must expose; each is a
 * var, so an implementation supplies both a getter and a setter, and ICheckboxTokensParent
 * provides defaults for all of them.
 */
package com.fenratia.mobile.compose.ui.components.color

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit

interface ICheckboxTokens {
    /* component colors*/
    var colorBackgroundFormControl: Color
    var colorBorderFormBase: Color
    var colorIconTermsConditionsBase: Color
    var colorIconTermsConditionsSelected: Color
    var colorTextFormLabelBase: Color

    /* component dimension*/
    var sizeBorderRadiusFormControl: Dp
    var sizeBorderRadiusTermsConditionsContainer: Dp
    var sizeFontTermsConditions: TextUnit
    /**
     * Unselected and selected control sizes are separate tokens, so the selected state can use its
     * own height and width.
     */
    var sizeFormControlHeight: Dp
    var sizeFormControlSelectedHeight: Dp
    var sizeFormControlSelectedWidth: Dp
    var sizeFormControlWidth: Dp
    var sizeLineHeightTermsConditions: Dp

    /* component sizeSpacing*/
    var sizeSpacingComponentRight: Dp
    var sizeSpacingComponentControlRight: Dp
    var sizeSpacingComponentTermsConditionsContainer: Dp
    var sizeSpacingComponentTermsConditionsLabelLeft: Dp
}
