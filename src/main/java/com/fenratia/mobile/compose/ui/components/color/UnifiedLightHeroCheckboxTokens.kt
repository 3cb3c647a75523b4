/*
 * Provides default colours and dimensions for a checkbox and its terms-and-conditions variant by
 * overriding the properties of ICheckboxTokensParent. Each override forwards to a private var
 * initialised on construction, so values can be read straight away and reassigned per instance.
 * The class has no methods and no shared state, and every instance owns its own copy of each
 * value.
 */
package com.fenratia.mobile.compose.ui.components.color

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/**
 * The values are plain vars rather than Compose state, so a reassignment after a composable has
 * read a value does not by itself trigger recomposition.
 */
class UnifiedLightHeroCheckboxTokens: ICheckboxTokensParent() {


    override var colorBackgroundFormControl: Color
        get() = this.colorBackgroundFormControl7
        set(value) { this.colorBackgroundFormControl7 = value}

    private var colorBackgroundFormControl7: Color = Color(0xFF000000)
    override var colorBorderFormBase: Color
        get() = this.colorBorderFormBase7
        set(value) { this.colorBorderFormBase7 = value}

    private var colorBorderFormBase7: Color = Color(0xFF9BA7B0)
    override var colorIconTermsConditionsBase: Color
        get() = this.colorIconTermsConditionsBase7
        set(value) { this.colorIconTermsConditionsBase7 = value}

    private var colorIconTermsConditionsBase7: Color = Color(0xFF8D9AA5)
    override var colorIconTermsConditionsSelected: Color
        get() = this.colorIconTermsConditionsSelected7
        set(value) { this.colorIconTermsConditionsSelected7 = value}

    /**
     * The selected terms icon defaults to 0xFF00B7FF and the base icon to 0xFF8D9AA5, so selection
     * changes only this colour field.
     */
    private var colorIconTermsConditionsSelected7: Color = Color(0xFF00B7FF)
    override var colorTextFormLabelBase: Color
        get() = this.colorTextFormLabelBase7
        set(value) { this.colorTextFormLabelBase7 = value}

    private var colorTextFormLabelBase7: Color = Color(0xFFFFFFFF)
    override var sizeBorderRadiusFormControl: Dp
        get() = this.sizeBorderRadiusFormControl13
        set(value) { this.sizeBorderRadiusFormControl13 = value}

    /**
     * Form control corners default to 0 dp, while the terms container gets a 2 dp radius.
     */
    private var sizeBorderRadiusFormControl13: Dp = Dp(0f)
    override var sizeBorderRadiusTermsConditionsContainer: Dp
        get() = this.sizeBorderRadiusTermsConditionsContainer7
        set(value) { this.sizeBorderRadiusTermsConditionsContainer7 = value}

    private var sizeBorderRadiusTermsConditionsContainer7: Dp = Dp(2f)
    override var sizeFontTermsConditions: TextUnit
        get() = this.sizeFontTermsConditions7
        set(value) { this.sizeFontTermsConditions7 = value}

    private var sizeFontTermsConditions7: TextUnit = 16.0.sp
    override var sizeFormControlHeight: Dp
        get() = this.sizeFormControlHeight13
        set(value) { this.sizeFormControlHeight13 = value}

    private var sizeFormControlHeight13: Dp = Dp(20f)
    override var sizeFormControlSelectedHeight: Dp
        get() = this.sizeFormControlSelectedHeight13
        set(value) { this.sizeFormControlSelectedHeight13 = value}

    /**
     * The selected mark is 4 dp wide by 10 dp tall inside the 20 by 20 dp control. If centred,
     * that leaves 8 dp on each side and 5 dp above and below.
     */
    private var sizeFormControlSelectedHeight13: Dp = Dp(10f)
    override var sizeFormControlSelectedWidth: Dp
        get() = this.sizeFormControlSelectedWidth13
        set(value) { this.sizeFormControlSelectedWidth13 = value}

    private var sizeFormControlSelectedWidth13: Dp = Dp(4f)
    override var sizeFormControlWidth: Dp
        get() = this.sizeFormControlWidth13
        set(value) { this.sizeFormControlWidth13 = value}

    private var sizeFormControlWidth13: Dp = Dp(20f)
    override var sizeLineHeightTermsConditions: Dp
        get() = this.sizeLineHeightTermsConditions7
        set(value) { this.sizeLineHeightTermsConditions7 = value}

    /**
     * A 24 dp line height over the 16 sp terms font leaves 8 dp of leading at font scale 1.
     */
    private var sizeLineHeightTermsConditions7: Dp = Dp(24f)
    override var sizeSpacingComponentControlRight: Dp
        get() = this.sizeSpacingComponentControlRight13
        set(value) { this.sizeSpacingComponentControlRight13 = value}

    /**
     * Control-right spacing is 12 dp, 4 dp more than the 8 dp component-right spacing below.
     */
    private var sizeSpacingComponentControlRight13: Dp = Dp(12f)
    override var sizeSpacingComponentRight: Dp
        get() = this.sizeSpacingComponentRight13
        set(value) { this.sizeSpacingComponentRight13 = value}

    private var sizeSpacingComponentRight13: Dp = Dp(8f)
    override var sizeSpacingComponentTermsConditionsContainer: Dp
        get() = this.sizeSpacingComponentTermsConditionsContainer7
        set(value) { this.sizeSpacingComponentTermsConditionsContainer7 = value}

    private var sizeSpacingComponentTermsConditionsContainer7: Dp = Dp(16f)
    override var sizeSpacingComponentTermsConditionsLabelLeft: Dp
        get() = this.sizeSpacingComponentTermsConditionsLabelLeft7
        set(value) { this.sizeSpacingComponentTermsConditionsLabelLeft7 = value}

    /**
     * At 21 dp, this is the only spacing in the class that is not a multiple of 4.
     */
    private var sizeSpacingComponentTermsConditionsLabelLeft7: Dp = Dp(21f)
}
