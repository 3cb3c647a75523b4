/*
 * Keeps the terms-and-conditions component's colors, font sizes, line heights and spacings as
 * public mutable fields with defaults, and exposes each one through an override of a property
 * declared by ITermsTokensParent. Every override's getter returns its suffixed field and its
 * setter stores into that same field, so the override and the field always hold one shared value
 * per instance. Nothing is validated or derived: a value set through either name comes back
 * unchanged through both. The overrides are listed in name order rather than field order, so find
 * the field for an override by its name, not its position. As plain properties rather than
 * snapshot state, a change here does not alone trigger recomposition.
 */
package com.fenratia.mobile.compose.ui.components.color

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

class TermsTokens: ITermsTokensParent() {

    /**
     * The title background is the first field, but its override comes third below. Pair fields
     * with overrides by name.
     */
    var colorBackgroundConditionsTitle6 = Color(0xFF000000)
    /**
     * Checked and unchecked agreement backgrounds start with different values, so a consumer that
     * picks one by checkbox state gets a distinct color for each without any setup.
     */
    var colorBackgroundConditionsAgreementChecked6 = Color(0xFF161A1D)
    var colorBackgroundConditionsAgreementUnchecked6 = Color(0xFF332300)
    var colorBorderConditionsAgreementChecked6 = Color(0xFF2D3439)
    /**
     * The error border is a separate field from the plain checked border above, so either can be
     * changed without touching the other.
     */
    var colorBorderConditionsAgreementCheckedError6 = Color(0xFFF43E47)
    var colorBorderConditionsAgreementUnchecked6 = Color(0xFFFFBE33)
    var colorIconConditionsExpandCollapseBase6 = Color(0xFF000000)
    var colorIconConditionsExpandCollapseHover6 = Color(0xFF000000)
    /**
     * Base and selected checkbox icon colors default to different values. Each one is read and
     * written through its own override.
     */
    var colorIconConditionsCheckboxBase6 = Color(0xFF8D9AA5)
    var colorIconConditionsCheckboxSelected6 = Color(0xFF009DDB)
    var colorTextConditions6 = Color(0xFFFFFFFF)
    /**
     * Borders, radii, icon sizes, line heights and spacings use dp, and font sizes use sp. This
     * matches the Dp and TextUnit types of the overrides they back.
     */
    var sizeBorderConditions6 = 1.dp
    var sizeBorderRadiusConditionsCheckboxContainer6 = 2.dp
    var sizeFontConditionsDescription6 = 16.sp
    /**
     * The title font size defaults to zero sp. It is stored and returned as given, with no
     * fallback to the other font sizes.
     */
    var sizeFontConditionsTitle6 = 0.sp
    var sizeFontConditionsIcon6 = 20.sp
    var sizeFontConditionsContent6 = 16.sp
    var sizeFontConditionsCheckbox6 = 16.sp
    var sizeConditionsIconWidth6 = 24.dp
    var sizeConditionsIconHeight6 = 24.dp
    /**
     * Line heights are Dp values and their overrides are typed Dp. A consumer that needs a
     * TextUnit line height must convert them itself.
     */
    var sizeLineHeightConditionsDescription6 = 24.dp
    var sizeLineHeightConditionsTitle6 = 24.dp
    var sizeLineHeightConditionsContent6 = 24.dp
    var sizeLineHeightConditionsCheckbox6 = 24.dp
    /**
     * The agreement icon line height defaults to 20.dp, below the 24.dp used by every other line
     * height in this class.
     */
    var sizeLineHeightConditionsAgreementIcon3 = 20.dp
    var sizeSpacingComponentConditionsDescription6 = 16.dp
    var sizeSpacingComponentConditionsButtonHorizontal6 = 16.dp
    var sizeSpacingComponentConditionsButtonVertical6 = 16.dp
    var sizeSpacingComponentConditionsIconRight6 = 16.dp
    var sizeSpacingComponentConditionsAgreementTop6 = 8.dp
    var sizeSpacingComponentConditionsBodyBottom6 = 16.dp
    var sizeSpacingComponentConditionsContentTop6 = 16.dp
    var sizeSpacingComponentConditionsContentBottom6 = 24.dp
    /**
     * The content left inset has two defaults, 48.dp here and 16.dp in the Single field next. Each
     * has its own override, and this class does not choose between them.
     */
    var sizeSpacingComponentConditionsContentLeft6 = 48.dp
    var sizeSpacingComponentConditionsContentLeftSingle6 = 16.dp
    /**
     * Right insets default to 0.dp, so content starts with no right spacing unless a caller sets
     * one.
     */
    var sizeSpacingComponentConditionsContentRight6 = 0.dp
    var sizeSpacingComponentConditionsCheckboxContainer6 = 16.dp
    var sizeSpacingComponentConditionsCheckboxLabelLeft6 = 21.dp
    var sizeSpacingComponentConditionsParagraphBottom6 = 6.dp
    var sizeSpacingComponentConditionsLabelSingleTop6 = 12.dp
    var sizeSpacingComponentConditionsLabelSingleBottom6 = 12.dp
    var sizeSpacingComponentConditionsLabelSingleLeft6 = 8.dp
    /**
     * Like the content right inset, the single-label right spacing defaults to 0.dp.
     */
    var sizeSpacingComponentConditionsLabelSingleRight6 = 0.dp

    /**
     * Setting colorBackgroundConditionsAgreementChecked and then reading
     * colorBackgroundConditionsAgreementChecked6 returns the same Color, because both names refer
     * to one field.
     */
    override var colorBackgroundConditionsAgreementChecked: Color
        get() = colorBackgroundConditionsAgreementChecked6
        set(value) {
            colorBackgroundConditionsAgreementChecked6 = value
        }
    override var colorBackgroundConditionsAgreementUnchecked: Color
        get() = colorBackgroundConditionsAgreementUnchecked6
        set(value) {
            colorBackgroundConditionsAgreementUnchecked6 = value
        }
    /**
     * The title background override comes after the agreement ones even though its field is
     * declared first. Declaration order has no effect on behaviour.
     */
    override var colorBackgroundConditionsTitle: Color
        get() = colorBackgroundConditionsTitle6
        set(value) {
            colorBackgroundConditionsTitle6 = value
        }
    override var colorBorderConditionsAgreementChecked: Color
        get() = colorBorderConditionsAgreementChecked6
        set(value) {
            colorBorderConditionsAgreementChecked6 = value
        }
    override var colorBorderConditionsAgreementCheckedError: Color
        get() = colorBorderConditionsAgreementCheckedError6
        set(value) {
            colorBorderConditionsAgreementCheckedError6 = value
        }
    override var colorBorderConditionsAgreementUnchecked: Color
        get() = colorBorderConditionsAgreementUnchecked6
        set(value) {
            colorBorderConditionsAgreementUnchecked6 = value
        }
    override var colorIconConditionsCheckboxBase: Color
        get() = colorIconConditionsCheckboxBase6
        set(value) {
            colorIconConditionsCheckboxBase6 = value
        }
    override var colorIconConditionsCheckboxSelected: Color
        get() = colorIconConditionsCheckboxSelected6
        set(value) {
            colorIconConditionsCheckboxSelected6 = value
        }
    override var colorIconConditionsExpandCollapseBase: Color
        get() = colorIconConditionsExpandCollapseBase6
        set(value) {
            colorIconConditionsExpandCollapseBase6 = value
        }
    override var colorIconConditionsExpandCollapseHover: Color
        get() = colorIconConditionsExpandCollapseHover6
        set(value) {
            colorIconConditionsExpandCollapseHover6 = value
        }
    override var colorTextConditions: Color
        get() = colorTextConditions6
        set(value) {
            colorTextConditions6 = value
        }
    override var sizeBorderConditions: Dp
        get() = sizeBorderConditions6
        set(value) {
            sizeBorderConditions6 = value
        }
    override var sizeBorderRadiusConditionsCheckboxContainer: Dp
        get() = sizeBorderRadiusConditionsCheckboxContainer6
        set(value) {
            sizeBorderRadiusConditionsCheckboxContainer6 = value
        }
    /**
     * Height is overridden before width here, the reverse of the field order. Each still maps to
     * the field of the same name.
     */
    override var sizeConditionsIconHeight: Dp
        get() = sizeConditionsIconHeight6
        set(value) {
            sizeConditionsIconHeight6 = value
        }
    override var sizeConditionsIconWidth: Dp
        get() = sizeConditionsIconWidth6
        set(value) {
            sizeConditionsIconWidth6 = value
        }
    /**
     * The font overrides are typed TextUnit, and the setter stores any TextUnit it receives
     * without checking for zero or unspecified values.
     */
    override var sizeFontConditionsCheckbox: TextUnit
        get() = sizeFontConditionsCheckbox6
        set(value) {
            sizeFontConditionsCheckbox6 = value
        }
    override var sizeFontConditionsContent: TextUnit
        get() = sizeFontConditionsContent6
        set(value) {
            sizeFontConditionsContent6 = value
        }
    override var sizeFontConditionsDescription: TextUnit
        get() = sizeFontConditionsDescription6
        set(value) {
            sizeFontConditionsDescription6 = value
        }
    override var sizeFontConditionsIcon: TextUnit
        get() = sizeFontConditionsIcon6
        set(value) {
            sizeFontConditionsIcon6 = value
        }
    override var sizeFontConditionsTitle: TextUnit
        get() = sizeFontConditionsTitle6
        set(value) {
            sizeFontConditionsTitle6 = value
        }
    /**
     * Reads and writes the 20.dp agreement icon line height field declared above.
     */
    override var sizeLineHeightConditionsAgreementIcon: Dp
        get() = sizeLineHeightConditionsAgreementIcon3
        set(value) {
            sizeLineHeightConditionsAgreementIcon3 = value
        }
    override var sizeLineHeightConditionsCheckbox: Dp
        get() = sizeLineHeightConditionsCheckbox6
        set(value) {
            sizeLineHeightConditionsCheckbox6 = value
        }
    override var sizeLineHeightConditionsContent: Dp
        get() = sizeLineHeightConditionsContent6
        set(value) {
            sizeLineHeightConditionsContent6 = value
        }
    override var sizeLineHeightConditionsDescription: Dp
        get() = sizeLineHeightConditionsDescription6
        set(value) {
            sizeLineHeightConditionsDescription6 = value
        }
    override var sizeLineHeightConditionsTitle: Dp
        get() = sizeLineHeightConditionsTitle6
        set(value) {
            sizeLineHeightConditionsTitle6 = value
        }
    override var sizeSpacingComponentConditionsAgreementTop: Dp
        get() = sizeSpacingComponentConditionsAgreementTop6
        set(value) {
            sizeSpacingComponentConditionsAgreementTop6 = value
        }
    override var sizeSpacingComponentConditionsBodyBottom: Dp
        get() = sizeSpacingComponentConditionsBodyBottom6
        set(value) {
            sizeSpacingComponentConditionsBodyBottom6 = value
        }
    override var sizeSpacingComponentConditionsButtonHorizontal: Dp
        get() = sizeSpacingComponentConditionsButtonHorizontal6
        set(value) {
            sizeSpacingComponentConditionsButtonHorizontal6 = value
        }
    override var sizeSpacingComponentConditionsButtonVertical: Dp
        get() = sizeSpacingComponentConditionsButtonVertical6
        set(value) {
            sizeSpacingComponentConditionsButtonVertical6 = value
        }
    override var sizeSpacingComponentConditionsCheckboxContainer: Dp
        get() = sizeSpacingComponentConditionsCheckboxContainer6
        set(value) {
            sizeSpacingComponentConditionsCheckboxContainer6 = value
        }
    override var sizeSpacingComponentConditionsCheckboxLabelLeft: Dp
        get() = sizeSpacingComponentConditionsCheckboxLabelLeft6
        set(value) {
            sizeSpacingComponentConditionsCheckboxLabelLeft6 = value
        }
    override var sizeSpacingComponentConditionsContentBottom: Dp
        get() = sizeSpacingComponentConditionsContentBottom6
        set(value) {
            sizeSpacingComponentConditionsContentBottom6 = value
        }
    /**
     * Returns 48.dp by default, while the next override, the Single variant, returns 16.dp.
     * Setting one never changes the other.
     */
    override var sizeSpacingComponentConditionsContentLeft: Dp
        get() = sizeSpacingComponentConditionsContentLeft6
        set(value) {
            sizeSpacingComponentConditionsContentLeft6 = value
        }
    override var sizeSpacingComponentConditionsContentLeftSingle: Dp
        get() = sizeSpacingComponentConditionsContentLeftSingle6
        set(value) {
            sizeSpacingComponentConditionsContentLeftSingle6 = value
        }
    override var sizeSpacingComponentConditionsContentRight: Dp
        get() = sizeSpacingComponentConditionsContentRight6
        set(value) {
            sizeSpacingComponentConditionsContentRight6 = value
        }
    override var sizeSpacingComponentConditionsContentTop: Dp
        get() = sizeSpacingComponentConditionsContentTop6
        set(value) {
            sizeSpacingComponentConditionsContentTop6 = value
        }
    override var sizeSpacingComponentConditionsDescription: Dp
        get() = sizeSpacingComponentConditionsDescription6
        set(value) {
            sizeSpacingComponentConditionsDescription6 = value
        }
    override var sizeSpacingComponentConditionsIconRight: Dp
        get() = sizeSpacingComponentConditionsIconRight6
        set(value) {
            sizeSpacingComponentConditionsIconRight6 = value
        }
    override var sizeSpacingComponentConditionsLabelSingleBottom: Dp
        get() = sizeSpacingComponentConditionsLabelSingleBottom6
        set(value) {
            sizeSpacingComponentConditionsLabelSingleBottom6 = value
        }
    /**
     * The single-label spacings are four independent overrides, one per side. Setting one leaves
     * the other three at their own values.
     */
    override var sizeSpacingComponentConditionsLabelSingleLeft: Dp
        get() = sizeSpacingComponentConditionsLabelSingleLeft6
        set(value) {
            sizeSpacingComponentConditionsLabelSingleLeft6 = value
        }
    override var sizeSpacingComponentConditionsLabelSingleRight: Dp
        get() = sizeSpacingComponentConditionsLabelSingleRight6
        set(value) {
            sizeSpacingComponentConditionsLabelSingleRight6 = value
        }
    override var sizeSpacingComponentConditionsLabelSingleTop: Dp
        get() = sizeSpacingComponentConditionsLabelSingleTop6
        set(value) {
            sizeSpacingComponentConditionsLabelSingleTop6 = value
        }
    /**
     * The last override is the paragraph bottom spacing, 6.dp by default, read and written through
     * its field like all the rest.
     */
    override var sizeSpacingComponentConditionsParagraphBottom: Dp
        get() = sizeSpacingComponentConditionsParagraphBottom6
        set(value) {
            sizeSpacingComponentConditionsParagraphBottom6 = value
        }

}
