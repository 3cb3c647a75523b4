/*
 * Supplies one concrete set of table styling values (colors, border widths and radii, font sizes,
 * column widths, line heights and paddings) by overriding properties of ITablesTokensParent with
 * fixed initial values. Each property is a mutable var, so an instance starts with these numbers
 * but whoever holds it can reassign any of them later. The values are set when the object is
 * constructed, and nothing in this class reads or combines them.
 */
package com.fenratia.mobile.compose.ui.components.color

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/**
 * Table tokens for the unified light hero theme.
 */
class UnifiedLightHeroTablesTokens : ITablesTokensParent() {

    /**
     * Color(Long) packs alpha, red, green and blue as ARGB, so the leading FF means full opacity
     * and these colors start as opaque black.
     */
    override var colorBackgroundBase: Color = Color(0xFF000000)

    override var colorBackgroundHeader: Color = Color(0xFF000000)

    override var colorBackgroundSortableHover: Color = Color(0xFF000000)

    override var colorBackgroundSortablePressed: Color = Color(0xFF000000)

    override var colorBackgroundCellBase: Color = Color(0xFF000000)

    override var colorBackgroundCellHover: Color = Color(0xFF000000)

    override var colorBackgroundCellPressed: Color = Color(0xFF000000)

    override var colorBackgroundCellActive: Color = Color(0xFF000000)

    override var colorBackgroundScrollbar: Color = Color(0xFF000000)

    override var colorBorderRowHeaderRight: Color = Color(0xFF000000)

    override var colorBorderRowHeaderBottom: Color = Color(0xFF000000)

    override var colorBorderRowBody: Color = Color(0xFF000000)

    override var colorBorderRowAccountTotal: Color = Color(0xFF000000)

    override var colorTextHeaderSortable: Color = Color(0xFF000000)

    override var colorTextHeaderSortableButtonBase: Color = Color(0xFF000000)

    override var colorTextHeaderSortableButtonPressed: Color = Color(0xFF000000)

    override var colorTextHeaderUnsortable: Color = Color(0xFF000000)

    override var colorTextCellEmpty: Color = Color(0xFF000000)

    /**
     * The alpha byte 0x2E is 46 of 255, about 18 percent opacity, so the header shadow starts as
     * translucent black, unlike the opaque colors around it.
     */
    override var colorShadowHeader: Color = Color(0x2E000000)

    override var colorShadowBody: Color = Color(0xFF000000)

    /**
     * Dp(1f) builds a density-independent size directly and is the same value as 1.dp; border
     * sizes are 1 dp for the base border and 2 dp for the account total border.
     */
    override var sizeBorderBase: Dp = Dp(1f)

    override var sizeBorderAccountTotal: Dp = Dp(2f)

    override var sizeBorderRadiusScrollbar: Dp = Dp(6f)

    override var sizeBorderRadiusMedia: Dp = Dp(6f)

    /**
     * These sizes are in sp, which scales with the user's font size setting, while the widths and
     * paddings below are in Dp and do not.
     */
    override var sizeFontHeader: TextUnit = 12.0.sp

    override var sizeFontHeaderCondensed: TextUnit = 11.0.sp

    override var sizeFontCellBase: TextUnit = 16.0.sp

    override var sizeFontCellCondensed: TextUnit = 12.0.sp

    override var sizeFontCellEmpty: TextUnit = 12.0.sp

    /**
     * Each device class keeps its minimum first-column width below its maximum: desktop is 136 to
     * 160 dp, tablet 120 to 140 dp, and mobile 96 to 108 dp.
     */
    override var sizeFirstColumnMaxWidthDesktop: Dp = Dp(160f)

    override var sizeFirstColumnMaxWidthTablet: Dp = Dp(140f)

    override var sizeFirstColumnMaxWidthMobile: Dp = Dp(108f)

    override var sizeFirstColumnMinWidthDesktop: Dp = Dp(136f)

    override var sizeFirstColumnMinWidthTablet: Dp = Dp(120f)

    override var sizeFirstColumnMinWidthMobile: Dp = Dp(96f)

    override var sizeFirstColumnSubtrahendIcon: Dp = Dp(33f)

    override var sizeFirstColumnSubtrahendNoIcon: Dp = Dp(17f)

    override var sizeFirstColumnSubtrahendIndent: Dp = Dp(25f)

    override var sizeFirstColumnSubtrahendNoIndent: Dp = Dp(9f)

    /**
     * The XxSmall and XSmall minimums match their condensed versions (48 and 88 dp). From Small
     * upward the condensed value is narrower: 112 vs 120, 120 vs 136, 152 vs 176, and 208 vs 240.
     */
    override var sizeColumnMinWidthXxSmall: Dp = Dp(48f)

    override var sizeColumnMinWidthXSmall: Dp = Dp(88f)

    override var sizeColumnMinWidthSmall: Dp = Dp(120f)

    override var sizeColumnMinWidthMedium: Dp = Dp(136f)

    override var sizeColumnMinWidthLarge: Dp = Dp(176f)

    override var sizeColumnMinWidthXLarge: Dp = Dp(240f)

    override var sizeColumnMinWidthControl: Dp = Dp(40f)

    override var sizeColumnMinWidthCondensedXxSmall: Dp = Dp(48f)

    override var sizeColumnMinWidthCondensedXSmall: Dp = Dp(88f)

    override var sizeColumnMinWidthCondensedSmall: Dp = Dp(112f)

    override var sizeColumnMinWidthCondensedMedium: Dp = Dp(120f)

    override var sizeColumnMinWidthCondensedLarge: Dp = Dp(152f)

    override var sizeColumnMinWidthCondensedXLarge: Dp = Dp(208f)

    /**
     * The scrollbar wrapper height of 10 dp is ten times the 1 dp bar height.
     */
    override var sizeScrollbarHeight: Dp = Dp(1f)

    override var sizeScrollbarWrapperHeight: Dp = Dp(10f)

    override var sizeMediaBase: Dp = Dp(48f)

    override var sizeMediaCondensed: Dp = Dp(40f)

    /**
     * Only the base cell has a nonzero line height (20 dp). Both header line heights and the
     * condensed and empty cell line heights start at 0 dp.
     */
    override var sizeLineHeightHeader: Dp = Dp(0f)

    override var sizeLineHeightHeaderCondensed: Dp = Dp(0f)

    override var sizeLineHeightCellBase: Dp = Dp(20f)

    override var sizeLineHeightCellCondensed: Dp = Dp(0f)

    override var sizeLineHeightCellEmpty: Dp = Dp(0f)

    /**
     * The left padding steps for the header are None = 0, Small = 8 and Medium = 24 dp. The cell
     * padding further down has only None = 0 and Small = 8.
     */
    override var sizePaddingHeaderLeftNone: Dp = Dp(0f)

    override var sizePaddingHeaderLeftSmall: Dp = Dp(8f)

    override var sizePaddingHeaderLeftMedium: Dp = Dp(24f)

    override var sizePaddingHeaderRight: Dp = Dp(8f)

    override var sizePaddingHeaderTop: Dp = Dp(12f)

    override var sizePaddingHeaderBottom: Dp = Dp(12f)

    override var sizePaddingHeaderTextVerticalCondensed: Dp = Dp(1f)

    override var sizePaddingHeaderSortableRight: Dp = Dp(8f)

    override var sizePaddingHeaderSortableLeft: Dp = Dp(0f)

    override var sizePaddingCellLeftNone: Dp = Dp(0f)

    override var sizePaddingCellLeftSmall: Dp = Dp(8f)

    override var sizePaddingCellVerticalSmall: Dp = Dp(12f)

    override var sizePaddingCellVerticalMedia: Dp = Dp(6f)

    override var sizePaddingCellVerticalCondensedBase: Dp = Dp(8f)

    override var sizePaddingCellVerticalCondensedMedia: Dp = Dp(4f)

    override var sizePaddingCellVerticalAccountTotal: Dp = Dp(16f)

    override var sizePaddingCellSkeletonBase: Dp = Dp(16f)

    override var sizePaddingCellSkeletonFirstLeft: Dp = Dp(8f)

    override var sizePaddingCellSkeletonLastRight: Dp = Dp(8f)

    override var sizePaddingSkeletonTop: Dp = Dp(8f)

    /**
     * The skeleton bottom padding is 0 dp while the top is 8 dp, so the vertical skeleton spacing
     * is asymmetric.
     */
    override var sizePaddingSkeletonBottom: Dp = Dp(0f)

    override var sizePaddingSkeletonHorizontal: Dp = Dp(16f)
}
