/*
 * Holds a fixed set of colours, font sizes and dimensions for the conditions component by
 * overriding properties of ITermsTokensParent with literal values. Colours are opaque ARGB longs,
 * sizes are Dp and fonts are sp. Every property is a mutable var, so one instance can be retuned
 * after creation without affecting others. The class holds no logic, so tokens can be read in any
 * order.
 */
package com.fenratia.mobile.compose.ui.components.color

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** Unified light hero theme — Terms tokens. */
internal class UnifiedLightHeroTermsTokens : ITermsTokensParent() {

    // ── Basic Component Colors ──
    override var colorBackgroundConditionsTitle: Color = Color(0xFF000000)
    /**
     * Checked and unchecked agreement states each get their own background and border pair, and
     * only the checked state also has a separate error border.
     */
    override var colorBackgroundConditionsAgreementChecked: Color = Color(0xFF161A1D)
    override var colorBackgroundConditionsAgreementUnchecked: Color = Color(0xFF332300)

    override var colorBorderConditionsAgreementChecked: Color = Color(0xFF2D3439)
    override var colorBorderConditionsAgreementCheckedError: Color = Color(0xFFF43E47)
    override var colorBorderConditionsAgreementUnchecked: Color = Color(0xFFFFBE33)

    override var colorIconConditionsExpandCollapseBase: Color = Color(0xFF000000)
    override var colorIconConditionsExpandCollapseHover: Color = Color(0xFF000000)

    override var colorIconConditionsCheckboxBase: Color = Color(0xFF8D9AA5)
    override var colorIconConditionsCheckboxSelected: Color = Color(0xFF00B7FF)

    override var colorTextConditions: Color = Color(0xFFFFFFFF)

    // ── Size Component Tokens — Border & Border-Radius ──
    override var sizeBorderConditions: Dp = 1.dp
    override var sizeBorderRadiusConditionsCheckboxContainer: Dp = 2.dp

    // ── Font Tokens ──
    override var sizeFontConditionsDescription: TextUnit = 16.sp
    /**
     * 0.sp is a concrete size of zero, not TextUnit.Unspecified, so Compose treats it as specified
     * rather than absent.
     */
    override var sizeFontConditionsTitle: TextUnit = 0.sp
    override var sizeFontConditionsIcon: TextUnit = 20.sp
    override var sizeFontConditionsContent: TextUnit = 16.sp
    override var sizeFontConditionsCheckbox: TextUnit = 16.sp

    // ── Size Component Tokens — Dimensions ──
    override var sizeConditionsIconWidth: Dp = 24.dp
    override var sizeConditionsIconHeight: Dp = 24.dp

    // ── Size Component Tokens — Line Height ──
    override var sizeLineHeightConditionsDescription: Dp = 24.dp
    override var sizeLineHeightConditionsTitle: Dp = 24.dp
    override var sizeLineHeightConditionsContent: Dp = 24.dp
    override var sizeLineHeightConditionsCheckbox: Dp = 24.dp
    /**
     * 20dp matches the 20sp icon font size in number, though the units differ.
     */
    override var sizeLineHeightConditionsAgreementIcon: Dp = 20.dp

    // ── Size Component Tokens — Spacing ──
    override var sizeSpacingComponentConditionsDescription: Dp = 16.dp
    override var sizeSpacingComponentConditionsButtonHorizontal: Dp = 16.dp
    override var sizeSpacingComponentConditionsButtonVertical: Dp = 16.dp
    override var sizeSpacingComponentConditionsIconRight: Dp = 16.dp
    override var sizeSpacingComponentConditionsAgreementTop: Dp = 8.dp
    override var sizeSpacingComponentConditionsBodyBottom: Dp = 16.dp
    override var sizeSpacingComponentConditionsContentTop: Dp = 16.dp
    override var sizeSpacingComponentConditionsContentBottom: Dp = 24.dp
    /**
     * The left inset is 48dp here against 16dp for the single variant, a difference of 32dp.
     */
    override var sizeSpacingComponentConditionsContentLeft: Dp = 48.dp
    override var sizeSpacingComponentConditionsContentLeftSingle: Dp = 16.dp
    /**
     * The right insets for content and for the single label are both 0dp, while their left insets
     * are 48dp and 8dp.
     */
    override var sizeSpacingComponentConditionsContentRight: Dp = 0.dp
    override var sizeSpacingComponentConditionsCheckboxContainer: Dp = 16.dp
    /**
     * At 21dp this is the only odd spacing value in the class; every other spacing token is even.
     */
    override var sizeSpacingComponentConditionsCheckboxLabelLeft: Dp = 21.dp
    override var sizeSpacingComponentConditionsParagraphBottom: Dp = 6.dp
    override var sizeSpacingComponentConditionsLabelSingleTop: Dp = 12.dp
    override var sizeSpacingComponentConditionsLabelSingleBottom: Dp = 12.dp
    override var sizeSpacingComponentConditionsLabelSingleLeft: Dp = 8.dp
    override var sizeSpacingComponentConditionsLabelSingleRight: Dp = 0.dp
}
