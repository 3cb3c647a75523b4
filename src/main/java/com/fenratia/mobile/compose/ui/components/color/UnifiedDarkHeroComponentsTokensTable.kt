/*
 * Supplies the dark-theme set of table design tokens as one concrete object. The color, border,
 * font, width, line-height, padding and spacing values that ITableTokensParent declares are each
 * overridden here with a fixed literal. Every property is a var set when the instance is
 * constructed, so readers take values straight off the instance. Any of them can be reassigned
 * afterwards, and that change affects only that instance. No logic runs here: the class holds only
 * values, grouped by kind.
 */
package com.fenratia.mobile.compose.ui.components.color

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Calls the no-argument constructor of ITableTokensParent, then runs the property initialisers
 * below in order. No initialiser refers to another, so reordering them does not change any value.
 */
class UnifiedDarkHeroComponentsTokensTable : ITableTokensParent() {

    /**
     * Colors use Compose's 0xAARRGGBB packing, where the top byte is alpha, so each 0xFF prefix
     * here means fully opaque.
     */
    override var colorBackgroundBadge: Color = Color(0xFF000000)
    override var colorBackgroundContainer: Color = Color(0xFF000000)
    /**
     * The base, selected and multi-selected cell backgrounds are three distinct values, so moving
     * a cell between these states always changes its fill.
     */
    override var colorBackgroundCellBase: Color = Color(0xFF161A1D)
    override var colorBackgroundCellSelected: Color = Color(0xFF22272B)
    override var colorBackgroundCellMultiSelected: Color = Color(0xFF001D29)
    /**
     * The primary and secondary headers share 0xFF0B0D0E, but as separate properties, so changing
     * one leaves the other as it is.
     */
    override var colorBackgroundHeader: Color = Color(0xFF0B0D0E)
    override var colorBackgroundHeaderSecondary: Color = Color(0xFF0B0D0E)
    override var colorBackgroundSubheader: Color = Color(0xFF161A1D)

    override var colorBackgroundInfoHeader: Color = Color(0xFF161A1D)
    override var colorBackgroundActionHeader: Color = Color(0xFF0B0D0E)
    override var colorBackgroundRowHover: Color = Color(0xFF000000)
    override var colorBackgroundsBase: Color = Color(0xFF000000)
    override var colorBackgroundsHeader: Color = Color(0xFF000000)
    override var colorBackgroundsSortableHover: Color = Color(0xFF000000)
    override var colorBackgroundsSortablePressed: Color = Color(0xFF000000)
    override var colorBackgroundsCellBase: Color = Color(0xFF000000)
    override var colorBackgroundsCellHover: Color = Color(0xFF000000)
    override var colorBackgroundsCellPressed: Color = Color(0xFF000000)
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
    override var colorBordersRowHeaderRight: Color = Color(0xFF000000)
    override var colorBordersRowHeaderBottom: Color = Color(0xFF000000)
    override var colorBordersRowBody: Color = Color(0xFF000000)
    override var colorBordersRowAccountTotal: Color = Color(0xFF000000)
    /**
     * The sort icon shares 0xFF00B7FF with colorTintCell. They are independent properties, so
     * keeping them matched means editing both.
     */
    override var colorIconSort: Color = Color(0xFF00B7FF)
    override var colorIconExpandCollapse: Color = Color(0xFF000000)
    override var colorIconTooltip: Color = Color(0xFF000000)
    override var colorIconMenu: Color = Color(0xFF000000)
    override var colorIconBadge: Color = Color(0xFF000000)
    override var colorIconInfoBase: Color = Color(0xFF000000)
    override var colorIconInfoHover: Color = Color(0xFF000000)

    /**
     * Header, subheader, secondary-header, action-header and summary subtitle and message text use
     * the grey 0xFF8D9AA5. Cell, info-header, title, balance and cash-invest text use opaque white
     * 0xFFFFFFFF.
     */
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
    override var colorTextsHeaderSortableButtonBase: Color = Color(0xFF000000)
    override var colorTextsHeaderSortableButtonPressed: Color = Color(0xFF000000)
    override var colorTextsHeaderUnsortable: Color = Color(0xFF000000)
    override var colorTextsCellEmpty: Color = Color(0xFF000000)

    override var colorTintCell: Color = Color(0xFF00B7FF)
    /**
     * The alpha byte 0x2E is 46 of 255, roughly 18% opaque black. This is the only color in the
     * class without a 0xFF alpha.
     */
    override var colorShadowsHeader: Color = Color(0x2E000000)
    override var colorShadowsBody: Color = Color(0xFF000000)

    /**
     * Border widths step up from 1 dp for base borders, to 2 dp for account and row totals, to 4
     * dp for the color band.
     */
    override var sizeBorder: Dp = 1.0.dp
    override var sizeBordersBase: Dp = 1.0.dp
    override var sizeBordersAccountTotal: Dp = 2.0.dp
    override var sizeBorderRowTotal: Dp = 2.0.dp
    override var sizeBorderColorBand: Dp = 4.0.dp
    override var sizeBorderRadiussScrollbar: Dp = 6.0.dp
    override var sizeBorderRadiussMedia: Dp = 6.0.dp

    /**
     * Font sizes are TextUnit in sp, so they scale with the user's system font-size setting. The
     * Dp sizes elsewhere in the class do not.
     */
    override var sizeFontColumnHeader: TextUnit = 13.0.sp
    override var sizeFontSubHeader: TextUnit = 13.0.sp
    override var sizeFontCoreData: TextUnit = 16.0.sp
    override var sizeFontsHeader: TextUnit = 12.0.sp
    override var sizeFontsHeaderCondensed: TextUnit = 11.0.sp
    override var sizeFontsCellBase: TextUnit = 16.0.sp
    override var sizeFontsCellCondensed: TextUnit = 12.0.sp
    override var sizeFontsCellEmpty: TextUnit = 12.0.sp

    override var sizeCardImageHorizotnalMaxWidtht: Dp = 152.0.dp
    /**
     * For each form factor the minimum first-column width stays below the maximum: desktop runs
     * from 136 to 160 dp, tablet from 120 to 140 dp, and mobile from 96 to 108 dp.
     */
    override var sizesFirstColumnMaxWidthDesktop: Dp = 160.0.dp
    override var sizesFirstColumnMaxWidthTablet: Dp = 140.0.dp
    override var sizesFirstColumnMaxWidthMobile: Dp = 108.0.dp
    override var sizesFirstColumnMinWidthDesktop: Dp = 136.0.dp
    override var sizesFirstColumnMinWidthTablet: Dp = 120.0.dp
    override var sizesFirstColumnMinWidthMobile: Dp = 96.0.dp
    /**
     * The icon and no-icon subtrahends differ by 16 dp (33 − 17), and so do the indent and
     * no-indent ones (25 − 9). Editing one value of a pair changes that gap.
     */
    override var sizesFirstColumnSubtrahendIcon: Dp = 33.0.dp
    override var sizesFirstColumnSubtrahendNoIcon: Dp = 17.0.dp
    override var sizesFirstColumnSubtrahendIndent: Dp = 25.0.dp
    override var sizesFirstColumnSubtrahendNoIndent: Dp = 9.0.dp

    /**
     * Condensed minimum widths never exceed the regular width of the same size. XxSmall and XSmall
     * match at 48 and 88 dp. Small through XLarge shrink from 120/136/176/240 to 112/120/152/208
     * dp.
     */
    override var sizesColumnMinWidthXxSmall: Dp = 48.0.dp
    override var sizesColumnMinWidthXSmall: Dp = 88.0.dp
    override var sizesColumnMinWidthSmall: Dp = 120.0.dp
    override var sizesColumnMinWidthMedium: Dp = 136.0.dp
    override var sizesColumnMinWidthLarge: Dp = 176.0.dp
    override var sizesColumnMinWidthXLarge: Dp = 240.0.dp
    override var sizesColumnMinWidthControl: Dp = 40.0.dp
    override var sizesColumnMinWidthCondensedXxSmall: Dp = 48.0.dp
    override var sizesColumnMinWidthCondensedXSmall: Dp = 88.0.dp
    override var sizesColumnMinWidthCondensedSmall: Dp = 112.0.dp
    override var sizesColumnMinWidthCondensedMedium: Dp = 120.0.dp
    override var sizesColumnMinWidthCondensedLarge: Dp = 152.0.dp
    override var sizesColumnMinWidthCondensedXLarge: Dp = 208.0.dp
    /**
     * The 1 dp scrollbar sits inside a 10 dp wrapper, which leaves 9 dp of wrapper height beyond
     * the bar itself.
     */
    override var sizesScrollbarHeight: Dp = 1.0.dp
    override var sizesScrollbarWrapperHeight: Dp = 10.0.dp
    /**
     * Media is 48 dp at base size and 40 dp when condensed. The matching cell vertical paddings
     * follow the same pattern, 6 dp for media and 4 dp for condensed media.
     */
    override var sizesMediaBase: Dp = 48.0.dp
    override var sizesMediaCondensed: Dp = 40.0.dp

    /**
     * Line heights are typed as Dp, while Compose text line heights are TextUnit, so each value
     * must be converted through a Density before it is used as text styling.
     */
    override var sizeLineHeightColumnHeader: Dp = 20.0.dp
    override var sizeLineHeightSubHeader: Dp = 20.0.dp
    override var sizeLineHeightCoreData: Dp = 24.0.dp
    override var sizeLineHeightsHeader: Dp = 0.0.dp
    override var sizeLineHeightsHeaderCondensed: Dp = 0.0.dp
    override var sizeLineHeightsCellBase: Dp = 20.0.dp
    override var sizeLineHeightsCellCondensed: Dp = 0.0.dp
    override var sizeLineHeightsCellEmpty: Dp = 0.0.dp
    /**
     * Header left padding has three steps: none at 0 dp, small at 8 dp and medium at 24 dp. Right
     * padding stays fixed at 8 dp.
     */
    override var sizePaddingsHeaderLeftNone: Dp = 0.0.dp
    override var sizePaddingsHeaderLeftSmall: Dp = 8.0.dp
    override var sizePaddingsHeaderLeftMedium: Dp = 24.0.dp
    override var sizePaddingsHeaderRight: Dp = 8.0.dp
    override var sizePaddingsHeaderTop: Dp = 12.0.dp
    override var sizePaddingsHeaderBottom: Dp = 12.0.dp
    override var sizePaddingsHeaderTextVerticalCondensed: Dp = 1.0.dp
    override var sizePaddingsHeaderSortableRight: Dp = 8.0.dp
    override var sizePaddingsHeaderSortableLeft: Dp = 0.0.dp
    override var sizePaddingsCellLeftNone: Dp = 0.0.dp
    override var sizePaddingsCellLeftSmall: Dp = 8.0.dp
    override var sizePaddingsCellVerticalSmall: Dp = 12.0.dp
    override var sizePaddingsCellVerticalMedia: Dp = 6.0.dp
    override var sizePaddingsCellVerticalCondensedBase: Dp = 8.0.dp
    override var sizePaddingsCellVerticalCondensedMedia: Dp = 4.0.dp
    /**
     * Account-total cells get 16 dp of vertical padding, compared with 12 dp for small cells and 8
     * dp for condensed base cells.
     */
    override var sizePaddingsCellVerticalAccountTotal: Dp = 16.0.dp
    /**
     * Skeleton cells use 16 dp of base padding, with the outer first-left and last-right edges
     * reduced to 8 dp.
     */
    override var sizePaddingsCellSkeletonBase: Dp = 16.0.dp
    override var sizePaddingsCellSkeletonFirstLeft: Dp = 8.0.dp
    override var sizePaddingsCellSkeletonLastRight: Dp = 8.0.dp
    override var sizePaddingsSkeletonTop: Dp = 8.0.dp
    override var sizePaddingsSkeletonBottom: Dp = 0.0.dp
    override var sizePaddingsSkeletonHorizontal: Dp = 16.0.dp
    override var sizeSpacingComponentCardtBreakpoint: Dp = 24.0.dp
    override var sizeSpacingComponentCardHorizontaltBreakpoint: Dp = 16.0.dp
    override var sizeSpacingComponentCellPaddingHorizontal: Dp = 16.0.dp
    override var sizeSpacingComponentCellPaddingVertical: Dp = 8.0.dp
    /**
     * The first column's left padding is 24 dp, which is 8 dp more than the 16 dp horizontal cell
     * padding.
     */
    override var sizeSpacingComponentCellPaddingFirstColumnLeft: Dp = 24.0.dp
    override var sizeSpacingComponentCellPaddingColumnTotalTop: Dp = 16.0.dp
    override var sizeSpacingComponentCellPaddingSubTotalVertical: Dp = 4.0.dp
    override var sizeSpacingComponentCellPaddingExpandedBottom: Dp = 16.0.dp
    /**
     * The expanded-row bottom spacing and the expanded-cell bottom padding are both 16 dp, but
     * they are separate properties, so each can change without the other.
     */
    override var sizeSpacingComponentRowExpandedBottom: Dp = 16.0.dp
    override var sizeSpacingComponentRowExpandedIconRight: Dp = 8.0.dp
    override var sizeSpacingComponentMediaRight: Dp = 8.0.dp
}
