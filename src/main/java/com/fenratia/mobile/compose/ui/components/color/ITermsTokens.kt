/*
 * Declares the mutable tokens for a conditions agreement block. It has colors for text, the title
 * background, the checkbox and the expand/collapse icon, plus font sizes, line heights, spacing
 * and icon dimensions. Nothing here gives defaults, so every implementer must assign all members.
 */
package com.fenratia.mobile.compose.ui.components.color

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit

interface ITermsTokens {
    var colorTextConditions: Color
    /**
     * The checked and unchecked states each have a background and a border color, and only the
     * checked state has a separate error border.
     */
    var colorBackgroundConditionsAgreementChecked: Color
    var colorBorderConditionsAgreementChecked: Color
    var colorBorderConditionsAgreementCheckedError: Color
    var colorIconConditionsCheckboxBase: Color
    var colorIconConditionsCheckboxSelected: Color
    var colorBackgroundConditionsTitle: Color
    /**
     * The expand/collapse icon has a base color and a hover color.
     */
    var colorIconConditionsExpandCollapseBase: Color
    var colorIconConditionsExpandCollapseHover: Color
    var colorBackgroundConditionsAgreementUnchecked: Color
    var colorBorderConditionsAgreementUnchecked: Color
    /**
     * Font sizes are TextUnit, while the line heights below are Dp. So a line height cannot be
     * passed where a TextUnit is expected without converting it through a Density.
     */
    var sizeFontConditionsTitle: TextUnit
    var sizeFontConditionsContent: TextUnit
    var sizeFontConditionsDescription: TextUnit
    var sizeFontConditionsCheckbox: TextUnit
    var sizeBorderConditions: Dp
    var sizeBorderRadiusConditionsCheckboxContainer: Dp
    var sizeFontConditionsIcon: TextUnit
    var sizeLineHeightConditionsTitle: Dp
    var sizeLineHeightConditionsContent: Dp
    var sizeLineHeightConditionsDescription: Dp
    var sizeLineHeightConditionsCheckbox: Dp
    var sizeLineHeightConditionsAgreementIcon: Dp
    var sizeSpacingComponentConditionsAgreementTop: Dp
    var sizeSpacingComponentConditionsCheckboxContainer: Dp
    var sizeSpacingComponentConditionsDescription: Dp
    var sizeSpacingComponentConditionsCheckboxLabelLeft: Dp
    var sizeSpacingComponentConditionsButtonVertical: Dp
    var sizeSpacingComponentConditionsButtonHorizontal: Dp
    var sizeSpacingComponentConditionsContentBottom: Dp
    var sizeSpacingComponentConditionsContentTop: Dp
    var sizeSpacingComponentConditionsContentRight: Dp
    var sizeSpacingComponentConditionsContentLeft: Dp
    /**
     * The Single variants add their own left, top, right and bottom values next to the general
     * content and label paddings.
     */
    var sizeSpacingComponentConditionsContentLeftSingle: Dp
    var sizeSpacingComponentConditionsLabelSingleLeft: Dp
    var sizeSpacingComponentConditionsLabelSingleTop: Dp
    var sizeSpacingComponentConditionsLabelSingleRight: Dp
    var sizeSpacingComponentConditionsLabelSingleBottom: Dp
    var sizeSpacingComponentConditionsIconRight: Dp
    var sizeSpacingComponentConditionsParagraphBottom: Dp
    var sizeSpacingComponentConditionsBodyBottom: Dp
    /**
     * Width and height are separate Dp values, so the icon box need not be square.
     */
    var sizeConditionsIconWidth: Dp
    var sizeConditionsIconHeight: Dp
}
