/*
 * Overrides the tab token properties of ITabsTokensParent with fixed values: colors as 32-bit ARGB
 * literals and sizes in dp or sp. Code that holds an instance through the parent type reads these
 * values. Each property is a var, so a caller can reassign one on a single instance without
 * changing any other instance.
 */
package com.fenratia.mobile.compose.ui.components.color

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

class TosLightHeroTabsTokens: ITabsTokensParent() {

    /**
     * Color(Long) reads the top byte as alpha, so 0x00 here is fully transparent. The hover and
     * pressed values below put alpha 0x1F (31/255, about 12%) and 0x33 (51/255, 20%) over the same
     * gray.
     */
    override var colorBackgroundTransparentEnabled: Color = Color(0x00000000)
    override var colorBackgroundTransparentHover: Color = Color(0x1F808080)
    override var colorBackgroundTransparentPressed: Color = Color(0x33808080)
    override var colorBackgroundBase: Color = Color(0xFF1A1A1A)
    /**
     * This is the same value as colorBackgroundBase, so a selected tab does not differ by
     * background. The selected border (4dp) and selected text share 0xFF00B7FF instead.
     */
    override var colorBackgroundSelected: Color = Color(0xFF1A1A1A)
    override var colorBackgroundHover: Color = Color(0xFF1F1F1F)
    override var colorBackgroundPressed: Color = Color(0xFF262626)
    override var colorBackgroundIndicator: Color = Color(0xFF66D4FF)
    override var colorBorderBase: Color = Color(0xA3808080)
    override var colorBorderSelected: Color = Color(0xFF00B7FF)
    override var colorBorderFolderBase: Color = Color(0xFF333333)
    override var colorIcon: Color = Color(0xFF999999)
    override var colorTextBase: Color = Color(0xFFFFFFFF)
    override var colorTextEnabled: Color = Color(0xFF999999)
    override var colorTextSelected: Color = Color(0xFF00B7FF)
    override var colorTextFolderSelected: Color = Color(0xFFFFFFFF)
    override var colorShadow: Color = Color(0xFF000000)

    override var sizeBorderBase: Dp = 1f.dp
    override var sizeBorderSelected: Dp = 4f.dp
    override var sizeBorderRadiusScrollButton: Dp = 6f.dp
    override var sizeBorderRadiusTabFolderHover: Dp = 6f.dp
    override var sizeBorderRadiusTabFolderTabPanel: Dp = 2f.dp
    override var sizeBorderRadiusTabFolderTabsTop: Dp = 2f.dp
    override var sizeBorderRadiusTabFolderTabsBottom: Dp = 0f.dp

    override var sizeFont: TextUnit = 16f.sp
    override var sizeScrollButtonHeight: Dp = 48f.dp
    override var sizeScrollButtonWidth: Dp = 48f.dp
    /**
     * This is the only negative size here, and Dp keeps it at -1 rather than clamping it to zero.
     */
    override var sizeSpacingComponentTablistBottom: Dp = (-1f).dp
}
