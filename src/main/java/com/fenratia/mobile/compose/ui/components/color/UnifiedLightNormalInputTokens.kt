/*
 * Holds literal colors and sizes for form inputs by overriding members of IInputTokensParent.
 * These cover state colors for disabled, error, hover and read-only inputs, a height scale from 24
 * to 48 dp, phone-dropdown widths, and inset padding and spacing. Each is a mutable var set at
 * construction, and no value is derived from another.
 */
package com.fenratia.mobile.compose.ui.components.color

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

class UnifiedLightNormalInputTokens : IInputTokensParent() {
    override var colorBackgroundDisabled : Color = Color(4278190080L)

    override var colorBackgroundBase : Color = Color(4278190080L)

    override var colorBorderBase : Color = Color(4283390564L)

    override var colorBorderDisabled : Color = Color(4278190080L)

    override var colorBorderError : Color = Color(4278190080L)

    override var colorBorderHover : Color = Color(4278190080L)

    override var colorBorderReadOnly : Color = Color(4278190080L)

    override var colorIcon : Color = Color(4284114802L)

    override var colorTextBase : Color = Color(4278190080L)

    override var colorTextPlaceholder : Color = Color(4278190080L)

    override var colorTextReadOnly : Color = Color(4278190080L)

    override var colorTint : Color = Color(4278218393L)

    override var sizeBorderFormBase : Dp = Dp(1.0f)

    /**
     * A zero width means the never-edit form draws no border, compared with 1 dp for the base form
     * border above.
     */
    override var sizeBorderFormNeverEdit : Dp = Dp(0.0f)

    override var sizeBorderRadiusForm : Dp = Dp(6.0f)

    override var sizeFormXSmallHeight : Dp = Dp(24.0f)

    override var sizeFormSmallHeight : Dp = Dp(32.0f)

    override var sizeFormMediumHeight : Dp = Dp(40.0f)

    override var sizeFormLargeHeight : Dp = Dp(48.0f)

    /**
     * This holds the same 48 dp as sizeFormLargeHeight, but the two are separate vars, so changing
     * one leaves the other as it is.
     */
    override var sizeFormHeight : Dp = Dp(48.0f)

    override var sizeFormWidth : Dp = Dp(100.0f)

    override var sizeButtonIconHeight : Dp = Dp(24.0f)

    override var sizeButtonIconWidth : Dp = Dp(24.0f)

    override var sizePhoneDropdownMobileWidth : Dp = Dp(160.0f)

    /**
     * The desktop minimum equals the mobile width of 160 dp, while the desktop maximum below is
     * 284 dp.
     */
    override var sizePhoneDropdownDesktopMinWidth : Dp = Dp(160.0f)

    override var sizePhoneDropdownDesktopMaxWidth : Dp = Dp(284.0f)

    override var sizePhoneInputMinWidth : Dp = Dp(168.0f)

    /**
     * The horizontal insets step down by 8 dp per size, from 56 for large to 32 for extra small.
     */
    override var sizePaddingFormInsetLargeHorizontal : Dp = Dp(56.0f)

    override var sizePaddingFormInsetMediumHorizontal : Dp = Dp(48.0f)

    override var sizePaddingFormInsetSmallHorizontal : Dp = Dp(40.0f)

    override var sizePaddingFormInsetXSmallHorizontal : Dp = Dp(32.0f)

    override var sizeSpacingComponentFormElementRightIcon : Dp = Dp(18.0f)

    override var sizeSpacingComponentFormElementRightText : Dp = Dp(38.0f)

    /**
     * Top and bottom spacing are zero, while left and right spacing are 16 dp.
     */
    override var sizeSpacingComponentTop : Dp = Dp(0.0f)

    override var sizeSpacingComponentBottom : Dp = Dp(0.0f)

    override var sizeSpacingComponentLeft : Dp = Dp(16.0f)

    override var sizeSpacingComponentRight : Dp = Dp(16.0f)

    override var sizeSpacingComponentSmallLeft : Dp = Dp(8.0f)

    override var sizeSpacingComponentSmallRight : Dp = Dp(8.0f)

    /**
     * The extra-small side spacing repeats the small value of 8 dp.
     */
    override var sizeSpacingComponentXSmallLeft : Dp = Dp(8.0f)

    override var sizeSpacingComponentXSmallRight : Dp = Dp(8.0f)

}
