/*
 * Supplies one fixed set of tooltip styling values (colors, border widths, font sizes, modal
 * widths, paddings and spacings) by overriding the properties of ITooltipTokensParent. Every
 * property is a var, so each instance starts with these values but any holder of it may reassign
 * them later.
 */
package com.fenratia.mobile.compose.ui.components.color

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

class TosLightHeroTooltipTokens : ITooltipTokensParent() {
    override var colorBackground: Color = Color(0xFF0D0D0D)
    override var colorBackgroundModal: Color = Color(0xFF0D0D0D)
    /**
     * Colors are ARGB longs; here the top byte 0x1F gives alpha 31/255, about 12% over mid gray,
     * while 0xFF entries are fully opaque.
     */
    override var colorBackgroundModalCloseButtonHover: Color = Color(0x1F808080)
    override var colorBackgroundContextualTriggerHover: Color = Color(0xFF000000)
    override var colorBackgroundContextualTriggerPressed: Color = Color(0xFF000000)
    override var colorBorder: Color = Color(0xFF333333)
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
     * Alpha 0x52 is 82/255, about 32%, so the black shadow stays translucent.
     */
    override var colorBoxShadow: Color = Color(0x52000000)
    override var sizeBorderModal: Dp = 1.dp
    override var sizeBorderFooterTop: Dp = 1.dp
    override var sizeBorderHeaderBottom: Dp = 1.dp
    override var sizeBorderTriggerTextBottom: Dp = 2.dp
    override var sizeBorderRadius: Dp = 2.dp
    /**
     * The sp extension on 0.0 yields a zero TextUnit, here and for the mobile header size.
     */
    override var sizeFontHeaderDesktop: TextUnit =
        0.0
            .sp
    override var sizeFontHeaderMobile: TextUnit =
        0.0
            .sp
    override var sizeFontBody: TextUnit =
        16.0
            .sp
    /**
     * Together with the maximum, this bounds modal width to 300 through 850 dp.
     */
    override var sizeModalMinWidth: Dp = 300.dp
    override var sizeModalMaxWidth: Dp = 850.dp
    /**
     * Line heights are held as Dp while font sizes are TextUnit; body text pairs 16 sp with 24 dp
     * lines.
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
     * Title right spacing is 0 dp, unlike the 24 dp on the other title and close sides.
     */
    override var sizeSpacingComponentTitleRight: Dp = 0.dp
    override var sizeSpacingComponentCloseTop: Dp = 24.dp
    override var sizeSpacingComponentCloseBottom: Dp = 24.dp
}
