/*
 * Supplies the light normal styling values for the terms and conditions component by overriding
 * each token of ITermsTokensParent with a fixed colour, dp size or sp font size. The values are
 * grouped by name into backgrounds, borders, icons, text, font sizes, line heights and spacing,
 * and several come in base, checked, unchecked, hover, selected or error variants of one element.
 * Every property is a var, so a holder of the instance can replace any token after construction.
 */
package com.fenratia.mobile.compose.ui.components.color

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

class TosLightNormalTermsTokens : ITermsTokensParent() {
    override var colorBackgroundConditionsTitle: Color = Color(0xff000000)
    override var colorBackgroundConditionsAgreementChecked: Color = Color(0xffffffff)
    override var colorBackgroundConditionsAgreementUnchecked: Color = Color(0xfffdf6e7)
    override var colorBorderConditionsAgreementChecked: Color = Color(0xffcccccc)
    /**
     * The checked error border replaces only the colour; its width still comes from the single 1
     * dp sizeBorderConditions token.
     */
    override var colorBorderConditionsAgreementCheckedError: Color = Color(0xffcc1100)
    override var colorBorderConditionsAgreementUnchecked: Color = Color(0xff906309)
    override var colorIconConditionsExpandCollapseBase: Color = Color(0xff000000)
    override var colorIconConditionsExpandCollapseHover: Color = Color(0xff000000)
    override var colorIconConditionsCheckboxBase: Color = Color(0xff000000)
    override var colorIconConditionsCheckboxSelected: Color = Color(0xff006e99)
    override var colorTextConditions: Color = Color(0xff000000)
    override var sizeBorderConditions: Dp = 1.dp
    /**
     * A 0 dp radius gives the checkbox container square corners.
     */
    override var sizeBorderRadiusConditionsCheckboxContainer: Dp = 0.dp
    override var sizeFontConditionsDescription: TextUnit = 16.sp
    override var sizeFontConditionsTitle: TextUnit = 16.sp
    override var sizeFontConditionsIcon: TextUnit = 16.sp
    /**
     * Content text is smaller than the other text, at 13 sp instead of 16 sp, and it pairs with
     * the 20 dp content line height rather than 24 dp.
     */
    override var sizeFontConditionsContent: TextUnit = 13.sp
    override var sizeFontConditionsCheckbox: TextUnit = 16.sp
    override var sizeConditionsIconWidth: Dp = 24.dp
    override var sizeConditionsIconHeight: Dp = 24.dp
    /**
     * Line heights are typed as Dp while font sizes are TextUnit, so any code that applies them as
     * text line height has to convert the unit first.
     */
    override var sizeLineHeightConditionsDescription: Dp = 24.dp
    override var sizeLineHeightConditionsTitle: Dp = 24.dp
    override var sizeLineHeightConditionsContent: Dp = 20.dp
    override var sizeLineHeightConditionsCheckbox: Dp = 24.dp
    override var sizeSpacingComponentConditionsDescription: Dp = 16.dp
    override var sizeSpacingComponentConditionsButtonHorizontal: Dp = 12.dp
    override var sizeSpacingComponentConditionsButtonVertical: Dp = 10.dp
    override var sizeSpacingComponentConditionsIconRight: Dp = 6.dp
    override var sizeSpacingComponentConditionsAgreementTop: Dp = 5.dp
    override var sizeSpacingComponentConditionsBodyBottom: Dp = 13.dp
    override var sizeSpacingComponentConditionsContentTop: Dp = 15.dp
    override var sizeSpacingComponentConditionsContentBottom: Dp = 25.dp
    /**
     * Content uses a 29 dp left inset, but the Single variant below uses 16 dp, which is 13 dp
     * less.
     */
    override var sizeSpacingComponentConditionsContentLeft: Dp = 29.dp
    override var sizeSpacingComponentConditionsContentLeftSingle: Dp = 16.dp
    override var sizeSpacingComponentConditionsContentRight: Dp = 0.dp
    override var sizeSpacingComponentConditionsCheckboxContainer: Dp = 10.dp
    /**
     * The checkbox label sits 25 dp from the left, which is 4 dp less than the 29 dp content
     * inset.
     */
    override var sizeSpacingComponentConditionsCheckboxLabelLeft: Dp = 25.dp
    override var sizeSpacingComponentConditionsParagraphBottom: Dp = 6.dp
    override var sizeSpacingComponentConditionsLabelSingleTop: Dp = 12.dp
    override var sizeSpacingComponentConditionsLabelSingleBottom: Dp = 12.dp
    override var sizeSpacingComponentConditionsLabelSingleLeft: Dp = 8.dp
    /**
     * The right spacing is 0 dp, so only the top, bottom and left values add space around the
     * single label.
     */
    override var sizeSpacingComponentConditionsLabelSingleRight: Dp = 0.dp
}
