/*
 * Holds the input-field design values for one theme as mutable Compose Color and Dp fields, and
 * exposes each one through an override of the parent property with the same base name. Every
 * override passes straight through: its getter returns the suffixed backing field and its setter
 * writes that same field. So there is one store per value, and no computed or cached copy. Either
 * name can be read or written in any order, and a change through one shows at once through the
 * other. No setter checks or clamps its input, and these plain vars are not Compose state, so a
 * write does not by itself cause recomposition.
 */
package com.fenratia.mobile.compose.ui.components.color

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Subclasses IInputTokensParent and keeps no static or shared state, so each new instance starts
 * from the defaults below and an edit to one instance never reaches another.
 */
class TosDarkNormalInputTokens : IInputTokensParent() {
    /**
     * Backing fields are public vars, so they can be set directly without going through the
     * overrides; each override reads the field whose full name, numeric suffix included, appears
     * in its getter.
     */
    var colorBackgroundDisabled12: Color = Color(0xFF000000)
    var colorBackgroundBase22: Color = Color(0xFF000000)
    /**
     * The base border starts as grey 0xFF999999, while the hover, disabled, error and read-only
     * borders all start as 0xFF000000.
     */
    var colorBorderBase3: Color = Color(0xFF999999)
    var colorBorderHover11: Color = Color(0xFF000000)
    var colorBorderDisabled12: Color = Color(0xFF000000)
    var colorBorderError6: Color = Color(0xFF000000)
    var colorBorderReadOnly3: Color = Color(0xFF000000)
    var colorIcon5: Color = Color(0xFFFFFFFF)
    var colorTextBase21: Color = Color(0xFFFFFFFF)
    var colorTextPlaceholder3: Color = Color(0xFF000000)
    var colorTextReadOnly3: Color = Color(0xFF000000)
    /**
     * The only default here that is not black, white or grey.
     */
    var colorTint4: Color = Color(0xFF009DDB)
    /**
     * The base border is 1dp but the never-edit border defaults to 0dp, so a border sized from
     * sizeBorderFormNeverEdit has zero width unless this value is raised.
     */
    var sizeBorderFormBase3: Dp = 1.dp
    var sizeBorderFormNeverEdit3: Dp = 0.dp
    var sizeBorderRadiusForm3: Dp = 6.dp
    var sizeButtonIconHeight3: Dp = 24.dp
    var sizeButtonIconWidth3: Dp = 24.dp
    /**
     * The four named heights step by 8dp from XSmall to Large: 24, 32, 40, 48.
     */
    var sizeFormXSmallHeight3: Dp = 24.dp
    var sizeFormSmallHeight3: Dp = 32.dp
    var sizeFormMediumHeight3: Dp = 40.dp
    var sizeFormLargeHeight3: Dp = 48.dp
    /**
     * Equals sizeFormLargeHeight3 (48dp) only by default; the two are separate fields, so changing
     * one leaves the other at 48dp.
     */
    var sizeFormHeight3: Dp = 48.dp
    var sizeFormWidth3: Dp = 100.dp
    /**
     * Mobile width and desktop minimum both start at 160dp and the desktop maximum at 284dp; no
     * setter keeps the minimum at or below the maximum, so a caller changing either must keep that
     * order itself.
     */
    var sizePhoneDropdownMobileWidth3: Dp = 160.dp
    var sizePhoneDropdownDesktopMinWidth3: Dp = 160.dp
    var sizePhoneDropdownDesktopMaxWidth3: Dp = 284.dp
    var sizePhoneInputMinWidth3: Dp = 168.dp
    /**
     * Each horizontal inset is 8dp more than the height of the same size: Large 48+8=56, Medium
     * 40+8=48, Small 32+8=40, XSmall 24+8=32. The fields are independent, so edit an inset and its
     * height together to keep that offset.
     */
    var sizePaddingFormInsetLargeHorizontal3: Dp = 56.dp
    var sizePaddingFormInsetMediumHorizontal3: Dp = 48.dp
    var sizePaddingFormInsetSmallHorizontal3: Dp = 40.dp
    var sizePaddingFormInsetXSmallHorizontal3: Dp = 32.dp
    var sizeSpacingComponentFormElementRightIcon3: Dp = 18.dp
    var sizeSpacingComponentFormElementRightText3: Dp = 38.dp
    /**
     * Top and bottom spacing start at 0dp, left and right at 16dp, and the Small and XSmall sides
     * at 8dp.
     */
    var sizeSpacingComponentTop5: Dp = 0.dp
    var sizeSpacingComponentBottom3: Dp = 0.dp
    var sizeSpacingComponentLeft3: Dp = 16.dp
    var sizeSpacingComponentRight4: Dp = 16.dp
    var sizeSpacingComponentSmallLeft3: Dp = 8.dp
    var sizeSpacingComponentSmallRight3: Dp = 8.dp
    var sizeSpacingComponentXSmallLeft3: Dp = 8.dp
    var sizeSpacingComponentXSmallRight3: Dp = 8.dp
    /**
     * Every override below forwards get and set unchanged to one backing field above; a new token
     * needs both a backing var and an override that reads and writes that same var.
     */
    override var colorBackgroundBase: Color
        get() = colorBackgroundBase22
        set(value) {
            colorBackgroundBase22 = value
        }
    override var colorBackgroundDisabled: Color
        get() = colorBackgroundDisabled12
        set(value) {
            colorBackgroundDisabled12 = value
        }
    override var colorBorderBase: Color
        get() = colorBorderBase3
        set(value) {
            colorBorderBase3 = value
        }
    override var colorBorderDisabled: Color
        get() = colorBorderDisabled12
        set(value) {
            colorBorderDisabled12 = value
        }
    override var colorBorderError: Color
        get() = colorBorderError6
        set(value) {
            colorBorderError6 = value
        }
    override var colorBorderHover: Color
        get() = colorBorderHover11
        set(value) {
            colorBorderHover11 = value
        }
    override var colorBorderReadOnly: Color
        get() = colorBorderReadOnly3
        set(value) {
            colorBorderReadOnly3 = value
        }
    override var colorIcon: Color
        get() = colorIcon5
        set(value) {
            colorIcon5 = value
        }
    override var colorTextBase: Color
        get() = colorTextBase21
        set(value) {
            colorTextBase21 = value
        }
    override var colorTextPlaceholder: Color
        get() = colorTextPlaceholder3
        set(value) {
            colorTextPlaceholder3 = value
        }
    override var colorTextReadOnly: Color
        get() = colorTextReadOnly3
        set(value) {
            colorTextReadOnly3 = value
        }
    override var colorTint: Color
        get() = colorTint4
        set(value) {
            colorTint4 = value
        }
    override var sizeBorderFormBase: Dp
        get() = sizeBorderFormBase3
        set(value) {
            sizeBorderFormBase3 = value
        }
    override var sizeBorderFormNeverEdit: Dp
        get() = sizeBorderFormNeverEdit3
        set(value) {
            sizeBorderFormNeverEdit3 = value
        }
    override var sizeBorderRadiusForm: Dp
        get() = sizeBorderRadiusForm3
        set(value) {
            sizeBorderRadiusForm3 = value
        }
    override var sizeButtonIconHeight: Dp
        get() = sizeButtonIconHeight3
        set(value) {
            sizeButtonIconHeight3 = value
        }
    override var sizeButtonIconWidth: Dp
        get() = sizeButtonIconWidth3
        set(value) {
            sizeButtonIconWidth3 = value
        }
    /**
     * Backed by sizeFormHeight3, not sizeFormLargeHeight3, even though both start at 48dp.
     */
    override var sizeFormHeight: Dp
        get() = sizeFormHeight3
        set(value) {
            sizeFormHeight3 = value
        }
    override var sizeFormLargeHeight: Dp
        get() = sizeFormLargeHeight3
        set(value) {
            sizeFormLargeHeight3 = value
        }
    override var sizeFormMediumHeight: Dp
        get() = sizeFormMediumHeight3
        set(value) {
            sizeFormMediumHeight3 = value
        }
    override var sizeFormSmallHeight: Dp
        get() = sizeFormSmallHeight3
        set(value) {
            sizeFormSmallHeight3 = value
        }
    override var sizeFormWidth: Dp
        get() = sizeFormWidth3
        set(value) {
            sizeFormWidth3 = value
        }
    override var sizeFormXSmallHeight: Dp
        get() = sizeFormXSmallHeight3
        set(value) {
            sizeFormXSmallHeight3 = value
        }
    override var sizePaddingFormInsetLargeHorizontal: Dp
        get() = sizePaddingFormInsetLargeHorizontal3
        set(value) {
            sizePaddingFormInsetLargeHorizontal3 = value
        }
    override var sizePaddingFormInsetMediumHorizontal: Dp
        get() = sizePaddingFormInsetMediumHorizontal3
        set(value) {
            sizePaddingFormInsetMediumHorizontal3 = value
        }
    override var sizePaddingFormInsetSmallHorizontal: Dp
        get() = sizePaddingFormInsetSmallHorizontal3
        set(value) {
            sizePaddingFormInsetSmallHorizontal3 = value
        }
    override var sizePaddingFormInsetXSmallHorizontal: Dp
        get() = sizePaddingFormInsetXSmallHorizontal3
        set(value) {
            sizePaddingFormInsetXSmallHorizontal3 = value
        }
    /**
     * Backed by the 284dp maximum; setting it below sizePhoneDropdownDesktopMinWidth is not
     * rejected here.
     */
    override var sizePhoneDropdownDesktopMaxWidth: Dp
        get() = sizePhoneDropdownDesktopMaxWidth3
        set(value) {
            sizePhoneDropdownDesktopMaxWidth3 = value
        }
    override var sizePhoneDropdownDesktopMinWidth: Dp
        get() = sizePhoneDropdownDesktopMinWidth3
        set(value) {
            sizePhoneDropdownDesktopMinWidth3 = value
        }
    override var sizePhoneDropdownMobileWidth: Dp
        get() = sizePhoneDropdownMobileWidth3
        set(value) {
            sizePhoneDropdownMobileWidth3 = value
        }
    override var sizePhoneInputMinWidth: Dp
        get() = sizePhoneInputMinWidth3
        set(value) {
            sizePhoneInputMinWidth3 = value
        }
    override var sizeSpacingComponentBottom: Dp
        get() = sizeSpacingComponentBottom3
        set(value) {
            sizeSpacingComponentBottom3 = value
        }
    override var sizeSpacingComponentFormElementRightIcon: Dp
        get() = sizeSpacingComponentFormElementRightIcon3
        set(value) {
            sizeSpacingComponentFormElementRightIcon3 = value
        }
    override var sizeSpacingComponentFormElementRightText: Dp
        get() = sizeSpacingComponentFormElementRightText3
        set(value) {
            sizeSpacingComponentFormElementRightText3 = value
        }
    override var sizeSpacingComponentLeft: Dp
        get() = sizeSpacingComponentLeft3
        set(value) {
            sizeSpacingComponentLeft3 = value
        }
    /**
     * Backed by sizeSpacingComponentRight4, whose suffix differs from the left side's
     * sizeSpacingComponentLeft3, so trace the value by the field's full name.
     */
    override var sizeSpacingComponentRight: Dp
        get() = sizeSpacingComponentRight4
        set(value) {
            sizeSpacingComponentRight4 = value
        }
    override var sizeSpacingComponentSmallLeft: Dp
        get() = sizeSpacingComponentSmallLeft3
        set(value) {
            sizeSpacingComponentSmallLeft3 = value
        }
    override var sizeSpacingComponentSmallRight: Dp
        get() = sizeSpacingComponentSmallRight3
        set(value) {
            sizeSpacingComponentSmallRight3 = value
        }
    override var sizeSpacingComponentTop: Dp
        get() = sizeSpacingComponentTop5
        set(value) {
            sizeSpacingComponentTop5 = value
        }
    override var sizeSpacingComponentXSmallLeft: Dp
        get() = sizeSpacingComponentXSmallLeft3
        set(value) {
            sizeSpacingComponentXSmallLeft3 = value
        }
    /**
     * The XSmall left and right spacing share 8dp with the Small pair but are stored separately.
     */
    override var sizeSpacingComponentXSmallRight: Dp
        get() = sizeSpacingComponentXSmallRight3
        set(value) {
            sizeSpacingComponentXSmallRight3 = value
        }
}
