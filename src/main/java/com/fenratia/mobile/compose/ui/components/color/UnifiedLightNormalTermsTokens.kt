/*
 * Supplies the Terms style values for the Unified light, normal-contrast look by overriding the
 * properties declared by ITermsTokensParent. Each public override is only a get/set pair around
 * one private var declared lower in the class, and the defaults sit in those vars' initializers.
 * Writing a public property changes what later reads return on that instance, while other
 * instances keep their own copies. No value is derived from another, so changing one default never
 * moves a related one; for example, the icon width and height must be edited separately. The
 * backing vars are assigned only after the ITermsTokensParent constructor has run, so that
 * constructor must not read these overrides.
 */
package com.fenratia.mobile.compose.ui.components.color

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Holds a collection of Terms values specifically configured for Unified theme,
 * light color scheme and normal contrast. It extends the parent class and
 * overrides its properties with values that define the visual appearance of
 * Terms in this specific style.
 *
 * @see ITermsTokensParent The parent class that defines the structure of
 *     Terms property values.
 */
public class UnifiedLightNormalTermsTokens : ITermsTokensParent() {
    /**
     * Checked and unchecked agreement states each have their own background and border overrides,
     * so a caller chooses the pair by state, and changing one state's pair does not affect the
     * other.
     */
    public override var colorBackgroundConditionsAgreementChecked: Color
        get() = colorBackgroundConditionsAgreementChecked8
        set(value) {
            colorBackgroundConditionsAgreementChecked8 = value
        }

    public override var colorBackgroundConditionsAgreementUnchecked: Color
        get() = colorBackgroundConditionsAgreementUnchecked8
        set(value) {
            colorBackgroundConditionsAgreementUnchecked8 = value
        }

    public override var colorBackgroundConditionsTitle: Color
        get() = colorBackgroundConditionsTitle8
        set(value) {
            colorBackgroundConditionsTitle8 = value
        }

    public override var colorBorderConditionsAgreementChecked: Color
        get() = colorBorderConditionsAgreementChecked8
        set(value) {
            colorBorderConditionsAgreementChecked8 = value
        }

    /**
     * The error border for the checked agreement is a separate var from the plain checked border,
     * so setting one does not change the other.
     */
    public override var colorBorderConditionsAgreementCheckedError: Color
        get() = colorBorderConditionsAgreementCheckedError8
        set(value) {
            colorBorderConditionsAgreementCheckedError8 = value
        }

    public override var colorBorderConditionsAgreementUnchecked: Color
        get() = colorBorderConditionsAgreementUnchecked8
        set(value) {
            colorBorderConditionsAgreementUnchecked8 = value
        }

    /**
     * The checkbox icon has distinct base and selected colors, and the expand/collapse icon has
     * distinct base and hover colors. Each of the four has its own backing var.
     */
    public override var colorIconConditionsCheckboxBase: Color
        get() = colorIconConditionsCheckboxBase8
        set(value) {
            colorIconConditionsCheckboxBase8 = value
        }

    public override var colorIconConditionsCheckboxSelected: Color
        get() = colorIconConditionsCheckboxSelected8
        set(value) {
            colorIconConditionsCheckboxSelected8 = value
        }

    public override var colorIconConditionsExpandCollapseBase: Color
        get() = colorIconConditionsExpandCollapseBase8
        set(value) {
            colorIconConditionsExpandCollapseBase8 = value
        }

    public override var colorIconConditionsExpandCollapseHover: Color
        get() = colorIconConditionsExpandCollapseHover8
        set(value) {
            colorIconConditionsExpandCollapseHover8 = value
        }

    public override var colorTextConditions: Color
        get() = colorTextConditions8
        set(value) {
            colorTextConditions8 = value
        }

    /**
     * This is a single border width; no override here distinguishes a checked or error border
     * width.
     */
    public override var sizeBorderConditions: Dp
        get() = sizeBorderConditions8
        set(value) {
            sizeBorderConditions8 = value
        }

    public override var sizeBorderRadiusConditionsCheckboxContainer: Dp
        get() = sizeBorderRadiusConditionsCheckboxContainer8
        set(value) {
            sizeBorderRadiusConditionsCheckboxContainer8 = value
        }

    public override var sizeConditionsIconHeight: Dp
        get() = sizeConditionsIconHeight8
        set(value) {
            sizeConditionsIconHeight8 = value
        }

    public override var sizeConditionsIconWidth: Dp
        get() = sizeConditionsIconWidth8
        set(value) {
            sizeConditionsIconWidth8 = value
        }

    /**
     * Font sizes are TextUnit in sp, while the line-height overrides below are typed Dp. Pairing a
     * font size with its line height therefore means combining two different unit types.
     */
    public override var sizeFontConditionsCheckbox: TextUnit
        get() = sizeFontConditionsCheckbox8
        set(value) {
            sizeFontConditionsCheckbox8 = value
        }

    public override var sizeFontConditionsContent: TextUnit
        get() = sizeFontConditionsContent8
        set(value) {
            sizeFontConditionsContent8 = value
        }

    public override var sizeFontConditionsDescription: TextUnit
        get() = sizeFontConditionsDescription8
        set(value) {
            sizeFontConditionsDescription8 = value
        }

    public override var sizeFontConditionsIcon: TextUnit
        get() = sizeFontConditionsIcon8
        set(value) {
            sizeFontConditionsIcon8 = value
        }

    public override var sizeFontConditionsTitle: TextUnit
        get() = sizeFontConditionsTitle8
        set(value) {
            sizeFontConditionsTitle8 = value
        }

    /**
     * This line height defaults to 20.dp. Its backing var carries a different numeric suffix from
     * the other line heights, but it is still just one plain var.
     */
    public override var sizeLineHeightConditionsAgreementIcon: Dp
        get() = sizeLineHeightConditionsAgreementIcon5
        set(value) {
            sizeLineHeightConditionsAgreementIcon5 = value
        }

    public override var sizeLineHeightConditionsCheckbox: Dp
        get() = sizeLineHeightConditionsCheckbox8
        set(value) {
            sizeLineHeightConditionsCheckbox8 = value
        }

    public override var sizeLineHeightConditionsContent: Dp
        get() = sizeLineHeightConditionsContent8
        set(value) {
            sizeLineHeightConditionsContent8 = value
        }

    public override var sizeLineHeightConditionsDescription: Dp
        get() = sizeLineHeightConditionsDescription8
        set(value) {
            sizeLineHeightConditionsDescription8 = value
        }

    public override var sizeLineHeightConditionsTitle: Dp
        get() = sizeLineHeightConditionsTitle8
        set(value) {
            sizeLineHeightConditionsTitle8 = value
        }

    /**
     * Every spacing override from here to the end of the public section is an independent Dp. None
     * is computed from another, so a layout that needs two of them to agree must have both set.
     */
    public override var sizeSpacingComponentConditionsAgreementTop: Dp
        get() = sizeSpacingComponentConditionsAgreementTop8
        set(value) {
            sizeSpacingComponentConditionsAgreementTop8 = value
        }

    public override var sizeSpacingComponentConditionsBodyBottom: Dp
        get() = sizeSpacingComponentConditionsBodyBottom8
        set(value) {
            sizeSpacingComponentConditionsBodyBottom8 = value
        }

    public override var sizeSpacingComponentConditionsButtonHorizontal: Dp
        get() = sizeSpacingComponentConditionsButtonHorizontal8
        set(value) {
            sizeSpacingComponentConditionsButtonHorizontal8 = value
        }

    public override var sizeSpacingComponentConditionsButtonVertical: Dp
        get() = sizeSpacingComponentConditionsButtonVertical8
        set(value) {
            sizeSpacingComponentConditionsButtonVertical8 = value
        }

    public override var sizeSpacingComponentConditionsCheckboxContainer: Dp
        get() = sizeSpacingComponentConditionsCheckboxContainer8
        set(value) {
            sizeSpacingComponentConditionsCheckboxContainer8 = value
        }

    public override var sizeSpacingComponentConditionsCheckboxLabelLeft: Dp
        get() = sizeSpacingComponentConditionsCheckboxLabelLeft8
        set(value) {
            sizeSpacingComponentConditionsCheckboxLabelLeft8 = value
        }

    public override var sizeSpacingComponentConditionsContentBottom: Dp
        get() = sizeSpacingComponentConditionsContentBottom8
        set(value) {
            sizeSpacingComponentConditionsContentBottom8 = value
        }

    /**
     * ContentLeft defaults to 48.dp while ContentLeftSingle defaults to 16.dp, a 32.dp difference
     * between the two left insets.
     */
    public override var sizeSpacingComponentConditionsContentLeft: Dp
        get() = sizeSpacingComponentConditionsContentLeft8
        set(value) {
            sizeSpacingComponentConditionsContentLeft8 = value
        }

    public override var sizeSpacingComponentConditionsContentLeftSingle: Dp
        get() = sizeSpacingComponentConditionsContentLeftSingle8
        set(value) {
            sizeSpacingComponentConditionsContentLeftSingle8 = value
        }

    public override var sizeSpacingComponentConditionsContentRight: Dp
        get() = sizeSpacingComponentConditionsContentRight8
        set(value) {
            sizeSpacingComponentConditionsContentRight8 = value
        }

    public override var sizeSpacingComponentConditionsContentTop: Dp
        get() = sizeSpacingComponentConditionsContentTop8
        set(value) {
            sizeSpacingComponentConditionsContentTop8 = value
        }

    public override var sizeSpacingComponentConditionsDescription: Dp
        get() = sizeSpacingComponentConditionsDescription8
        set(value) {
            sizeSpacingComponentConditionsDescription8 = value
        }

    public override var sizeSpacingComponentConditionsIconRight: Dp
        get() = sizeSpacingComponentConditionsIconRight8
        set(value) {
            sizeSpacingComponentConditionsIconRight8 = value
        }

    /**
     * The four LabelSingle insets default to 12.dp top, 12.dp bottom, 8.dp left and 0.dp right.
     */
    public override var sizeSpacingComponentConditionsLabelSingleBottom: Dp
        get() = sizeSpacingComponentConditionsLabelSingleBottom8
        set(value) {
            sizeSpacingComponentConditionsLabelSingleBottom8 = value
        }

    public override var sizeSpacingComponentConditionsLabelSingleLeft: Dp
        get() = sizeSpacingComponentConditionsLabelSingleLeft8
        set(value) {
            sizeSpacingComponentConditionsLabelSingleLeft8 = value
        }

    public override var sizeSpacingComponentConditionsLabelSingleRight: Dp
        get() = sizeSpacingComponentConditionsLabelSingleRight8
        set(value) {
            sizeSpacingComponentConditionsLabelSingleRight8 = value
        }

    public override var sizeSpacingComponentConditionsLabelSingleTop: Dp
        get() = sizeSpacingComponentConditionsLabelSingleTop8
        set(value) {
            sizeSpacingComponentConditionsLabelSingleTop8 = value
        }

    public override var sizeSpacingComponentConditionsParagraphBottom: Dp
        get() = sizeSpacingComponentConditionsParagraphBottom8
        set(value) {
            sizeSpacingComponentConditionsParagraphBottom8 = value
        }

    /**
     * Color defaults are ARGB-packed Color(Long) values, and the leading ff byte makes each one
     * fully opaque.
     */
    private var colorBackgroundConditionsTitle8: Color = Color(0xff000000)

    /**
     * The checked and unchecked backgrounds start with different values, as do the checked, error
     * and unchecked borders. Three of the four expand/collapse and checkbox icon colors repeat
     * 0xff000000, while the selected checkbox icon differs.
     */
    private var colorBackgroundConditionsAgreementChecked8: Color =
        Color(0xffffffff)

    private var colorBackgroundConditionsAgreementUnchecked8: Color =
        Color(0xfffff7e5)

    private var colorBorderConditionsAgreementChecked8: Color = Color(0xffc6cdd2)

    private var colorBorderConditionsAgreementCheckedError8: Color =
        Color(0xffc10b14)

    private var colorBorderConditionsAgreementUnchecked8: Color = Color(0xffb37b00)

    private var colorIconConditionsExpandCollapseBase8: Color = Color(0xff000000)

    private var colorIconConditionsExpandCollapseHover8: Color = Color(0xff000000)

    private var colorIconConditionsCheckboxBase8: Color = Color(0xff5a6772)

    private var colorIconConditionsCheckboxSelected8: Color = Color(0xff006e99)

    private var colorTextConditions8: Color = Color(0xff000000)

    /**
     * The border width is 1.dp and the checkbox container corner radius is 2.dp.
     */
    private var sizeBorderConditions8: Dp = 1.dp

    private var sizeBorderRadiusConditionsCheckboxContainer8: Dp = 2.dp

    private var sizeFontConditionsDescription8: TextUnit = 16.sp

    /**
     * 0.sp is a concrete zero size, not TextUnit.Unspecified. When merged into a TextStyle it
     * therefore replaces an inherited font size instead of falling back to it. The other fonts
     * default to 16.sp, except the icon font at 20.sp.
     */
    private var sizeFontConditionsTitle8: TextUnit = 0.sp

    private var sizeFontConditionsIcon8: TextUnit = 20.sp

    private var sizeFontConditionsContent8: TextUnit = 16.sp

    private var sizeFontConditionsCheckbox8: TextUnit = 16.sp

    /**
     * The icon's width and height are separate vars that both start at 24.dp, giving a 24 by 24
     * square only while they stay equal.
     */
    private var sizeConditionsIconWidth8: Dp = 24.dp

    private var sizeConditionsIconHeight8: Dp = 24.dp

    /**
     * Most line heights default to 24.dp against 16.sp fonts, a ratio of 24 / 16 = 1.5, although
     * the units differ.
     */
    private var sizeLineHeightConditionsDescription8: Dp = 24.dp

    private var sizeLineHeightConditionsTitle8: Dp = 24.dp

    private var sizeLineHeightConditionsContent8: Dp = 24.dp

    private var sizeLineHeightConditionsCheckbox8: Dp = 24.dp

    /**
     * This 20.dp line height matches the 20.sp icon font in number but is a Dp, not a TextUnit.
     */
    private var sizeLineHeightConditionsAgreementIcon5: Dp = 20.dp

    private var sizeSpacingComponentConditionsDescription8: Dp = 16.dp

    private var sizeSpacingComponentConditionsButtonHorizontal8: Dp = 16.dp

    private var sizeSpacingComponentConditionsButtonVertical8: Dp = 16.dp

    private var sizeSpacingComponentConditionsIconRight8: Dp = 16.dp

    private var sizeSpacingComponentConditionsAgreementTop8: Dp = 8.dp

    private var sizeSpacingComponentConditionsBodyBottom8: Dp = 16.dp

    private var sizeSpacingComponentConditionsContentTop8: Dp = 16.dp

    /**
     * Content defaults to 16.dp top and 24.dp bottom, so the vertical insets are unequal.
     */
    private var sizeSpacingComponentConditionsContentBottom8: Dp = 24.dp

    private var sizeSpacingComponentConditionsContentLeft8: Dp = 48.dp

    private var sizeSpacingComponentConditionsContentLeftSingle8: Dp = 16.dp

    /**
     * A 0.dp default means no right inset on the content.
     */
    private var sizeSpacingComponentConditionsContentRight8: Dp = 0.dp

    private var sizeSpacingComponentConditionsCheckboxContainer8: Dp = 16.dp

    /**
     * At 21.dp, this is the only spacing default in the class that is not a multiple of 4.
     */
    private var sizeSpacingComponentConditionsCheckboxLabelLeft8: Dp = 21.dp

    /**
     * The paragraph bottom gap is 6.dp, smaller than the 16.dp used for the body and the
     * description.
     */
    private var sizeSpacingComponentConditionsParagraphBottom8: Dp = 6.dp

    private var sizeSpacingComponentConditionsLabelSingleTop8: Dp = 12.dp

    private var sizeSpacingComponentConditionsLabelSingleBottom8: Dp = 12.dp

    private var sizeSpacingComponentConditionsLabelSingleLeft8: Dp = 8.dp

    /**
     * The single-label right inset is 0.dp, while the left inset is 8.dp.
     */
    private var sizeSpacingComponentConditionsLabelSingleRight8: Dp = 0.dp
}
