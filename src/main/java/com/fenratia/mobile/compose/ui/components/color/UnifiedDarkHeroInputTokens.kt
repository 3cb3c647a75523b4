/*
 * Supplies the dark hero input tokens by overriding IInputTokensParent with literal values, each a
 * var so it can be reassigned after construction. The colors cover the base, hover, disabled,
 * error and read-only states. The sizes cover borders, four height steps, widths and spacing. No
 * value is derived at runtime.
 */
package com.fenratia.mobile.compose.ui.components.color

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

class UnifiedDarkHeroInputTokens: IInputTokensParent(){
	override var colorBackgroundDisabled: Color = Color(0xFF000000)
	override var colorBackgroundBase: Color = Color(0xFF000000)
	override var colorBorderBase: Color = Color(0xFF9BA7B0)
	override var colorBorderHover: Color = Color(0xFF000000)
	override var colorBorderDisabled: Color = Color(0xFF000000)
	override var colorBorderError: Color = Color(0xFF000000)
	override var colorBorderReadOnly: Color = Color(0xFF000000)
	override var colorIcon: Color = Color(0xFF8D9AA5)
	override var colorTextBase: Color = Color(0xFFFFFFFF)
	override var colorTextPlaceholder: Color = Color(0xFF000000)
	override var colorTextReadOnly: Color = Color(0xFF000000)
	override var colorTint: Color = Color(0xFF00B7FF)
	override var sizeBorderFormBase: Dp = Dp(1.0f)
	/**
	 * A zero border width draws nothing, in contrast with the 1 dp base border above.
	 */
	override var sizeBorderFormNeverEdit: Dp = Dp(0.0f)
	override var sizeBorderRadiusForm: Dp = Dp(6.0f)
	/**
	 * Heights step up by 8 dp from XSmall 24 to Large 48, and the plain form height equals Large
	 * at 48.
	 */
	override var sizeFormXSmallHeight: Dp = Dp(24.0f)
	override var sizeFormSmallHeight: Dp = Dp(32.0f)
	override var sizeFormMediumHeight: Dp = Dp(40.0f)
	override var sizeFormLargeHeight: Dp = Dp(48.0f)
	override var sizeFormHeight: Dp = Dp(48.0f)
	override var sizeFormWidth: Dp = Dp(100.0f)
	override var sizeButtonIconHeight: Dp = Dp(24.0f)
	override var sizeButtonIconWidth: Dp = Dp(24.0f)
	override var sizePhoneDropdownMobileWidth: Dp = Dp(160.0f)
	override var sizePhoneDropdownDesktopMinWidth: Dp = Dp(160.0f)
	override var sizePhoneDropdownDesktopMaxWidth: Dp = Dp(284.0f)
	override var sizePhoneInputMinWidth: Dp = Dp(168.0f)
	/**
	 * Horizontal insets fall by 8 dp per size step: 56, 48, 40, 32. Each inset is the matching
	 * form height plus 8 dp, for example Large 48 + 8 = 56 and XSmall 24 + 8 = 32.
	 */
	override var sizePaddingFormInsetLargeHorizontal: Dp = Dp(56.0f)
	override var sizePaddingFormInsetMediumHorizontal: Dp = Dp(48.0f)
	override var sizePaddingFormInsetSmallHorizontal: Dp = Dp(40.0f)
	override var sizePaddingFormInsetXSmallHorizontal: Dp = Dp(32.0f)
	override var sizeSpacingComponentFormElementRightIcon: Dp = Dp(18.0f)
	override var sizeSpacingComponentFormElementRightText: Dp = Dp(38.0f)
	override var sizeSpacingComponentTop: Dp = Dp(0.0f)
	override var sizeSpacingComponentBottom: Dp = Dp(0.0f)
	override var sizeSpacingComponentLeft: Dp = Dp(16.0f)
	override var sizeSpacingComponentRight: Dp = Dp(16.0f)
	override var sizeSpacingComponentSmallLeft: Dp = Dp(8.0f)
	override var sizeSpacingComponentSmallRight: Dp = Dp(8.0f)
	override var sizeSpacingComponentXSmallLeft: Dp = Dp(8.0f)
	override var sizeSpacingComponentXSmallRight: Dp = Dp(8.0f)
}
