/*
 * Declares a contract for a table component's design tokens. Colors are Compose Color values,
 * lengths are Dp and font sizes are TextUnit, and the name prefixes group them by kind. Every
 * member is a mutable var with no default, so an implementing class must supply a getter and
 * setter for each one. Any holder of an ITableTokens reference can also reassign a token after
 * creation. Nothing here derives one token from another, so related tokens must each be set on
 * their own.
 */
package com.fenratia.mobile.compose.ui.components.color

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit

/**
 * If a token is stored in a plain backing field, reassigning it will not trigger recomposition;
 * storing it in a mutableStateOf delegate would.
 */
interface ITableTokens {
    /**
     * Names with and without a trailing s after "colorBackground" are separate properties. Setting
     * colorBackgroundCellBase leaves colorBackgroundsCellBase unchanged, so code that reads one
     * never sees values written to the other.
     */
    var colorBackgroundActionHeader: Color
    var colorBackgroundBadge: Color
    var colorBackgroundCellBase: Color
    var colorBackgroundCellMultiSelected: Color
    var colorBackgroundCellSelected: Color
    var colorBackgroundContainer: Color
    var colorBackgroundHeader: Color
    var colorBackgroundHeaderSecondary: Color
    var colorBackgroundInfoHeader: Color
    var colorBackgroundRowHover: Color
    var colorBackgroundSubheader: Color
    var colorBackgroundsBase: Color
    var colorBackgroundsCellActive: Color
    var colorBackgroundsCellBase: Color
    var colorBackgroundsCellHover: Color
    var colorBackgroundsCellPressed: Color
    var colorBackgroundsHeader: Color
    var colorBackgroundsScrollbar: Color
    var colorBackgroundsSortableHover: Color
    var colorBackgroundsSortablePressed: Color
    /**
     * The border band colors are keyed by account kind, and each is an independent value with no
     * fallback between them.
     */
    var colorBorderBandAffiliateAccount: Color
    var colorBorderBandBrokerageAccount: Color
    var colorBorderBandExternalAccount: Color
    var colorBorderBandSchwabBankAccount: Color
    var colorBorderBandViewOnlyAccount: Color
    var colorBorderRowBody: Color
    var colorBorderRowHeader: Color
    var colorBorderRowLast: Color
    var colorBordersRowAccountTotal: Color
    var colorBordersRowBody: Color
    var colorBordersRowHeaderBottom: Color
    var colorBordersRowHeaderRight: Color
    var colorIconBadge: Color
    var colorIconExpandCollapse: Color
    var colorIconInfoBase: Color
    var colorIconInfoHover: Color
    var colorIconMenu: Color
    var colorIconSort: Color
    var colorIconTooltip: Color
    /**
     * Shadow tokens carry only a Color, so any elevation or blur used with them has to come from
     * somewhere other than this contract.
     */
    var colorShadowsBody: Color
    var colorShadowsHeader: Color
    var colorTextAccountSummaryBalance: Color
    var colorTextAccountSummaryCashInvest: Color
    var colorTextAccountSummaryMessage: Color
    var colorTextAccountSummarySubtitle1: Color
    var colorTextAccountSummarySubtitle2: Color
    var colorTextAccountSummaryTitle: Color
    var colorTextActionHeader: Color
    var colorTextCell: Color
    var colorTextCoreData: Color
    var colorTextHeader: Color
    var colorTextHeaderSecondary: Color
    var colorTextInfoHeader: Color
    var colorTextSubheader: Color
    var colorTextsCellEmpty: Color
    var colorTextsHeaderSortable: Color
    var colorTextsHeaderSortableButtonBase: Color
    var colorTextsHeaderSortableButtonPressed: Color
    var colorTextsHeaderUnsortable: Color
    var colorTintCell: Color
    /**
     * Border widths are layout lengths in Dp and scale with screen density rather than with the
     * user's font scale.
     */
    var sizeBorder: Dp
    var sizeBorderColorBand: Dp
    var sizeBorderRadiussMedia: Dp
    var sizeBorderRadiussScrollbar: Dp
    var sizeBorderRowTotal: Dp
    var sizeBordersAccountTotal: Dp
    var sizeBordersBase: Dp
    var sizeCardImageHorizotnalMaxWidtht: Dp
    /**
     * A TextUnit may be sp or em, and the interface does not fix which. Arithmetic that mixes sp
     * and em values fails, so a consumer combining these should check the unit type first.
     */
    var sizeFontColumnHeader: TextUnit
    var sizeFontCoreData: TextUnit
    var sizeFontSubHeader: TextUnit
    var sizeFontsCellBase: TextUnit
    var sizeFontsCellCondensed: TextUnit
    var sizeFontsCellEmpty: TextUnit
    var sizeFontsHeader: TextUnit
    var sizeFontsHeaderCondensed: TextUnit
    /**
     * Line heights are declared as Dp, unlike the TextUnit font sizes above. Passing one to a
     * TextStyle lineHeight, which takes a TextUnit, first needs a density conversion, for example
     * with LocalDensity and toSp.
     */
    var sizeLineHeightColumnHeader: Dp
    var sizeLineHeightCoreData: Dp
    var sizeLineHeightSubHeader: Dp
    var sizeLineHeightsCellBase: Dp
    var sizeLineHeightsCellCondensed: Dp
    var sizeLineHeightsCellEmpty: Dp
    var sizeLineHeightsHeader: Dp
    var sizeLineHeightsHeaderCondensed: Dp
    /**
     * The Dp type allows negative values, and Compose padding modifiers throw on negative padding,
     * so every value here must be zero or more.
     */
    var sizePaddingsCellLeftNone: Dp
    var sizePaddingsCellLeftSmall: Dp
    var sizePaddingsCellSkeletonBase: Dp
    var sizePaddingsCellSkeletonFirstLeft: Dp
    var sizePaddingsCellSkeletonLastRight: Dp
    var sizePaddingsCellVerticalAccountTotal: Dp
    var sizePaddingsCellVerticalCondensedBase: Dp
    var sizePaddingsCellVerticalCondensedMedia: Dp
    var sizePaddingsCellVerticalMedia: Dp
    var sizePaddingsCellVerticalSmall: Dp
    var sizePaddingsHeaderBottom: Dp
    var sizePaddingsHeaderLeftMedium: Dp
    var sizePaddingsHeaderLeftNone: Dp
    var sizePaddingsHeaderLeftSmall: Dp
    var sizePaddingsHeaderRight: Dp
    var sizePaddingsHeaderSortableLeft: Dp
    var sizePaddingsHeaderSortableRight: Dp
    var sizePaddingsHeaderTextVerticalCondensed: Dp
    var sizePaddingsHeaderTop: Dp
    var sizePaddingsSkeletonBottom: Dp
    var sizePaddingsSkeletonHorizontal: Dp
    var sizePaddingsSkeletonTop: Dp
    var sizeSpacingComponentCardHorizontaltBreakpoint: Dp
    var sizeSpacingComponentCardtBreakpoint: Dp
    var sizeSpacingComponentCellPaddingColumnTotalTop: Dp
    var sizeSpacingComponentCellPaddingExpandedBottom: Dp
    var sizeSpacingComponentCellPaddingFirstColumnLeft: Dp
    var sizeSpacingComponentCellPaddingHorizontal: Dp
    var sizeSpacingComponentCellPaddingSubTotalVertical: Dp
    var sizeSpacingComponentCellPaddingVertical: Dp
    var sizeSpacingComponentMediaRight: Dp
    var sizeSpacingComponentRowExpandedBottom: Dp
    var sizeSpacingComponentRowExpandedIconRight: Dp
    /**
     * The minimum column widths come in a condensed series and a regular series. Nothing here
     * orders them, so XSmall is below Small only if the implementation sets it that way.
     */
    var sizesColumnMinWidthCondensedLarge: Dp
    var sizesColumnMinWidthCondensedMedium: Dp
    var sizesColumnMinWidthCondensedSmall: Dp
    var sizesColumnMinWidthCondensedXLarge: Dp
    var sizesColumnMinWidthCondensedXSmall: Dp
    var sizesColumnMinWidthCondensedXxSmall: Dp
    var sizesColumnMinWidthControl: Dp
    var sizesColumnMinWidthLarge: Dp
    var sizesColumnMinWidthMedium: Dp
    var sizesColumnMinWidthSmall: Dp
    var sizesColumnMinWidthXLarge: Dp
    var sizesColumnMinWidthXSmall: Dp
    var sizesColumnMinWidthXxSmall: Dp
    /**
     * The first-column bounds are given per device class as separate min and max tokens. The
     * interface does not require a min to be at most its max.
     */
    var sizesFirstColumnMaxWidthDesktop: Dp
    var sizesFirstColumnMaxWidthMobile: Dp
    var sizesFirstColumnMaxWidthTablet: Dp
    var sizesFirstColumnMinWidthDesktop: Dp
    var sizesFirstColumnMinWidthMobile: Dp
    var sizesFirstColumnMinWidthTablet: Dp
    var sizesFirstColumnSubtrahendIcon: Dp
    var sizesFirstColumnSubtrahendIndent: Dp
    var sizesFirstColumnSubtrahendNoIcon: Dp
    var sizesFirstColumnSubtrahendNoIndent: Dp
    var sizesMediaBase: Dp
    var sizesMediaCondensed: Dp
    /**
     * The scrollbar height and the wrapper height are separate tokens, and neither is derived from
     * the other.
     */
    var sizesScrollbarHeight: Dp
    var sizesScrollbarWrapperHeight: Dp
}
