/*
 * Supplies one fixed set of tooltip and modal design values by subclassing ITooltipTokensParent
 * and overriding its properties with concrete Color, Dp and TextUnit literals. Because each
 * override is a var, code holding an instance can reassign a value after construction, while every
 * new instance starts again from these literals.
 */
package com.fenratia.mobile.compose.ui.components.color

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

class UnifiedLightNormalTooltipTokens : ITooltipTokensParent() {
    /**
     * The plain tooltip pairs this near-black background with the white colorText below, which
     * keeps its text readable, while the modal uses a white surface instead.
     */
    override var colorBackground = Color(0xFF0B0D0E)
    override var colorBackgroundModal = Color(0xFFFFFFFF)
    /**
     * Every color from here through colorBoxShadow, except colorText, is opaque black: ARGB
     * 0xFF000000, with alpha 0xFF and all color channels zero.
     */
    override var colorBackgroundModalCloseButtonHover = Color(0xFF000000)
    override var colorBackgroundContextualTriggerHover = Color(0xFF000000)
    override var colorBackgroundContextualTriggerPressed = Color(0xFF000000)
    override var colorBorder = Color(0xFF000000)
    override var colorBorderModalDivider = Color(0xFF000000)
    override var colorIconTable = Color(0xFF000000)
    override var colorIconBase = Color(0xFF000000)
    override var colorIconHover = Color(0xFF000000)
    override var colorIconCloseBase = Color(0xFF000000)
    override var colorIconCloseHover = Color(0xFF000000)
    override var colorText = Color(0xFFFFFFFF)
    override var colorTextContextualTriggerBase = Color(0xFF000000)
    override var colorTextContextualTriggerHover = Color(0xFF000000)
    override var colorTextContextualTriggerPressed = Color(0xFF000000)
    override var colorBoxShadow = Color(0xFF000000)
    override var sizeBorderModal = 1.dp
    override var sizeBorderFooterTop = 1.dp
    override var sizeBorderHeaderBottom = 1.dp
    override var sizeBorderTriggerTextBottom = 2.dp
    override var sizeBorderRadius = 2.dp
    /**
     * Both header font sizes are zero, as are the desktop container padding and the right title
     * spacing further down.
     */
    override var sizeFontHeaderDesktop = 0.sp
    override var sizeFontHeaderMobile = 0.sp
    override var sizeFontBody = 16.sp
    /**
     * The minimum stays below the maximum, so a width range built from them, 300dp to 850dp, is
     * never empty.
     */
    override var sizeModalMinWidth = 300.dp
    override var sizeModalMaxWidth = 850.dp
    override var sizeLineHeightHeader = 32.dp
    override var sizeLineHeightBody = 24.dp
    override var sizePaddingContainerDesktop = 0.dp
    override var sizePaddingTitleDesktopTop = 16.dp
    override var sizePaddingTitleDesktopRight = 24.dp
    override var sizePaddingTitleDesktopBottom = 16.dp
    override var sizePaddingTitleDesktopLeft = 24.dp
    override var sizePaddingCloseDesktopTop = 16.dp
    override var sizePaddingCloseDesktopBottom = 16.dp
    override var sizeSpacingComponentContainer = 24.dp
    override var sizeSpacingComponentTitleTop = 24.dp
    override var sizeSpacingComponentTitleBottom = 24.dp
    override var sizeSpacingComponentTitleLeft = 24.dp
    override var sizeSpacingComponentTitleRight = 0.dp
    override var sizeSpacingComponentCloseTop = 24.dp
    override var sizeSpacingComponentCloseBottom = 24.dp
}
