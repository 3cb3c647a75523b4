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
    override var colorBackground = Color(0xFFFFFFFF)

    /**
     * Color of the background modal
     */
    override var colorBackgroundModal = Color(0xFFFFFFFF)

    /**
     * Color of the background modal close button hover
     */
    override var colorBackgroundModalCloseButtonHover = Color(0xFFFFFFFF)

    /**
     * Color of the background contextual trigger hover
     */
    override var colorBackgroundContextualTriggerHover = Color(0xFFFFFFFF)

    /**
     * Color of the background contextual trigger pressed
     */
    override var colorBackgroundContextualTriggerPressed = Color(0xFFFFFFFF)

    /**
     * Color of the border
     */
    override var colorBorder = Color(0xFFFFFFFF)

    /**
     * Color of the border modal divider
     */
    override var colorBorderModalDivider = Color(0xFFFFFFFF)

    /**
     * Color of the icon table
     */
    override var colorIconTable = Color(0xFFFFFFFF)

    /**
     * Color of the icon base
     */
    override var colorIconBase = Color(0xFFFFFFFF)

    /**
     * Color of the icon hover
     */
    override var colorIconHover = Color(0xFFFFFFFF)

    /**
     * Color of the icon close base
     */
    override var colorIconCloseBase = Color(0xFFFFFFFF)

    /**
     * Color of the icon close hover
     */
    override var colorIconCloseHover = Color(0xFFFFFFFF)

    /**
     * Color of the text
     */
    override var colorText = Color(0xFFFFFFFF)

    /**
     * Color of the text contextual trigger base
     */
    override var colorTextContextualTriggerBase = Color(0xFFFFFFFF)

    /**
     * Color of the text contextual trigger hover
     */
    override var colorTextContextualTriggerHover = Color(0xFFFFFFFF)

    /**
     * Color of the text contextual trigger pressed
     */
    override var colorTextContextualTriggerPressed = Color(0xFFFFFFFF)

    /**
     * Color of the box shadow
     */
    override var colorBoxShadow = Color(0xFFFFFFFF)

    /**
     * Size of the border modal
     */
    override var sizeBorderModal = 0.dp

    /**
     * Size of the border footer top
     */
    override var sizeBorderFooterTop = 0.dp

    /**
     * Size of the border header bottom
     */
    override var sizeBorderHeaderBottom = 0.dp

    /**
     * Size of the border trigger text bottom
     */
    override var sizeBorderTriggerTextBottom = 0.dp

    /**
     * Size of the border radius
     */
    override var sizeBorderRadius = 0.dp

    /**
     * Size of the font header desktop
     */
    override var sizeFontHeaderDesktop = 0.0.sp

    /**
     * Size of the font header mobile
     */
    override var sizeFontHeaderMobile = 0.0.sp

    /**
     * Size of the font body
     */
    override var sizeFontBody = 0.0.sp

    /**
     * Size of the close width
     */
    override var sizeCloseWidth = 0.dp

    /**
     * Size of the modal min width
     */
    override var sizeModalMinWidth = 0.dp

    /**
     * Size of the modal max width
     */
    override var sizeModalMaxWidth = 0.dp

    /**
     * Size of the line height header
     */
    override var sizeLineHeightHeader = 0.dp

    /**
     * Size of the line height body
     */
    override var sizeLineHeightBody = 0.dp

    /**
     * Size of the padding container desktop
     */
    override var sizePaddingContainerDesktop = 0.dp

    /**
     * Size of the padding title desktop top
     */
    override var sizePaddingTitleDesktopTop = 0.dp

    /**
     * Size of the padding title desktop right
     */
    override var sizePaddingTitleDesktopRight = 0.dp

    /**
     * Size of the padding title desktop bottom
     */
    override var sizePaddingTitleDesktopBottom = 0.dp

    /**
     * Size of the padding title desktop left
     */
    override var sizePaddingTitleDesktopLeft = 0.dp

    /**
     * Size of the padding close desktop top
     */
    override var sizePaddingCloseDesktopTop = 0.dp

    /**
     * Size of the padding close desktop bottom
     */
    override var sizePaddingCloseDesktopBottom = 0.dp

    /**
     * Size of the spacing component container
     */
    override var sizeSpacingComponentContainer = 0.dp

    /**
     * Size of the spacing component title top
     */
    override var sizeSpacingComponentTitleTop = 0.dp

    /**
     * Size of the spacing component title bottom
     */
    override var sizeSpacingComponentTitleBottom = 0.dp

    /**
     * Size of the spacing component title left
     */
    override var sizeSpacingComponentTitleLeft = 0.dp

    /**
     * Size of the spacing component title right
     */
    override var sizeSpacingComponentTitleRight = 0.dp

    /**
     * Size of the spacing component close top
     */
    override var sizeSpacingComponentCloseTop = 0.dp

    /**
     * Size of the spacing component close bottom
     */
    override var sizeSpacingComponentCloseBottom = 0.dp

    /**
     * Position of the top
     */
    override var positionTop = 0.dp

    /**
     * Position of the bottom
     */
    override var positionBottom = 0.dp
}
