/*
 * Supplies one fixed set of table token values: colors, border widths, corner radii, font sizes,
 * column widths, line heights and paddings. A single internal class overrides properties of
 * ITablesTokensParent with literal initializers, so no logic runs here. Each override is a var, so
 * reading a property returns its initializer until code holding the instance assigns a new value
 * to it.
 */
package com.fenratia.mobile.compose.ui.components.color

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * The parent's constructor is called with no arguments, and each value below is fixed at
 * construction time, so every new instance starts from the same values.
 */
internal class UnifiedLightNormalComponentsTables : ITablesTokensParent() {
    /**
     * Compose reads each Color literal as 0xAARRGGBB, so the high byte is alpha; 0xFF means fully
     * opaque.
     */
    override var colorBackgroundBase: Color = Color(0xFF000000)
    override var colorBackgroundHeader: Color = Color(0xFF0B0D0E)
    override var colorBackgroundSortableHover: Color = Color(0xFF000000)
    override var colorBackgroundSortablePressed: Color = Color(0xFF000000)
    override var colorBackgroundCellBase: Color = Color(0xFFFFFFFF)
    override var colorBackgroundCellHover: Color = Color(0xFFF1F2F4)
    override var colorBackgroundCellPressed: Color = Color(0xFFE8EBED)
    override var colorBackgroundCellActive: Color = Color(0xFF000000)
    override var colorBackgroundScrollbar: Color = Color(0xFF000000)
    override var colorBorderRowHeaderRight: Color = Color(0xFFFFFFFF)
    /**
     * An alpha byte of 0x33 is 51 of 255, about 20% opacity, so this border is a translucent line
     * over whatever is beneath it; the body row border uses the same value.
     */
    override var colorBorderRowHeaderBottom: Color = Color(0x3370818F)
    override var colorBorderRowBody: Color = Color(0x3370818F)
    override var colorBorderRowAccountTotal: Color = Color(0xFF000000)
    override var colorTextHeaderSortable: Color = Color(0xFF000000)
    override var colorTextHeaderSortableButtonBase: Color = Color(0xFF006E99)
    override var colorTextHeaderSortableButtonPressed: Color = Color(0xFF004966)
    override var colorTextHeaderUnsortable: Color = Color(0xFF63727E)
    override var colorTextCellEmpty: Color = Color(0xFF63727E)
    /**
     * An alpha byte of 0x14 is 20 of 255, about 8% black, which gives a faint header shadow,
     * unlike the opaque body shadow below.
     */
    override var colorShadowHeader: Color = Color(0x14000000)
    override var colorShadowBody: Color = Color(0xFF000000)
    override var sizeBorderBase: Dp = 1.dp
    override var sizeBorderAccountTotal: Dp = 2.dp
    override var sizeBorderRadiusScrollbar: Dp = 6.dp
    override var sizeBorderRadiusMedia: Dp = 6.dp
    /**
     * Font sizes are in sp, so Compose scales them with the user's font-size setting, while the Dp
     * values scale only with screen density.
     */
    override var sizeFontHeader: TextUnit = 12.0.sp
    override var sizeFontHeaderCondensed: TextUnit = 11.0.sp
    override var sizeFontCellBase: TextUnit = 16.0.sp
    override var sizeFontCellCondensed: TextUnit = 12.0.sp
    override var sizeFontCellEmpty: TextUnit = 12.0.sp
    /**
     * For each device class the minimum sits below the maximum: desktop 136 to 160, tablet 120 to
     * 140, mobile 96 to 108 dp.
     */
    override var sizeFirstColumnMaxWidthDesktop: Dp = 160.dp
    override var sizeFirstColumnMaxWidthTablet: Dp = 140.dp
    override var sizeFirstColumnMaxWidthMobile: Dp = 108.dp
    override var sizeFirstColumnMinWidthDesktop: Dp = 136.dp
    override var sizeFirstColumnMinWidthTablet: Dp = 120.dp
    override var sizeFirstColumnMinWidthMobile: Dp = 96.dp
    /**
     * The icon and no-icon values differ by 16 dp (33 minus 17), as do the indent and no-indent
     * values (25 minus 9).
     */
    override var sizeFirstColumnSubtrahendIcon: Dp = 33.dp
    override var sizeFirstColumnSubtrahendNoIcon: Dp = 17.dp
    override var sizeFirstColumnSubtrahendIndent: Dp = 25.dp
    override var sizeFirstColumnSubtrahendNoIndent: Dp = 9.dp
    override var sizeColumnMinWidthXxSmall: Dp = 48.dp
    override var sizeColumnMinWidthXSmall: Dp = 88.dp
    override var sizeColumnMinWidthSmall: Dp = 120.dp
    override var sizeColumnMinWidthMedium: Dp = 136.dp
    override var sizeColumnMinWidthLarge: Dp = 176.dp
    override var sizeColumnMinWidthXLarge: Dp = 240.dp
    override var sizeColumnMinWidthControl: Dp = 40.dp
    /**
     * Each condensed minimum width is equal to or narrower than the regular one of the same size;
     * for example, Large drops from 176 to 152 dp.
     */
    override var sizeColumnMinWidthCondensedXxSmall: Dp = 48.dp
    override var sizeColumnMinWidthCondensedXSmall: Dp = 88.dp
    override var sizeColumnMinWidthCondensedSmall: Dp = 112.dp
    override var sizeColumnMinWidthCondensedMedium: Dp = 120.dp
    override var sizeColumnMinWidthCondensedLarge: Dp = 152.dp
    override var sizeColumnMinWidthCondensedXLarge: Dp = 208.dp
    /**
     * The 1 dp height is much smaller than the 10 dp wrapper height.
     */
    override var sizeScrollbarHeight: Dp = 1.dp
    override var sizeScrollbarWrapperHeight: Dp = 10.dp
    override var sizeMediaBase: Dp = 48.dp
    override var sizeMediaCondensed: Dp = 40.dp
    /**
     * Several line heights here are 0 dp, while the base cell line height is 20 dp.
     */
    override var sizeLineHeightHeader: Dp = 0.dp
    override var sizeLineHeightHeaderCondensed: Dp = 0.dp
    override var sizeLineHeightCellBase: Dp = 20.dp
    override var sizeLineHeightCellCondensed: Dp = 0.dp
    override var sizeLineHeightCellEmpty: Dp = 0.dp
    override var sizePaddingHeaderLeftNone: Dp = 0.dp
    override var sizePaddingHeaderLeftSmall: Dp = 8.dp
    override var sizePaddingHeaderLeftMedium: Dp = 24.dp
    override var sizePaddingHeaderRight: Dp = 8.dp
    override var sizePaddingHeaderTop: Dp = 12.dp
    override var sizePaddingHeaderBottom: Dp = 12.dp
    override var sizePaddingHeaderTextVerticalCondensed: Dp = 1.dp
    override var sizePaddingHeaderSortableRight: Dp = 8.dp
    override var sizePaddingHeaderSortableLeft: Dp = 0.dp
    override var sizePaddingCellLeftNone: Dp = 0.dp
    override var sizePaddingCellLeftSmall: Dp = 8.dp
    /**
     * Cell vertical padding is 12 dp for the small case, 8 dp for condensed base, 6 dp with media,
     * 4 dp for condensed media and 16 dp for the account total row.
     */
    override var sizePaddingCellVerticalSmall: Dp = 12.dp
    override var sizePaddingCellVerticalMedia: Dp = 6.dp
    override var sizePaddingCellVerticalCondensedBase: Dp = 8.dp
    override var sizePaddingCellVerticalCondensedMedia: Dp = 4.dp
    override var sizePaddingCellVerticalAccountTotal: Dp = 16.dp
    override var sizePaddingCellSkeletonBase: Dp = 16.dp
    override var sizePaddingCellSkeletonFirstLeft: Dp = 8.dp
    override var sizePaddingCellSkeletonLastRight: Dp = 8.dp
    override var sizePaddingSkeletonTop: Dp = 8.dp
    override var sizePaddingSkeletonBottom: Dp = 0.dp
    override var sizePaddingSkeletonHorizontal: Dp = 16.dp
}
