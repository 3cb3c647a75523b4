/*
 * Supplies the light normal tab styling values by overriding each token of ITabsTokensParent with
 * a fixed colour, dp size or sp font size. Every property is a var set when the instance is built,
 * so a caller holding this instance can reassign any token later, and every reader of that same
 * instance then sees the new value.
 */
package com.fenratia.mobile.compose.ui.components.color

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

class TosLightNormalTabsTokens : ITabsTokensParent() {
    /**
     * Colours use the ARGB Long form of Compose Color, so the leading 0xff byte makes each token
     * here fully opaque.
     */
    override var colorBackgroundTransparentEnabled: Color = Color(0xff000000)
    override var colorBackgroundTransparentHover: Color = Color(0xff000000)
    override var colorBackgroundTransparentPressed: Color = Color(0xff000000)
    override var colorBackgroundBase: Color = Color(0xffffffff)
    override var colorBackgroundSelected: Color = Color(0xff000000)
    override var colorBackgroundHover: Color = Color(0xff000000)
    override var colorBackgroundPressed: Color = Color(0xff000000)
    override var colorBackgroundIndicator: Color = Color(0xff006e99)
    override var colorBorderBase: Color = Color(0xff000000)
    override var colorBorderSelected: Color = Color(0xff000000)
    override var colorBorderFolderBase: Color = Color(0xff000000)
    override var colorIcon: Color = Color(0xff000000)
    override var colorTextBase: Color = Color(0xff000000)
    override var colorTextEnabled: Color = Color(0xff666666)
    override var colorTextSelected: Color = Color(0xff006e99)
    override var colorTextFolderSelected: Color = Color(0xff000000)
    override var colorShadow: Color = Color(0xff000000)
    override var sizeBorderBase: Dp = 1.dp
    /**
     * The selected border is 4 dp against the 1 dp base border, four times as thick.
     */
    override var sizeBorderSelected: Dp = 4.dp
    override var sizeBorderRadiusScrollButton: Dp = 6.dp
    override var sizeBorderRadiusTabFolderHover: Dp = 6.dp
    override var sizeBorderRadiusTabFolderTabPanel: Dp = 2.dp
    override var sizeBorderRadiusTabFolderTabsTop: Dp = 2.dp
    /**
     * Only this bottom radius is 0 dp, while the top folder radius is 2 dp.
     */
    override var sizeBorderRadiusTabFolderTabsBottom: Dp = 0.dp
    override var sizeFont: TextUnit = 16.sp
    override var sizeScrollButtonHeight: Dp = 48.dp
    override var sizeScrollButtonWidth: Dp = 48.dp
    /**
     * The parentheses make the literal negative before the dp conversion, so the token holds minus
     * one dp; Dp accepts negative values.
     */
    override var sizeSpacingComponentTablistBottom: Dp = (-1).dp
}
