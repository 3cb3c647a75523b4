/*
 * Supplies one fixed set of table styling values by overriding the ITableTokensParent properties
 * with literal colors, Dp sizes and sp font sizes. Colors are built from packed ARGB Long
 * literals, and sizes come from the Int.dp and Double.sp extensions. Each override is a var
 * initialized when an instance is constructed, so every instance starts with these values and
 * callers can reassign any token afterward. No property reads another, so there is no call order
 * to keep and no shared state between instances.
 */
package com.fenratia.mobile.compose.ui.components.color

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

class UnifiedLightHeroComponentTokensTable : ITableTokensParent() {
    /**
     * Color(Long) reads the literal as ARGB in sRGB. Many tokens share this same literal and so
     * compare equal, but each is its own property, so reassigning one leaves the others unchanged.
     */
    override var colorBackgroundBadge: Color = Color(4278190080)
    override var colorBackgroundContainer: Color = Color(4278190080)
    /**
     * The base, selected and multi-selected cell tokens each get a distinct literal, so the three
     * states differ from one another and from the container background. Subheader and info header
     * reuse the base cell literal.
     */
    override var colorBackgroundCellBase: Color = Color(4279638557)
    override var colorBackgroundCellSelected: Color = Color(4280428331)
    override var colorBackgroundCellMultiSelected: Color = Color(4278197545)
    override var colorBackgroundHeader: Color = Color(4278190080)
    override var colorBackgroundHeaderSecondary: Color = Color(4278190080)
    override var colorBackgroundSubheader: Color = Color(4279638557)
    override var colorBackgroundInfoHeader: Color = Color(4279638557)
    override var colorBackgroundActionHeader: Color = Color(4278190080)
    override var colorBackgroundRowHover: Color = Color(4278190080)
    override var colorBackgroundsBase: Color = Color(4278190080)
    override var colorBackgroundsHeader: Color = Color(4278190080)
    override var colorBackgroundsSortableHover: Color = Color(4278190080)
    override var colorBackgroundsSortablePressed: Color = Color(4278190080)
    override var colorBackgroundsCellBase: Color = Color(4278190080)
    override var colorBackgroundsCellHover: Color = Color(4278190080)
    override var colorBackgroundsCellPressed: Color = Color(4278190080)
    override var colorBackgroundsCellActive: Color = Color(4278190080)
    override var colorBackgroundsScrollbar: Color = Color(4278190080)
    override var colorBorderRowHeader: Color = Color(4278190080)
    override var colorBorderRowBody: Color = Color(4278190080)
    override var colorBorderRowLast: Color = Color(4278190080)
    override var colorBorderBandBrokerageAccount: Color = Color(4278190080)
    override var colorBorderBandSchwabBankAccount: Color = Color(4278190080)
    override var colorBorderBandAffiliateAccount: Color = Color(4278190080)
    override var colorBorderBandExternalAccount: Color = Color(4278190080)
    override var colorBorderBandViewOnlyAccount: Color = Color(4278190080)
    override var colorBordersRowHeaderRight: Color = Color(4278190080)
    override var colorBordersRowHeaderBottom: Color = Color(4278190080)
    override var colorBordersRowBody: Color = Color(4278190080)
    override var colorBordersRowAccountTotal: Color = Color(4278190080)
    /**
     * The sort icon shares its literal with colorTintCell further down. The other icon tokens use
     * the common literal.
     */
    override var colorIconSort: Color = Color(4278237183)
    override var colorIconExpandCollapse: Color = Color(4278190080)
    override var colorIconTooltip: Color = Color(4278190080)
    override var colorIconMenu: Color = Color(4278190080)
    override var colorIconBadge: Color = Color(4278190080)
    override var colorIconInfoBase: Color = Color(4278190080)
    override var colorIconInfoHover: Color = Color(4278190080)
    /**
     * Text tokens use two literals in this group. Core data and the whole Texts group below use
     * the common literal instead.
     */
    override var colorTextHeader: Color = Color(4287470245)
    override var colorTextSubheader: Color = Color(4287470245)
    override var colorTextCoreData: Color = Color(4278190080)
    override var colorTextCell: Color = Color(4294967295)
    override var colorTextHeaderSecondary: Color = Color(4287470245)
    override var colorTextInfoHeader: Color = Color(4294967295)
    override var colorTextActionHeader: Color = Color(4287470245)
    override var colorTextAccountSummaryTitle: Color = Color(4294967295)
    override var colorTextAccountSummarySubtitle1: Color = Color(4287470245)
    override var colorTextAccountSummarySubtitle2: Color = Color(4287470245)
    override var colorTextAccountSummaryMessage: Color = Color(4287470245)
    override var colorTextAccountSummaryBalance: Color = Color(4294967295)
    override var colorTextAccountSummaryCashInvest: Color = Color(4294967295)
    override var colorTextsHeaderSortable: Color = Color(4278190080)
    override var colorTextsHeaderSortableButtonBase: Color = Color(4278190080)
    override var colorTextsHeaderSortableButtonPressed: Color = Color(4278190080)
    override var colorTextsHeaderUnsortable: Color = Color(4278190080)
    override var colorTextsCellEmpty: Color = Color(4278190080)
    override var colorTintCell: Color = Color(4278237183)
    /**
     * The header shadow literal is used by no other token, while the body shadow falls back to the
     * common literal.
     */
    override var colorShadowsHeader: Color = Color(771751936)
    override var colorShadowsBody: Color = Color(4278190080)

    /**
     * Border widths step from 1.dp for plain borders to 2.dp for the total rows and 4.dp for the
     * color band.
     */
    override var sizeBorder: Dp = 1.dp
    override var sizeBordersBase: Dp = 1.dp
    override var sizeBordersAccountTotal: Dp = 2.dp
    override var sizeBorderRowTotal: Dp = 2.dp
    override var sizeBorderColorBand: Dp = 4.dp
    override var sizeBorderRadiussScrollbar: Dp = 6.dp
    override var sizeBorderRadiussMedia: Dp = 6.dp

    /**
     * Double.sp yields a TextUnit in sp. The condensed variants are smaller: the header goes from
     * 12 to 11 and the cell from 16 to 12.
     */
    override var sizeFontColumnHeader: TextUnit = 13.0.sp
    override var sizeFontSubHeader: TextUnit = 13.0.sp
    override var sizeFontCoreData: TextUnit = 16.0.sp
    override var sizeFontsHeader: TextUnit = 12.0.sp
    override var sizeFontsHeaderCondensed: TextUnit = 11.0.sp
    override var sizeFontsCellBase: TextUnit = 16.0.sp
    override var sizeFontsCellCondensed: TextUnit = 12.0.sp
    override var sizeFontsCellEmpty: TextUnit = 12.0.sp

    override var sizeCardImageHorizotnalMaxWidtht: Dp = 152.dp
    /**
     * Within each form factor the minimum stays below the maximum: desktop is 136 to 160 (24
     * apart), tablet 120 to 140 (20 apart) and mobile 96 to 108 (12 apart).
     */
    override var sizesFirstColumnMaxWidthDesktop: Dp = 160.dp
    override var sizesFirstColumnMaxWidthTablet: Dp = 140.dp
    override var sizesFirstColumnMaxWidthMobile: Dp = 108.dp
    override var sizesFirstColumnMinWidthDesktop: Dp = 136.dp
    override var sizesFirstColumnMinWidthTablet: Dp = 120.dp
    override var sizesFirstColumnMinWidthMobile: Dp = 96.dp
    /**
     * Both subtrahend pairs differ by the same 16.dp: icon 33 against no icon 17, and indent 25
     * against no indent 9.
     */
    override var sizesFirstColumnSubtrahendIcon: Dp = 33.dp
    override var sizesFirstColumnSubtrahendNoIcon: Dp = 17.dp
    override var sizesFirstColumnSubtrahendIndent: Dp = 25.dp
    override var sizesFirstColumnSubtrahendNoIndent: Dp = 9.dp
    /**
     * Minimum widths rise from 48 at XxSmall to 240 at XLarge. The control width of 40 is below
     * every sized step.
     */
    override var sizesColumnMinWidthXxSmall: Dp = 48.dp
    override var sizesColumnMinWidthXSmall: Dp = 88.dp
    override var sizesColumnMinWidthSmall: Dp = 120.dp
    override var sizesColumnMinWidthMedium: Dp = 136.dp
    override var sizesColumnMinWidthLarge: Dp = 176.dp
    override var sizesColumnMinWidthXLarge: Dp = 240.dp
    override var sizesColumnMinWidthControl: Dp = 40.dp
    /**
     * Condensed widths match the base ones at XxSmall (48) and XSmall (88) and fall below them
     * from Small up: 112 against 120, 120 against 136, 152 against 176, and 208 against 240.
     */
    override var sizesColumnMinWidthCondensedXxSmall: Dp = 48.dp
    override var sizesColumnMinWidthCondensedXSmall: Dp = 88.dp
    override var sizesColumnMinWidthCondensedSmall: Dp = 112.dp
    override var sizesColumnMinWidthCondensedMedium: Dp = 120.dp
    override var sizesColumnMinWidthCondensedLarge: Dp = 152.dp
    override var sizesColumnMinWidthCondensedXLarge: Dp = 208.dp
    /**
     * The 1.dp scrollbar height fits well inside the 10.dp wrapper height.
     */
    override var sizesScrollbarHeight: Dp = 1.dp
    override var sizesScrollbarWrapperHeight: Dp = 10.dp
    override var sizesMediaBase: Dp = 48.dp
    override var sizesMediaCondensed: Dp = 40.dp
    /**
     * Line heights are typed Dp, unlike the font sizes, which are TextUnit. Core data pairs a
     * 16.sp font with a 24.dp line height.
     */
    override var sizeLineHeightColumnHeader: Dp = 20.dp
    override var sizeLineHeightSubHeader: Dp = 20.dp
    override var sizeLineHeightCoreData: Dp = 24.dp
    /**
     * Four line-height tokens (header, header condensed, cell condensed and cell empty) hold 0.dp
     * rather than a positive height.
     */
    override var sizeLineHeightsHeader: Dp = 0.dp
    override var sizeLineHeightsHeaderCondensed: Dp = 0.dp
    override var sizeLineHeightsCellBase: Dp = 20.dp
    override var sizeLineHeightsCellCondensed: Dp = 0.dp
    override var sizeLineHeightsCellEmpty: Dp = 0.dp
    /**
     * Header left padding has three steps: 0, 8 and 24. Top and bottom are 12 each, which adds
     * 24.dp of vertical space around header content.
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
    /**
     * Condensed vertical paddings sit below the standard ones: 8 against 12 for base cells and 4
     * against 6 for media cells. Account total uses the largest value, 16.
     */
    override var sizePaddingsCellVerticalSmall: Dp = 12.dp
    override var sizePaddingsCellVerticalMedia: Dp = 6.dp
    override var sizePaddingsCellVerticalCondensedBase: Dp = 8.dp
    override var sizePaddingsCellVerticalCondensedMedia: Dp = 4.dp
    override var sizePaddingsCellVerticalAccountTotal: Dp = 16.dp
    /**
     * Skeleton cells pad 16 between cells, and 8 on the outer left of the first cell and the outer
     * right of the last cell.
     */
    override var sizePaddingsCellSkeletonBase: Dp = 16.dp
    override var sizePaddingsCellSkeletonFirstLeft: Dp = 8.dp
    override var sizePaddingsCellSkeletonLastRight: Dp = 8.dp
    override var sizePaddingsSkeletonTop: Dp = 8.dp
    override var sizePaddingsSkeletonBottom: Dp = 0.dp
    override var sizePaddingsSkeletonHorizontal: Dp = 16.dp
    /**
     * The component spacing values stay on an 8.dp step (4, 8, 16, 24). The first-column left
     * padding of 24 is larger than the general horizontal cell padding of 16.
     */
    override var sizeSpacingComponentCardtBreakpoint: Dp = 24.dp
    override var sizeSpacingComponentCardHorizontaltBreakpoint: Dp = 16.dp
    override var sizeSpacingComponentCellPaddingHorizontal: Dp = 16.dp
    override var sizeSpacingComponentCellPaddingVertical: Dp = 8.dp
    override var sizeSpacingComponentCellPaddingFirstColumnLeft: Dp = 24.dp
    override var sizeSpacingComponentCellPaddingColumnTotalTop: Dp = 16.dp
    override var sizeSpacingComponentCellPaddingSubTotalVertical: Dp = 4.dp
    override var sizeSpacingComponentCellPaddingExpandedBottom: Dp = 16.dp
    override var sizeSpacingComponentRowExpandedBottom: Dp = 16.dp
    override var sizeSpacingComponentRowExpandedIconRight: Dp = 8.dp
    override var sizeSpacingComponentMediaRight: Dp = 8.dp
}
