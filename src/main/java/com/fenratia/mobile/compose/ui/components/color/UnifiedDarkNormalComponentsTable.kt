/*
 * Supplies the dark-theme values for table component tokens as fixed colors, dp sizes and sp font
 * sizes, with no logic of its own. Each property overrides an open var declared by
 * ITableTokensParent, so callers reach these values through that base type and can use this
 * instance wherever another token subclass is expected. Because every token is a var, any holder
 * of the instance can reassign a value at runtime, and everyone sharing that instance sees the
 * change.
 */
package com.fenratia.mobile.compose.ui.components.color

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Nothing here is computed or depends on other tokens, so each value is exactly the literal
 * written. The base constructor is called with no arguments.
 */
class UnifiedDarkNormalComponentsTable : ITableTokensParent() {
    /**
     * Color(Long) reads the literal as 0xAARRGGBB, so a leading FF byte means fully opaque.
     */
    override var colorBackgroundBadge: Color = Color(0xFF000000)
    override var colorBackgroundContainer: Color = Color(0xFF000000)
    override var colorBackgroundCellBase: Color = Color(0xFF161A1D)
    override var colorBackgroundCellSelected: Color = Color(0xFF22272B)
    override var colorBackgroundCellMultiSelected: Color = Color(0xFF001D29)
    override var colorBackgroundHeader: Color = Color(0xFF22272B)
    override var colorBackgroundHeaderSecondary: Color = Color(0xFF22272B)
    override var colorBackgroundSubheader: Color = Color(0xFF22272B)
    override var colorBackgroundInfoHeader: Color = Color(0xFF22272B)
    override var colorBackgroundActionHeader: Color = Color(0xFF22272B)
    override var colorBackgroundRowHover: Color = Color(0xFF000000)
    override var colorBackgroundsBase: Color = Color(0xFF000000)
    override var colorBackgroundsHeader: Color = Color(0xFF0B0D0E)
    override var colorBackgroundsSortableHover: Color = Color(0xFF000000)
    override var colorBackgroundsSortablePressed: Color = Color(0xFF000000)
    /**
     * Cell base, hover and pressed step through lighter greys (0xFF161A1D, 0xFF1B1F22,
     * 0xFF22272B). The pressed value equals colorBackgroundCellSelected, so a pressed cell and a
     * selected cell get the same fill.
     */
    override var colorBackgroundsCellBase: Color = Color(0xFF161A1D)
    override var colorBackgroundsCellHover: Color = Color(0xFF1B1F22)
    override var colorBackgroundsCellPressed: Color = Color(0xFF22272B)
    override var colorBackgroundsCellActive: Color = Color(0xFF000000)
    override var colorBackgroundsScrollbar: Color = Color(0xFF000000)
    override var colorBorderRowHeader: Color = Color(0xFF000000)
    override var colorBorderRowBody: Color = Color(0xFF000000)
    override var colorBorderRowLast: Color = Color(0xFF000000)
    override var colorBorderBandBrokerageAccount: Color = Color(0xFF000000)
    override var colorBorderBandSchwabBankAccount: Color = Color(0xFF000000)
    override var colorBorderBandAffiliateAccount: Color = Color(0xFF000000)
    override var colorBorderBandExternalAccount: Color = Color(0xFF000000)
    override var colorBorderBandViewOnlyAccount: Color = Color(0xFF000000)
    override var colorBordersRowHeaderRight: Color = Color(0xFF161A1D)
    /**
     * The alpha byte 0x5C is 92 of 255, about 36% opacity, so these borders blend with whatever
     * background lies beneath them rather than drawing a solid grey line.
     */
    override var colorBordersRowHeaderBottom: Color = Color(0x5C70818F)
    override var colorBordersRowBody: Color = Color(0x5C70818F)
    override var colorBordersRowAccountTotal: Color = Color(0xFF000000)
    /**
     * The sort icon, the sortable header button's base text and the cell tint all share
     * 0xFF009DDB. The pressed button text uses the darker 0xFF0080B2.
     */
    override var colorIconSort: Color = Color(0xFF009DDB)
    override var colorIconExpandCollapse: Color = Color(0xFF000000)
    override var colorIconTooltip: Color = Color(0xFF000000)
    override var colorIconMenu: Color = Color(0xFF000000)
    override var colorIconBadge: Color = Color(0xFF000000)
    override var colorIconInfoBase: Color = Color(0xFF000000)
    override var colorIconInfoHover: Color = Color(0xFF000000)
    override var colorTextHeader: Color = Color(0xFF8D9AA5)
    override var colorTextSubheader: Color = Color(0xFF8D9AA5)
    override var colorTextCoreData: Color = Color(0xFF000000)
    override var colorTextCell: Color = Color(0xFFFFFFFF)
    override var colorTextHeaderSecondary: Color = Color(0xFF8D9AA5)
    override var colorTextInfoHeader: Color = Color(0xFFFFFFFF)
    override var colorTextActionHeader: Color = Color(0xFF8D9AA5)
    override var colorTextAccountSummaryTitle: Color = Color(0xFFFFFFFF)
    override var colorTextAccountSummarySubtitle1: Color = Color(0xFF8D9AA5)
    override var colorTextAccountSummarySubtitle2: Color = Color(0xFF8D9AA5)
    override var colorTextAccountSummaryMessage: Color = Color(0xFF8D9AA5)
    override var colorTextAccountSummaryBalance: Color = Color(0xFFFFFFFF)
    override var colorTextAccountSummaryCashInvest: Color = Color(0xFFFFFFFF)
    override var colorTextsHeaderSortable: Color = Color(0xFF000000)
    override var colorTextsHeaderSortableButtonBase: Color = Color(0xFF009DDB)
    override var colorTextsHeaderSortableButtonPressed: Color = Color(0xFF0080B2)
    override var colorTextsHeaderUnsortable: Color = Color(0xFF81909C)
    override var colorTextsCellEmpty: Color = Color(0xFF81909C)
    override var colorTintCell: Color = Color(0xFF009DDB)
    /**
     * The header shadow has alpha 0x2E, which is 46 of 255, or about 18% black. The body shadow is
     * fully opaque.
     */
    override var colorShadowsHeader: Color = Color(0x2E000000)
    override var colorShadowsBody: Color = Color(0xFF000000)

    override var sizeBorder: Dp = 1.dp
    override var sizeBordersBase: Dp = 1.dp
    /**
     * The account-total and row-total borders are 2dp, twice the 1dp base border, and the color
     * band is 4dp.
     */
    override var sizeBordersAccountTotal: Dp = 2.dp
    override var sizeBorderRowTotal: Dp = 2.dp
    override var sizeBorderColorBand: Dp = 4.dp
    override var sizeBorderRadiussScrollbar: Dp = 6.dp
    override var sizeBorderRadiussMedia: Dp = 6.dp
    /**
     * Font sizes are in sp and follow the user's font scale, while every width, padding and line
     * height below is in dp and does not.
     */
    override var sizeFontColumnHeader: TextUnit = 13.sp
    override var sizeFontSubHeader: TextUnit = 13.sp
    override var sizeFontCoreData: TextUnit = 16.sp
    override var sizeFontsHeader: TextUnit = 12.sp
    override var sizeFontsHeaderCondensed: TextUnit = 11.sp
    override var sizeFontsCellBase: TextUnit = 16.sp
    override var sizeFontsCellCondensed: TextUnit = 12.sp
    override var sizeFontsCellEmpty: TextUnit = 12.sp
    override var sizeCardImageHorizotnalMaxWidtht: Dp = 152.dp
    /**
     * Each form factor keeps its minimum below its maximum: desktop 136 to 160dp, tablet 120 to
     * 140dp, mobile 96 to 108dp.
     */
    override var sizesFirstColumnMaxWidthDesktop: Dp = 160.dp
    override var sizesFirstColumnMaxWidthTablet: Dp = 140.dp
    override var sizesFirstColumnMaxWidthMobile: Dp = 108.dp
    override var sizesFirstColumnMinWidthDesktop: Dp = 136.dp
    override var sizesFirstColumnMinWidthTablet: Dp = 120.dp
    override var sizesFirstColumnMinWidthMobile: Dp = 96.dp
    /**
     * The two pairs keep the same gap: Icon minus NoIcon is 33 − 17 = 16dp, and Indent minus
     * NoIndent is 25 − 9 = 16dp.
     */
    override var sizesFirstColumnSubtrahendIcon: Dp = 33.dp
    override var sizesFirstColumnSubtrahendNoIcon: Dp = 17.dp
    override var sizesFirstColumnSubtrahendIndent: Dp = 25.dp
    override var sizesFirstColumnSubtrahendNoIndent: Dp = 9.dp
    /**
     * The regular minimum widths rise from 48dp to 240dp. The condensed set matches them at the
     * two smallest sizes (48 and 88dp) and is narrower from Small up, for example 112 against
     * 120dp and 208 against 240dp.
     */
    override var sizesColumnMinWidthXxSmall: Dp = 48.dp
    override var sizesColumnMinWidthXSmall: Dp = 88.dp
    override var sizesColumnMinWidthSmall: Dp = 120.dp
    override var sizesColumnMinWidthMedium: Dp = 136.dp
    override var sizesColumnMinWidthLarge: Dp = 176.dp
    override var sizesColumnMinWidthXLarge: Dp = 240.dp
    override var sizesColumnMinWidthControl: Dp = 40.dp
    override var sizesColumnMinWidthCondensedXxSmall: Dp = 48.dp
    override var sizesColumnMinWidthCondensedXSmall: Dp = 88.dp
    override var sizesColumnMinWidthCondensedSmall: Dp = 112.dp
    override var sizesColumnMinWidthCondensedMedium: Dp = 120.dp
    override var sizesColumnMinWidthCondensedLarge: Dp = 152.dp
    override var sizesColumnMinWidthCondensedXLarge: Dp = 208.dp
    /**
     * The 1dp scrollbar sits in a 10dp wrapper, which leaves 9dp of the wrapper's height around
     * the bar.
     */
    override var sizesScrollbarHeight: Dp = 1.dp
    override var sizesScrollbarWrapperHeight: Dp = 10.dp
    override var sizesMediaBase: Dp = 48.dp
    override var sizesMediaCondensed: Dp = 40.dp
    /**
     * Line heights are typed as Dp, not TextUnit, so they cannot go straight into
     * TextStyle.lineHeight, which takes a TextUnit. Several of them are 0.dp.
     */
    override var sizeLineHeightColumnHeader: Dp = 20.dp
    override var sizeLineHeightSubHeader: Dp = 20.dp
    override var sizeLineHeightCoreData: Dp = 24.dp
    override var sizeLineHeightsHeader: Dp = 0.dp
    override var sizeLineHeightsHeaderCondensed: Dp = 0.dp
    override var sizeLineHeightsCellBase: Dp = 20.dp
    override var sizeLineHeightsCellCondensed: Dp = 0.dp
    override var sizeLineHeightsCellEmpty: Dp = 0.dp
    /**
     * Header left padding comes in three steps, 0, 8 and 24dp. The 24dp step equals
     * sizeSpacingComponentCellPaddingFirstColumnLeft.
     */
    override var sizePaddingsHeaderLeftNone: Dp = 0.dp
    override var sizePaddingsHeaderLeftSmall: Dp = 8.dp
    override var sizePaddingsHeaderLeftMedium: Dp = 24.dp
    override var sizePaddingsHeaderRight: Dp = 8.dp
    override var sizePaddingsHeaderTop: Dp = 12.dp
    override var sizePaddingsHeaderBottom: Dp = 12.dp
    override var sizePaddingsHeaderTextVerticalCondensed: Dp = 1.dp
    override var sizePaddingsHeaderSortableRight: Dp = 8.dp
    override var sizePaddingsHeaderSortableLeft: Dp = 0.dp
    override var sizePaddingsCellLeftNone: Dp = 0.dp
    override var sizePaddingsCellLeftSmall: Dp = 8.dp
    override var sizePaddingsCellVerticalSmall: Dp = 12.dp
    /**
     * With sizesMediaBase of 48dp and 6dp above and below, a media cell is 48 + 2 × 6 = 60dp tall.
     * The condensed case gives 40 + 2 × 4 = 48dp.
     */
    override var sizePaddingsCellVerticalMedia: Dp = 6.dp
    override var sizePaddingsCellVerticalCondensedBase: Dp = 8.dp
    override var sizePaddingsCellVerticalCondensedMedia: Dp = 4.dp
    override var sizePaddingsCellVerticalAccountTotal: Dp = 16.dp
    /**
     * Skeleton cells use 16dp padding, reduced to 8dp on the outer edge of the first and last
     * cells.
     */
    override var sizePaddingsCellSkeletonBase: Dp = 16.dp
    override var sizePaddingsCellSkeletonFirstLeft: Dp = 8.dp
    override var sizePaddingsCellSkeletonLastRight: Dp = 8.dp
    override var sizePaddingsSkeletonTop: Dp = 8.dp
    override var sizePaddingsSkeletonBottom: Dp = 0.dp
    override var sizePaddingsSkeletonHorizontal: Dp = 16.dp
    override var sizeSpacingComponentCardtBreakpoint: Dp = 24.dp
    override var sizeSpacingComponentCardHorizontaltBreakpoint: Dp = 16.dp
    /**
     * Default cell padding is 16dp horizontal and 8dp vertical, with a wider 24dp left padding on
     * the first column.
     */
    override var sizeSpacingComponentCellPaddingHorizontal: Dp = 16.dp
    override var sizeSpacingComponentCellPaddingVertical: Dp = 8.dp
    override var sizeSpacingComponentCellPaddingFirstColumnLeft: Dp = 24.dp
    override var sizeSpacingComponentCellPaddingColumnTotalTop: Dp = 16.dp
    override var sizeSpacingComponentCellPaddingSubTotalVertical: Dp = 4.dp
    override var sizeSpacingComponentCellPaddingExpandedBottom: Dp = 16.dp
    /**
     * Expanded rows and expanded cells both get 16dp of bottom spacing, and the expanded row icon
     * keeps 8dp to its right, the same as the media item's right spacing.
     */
    override var sizeSpacingComponentRowExpandedBottom: Dp = 16.dp
    override var sizeSpacingComponentRowExpandedIconRight: Dp = 8.dp
    override var sizeSpacingComponentMediaRight: Dp = 8.dp
}
