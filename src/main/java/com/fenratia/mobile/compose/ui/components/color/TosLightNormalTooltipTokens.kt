/*
 * Supplies tooltip components with fixed design values by overriding properties of
 * ITooltipTokensParent with concrete colors, dp sizes and sp font sizes. Each color is a
 * 0xAARRGGBB long passed to Compose's Color, so the leading byte sets opacity. Every override is a
 * var, so code holding an instance can replace any value after construction.
 */
package com.fenratia.mobile.compose.ui.components.color

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

class TosLightNormalTooltipTokens : ITooltipTokensParent() {
    /**
     * This near-black background pairs with the white colorText below, giving light text on a dark
     * body.
     */
    override var colorBackground: Color = Color(0xFF0D0D0D)
    override var colorBackgroundModal: Color = Color(0xFFFFFFFF)
    /**
     * Alpha byte 0x14 is 20 of 255, so this grey hover tint is about 8% opaque over the white
     * modal.
     */
    override var colorBackgroundModalCloseButtonHover: Color = Color(0x14808080)
    override var colorBackgroundContextualTriggerHover: Color = Color(0xFF000000)
    override var colorBackgroundContextualTriggerPressed: Color = Color(0xFF000000)
    override var colorBorder: Color = Color(0xFFCCCCCC)
    /**
     * Alpha 0x66 is 102 of 255, about 40% opacity for the divider.
     */
    override var colorBorderModalDivider: Color = Color(0x66808080)
    override var colorIconTable: Color = Color(0xFF000000)
    override var colorIconBase: Color = Color(0xFF006E99)
    override var colorIconHover: Color = Color(0xFF005D80)
    override var colorIconCloseBase: Color = Color(0xFF000000)
    override var colorIconCloseHover: Color = Color(0xFF000000)
    override var colorText: Color = Color(0xFFFFFFFF)
    override var colorTextContextualTriggerBase: Color = Color(0xFF000000)
    override var colorTextContextualTriggerHover: Color = Color(0xFF000000)
    override var colorTextContextualTriggerPressed: Color = Color(0xFF000000)
    /**
     * Alpha 0x29 is 41 of 255, a shadow of roughly 16% black.
     */
    override var colorBoxShadow: Color = Color(0x29000000)
    override var sizeBorderModal: Dp = 1.dp
    override var sizeBorderFooterTop: Dp = 1.dp
    override var sizeBorderHeaderBottom: Dp = 1.dp
    override var sizeBorderTriggerTextBottom: Dp = 2.dp
    override var sizeBorderRadius: Dp = 2.dp
    override var sizeFontHeaderDesktop: TextUnit = 0.sp
    override var sizeFontHeaderMobile: TextUnit = 0.sp
    override var sizeFontBody: TextUnit = 16.0.sp
    /**
     * With the max below, this keeps the modal width between 300 and 850 dp.
     */
    override var sizeModalMinWidth: Dp = 300.dp
    override var sizeModalMaxWidth: Dp = 850.dp
    override var sizeLineHeightHeader: Dp = 32.dp
    override var sizeLineHeightBody: Dp = 24.dp
    override var sizePaddingContainerDesktop: Dp = 0.dp
    /**
     * Title padding runs top, right, bottom, left as 16, 24, 16, 24 dp, so each side is 8 dp wider
     * than top and bottom.
     */
    override var sizePaddingTitleDesktopTop: Dp = 16.dp
    override var sizePaddingTitleDesktopRight: Dp = 24.dp
    override var sizePaddingTitleDesktopBottom: Dp = 16.dp
    override var sizePaddingTitleDesktopLeft: Dp = 24.dp
    override var sizePaddingCloseDesktopTop: Dp = 16.dp
    override var sizePaddingCloseDesktopBottom: Dp = 16.dp
    override var sizeSpacingComponentContainer: Dp = 24.dp
    override var sizeSpacingComponentTitleTop: Dp = 24.dp
    override var sizeSpacingComponentTitleBottom: Dp = 24.dp
    override var sizeSpacingComponentTitleLeft: Dp = 24.dp
    override var sizeSpacingComponentTitleRight: Dp = 0.dp
    override var sizeSpacingComponentCloseTop: Dp = 24.dp
    override var sizeSpacingComponentCloseBottom: Dp = 24.dp
}
