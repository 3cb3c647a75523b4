/*
 * Defines one fixed set of tab styling values (colors, border widths, corner radii, font size and
 * scroll-button size) by overriding the properties of ITabsTokensParent with constants. Since each
 * value overrides a parent property, code typed against ITabsTokensParent gets these values when
 * it is handed this instance. Every property is a var, so any holder of the instance can overwrite
 * a single value after construction.
 */
package com.fenratia.mobile.compose.ui.components.color

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

class TosDarkNormalTabsTokens : ITabsTokensParent() {
    /**
     * Compose reads a Color long literal as 0xAARRGGBB, so the leading ff makes every color in
     * this class fully opaque.
     */
    override var colorBackgroundTransparentEnabled: Color = Color(0xff000000)
    override var colorBackgroundTransparentHover: Color = Color(0xff000000)
    override var colorBackgroundTransparentPressed: Color = Color(0xff000000)
    override var colorBackgroundBase: Color = Color(0xff1f1f1f)
    override var colorBackgroundSelected: Color = Color(0xff000000)
    override var colorBackgroundHover: Color = Color(0xff000000)
    override var colorBackgroundPressed: Color = Color(0xff000000)
    /**
     * The indicator shares its value with colorTextSelected, so a selected tab's text and its
     * indicator render in the same color.
     */
    override var colorBackgroundIndicator: Color = Color(0xff009ddb)
    override var colorBorderBase: Color = Color(0xff000000)
    override var colorBorderSelected: Color = Color(0xff000000)
    override var colorBorderFolderBase: Color = Color(0xff000000)
    override var colorIcon: Color = Color(0xff000000)
    override var colorTextBase: Color = Color(0xffffffff)
    override var colorTextEnabled: Color = Color(0xff999999)
    override var colorTextSelected: Color = Color(0xff009ddb)
    override var colorTextFolderSelected: Color = Color(0xffffffff)
    override var colorShadow: Color = Color(0xff000000)
    override var sizeBorderBase: Dp =  1.dp
    override var sizeBorderSelected: Dp =  4.dp
    override var sizeBorderRadiusScrollButton: Dp =  6.dp
    override var sizeBorderRadiusTabFolderHover: Dp =  6.dp
    override var sizeBorderRadiusTabFolderTabPanel: Dp =  2.dp
    override var sizeBorderRadiusTabFolderTabsTop: Dp =  2.dp
    /**
     * The bottom corners are square at 0 dp while the top corners of folder tabs are rounded at 2
     * dp.
     */
    override var sizeBorderRadiusTabFolderTabsBottom: Dp =  0.dp
    override var sizeFont: TextUnit =  16.sp
    override var sizeScrollButtonHeight: Dp =  48.dp
    override var sizeScrollButtonWidth: Dp =  48.dp
    /**
     * This is the only negative size in the class; every other size here is zero or positive.
     */
    override var sizeSpacingComponentTablistBottom: Dp = -1.dp
}
