/*
 * Supplies a dark-theme set of tooltip and modal styling values by overriding each property of
 * ITooltipTokensParent with a fixed Color, Dp or sp value. Every property is a mutable var, so
 * code holding an instance can reassign any single value after construction without subclassing.
 */
package com.fenratia.mobile.compose.ui.components.color

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

class TosDarkNormalTooltipTokens : ITooltipTokensParent() {
        /**
         * Color(Long) reads the literal as 0xAARRGGBB, so the leading ff makes this background
         * fully opaque.
         */
        override var colorBackground: Color = Color(0xff0d0d0d)
    override var colorBackgroundModal: Color = Color(0xff1f1f1f)
    /**
     * Alpha byte 0x33 is 51 of 255, about 20%, so this gray hover overlay tints what lies beneath
     * rather than hiding it.
     */
    override var colorBackgroundModalCloseButtonHover: Color = Color(0x33808080)
    override var colorBackgroundContextualTriggerHover: Color = Color(0xff000000)
    override var colorBackgroundContextualTriggerPressed: Color = Color(0xff000000)
    override var colorBorder: Color = Color(0xff333333)
    /**
     * Divider alpha 0xa3 is 163 of 255, roughly 64% opacity over whatever the divider is drawn on.
     */
    override var colorBorderModalDivider: Color = Color(0xa3808080)
    override var colorIconTable: Color = Color(0xffffffff)
    override var colorIconBase: Color = Color(0xff009ddb)
    override var colorIconHover: Color = Color(0xff0092cc)
    override var colorIconCloseBase: Color = Color(0xffffffff)
    override var colorIconCloseHover: Color = Color(0xffffffff)
    override var colorText: Color = Color(0xffffffff)
    override var colorTextContextualTriggerBase: Color = Color(0xff000000)
    override var colorTextContextualTriggerHover: Color = Color(0xff000000)
    override var colorTextContextualTriggerPressed: Color = Color(0xff000000)
    /**
     * Shadow is black with alpha 0x52, 82 of 255, about 32% opacity.
     */
    override var colorBoxShadow: Color = Color(0x52000000)
    override var sizeBorderModal: Dp = 1.dp
    override var sizeBorderFooterTop: Dp = 1.0.dp
    override var sizeBorderHeaderBottom: Dp = 1.0.dp
    override var sizeBorderTriggerTextBottom: Dp = 2.0.dp
    override var sizeBorderRadius: Dp = 2.0.dp
    override var sizeFontHeaderDesktop: TextUnit = 0.0.sp
    override var sizeFontHeaderMobile: TextUnit = 0.0.sp
    override var sizeFontBody: TextUnit = 16.0.sp
    /**
     * Modal width is bounded from 300 dp up to 850 dp; keep the minimum below the maximum when
     * changing either.
     */
    override var sizeModalMinWidth: Dp = 300.0.dp
    override var sizeModalMaxWidth: Dp = 850.0.dp
    override var sizeLineHeightHeader: Dp = 32.0.dp
    override var sizeLineHeightBody: Dp = 24.0.dp
    override var sizePaddingContainerDesktop: Dp = 0.0.dp
    override var sizePaddingTitleDesktopTop: Dp = 16.0.dp
    override var sizePaddingTitleDesktopRight: Dp = 24.0.dp
    override var sizePaddingTitleDesktopBottom: Dp = 16.0.dp
    override var sizePaddingTitleDesktopLeft: Dp = 24.0.dp
    override var sizePaddingCloseDesktopTop: Dp = 16.0.dp
    override var sizePaddingCloseDesktopBottom: Dp = 16.0.dp
    override var sizeSpacingComponentContainer: Dp = 24.0.dp
    override var sizeSpacingComponentTitleTop: Dp = 24.0.dp
    override var sizeSpacingComponentTitleBottom: Dp = 24.0.dp
    override var sizeSpacingComponentTitleLeft: Dp = 24.0.dp
    override var sizeSpacingComponentTitleRight: Dp = 0.0.dp
    override var sizeSpacingComponentCloseTop: Dp = 24.0.dp
    override var sizeSpacingComponentCloseBottom: Dp = 24.0.dp
}
