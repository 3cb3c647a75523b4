/*
 * Holds the dark-theme values for a table component by overriding the mutable color and size
 * properties of ITableTokensParent, so code that reads tokens through that parent type gets these
 * values. Each property is a plain var set when the object is built, with no logic linking them. A
 * caller can therefore reassign one token on an instance without changing any other instance.
 * Colors are Compose Color values built from packed ARGB longs, and sizes are Dp or sp units that
 * Compose scales when drawing.
 */
package com.fenratia.mobile.compose.ui.components.color

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 *      Table Component
 *
 */
class TosDarkHeroComponentTokensTable : ITableTokensParent() {
    /**
     * The leading byte is alpha: 0x3D is 61 of 255, about 24% opacity, so the mid-gray badge
     * background lets the surface beneath it show through.
     */
    override var colorBackgroundBadge: Color = Color(0x3D808080)

    override var colorBackgroundContainer: Color = Color(0xFF1A1A1A)

    /**
     * This is the same value as the container background, so base cells blend into the container;
     * only the lighter gray and dark blue below mark the selected and multi-selected states.
     */
    override var colorBackgroundCellBase: Color = Color(0xFF1A1A1A)

    override var colorBackgroundCellSelected: Color = Color(0xFF262626)

    override var colorBackgroundCellMultiSelected: Color = Color(0xFF001D29)

    override var colorBackgroundHeader: Color = Color(0xFF0D0D0D)

    override var colorBackgroundHeaderSecondary: Color = Color(0xFF0D0D0D)

    override var colorBackgroundSubheader: Color = Color(0xFF1A1A1A)

    override var colorBackgroundInfoHeader: Color = Color(0xFF1A1A1A)

    override var colorBackgroundActionHeader: Color = Color(0xFF0D0D0D)

    /**
     * The plural "Backgrounds" group is a separate set of tokens: its cell base and header match
     * the singular ones, but its base is pure black rather than dark gray.
     */
    override var colorBackgroundsBase: Color = Color(0xFF000000)

    override var colorBackgroundsHeader: Color = Color(0xFF0D0D0D)

    /**
     * Hover and pressed are both pure black, the same as colorBackgroundsBase, so on that base a
     * sortable header shows no background change in these states.
     */
    override var colorBackgroundsSortableHover: Color = Color(0xFF000000)

    override var colorBackgroundsSortablePressed: Color = Color(0xFF000000)

    override var colorBackgroundsCellBase: Color = Color(0xFF1A1A1A)

    /**
     * Hover gray 0x1F sits between base 0x1A and pressed 0x26, so each stronger interaction
     * lightens the cell one small step.
     */
    override var colorBackgroundsCellHover: Color = Color(0xFF1F1F1F)

    override var colorBackgroundsCellPressed: Color = Color(0xFF262626)

    override var colorBackgroundsCellActive: Color = Color(0xFF000000)

    override var colorBackgroundsScrollbar: Color = Color(0xFF000000)

    /**
     * Alpha 0xE0 (about 88%) here against 0xA3 (about 64%) for body and last rows means header
     * lines over the same gray draw more strongly.
     */
    override var colorBorderRowHeader: Color = Color(0xE0808080)

    override var colorBorderRowBody: Color = Color(0xA3808080)

    override var colorBorderRowLast: Color = Color(0xA3808080)

    /**
     * The account band colors are fully opaque and differ for each account kind;
     * sizeBorderColorBand sets their width.
     */
    override var colorBorderBandBrokerageAccount: Color = Color(0xFF006E99)

    override var colorBorderBandSchwabBankAccount: Color = Color(0xFF666666)

    override var colorBorderBandAffiliateAccount: Color = Color(0xFF42778A)

    override var colorBorderBandExternalAccount: Color = Color(0xFF687953)

    override var colorBorderBandViewOnlyAccount: Color = Color(0xFF1F7A77)

    override var colorBordersRowHeaderRight: Color = Color(0xFF1A1A1A)

    /**
     * Alpha 0x5C is about 36%, so these borders are fainter than the colorBorderRow group above.
     */
    override var colorBordersRowHeaderBottom: Color = Color(0x5C808080)

    override var colorBordersRowBody: Color = Color(0x5C808080)

    override var colorBordersRowAccountTotal: Color = Color(0xFF000000)

    override var colorIconExpandCollapse: Color = Color(0xFF999999)

    /**
     * This is the same blue as info icon base, sortable button base and cell tint, while info
     * hover uses the lighter 0x33C5FF.
     */
    override var colorIconSort: Color = Color(0xFF00B7FF)

    override var colorIconTooltip: Color = Color(0xFF999999)

    override var colorIconMenu: Color = Color(0xFF999999)

    override var colorIconBadge: Color = Color(0xFF999999)

    override var colorIconInfoBase: Color = Color(0xFF00B7FF)

    override var colorIconInfoHover: Color = Color(0xFF33C5FF)

    override var colorTextHeader: Color = Color(0xFF999999)

    override var colorTextSubheader: Color = Color(0xFF999999)

    override var colorTextCoreData: Color = Color(0xFFFFFFFF)

    override var colorTextCell: Color = Color(0xFFFFFFFF)

    override var colorTextHeaderSecondary: Color = Color(0xFF999999)

    override var colorTextInfoHeader: Color = Color(0xFFFFFFFF)

    override var colorTextActionHeader: Color = Color(0xFF999999)

    override var colorTextAccountSummaryTitle: Color = Color(0xFFFFFFFF)

    override var colorTextAccountSummarySubtitle1: Color = Color(0xFF999999)

    override var colorTextAccountSummarySubtitle2: Color = Color(0xFF999999)

    override var colorTextAccountSummaryMessage: Color = Color(0xFF999999)

    override var colorTextAccountSummaryBalance: Color = Color(0xFFFFFFFF)

    override var colorTextAccountSummaryCashInvest: Color = Color(0xFFFFFFFF)

    override var colorTextsHeaderSortable: Color = Color(0xFF000000)

    override var colorTextsHeaderSortableButtonBase: Color = Color(0xFF00B7FF)

    /**
     * The pressed blue 0x0092CC is darker than the base 0x00B7FF, so pressing the sortable button
     * dims its text.
     */
    override var colorTextsHeaderSortableButtonPressed: Color = Color(0xFF0092CC)

    override var colorTextsHeaderUnsortable: Color = Color(0xFF999999)

    override var colorTextsCellEmpty: Color = Color(0xFF999999)

    override var colorTintCell: Color = Color(0xFF00B7FF)

    /**
     * Alpha 0x2E, about 18%, gives a faint header shadow, while the body shadow is opaque black.
     */
    override var colorShadowsHeader: Color = Color(0x2E000000)

    override var colorShadowsBody: Color = Color(0xFF000000)


    /**
     * Compose multiplies Dp by screen density when laying out, so the pixel counts in these
     * trailing comments match only at density 1.
     */
    override var sizeBorder: Dp = 1.dp // 1px

    override var sizeBorderRowTotal: Dp = 2.dp //2px

    override var sizeBorderColorBand: Dp = 4.dp //4px

    override var sizeBorderRadiussScrollbar: Dp = 6.dp

    override var sizeBorderRadiussMedia: Dp = 6.dp //6px


    // Font sizes
    override var sizeFontColumnHeader: TextUnit = 13.0.sp   // 13px

    /**
     * Sp values also follow the user's font-scale setting on top of density.
     */
    override var sizeFontSubHeader: TextUnit = 13.0.sp   // 13px

    override var sizeFontCoreData: TextUnit = 16.0.sp


    // Image dimensions
    override var sizeCardImageHorizotnalMaxWidtht: Dp = 152.dp  // 152px

    // Line heights
    override var sizeLineHeightColumnHeader: Dp = 20.dp

    override var sizeLineHeightSubHeader: Dp = 20.dp

    /**
     * These line heights are Dp, so unlike the sp font sizes they do not grow with the font-scale
     * setting; 16sp core data sits in 24dp here.
     */
    override var sizeLineHeightCoreData: Dp = 24.dp


    // Paddings - Headers
    override var sizePaddingsHeaderLeftNone: Dp = 0.dp  // 0px

    override var sizePaddingsHeaderLeftSmall: Dp = 8.dp

    override var sizePaddingsHeaderLeftMedium: Dp = 24.dp

    override var sizePaddingsHeaderRight: Dp = 8.dp  // 8px

    override var sizePaddingsHeaderTop: Dp = 12.dp  // 12px

    override var sizePaddingsHeaderBottom: Dp = 12.dp  // 12px

    /**
     * Condensed headers use 1dp of vertical text padding instead of the 12dp top and bottom above.
     */
    override var sizePaddingsHeaderTextVerticalCondensed: Dp = 1.dp  // 1px


    override var sizePaddingsHeaderSortableRight: Dp = 8.dp  // 8px

    override var sizePaddingsHeaderSortableLeft: Dp = 0.dp  // 0px

    // Paddings - Cells
    override var sizePaddingsCellLeftNone: Dp = 0.dp  // 0px

    override var sizePaddingsCellLeftSmall: Dp = 8.dp

    override var sizePaddingsCellVerticalSmall: Dp = 12.dp  // 12px

    override var sizePaddingsCellVerticalMedia: Dp = 6.dp  // 6px

    override var sizePaddingsCellVerticalCondensedBase: Dp = 8.dp  // 8px

    override var sizePaddingsCellVerticalCondensedMedia: Dp = 4.dp  // 4px

    /**
     * At 16dp, account total rows get the largest vertical cell padding, double the condensed
     * base.
     */
    override var sizePaddingsCellVerticalAccountTotal: Dp = 16.dp  // 16px


    override var sizePaddingsCellSkeletonBase: Dp = 16.dp  // 16px

    override var sizePaddingsCellSkeletonFirstLeft: Dp = 8.dp  // 8px

    override var sizePaddingsCellSkeletonLastRight: Dp = 8.dp  // 8px


    // Paddings - Skeleton loading state
    override var sizePaddingsSkeletonTop: Dp = 8.dp  // 8px

    /**
     * With a zero bottom, skeleton rows are spaced only by the 8dp top padding.
     */
    override var sizePaddingsSkeletonBottom: Dp = 0.dp  // 0px

    override var sizePaddingsSkeletonHorizontal: Dp = 16.dp  // 16px


    // Spacing - Component
    override var sizeSpacingComponentCardtBreakpoint: Dp = 24.dp  // 24px

    override var sizeSpacingComponentCardHorizontaltBreakpoint: Dp = 16.dp  // 16px


    // Spacing - Cell
    override var sizeSpacingComponentCellPaddingHorizontal: Dp = 15.dp  // 15px

    override var sizeSpacingComponentCellPaddingVertical: Dp = 5.dp  // 5px

    /**
     * The first column's left padding equals the general 15dp horizontal padding, so its content
     * lines up with the other columns.
     */
    override var sizeSpacingComponentCellPaddingFirstColumnLeft: Dp = 15.dp  // 15px

    override var sizeSpacingComponentCellPaddingColumnTotalTop: Dp = 16.dp  // 16px

    override var sizeSpacingComponentCellPaddingSubTotalVertical: Dp = 4.dp  // 4px

    override var sizeSpacingComponentCellPaddingExpandedBottom: Dp = 16.dp  // 16px


    // Spacing - Component Spacing
    override var sizeSpacingComponentRowExpandedIconRight: Dp = 8.dp  // 8px

}
