/*
 * Supplies the dark-theme values for the Badge component by overriding every token property of
 * IBadgeTokensParent with a fixed Compose color, dp size or sp font size. Colors use the ARGB
 * layout of Color(Long), alpha in the top byte. Each instance starts with these values, and
 * because every property is an open var, code holding an instance can reassign single tokens
 * without touching other instances.
 */
package com.fenratia.mobile.compose.ui.components.color

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Badge Component Tokens for TOS Dark Normal theme.
 *
 * Holds the color and size tokens of the Badge component
 * for the TOS Dark Normal theme variation.
 */
class TosDarkNormalBadgeTokens : IBadgeTokensParent() {


    // -----------------------------------------------------------------------
    // Component Tokens (Direct Values)
    // -----------------------------------------------------------------------
    override var colorBackgroundList: Color = Color(0xff262626)
    /**
     * Determinate and indeterminate navigation badges share one red, so the two variants differ
     * only in size and shape.
     */
    override var colorBackgroundNavigationDeterminate: Color = Color(0xffec0e18)
    override var colorBackgroundNavigationIndeterminate: Color = Color(0xffec0e18)
    override var colorBackgroundPromotionalBeta: Color = Color(0xff462035)
    override var colorBackgroundPromotionalNew: Color = Color(0xff145250)
    override var colorBackgroundPromotionalOverlayBeta: Color = Color(0xffaf5084)
    override var colorBackgroundPromotionalOverlayNew: Color = Color(0xff1f7a77)
    override var colorBackgroundStatusPrimaryComplete: Color = Color(0xff1c7708)
    override var colorBackgroundStatusPrimaryHighSevere: Color = Color(0xff800b00)
    override var colorBackgroundStatusPrimaryInProgress: Color = Color(0xff005d80)
    override var colorBackgroundStatusPrimaryMediumSevere: Color = Color(0xff604206)
    /**
     * Both NotStarted status backgrounds reuse 0xff262626, the same value as colorBackgroundList.
     */
    override var colorBackgroundStatusPrimaryNotStarted: Color = Color(0xff262626)
    override var colorBackgroundStatusSecondaryComplete: Color = Color(0xff114805)
    override var colorBackgroundStatusSecondaryHighSevere: Color = Color(0xff4d0600)
    override var colorBackgroundStatusSecondaryInProgress: Color = Color(0xff00374d)
    override var colorBackgroundStatusSecondaryMediumSevere: Color = Color(0xff472605)
    override var colorBackgroundStatusSecondaryNotStarted: Color = Color(0xff262626)
    override var colorBackgroundTabbar: Color = Color(0xff000000)
    /**
     * Alpha byte 0x3d is 61/255, about 24 % opaque, so this gray blends with whatever is drawn
     * beneath the table badge.
     */
    override var colorBackgroundTable: Color = Color(0x3d808080)
    override var colorIconStatusPrimaryDefault: Color = Color(0xffffffff)
    /**
     * Unlike the secondary set, the primary medium-severity icon uses 0xc0840c rather than
     * 0xf0a50f, the secondary icon and text color.
     */
    override var colorIconStatusPrimaryMediumSevere: Color = Color(0xffc0840c)
    /**
     * Alpha 0x5c is 92/255, about 36 % opaque, giving a dimmed gray for not-started icons in both
     * status styles.
     */
    override var colorIconStatusPrimaryNotStarted: Color = Color(0x5c808080)
    override var colorIconStatusSecondaryComplete: Color = Color(0xff39ee11)
    override var colorIconStatusSecondaryHighSevere: Color = Color(0xffff7366)
    override var colorIconStatusSecondaryInProgress: Color = Color(0xff00b7ff)
    override var colorIconStatusSecondaryMediumSevere: Color = Color(0xfff0a50f)
    override var colorIconStatusSecondaryNotStarted: Color = Color(0x5c808080)
    override var colorIconTable: Color = Color(0xffffffff)
    override var colorTextList: Color = Color(0xff999999)
    override var colorTextNavigationDeterminate: Color = Color(0xffffffff)
    override var colorTextPromotionalBeta: Color = Color(0xffdfb9ce)
    override var colorTextPromotionalNew: Color = Color(0xffadebe9)
    override var colorTextPromotionalOverlayBeta: Color = Color(0xffffffff)
    override var colorTextPromotionalOverlayNew: Color = Color(0xffffffff)
    override var colorTextStatusPrimaryDefault: Color = Color(0xffffffff)
    override var colorTextStatusPrimaryNotStarted: Color = Color(0xff999999)
    override var colorTextStatusSecondaryComplete: Color = Color(0xff39ee11)
    override var colorTextStatusSecondaryHighSevere: Color = Color(0xffff7366)
    override var colorTextStatusSecondaryInProgress: Color = Color(0xff00b7ff)
    override var colorTextStatusSecondaryMediumSevere: Color = Color(0xfff0a50f)
    override var colorTextStatusSecondaryNotStarted: Color = Color(0xff999999)
    override var colorTextTabbar: Color = Color(0xffffffff)
    /**
     * A 10 dp radius on the 20 × 20 dp list badge is half its side, so the badge draws as a
     * circle.
     */
    override var sizeBorderRadiusList: Dp = 10.dp
    override var sizeBorderRadiusNavigationDeterminate: Dp = 10.dp
    /**
     * The same half-side rule holds here, with 8 dp on the 16 dp overlay and 4 dp on the 8 dp
     * indeterminate dot.
     */
    override var sizeBorderRadiusNavigationDeterminateOverlay: Dp = 8.dp
    override var sizeBorderRadiusNavigationIndeterminate: Dp = 4.dp
    override var sizeBorderRadiusPromotional: Dp = 4.dp
    override var sizeBorderRadiusStatus: Dp = 4.dp
    /**
     * sizeFont is in sp and follows the user's font scale, while the line heights and badge
     * heights below are in dp and stay fixed.
     */
    override var sizeFont: TextUnit = 12.sp
    /**
     * This 25 dp line height equals sizePromotionalOverlayHeight, so one line of text fills the
     * overlay badge's full height.
     */
    override var sizeLineHeightPromotionalOverlay: Dp = 25.dp
    override var sizeListHeight: Dp = 20.dp
    override var sizeListWidth: Dp = 20.dp
    override var sizeNavigationDeterminateHeight: Dp = 20.dp
    override var sizeNavigationDeterminateOverlayHeight: Dp = 16.dp
    override var sizeNavigationDeterminateOverlayWidth: Dp = 16.dp
    override var sizeNavigationDeterminateWidth: Dp = 20.dp
    override var sizeNavigationIndeterminateHeight: Dp = 8.dp
    override var sizeNavigationIndeterminateWidth: Dp = 8.dp
    /**
     * Vertical padding is zero for navigation, promotional and status badges, so only the fixed
     * heights set their vertical size.
     */
    override var sizePaddingNavigationBottom: Dp = 0.dp
    override var sizePaddingNavigationLeft: Dp = 4.dp
    override var sizePaddingNavigationRight: Dp = 4.dp
    override var sizePaddingNavigationTop: Dp = 0.dp
    override var sizePaddingPromotionalBottom: Dp = 0.dp
    override var sizePaddingPromotionalLeft: Dp = 8.dp
    override var sizePaddingPromotionalRight: Dp = 8.dp
    override var sizePaddingPromotionalTop: Dp = 0.dp
    override var sizePaddingStatusBottom: Dp = 0.dp
    override var sizePaddingStatusLeft: Dp = 8.dp
    override var sizePaddingStatusRight: Dp = 8.dp
    override var sizePaddingStatusTop: Dp = 0.dp
    override var sizePromotionalDefaultHeight: Dp = 24.dp
    override var sizePromotionalOverlayHeight: Dp = 25.dp
    override var sizeStatusDefaultHeight: Dp = 24.dp
    /**
     * The 12 dp status icon is half of the 24 dp status badge height.
     */
    override var sizeStatusIconHeight: Dp = 12.dp
    override var sizeStatusIconWidth: Dp = 12.dp
}
