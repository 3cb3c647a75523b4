/*
 * Supplies light-theme badge tokens by overriding properties of IBadgeTokensParent with fixed
 * colors, Dp sizes and one sp font size, so code typed against the parent receives these values.
 * The file holds no logic and no shared state. Each token is a var, so a holder may reassign one
 * after construction. Colors use the packed ARGB constructor, where the first byte after 0x is
 * alpha.
 */
package com.fenratia.mobile.compose.ui.components.color

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * The constructor is empty; values come from property initializers, which run after the parent
 * constructor.
 */
class TosLightHeroComponentTokensBadge(): IBadgeTokensParent() {

	/**
	 * Indeterminate and determinate navigation badges share one background, so changing only one
	 * makes the two states differ.
	 */
	override var colorBackgroundNavigationIndeterminate: Color = Color(0xFFEC0E18)



	override var colorBackgroundNavigationDeterminate: Color = Color(0xFFEC0E18)



	override var colorBackgroundList: Color = Color(0xFFF1F2F4)



	/**
	 * Status backgrounds come in Primary and Secondary groups with the same five states, while
	 * Primary icon and text only have Default and NotStarted, so a new state needs tokens in
	 * several groups.
	 */
	override var colorBackgroundStatusPrimaryNotStarted: Color = Color(0xFFF1F2F4)



	override var colorBackgroundStatusPrimaryInProgress: Color = Color(0xFF00B7FF)



	override var colorBackgroundStatusPrimaryComplete: Color = Color(0xFF39EE11)



	override var colorBackgroundStatusPrimaryMediumSevere: Color = Color(0xFFF3B73F)



	override var colorBackgroundStatusPrimaryHighSevere: Color = Color(0xFFFF4433)



	override var colorBackgroundStatusSecondaryNotStarted: Color = Color(0xFFF1F2F4)



	override var colorBackgroundStatusSecondaryInProgress: Color = Color(0xFFE5F8FF)



	override var colorBackgroundStatusSecondaryComplete: Color = Color(0xFFEBFDE7)



	override var colorBackgroundStatusSecondaryMediumSevere: Color = Color(0xFFFDF6E7)



	override var colorBackgroundStatusSecondaryHighSevere: Color = Color(0xFFFFE8E5)



	override var colorBackgroundPromotionalBeta: Color = Color(0xFFEFDCE6)



	override var colorBackgroundPromotionalNew: Color = Color(0xFFD6F5F4)



	override var colorBackgroundPromotionalOverlayBeta: Color = Color(0xFFAF5084)



	override var colorBackgroundPromotionalOverlayNew: Color = Color(0xFF1F7A77)



	override var colorBackgroundTabbar: Color = Color(0xFF000000)



	/**
	 * Alpha 0x3D is below 0xFF, so this background is translucent; the same holds for
	 * colorIconStatusPrimaryNotStarted with alpha 0x5C.
	 */
	override var colorBackgroundTable: Color = Color(0x3D808080)



	override var colorIconStatusPrimaryDefault: Color = Color(0xFFFFFFFF)



	override var colorIconStatusPrimaryNotStarted: Color = Color(0x5C808080)



	override var colorIconStatusSecondaryNotStarted: Color = Color(0xFF999999)



	override var colorIconStatusSecondaryInProgress: Color = Color(0xFF006E99)



	override var colorIconStatusSecondaryComplete: Color = Color(0xFF006E99)



	override var colorIconStatusSecondaryMediumSevere: Color = Color(0xFF8E4D0B)



	override var colorIconStatusSecondaryHighSevere: Color = Color(0xFFFF4433)



	override var colorIconTable: Color = Color(0xFF999999)



	override var colorTextNavigationDeterminate: Color = Color(0xFFFFFFFF)



	override var colorTextList: Color = Color(0xFF999999)



	override var colorTextTabbar: Color = Color(0xFFFFFFFF)

	override var colorTextStatusPrimaryDefault: Color = Color(0xFFFFFFFF)



	override var colorTextStatusPrimaryNotStarted: Color = Color(0xFF999999)



	override var colorTextStatusSecondaryNotStarted: Color = Color(0xFF999999)



	override var colorTextStatusSecondaryInProgress: Color = Color(0xFF006E99)



	override var colorTextStatusSecondaryComplete: Color = Color(0xFF1C7708)



	override var colorTextStatusSecondaryMediumSevere: Color = Color(0xFF8E4D0B)



	override var colorTextStatusSecondaryHighSevere: Color = Color(0xFFFF4433)



	override var colorTextPromotionalBeta: Color = Color(0xFF462035)



	override var colorTextPromotionalNew: Color = Color(0xFF145250)



	override var colorTextPromotionalOverlayBeta: Color = Color(0xFFFFFFFF)



	override var colorTextPromotionalOverlayNew: Color = Color(0xFFFFFFFF)



	/**
	 * The radius is half the 8 dp side from sizeNavigationIndeterminateHeight and Width, so a
	 * rounded shape becomes a circle; keep the three in step, as with the 8 dp overlay radius and
	 * its 16 dp side.
	 */
	override var sizeBorderRadiusNavigationIndeterminate: Dp = 4.dp



	override var sizeBorderRadiusNavigationDeterminateOverlay: Dp = 8.dp



	/**
	 * 10 dp is half of the 20 dp determinate side; the list badge repeats the 20 dp and 10 dp
	 * pair.
	 */
	override var sizeBorderRadiusNavigationDeterminate: Dp = 10.dp



	override var sizeBorderRadiusList: Dp = 10.dp



	override var sizeBorderRadiusStatus: Dp = 4.dp



	override var sizeBorderRadiusPromotional: Dp = 4.dp



	/**
	 * One sp size serves every badge kind here, and as sp it follows the user's font scale, unlike
	 * the Dp tokens.
	 */
	override var sizeFont: TextUnit = 12.0.sp



	override var sizeNavigationIndeterminateHeight: Dp = 8.dp



	override var sizeNavigationIndeterminateWidth: Dp = 8.dp



	override var sizeNavigationDeterminateOverlayHeight: Dp = 16.dp



	override var sizeNavigationDeterminateOverlayWidth: Dp = 16.dp



	override var sizeNavigationDeterminateHeight: Dp = 20.dp



	override var sizeNavigationDeterminateWidth: Dp = 20.dp



	override var sizeListHeight: Dp = 20.dp



	override var sizeListWidth: Dp = 20.dp



	/**
	 * Status badges get a 24 dp height token but no width token, unlike navigation and list.
	 */
	override var sizeStatusDefaultHeight: Dp = 24.dp



	override var sizeStatusIconHeight: Dp = 12.dp



	override var sizeStatusIconWidth: Dp = 12.dp



	override var sizePromotionalDefaultHeight: Dp = 24.dp



	/**
	 * Overlay height and line height share 25 dp, one more than the 24 dp default promotional
	 * height.
	 */
	override var sizePromotionalOverlayHeight: Dp = 25.dp



	override var sizeLineHeightPromotionalOverlay: Dp = 25.dp



	/**
	 * Navigation padding is zero vertically and 4 dp per side, adding 8 dp of width, while status
	 * and promotional use 8 dp per side, 16 dp in total.
	 */
	override var sizePaddingNavigationTop: Dp = 0.dp


	override var sizePaddingNavigationRight: Dp = 4.dp


	override var sizePaddingNavigationBottom: Dp = 0.dp


	override var sizePaddingNavigationLeft: Dp = 4.dp



	override var sizePaddingStatusTop: Dp = 0.dp


	override var sizePaddingStatusRight: Dp = 8.dp


	override var sizePaddingStatusBottom: Dp = 0.dp


	override var sizePaddingStatusLeft: Dp = 8.dp



	override var sizePaddingPromotionalTop: Dp = 0.dp


	override var sizePaddingPromotionalRight: Dp = 8.dp


	override var sizePaddingPromotionalBottom: Dp = 0.dp


	override var sizePaddingPromotionalLeft: Dp = 8.dp


}
