/*
 * Supplies one fixed set of tooltip appearance values by overriding the properties of
 * ITooltipTokensParent with colors, dimensions and text sizes. Each property is a mutable var set
 * when an instance is built, so every new instance starts from these values and any of them can be
 * reassigned later without affecting other instances. Colors use Compose's 0xAARRGGBB packing, and
 * every one here has a full alpha byte, so all are opaque.
 */
package com.fenratia.mobile.compose.ui.components.color

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

class UnifiedLightHeroTooltipTokens : ITooltipTokensParent() {
    /**
     * Background and modal background share one near-black value; body text at colorText is white,
     * the only light color in this set.
     */
    override var colorBackground: Color = Color(0xFF0B0D0E)
    override var colorBackgroundModal: Color = Color(0xFF0B0D0E)
    override var colorBackgroundModalCloseButtonHover: Color = Color(0xFF000000)
    override var colorBackgroundContextualTriggerHover: Color = Color(0xFF000000)
    override var colorBackgroundContextualTriggerPressed: Color = Color(0xFF000000)
    override var colorBorder: Color = Color(0xFF000000)
    override var colorBorderModalDivider: Color = Color(0xFF000000)
    override var colorIconTable: Color = Color(0xFF000000)
    override var colorIconBase: Color = Color(0xFF000000)
    override var colorIconHover: Color = Color(0xFF000000)
    override var colorIconCloseBase: Color = Color(0xFF000000)
    override var colorIconCloseHover: Color = Color(0xFF000000)
    override var colorText: Color = Color(0xFFFFFFFF)
    override var colorTextContextualTriggerBase: Color = Color(0xFF000000)
    override var colorTextContextualTriggerHover: Color = Color(0xFF000000)
    override var colorTextContextualTriggerPressed: Color = Color(0xFF000000)
    override var colorBoxShadow: Color = Color(0xFF000000)
    
    /**
     * Border widths in dp: the trigger text underline and the corner radius are 2 dp, the
     * remaining borders 1 dp.
     */
    override var sizeBorderModal: Dp = (1.0f).dp
    override var sizeBorderFooterTop: Dp = (1.0f).dp
    override var sizeBorderHeaderBottom: Dp = (1.0f).dp
    override var sizeBorderTriggerTextBottom: Dp = (2.0f).dp
    override var sizeBorderRadius: Dp = (2.0f).dp
    
    /**
     * Header font sizes are zero while the header line height is 32 dp; line heights are typed as
     * Dp, not TextUnit like the font sizes.
     */
    override var sizeFontHeaderDesktop: TextUnit = 0.0.sp
    override var sizeFontHeaderMobile: TextUnit = 0.0.sp
    override var sizeFontBody: TextUnit = (16.0).sp
    
    /**
     * Modal width may range from 300 to 850 dp, a 550 dp span.
     */
    override var sizeModalMinWidth: Dp = (300.0f).dp
    override var sizeModalMaxWidth: Dp = (850.0f).dp
    override var sizeLineHeightHeader: Dp = (32.0f).dp
    override var sizeLineHeightBody: Dp = (24.0f).dp
    
    /**
     * Desktop container padding is zero; title padding is 16 dp top and bottom and 24 dp left and
     * right.
     */
    override var sizePaddingContainerDesktop: Dp = (0.0f).dp
    override var sizePaddingTitleDesktopTop: Dp = (16.0f).dp
    override var sizePaddingTitleDesktopRight: Dp = (24.0f).dp
    override var sizePaddingTitleDesktopBottom: Dp = (16.0f).dp
    override var sizePaddingTitleDesktopLeft: Dp = (24.0f).dp
    override var sizePaddingCloseDesktopTop: Dp = (16.0f).dp
    override var sizePaddingCloseDesktopBottom: Dp = (16.0f).dp
    
    /**
     * Component spacing is 24 dp on every side except the title's right, which is zero.
     */
    override var sizeSpacingComponentContainer: Dp = (24.0f).dp
    override var sizeSpacingComponentTitleTop: Dp = (24.0f).dp
    override var sizeSpacingComponentTitleBottom: Dp = (24.0f).dp
    override var sizeSpacingComponentTitleLeft: Dp = (24.0f).dp
    override var sizeSpacingComponentTitleRight: Dp = (0.0f).dp
    override var sizeSpacingComponentCloseTop: Dp = (24.0f).dp
    override var sizeSpacingComponentCloseBottom: Dp = (24.0f).dp
}
