/*
 * Defines one fixed set of styling values for a terms block with agreement checkboxes, overriding
 * each property of ITermsTokensParent with a constant color, size, font size, line height or
 * spacing. Code typed against ITermsTokensParent gets these values when it is handed this
 * instance. Because every property is a var, any holder can overwrite single values afterwards.
 */
package com.fenratia.mobile.compose.ui.components.color

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

class TosDarkNormalTermsTokens : ITermsTokensParent() {
    override var colorBackgroundConditionsTitle: Color = Color(0xff000000)
    override var colorBackgroundConditionsAgreementChecked: Color = Color(0xff1f1f1f)
    /**
     * Checked and unchecked agreements differ in both fill and border, so the two states are
     * distinguished by more than the checkbox icon.
     */
    override var colorBackgroundConditionsAgreementUnchecked: Color = Color(0xff302103)
    override var colorBorderConditionsAgreementChecked: Color = Color(0xff333333)
    /**
     * Only the checked state has a separate error border color; no unchecked error variant is
     * declared here.
     */
    override var colorBorderConditionsAgreementCheckedError: Color = Color(0xffff4433)
    override var colorBorderConditionsAgreementUnchecked: Color = Color(0xfff3b73f)
    override var colorIconConditionsExpandCollapseBase: Color = Color(0xff000000)
    override var colorIconConditionsExpandCollapseHover: Color = Color(0xff000000)
    override var colorIconConditionsCheckboxBase: Color = Color(0xffffffff)
    override var colorIconConditionsCheckboxSelected: Color = Color(0xff009ddb)
    override var colorTextConditions: Color = Color(0xffffffff)
    override var sizeBorderConditions: Dp = 1.dp
    override var sizeBorderRadiusConditionsCheckboxContainer: Dp =  0.dp
    /**
     * Font sizes are sp and the line heights below are Dp, so only the fonts follow the user's
     * font scale. At a 2x font scale the 16.sp title renders like 32.dp, while its line height
     * stays at 24.dp.
     */
    override var sizeFontConditionsDescription: TextUnit =  16.sp
    override var sizeFontConditionsTitle: TextUnit =  16.sp
    override var sizeFontConditionsIcon: TextUnit =  16.sp
    override var sizeFontConditionsContent: TextUnit =  13.sp
    override var sizeFontConditionsCheckbox: TextUnit =  16.sp
    override var sizeConditionsIconWidth: Dp =  24.dp
    override var sizeConditionsIconHeight: Dp =  24.dp
    override var sizeLineHeightConditionsDescription: Dp =  24.dp
    override var sizeLineHeightConditionsTitle: Dp =  24.dp
    override var sizeLineHeightConditionsContent: Dp =  20.dp
    override var sizeLineHeightConditionsCheckbox: Dp =  24.dp
    override var sizeSpacingComponentConditionsDescription: Dp =  16.dp
    override var sizeSpacingComponentConditionsButtonHorizontal: Dp =  12.dp
    override var sizeSpacingComponentConditionsButtonVertical: Dp =  10.dp
    override var sizeSpacingComponentConditionsIconRight: Dp =  6.dp
    override var sizeSpacingComponentConditionsAgreementTop: Dp =  5.dp
    override var sizeSpacingComponentConditionsBodyBottom: Dp =  13.dp
    override var sizeSpacingComponentConditionsContentTop: Dp =  15.dp
    override var sizeSpacingComponentConditionsContentBottom: Dp =  25.dp
    /**
     * Content is indented 29 dp in the normal layout, but only 16 dp in the single variant given
     * by the next value.
     */
    override var sizeSpacingComponentConditionsContentLeft: Dp =  29.dp
    override var sizeSpacingComponentConditionsContentLeftSingle: Dp =  16.dp
    /**
     * The right content padding is zero, as is the right padding of single labels below, so
     * content runs to the container's right edge.
     */
    override var sizeSpacingComponentConditionsContentRight: Dp =  0.dp
    override var sizeSpacingComponentConditionsCheckboxContainer: Dp =  10.dp
    override var sizeSpacingComponentConditionsCheckboxLabelLeft: Dp =  25.dp
    override var sizeSpacingComponentConditionsParagraphBottom: Dp =  6.dp
    override var sizeSpacingComponentConditionsLabelSingleTop: Dp =  12.dp
    override var sizeSpacingComponentConditionsLabelSingleBottom: Dp =  12.dp
    override var sizeSpacingComponentConditionsLabelSingleLeft: Dp =  8.dp
    override var sizeSpacingComponentConditionsLabelSingleRight: Dp =  0.dp
}
