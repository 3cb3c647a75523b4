/*
 * Gives every ITabsTokens member a starting value, so a subclass only overrides the tokens it
 * needs. Each color starts as Color.White and each size as 0.dp or 0.sp. Because the class is
 * abstract, these defaults are only reached through a subclass, which can still reassign any var
 * later.
 */
package com.fenratia.mobile.compose.ui.components.color

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Abstract class for ITabsTokens interface.
 */
abstract class ITabsTokensParent : ITabsTokens {
    /**
     * If a subclass leaves both a text color and the background it sits on unset, it gets white on
     * white.
     */
    override var colorBackgroundTransparentEnabled: Color = Color.White
    override var colorBackgroundTransparentHover: Color = Color.White
    override var colorBackgroundTransparentPressed: Color = Color.White
    override var colorBackgroundBase: Color = Color.White
    override var colorBackgroundSelected: Color = Color.White
    override var colorBackgroundHover: Color = Color.White
    override var colorBackgroundPressed: Color = Color.White
    override var colorBackgroundIndicator: Color = Color.White
    override var colorBorderBase: Color = Color.White
    override var colorBorderSelected: Color = Color.White
    override var colorBorderFolderBase: Color = Color.White
    override var colorIcon: Color = Color.White
    override var colorTextBase: Color = Color.White
    override var colorTextEnabled: Color = Color.White
    override var colorTextSelected: Color = Color.White
    override var colorTextFolderSelected: Color = Color.White
    override var colorShadow: Color = Color.White
    /**
     * With zero defaults there is no border width, corner radius, button size or spacing unless a
     * subclass sets one.
     */
    override var sizeBorderBase: Dp = 0.dp
    override var sizeBorderSelected: Dp = 0.dp
    override var sizeBorderRadiusScrollButton: Dp = 0.dp
    override var sizeBorderRadiusTabFolderHover: Dp = 0.dp
    override var sizeBorderRadiusTabFolderTabPanel: Dp = 0.dp
    override var sizeBorderRadiusTabFolderTabsTop: Dp = 0.dp
    override var sizeBorderRadiusTabFolderTabsBottom: Dp = 0.dp
    /**
     * 0.sp is a specified TextUnit, not TextUnit.Unspecified, so it is a real size of zero rather
     * than a request to inherit one.
     */
    override var sizeFont: TextUnit = 0.sp
    override var sizeScrollButtonHeight: Dp = 0.dp
    override var sizeScrollButtonWidth: Dp = 0.dp
    override var sizeSpacingComponentTablistBottom: Dp = 0.dp
}
