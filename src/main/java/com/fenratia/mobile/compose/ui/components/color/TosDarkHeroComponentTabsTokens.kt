/*
 * Supplies one fixed set of tab colors, border widths, corner radii, font size and scroll-button
 * dimensions by overriding members of ITabsTokensParent. Each instance starts with these values,
 * and because every member is a var, a caller can reassign one on that instance without affecting
 * others.
 */
package com.fenratia.mobile.compose.ui.components.color

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

class TosDarkHeroComponentTabsTokens : ITabsTokensParent() {
    /**
     * Colors are packed ARGB integers passed to the Compose Color constructor; literals beyond Int
     * range resolve to its Long overload.
     */
    override var colorBackgroundTransparentEnabled: Color = Color(0)
    override var colorBackgroundTransparentHover: Color = Color(864059520)
    override var colorBackgroundTransparentPressed: Color = Color(528515200)
    override var colorBackgroundBase: Color = Color(4279900698)
    /**
     * Same value as colorBackgroundBase; these are separate vars, so reassigning one leaves the
     * other unchanged.
     */
    override var colorBackgroundSelected: Color = Color(4279900698)
    override var colorBackgroundHover: Color = Color(4280229663)
    override var colorBackgroundPressed: Color = Color(4280690214)
    override var colorBackgroundIndicator: Color = Color(4284929279)
    override var colorBorderBase: Color = Color(2743107712)
    override var colorBorderSelected: Color = Color(4278237183)
    override var colorBorderFolderBase: Color = Color(4281545523)
    override var colorIcon: Color = Color(4288256409)
    override var colorTextBase: Color = Color(4294967295)
    override var colorTextEnabled: Color = Color(4288256409)
    override var colorTextSelected: Color = Color(4278237183)
    override var colorTextFolderSelected: Color = Color(4294967295)
    override var colorShadow: Color = Color(4278190080)
    override var sizeBorderBase: Dp = 1.0f.dp
    override var sizeBorderSelected: Dp = 4.0f.dp
    override var sizeBorderRadiusScrollButton: Dp = 6.0f.dp
    override var sizeBorderRadiusTabFolderHover: Dp = 6.0f.dp
    override var sizeBorderRadiusTabFolderTabPanel: Dp = 2.0f.dp
    override var sizeBorderRadiusTabFolderTabsTop: Dp = 2.0f.dp
    override var sizeBorderRadiusTabFolderTabsBottom: Dp = 0.0f.dp
    override var sizeFont: TextUnit = 16.0.sp
    override var sizeScrollButtonHeight: Dp = 48.0f.dp
    override var sizeScrollButtonWidth: Dp = 48.0f.dp
    /**
     * The only negative size in this class; it is stored as -1 dp with no clamping here.
     */
    override var sizeSpacingComponentTablistBottom: Dp = -1.0f.dp
}
