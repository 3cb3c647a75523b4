/*
 * Supplies a base implementation of ITableTokens in which every color, dimension and font-size
 * token is a mutable property with a fixed default, so a concrete subclass assigns only the tokens
 * it needs. Every color starts as Color.White, every Dp as 0.dp and every font size as 0.0.sp, and
 * any token a subclass leaves alone keeps that value. The properties are plain Kotlin vars, not
 * Compose state, so reassigning one after composition does not by itself trigger recomposition.
 */
package com.fenratia.mobile.compose.ui.components.color

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Being abstract, it cannot be constructed directly; an instance comes only from a subclass, which
 * can assign tokens in its init block or override single properties. Code holding the ITableTokens
 * type sees whatever the subclass set.
 */
abstract class  ITableTokensParent : ITableTokens {
    /**
     * With one shared white default, unassigned background, text and border tokens all resolve to
     * the same color; text drawn with an unassigned colorTextCell on an unassigned cell background
     * is white on white.
     */
    override var colorBackgroundBadge: Color = Color.White
    override var colorBackgroundContainer: Color = Color.White
    override var colorBackgroundCellBase: Color = Color.White
    override var colorBackgroundCellSelected: Color = Color.White
    override var colorBackgroundCellMultiSelected: Color = Color.White
    override var colorBackgroundHeader: Color = Color.White
    override var colorBackgroundHeaderSecondary: Color = Color.White
    override var colorBackgroundSubheader: Color = Color.White
    override var colorBackgroundInfoHeader: Color = Color.White
    override var colorBackgroundActionHeader: Color = Color.White
    override var colorBackgroundRowHover: Color = Color.White
    override var colorBackgroundsBase: Color = Color.White
    override var colorBackgroundsHeader: Color = Color.White
    override var colorBackgroundsSortableHover: Color = Color.White
    override var colorBackgroundsSortablePressed: Color = Color.White
    override var colorBackgroundsCellBase: Color = Color.White
    override var colorBackgroundsCellHover: Color = Color.White
    override var colorBackgroundsCellPressed: Color = Color.White
    override var colorBackgroundsCellActive: Color = Color.White
    override var colorBackgroundsScrollbar: Color = Color.White
    /**
     * These border colors show only when paired with a nonzero width from the sizes section, and
     * those widths also default to 0.dp.
     */
    override var colorBorderRowHeader: Color = Color.White
    override var colorBorderRowBody: Color = Color.White
    override var colorBorderRowLast: Color = Color.White
    /**
     * The five band tokens here all share the same white default until a subclass gives each its
     * own value.
     */
    override var colorBorderBandBrokerageAccount: Color = Color.White
    override var colorBorderBandSchwabBankAccount: Color = Color.White
    override var colorBorderBandAffiliateAccount: Color = Color.White
    override var colorBorderBandExternalAccount: Color = Color.White
    override var colorBorderBandViewOnlyAccount: Color = Color.White
    override var colorBordersRowHeaderRight: Color = Color.White
    override var colorBordersRowHeaderBottom: Color = Color.White
    override var colorBordersRowBody: Color = Color.White
    override var colorBordersRowAccountTotal: Color = Color.White
    override var colorIconSort: Color = Color.White
    override var colorIconExpandCollapse: Color = Color.White
    override var colorIconTooltip: Color = Color.White
    override var colorIconMenu: Color = Color.White
    override var colorIconBadge: Color = Color.White
    override var colorIconInfoBase: Color = Color.White
    override var colorIconInfoHover: Color = Color.White
    override var colorTextHeader: Color = Color.White
    override var colorTextSubheader: Color = Color.White
    override var colorTextCoreData: Color = Color.White
    override var colorTextCell: Color = Color.White
    override var colorTextHeaderSecondary: Color = Color.White
    override var colorTextInfoHeader: Color = Color.White
    override var colorTextActionHeader: Color = Color.White
    override var colorTextAccountSummaryTitle: Color = Color.White
    override var colorTextAccountSummarySubtitle1: Color = Color.White
    override var colorTextAccountSummarySubtitle2: Color = Color.White
    override var colorTextAccountSummaryMessage: Color = Color.White
    override var colorTextAccountSummaryBalance: Color = Color.White
    override var colorTextAccountSummaryCashInvest: Color = Color.White
    /**
     * The sortable button's base and pressed colors are separate tokens, so the two states differ
     * only if a subclass assigns both.
     */
    override var colorTextsHeaderSortable: Color = Color.White
    override var colorTextsHeaderSortableButtonBase: Color = Color.White
    override var colorTextsHeaderSortableButtonPressed: Color = Color.White
    override var colorTextsHeaderUnsortable: Color = Color.White
    override var colorTextsCellEmpty: Color = Color.White
    override var colorTintCell: Color = Color.White
    override var colorShadowsHeader: Color = Color.White
    override var colorShadowsBody: Color = Color.White

// Sizes
    override var sizeBorder: Dp = 0.dp
    /**
     * Every Dp token defaults to 0.dp, a concrete value rather than Dp.Unspecified, so a modifier
     * given one of these widths, paddings or heights applies zero instead of falling back to some
     * other default.
     */
    override var sizeBordersBase: Dp = 0.dp
    override var sizeBordersAccountTotal: Dp = 0.dp
    override var sizeBorderRowTotal: Dp = 0.dp
    override var sizeBorderColorBand: Dp = 0.dp
    override var sizeBorderRadiussScrollbar: Dp = 0.dp
    override var sizeBorderRadiussMedia: Dp = 0.dp
    /**
     * Font sizes default to 0.0.sp, a specified Sp value rather than TextUnit.Unspecified, so when
     * passed as a Text fontSize it overrides the size from a text style instead of deferring to
     * it.
     */
    override var sizeFontColumnHeader: TextUnit = 0.0.sp
    override var sizeFontSubHeader: TextUnit = 0.0.sp
    override var sizeFontCoreData: TextUnit = 0.0.sp
    override var sizeFontsHeader: TextUnit = 0.0.sp
    override var sizeFontsHeaderCondensed: TextUnit = 0.0.sp
    override var sizeFontsCellBase: TextUnit = 0.0.sp
    override var sizeFontsCellCondensed: TextUnit = 0.0.sp
    override var sizeFontsCellEmpty: TextUnit = 0.0.sp
    override var sizeCardImageHorizotnalMaxWidtht: Dp = 0.dp
    /**
     * Desktop, tablet and mobile limits are separate tokens, and no code here checks that a
     * minimum stays at or below its matching maximum; at their 0.dp defaults they are equal.
     */
    override var sizesFirstColumnMaxWidthDesktop: Dp = 0.dp
    override var sizesFirstColumnMaxWidthTablet: Dp = 0.dp
    override var sizesFirstColumnMaxWidthMobile: Dp = 0.dp
    override var sizesFirstColumnMinWidthDesktop: Dp = 0.dp
    override var sizesFirstColumnMinWidthTablet: Dp = 0.dp
    override var sizesFirstColumnMinWidthMobile: Dp = 0.dp
    override var sizesFirstColumnSubtrahendIcon: Dp = 0.dp
    override var sizesFirstColumnSubtrahendNoIcon:Dp = 0.dp
    override var sizesFirstColumnSubtrahendIndent: Dp = 0.dp
    override var sizesFirstColumnSubtrahendNoIndent: Dp = 0.dp
    /**
     * Regular and condensed column minimums form two parallel scales, XxSmall to XLarge plus a
     * Control entry, and the order between steps depends only on the values a subclass assigns.
     */
    override var sizesColumnMinWidthXxSmall: Dp = 0.dp
    override var sizesColumnMinWidthXSmall: Dp = 0.dp
    override var sizesColumnMinWidthSmall: Dp = 0.dp
    override var sizesColumnMinWidthMedium: Dp = 0.dp
    override var sizesColumnMinWidthLarge: Dp = 0.dp
    override var sizesColumnMinWidthXLarge: Dp = 0.dp
    override var sizesColumnMinWidthControl: Dp = 0.dp
    override var sizesColumnMinWidthCondensedXxSmall: Dp = 0.dp
    override var sizesColumnMinWidthCondensedXSmall: Dp = 0.dp
    override var sizesColumnMinWidthCondensedSmall: Dp = 0.dp
    override var sizesColumnMinWidthCondensedMedium: Dp = 0.dp
    override var sizesColumnMinWidthCondensedLarge: Dp = 0.dp
    override var sizesColumnMinWidthCondensedXLarge: Dp = 0.dp
    override var sizesScrollbarHeight: Dp = 0.dp
    override var sizesScrollbarWrapperHeight: Dp = 0.dp
    override var sizesMediaBase: Dp = 0.dp
    override var sizesMediaCondensed: Dp = 0.dp
    /**
     * Line heights are typed Dp, unlike the TextUnit font sizes above, so a consumer feeding them
     * into a text style's lineHeight has to convert between the two units.
     */
    override var sizeLineHeightColumnHeader: Dp = 0.dp
    override var sizeLineHeightSubHeader: Dp = 0.dp
    override var sizeLineHeightCoreData: Dp = 0.dp
    override var sizeLineHeightsHeader: Dp = 0.dp
    override var sizeLineHeightsHeaderCondensed: Dp = 0.dp
    override var sizeLineHeightsCellBase: Dp = 0.dp
    override var sizeLineHeightsCellCondensed: Dp = 0.dp
    override var sizeLineHeightsCellEmpty: Dp = 0.dp
    /**
     * Only the left header padding has None, Small and Medium steps; right, top and bottom each
     * hold a single value.
     */
    override var sizePaddingsHeaderLeftNone: Dp = 0.dp
    override var sizePaddingsHeaderLeftSmall: Dp = 0.dp
    override var sizePaddingsHeaderLeftMedium: Dp = 0.dp
    override var sizePaddingsHeaderRight: Dp = 0.dp
    override var sizePaddingsHeaderTop: Dp = 0.dp
    override var sizePaddingsHeaderBottom: Dp = 0.dp
    override var sizePaddingsHeaderTextVerticalCondensed: Dp = 0.dp
    override var sizePaddingsHeaderSortableRight: Dp = 0.dp
    override var sizePaddingsHeaderSortableLeft: Dp = 0.dp
    override var sizePaddingsCellLeftNone: Dp = 0.dp
    override var sizePaddingsCellLeftSmall: Dp = 0.dp
    override var sizePaddingsCellVerticalSmall: Dp = 0.dp
    override var sizePaddingsCellVerticalMedia: Dp = 0.dp
    override var sizePaddingsCellVerticalCondensedBase: Dp = 0.dp
    override var sizePaddingsCellVerticalCondensedMedia: Dp = 0.dp
    override var sizePaddingsCellVerticalAccountTotal: Dp = 0.dp
    /**
     * Skeleton paddings are kept apart from the regular cell paddings, so changing cell insets
     * leaves skeleton layout unchanged unless these tokens are set as well.
     */
    override var sizePaddingsCellSkeletonBase: Dp = 0.dp
    override var sizePaddingsCellSkeletonFirstLeft: Dp = 0.dp
    override var sizePaddingsCellSkeletonLastRight: Dp = 0.dp
    override var sizePaddingsSkeletonTop: Dp = 0.dp
    override var sizePaddingsSkeletonBottom: Dp = 0.dp
    override var sizePaddingsSkeletonHorizontal: Dp = 0.dp
    /**
     * The Spacing group covers some of the same ideas as the Paddings group, such as horizontal
     * and vertical cell padding, as distinct properties; assigning one group leaves the other at
     * 0.dp.
     */
    override var sizeSpacingComponentCardtBreakpoint: Dp = 0.dp
    override var sizeSpacingComponentCardHorizontaltBreakpoint: Dp = 0.dp
    override var sizeSpacingComponentCellPaddingHorizontal: Dp = 0.dp
    override var sizeSpacingComponentCellPaddingVertical: Dp = 0.dp
    override var sizeSpacingComponentCellPaddingFirstColumnLeft: Dp = 0.dp
    override var sizeSpacingComponentCellPaddingColumnTotalTop: Dp = 0.dp
    override var sizeSpacingComponentCellPaddingSubTotalVertical: Dp = 0.dp
    /**
     * Cell-level and row-level expanded bottom spacing are independent tokens, so each keeps 0.dp
     * unless assigned on its own.
     */
    override var sizeSpacingComponentCellPaddingExpandedBottom: Dp = 0.dp
    override var sizeSpacingComponentRowExpandedBottom: Dp = 0.dp
    override var sizeSpacingComponentRowExpandedIconRight: Dp = 0.dp
    override var sizeSpacingComponentMediaRight: Dp = 0.dp
}
