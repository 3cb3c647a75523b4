/*
 * Overrides the terms-and-conditions token properties of ITermsTokensParent with fixed colors and
 * sizes, each a var that a caller may reassign per instance. Several tokens come in state
 * variants: checked, unchecked and checked-with-error for the agreement box, base and hover for
 * the expand/collapse icon, base and selected for the checkbox icon. Other tokens come in layout
 * variants, such as regular content versus the Single label and content spacings.
 */
package com.fenratia.mobile.compose.ui.components.color

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

class TosLightHeroTermsTokens: ITermsTokensParent() {

    override var colorBackgroundConditionsTitle: Color = Color(0xFF000000)
    override var colorBackgroundConditionsAgreementChecked: Color = Color(0xFF1A1A1A)
    /**
     * The unchecked state has its own fill and border, both different from the checked pair. Only
     * the checked-with-error state swaps the border color, to 0xFFFF4433.
     */
    override var colorBackgroundConditionsAgreementUnchecked: Color = Color(0xFF302103)
    override var colorBorderConditionsAgreementChecked: Color = Color(0xFF333333)
    override var colorBorderConditionsAgreementCheckedError: Color = Color(0xFFFF4433)
    override var colorBorderConditionsAgreementUnchecked: Color = Color(0xFFF3B73F)
    /**
     * Base and hover share 0xFF000000, so the expand/collapse icon keeps the same color on hover.
     */
    override var colorIconConditionsExpandCollapseBase: Color = Color(0xFF000000)
    override var colorIconConditionsExpandCollapseHover: Color = Color(0xFF000000)
    override var colorIconConditionsCheckboxBase: Color = Color(0xFF999999)
    override var colorIconConditionsCheckboxSelected: Color = Color(0xFF00B7FF)
    override var colorTextConditions: Color = Color(0xFFFFFFFF)

    override var sizeBorderConditions: Dp = 1f.dp
    /**
     * A 0dp radius gives the checkbox container square corners.
     */
    override var sizeBorderRadiusConditionsCheckboxContainer: Dp = 0f.dp

    /**
     * Font sizes are sp and scale with the system font setting, while the line heights below are
     * dp and do not. At a font scale of 1.5, 16sp renders as 24dp and already fills the 24dp line
     * height.
     */
    override var sizeFontConditionsDescription: TextUnit = 16f.sp
    override var sizeFontConditionsTitle: TextUnit = 16f.sp
    override var sizeFontConditionsIcon: TextUnit = 16f.sp
    override var sizeFontConditionsContent: TextUnit = 13f.sp
    override var sizeFontConditionsCheckbox: TextUnit = 16f.sp
    override var sizeConditionsIconWidth: Dp = 24f.dp
    override var sizeConditionsIconHeight: Dp = 24f.dp
    override var sizeLineHeightConditionsDescription: Dp = 24f.dp
    override var sizeLineHeightConditionsTitle: Dp = 24f.dp
    override var sizeLineHeightConditionsContent: Dp = 20f.dp
    override var sizeLineHeightConditionsCheckbox: Dp = 24f.dp
    override var sizeSpacingComponentConditionsDescription: Dp = 16f.dp
    override var sizeSpacingComponentConditionsButtonHorizontal: Dp = 12f.dp
    override var sizeSpacingComponentConditionsButtonVertical: Dp = 10f.dp
    override var sizeSpacingComponentConditionsIconRight: Dp = 6f.dp
    override var sizeSpacingComponentConditionsAgreementTop: Dp = 5f.dp
    override var sizeSpacingComponentConditionsBodyBottom: Dp = 13f.dp
    override var sizeSpacingComponentConditionsContentTop: Dp = 15f.dp
    override var sizeSpacingComponentConditionsContentBottom: Dp = 25f.dp
    /**
     * Content is indented 29dp on the left, or 16dp for the Single variant that follows. The
     * right-hand spacing is 0dp for both content and single labels.
     */
    override var sizeSpacingComponentConditionsContentLeft: Dp = 29f.dp
    override var sizeSpacingComponentConditionsContentLeftSingle: Dp = 16f.dp
    override var sizeSpacingComponentConditionsContentRight: Dp = 0f.dp
    override var sizeSpacingComponentConditionsCheckboxContainer: Dp = 10f.dp
    override var sizeSpacingComponentConditionsCheckboxLabelLeft: Dp = 25f.dp
    override var sizeSpacingComponentConditionsParagraphBottom: Dp = 6f.dp
    override var sizeSpacingComponentConditionsLabelSingleTop: Dp = 12f.dp
    override var sizeSpacingComponentConditionsLabelSingleBottom: Dp = 12f.dp
    override var sizeSpacingComponentConditionsLabelSingleLeft: Dp = 8f.dp
    override var sizeSpacingComponentConditionsLabelSingleRight: Dp = 0f.dp

}
