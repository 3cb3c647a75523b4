/*
 * Supplies fixed dark-hero values for the input tokens declared by IInputTokensParent: colors as
 * ARGB values and sizes in dp. Each property is a public var override, so any holder of an
 * instance can reassign a value at runtime.
 */
package com.fenratia.mobile.compose.ui.components.color

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

class TOSDarkHeroComponentsInputTokens: IInputTokensParent() {
    /**
     * Color(Long) reads the number as ARGB, so the leading FF makes every color here fully opaque;
     * 0xFF000000 is opaque black.
     */
    override var colorBackgroundDisabled: Color = Color(0xFF000000)

    override var colorBackgroundBase: Color = Color(0xFF000000)

    override var colorBorderBase: Color = Color(0xFF999999)

    /**
     * Hover, disabled, error and read-only borders share the backgrounds' opaque black, unlike the
     * grey 0xFF999999 base border.
     */
    override var colorBorderHover: Color = Color(0xFF000000)

    override var colorBorderDisabled: Color = Color(0xFF000000)

    override var colorBorderError: Color = Color(0xFF000000)

    override var colorBorderReadOnly: Color = Color(0xFF000000)

    override var colorIcon: Color = Color(0xFF999999)

    override var colorTextBase: Color = Color(0xFFFFFFFF)

    override var colorTextPlaceholder: Color = Color(0xFF000000)

    override var colorTextReadOnly: Color = Color(0xFF000000)

    override var colorTint: Color = Color(0xFF00B7FF)

    override var sizeBorderFormBase: Dp = 1.dp

    override var sizeBorderFormNeverEdit: Dp = 0.dp

    override var sizeBorderRadiusForm: Dp = 6.dp

    override var sizeButtonIconHeight: Dp = 24.dp

    override var sizeButtonIconWidth: Dp = 24.dp

    /**
     * Form heights step by 8 dp: 24, 32, 40, 48; sizeFormHeight repeats the large value.
     */
    override var sizeFormXSmallHeight: Dp = 24.dp

    override var sizeFormSmallHeight: Dp = 32.dp

    override var sizeFormMediumHeight: Dp = 40.dp

    override var sizeFormLargeHeight: Dp = 48.dp

    override var sizeFormHeight: Dp = 48.dp

    override var sizeFormWidth: Dp = 100.dp

    /**
     * Mobile dropdown width equals the desktop minimum of 160 dp; desktop widths range from 160 to
     * 284 dp.
     */
    override var sizePhoneDropdownMobileWidth: Dp = 160.dp

    override var sizePhoneDropdownDesktopMinWidth: Dp = 160.dp

    override var sizePhoneDropdownDesktopMaxWidth: Dp = 284.dp

    override var sizePhoneInputMinWidth: Dp = 168.dp

    /**
     * Each horizontal inset is 8 dp above the matching form height, for example medium 40 + 8 =
     * 48.
     */
    override var sizePaddingFormInsetLargeHorizontal: Dp = 56.dp

    override var sizePaddingFormInsetMediumHorizontal: Dp = 48.dp

    override var sizePaddingFormInsetSmallHorizontal: Dp = 40.dp

    override var sizePaddingFormInsetXSmallHorizontal: Dp = 32.dp

    override var sizeSpacingComponentFormElementRightIcon: Dp = 18.dp

    override var sizeSpacingComponentFormElementRightText: Dp = 38.dp

    /**
     * Vertical spacing is zero; horizontal spacing is 16 dp at base size and 8 dp for small and
     * extra small.
     */
    override var sizeSpacingComponentTop: Dp = 0.dp

    override var sizeSpacingComponentBottom: Dp = 0.dp

    override var sizeSpacingComponentLeft: Dp = 16.dp

    override var sizeSpacingComponentRight: Dp = 16.dp

    override var sizeSpacingComponentSmallLeft: Dp = 8.dp

    override var sizeSpacingComponentSmallRight: Dp = 8.dp

    override var sizeSpacingComponentXSmallLeft: Dp = 8.dp

    override var sizeSpacingComponentXSmallRight: Dp = 8.dp
}
