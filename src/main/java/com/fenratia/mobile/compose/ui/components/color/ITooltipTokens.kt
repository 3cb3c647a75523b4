/*
 * Declares the style tokens for a tooltip, its contextual trigger and its modal form: colors,
 * positions, border widths, font sizes, line heights, paddings and spacings. Every member is an
 * abstract var, so an implementer must give each one a value, and any holder of an instance may
 * change it later.
 */
package com.fenratia.mobile.compose.ui.components.color

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit

/**
 * No defaults are provided here, so an implementing class must define all of these properties
 * itself.
 */
interface ITooltipTokens {
    var colorBackground: Color
    var colorBackgroundContextualTriggerHover: Color
    var colorBackgroundContextualTriggerPressed: Color
    var colorBackgroundModal: Color
    var colorBackgroundModalCloseButtonHover: Color
    var colorBorder: Color
    var colorBorderModalDivider: Color
    var colorBoxShadow: Color
    var colorIconBase: Color
    var colorIconCloseBase: Color
    var colorIconCloseHover: Color
    var colorIconHover: Color
    var colorIconTable: Color
    var colorText: Color
    var colorTextContextualTriggerBase: Color
    var colorTextContextualTriggerHover: Color
    var colorTextContextualTriggerPressed: Color
    /**
     * Vertical offsets are plain Dp values with no sign or range enforced.
     */
    var positionBottom: Dp
    var positionTop: Dp
    var sizeBorderFooterTop: Dp
    var sizeBorderHeaderBottom: Dp
    var sizeBorderModal: Dp
    var sizeBorderRadius: Dp
    var sizeBorderTriggerTextBottom: Dp
    var sizeCloseWidth: Dp
    /**
     * Header font sizes come in separate desktop and mobile variants, while the body uses a single
     * size.
     */
    var sizeFontBody: TextUnit
    var sizeFontHeaderDesktop: TextUnit
    var sizeFontHeaderMobile: TextUnit
    var sizeLineHeightBody: Dp
    var sizeLineHeightHeader: Dp
    var sizeModalMaxWidth: Dp
    var sizeModalMinWidth: Dp
    /**
     * Paddings named for desktop exist alongside the generic spacing tokens below, and each one is
     * declared separately.
     */
    var sizePaddingCloseDesktopBottom: Dp
    var sizePaddingCloseDesktopTop: Dp
    var sizePaddingContainerDesktop: Dp
    var sizePaddingTitleDesktopBottom: Dp
    var sizePaddingTitleDesktopLeft: Dp
    var sizePaddingTitleDesktopRight: Dp
    var sizePaddingTitleDesktopTop: Dp
    var sizeSpacingComponentCloseBottom: Dp
    var sizeSpacingComponentCloseTop: Dp
    var sizeSpacingComponentContainer: Dp
    var sizeSpacingComponentTitleBottom: Dp
    var sizeSpacingComponentTitleLeft: Dp
    var sizeSpacingComponentTitleRight: Dp
    var sizeSpacingComponentTitleTop: Dp
}
