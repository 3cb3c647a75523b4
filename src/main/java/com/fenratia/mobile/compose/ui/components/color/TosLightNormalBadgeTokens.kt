/*
 * Supplies one fixed set of badge styling values (colors, corner radii, font size, dimensions and
 * paddings) by overriding the properties declared in IBadgeTokensParent with constants. Each
 * property is a var set by its initializer, so every new instance starts with the same values, but
 * holders of an instance can reassign any of them. Values that repeat across properties are
 * separate literals, so changing one leaves the others with the same number unchanged.
 */
package com.fenratia.mobile.compose.ui.components.color

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * The constructor takes no arguments. Colors use Compose's packed ARGB form, where the top byte is
 * alpha, so a leading 0xFF means fully opaque.
 */
class TosLightNormalBadgeTokens : IBadgeTokensParent() {

    override var colorBackgroundNavigationIndeterminate: Color = Color(0xFFec0e18)
    override var colorBackgroundNavigationDeterminate: Color = Color(0xFFec0e18)
    override var colorBackgroundList: Color = Color(0xFFf1f2f4)
    override var colorBackgroundStatusPrimaryNotStarted: Color = Color(0xFFf1f2f4)
    override var colorBackgroundStatusPrimaryInProgress: Color = Color(0xFF006e99)
    override var colorBackgroundStatusPrimaryComplete: Color = Color(0xFF1c7708)
    override var colorBackgroundStatusPrimaryMediumSevere: Color = Color(0xFF906309)
    override var colorBackgroundStatusPrimaryHighSevere: Color = Color(0xFFcc1100)
    override var colorBackgroundStatusSecondaryNotStarted: Color = Color(0xFFf1f2f4)
    override var colorBackgroundStatusSecondaryInProgress: Color = Color(0xFFe5f8ff)
    override var colorBackgroundStatusSecondaryComplete: Color = Color(0xFFebfde7)
    override var colorBackgroundStatusSecondaryMediumSevere: Color = Color(0xFFfdf6e7)
    override var colorBackgroundStatusSecondaryHighSevere: Color = Color(0xFFffe8e5)
    override var colorBackgroundPromotionalBeta: Color = Color(0xFFefdce6)
    override var colorBackgroundPromotionalNew: Color = Color(0xFFd6f5f4)
    override var colorBackgroundPromotionalOverlayBeta: Color = Color(0xFFaf5084)
    override var colorBackgroundPromotionalOverlayNew: Color = Color(0xFF1f7a77)
    override var colorBackgroundTabbar: Color = Color(0xFFf1f2f4)
    /**
     * The alpha byte here is 0x1F, which is 31/255 or about 12% opacity, so whatever is drawn
     * underneath shows through.
     */
    override var colorBackgroundTable: Color = Color(0x1F808080)
    override var colorIconStatusPrimaryDefault: Color = Color(0xFFFFFFFF)
    /**
     * The alpha byte 0x33 is 51/255, which gives 20% opacity.
     */
    override var colorIconStatusPrimaryNotStarted: Color = Color(0x33808080)
    override var colorIconStatusSecondaryNotStarted: Color = Color(0xFF666666)
    override var colorIconStatusSecondaryInProgress: Color = Color(0xFF006e99)
    override var colorIconStatusSecondaryComplete: Color = Color(0xFF228f0a)
    override var colorIconStatusSecondaryMediumSevere: Color = Color(0xFF8e4d0b)
    override var colorIconStatusSecondaryHighSevere: Color = Color(0xFFcc1100)
    override var colorIconTable: Color = Color(0xFF000000)
    override var colorTextNavigationDeterminate: Color = Color(0xFFFFFFFF)
    override var colorTextList: Color = Color(0xFF666666)
    override var colorTextTabbar: Color = Color(0xFF000000)
    override var colorTextStatusPrimaryDefault: Color = Color(0xFFFFFFFF)
    override var colorTextStatusPrimaryNotStarted: Color = Color(0xFF666666)
    override var colorTextStatusSecondaryNotStarted: Color = Color(0xFF666666)
    override var colorTextStatusSecondaryInProgress: Color = Color(0xFF006e99)
    override var colorTextStatusSecondaryComplete: Color = Color(0xFF1c7708)
    override var colorTextStatusSecondaryMediumSevere: Color = Color(0xFF8e4d0b)
    override var colorTextStatusSecondaryHighSevere: Color = Color(0xFFcc1100)
    override var colorTextPromotionalBeta: Color = Color(0xFF462035)
    override var colorTextPromotionalNew: Color = Color(0xFF145250)
    override var colorTextPromotionalOverlayBeta: Color = Color(0xFFFFFFFF)
    override var colorTextPromotionalOverlayNew: Color = Color(0xFFFFFFFF)
    /**
     * The 10 dp radii are half of the 20 dp determinate and list heights and widths below. The 8
     * dp overlay radius is half of its 16 dp size.
     */
    override var sizeBorderRadiusNavigationIndeterminate: Dp = 4.dp
    override var sizeBorderRadiusNavigationDeterminateOverlay: Dp = 8.dp
    override var sizeBorderRadiusNavigationDeterminate: Dp = 10.dp
    override var sizeBorderRadiusList: Dp = 10.dp
    override var sizeBorderRadiusStatus: Dp = 4.dp
    override var sizeBorderRadiusPromotional: Dp = 4.dp
    /**
     * A Double literal is converted with the sp extension, so the 12 sp value follows the user's
     * font scale.
     */
    override var sizeFont: TextUnit = (12.0).sp
    /**
     * The indeterminate navigation badge is 8 by 8 dp, and its 4 dp radius above is half of that.
     */
    override var sizeNavigationIndeterminateHeight: Dp = 8.dp
    override var sizeNavigationIndeterminateWidth: Dp = 8.dp
    override var sizeNavigationDeterminateOverlayHeight: Dp = 16.dp
    override var sizeNavigationDeterminateOverlayWidth: Dp = 16.dp
    override var sizeNavigationDeterminateHeight: Dp = 20.dp
    override var sizeNavigationDeterminateWidth: Dp = 20.dp
    override var sizeListHeight: Dp = 20.dp
    override var sizeListWidth: Dp = 20.dp
    /**
     * Status badges have only a height token. Horizontal space is set through the left and right
     * paddings below, 8 dp each, for 16 dp in total.
     */
    override var sizeStatusDefaultHeight: Dp = 24.dp
    override var sizeStatusIconHeight: Dp = 12.dp
    override var sizeStatusIconWidth: Dp = 12.dp
    override var sizePromotionalDefaultHeight: Dp = 24.dp
    /**
     * The overlay height and its line height are both 25 dp, which is 1 dp more than the 24 dp
     * default promotional height.
     */
    override var sizePromotionalOverlayHeight: Dp = 25.dp
    override var sizeLineHeightPromotionalOverlay: Dp = 25.dp
    /**
     * Paddings run top, right, bottom, left. Every vertical value is 0 dp, and the horizontal
     * values are 4 dp for navigation and 8 dp for status and promotional badges.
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
