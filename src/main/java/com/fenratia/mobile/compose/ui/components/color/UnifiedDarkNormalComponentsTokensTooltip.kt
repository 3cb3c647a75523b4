/*
 * Sets tooltip tokens inherited from ITooltipTokensParent to fixed values: colors, border widths,
 * corner radius, font sizes, modal widths, line heights, paddings and spacings. Each token is a
 * var, so code holding an instance can overwrite one, and every reader of that instance sees the
 * change.
 */
package com.fenratia.mobile.compose.ui.components.color

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Internal, so only this module can create it; other code can read it through
 * ITooltipTokensParent.
 */
internal class UnifiedDarkNormalComponentsTokensTooltip : ITooltipTokensParent() {

    /**
     * The plain and modal backgrounds hold the same packed color value but are separate fields, so
     * changing one leaves the other as it was.
     */
    override var colorBackground: Color = Color(4278914318)
    override var colorBackgroundModal: Color = Color(4278914318)
    /**
     * Every token from here to colorBoxShadow except colorText is Color.Black, so base, hover and
     * pressed states share one color until overridden.
     */
    override var colorBackgroundModalCloseButtonHover: Color = Color.Black
    override var colorBackgroundContextualTriggerHover: Color = Color.Black
    override var colorBackgroundContextualTriggerPressed: Color = Color.Black
    override var colorBorder: Color = Color.Black
    override var colorBorderModalDivider: Color = Color.Black
    override var colorIconTable: Color = Color.Black
    override var colorIconBase: Color = Color.Black
    override var colorIconHover: Color = Color.Black
    override var colorIconCloseBase: Color = Color.Black
    override var colorIconCloseHover: Color = Color.Black
    /**
     * The only white token in this class.
     */
    override var colorText: Color = Color.White
    override var colorTextContextualTriggerBase: Color = Color.Black
    override var colorTextContextualTriggerHover: Color = Color.Black
    override var colorTextContextualTriggerPressed: Color = Color.Black
    override var colorBoxShadow: Color = Color.Black
    override var sizeBorderModal: Dp = 1.dp
    override var sizeBorderFooterTop: Dp = 1.dp
    override var sizeBorderHeaderBottom: Dp = 1.dp
    override var sizeBorderTriggerTextBottom: Dp = 2.dp
    override var sizeBorderRadius: Dp = 2.dp
    override var sizeFontHeaderDesktop: TextUnit = 0.0.sp
    override var sizeFontHeaderMobile: TextUnit = 0.0.sp
    override var sizeFontBody: TextUnit = 16.0.sp
    /**
     * Keep the minimum width no larger than the maximum width.
     */
    override var sizeModalMinWidth: Dp = 300.dp
    override var sizeModalMaxWidth: Dp = 850.dp
    /**
     * Line heights are Dp, not sp, so they ignore font scaling; body text at 16.sp with 24.dp
     * gives a 1.5 ratio at default scale.
     */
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
     * Title spacing is 24.dp on every side except the right, which is 0.dp.
     */
    override var sizeSpacingComponentTitleRight: Dp = 0.dp
    override var sizeSpacingComponentCloseTop: Dp = 24.dp
    override var sizeSpacingComponentCloseBottom: Dp = 24.dp
}
