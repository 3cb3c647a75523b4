/*
 * Supplies the table tokens for the unified dark hero theme by overriding the ITablesTokensParent
 * properties declared here with fixed colors, dp sizes and sp font sizes. Each property is a
 * mutable var. Whoever holds an instance can reassign a token, and every later reader of that same
 * instance sees the new value. No property is computed from another, so the order of the
 * declarations carries no meaning.
 */
package com.fenratia.mobile.compose.ui.components.color

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/**
 * Table tokens for the unified dark hero theme.
 */
class UnifiedDarkHeroTablesTokens : ITablesTokensParent() {
    /**
     * The color literal 0xFF000000 is beyond Int range, so Kotlin types it as a Long and picks
     * Color's Long overload; every color here uses that literal except colorShadowHeader.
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
     * This value is a decimal Int literal, so it goes through Color's Int overload, which reads
     * the bits as packed ARGB. Rewriting it as a hex literal above 0x7FFFFFFF would make it a Long
     * and switch to the other overload.
     */
    override var colorShadowHeader: Color = Color(771751936)
    override var colorShadowBody: Color = Color(0xFF000000)

    /**
     * The account total border is 2 dp, twice the 1 dp base border width.
     */
    override var sizeBorderBase: Dp = Dp(1f)
    override var sizeBorderAccountTotal: Dp = Dp(2f)
    override var sizeBorderRadiusScrollbar: Dp = Dp(6f)
    override var sizeBorderRadiusMedia: Dp = Dp(6f)
    /**
     * Condensed fonts are smaller than the regular ones: the header goes from 12 to 11 sp and the
     * base cell from 16 to 12 sp.
     */
    override var sizeFontHeader: TextUnit = 12.0.sp
    override var sizeFontHeaderCondensed: TextUnit = 11.0.sp
    override var sizeFontCellBase: TextUnit = 16.0.sp
    override var sizeFontCellCondensed: TextUnit = 12.0.sp
    override var sizeFontCellEmpty: TextUnit = 12.0.sp
    /**
     * At each breakpoint the minimum width stays at or below the maximum: desktop 136 to 160,
     * tablet 120 to 140 and mobile 96 to 108 dp.
     */
    override var sizeFirstColumnMaxWidthDesktop: Dp = Dp(160f)
    override var sizeFirstColumnMaxWidthTablet: Dp = Dp(140f)
    override var sizeFirstColumnMaxWidthMobile: Dp = Dp(108f)
    override var sizeFirstColumnMinWidthDesktop: Dp = Dp(136f)
    override var sizeFirstColumnMinWidthTablet: Dp = Dp(120f)
    override var sizeFirstColumnMinWidthMobile: Dp = Dp(96f)
    /**
     * Each pair differs by 16 dp: icon 33 against no icon 17, and indent 25 against no indent 9.
     */
    override var sizeFirstColumnSubtrahendIcon: Dp = Dp(33f)
    override var sizeFirstColumnSubtrahendNoIcon: Dp = Dp(17f)
    override var sizeFirstColumnSubtrahendIndent: Dp = Dp(25f)
    override var sizeFirstColumnSubtrahendNoIndent: Dp = Dp(9f)
    override var sizeColumnMinWidthXxSmall: Dp = Dp(48f)
    override var sizeColumnMinWidthXSmall: Dp = Dp(88f)
    override var sizeColumnMinWidthSmall: Dp = Dp(120f)
    override var sizeColumnMinWidthMedium: Dp = Dp(136f)
    override var sizeColumnMinWidthLarge: Dp = Dp(176f)
    override var sizeColumnMinWidthXLarge: Dp = Dp(240f)
    override var sizeColumnMinWidthControl: Dp = Dp(40f)
    /**
     * The condensed minimums match the regular ones for XxSmall and XSmall (48 and 88 dp). From
     * Small up they are smaller; for example, Large is 152 dp against 176.
     */
    override var sizeColumnMinWidthCondensedXxSmall: Dp = Dp(48f)
    override var sizeColumnMinWidthCondensedXSmall: Dp = Dp(88f)
    override var sizeColumnMinWidthCondensedSmall: Dp = Dp(112f)
    override var sizeColumnMinWidthCondensedMedium: Dp = Dp(120f)
    override var sizeColumnMinWidthCondensedLarge: Dp = Dp(152f)
    override var sizeColumnMinWidthCondensedXLarge: Dp = Dp(208f)
    /**
     * The 1 dp scrollbar height sits inside a 10 dp wrapper height.
     */
    override var sizeScrollbarHeight: Dp = Dp(1f)
    override var sizeScrollbarWrapperHeight: Dp = Dp(10f)
    override var sizeMediaBase: Dp = Dp(48f)
    override var sizeMediaCondensed: Dp = Dp(40f)
    /**
     * Several line heights are 0 dp, while the base cell line height is 20 dp for a 16 sp base
     * cell font.
     */
    override var sizeLineHeightHeader: Dp = Dp(0f)
    override var sizeLineHeightHeaderCondensed: Dp = Dp(0f)
    override var sizeLineHeightCellBase: Dp = Dp(20f)
    override var sizeLineHeightCellCondensed: Dp = Dp(0f)
    override var sizeLineHeightCellEmpty: Dp = Dp(0f)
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
    /**
     * Condensed vertical cell padding is below the regular values: the base goes from 12 to 8 dp
     * and media from 6 to 4 dp.
     */
    override var sizePaddingCellVerticalCondensedBase: Dp = Dp(8f)
    override var sizePaddingCellVerticalCondensedMedia: Dp = Dp(4f)
    override var sizePaddingCellVerticalAccountTotal: Dp = Dp(16f)
    override var sizePaddingCellSkeletonBase: Dp = Dp(16f)
    override var sizePaddingCellSkeletonFirstLeft: Dp = Dp(8f)
    override var sizePaddingCellSkeletonLastRight: Dp = Dp(8f)
    override var sizePaddingSkeletonTop: Dp = Dp(8f)
    override var sizePaddingSkeletonBottom: Dp = Dp(0f)
    override var sizePaddingSkeletonHorizontal: Dp = Dp(16f)
}
