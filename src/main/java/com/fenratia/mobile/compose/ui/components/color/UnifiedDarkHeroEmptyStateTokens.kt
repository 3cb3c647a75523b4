/*
 * Supplies the dark hero empty-state tokens as fixed overrides of IEmptyStateTokensParent, with
 * colors as ARGB values and sizes in Dp.
 */
package com.fenratia.mobile.compose.ui.components.color

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

class UnifiedDarkHeroEmptyStateTokens: IEmptyStateTokensParent(){
	override var colorBackgroundBase: Color = Color(0xFF000000)
	override var colorBorder: Color = Color(0xFF000000)
	/**
	 * Title text is opaque white and body text is opaque gray 8D9AA5, both with alpha FF.
	 */
	override var colorTextTitle: Color = Color(0xFFFFFFFF)
	override var colorTextBody: Color = Color(0xFF8D9AA5)
	override var sizeBorder: Dp = Dp(1.0f)
	override var sizeBorderRadius: Dp = Dp(6.0f)
	override var sizeSpacingComponentSearchVertical: Dp = Dp(8.0f)
	override var sizeSpacingComponentSearchHorizontal: Dp = Dp(16.0f)
}
