/*
 * Supplies one fixed set of tab colours and dimensions by overriding token properties of
 * ITabsTokensParent with literal values. Every property is a var, so code holding an instance can
 * reassign a token after construction, and the change stays on that instance alone. Nothing here
 * is computed, and the order in which tokens are read does not matter.
 */
package com.fenratia.mobile.compose.ui.components.color

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** Unified light hero theme — Tabs tokens. */
internal class UnifiedLightHeroTabsTokens : ITabsTokensParent() {

    // ── Basic Component Colors ──
    override var colorBackgroundTransparentEnabled: Color = Color(0xFF000000)
    override var colorBackgroundTransparentHover: Color = Color(0xFF000000)
    override var colorBackgroundTransparentPressed: Color = Color(0xFF000000)

    override var colorBackgroundBase: Color = Color(0xFF161A1D)

    override var colorBackgroundSelected: Color = Color(0xFF000000)
    override var colorBackgroundHover: Color = Color(0xFF000000)
    override var colorBackgroundPressed: Color = Color(0xFF000000)
    /**
     * The indicator is one of only three colours here that are neither black nor the base
     * background; the other two are the base and text-base colours.
     */
    override var colorBackgroundIndicator: Color = Color(0xFF66D4FF)

    override var colorBorderBase: Color = Color(0xFF000000)
    override var colorBorderSelected: Color = Color(0xFF000000)
    override var colorBorderFolderBase: Color = Color(0xFF000000)

    override var colorIcon: Color = Color(0xFF000000)

    override var colorTextBase: Color = Color(0xFFFFFFFF)
    override var colorTextEnabled: Color = Color(0xFF000000)
    override var colorTextSelected: Color = Color(0xFF000000)
    override var colorTextFolderSelected: Color = Color(0xFF000000)

    override var colorShadow: Color = Color(0xFF000000)

    // ── Size Component Tokens ──
    override var sizeBorderBase: Dp = 1.dp
    override var sizeBorderSelected: Dp = 4.dp
    override var sizeBorderRadiusScrollButton: Dp = 6.dp
    override var sizeBorderRadiusTabFolderHover: Dp = 6.dp
    override var sizeBorderRadiusTabFolderTabPanel: Dp = 2.dp
    /**
     * The top and bottom folder radii differ, 2dp against 0dp, so the two ends of a folder tab are
     * not rounded alike.
     */
    override var sizeBorderRadiusTabFolderTabsTop: Dp = 2.dp
    override var sizeBorderRadiusTabFolderTabsBottom: Dp = 0.dp

    override var sizeFont: TextUnit = 16.sp

    override var sizeScrollButtonHeight: Dp = 48.dp
    override var sizeScrollButtonWidth: Dp = 48.dp

    /**
     * Dp supports unary minus, so this holds -1dp, the same magnitude as sizeBorderBase but
     * negative.
     */
    override var sizeSpacingComponentTablistBottom: Dp = -(1.dp)
}
