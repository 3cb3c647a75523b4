/*
 * Holds the dark hero card's colors, lengths and font sizes by overriding ICardTokensParent's
 * properties with fixed literals. Colors are ARGB longs, lengths are dp and font sizes are sp.
 * Each new instance starts with these values. Because each property is a var, it can be reassigned
 * later on that one instance.
 */
package com.fenratia.mobile.compose.ui.components.color

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

class UnifiedDarkHeroCardTokens : ICardTokensParent() {
	/**
	 * The background gets slightly lighter at each step from base to hover to pressed. Pressed
	 * matches the native selected background below.
	 */
	override var colorBackgroundBase = Color(0xFF161A1D)
	override var colorBackgroundHover = Color(0xFF1B1F22)
	override var colorBackgroundPressed = Color(0xFF22272B)
	/**
	 * The native base repeats the base background, so both surfaces start identical.
	 */
	override var colorBackgroundNativeBase = Color(0xFF161A1D)
	override var colorBackgroundNativeSelected = Color(0xFF22272B)
	override var colorBackgroundNativeMultiSelected = Color(0xFF001D29)
	override var colorBorder = Color(0xFF2D3439)
	/**
	 * The active border repeats the resting border. Only the selected border changes color, and it
	 * pairs with the thicker 2.dp selected width.
	 */
	override var colorBorderActive = Color(0xFF2D3439)
	override var colorBorderSelected = Color(0xFF00B7FF)
	/**
	 * The accessory icon and text colors are opaque white on a near-black background; the
	 * indicator icons are opaque black.
	 */
	override var colorIconAccessory = Color(0xFFFFFFFF)
	override var colorIconSelectedIndicatorUnselectedBase = Color(0xFF000000)
	override var colorIconSelectedIndicatorSelectedBase = Color(0xFF000000)
	override var colorTextTitle = Color(0xFFFFFFFF)
	override var colorTextSubtitle = Color(0xFFFFFFFF)
	override var colorTextBody = Color(0xFFFFFFFF)
	override var colorTextCallToAction = Color(0xFFFFFFFF)
	/**
	 * The 0x5C alpha byte makes both shadows translucent black, unlike the opaque colors above.
	 */
	override var colorBoxShadowBase = Color(0x5C000000)
	override var colorBoxShadowNativeBase = Color(0x5C000000)
	override var sizeBorder = (1f).dp
	override var sizeBorderSelectableSelected = (2f).dp
	override var sizeBorderRadius = (6f).dp
	override var sizeBorderRadiusInteractive = (6f).dp
	/**
	 * Font sizes use sp, so they scale with the user's font size setting. The line heights below
	 * use dp and do not scale.
	 */
	override var sizeFontTitle = (17f).sp
	override var sizeFontSubtitle = (13f).sp
	override var sizeFontBody = (16f).sp
	override var sizeFontHorizontalSubtitle = (12f).sp
	override var sizeIconAccessory = (24f).dp
	override var sizeHorizontalMaxWidth = (720f).dp
	override var sizeVerticalMaxWidth = (480f).dp
	override var sizeImageResponsiveWidth = (100f).dp
	/**
	 * Horizontal image widths range from a 48.dp minimum up to 144.dp on mobile or 152.dp on
	 * tablet.
	 */
	override var sizeImageHorizotnalMaxWidthMobile = (144f).dp
	override var sizeImageHorizotnalMaxWidthTablet = (152f).dp
	override var sizeImageHorizotnalMinWidth = (48f).dp
	override var sizeSelectableIconContainer = (32f).dp
	override var sizeSelectableIconSelected = (32f).dp
	/**
	 * Both title line heights are 0.dp, while subtitle and body use 20.dp and 24.dp.
	 */
	override var sizeLineHeightTitle = (0f).dp
	override var sizeLineHeightSubtitle = (20f).dp
	override var sizeLineHeightBody = (24f).dp
	override var sizeLineHeightHorizontalTitle = (0f).dp
	override var sizeSpacingComponentTabletBreakpoint = (24f).dp
	override var sizeSpacingComponentBase = (32f).dp
	override var sizeSpacingComponentHorizontalTabletBreakpoint = (16f).dp
	override var sizeSpacingComponentHorizontalImage = (0f).dp
	override var sizeSpacingComponentHorizontalContainer = (32f).dp
	override var sizeSpacingComponentHorizontalParagraph = (0f).dp
	override var sizeSpacingComponentHorizontalHeader = (0f).dp
	override var sizeSpacingComponentHorizontalAction = (0f).dp
	override var sizeSpacingComponentHorizontalIcon = (8f).dp
	override var sizeSpacingComponentHeaderBaseVertical = (16f).dp
	override var sizeSpacingComponentHeaderFirstChildVertical = (24f).dp
	override var sizeSpacingComponentHeaderAfterImageTop = (16f).dp
	override var sizeSpacingComponentDividerVertical = (16f).dp
	override var sizeSpacingComponentImageBaseVertical = (24f).dp
	override var sizeSpacingComponentImageFirstChildBottom = (16f).dp
	override var sizeSpacingComponentImageResponsiveHorizontal = (0f).dp
	override var sizeSpacingComponentImageFlushTop = (0f).dp
	override var sizeSpacingComponentImageAfterHeaderTop = (24f).dp
	override var sizeSpacingComponentCallToActionTop = (24f).dp
	override var sizeSpacingComponentLastChildBottom = (0f).dp
}
