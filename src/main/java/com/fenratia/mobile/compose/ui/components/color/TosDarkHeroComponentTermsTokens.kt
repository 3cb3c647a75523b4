/*
 * Holds one set of color, border, font, line-height and spacing values that override members of
 * ITermsTokensParent, grouped by name into conditions title, agreement checkbox, expand/collapse
 * icon and content. Each instance starts with these values, and since every member is a var,
 * reassigning one affects only that instance.
 */
package com.fenratia.mobile.compose.ui.components.color

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

class TosDarkHeroComponentTermsTokens : ITermsTokensParent() {
    /**
     * Packed ARGB colors for the Compose Color constructor; this title background shares its value
     * with both expand/collapse icon colors, and the checked agreement background matches
     * colorBackgroundBase in the tabs tokens.
     */
    override var colorBackgroundConditionsTitle: Color = Color(4278190080)
    override var colorBackgroundConditionsAgreementChecked: Color = Color(4279900698)
    override var colorBackgroundConditionsAgreementUnchecked: Color = Color(4281344259)
    override var colorBorderConditionsAgreementChecked: Color = Color(4281545523)
    override var colorBorderConditionsAgreementCheckedError: Color = Color(4294919219)
    override var colorBorderConditionsAgreementUnchecked: Color = Color(4294162239)
    /**
     * Base and hover values are equal, so switching between these two leaves the icon color
     * unchanged.
     */
    override var colorIconConditionsExpandCollapseBase: Color = Color(4278190080)
    override var colorIconConditionsExpandCollapseHover: Color = Color(4278190080)
    override var colorIconConditionsCheckboxBase: Color = Color(4288256409)
    override var colorIconConditionsCheckboxSelected: Color = Color(4278237183)
    override var colorTextConditions: Color = Color(4294967295)
    override var sizeBorderConditions: Dp = 1.0f.dp
    override var sizeBorderRadiusConditionsCheckboxContainer: Dp = 0.0f.dp
    override var sizeFontConditionsDescription: TextUnit = 16.0.sp
    override var sizeFontConditionsTitle: TextUnit = 16.0.sp
    override var sizeFontConditionsIcon: TextUnit = 16.0.sp
    /**
     * At 13 sp, content text is the one font below 16 sp, and its line height below is 20 dp
     * rather than 24 dp.
     */
    override var sizeFontConditionsContent: TextUnit = 13.0.sp
    override var sizeFontConditionsCheckbox: TextUnit = 16.0.sp
    override var sizeConditionsIconWidth: Dp = 24.0f.dp
    override var sizeConditionsIconHeight: Dp = 24.0f.dp
    /**
     * Line heights are typed Dp while the font sizes are TextUnit, so the two groups use different
     * unit types.
     */
    override var sizeLineHeightConditionsDescription: Dp = 24.0f.dp
    override var sizeLineHeightConditionsTitle: Dp = 24.0f.dp
    override var sizeLineHeightConditionsContent: Dp = 20.0f.dp
    override var sizeLineHeightConditionsCheckbox: Dp = 24.0f.dp
    override var sizeSpacingComponentConditionsDescription: Dp = 16.0f.dp
    override var sizeSpacingComponentConditionsButtonHorizontal: Dp = 12.0f.dp
    override var sizeSpacingComponentConditionsButtonVertical: Dp = 10.0f.dp
    override var sizeSpacingComponentConditionsIconRight: Dp = 6.0f.dp
    override var sizeSpacingComponentConditionsAgreementTop: Dp = 5.0f.dp
    override var sizeSpacingComponentConditionsBodyBottom: Dp = 13.0f.dp
    override var sizeSpacingComponentConditionsContentTop: Dp = 15.0f.dp
    override var sizeSpacingComponentConditionsContentBottom: Dp = 25.0f.dp
    /**
     * Two left indents exist, 29 dp here and 16 dp for the Single variant; this class does not
     * choose between them.
     */
    override var sizeSpacingComponentConditionsContentLeft: Dp = 29.0f.dp
    override var sizeSpacingComponentConditionsContentLeftSingle: Dp = 16.0f.dp
    override var sizeSpacingComponentConditionsContentRight: Dp = 0.0f.dp
    override var sizeSpacingComponentConditionsCheckboxContainer: Dp = 10.0f.dp
    override var sizeSpacingComponentConditionsCheckboxLabelLeft: Dp = 25.0f.dp
    override var sizeSpacingComponentConditionsParagraphBottom: Dp = 6.0f.dp
    override var sizeSpacingComponentConditionsLabelSingleTop: Dp = 12.0f.dp
    override var sizeSpacingComponentConditionsLabelSingleBottom: Dp = 12.0f.dp
    override var sizeSpacingComponentConditionsLabelSingleLeft: Dp = 8.0f.dp
    override var sizeSpacingComponentConditionsLabelSingleRight: Dp = 0.0f.dp
}
