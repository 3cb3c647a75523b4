/*
 * Supplies a fixed set of dark-theme card values by overriding each property of ICardTokensParent
 * with a constant Color, Dp size or sp font size. Every property is a var, so a holder of an
 * instance can reassign any value after construction. Colors use the ARGB Long form of Compose
 * Color, where the top byte is alpha: 0xFF is fully opaque.
 */
package com.fenratia.mobile.compose.ui.components.color

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

class TosDarkHeroCardTokens : ICardTokensParent() {
    override var colorBackgroundBase: Color = Color(0xFF1A1A1A)
    override var colorBackgroundHover: Color = Color(0xFF1F1F1F)
    override var colorBackgroundPressed: Color = Color(0xFF262626)
    /**
     * The native base and native selected backgrounds reuse the base and pressed values,
     * 0xFF1A1A1A and 0xFF262626.
     */
    override var colorBackgroundNativeBase: Color = Color(0xFF1A1A1A)
    override var colorBackgroundNativeSelected: Color = Color(0xFF262626)
    override var colorBackgroundNativeMultiSelected: Color = Color(0xFF001D29)
    override var colorBorder: Color = Color(0xFF333333)
    /**
     * The active border 0xFF0092CC is a different blue from the selected border 0xFF00B7FF, which
     * the selected indicator at the icon colors repeats.
     */
    override var colorBorderActive: Color = Color(0xFF0092CC)
    override var colorBorderSelected: Color = Color(0xFF00B7FF)
    /**
     * Accessory icon and all four text colors are opaque white on a near-black base.
     */
    override var colorIconAccessory: Color = Color(0xFFFFFFFF)
    override var colorIconSelectedIndicatorUnselectedBase: Color = Color(0xFF999999)
    override var colorIconSelectedIndicatorSelectedBase: Color = Color(0xFF00B7FF)
    override var colorTextTitle: Color = Color(0xFFFFFFFF)
    override var colorTextSubtitle: Color = Color(0xFFFFFFFF)
    override var colorTextBody: Color = Color(0xFFFFFFFF)
    override var colorTextCallToAction: Color = Color(0xFFFFFFFF)
    /**
     * Both shadows are black with alpha 0x5C, which is 92 of 255, about 36% opaque.
     */
    override var colorBoxShadowBase: Color = Color(0x5C000000)
    override var colorBoxShadowNativeBase: Color = Color(0x5C000000)

    override var sizeBorder: Dp = 1.0.dp
    /**
     * The selected border, at 2dp, is twice the 1dp base border.
     */
    override var sizeBorderSelectableSelected: Dp = 2.0.dp
    override var sizeBorderRadius: Dp = 2.0.dp
    override var sizeBorderRadiusInteractive: Dp = 6.0.dp

    /**
     * Font sizes are in sp and follow the system font scale, while the line heights below are in
     * Dp and do not.
     */
    override var sizeFontTitle: TextUnit = 17.0.sp
    override var sizeFontSubtitle: TextUnit = 13.0.sp
    override var sizeFontBody: TextUnit = 16.0.sp
    override var sizeFontHorizontalSubtitle: TextUnit = 12.0.sp
    override var sizeIconAccessory: Dp = 24.0.dp

    override var sizeHorizontalMaxWidth: Dp = 720.0.dp
    override var sizeVerticalMaxWidth: Dp = 480.0.dp
    override var sizeImageResponsiveWidth: Dp = 100.dp
    override var sizeImageHorizotnalMaxWidthMobile: Dp = 144.dp
    override var sizeImageHorizotnalMaxWidthTablet: Dp = 152.dp
    /**
     * The image widths run from 48dp minimum through 100dp responsive to 144dp on mobile and 152dp
     * on tablet.
     */
    override var sizeImageHorizotnalMinWidth: Dp = 48.dp

    override var sizeSelectableIconContainer: Dp = 32.0.dp
    override var sizeSelectableIconSelected: Dp = 32.0.dp

    override var sizeLineHeightTitle: Dp = 32.0.dp
    override var sizeLineHeightSubtitle: Dp = 20.0.dp
    override var sizeLineHeightBody: Dp = 24.0.dp
    /**
     * The horizontal title line height is 0dp, unlike the 32dp title line height.
     */
    override var sizeLineHeightHorizontalTitle: Dp = 0.0.dp

    override var sizeSpacingComponentTabletBreakpoint: Dp = 24.dp
    override var sizeSpacingComponentBase: Dp = 32.dp
    override var sizeSpacingComponentHorizontalTabletBreakpoint: Dp = 16.dp
    /**
     * Image, paragraph, header and action horizontal spacings are 0dp, while container spacing is
     * 32dp.
     */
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
