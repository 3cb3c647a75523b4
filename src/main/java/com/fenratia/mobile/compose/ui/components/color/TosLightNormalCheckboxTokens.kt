/*
 * Holds one fixed set of checkbox styling values, including the terms-and-conditions variant, as
 * mutable properties. Each token overrides a member of ICheckboxTokensParent and passes reads and
 * writes straight to a private field initialised with a literal. Values belong to the instance:
 * reassigning one on a given object affects only that object and does not, on its own, cause
 * Compose to recompose. No call order is required.
 */
package com.fenratia.mobile.compose.ui.components.color

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/**
 * Every property is an override, so each name must also be declared in ICheckboxTokensParent.
 */
class TosLightNormalCheckboxTokens: ICheckboxTokensParent() {
    /**
     * The control background shares the literal 4278190080 with the terms icon base color and the
     * label color. Each is still its own field.
     */
    private var colorBackgroundFormControl4: Color = Color(4278190080)
    override var colorBackgroundFormControl: Color
        get() {
            return colorBackgroundFormControl4
        }
        set(newvalue) {
            colorBackgroundFormControl4 = newvalue
        }

    /**
     * The form border starts at a value that no other checkbox token uses.
     */
    private var colorBorderFormBase4: Color = Color(4284900966)
    override var colorBorderFormBase: Color
        get() {
            return colorBorderFormBase4
        }
        set(newvalue) {
            colorBorderFormBase4 = newvalue
        }

    private var colorIconTermsConditionsBase4: Color = Color(4278190080)
    override var colorIconTermsConditionsBase: Color
        get() {
            return colorIconTermsConditionsBase4
        }
        set(newvalue) {
            colorIconTermsConditionsBase4 = newvalue
        }

    /**
     * Same literal as the card's selected border and selected indicator, but stored separately
     * here.
     */
    private var colorIconTermsConditionsSelected4: Color = Color(4278218393)
    override var colorIconTermsConditionsSelected: Color
        get() {
            return colorIconTermsConditionsSelected4
        }
        set(newvalue) {
            colorIconTermsConditionsSelected4 = newvalue
        }

    private var colorTextFormLabelBase4: Color = Color(4278190080)
    override var colorTextFormLabelBase: Color
        get() {
            return colorTextFormLabelBase4
        }
        set(newvalue) {
            colorTextFormLabelBase4 = newvalue
        }

    /**
     * Both corner radii start at 0dp, which gives square corners until they are assigned.
     */
    private var sizeBorderRadiusFormControl7: Dp = Dp(0f)
    override var sizeBorderRadiusFormControl: Dp
        get() {
            return sizeBorderRadiusFormControl7
        }
        set(newvalue) {
            sizeBorderRadiusFormControl7 = newvalue
        }

    private var sizeBorderRadiusTermsConditionsContainer4: Dp = Dp(0f)
    override var sizeBorderRadiusTermsConditionsContainer: Dp
        get() {
            return sizeBorderRadiusTermsConditionsContainer4
        }
        set(newvalue) {
            sizeBorderRadiusTermsConditionsContainer4 = newvalue
        }

    /**
     * The terms text is 16sp, with a 24dp line height given separately below as Dp.
     */
    private var sizeFontTermsConditions4: TextUnit = 16.0.sp
    override var sizeFontTermsConditions: TextUnit
        get() {
            return sizeFontTermsConditions4
        }
        set(newvalue) {
            sizeFontTermsConditions4 = newvalue
        }

    /**
     * Height and width both start at 20dp, so the control is square by default.
     */
    private var sizeFormControlHeight7: Dp = Dp(20f)
    override var sizeFormControlHeight: Dp
        get() {
            return sizeFormControlHeight7
        }
        set(newvalue) {
            sizeFormControlHeight7 = newvalue
        }

    private var sizeFormControlWidth7: Dp = Dp(20f)
    override var sizeFormControlWidth: Dp
        get() {
            return sizeFormControlWidth7
        }
        set(newvalue) {
            sizeFormControlWidth7 = newvalue
        }

    /**
     * The selected-state size is 10dp high by 4dp wide, smaller than the 20dp control in both
     * directions.
     */
    private var sizeFormControlSelectedHeight7: Dp = Dp(10f)
    override var sizeFormControlSelectedHeight: Dp
        get() {
            return sizeFormControlSelectedHeight7
        }
        set(newvalue) {
            sizeFormControlSelectedHeight7 = newvalue
        }

    private var sizeFormControlSelectedWidth7: Dp = Dp(4f)
    override var sizeFormControlSelectedWidth: Dp
        get() {
            return sizeFormControlSelectedWidth7
        }
        set(newvalue) {
            sizeFormControlSelectedWidth7 = newvalue
        }

    private var sizeLineHeightTermsConditions4: Dp = Dp(24f)
    override var sizeLineHeightTermsConditions: Dp
        get() {
            return sizeLineHeightTermsConditions4
        }
        set(newvalue) {
            sizeLineHeightTermsConditions4 = newvalue
        }

    /**
     * Two right-hand spacings exist: 8dp for the component and 12dp for the control.
     */
    private var sizeSpacingComponentRight7: Dp = Dp(8f)
    override var sizeSpacingComponentRight: Dp
        get() {
            return sizeSpacingComponentRight7
        }
        set(newvalue) {
            sizeSpacingComponentRight7 = newvalue
        }

    private var sizeSpacingComponentControlRight7: Dp = Dp(12f)
    override var sizeSpacingComponentControlRight: Dp
        get() {
            return sizeSpacingComponentControlRight7
        }
        set(newvalue) {
            sizeSpacingComponentControlRight7 = newvalue
        }

    /**
     * The terms container uses 10dp spacing, and its label has a 25dp left offset.
     */
    private var sizeSpacingComponentTermsConditionsContainer4: Dp = Dp(10f)
    override var sizeSpacingComponentTermsConditionsContainer: Dp
        get() {
            return sizeSpacingComponentTermsConditionsContainer4
        }
        set(newvalue) {
            sizeSpacingComponentTermsConditionsContainer4 = newvalue
        }

    private var sizeSpacingComponentTermsConditionsLabelLeft4: Dp = Dp(25f)
    override var sizeSpacingComponentTermsConditionsLabelLeft: Dp
        get() {
            return sizeSpacingComponentTermsConditionsLabelLeft4
        }
        set(newvalue) {
            sizeSpacingComponentTermsConditionsLabelLeft4 = newvalue
        }

}
