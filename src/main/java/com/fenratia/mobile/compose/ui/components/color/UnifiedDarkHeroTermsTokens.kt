/*
 * Holds one mutable set of styling values for a terms and conditions agreement block: colors,
 * border widths, font sizes, icon sizes, line heights and spacings. The values live in private
 * fields with defaults and are exposed through the 43 properties ITermsTokensParent declares. Each
 * getter returns one field and each setter overwrites that same field. No value is computed from
 * another, so changing one spacing or color leaves all the others untouched.
 */
package com.fenratia.mobile.compose.ui.components.color

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Built with ITermsTokensParent's no-argument constructor. Separate instances share no state, but
 * an instance handed to several places is one object, so a setter call made through any of them is
 * seen by all.
 */
class UnifiedDarkHeroTermsTokens: ITermsTokensParent() {
    /**
     * Only three colors default to opaque black (ARGB 0xFF000000): this title background and the
     * two expand-collapse icon colors. The other eight use distinct values.
     */
    private var colorBackgroundConditionsTitle5: Color = Color(0xFF000000)
    /**
     * The checked and unchecked agreement states have separate background and border fields,
     * forming two independent fill-and-border pairs. For example, unchecked pairs a 0xFF332300
     * fill with a 0xFFFFBE33 border.
     */
    private var colorBackgroundConditionsAgreementChecked5: Color = Color(0xFF161A1D)
    private var colorBackgroundConditionsAgreementUnchecked5: Color = Color(0xFF332300)
    private var colorBorderConditionsAgreementChecked5: Color = Color(0xFF2D3439)
    /**
     * A third border color for the checked state with an error. It is kept apart from the plain
     * checked border of 0xFF2D3439, so each can be set without affecting the other.
     */
    private var colorBorderConditionsAgreementCheckedError5: Color = Color(0xFFF43E47)
    private var colorBorderConditionsAgreementUnchecked5: Color = Color(0xFFFFBE33)
    private var colorIconConditionsExpandCollapseBase5: Color = Color(0xFF000000)
    private var colorIconConditionsExpandCollapseHover5: Color = Color(0xFF000000)
    /**
     * The base and selected checkbox icon colors are separate fields, and both are opaque (alpha
     * 0xFF).
     */
    private var colorIconConditionsCheckboxBase5: Color = Color(0xFF8D9AA5)
    private var colorIconConditionsCheckboxSelected5: Color = Color(0xFF00B7FF)
    /**
     * Opaque white, and the only text color field, exposed as colorTextConditions.
     */
    private var colorTextConditions5: Color = Color(0xFFFFFFFF)

    /**
     * Border width of 1.dp, and a checkbox container corner radius of 2.dp on the next line.
     */
    private var sizeBorderConditions5: Dp = 1.dp
    private var sizeBorderRadiusConditionsCheckboxContainer5: Dp = 2.dp
    /**
     * Font sizes are in sp and scale with the user's font setting; description, content and
     * checkbox text all default to 16.sp.
     */
    private var sizeFontConditionsDescription5: TextUnit = 16.sp
    /**
     * The title font size defaults to zero sp and is passed through sizeFontConditionsTitle
     * unchanged, so a nonzero title size has to be set through that property.
     */
    private var sizeFontConditionsTitle5: TextUnit = 0.sp
    /**
     * The icon font size of 20.sp is larger than the 16.sp used for the text sizes.
     */
    private var sizeFontConditionsIcon5: TextUnit = 20.sp
    private var sizeFontConditionsContent5: TextUnit = 16.sp
    private var sizeFontConditionsCheckbox5: TextUnit = 16.sp
    /**
     * The icon box defaults to 24.dp by 24.dp.
     */
    private var sizeConditionsIconWidth5: Dp = 24.dp
    private var sizeConditionsIconHeight5: Dp = 24.dp
    /**
     * Line heights are typed Dp, but Compose text styles take lineHeight as a TextUnit, so these
     * values need converting before use there. The description, title, content and checkbox line
     * heights all default to 24.dp.
     */
    private var sizeLineHeightConditionsDescription5: Dp = 24.dp
    private var sizeLineHeightConditionsTitle5: Dp = 24.dp
    private var sizeLineHeightConditionsContent5: Dp = 24.dp
    private var sizeLineHeightConditionsCheckbox5: Dp = 24.dp
    /**
     * Backs sizeLineHeightConditionsAgreementIcon, the one line height that defaults to 20.dp
     * instead of 24.dp.
     */
    private var sizeLineHeightConditionsAgreementIcon2: Dp = 20.dp
    /**
     * Spacing values are in Dp. Eight of the eighteen default to 16.dp, and smaller gaps include
     * 8.dp for the agreement top and 6.dp for the paragraph bottom.
     */
    private var sizeSpacingComponentConditionsDescription5: Dp = 16.dp
    private var sizeSpacingComponentConditionsButtonHorizontal5: Dp = 16.dp
    private var sizeSpacingComponentConditionsButtonVertical5: Dp = 16.dp
    private var sizeSpacingComponentConditionsIconRight5: Dp = 16.dp
    private var sizeSpacingComponentConditionsAgreementTop5: Dp = 8.dp
    private var sizeSpacingComponentConditionsBodyBottom5: Dp = 16.dp
    private var sizeSpacingComponentConditionsContentTop5: Dp = 16.dp
    /**
     * The content bottom spacing of 24.dp is larger than the content top spacing of 16.dp, so the
     * gap below content exceeds the gap above it by 8.dp.
     */
    private var sizeSpacingComponentConditionsContentBottom5: Dp = 24.dp
    /**
     * The left content inset has two defaults: 48.dp here and 16.dp in the Single variant below.
     * They are separate properties, so changing one does not change the other.
     */
    private var sizeSpacingComponentConditionsContentLeft5: Dp = 48.dp
    private var sizeSpacingComponentConditionsContentLeftSingle5: Dp = 16.dp
    /**
     * A zero right inset adds no gap on that side until a caller sets one.
     */
    private var sizeSpacingComponentConditionsContentRight5: Dp = 0.dp
    private var sizeSpacingComponentConditionsCheckboxContainer5: Dp = 16.dp
    /**
     * The checkbox label left gap of 21.dp is separate from the 16.dp checkbox container spacing
     * above it.
     */
    private var sizeSpacingComponentConditionsCheckboxLabelLeft5: Dp = 21.dp
    private var sizeSpacingComponentConditionsParagraphBottom5: Dp = 6.dp
    /**
     * The Single label paddings are 12.dp top and bottom, 8.dp left and 0.dp right, and each is
     * its own property.
     */
    private var sizeSpacingComponentConditionsLabelSingleTop5: Dp = 12.dp
    private var sizeSpacingComponentConditionsLabelSingleBottom5: Dp = 12.dp
    private var sizeSpacingComponentConditionsLabelSingleLeft5: Dp = 8.dp
    private var sizeSpacingComponentConditionsLabelSingleRight5: Dp = 0.dp
    /**
     * Every override from here on uses the same pattern: get returns the matching private field,
     * and set stores the new value without checks. Values such as a negative Dp are accepted as
     * given.
     */
    override var colorBackgroundConditionsAgreementChecked: androidx.compose.ui.graphics.Color
        get() = this.colorBackgroundConditionsAgreementChecked5
        set(value) { this.colorBackgroundConditionsAgreementChecked5 = value }

    override var colorBackgroundConditionsAgreementUnchecked: androidx.compose.ui.graphics.Color
        get() = this.colorBackgroundConditionsAgreementUnchecked5
        set(value) { this.colorBackgroundConditionsAgreementUnchecked5 = value }

    override var colorBackgroundConditionsTitle: androidx.compose.ui.graphics.Color
        get() = this.colorBackgroundConditionsTitle5
        set(value) { this.colorBackgroundConditionsTitle5 = value }

    override var colorBorderConditionsAgreementChecked: androidx.compose.ui.graphics.Color
        get() = this.colorBorderConditionsAgreementChecked5
        set(value) { this.colorBorderConditionsAgreementChecked5 = value }

    /**
     * Setting the error border leaves the plain checked border untouched, so each state's color
     * stays independent.
     */
    override var colorBorderConditionsAgreementCheckedError: androidx.compose.ui.graphics.Color
        get() = this.colorBorderConditionsAgreementCheckedError5
        set(value) { this.colorBorderConditionsAgreementCheckedError5 = value }

    override var colorBorderConditionsAgreementUnchecked: androidx.compose.ui.graphics.Color
        get() = this.colorBorderConditionsAgreementUnchecked5
        set(value) { this.colorBorderConditionsAgreementUnchecked5 = value }

    override var colorIconConditionsCheckboxBase: androidx.compose.ui.graphics.Color
        get() = this.colorIconConditionsCheckboxBase5
        set(value) { this.colorIconConditionsCheckboxBase5 = value }

    override var colorIconConditionsCheckboxSelected: androidx.compose.ui.graphics.Color
        get() = this.colorIconConditionsCheckboxSelected5
        set(value) { this.colorIconConditionsCheckboxSelected5 = value }

    override var colorIconConditionsExpandCollapseBase: androidx.compose.ui.graphics.Color
        get() = this.colorIconConditionsExpandCollapseBase5
        set(value) { this.colorIconConditionsExpandCollapseBase5 = value }

    override var colorIconConditionsExpandCollapseHover: androidx.compose.ui.graphics.Color
        get() = this.colorIconConditionsExpandCollapseHover5
        set(value) { this.colorIconConditionsExpandCollapseHover5 = value }

    override var colorTextConditions: androidx.compose.ui.graphics.Color
        get() = this.colorTextConditions5
        set(value) { this.colorTextConditions5 = value }

    override var sizeBorderConditions: androidx.compose.ui.unit.Dp
        get() = this.sizeBorderConditions5
        set(value) { this.sizeBorderConditions5 = value }

    override var sizeBorderRadiusConditionsCheckboxContainer: androidx.compose.ui.unit.Dp
        get() = this.sizeBorderRadiusConditionsCheckboxContainer5
        set(value) { this.sizeBorderRadiusConditionsCheckboxContainer5 = value }

    override var sizeConditionsIconHeight: androidx.compose.ui.unit.Dp
        get() = this.sizeConditionsIconHeight5
        set(value) { this.sizeConditionsIconHeight5 = value }

    override var sizeConditionsIconWidth: androidx.compose.ui.unit.Dp
        get() = this.sizeConditionsIconWidth5
        set(value) { this.sizeConditionsIconWidth5 = value }

    override var sizeFontConditionsCheckbox: androidx.compose.ui.unit.TextUnit
        get() = this.sizeFontConditionsCheckbox5
        set(value) { this.sizeFontConditionsCheckbox5 = value }

    override var sizeFontConditionsContent: androidx.compose.ui.unit.TextUnit
        get() = this.sizeFontConditionsContent5
        set(value) { this.sizeFontConditionsContent5 = value }

    override var sizeFontConditionsDescription: androidx.compose.ui.unit.TextUnit
        get() = this.sizeFontConditionsDescription5
        set(value) { this.sizeFontConditionsDescription5 = value }

    override var sizeFontConditionsIcon: androidx.compose.ui.unit.TextUnit
        get() = this.sizeFontConditionsIcon5
        set(value) { this.sizeFontConditionsIcon5 = value }

    /**
     * Returns 0.sp until it is set, so a caller reading it before assigning gets that zero
     * default.
     */
    override var sizeFontConditionsTitle: androidx.compose.ui.unit.TextUnit
        get() = this.sizeFontConditionsTitle5
        set(value) { this.sizeFontConditionsTitle5 = value }

    /**
     * Backed by the 20.dp agreement icon line height, not the 24.dp default shared by the other
     * line heights.
     */
    override var sizeLineHeightConditionsAgreementIcon: androidx.compose.ui.unit.Dp
        get() = this.sizeLineHeightConditionsAgreementIcon2
        set(value) { this.sizeLineHeightConditionsAgreementIcon2 = value }

    override var sizeLineHeightConditionsCheckbox: androidx.compose.ui.unit.Dp
        get() = this.sizeLineHeightConditionsCheckbox5
        set(value) { this.sizeLineHeightConditionsCheckbox5 = value }

    override var sizeLineHeightConditionsContent: androidx.compose.ui.unit.Dp
        get() = this.sizeLineHeightConditionsContent5
        set(value) { this.sizeLineHeightConditionsContent5 = value }

    override var sizeLineHeightConditionsDescription: androidx.compose.ui.unit.Dp
        get() = this.sizeLineHeightConditionsDescription5
        set(value) { this.sizeLineHeightConditionsDescription5 = value }

    override var sizeLineHeightConditionsTitle: androidx.compose.ui.unit.Dp
        get() = this.sizeLineHeightConditionsTitle5
        set(value) { this.sizeLineHeightConditionsTitle5 = value }

    override var sizeSpacingComponentConditionsAgreementTop: androidx.compose.ui.unit.Dp
        get() = this.sizeSpacingComponentConditionsAgreementTop5
        set(value) { this.sizeSpacingComponentConditionsAgreementTop5 = value }

    override var sizeSpacingComponentConditionsBodyBottom: androidx.compose.ui.unit.Dp
        get() = this.sizeSpacingComponentConditionsBodyBottom5
        set(value) { this.sizeSpacingComponentConditionsBodyBottom5 = value }

    override var sizeSpacingComponentConditionsButtonHorizontal: androidx.compose.ui.unit.Dp
        get() = this.sizeSpacingComponentConditionsButtonHorizontal5
        set(value) { this.sizeSpacingComponentConditionsButtonHorizontal5 = value }

    override var sizeSpacingComponentConditionsButtonVertical: androidx.compose.ui.unit.Dp
        get() = this.sizeSpacingComponentConditionsButtonVertical5
        set(value) { this.sizeSpacingComponentConditionsButtonVertical5 = value }

    override var sizeSpacingComponentConditionsCheckboxContainer: androidx.compose.ui.unit.Dp
        get() = this.sizeSpacingComponentConditionsCheckboxContainer5
        set(value) { this.sizeSpacingComponentConditionsCheckboxContainer5 = value }

    override var sizeSpacingComponentConditionsCheckboxLabelLeft: androidx.compose.ui.unit.Dp
        get() = this.sizeSpacingComponentConditionsCheckboxLabelLeft5
        set(value) { this.sizeSpacingComponentConditionsCheckboxLabelLeft5 = value }

    override var sizeSpacingComponentConditionsContentBottom: androidx.compose.ui.unit.Dp
        get() = this.sizeSpacingComponentConditionsContentBottom5
        set(value) { this.sizeSpacingComponentConditionsContentBottom5 = value }

    /**
     * Paired with sizeSpacingComponentConditionsContentLeftSingle; the 48.dp default here is 32.dp
     * wider than that property's 16.dp.
     */
    override var sizeSpacingComponentConditionsContentLeft: androidx.compose.ui.unit.Dp
        get() = this.sizeSpacingComponentConditionsContentLeft5
        set(value) { this.sizeSpacingComponentConditionsContentLeft5 = value }

    override var sizeSpacingComponentConditionsContentLeftSingle: androidx.compose.ui.unit.Dp
        get() = this.sizeSpacingComponentConditionsContentLeftSingle5
        set(value) { this.sizeSpacingComponentConditionsContentLeftSingle5 = value }

    /**
     * Zero by default; setting it adds right spacing without affecting either left inset.
     */
    override var sizeSpacingComponentConditionsContentRight: androidx.compose.ui.unit.Dp
        get() = this.sizeSpacingComponentConditionsContentRight5
        set(value) { this.sizeSpacingComponentConditionsContentRight5 = value }

    override var sizeSpacingComponentConditionsContentTop: androidx.compose.ui.unit.Dp
        get() = this.sizeSpacingComponentConditionsContentTop5
        set(value) { this.sizeSpacingComponentConditionsContentTop5 = value }

    override var sizeSpacingComponentConditionsDescription: androidx.compose.ui.unit.Dp
        get() = this.sizeSpacingComponentConditionsDescription5
        set(value) { this.sizeSpacingComponentConditionsDescription5 = value }

    override var sizeSpacingComponentConditionsIconRight: androidx.compose.ui.unit.Dp
        get() = this.sizeSpacingComponentConditionsIconRight5
        set(value) { this.sizeSpacingComponentConditionsIconRight5 = value }

    override var sizeSpacingComponentConditionsLabelSingleBottom: androidx.compose.ui.unit.Dp
        get() = this.sizeSpacingComponentConditionsLabelSingleBottom5
        set(value) { this.sizeSpacingComponentConditionsLabelSingleBottom5 = value }

    override var sizeSpacingComponentConditionsLabelSingleLeft: androidx.compose.ui.unit.Dp
        get() = this.sizeSpacingComponentConditionsLabelSingleLeft5
        set(value) { this.sizeSpacingComponentConditionsLabelSingleLeft5 = value }

    override var sizeSpacingComponentConditionsLabelSingleRight: androidx.compose.ui.unit.Dp
        get() = this.sizeSpacingComponentConditionsLabelSingleRight5
        set(value) { this.sizeSpacingComponentConditionsLabelSingleRight5 = value }

    override var sizeSpacingComponentConditionsLabelSingleTop: androidx.compose.ui.unit.Dp
        get() = this.sizeSpacingComponentConditionsLabelSingleTop5
        set(value) { this.sizeSpacingComponentConditionsLabelSingleTop5 = value }

    /**
     * Reading returns 6.dp until a setter stores another value; nothing else in the class reads or
     * changes the backing field.
     */
    override var sizeSpacingComponentConditionsParagraphBottom: androidx.compose.ui.unit.Dp
        get() = this.sizeSpacingComponentConditionsParagraphBottom5
        set(value) { this.sizeSpacingComponentConditionsParagraphBottom5 = value }
}
