/*
 * Supplies the dark hero chip theme values as a subclass of IChipsTokensParent. Every overridden
 * token except colorBackgroundBase has no storage of its own: its getter and setter go straight to
 * a numbered public backing property declared at the bottom of the class, so assigning either name
 * changes what both return. colorBackgroundBase is stored directly with its own initializer.
 * Backing properties are separate vars even when they start with equal values, so reassigning one
 * never changes another. Nothing is computed; every value is a fixed literal until a caller
 * reassigns it.
 */
package com.fenratia.mobile.compose.ui.components.color

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Every token is a var, so callers that share one instance see each other's reassignments.
 */
class UnifiedDarkHeroChipsTokens : IChipsTokensParent() {
	
	/**
	 * Compose reads this Long as ARGB: 0x52 is the alpha (82 of 255, about 32% opaque) over RGB
	 * 70818F. Unlike the other overrides, it has no backing property.
	 */
	override var colorBackgroundBase: Color = Color(0x5270818F)
	/**
	 * Both accessors use colorBackgroundContainer10 as the single storage slot, so the override
	 * and the backing property cannot drift apart.
	 */
	override var colorBackgroundContainer: Color
		get() = colorBackgroundContainer10
		set(value) {
			colorBackgroundContainer10 = value
		}
	override var colorBackgroundError: Color
		get() = colorBackgroundError10
		set(value) {
			colorBackgroundError10 = value
		}
	override var colorBackgroundErrorHover: Color
		get() = colorBackgroundErrorHover6
		set(value) {
			colorBackgroundErrorHover6 = value
		}
	/**
	 * Resolves to colorBackgroundHover33, which keeps the base RGB 70818F but lowers alpha to
	 * 0x1F, about 12%, so hover is fainter than the 32% base.
	 */
	override var colorBackgroundHover: Color
		get() = colorBackgroundHover33
		set(value) {
			colorBackgroundHover33 = value
		}
	/**
	 * Resolves to colorBackgroundPressed33, the same RGB at alpha 0x5C, about 36%, so pressed is
	 * slightly more opaque than base.
	 */
	override var colorBackgroundPressed: Color
		get() = colorBackgroundPressed33
		set(value) {
			colorBackgroundPressed33 = value
		}
	override var colorBackgroundScrollButtonBase: Color
		get() = colorBackgroundScrollButtonBase6
		set(value) {
			colorBackgroundScrollButtonBase6 = value
		}
	override var colorBackgroundScrollButtonHover: Color
		get() = colorBackgroundScrollButtonHover6
		set(value) {
			colorBackgroundScrollButtonHover6 = value
		}
	override var colorBackgroundScrollButtonPressed: Color
		get() = colorBackgroundScrollButtonPressed6
		set(value) {
			colorBackgroundScrollButtonPressed6 = value
		}
	override var colorBackgroundSelected: Color
		get() = colorBackgroundSelected13
		set(value) {
			colorBackgroundSelected13 = value
		}
	override var colorBackgroundSelectedHover: Color
		get() = colorBackgroundSelectedHover6
		set(value) {
			colorBackgroundSelectedHover6 = value
		}
	override var colorBorderError: Color
		get() = colorBorderError14
		set(value) {
			colorBorderError14 = value
		}
	/**
	 * Its backing colorBorderSelected17 starts with the same value as colorIconSelected6, but
	 * changing one leaves the other as it was.
	 */
	override var colorBorderSelected: Color
		get() = colorBorderSelected17
		set(value) {
			colorBorderSelected17 = value
		}
	override var colorIconDismissButtonBase: Color
		get() = colorIconDismissButtonBase6
		set(value) {
			colorIconDismissButtonBase6 = value
		}
	override var colorIconDismissButtonHover: Color
		get() = colorIconDismissButtonHover6
		set(value) {
			colorIconDismissButtonHover6 = value
		}
	override var colorIconDismissButtonPressed: Color
		get() = colorIconDismissButtonPressed6
		set(value) {
			colorIconDismissButtonPressed6 = value
		}
	override var colorIconScrollButton: Color
		get() = colorIconScrollButton6
		set(value) {
			colorIconScrollButton6 = value
		}
	override var colorIconSelected: Color
		get() = colorIconSelected6
		set(value) {
			colorIconSelected6 = value
		}
	override var colorIconUnselected: Color
		get() = colorIconUnselected6
		set(value) {
			colorIconUnselected6 = value
		}
	override var colorShadowScrollButton: Color
		get() = colorShadowScrollButton6
		set(value) {
			colorShadowScrollButton6 = value
		}
	override var colorText: Color
		get() = colorText6
		set(value) {
			colorText6 = value
		}
	override var sizeBorderError: Dp
		get() = sizeBorderError6
		set(value) {
			sizeBorderError6 = value
		}
	override var sizeBorderRadiusContainer: Dp
		get() = sizeBorderRadiusContainer6
		set(value) {
			sizeBorderRadiusContainer6 = value
		}
	override var sizeBorderRadiusImage: Dp
		get() = sizeBorderRadiusImage6
		set(value) {
			sizeBorderRadiusImage6 = value
		}
	override var sizeBorderRadiusScrollButton: Dp
		get() = sizeBorderRadiusScrollButton9
		set(value) {
			sizeBorderRadiusScrollButton9 = value
		}
	override var sizeBorderSelected: Dp
		get() = sizeBorderSelected9
		set(value) {
			sizeBorderSelected9 = value
		}
	/**
	 * This is a TextUnit in sp, while sizeLineHeight below is a Dp, so the two are held in
	 * different units.
	 */
	override var sizeFont: TextUnit
		get() = sizeFont23
		set(value) {
			sizeFont23 = value
		}
	override var sizeHeight: Dp
		get() = sizeHeight15
		set(value) {
			sizeHeight15 = value
		}
	override var sizeImageHeight: Dp
		get() = sizeImageHeight6
		set(value) {
			sizeImageHeight6 = value
		}
	override var sizeImageWidth: Dp
		get() = sizeImageWidth6
		set(value) {
			sizeImageWidth6 = value
		}
	override var sizeLineHeight: Dp
		get() = sizeLineHeight6
		set(value) {
			sizeLineHeight6 = value
		}
	override var sizeMinWidth: Dp
		get() = sizeMinWidth2
		set(value) {
			sizeMinWidth2 = value
		}
	override var sizePaddingHorizontal: Dp
		get() = sizePaddingHorizontal6
		set(value) {
			sizePaddingHorizontal6 = value
		}
	override var sizePaddingIconHorizontal: Dp
		get() = sizePaddingIconHorizontal6
		set(value) {
			sizePaddingIconHorizontal6 = value
		}
	override var sizePaddingImageLeft: Dp
		get() = sizePaddingImageLeft6
		set(value) {
			sizePaddingImageLeft6 = value
		}
	override var sizePaddingImageSelectedLeft: Dp
		get() = sizePaddingImageSelectedLeft6
		set(value) {
			sizePaddingImageSelectedLeft6 = value
		}
	/**
	 * The backing value of 11dp is 1dp below sizePaddingHorizontal, and 1dp is the width of
	 * sizeBorderSelected.
	 */
	override var sizePaddingSelectedHorizontal: Dp
		get() = sizePaddingSelectedHorizontal6
		set(value) {
			sizePaddingSelectedHorizontal6 = value
		}
	override var sizeScrollButtonHeight: Dp
		get() = sizeScrollButtonHeight9
		set(value) {
			sizeScrollButtonHeight9 = value
		}
	override var sizeScrollButtonWidth: Dp
		get() = sizeScrollButtonWidth9
		set(value) {
			sizeScrollButtonWidth9 = value
		}
	override var sizeSpacingComponentIconLeft: Dp
		get() = sizeSpacingComponentIconLeft6
		set(value) {
			sizeSpacingComponentIconLeft6 = value
		}
	override var sizeSpacingComponentImageRight: Dp
		get() = sizeSpacingComponentImageRight6
		set(value) {
			sizeSpacingComponentImageRight6 = value
		}
	override var sizeSpacingComponentVertical: Dp
		get() = sizeSpacingComponentVertical6
		set(value) {
			sizeSpacingComponentVertical6 = value
		}

	
	/**
	 * Opaque black; colorIconUnselected6 starts with the same value.
	 */
	var colorBackgroundContainer10: Color = Color(0xFF000000)
	var colorBackgroundHover33: Color = Color(0x1F70818F)
	var colorBackgroundPressed33: Color = Color(0x5C70818F)
	var colorBackgroundSelected13: Color = Color(0xFF001D29)
	var colorBackgroundSelectedHover6: Color = Color(0xFF002C3D)
	/**
	 * colorBackgroundError10 and colorBackgroundScrollButtonBase6 start equal, but each is its own
	 * var.
	 */
	var colorBackgroundError10: Color = Color(0xFF161A1D)
	/**
	 * Alpha 0x2E (46 of 255, about 18%) over a red RGB, so this error hover is translucent, unlike
	 * the opaque error background above.
	 */
	var colorBackgroundErrorHover6: Color = Color(0x2EF10E19)
	var colorBackgroundScrollButtonBase6: Color = Color(0xFF161A1D)
	var colorBackgroundScrollButtonHover6: Color = Color(0xFF1B1F22)
	var colorBackgroundScrollButtonPressed6: Color = Color(0xFF22272B)
	var colorBorderSelected17: Color = Color(0xFF00B7FF)
	var colorBorderError14: Color = Color(0xFFF43E47)
	var colorIconSelected6: Color = Color(0xFF00B7FF)
	var colorIconUnselected6: Color = Color(0xFF000000)
	var colorIconDismissButtonBase6: Color = Color(0xFF9BA7B0)
	var colorIconDismissButtonHover6: Color = Color(0xFFC6CDD2)
	var colorIconDismissButtonPressed6: Color = Color(0xFFFFFFFF)
	var colorIconScrollButton6: Color = Color(0xFF8D9AA5)
	var colorText6: Color = Color(0xFFFFFFFF)
	/**
	 * Black at alpha 0x52, the same alpha as the chip base background.
	 */
	var colorShadowScrollButton6: Color = Color(0x52000000)
	var sizeBorderSelected9: Dp = 1.dp
	var sizeBorderError6: Dp = 1.dp
	/**
	 * 20dp is more than half of the 32dp sizeHeight15 (16dp).
	 */
	var sizeBorderRadiusContainer6: Dp = 20.dp
	/**
	 * 50dp is more than half of the 24dp image width and height.
	 */
	var sizeBorderRadiusImage6: Dp = 50.dp
	var sizeBorderRadiusScrollButton9: Dp = 6.dp
	/**
	 * 16sp font against a 24dp line height, which is set further down.
	 */
	var sizeFont23: TextUnit = 16.sp
	var sizeHeight15: Dp = 32.dp
	var sizeMinWidth2: Dp = 40.dp
	var sizeImageHeight6: Dp = 24.dp
	var sizeImageWidth6: Dp = 24.dp
	var sizeScrollButtonHeight9: Dp = 48.dp
	var sizeScrollButtonWidth9: Dp = 48.dp
	var sizeLineHeight6: Dp = 24.dp
	var sizePaddingHorizontal6: Dp = 12.dp
	var sizePaddingImageLeft6: Dp = 4.dp
	/**
	 * 3dp is 1dp less than the 4dp unselected image padding. The same 1dp gap, equal to
	 * sizeBorderSelected9, separates the two horizontal paddings.
	 */
	var sizePaddingImageSelectedLeft6: Dp = 3.dp
	var sizePaddingIconHorizontal6: Dp = 4.dp
	var sizePaddingSelectedHorizontal6: Dp = 11.dp
	var sizeSpacingComponentVertical6: Dp = 8.dp
	var sizeSpacingComponentImageRight6: Dp = 8.dp
	var sizeSpacingComponentIconLeft6: Dp = 4.dp
	
}
