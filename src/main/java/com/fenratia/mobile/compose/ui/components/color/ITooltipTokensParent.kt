package com.fenratia.mobile.compose.ui.components.color

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * base class for tooltip tokens
 */
abstract class ITooltipTokensParent : ITooltipTokens {
    /**
     * Color of the background
     */
    override var ColorBackground = Color(0xFFFFFFFF)

    /**
     * Color of the background modal
     */
    override var ColorBackgroundModal = Color(0xFFFFFFFF)

    /**
     * Color of the background modal close button hover
     */
    override var ColorBackgroundModalCloseButtonHover = Color(0xFFFFFFFF)

    /**
     * Color of the background contextual trigger hover
     */
    override var ColorBackgroundContextualTriggerHover = Color(0xFFFFFFFF)

    /**
     * Color of the background contextual trigger pressed
     */
    override var ColorBackgroundContextualTriggerPressed = Color(0xFFFFFFFF)

    /**
     * Color of the border
     */
    override var ColorBorder = Color(0xFFFFFFFF)

    /**
     * Color of the border modal divider
     */
    override var ColorBorderModalDivider = Color(0xFFFFFFFF)

    /**
     * Color of the icon table
     */
    override var ColorIconTable = Color(0xFFFFFFFF)

    /**
     * Color of the icon base
     */
    override var ColorIconBase = Color(0xFFFFFFFF)

    /**
     * Color of the icon hover
     */
    override var ColorIconHover = Color(0xFFFFFFFF)

    /**
     * Color of the icon close base
     */
    override var ColorIconCloseBase = Color(0xFFFFFFFF)

    /**
     * Color of the icon close hover
     */
    override var ColorIconCloseHover = Color(0xFFFFFFFF)

    /**
     * Color of the text
     */
    override var ColorText = Color(0xFFFFFFFF)

    /**
     * Color of the text contextual trigger base
     */
    override var ColorTextContextualTriggerBase = Color(0xFFFFFFFF)

    /**
     * Color of the text contextual trigger hover
     */
    override var ColorTextContextualTriggerHover = Color(0xFFFFFFFF)

    /**
     * Color of the text contextual trigger pressed
     */
    override var ColorTextContextualTriggerPressed = Color(0xFFFFFFFF)

    /**
     * Color of the box shadow
     */
    override var ColorBoxShadow = Color(0xFFFFFFFF)

    /**
     * Size of the border modal
     */
    override var SizeBorderModal = 0.dp

    /**
     * Size of the border footer top
     */
    override var SizeBorderFooterTop = 0.dp

    /**
     * Size of the border header bottom
     */
    override var SizeBorderHeaderBottom = 0.dp

    /**
     * Size of the border trigger text bottom
     */
    override var SizeBorderTriggerTextBottom = 0.dp

    /**
     * Size of the border radius
     */
    override var SizeBorderRadius = 0.dp

    /**
     * Size of the font header desktop
     */
    override var SizeFontHeaderDesktop = 0.0.sp

    /**
     * Size of the font header mobile
     */
    override var SizeFontHeaderMobile = 0.0.sp

    /**
     * Size of the font body
     */
    override var SizeFontBody = 0.0.sp

    /**
     * Size of the close width
     */
    override var SizeCloseWidth = 0.dp

    /**
     * Size of the modal min width
     */
    override var SizeModalMinWidth = 0.dp

    /**
     * Size of the modal max width
     */
    override var SizeModalMaxWidth = 0.dp

    /**
     * Size of the line height header
     */
    override var SizeLineHeightHeader = 0.dp

    /**
     * Size of the line height body
     */
    override var SizeLineHeightBody = 0.dp

    /**
     * Size of the padding container desktop
     */
    override var SizePaddingContainerDesktop = 0.dp

    /**
     * Size of the padding title desktop top
     */
    override var SizePaddingTitleDesktopTop = 0.dp

    /**
     * Size of the padding title desktop right
     */
    override var SizePaddingTitleDesktopRight = 0.dp

    /**
     * Size of the padding title desktop bottom
     */
    override var SizePaddingTitleDesktopBottom = 0.dp

    /**
     * Size of the padding title desktop left
     */
    override var SizePaddingTitleDesktopLeft = 0.dp

    /**
     * Size of the padding close desktop top
     */
    override var SizePaddingCloseDesktopTop = 0.dp

    /**
     * Size of the padding close desktop bottom
     */
    override var SizePaddingCloseDesktopBottom = 0.dp

    /**
     * Size of the spacing component container
     */
    override var SizeSpacingComponentContainer = 0.dp

    /**
     * Size of the spacing component title top
     */
    override var SizeSpacingComponentTitleTop = 0.dp

    /**
     * Size of the spacing component title bottom
     */
    override var SizeSpacingComponentTitleBottom = 0.dp

    /**
     * Size of the spacing component title left
     */
    override var SizeSpacingComponentTitleLeft = 0.dp

    /**
     * Size of the spacing component title right
     */
    override var SizeSpacingComponentTitleRight = 0.dp

    /**
     * Size of the spacing component close top
     */
    override var SizeSpacingComponentCloseTop = 0.dp

    /**
     * Size of the spacing component close bottom
     */
    override var SizeSpacingComponentCloseBottom = 0.dp

    /**
     * Position of the top
     */
    override var PositionTop = 0.dp

    /**
     * Position of the bottom
     */
    override var PositionBottom = 0.dp
}
