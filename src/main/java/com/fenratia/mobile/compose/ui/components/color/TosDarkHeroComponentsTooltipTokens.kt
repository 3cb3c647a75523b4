/*
 * Supplies dark-theme values for the tooltip token set by overriding the properties of
 * ITooltipTokensParent with fixed Compose colors, Dp sizes and TextUnit font sizes. Each token is
 * a mutable var, so any code holding an instance can replace a value after construction. Nothing
 * in this class reads or combines the tokens.
 */
package com.fenratia.mobile.compose.ui.components.color

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Hero Components Tooltip Tokens
 */
class TosDarkHeroComponentsTooltipTokens: ITooltipTokensParent() {
    /*
     * Colors
     */
    override var colorBackground: Color = Color(0xFF0D0D0D)
    override var colorBackgroundModal: Color = Color(0xFF1A1A1A)
    /**
     * Compose reads this Long as ARGB, so the leading 0x33 alpha byte makes the hover tint partly
     * transparent over whatever lies beneath it.
     */
    override var colorBackgroundModalCloseButtonHover: Color = Color(0x33808080)
    override var colorBackgroundContextualTriggerHover: Color = Color(0xFF000000)
    override var colorBackgroundContextualTriggerPressed: Color = Color(0xFF000000)
    override var colorBorder: Color = Color(0xFF333333)
    /**
     * The 0xA3 alpha byte likewise leaves the divider partly transparent.
     */
    override var colorBorderModalDivider: Color = Color(0xA3808080)
    override var colorIconTable: Color = Color(0xFF999999)
    override var colorIconBase: Color = Color(0xFF00B7FF)
    override var colorIconHover: Color = Color(0xFF33C5FF)
    override var colorIconCloseBase: Color = Color(0xFF999999)
    override var colorIconCloseHover: Color = Color(0xFF999999)
    override var colorText: Color = Color(0xFFFFFFFF)
    override var colorTextContextualTriggerBase: Color = Color(0xFF000000)
    override var colorTextContextualTriggerHover: Color = Color(0xFF000000)
    override var colorTextContextualTriggerPressed: Color = Color(0xFF000000)
    /**
     * The 0x52 alpha byte keeps the shadow partly transparent rather than solid.
     */
    override var colorBoxShadow: Color = Color(0x52000000)

    /*
     * Sizes
     */
    override var sizeBorderModal: Dp = 1.dp
    override var sizeBorderFooterTop: Dp = 1.dp
    override var sizeBorderHeaderBottom: Dp = 1.dp
    override var sizeBorderTriggerTextBottom: Dp = 2.dp
    override var sizeBorderRadius: Dp = 2.dp
    /**
     * Both header font sizes are 0.sp while body text is 16.sp, yet the header line height below
     * is still 32.dp.
     */
    override var sizeFontHeaderDesktop: TextUnit = 0.sp
    override var sizeFontHeaderMobile: TextUnit = 0.sp
    override var sizeFontBody: TextUnit = 16.sp
    /**
     * Together with the max width, this bounds the modal between 300.dp and 850.dp, and the
     * minimum stays below the maximum.
     */
    override var sizeModalMinWidth: Dp = 300.dp
    override var sizeModalMaxWidth: Dp = 850.dp
    override var sizeLineHeightHeader: Dp = 32.dp
    override var sizeLineHeightBody: Dp = 24.dp
    override var sizePaddingContainerDesktop: Dp = 0.dp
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
    /**
     * The right side is 0.dp, unlike the other three title sides at 24.dp.
     */
    override var sizeSpacingComponentTitleRight: Dp = 0.dp
    override var sizeSpacingComponentCloseTop: Dp = 24.dp
    override var sizeSpacingComponentCloseBottom: Dp = 24.dp
}
