/*
 * Supplies one fixed set of card styling values by overriding properties declared in
 * ICardTokensParent, so code typed against that parent can read colors, sizes, fonts and spacing
 * without knowing this subclass. Each value is a mutable property set when the instance is built,
 * so a caller can reassign any of them afterwards and that change affects only that instance.
 * Colors are 32-bit ARGB literals passed to Compose Color, sizes are Dp and font sizes are sp.
 */
package com.fenratia.mobile.compose.ui.components.color

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Defines the hero card theme tokens for TOS light theme.
 */
class TosLightHeroCardTokens : ICardTokensParent() {

    /**
     * Base and native-base backgrounds share one value, and so do pressed and native-selected
     * below, while hover and native multi-selected each get a value of their own.
     */
    override var colorBackgroundBase: Color = Color(0xFF1A1A1A)
    override var colorBackgroundHover: Color = Color(0xFF1F1F1F)
    override var colorBackgroundNativeBase: Color = Color(0xFF1A1A1A)
    override var colorBackgroundNativeMultiSelected: Color = Color(0xFF001D29)
    override var colorBackgroundNativeSelected: Color = Color(0xFF262626)
    override var colorBackgroundPressed: Color = Color(0xFF262626)
    override var colorBorder: Color = Color(0xFF333333)
    /**
     * Active and selected borders use different values, and the selected one is reused as
     * colorIconSelectedIndicatorSelectedBase.
     */
    override var colorBorderActive: Color = Color(0xFF0092CC)
    override var colorBorderSelected: Color = Color(0xFF00B7FF)
    /**
     * Icon and text colors here are opaque white, while the background tokens are near-black.
     */
    override var colorIconAccessory: Color = Color(0xFFFFFFFF)
    override var colorIconSelectedIndicatorUnselectedBase: Color = Color(0xFF999999)
    override var colorIconSelectedIndicatorSelectedBase: Color = Color(0xFF00B7FF)
    override var colorTextTitle: Color = Color(0xFFFFFFFF)
    override var colorTextSubtitle: Color = Color(0xFFFFFFFF)
    override var colorTextBody: Color = Color(0xFFFFFFFF)
    override var colorTextCallToAction: Color = Color(0xFFFFFFFF)
    /**
     * The leading byte 0x5C is the alpha, so both shadow tokens are black at about 36 percent
     * opacity (92 of 255) rather than fully opaque.
     */
    override var colorBoxShadowBase: Color = Color(0x5C000000)
    override var colorBoxShadowNativeBase: Color = Color(0x5C000000)
    override var sizeBorder: Dp = 1.0.dp
    /**
     * A selected selectable card's border is twice sizeBorder, 2dp against 1dp.
     */
    override var sizeBorderSelectableSelected: Dp = 2.0.dp
    override var sizeBorderRadius: Dp = 2.0.dp
    override var sizeBorderRadiusInteractive: Dp = 6.0.dp
    /**
     * Font sizes are TextUnit in sp, which follows the user's font scale, while the line heights
     * further down are plain Dp and do not scale with it.
     */
    override var sizeFontTitle: TextUnit = 17.0.sp
    override var sizeFontSubtitle: TextUnit = 13.0.sp
    override var sizeFontBody: TextUnit = 16.0.sp
    override var sizeFontHorizontalSubtitle: TextUnit = 12.0.sp
    override var sizeIconAccessory: Dp = 24.0.dp
    override var sizeHorizontalMaxWidth: Dp = 720.0.dp
    override var sizeVerticalMaxWidth: Dp = 480.0.dp
    override var sizeImageResponsiveWidth: Dp = 100.0.dp
    /**
     * Horizontal image width can range from the 48dp minimum up to 144dp on mobile or 152dp on
     * tablet, a span of 96dp or 104dp.
     */
    override var sizeImageHorizotnalMaxWidthMobile: Dp = 144.0.dp
    override var sizeImageHorizotnalMaxWidthTablet: Dp = 152.0.dp
    override var sizeImageHorizotnalMinWidth: Dp = 48.0.dp
    override var sizeSelectableIconContainer: Dp = 32.0.dp
    override var sizeSelectableIconSelected: Dp = 32.0.dp
    override var sizeLineHeightTitle: Dp = 32.0.dp
    override var sizeLineHeightSubtitle: Dp = 20.0.dp
    override var sizeLineHeightBody: Dp = 24.0.dp
    override var sizeLineHeightHorizontalTitle: Dp = 0.0.dp
    override var sizeSpacingComponentTabletBreakpoint: Dp = 24.0.dp
    /**
     * Base component spacing is 32dp, while the tablet-breakpoint value above it is 8dp smaller at
     * 24dp.
     */
    override var sizeSpacingComponentBase: Dp = 32.0.dp
    override var sizeSpacingComponentHorizontalTabletBreakpoint: Dp = 16.0.dp
    override var sizeSpacingComponentHorizontalImage: Dp = 0.0.dp
    override var sizeSpacingComponentHorizontalContainer: Dp = 32.0.dp
    override var sizeSpacingComponentHorizontalParagraph: Dp = 0.0.dp
    override var sizeSpacingComponentHorizontalHeader: Dp = 0.0.dp
    override var sizeSpacingComponentHorizontalAction: Dp = 0.0.dp
    override var sizeSpacingComponentHorizontalIcon: Dp = 8.0.dp
    override var sizeSpacingComponentHeaderBaseVertical: Dp = 16.0.dp
    override var sizeSpacingComponentHeaderFirstChildVertical: Dp = 24.0.dp
    override var sizeSpacingComponentHeaderAfterImageTop: Dp = 16.0.dp
    override var sizeSpacingComponentDividerVertical: Dp = 16.0.dp
    override var sizeSpacingComponentImageBaseVertical: Dp = 24.0.dp
    override var sizeSpacingComponentImageFirstChildBottom: Dp = 16.0.dp
    override var sizeSpacingComponentImageResponsiveHorizontal: Dp = 0.0.dp
    override var sizeSpacingComponentImageFlushTop: Dp = 0.0.dp
    override var sizeSpacingComponentImageAfterHeaderTop: Dp = 24.0.dp
    override var sizeSpacingComponentCallToActionTop: Dp = 24.0.dp
    override var sizeSpacingComponentLastChildBottom: Dp = 0.0.dp
}
