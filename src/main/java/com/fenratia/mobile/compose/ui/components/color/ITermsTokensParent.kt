/*
 * Supplies a base implementation of ITermsTokens in which every color starts as Color.White and
 * every size as zero. A concrete subclass only needs to override the tokens that matter for its
 * theme, and the rest keep these placeholder values. All properties are public vars, so any caller
 * holding an instance can also reassign a token after construction.
 */
package com.fenratia.mobile.compose.ui.components.color

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Declared abstract so it cannot be used on its own with the all-white, zero-size defaults. A
 * subclass that leaves a size untouched keeps 0.dp or 0.sp, so that border, gap or font size comes
 * out as zero.
 */
abstract class ITermsTokensParent: ITermsTokens {
    /**
     * Each color token defaults to Color.White, including the checked, unchecked and error border
     * variants, so those states show no difference until a subclass overrides them.
     */
    override var colorBackgroundConditionsTitle = Color.White
    override var colorBackgroundConditionsAgreementChecked = Color.White
    override var colorBackgroundConditionsAgreementUnchecked = Color.White
    override var colorBorderConditionsAgreementChecked = Color.White
    override var colorBorderConditionsAgreementCheckedError = Color.White
    override var colorBorderConditionsAgreementUnchecked = Color.White
    override var colorIconConditionsExpandCollapseBase = Color.White
    override var colorIconConditionsExpandCollapseHover = Color.White
    override var colorIconConditionsCheckboxBase = Color.White
    override var colorIconConditionsCheckboxSelected = Color.White
    override var colorTextConditions = Color.White
    /**
     * Border width and corner radius are Dp values and start at 0.dp.
     */
    override var sizeBorderConditions: Dp = 0.dp
    override var sizeBorderRadiusConditionsCheckboxContainer: Dp = 0.dp
    /**
     * Font sizes are typed as TextUnit and default to 0.sp, while the matching line heights below
     * are typed as Dp.
     */
    override var sizeFontConditionsDescription: TextUnit = 0.sp
    override var sizeFontConditionsTitle: TextUnit = 0.sp
    override var sizeFontConditionsIcon: TextUnit = 0.sp
    override var sizeFontConditionsContent: TextUnit = 0.sp
    override var sizeFontConditionsCheckbox: TextUnit = 0.sp
    override var sizeConditionsIconWidth: Dp = 0.dp
    override var sizeConditionsIconHeight: Dp = 0.dp
    /**
     * Line heights are declared as Dp rather than TextUnit, so a consumer that needs them in sp
     * has to convert them itself.
     */
    override var sizeLineHeightConditionsDescription: Dp = 0.dp
    override var sizeLineHeightConditionsTitle: Dp = 0.dp
    override var sizeLineHeightConditionsContent: Dp = 0.dp
    override var sizeLineHeightConditionsCheckbox: Dp = 0.dp
    override var sizeLineHeightConditionsAgreementIcon: Dp = 0.dp
    /**
     * Spacing tokens for the description, button, icon, agreement, body, content, checkbox,
     * paragraph and single-label areas each start at 0.dp. Keeping them separate lets a subclass
     * set top, bottom, left and right gaps independently.
     */
    override var sizeSpacingComponentConditionsDescription: Dp = 0.dp
    override var sizeSpacingComponentConditionsButtonHorizontal: Dp = 0.dp
    override var sizeSpacingComponentConditionsButtonVertical: Dp = 0.dp
    override var sizeSpacingComponentConditionsIconRight: Dp = 0.dp
    override var sizeSpacingComponentConditionsAgreementTop: Dp = 0.dp
    override var sizeSpacingComponentConditionsBodyBottom: Dp = 0.dp
    override var sizeSpacingComponentConditionsContentTop: Dp = 0.dp
    override var sizeSpacingComponentConditionsContentBottom: Dp = 0.dp
    override var sizeSpacingComponentConditionsContentLeft: Dp = 0.dp
    override var sizeSpacingComponentConditionsContentLeftSingle: Dp = 0.dp
    override var sizeSpacingComponentConditionsContentRight: Dp = 0.dp
    override var sizeSpacingComponentConditionsCheckboxContainer: Dp = 0.dp
    override var sizeSpacingComponentConditionsCheckboxLabelLeft: Dp = 0.dp
    override var sizeSpacingComponentConditionsParagraphBottom: Dp = 0.dp
    override var sizeSpacingComponentConditionsLabelSingleTop: Dp = 0.dp
    override var sizeSpacingComponentConditionsLabelSingleBottom: Dp = 0.dp
    override var sizeSpacingComponentConditionsLabelSingleLeft: Dp = 0.dp
    override var sizeSpacingComponentConditionsLabelSingleRight: Dp = 0.dp
}
