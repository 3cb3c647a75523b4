/*
 * Supplies one fixed set of card styling values (colors, border widths and radii, font sizes,
 * image widths, line heights and spacing) by overriding ICardTokensParent properties with
 * literals. Nothing is computed: each property is a plain initializer, so a new instance always
 * starts from these values. Because each one is a var, any holder of the instance can reassign it
 * later.
 */
package com.fenratia.mobile.compose.ui.components.color

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

class UnifiedLightNormalCardTokens : ICardTokensParent() {
    /**
     * Color(Long) reads the literal as a packed ARGB value. colorBackgroundNativeBase repeats the
     * same literal, but the two are separate fields, so editing one leaves the other unchanged.
     */
    override var colorBackgroundBase: Color = Color(4294967295)
    override var colorBackgroundHover: Color = Color(4294046452)
    override var colorBackgroundPressed: Color = Color(4293454829)
    override var colorBackgroundNativeBase: Color = Color(4294967295)
    override var colorBackgroundNativeSelected: Color = Color(4293454829)
    override var colorBackgroundNativeMultiSelected: Color = Color(4293261567)
    /**
     * colorBorder and colorBorderActive hold the same literal, so the two only differ if one of
     * them is edited.
     */
    override var colorBorder: Color = Color(4291218898)
    override var colorBorderActive: Color = Color(4291218898)
    override var colorBorderSelected: Color = Color(4278218393)
    override var colorIconAccessory: Color = Color(4278190080)
    override var colorIconSelectedIndicatorUnselectedBase: Color = Color(4278190080)
    override var colorIconSelectedIndicatorSelectedBase: Color = Color(4278190080)
    override var colorTextTitle: Color = Color(4278190080)
    override var colorTextSubtitle: Color = Color(4278190080)
    override var colorTextBody: Color = Color(4278190080)
    override var colorTextCallToAction: Color = Color(4278190080)
    override var colorBoxShadowBase: Color = Color(855638016)
    override var colorBoxShadowNativeBase: Color = Color(855638016)
    override var sizeBorder: Dp = 1.dp
    /**
     * The selected border of a selectable card is 2.dp, twice the base sizeBorder of 1.dp.
     */
    override var sizeBorderSelectableSelected: Dp = 2.dp
    override var sizeBorderRadius: Dp = 6.dp
    override var sizeBorderRadiusInteractive: Dp = 6.dp
    /**
     * Font sizes are sp while the line heights below are Dp, so a larger system font scale grows
     * the text but not its line height; at scale 1, body text of 16.sp sits on a 24.dp line.
     */
    override var sizeFontTitle: TextUnit = 17.0.sp
    override var sizeFontSubtitle: TextUnit = 13.0.sp
    override var sizeFontBody: TextUnit = 16.0.sp
    override var sizeFontHorizontalSubtitle: TextUnit = 12.0.sp
    override var sizeIconAccessory: Dp = 24.dp
    override var sizeHorizontalMaxWidth: Dp = 720.dp
    override var sizeVerticalMaxWidth: Dp = 480.dp
    override var sizeImageResponsiveWidth: Dp = 100.dp
    /**
     * Horizontal image widths run from a 48.dp minimum up to 144.dp on mobile or 152.dp on tablet,
     * 8.dp apart at the top.
     */
    override var sizeImageHorizotnalMaxWidthMobile: Dp = 144.dp
    override var sizeImageHorizotnalMaxWidthTablet: Dp = 152.dp
    override var sizeImageHorizotnalMinWidth: Dp = 48.dp
    override var sizeSelectableIconContainer: Dp = 32.dp
    override var sizeSelectableIconSelected: Dp = 32.dp
    /**
     * Several entries here and below are set to 0.dp rather than left out, so these properties
     * read as zero on this instance.
     */
    override var sizeLineHeightTitle: Dp = 0.dp
    override var sizeLineHeightSubtitle: Dp = 20.dp
    override var sizeLineHeightBody: Dp = 24.dp
    override var sizeLineHeightHorizontalTitle: Dp = 0.dp
    override var sizeSpacingComponentTabletBreakpoint: Dp = 24.dp
    override var sizeSpacingComponentBase: Dp = 32.dp
    override var sizeSpacingComponentHorizontalTabletBreakpoint: Dp = 16.dp
    override var sizeSpacingComponentHorizontalImage: Dp = 0.dp
    override var sizeSpacingComponentHorizontalContainer: Dp = 32.dp
    override var sizeSpacingComponentHorizontalParagraph: Dp = 0.dp
    override var sizeSpacingComponentHorizontalHeader: Dp = 0.dp
    override var sizeSpacingComponentHorizontalAction: Dp = 0.dp
    override var sizeSpacingComponentHorizontalIcon: Dp = 8.dp
    override var sizeSpacingComponentHeaderBaseVertical: Dp = 16.dp
    override var sizeSpacingComponentHeaderFirstChildVertical: Dp = 24.dp
    override var sizeSpacingComponentHeaderAfterImageTop: Dp = 16.dp
    override var sizeSpacingComponentDividerVertical: Dp = 16.dp
    override var sizeSpacingComponentImageBaseVertical: Dp = 24.dp
    override var sizeSpacingComponentImageFirstChildBottom: Dp = 16.dp
    override var sizeSpacingComponentImageResponsiveHorizontal: Dp = 0.dp
    override var sizeSpacingComponentImageFlushTop: Dp = 0.dp
    override var sizeSpacingComponentImageAfterHeaderTop: Dp = 24.dp
    override var sizeSpacingComponentCallToActionTop: Dp = 24.dp
    override var sizeSpacingComponentLastChildBottom: Dp = 0.dp
}
