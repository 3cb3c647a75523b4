/*
 * Supplies one fixed set of table styling values by overriding the properties of
 * ITableTokensParent with Compose colors, Dp sizes and sp font sizes. The values cover colors,
 * border widths, font sizes, column widths, line heights, paddings and spacings. Every property is
 * a mutable var set once at construction, so each new instance starts with these same values. Code
 * holding an instance can reassign a token without affecting other instances. There is no logic
 * and no call order; callers read whichever token they need off the object.
 */
package com.fenratia.mobile.compose.ui.components.color

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/**
 * Constructed with no arguments, so the parent must offer a no-argument constructor. Every
 * override must keep the type the parent declares for that property.
 */
class UnifiedLightNormalComponentsTable : ITableTokensParent() {
    // region Color Tokens
    override var colorBackgroundActionHeader = Color(0xFFF4F5F6)
    /**
     * Many tokens here share opaque black 0xFF000000, but each is its own property, so reassigning
     * one leaves the others unchanged.
     */
    override var colorBackgroundBadge = Color(0xFF000000)
    override var colorBackgroundCellBase = Color(0xFFFFFFFF)
    /**
     * Multi-selection uses a light blue, 0xFFE5F8FF, which differs from the grey 0xFFE8EBED used
     * for single selection below.
     */
    override var colorBackgroundCellMultiSelected = Color(0xFFE5F8FF)
    override var colorBackgroundCellSelected = Color(0xFFE8EBED)
    override var colorBackgroundContainer = Color(0xFF000000)
    override var colorBackgroundHeader = Color(0xFFF4F5F6)
    override var colorBackgroundHeaderSecondary = Color(0xFFF4F5F6)
    override var colorBackgroundInfoHeader = Color(0xFFFFFFFF)
    override var colorBackgroundRowHover = Color(0xFF000000)
    override var colorBackgroundSubheader = Color(0xFFFFFFFF)
    override var colorBackgroundsBase = Color(0xFF000000)
    override var colorBackgroundsCellActive = Color(0xFF000000)
    override var colorBackgroundsCellBase = Color(0xFFFFFFFF)
    override var colorBackgroundsCellHover = Color(0xFFF1F2F4)
    override var colorBackgroundsCellPressed = Color(0xFFE8EBED)
    override var colorBackgroundsHeader = Color(0xFF0B0D0E)
    override var colorBackgroundsScrollbar = Color(0xFF000000)
    override var colorBackgroundsSortableHover = Color(0xFF000000)
    override var colorBackgroundsSortablePressed = Color(0xFF000000)

    override var colorBorderBandAffiliateAccount = Color(0xFF000000)
    override var colorBorderBandBrokerageAccount = Color(0xFF000000)
    override var colorBorderBandExternalAccount = Color(0xFF000000)
    override var colorBorderBandSchwabBankAccount = Color(0xFF000000)
    override var colorBorderBandViewOnlyAccount = Color(0xFF000000)
    override var colorBorderRowBody = Color(0xFF000000)
    override var colorBorderRowHeader = Color(0xFF000000)
    override var colorBorderRowLast = Color(0xFF000000)
    override var colorBordersRowAccountTotal = Color(0xFF000000)
    /**
     * Alpha 0x33 is 51 of 255, so this grey draws at 20% opacity and blends with whatever lies
     * beneath it. The header bottom border below uses the same value.
     */
    override var colorBordersRowBody = Color(0x3370818F)
    override var colorBordersRowHeaderBottom = Color(0x3370818F)
    override var colorBordersRowHeaderRight = Color(0xFFFFFFFF)

    override var colorIconBadge = Color(0xFF000000)
    override var colorIconExpandCollapse = Color(0xFF000000)
    override var colorIconInfoBase = Color(0xFF000000)
    override var colorIconInfoHover = Color(0xFF000000)
    override var colorIconMenu = Color(0xFF000000)
    /**
     * This is the same blue as the sortable header button base and the cell tint. The pressed
     * button uses the darker 0xFF004966.
     */
    override var colorIconSort = Color(0xFF006E99)
    override var colorIconTooltip = Color(0xFF000000)

    override var colorShadowsBody = Color(0xFF000000)
    /**
     * Alpha 0x14 is 20 of 255, about 7.8% opacity, giving a faint black header shadow, unlike the
     * fully opaque body shadow above.
     */
    override var colorShadowsHeader = Color(0x14000000)

    override var colorTextAccountSummaryBalance = Color(0xFF000000)
    override var colorTextAccountSummaryCashInvest = Color(0xFF000000)
    override var colorTextAccountSummaryMessage = Color(0xFF5A6772)
    override var colorTextAccountSummarySubtitle1 = Color(0xFF5A6772)
    override var colorTextAccountSummarySubtitle2 = Color(0xFF5A6772)
    override var colorTextAccountSummaryTitle = Color(0xFF000000)
    override var colorTextActionHeader = Color(0xFF5A6772)
    override var colorTextCell = Color(0xFF000000)

    override var colorTextCoreData = Color(0xFF000000)
    override var colorTextHeader = Color(0xFF5A6772)
    override var colorTextHeaderSecondary = Color(0xFF5A6772)
    override var colorTextInfoHeader = Color(0xFF000000)
    override var colorTextSubheader = Color(0xFF5A6772)
    /**
     * Empty-cell text uses 0xFF63727E, the same grey as unsortable headers, while other secondary
     * text uses 0xFF5A6772.
     */
    override var colorTextsCellEmpty = Color(0xFF63727E)
    override var colorTextsHeaderSortable = Color(0xFF000000)
    override var colorTextsHeaderSortableButtonBase = Color(0xFF006E99)
    override var colorTextsHeaderSortableButtonPressed = Color(0xFF004966)
    override var colorTextsHeaderUnsortable = Color(0xFF63727E)

    override var colorTintCell = Color(0xFF006E99)
    // endregion

    // region Size Tokens
    override var sizeBorder: Dp = Dp(1f)
    override var sizeBordersBase: Dp = Dp(1f)
    override var sizeBordersAccountTotal: Dp = Dp(2f)
    override var sizeBorderRowTotal: Dp = Dp(2f)
    override var sizeBorderColorBand: Dp = Dp(4f)
    override var sizeBorderRadiussScrollbar: Dp = Dp(6f)
    override var sizeBorderRadiussMedia: Dp = Dp(6f)

    /**
     * Font sizes use sp rather than Dp, so they scale with the user's font size setting as well as
     * with density.
     */
    override var sizeFontColumnHeader: TextUnit = 13.sp
    override var sizeFontCoreData: TextUnit = 16.sp
    override var sizeFontSubHeader: TextUnit = 13.sp
    override var sizeFontsCellBase: TextUnit = 16.sp
    /**
     * Condensed cell text is 12 sp against 16 sp for the base cell. Condensed headers drop from 12
     * sp to 11 sp.
     */
    override var sizeFontsCellCondensed: TextUnit = 12.sp
    override var sizeFontsCellEmpty: TextUnit = 12.sp
    override var sizeFontsHeader: TextUnit = 12.sp
    override var sizeFontsHeaderCondensed: TextUnit = 11.sp

    override var sizeCardImageHorizotnalMaxWidtht: Dp = Dp(152f)
    /**
     * The first-column width range grows with form factor: mobile 96 to 108 dp, tablet 120 to 140
     * dp, desktop 136 to 160 dp. In each case the minimum sits below the maximum.
     */
    override var sizesFirstColumnMaxWidthDesktop: Dp = Dp(160f)
    override var sizesFirstColumnMaxWidthMobile: Dp = Dp(108f)
    override var sizesFirstColumnMaxWidthTablet: Dp = Dp(140f)
    override var sizesFirstColumnMinWidthDesktop: Dp = Dp(136f)
    override var sizesFirstColumnMinWidthMobile: Dp = Dp(96f)
    override var sizesFirstColumnMinWidthTablet: Dp = Dp(120f)
    /**
     * The with-icon and no-icon values differ by 16 dp (33 against 17), and so do the indent and
     * no-indent values (25 against 9).
     */
    override var sizesFirstColumnSubtrahendIcon: Dp = Dp(33f)
    override var sizesFirstColumnSubtrahendIndent: Dp = Dp(25f)
    override var sizesFirstColumnSubtrahendNoIcon: Dp = Dp(17f)
    override var sizesFirstColumnSubtrahendNoIndent: Dp = Dp(9f)

    override var sizesColumnMinWidthControl: Dp = Dp(40f)
    override var sizesColumnMinWidthLarge: Dp = Dp(176f)
    override var sizesColumnMinWidthMedium: Dp = Dp(136f)
    override var sizesColumnMinWidthSmall: Dp = Dp(120f)
    override var sizesColumnMinWidthXLarge: Dp = Dp(240f)
    override var sizesColumnMinWidthXSmall: Dp = Dp(88f)
    override var sizesColumnMinWidthXxSmall: Dp = Dp(48f)
    /**
     * Condensed minimum widths are at or below their regular counterparts: XLarge 240 to 208,
     * Large 176 to 152, Medium 136 to 120, Small 120 to 112. XSmall 88 and XxSmall 48 stay the
     * same.
     */
    override var sizesColumnMinWidthCondensedLarge: Dp = Dp(152f)
    override var sizesColumnMinWidthCondensedMedium: Dp = Dp(120f)
    override var sizesColumnMinWidthCondensedSmall: Dp = Dp(112f)
    override var sizesColumnMinWidthCondensedXLarge: Dp = Dp(208f)
    override var sizesColumnMinWidthCondensedXSmall: Dp = Dp(88f)
    override var sizesColumnMinWidthCondensedXxSmall: Dp = Dp(48f)

    /**
     * The scrollbar is 1 dp tall inside a 10 dp wrapper, which leaves 9 dp of wrapper height
     * around the bar.
     */
    override var sizesScrollbarHeight: Dp = Dp(1f)
    override var sizesScrollbarWrapperHeight: Dp = Dp(10f)

    override var sizesMediaBase: Dp = Dp(48f)
    override var sizesMediaCondensed: Dp = Dp(40f)

    /**
     * Line heights are typed as Dp, not TextUnit, so they cannot be passed directly where a
     * TextUnit is required.
     */
    override var sizeLineHeightColumnHeader: Dp = Dp(20f)
    override var sizeLineHeightCoreData: Dp = Dp(24f)
    override var sizeLineHeightSubHeader: Dp = Dp(20f)
    override var sizeLineHeightsCellBase: Dp = Dp(20f)
    override var sizeLineHeightsCellCondensed: Dp = Dp(0f)
    override var sizeLineHeightsCellEmpty: Dp = Dp(0f)
    override var sizeLineHeightsHeader: Dp = Dp(0f)
    override var sizeLineHeightsHeaderCondensed: Dp = Dp(0f)

    /**
     * Paddings named None are 0 dp, a real Dp value rather than null. The Small left paddings are
     * 8 dp for both cells and headers.
     */
    override var sizePaddingsCellLeftNone: Dp = Dp(0f)
    override var sizePaddingsCellLeftSmall: Dp = Dp(8f)
    override var sizePaddingsCellSkeletonBase: Dp = Dp(16f)
    override var sizePaddingsCellSkeletonFirstLeft: Dp = Dp(8f)
    override var sizePaddingsCellSkeletonLastRight: Dp = Dp(8f)
    override var sizePaddingsCellVerticalAccountTotal: Dp = Dp(16f)
    override var sizePaddingsCellVerticalCondensedBase: Dp = Dp(8f)
    override var sizePaddingsCellVerticalCondensedMedia: Dp = Dp(4f)
    override var sizePaddingsCellVerticalMedia: Dp = Dp(6f)
    override var sizePaddingsCellVerticalSmall: Dp = Dp(12f)
    override var sizePaddingsHeaderBottom: Dp = Dp(12f)
    override var sizePaddingsHeaderLeftMedium: Dp = Dp(24f)
    override var sizePaddingsHeaderLeftNone: Dp = Dp(0f)
    override var sizePaddingsHeaderLeftSmall: Dp = Dp(8f)
    override var sizePaddingsHeaderRight: Dp = Dp(8f)
    /**
     * Sortable headers take 0 dp on the left and 8 dp on the right, the same right padding as
     * plain headers.
     */
    override var sizePaddingsHeaderSortableLeft: Dp = Dp(0f)
    override var sizePaddingsHeaderSortableRight: Dp = Dp(8f)
    override var sizePaddingsHeaderTextVerticalCondensed: Dp = Dp(1f)
    override var sizePaddingsHeaderTop: Dp = Dp(12f)
    override var sizePaddingsSkeletonBottom: Dp = Dp(0f)
    override var sizePaddingsSkeletonHorizontal: Dp = Dp(16f)
    override var sizePaddingsSkeletonTop: Dp = Dp(8f)

    override var sizeSpacingComponentCardHorizontaltBreakpoint: Dp = Dp(16f)
    override var sizeSpacingComponentCardtBreakpoint: Dp = Dp(24f)
    /**
     * From here on, each property's type is inferred from its Dp(...) initialiser. The override
     * compiles only if that type matches the parent's declaration.
     */
    override var sizeSpacingComponentCellPaddingColumnTotalTop = Dp(16f)
    override var sizeSpacingComponentCellPaddingExpandedBottom = Dp(16f)
    /**
     * The first column's left padding is 24 dp, wider than the 16 dp horizontal cell padding that
     * follows.
     */
    override var sizeSpacingComponentCellPaddingFirstColumnLeft = Dp(24f)
    override var sizeSpacingComponentCellPaddingHorizontal = Dp(16f)
    override var sizeSpacingComponentCellPaddingSubTotalVertical = Dp(4f)
    override var sizeSpacingComponentCellPaddingVertical = Dp(8f)
    override var sizeSpacingComponentMediaRight = Dp(8f)
    /**
     * Expanded rows reserve 16 dp below them, matching the expanded-cell bottom padding above, and
     * expanded icons keep 8 dp on their right.
     */
    override var sizeSpacingComponentRowExpandedBottom = Dp(16f)
    override var sizeSpacingComponentRowExpandedIconRight = Dp(8f)

    // endregion

}
