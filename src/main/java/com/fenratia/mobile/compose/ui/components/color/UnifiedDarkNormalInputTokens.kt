/*
 * Holds the dark normal form input tokens. Each override of IInputTokensParent reads and writes
 * one suffixed public var, so a write through either name changes the single stored value. The
 * colors cover the base, hover, disabled, error and read-only states, plus text, icon and tint.
 * The sizes cover border widths, a four-step height scale, phone dropdown widths, horizontal
 * insets and component spacing. Most suffixes are 7, but vars such as colorBackgroundBase84 and
 * sizeSpacingComponentTop13 use other numbers, so pairs must be matched by name when one is added
 * or renamed.
 */
package com.fenratia.mobile.compose.ui.components.color

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

class UnifiedDarkNormalInputTokens : IInputTokensParent() {
    // Colors
    var colorBackgroundDisabled36: Color = Color(0xFF000000)
    /**
     * Only colorBorderBase7, colorIcon16, colorTextBase72 and colorTint12 differ from opaque
     * black. The other eight colors, including hover, error, disabled and read-only, all start as
     * 0xFF000000, so they hold the same value until one is set.
     */
    var colorBackgroundBase84: Color = Color(0xFF000000)
    var colorBorderBase7: Color = Color(0xFF9BA7B0)
    var colorBorderHover32: Color = Color(0xFF000000)
    var colorBorderDisabled35: Color = Color(0xFF000000)
    var colorBorderError18: Color = Color(0xFF000000)
    var colorBorderReadOnly7: Color = Color(0xFF000000)
    var colorIcon16: Color = Color(0xFF8D9AA5)
    var colorTextBase72: Color = Color(0xFFFFFFFF)
    var colorTextPlaceholder7: Color = Color(0xFF000000)
    var colorTextReadOnly7: Color = Color(0xFF000000)
    var colorTint12: Color = Color(0xFF009DDB)

    // Sizes
    var sizeBorderFormBase7: Dp = 1.dp
    /**
     * The never-edit border is 0dp, while the base border is 1dp.
     */
    var sizeBorderFormNeverEdit7: Dp = 0.dp
    var sizeBorderRadiusForm7: Dp = 6.dp
    /**
     * The heights step by 8dp from XSmall to Large: 24, 32, 40 and 48. sizeFormHeight7 repeats
     * 48dp in a separate var, so changing sizeFormLargeHeight does not move it.
     */
    var sizeFormXSmallHeight7: Dp = 24.dp
    var sizeFormSmallHeight7: Dp = 32.dp
    var sizeFormMediumHeight7: Dp = 40.dp
    var sizeFormLargeHeight7: Dp = 48.dp
    var sizeFormHeight7: Dp = 48.dp
    var sizeFormWidth7: Dp = 100.dp
    /**
     * The icon button height and width are both 24dp, the same as the XSmall form height, but each
     * is its own var.
     */
    var sizeButtonIconHeight7: Dp = 24.dp
    var sizeButtonIconWidth7: Dp = 24.dp
    /**
     * The setters accept any Dp, so whoever sets the desktop bounds must keep the 160dp minimum at
     * or below the 284dp maximum. The mobile width starts equal to the desktop minimum.
     */
    var sizePhoneDropdownMobileWidth7: Dp = 160.dp
    var sizePhoneDropdownDesktopMinWidth7: Dp = 160.dp
    var sizePhoneDropdownDesktopMaxWidth7: Dp = 284.dp
    var sizePhoneInputMinWidth7: Dp = 168.dp
    /**
     * Each horizontal inset equals the form height of the same step plus 8dp: Large 48 + 8 = 56,
     * Medium 40 + 8 = 48, Small 32 + 8 = 40 and XSmall 24 + 8 = 32. These are literals, so
     * changing a height does not update its inset.
     */
    var sizePaddingFormInsetLargeHorizontal7: Dp = 56.dp
    var sizePaddingFormInsetMediumHorizontal7: Dp = 48.dp
    var sizePaddingFormInsetSmallHorizontal7: Dp = 40.dp
    var sizePaddingFormInsetXSmallHorizontal7: Dp = 32.dp
    var sizeSpacingComponentFormElementRightIcon7: Dp = 18.dp
    var sizeSpacingComponentFormElementRightText7: Dp = 38.dp
    /**
     * Top and bottom spacing are zero. Left and right spacing are 16dp by default and 8dp for both
     * Small and XSmall.
     */
    var sizeSpacingComponentTop13: Dp = 0.dp
    var sizeSpacingComponentBottom7: Dp = 0.dp
    var sizeSpacingComponentLeft7: Dp = 16.dp
    var sizeSpacingComponentRight12: Dp = 16.dp
    var sizeSpacingComponentSmallLeft7: Dp = 8.dp
    var sizeSpacingComponentSmallRight7: Dp = 8.dp
    var sizeSpacingComponentXSmallLeft7: Dp = 8.dp
    var sizeSpacingComponentXSmallRight7: Dp = 8.dp

    /**
     * The overrides list base before disabled, the reverse of the var order. This is harmless,
     * because each getter names its own var.
     */
    override var colorBackgroundBase: Color
        get() = colorBackgroundBase84
        set(value) { colorBackgroundBase84 = value }
    override var colorBackgroundDisabled: Color
        get() = colorBackgroundDisabled36
        set(value) { colorBackgroundDisabled36 = value }
    override var colorBorderBase: Color
        get() = colorBorderBase7
        set(value) { colorBorderBase7 = value }
    override var colorBorderDisabled: Color
        get() = colorBorderDisabled35
        set(value) { colorBorderDisabled35 = value }
    override var colorBorderError: Color
        get() = colorBorderError18
        set(value) { colorBorderError18 = value }
    override var colorBorderHover: Color
        get() = colorBorderHover32
        set(value) { colorBorderHover32 = value }
    override var colorBorderReadOnly: Color
        get() = colorBorderReadOnly7
        set(value) { colorBorderReadOnly7 = value }
    override var colorIcon: Color
        get() = colorIcon16
        set(value) { colorIcon16 = value }
    override var colorTextBase: Color
        get() = colorTextBase72
        set(value) { colorTextBase72 = value }
    override var colorTextPlaceholder: Color
        get() = colorTextPlaceholder7
        set(value) { colorTextPlaceholder7 = value }
    override var colorTextReadOnly: Color
        get() = colorTextReadOnly7
        set(value) { colorTextReadOnly7 = value }
    override var colorTint: Color
        get() = colorTint12
        set(value) { colorTint12 = value }
    override var sizeBorderFormBase: Dp
        get() = sizeBorderFormBase7
        set(value) { sizeBorderFormBase7 = value }
    override var sizeBorderFormNeverEdit: Dp
        get() = sizeBorderFormNeverEdit7
        set(value) { sizeBorderFormNeverEdit7 = value }
    override var sizeBorderRadiusForm: Dp
        get() = sizeBorderRadiusForm7
        set(value) { sizeBorderRadiusForm7 = value }
    override var sizeFormXSmallHeight: Dp
        get() = sizeFormXSmallHeight7
        set(value) { sizeFormXSmallHeight7 = value }
    override var sizeFormSmallHeight: Dp
        get() = sizeFormSmallHeight7
        set(value) { sizeFormSmallHeight7 = value }
    override var sizeFormMediumHeight: Dp
        get() = sizeFormMediumHeight7
        set(value) { sizeFormMediumHeight7 = value }
    override var sizeFormLargeHeight: Dp
        get() = sizeFormLargeHeight7
        set(value) { sizeFormLargeHeight7 = value }
    override var sizeFormHeight: Dp
        get() = sizeFormHeight7
        set(value) { sizeFormHeight7 = value }
    override var sizeFormWidth: Dp
        get() = sizeFormWidth7
        set(value) { sizeFormWidth7 = value }
    override var sizeButtonIconHeight: Dp
        get() = sizeButtonIconHeight7
        set(value) { sizeButtonIconHeight7 = value }
    override var sizeButtonIconWidth: Dp
        get() = sizeButtonIconWidth7
        set(value) { sizeButtonIconWidth7 = value }
    override var sizePhoneDropdownMobileWidth: Dp
        get() = sizePhoneDropdownMobileWidth7
        set(value) { sizePhoneDropdownMobileWidth7 = value }
    override var sizePhoneDropdownDesktopMinWidth: Dp
        get() = sizePhoneDropdownDesktopMinWidth7
        set(value) { sizePhoneDropdownDesktopMinWidth7 = value }
    override var sizePhoneDropdownDesktopMaxWidth: Dp
        get() = sizePhoneDropdownDesktopMaxWidth7
        set(value) { sizePhoneDropdownDesktopMaxWidth7 = value }
    override var sizePhoneInputMinWidth: Dp
        get() = sizePhoneInputMinWidth7
        set(value) { sizePhoneInputMinWidth7 = value }
    override var sizePaddingFormInsetLargeHorizontal: Dp
        get() = sizePaddingFormInsetLargeHorizontal7
        set(value) { sizePaddingFormInsetLargeHorizontal7 = value }
    override var sizePaddingFormInsetMediumHorizontal: Dp
        get() = sizePaddingFormInsetMediumHorizontal7
        set(value) { sizePaddingFormInsetMediumHorizontal7 = value }
    override var sizePaddingFormInsetSmallHorizontal: Dp
        get() = sizePaddingFormInsetSmallHorizontal7
        set(value) { sizePaddingFormInsetSmallHorizontal7 = value }
    override var sizePaddingFormInsetXSmallHorizontal: Dp
        get() = sizePaddingFormInsetXSmallHorizontal7
        set(value) { sizePaddingFormInsetXSmallHorizontal7 = value }
    override var sizeSpacingComponentFormElementRightIcon: Dp
        get() = sizeSpacingComponentFormElementRightIcon7
        set(value) { sizeSpacingComponentFormElementRightIcon7 = value }
    override var sizeSpacingComponentFormElementRightText: Dp
        get() = sizeSpacingComponentFormElementRightText7
        set(value) { sizeSpacingComponentFormElementRightText7 = value }
    /**
     * Top and right forward to vars suffixed 13 and 12 rather than 7, so renaming either var means
     * updating this forwarding too.
     */
    override var sizeSpacingComponentTop: Dp
        get() = sizeSpacingComponentTop13
        set(value) { sizeSpacingComponentTop13 = value }
    override var sizeSpacingComponentBottom: Dp
        get() = sizeSpacingComponentBottom7
        set(value) { sizeSpacingComponentBottom7 = value }
    override var sizeSpacingComponentLeft: Dp
        get() = sizeSpacingComponentLeft7
        set(value) { sizeSpacingComponentLeft7 = value }
    override var sizeSpacingComponentRight: Dp
        get() = sizeSpacingComponentRight12
        set(value) { sizeSpacingComponentRight12 = value }
    override var sizeSpacingComponentSmallLeft: Dp
        get() = sizeSpacingComponentSmallLeft7
        set(value) { sizeSpacingComponentSmallLeft7 = value }
    override var sizeSpacingComponentSmallRight: Dp
        get() = sizeSpacingComponentSmallRight7
        set(value) { sizeSpacingComponentSmallRight7 = value }
    override var sizeSpacingComponentXSmallLeft: Dp
        get() = sizeSpacingComponentXSmallLeft7
        set(value) { sizeSpacingComponentXSmallLeft7 = value }
    /**
     * This is the last of 41 overrides, one for each suffixed var above.
     */
    override var sizeSpacingComponentXSmallRight: Dp
        get() = sizeSpacingComponentXSmallRight7
        set(value) { sizeSpacingComponentXSmallRight7 = value }
}
