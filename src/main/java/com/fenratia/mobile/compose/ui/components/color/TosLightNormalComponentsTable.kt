/*
 * Holds one instance's set of table design tokens. The colors cover backgrounds, borders, color
 * bands, icons, text, tint and shadows, and the sizes cover borders, radii, fonts, line heights,
 * paddings and spacing in Dp or sp. Every token is a private mutable field seeded with a literal
 * default. Each public override property reads that field in its getter and writes it directly in
 * its setter. The fields are the only state, so reads and writes can happen in any order, and each
 * instance keeps its own copy while new instances always start from the same literals.
 */
package com.fenratia.mobile.compose.ui.components.color

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Implements ITableTokensParent by overriding its token properties with field-backed ones. It is
 * internal, so only code in the same module can create it. Property names have no numeric suffix
 * but their backing fields do: colorBackgroundContainer uses colorBackgroundContainer9 and
 * sizeBorder uses sizeBorder12. Renaming a field therefore means editing its getter and setter
 * together. The fields are plain vars, not Compose snapshot state, so a composable that read a
 * token is not recomposed just because a setter later changes it.
 */
internal class TosLightNormalComponentsTable : ITableTokensParent() {

    // --- Private instances with default values from theme ---
    // Badge
    private var colorBackgroundBadge5: Color = Color(0x1F808080)
    // Container
    private var colorBackgroundContainer9: Color = Color(0xFFFFFFFF)
    // CellBase
    private var colorBackgroundCellBase8: Color = Color(0xFFFFFFFF)
    // CellSelected
    private var colorBackgroundCellSelected5: Color = Color(0xFFE8E8E8)
    // CellMultiSelected
    private var colorBackgroundCellMultiSelected5: Color = Color(0xFFE5F8FF)
    // Header
    private var colorBackgroundHeader8: Color = Color(0xFFF5F5F5)
    // HeaderSecondary
    private var colorBackgroundHeaderSecondary5: Color = Color(0xFFF5F5F5)
    // Subheader
    private var colorBackgroundSubheader5: Color = Color(0xFFFFFFFF)
    // InfoHeader
    private var colorBackgroundInfoHeader5: Color = Color(0xFFFFFFFF)
    // ActionHeader
    private var colorBackgroundActionHeader5: Color = Color(0xFFF5F5F5)
    // BackgroundsBase
    private var colorBackgroundsBase5: Color = Color(0xFF000000)
    // BackgroundsHeader
    private var colorBackgroundsHeader5: Color = Color(0xFF0D0D0D)
    // BackgroundsCellActive
    private var colorBackgroundsCellActive5: Color = Color(0xFF000000)
    // BackgroundsCellBase
    private var colorBackgroundsCellBase5: Color = Color(0xFFFFFFFF)
    // BackgroundsCellHover
    private var colorBackgroundsCellHover5: Color = Color(0xFFF7F7F7)
    // BackgroundsCellPressed
    private var colorBackgroundsCellPressed5: Color = Color(0xFFE8E8E8)
    // BackgroundsScrollbar
    private var colorBackgroundsScrollbar5: Color = Color(0xFF000000)
    // BackgroundsSortableHover
    private var colorBackgroundsSortableHover5: Color = Color(0xFF000000)
    // BackgroundsSortablePressed
    private var colorBackgroundsSortablePressed5: Color = Color(0xFF000000)
    // RowHeader
    private var colorBorderRowHeader5: Color = Color(0xCC808080)
    // RowBody
    private var colorBorderRowBody8: Color = Color(0x66808080)
    // RowLast
    private var colorBorderRowLast5: Color = Color(0x66808080)
    // BrokerageAccount
    private var colorBorderBandBrokerageAccount5: Color = Color(0xFF006E99)
    // SchwabBankAccount
    private var colorBorderBandSchwabBankAccount5: Color = Color(0xFF666666)
    // AffiliateAccount
    private var colorBorderBandAffiliateAccount5: Color = Color(0xFF42778A)
    // ExternalAccount
    private var colorBorderBandExternalAccount5: Color = Color(0xFF687953)
    // ViewOnlyAccount
    private var colorBorderBandViewOnlyAccount5: Color = Color(0xFF1F7A77)
    // RowHeaderRight
    private var colorBordersRowHeaderRight5: Color = Color(0xFFFFFFFF)
    // RowHeaderBottom
    private var colorBordersRowHeaderBottom5: Color = Color(0x33808080)
    // RowBody
    private var colorBordersRowBody5: Color = Color(0x33808080)
    // RowAccountTotal
    private var colorBordersRowAccountTotal5: Color = Color(0xFF000000)
    // Badge
    private var colorIconBadge5: Color = Color(0xFF000000)
    // Menu
    private var colorIconMenu5: Color = Color(0xFF000000)
    // Tooltip
    private var colorIconTooltip5: Color = Color(0xFF000000)
    // Sort
    private var colorIconSort5: Color = Color(0xFF006E99)
    // ExpandCollapse
    private var colorIconExpandCollapse5: Color = Color(0xFF000000)
    // InfoBase
    private var colorIconInfoBase5: Color = Color(0xFF006E99)
    // InfoHover
    private var colorIconInfoHover5: Color = Color(0xFF005D80)
    // AccountSummaryTitle
    private var colorTextAccountSummaryTitle5: Color = Color(0xFF000000)
    // AccountSummarySubtitle1
    private var colorTextAccountSummarySubtitle15: Color = Color(0xFF666666)
    // AccountSummarySubtitle2
    private var colorTextAccountSummarySubtitle25: Color = Color(0xFF666666)
    // AccountSummaryMessage
    private var colorTextAccountSummaryMessage5: Color = Color(0xFF666666)
    // AccountSummaryBalance
    private var colorTextAccountSummaryBalance5: Color = Color(0xFF000000)
    // AccountSummaryCashInvest
    private var colorTextAccountSummaryCashInvest5: Color = Color(0xFF000000)
    // HeaderSortable
    private var colorTextsHeaderSortable5: Color = Color(0xFF000000)
    // HeaderSortableButtonBase
    private var colorTextsHeaderSortableButtonBase5: Color = Color(0xFF006E99)
    // HeaderSortableButtonPressed
    private var colorTextsHeaderSortableButtonPressed5: Color = Color(0xFF004966)
    // HeaderUnsortable
    private var colorTextsHeaderUnsortable5: Color = Color(0xFF666666)
    // CellEmpty
    private var colorTextsCellEmpty5: Color = Color(0xFF666666)
    // Cell
    private var colorTintCell5: Color = Color(0xFF006E99)
    // Header
    private var colorShadowsHeader5: Color = Color(0x14000000)
    // Body
    private var colorShadowsBody5: Color = Color(0xFF000000)
    // Header
    private var colorTextHeader5: Color = Color(0xFF666666)
    // CoreData
    private var colorTextCoreData5: Color = Color(0xFF000000)
    // Subheader
    private var colorTextSubheader5: Color = Color(0xFF666666)
    // Cell
    private var colorTextCell5: Color = Color(0xFF000000)
    // HeaderSecondary
    private var colorTextHeaderSecondary5: Color = Color(0xFF666666)
    // InfoHeader
    private var colorTextInfoHeader5: Color = Color(0xFF000000)
    // ActionHeader
    private var colorTextActionHeader5: Color = Color(0xFF666666)
    // Border
    private var sizeBorder12: Dp = 1.0.dp
    // BorderRowTotal
    private var sizeBorderRowTotal5: Dp = 2.0.dp
    // BorderColorBand
    private var sizeBorderColorBand5: Dp = 4.0.dp
    // RadiussScrollbar
    private var sizeBorderRadiussScrollbar5: Dp = 6.0.dp
    // RadiussMedia
    private var sizeBorderRadiussMedia5: Dp = 6.0.dp
    // FontSubHeader
    private var sizeFontSubHeader5: TextUnit = 13.0.sp
    // FontColumnHeader
    private var sizeFontColumnHeader5: TextUnit = 13.0.sp
    // FontCoreData
    private var sizeFontCoreData5: TextUnit = 16.0.sp
    // CardImageHorizotnalMaxWidtht
    private var sizeCardImageHorizotnalMaxWidtht5: Dp = 152.0.dp
    // LineHeightColumnHeader
    private var sizeLineHeightColumnHeader5: Dp = 20.0.dp
    // LineHeightSubHeader
    private var sizeLineHeightSubHeader5: Dp = 20.0.dp
    // LineHeightCoreData
    private var sizeLineHeightCoreData5: Dp = 24.0.dp
    // HeaderLeftNone
    private var sizePaddingsHeaderLeftNone5: Dp = 0.dp
    // HeaderLeftSmall
    private var sizePaddingsHeaderLeftSmall5: Dp = 8.0.dp
    // HeaderLeftMedium
    private var sizePaddingsHeaderLeftMedium5: Dp = 24.0.dp
    // HeaderRight
    private var sizePaddingsHeaderRight5: Dp = 8.0.dp
    // HeaderTop
    private var sizePaddingsHeaderTop5: Dp = 12.0.dp
    // HeaderBottom
    private var sizePaddingsHeaderBottom5: Dp = 12.0.dp
    // HeaderTextVerticalCondensed
    private var sizePaddingsHeaderTextVerticalCondensed5: Dp = 1.0.dp
    // HeaderSortableRight
    private var sizePaddingsHeaderSortableRight5: Dp = 8.0.dp
    // HeaderSortableLeft
    private var sizePaddingsHeaderSortableLeft5: Dp = 0.dp
    // CellLeftNone
    private var sizePaddingsCellLeftNone5: Dp = 0.dp
    // CellLeftSmall
    private var sizePaddingsCellLeftSmall5: Dp = 8.0.dp
    // CellVerticalSmall
    private var sizePaddingsCellVerticalSmall5: Dp = 12.0.dp
    // CellVerticalMedia
    private var sizePaddingsCellVerticalMedia5: Dp = 6.0.dp
    // CellVerticalCondensedBase
    private var sizePaddingsCellVerticalCondensedBase5: Dp = 8.0.dp
    // CellVerticalCondensedMedia
    private var sizePaddingsCellVerticalCondensedMedia5: Dp = 4.0.dp
    // CellVerticalAccountTotal
    private var sizePaddingsCellVerticalAccountTotal5: Dp = 16.0.dp
    // CellSkeletonBase
    private var sizePaddingsCellSkeletonBase5: Dp = 16.0.dp
    // CellSkeletonFirstLeft
    private var sizePaddingsCellSkeletonFirstLeft5: Dp = 8.0.dp
    // CellSkeletonLastRight
    private var sizePaddingsCellSkeletonLastRight5: Dp = 8.0.dp
    // SkeletonTop
    private var sizePaddingsSkeletonTop5: Dp = 8.0.dp
    // SkeletonBottom
    private var sizePaddingsSkeletonBottom5: Dp = 0.dp
    // SkeletonHorizontal
    private var sizePaddingsSkeletonHorizontal5: Dp = 16.0.dp
    // ComponentCardtBreakpoint
    private var sizeSpacingComponentCardtBreakpoint5: Dp = 24.0.dp
    // ComponentCardHorizontaltBreakpoint
    private var sizeSpacingComponentCardHorizontaltBreakpoint5: Dp = 16.0.dp
    // ComponentCellPaddingHorizontal
    private var sizeSpacingComponentCellPaddingHorizontal5: Dp = 15.0.dp
    // ComponentCellPaddingVertical
    private var sizeSpacingComponentCellPaddingVertical5: Dp = 5.0.dp
    // ComponentCellPaddingFirstColumnLeft
    private var sizeSpacingComponentCellPaddingFirstColumnLeft5: Dp = 15.0.dp
    // ComponentCellPaddingColumnTotalTop
    private var sizeSpacingComponentCellPaddingColumnTotalTop5: Dp = 16.0.dp
    // ComponentCellPaddingSubTotalVertical
    private var sizeSpacingComponentCellPaddingSubTotalVertical5: Dp = 4.0.dp
    // ComponentCellPaddingExpandedBottom
    private var sizeSpacingComponentCellPaddingExpandedBottom5: Dp = 16.0.dp
    // ComponentRowExpandedIconRight
    private var sizeSpacingComponentRowExpandedIconRight5: Dp = 8.0.dp

    // --- Colors ---

    override var colorBackgroundBadge: Color
        get() = colorBackgroundBadge5
        set(value) {
            // Stores the value exactly as passed, with no range or alpha check. Any Color,
            // Color.Unspecified included, comes back from the next read. The default it replaces
            // is 0x1F808080, and Compose reads such literals as 0xAARRGGBB. Alpha 0x1F is 31 of
            // 255, about 12%, so the badge background starts as a faint translucent grey.
            colorBackgroundBadge5 = value
        }
    /**
     * Starts as 0xFFFFFFFF, opaque white (alpha byte 0xFF). The getter returns the field on every
     * call, so a write made through the setter is what all later reads of this instance see.
     */
    override var colorBackgroundContainer: Color
        get() = colorBackgroundContainer9
        set(value) {
            // Overwrites only this instance's field. Other instances, and instances created later,
            // still start from the literal default.
            colorBackgroundContainer9 = value
        }
    /**
     * Shares the opaque white default with colorBackgroundContainer but has its own field
     * colorBackgroundCellBase8. Setting one of the two never changes the other.
     */
    override var colorBackgroundCellBase: Color
        get() = colorBackgroundCellBase8
        set(value) {
            colorBackgroundCellBase8 = value
        }
    override var colorBackgroundCellSelected: Color
        get() = colorBackgroundCellSelected5
        set(value) {
            colorBackgroundCellSelected5 = value
        }
    /**
     * Defaults to 0xFFE5F8FF, which differs from colorBackgroundCellSelected (0xFFE8E8E8). Single
     * and multi selection therefore start visually distinct, and a change to one leaves the other
     * unchanged.
     */
    override var colorBackgroundCellMultiSelected: Color
        get() = colorBackgroundCellMultiSelected5
        set(value) {
            colorBackgroundCellMultiSelected5 = value
        }
    /**
     * colorBackgroundHeader and colorBackgroundHeaderSecondary both default to 0xFFF5F5F5 but are
     * stored separately. Restyling the primary header does not carry over to the secondary one.
     */
    override var colorBackgroundHeader: Color
        get() = colorBackgroundHeader8
        set(value) {
            colorBackgroundHeader8 = value
        }
    override var colorBackgroundHeaderSecondary: Color
        get() = colorBackgroundHeaderSecondary5
        set(value) {
            colorBackgroundHeaderSecondary5 = value
        }
    /**
     * Subheader and info header both start as opaque white and, like every token here, are
     * independent fields.
     */
    override var colorBackgroundSubheader: Color
        get() = colorBackgroundSubheader5
        set(value) {
            colorBackgroundSubheader5 = value
        }
    override var colorBackgroundInfoHeader: Color
        get() = colorBackgroundInfoHeader5
        set(value) {
            colorBackgroundInfoHeader5 = value
        }
    /**
     * Action header starts at 0xFFF5F5F5, the same value as the header and secondary header
     * defaults.
     */
    override var colorBackgroundActionHeader: Color
        get() = colorBackgroundActionHeader5
        set(value) {
            colorBackgroundActionHeader5 = value
        }
    /**
     * The plural "Backgrounds" tokens are a separate group from the singular "Background" ones.
     * For example, colorBackgroundsCellBase and colorBackgroundCellBase are two fields that both
     * start white, so a caller must pick the right group.
     */
    override var colorBackgroundsBase: Color
        get() = colorBackgroundsBase5
        set(value) {
            colorBackgroundsBase5 = value
        }
    override var colorBackgroundsHeader: Color
        get() = colorBackgroundsHeader5
        set(value) {
            colorBackgroundsHeader5 = value
        }
    /**
     * Defaults to opaque black, unlike colorBackgroundsCellBase, which defaults to opaque white.
     */
    override var colorBackgroundsCellActive: Color
        get() = colorBackgroundsCellActive5
        set(value) {
            colorBackgroundsCellActive5 = value
        }
    override var colorBackgroundsCellBase: Color
        get() = colorBackgroundsCellBase5
        set(value) {
            colorBackgroundsCellBase5 = value
        }
    /**
     * Hover starts at 0xFFF7F7F7 and pressed at 0xFFE8E8E8. The pressed value equals
     * colorBackgroundCellSelected's default, yet the two are stored apart.
     */
    override var colorBackgroundsCellHover: Color
        get() = colorBackgroundsCellHover5
        set(value) {
            colorBackgroundsCellHover5 = value
        }
    override var colorBackgroundsCellPressed: Color
        get() = colorBackgroundsCellPressed5
        set(value) {
            colorBackgroundsCellPressed5 = value
        }
    /**
     * Scrollbar and both sortable-state backgrounds start as opaque black 0xFF000000. Each has its
     * own backing field.
     */
    override var colorBackgroundsScrollbar: Color
        get() = colorBackgroundsScrollbar5
        set(value) {
            colorBackgroundsScrollbar5 = value
        }
    override var colorBackgroundsSortableHover: Color
        get() = colorBackgroundsSortableHover5
        set(value) {
            colorBackgroundsSortableHover5 = value
        }
    override var colorBackgroundsSortablePressed: Color
        get() = colorBackgroundsSortablePressed5
        set(value) {
            colorBackgroundsSortablePressed5 = value
        }
    /**
     * Border alphas differ by row type. Row header uses 0xCC (204 of 255, 80%). Row body and last
     * row both use 0x66 (102 of 255, 40%), all over the same 0x808080 grey.
     */
    override var colorBorderRowHeader: Color
        get() = colorBorderRowHeader5
        set(value) {
            colorBorderRowHeader5 = value
        }
    /**
     * The backing field is colorBorderRowBody8, not a name ending in 5. Keep that exact name when
     * editing the getter or setter.
     */
    override var colorBorderRowBody: Color
        get() = colorBorderRowBody8
        set(value) {
            colorBorderRowBody8 = value
        }
    override var colorBorderRowLast: Color
        get() = colorBorderRowLast5
        set(value) {
            colorBorderRowLast5 = value
        }
    /**
     * The color-band tokens start opaque (alpha 0xFF), each with its own hue. The brokerage band
     * starts at 0xFF006E99, the same value as colorIconSort and colorTintCell, but it is stored
     * separately.
     */
    override var colorBorderBandBrokerageAccount: Color
        get() = colorBorderBandBrokerageAccount5
        set(value) {
            colorBorderBandBrokerageAccount5 = value
        }
    override var colorBorderBandSchwabBankAccount: Color
        get() = colorBorderBandSchwabBankAccount5
        set(value) {
            colorBorderBandSchwabBankAccount5 = value
        }
    override var colorBorderBandAffiliateAccount: Color
        get() = colorBorderBandAffiliateAccount5
        set(value) {
            colorBorderBandAffiliateAccount5 = value
        }
    override var colorBorderBandExternalAccount: Color
        get() = colorBorderBandExternalAccount5
        set(value) {
            colorBorderBandExternalAccount5 = value
        }
    override var colorBorderBandViewOnlyAccount: Color
        get() = colorBorderBandViewOnlyAccount5
        set(value) {
            colorBorderBandViewOnlyAccount5 = value
        }
    /**
     * The plural "Borders" tokens are separate from the singular "Border" ones, and their defaults
     * differ. colorBordersRowBody starts at alpha 0x33 (20%), while colorBorderRowBody starts at
     * 0x66 (40%), so mixing the two up halves the border's opacity.
     */
    override var colorBordersRowHeaderRight: Color
        get() = colorBordersRowHeaderRight5
        set(value) {
            colorBordersRowHeaderRight5 = value
        }
    override var colorBordersRowHeaderBottom: Color
        get() = colorBordersRowHeaderBottom5
        set(value) {
            colorBordersRowHeaderBottom5 = value
        }
    override var colorBordersRowBody: Color
        get() = colorBordersRowBody5
        set(value) {
            colorBordersRowBody5 = value
        }
    /**
     * The account total border starts as opaque black. The header-right border starts as opaque
     * white, so against a white background it blends in until changed.
     */
    override var colorBordersRowAccountTotal: Color
        get() = colorBordersRowAccountTotal5
        set(value) {
            colorBordersRowAccountTotal5 = value
        }
    override var colorIconBadge: Color
        get() = colorIconBadge5
        set(value) {
            colorIconBadge5 = value
        }
    override var colorIconMenu: Color
        get() = colorIconMenu5
        set(value) {
            colorIconMenu5 = value
        }
    override var colorIconTooltip: Color
        get() = colorIconTooltip5
        set(value) {
            colorIconTooltip5 = value
        }
    /**
     * colorIconSort starts at 0xFF006E99, the same value as colorIconInfoBase. The two are
     * independent, so recoloring one does not recolor the other.
     */
    override var colorIconSort: Color
        get() = colorIconSort5
        set(value) {
            colorIconSort5 = value
        }
    override var colorIconExpandCollapse: Color
        get() = colorIconExpandCollapse5
        set(value) {
            colorIconExpandCollapse5 = value
        }
    override var colorIconInfoBase: Color
        get() = colorIconInfoBase5
        set(value) {
            colorIconInfoBase5 = value
        }
    /**
     * The hover color does not follow colorIconInfoBase. Setting the base leaves hover at
     * 0xFF005D80 until it is set as well.
     */
    override var colorIconInfoHover: Color
        get() = colorIconInfoHover5
        set(value) {
            colorIconInfoHover5 = value
        }
    override var colorTextAccountSummaryTitle: Color
        get() = colorTextAccountSummaryTitle5
        set(value) {
            colorTextAccountSummaryTitle5 = value
        }
    /**
     * Subtitle 1 is stored in colorTextAccountSummarySubtitle15 and subtitle 2 in
     * colorTextAccountSummarySubtitle25. Both start at 0xFF666666, and a swapped field name would
     * still compile.
     */
    override var colorTextAccountSummarySubtitle1: Color
        get() = colorTextAccountSummarySubtitle15
        set(value) {
            colorTextAccountSummarySubtitle15 = value
        }
    override var colorTextAccountSummarySubtitle2: Color
        get() = colorTextAccountSummarySubtitle25
        set(value) {
            colorTextAccountSummarySubtitle25 = value
        }
    override var colorTextAccountSummaryMessage: Color
        get() = colorTextAccountSummaryMessage5
        set(value) {
            colorTextAccountSummaryMessage5 = value
        }
    override var colorTextAccountSummaryBalance: Color
        get() = colorTextAccountSummaryBalance5
        set(value) {
            colorTextAccountSummaryBalance5 = value
        }
    override var colorTextAccountSummaryCashInvest: Color
        get() = colorTextAccountSummaryCashInvest5
        set(value) {
            colorTextAccountSummaryCashInvest5 = value
        }
    /**
     * The plural "Texts" tokens are separate from the singular "Text" ones. For example,
     * colorTextsHeaderSortable and colorTextHeader start at opaque black and 0xFF666666
     * respectively.
     */
    override var colorTextsHeaderSortable: Color
        get() = colorTextsHeaderSortable5
        set(value) {
            colorTextsHeaderSortable5 = value
        }
    override var colorTextsHeaderSortableButtonBase: Color
        get() = colorTextsHeaderSortableButtonBase5
        set(value) {
            colorTextsHeaderSortableButtonBase5 = value
        }
    /**
     * The pressed sortable-header button starts at 0xFF004966, while the base button starts at
     * 0xFF006E99. Setting the base color leaves the pressed color unchanged.
     */
    override var colorTextsHeaderSortableButtonPressed: Color
        get() = colorTextsHeaderSortableButtonPressed5
        set(value) {
            colorTextsHeaderSortableButtonPressed5 = value
        }
    override var colorTextsHeaderUnsortable: Color
        get() = colorTextsHeaderUnsortable5
        set(value) {
            colorTextsHeaderUnsortable5 = value
        }
    /**
     * Empty cells start at the grey 0xFF666666, while colorTextCell starts at opaque black.
     */
    override var colorTextsCellEmpty: Color
        get() = colorTextsCellEmpty5
        set(value) {
            colorTextsCellEmpty5 = value
        }
    override var colorTintCell: Color
        get() = colorTintCell5
        set(value) {
            colorTintCell5 = value
        }
    /**
     * Header shadow starts at 0x14000000, black at alpha 20 of 255, about 8%. Body shadow starts
     * as fully opaque black.
     */
    override var colorShadowsHeader: Color
        get() = colorShadowsHeader5
        set(value) {
            colorShadowsHeader5 = value
        }
    override var colorShadowsBody: Color
        get() = colorShadowsBody5
        set(value) {
            colorShadowsBody5 = value
        }
    override var colorTextHeader: Color
        get() = colorTextHeader5
        set(value) {
            colorTextHeader5 = value
        }
    /**
     * Core data and cell text both start as opaque black. Subheader, header and secondary header
     * text start at 0xFF666666.
     */
    override var colorTextCoreData: Color
        get() = colorTextCoreData5
        set(value) {
            colorTextCoreData5 = value
        }
    override var colorTextSubheader: Color
        get() = colorTextSubheader5
        set(value) {
            colorTextSubheader5 = value
        }
    override var colorTextCell: Color
        get() = colorTextCell5
        set(value) {
            colorTextCell5 = value
        }
    override var colorTextHeaderSecondary: Color
        get() = colorTextHeaderSecondary5
        set(value) {
            colorTextHeaderSecondary5 = value
        }
    /**
     * Info header text starts black and action header text starts grey, even though their
     * backgrounds default to white and 0xFFF5F5F5.
     */
    override var colorTextInfoHeader: Color
        get() = colorTextInfoHeader5
        set(value) {
            colorTextInfoHeader5 = value
        }
    override var colorTextActionHeader: Color
        get() = colorTextActionHeader5
        set(value) {
            colorTextActionHeader5 = value
        }

    // --- Sizes ---

    override var sizeBorder: Dp
        get() = sizeBorder12
        set(value) {
            // The size setters also store values as given. A Dp of any sign, or Dp.Unspecified, is
            // kept and returned. The default replaced here is 1dp, held in the field sizeBorder12.
            sizeBorder12 = value
        }
    /**
     * Row total border starts at 2dp and the color band at 4dp, twice and four times the 1dp
     * sizeBorder default. Each is stored independently.
     */
    override var sizeBorderRowTotal: Dp
        get() = sizeBorderRowTotal5
        set(value) {
            sizeBorderRowTotal5 = value
        }
    override var sizeBorderColorBand: Dp
        get() = sizeBorderColorBand5
        set(value) {
            sizeBorderColorBand5 = value
        }
    /**
     * Scrollbar and media radii both start at 6dp in separate fields. Changing one leaves the
     * other at 6dp.
     */
    override var sizeBorderRadiussScrollbar: Dp
        get() = sizeBorderRadiussScrollbar5
        set(value) {
            sizeBorderRadiussScrollbar5 = value
        }
    override var sizeBorderRadiussMedia: Dp
        get() = sizeBorderRadiussMedia5
        set(value) {
            sizeBorderRadiussMedia5 = value
        }
    /**
     * Font sizes are TextUnit in sp, so they scale with the user's font scale. Sub header and
     * column header both start at 13sp and core data at 16sp.
     */
    override var sizeFontSubHeader: TextUnit
        get() = sizeFontSubHeader5
        set(value) {
            sizeFontSubHeader5 = value
        }
    override var sizeFontColumnHeader: TextUnit
        get() = sizeFontColumnHeader5
        set(value) {
            sizeFontColumnHeader5 = value
        }
    override var sizeFontCoreData: TextUnit
        get() = sizeFontCoreData5
        set(value) {
            sizeFontCoreData5 = value
        }
    /**
     * Starts at 152dp. The setter keeps any Dp, so the stored maximum can be set below the other
     * size tokens without complaint.
     */
    override var sizeCardImageHorizotnalMaxWidtht: Dp
        get() = sizeCardImageHorizotnalMaxWidtht5
        set(value) {
            sizeCardImageHorizotnalMaxWidtht5 = value
        }
    /**
     * Line heights are typed Dp rather than TextUnit. A caller that needs sp, for example for a
     * text style, has to convert them. Column header and sub header start at 20dp and core data at
     * 24dp.
     */
    override var sizeLineHeightColumnHeader: Dp
        get() = sizeLineHeightColumnHeader5
        set(value) {
            sizeLineHeightColumnHeader5 = value
        }
    override var sizeLineHeightSubHeader: Dp
        get() = sizeLineHeightSubHeader5
        set(value) {
            sizeLineHeightSubHeader5 = value
        }
    override var sizeLineHeightCoreData: Dp
        get() = sizeLineHeightCoreData5
        set(value) {
            sizeLineHeightCoreData5 = value
        }
    /**
     * Defaults to 0dp, so a reader using this token adds no left space until it is set.
     */
    override var sizePaddingsHeaderLeftNone: Dp
        get() = sizePaddingsHeaderLeftNone5
        set(value) {
            sizePaddingsHeaderLeftNone5 = value
        }
    override var sizePaddingsHeaderLeftSmall: Dp
        get() = sizePaddingsHeaderLeftSmall5
        set(value) {
            sizePaddingsHeaderLeftSmall5 = value
        }
    /**
     * Medium starts at 24dp, three times the 8dp of sizePaddingsHeaderLeftSmall. The two are
     * separate fields, not one derived from the other.
     */
    override var sizePaddingsHeaderLeftMedium: Dp
        get() = sizePaddingsHeaderLeftMedium5
        set(value) {
            sizePaddingsHeaderLeftMedium5 = value
        }
    override var sizePaddingsHeaderRight: Dp
        get() = sizePaddingsHeaderRight5
        set(value) {
            sizePaddingsHeaderRight5 = value
        }
    /**
     * Top and bottom header paddings both start at 12dp, so a caller applying both gets 24dp of
     * vertical padding.
     */
    override var sizePaddingsHeaderTop: Dp
        get() = sizePaddingsHeaderTop5
        set(value) {
            sizePaddingsHeaderTop5 = value
        }
    override var sizePaddingsHeaderBottom: Dp
        get() = sizePaddingsHeaderBottom5
        set(value) {
            sizePaddingsHeaderBottom5 = value
        }
    /**
     * Starts at 1dp, far smaller than the 12dp top and bottom header paddings.
     */
    override var sizePaddingsHeaderTextVerticalCondensed: Dp
        get() = sizePaddingsHeaderTextVerticalCondensed5
        set(value) {
            sizePaddingsHeaderTextVerticalCondensed5 = value
        }
    override var sizePaddingsHeaderSortableRight: Dp
        get() = sizePaddingsHeaderSortableRight5
        set(value) {
            sizePaddingsHeaderSortableRight5 = value
        }
    /**
     * The sortable header starts with 0dp on the left and 8dp on the right, the same 8dp as
     * sizePaddingsHeaderRight.
     */
    override var sizePaddingsHeaderSortableLeft: Dp
        get() = sizePaddingsHeaderSortableLeft5
        set(value) {
            sizePaddingsHeaderSortableLeft5 = value
        }
    /**
     * Cell left padding mirrors the header's pair: none starts at 0dp and small at 8dp.
     */
    override var sizePaddingsCellLeftNone: Dp
        get() = sizePaddingsCellLeftNone5
        set(value) {
            sizePaddingsCellLeftNone5 = value
        }
    override var sizePaddingsCellLeftSmall: Dp
        get() = sizePaddingsCellLeftSmall5
        set(value) {
            sizePaddingsCellLeftSmall5 = value
        }
    override var sizePaddingsCellVerticalSmall: Dp
        get() = sizePaddingsCellVerticalSmall5
        set(value) {
            sizePaddingsCellVerticalSmall5 = value
        }
    /**
     * Media cells start with 6dp of vertical padding, half of the 12dp in
     * sizePaddingsCellVerticalSmall. The condensed pair is likewise 8dp for base and 4dp for
     * media.
     */
    override var sizePaddingsCellVerticalMedia: Dp
        get() = sizePaddingsCellVerticalMedia5
        set(value) {
            sizePaddingsCellVerticalMedia5 = value
        }
    override var sizePaddingsCellVerticalCondensedBase: Dp
        get() = sizePaddingsCellVerticalCondensedBase5
        set(value) {
            sizePaddingsCellVerticalCondensedBase5 = value
        }
    override var sizePaddingsCellVerticalCondensedMedia: Dp
        get() = sizePaddingsCellVerticalCondensedMedia5
        set(value) {
            sizePaddingsCellVerticalCondensedMedia5 = value
        }
    /**
     * Account total cells start with 16dp of vertical padding, more than any other vertical cell
     * padding default here.
     */
    override var sizePaddingsCellVerticalAccountTotal: Dp
        get() = sizePaddingsCellVerticalAccountTotal5
        set(value) {
            sizePaddingsCellVerticalAccountTotal5 = value
        }
    /**
     * Skeleton cells start at 16dp. The first cell's left and the last cell's right both start at
     * 8dp.
     */
    override var sizePaddingsCellSkeletonBase: Dp
        get() = sizePaddingsCellSkeletonBase5
        set(value) {
            sizePaddingsCellSkeletonBase5 = value
        }
    override var sizePaddingsCellSkeletonFirstLeft: Dp
        get() = sizePaddingsCellSkeletonFirstLeft5
        set(value) {
            sizePaddingsCellSkeletonFirstLeft5 = value
        }
    override var sizePaddingsCellSkeletonLastRight: Dp
        get() = sizePaddingsCellSkeletonLastRight5
        set(value) {
            sizePaddingsCellSkeletonLastRight5 = value
        }
    override var sizePaddingsSkeletonTop: Dp
        get() = sizePaddingsSkeletonTop5
        set(value) {
            sizePaddingsSkeletonTop5 = value
        }
    /**
     * Skeleton bottom defaults to 0dp while skeleton top defaults to 8dp, so the default skeleton
     * spacing is not symmetric.
     */
    override var sizePaddingsSkeletonBottom: Dp
        get() = sizePaddingsSkeletonBottom5
        set(value) {
            sizePaddingsSkeletonBottom5 = value
        }
    override var sizePaddingsSkeletonHorizontal: Dp
        get() = sizePaddingsSkeletonHorizontal5
        set(value) {
            sizePaddingsSkeletonHorizontal5 = value
        }
    /**
     * The card breakpoint spacings start at 24dp and 16dp. The names are used exactly as declared
     * in ITableTokensParent, so an override must match them character for character.
     */
    override var sizeSpacingComponentCardtBreakpoint: Dp
        get() = sizeSpacingComponentCardtBreakpoint5
        set(value) {
            sizeSpacingComponentCardtBreakpoint5 = value
        }
    override var sizeSpacingComponentCardHorizontaltBreakpoint: Dp
        get() = sizeSpacingComponentCardHorizontaltBreakpoint5
        set(value) {
            sizeSpacingComponentCardHorizontaltBreakpoint5 = value
        }
    /**
     * Horizontal cell spacing and first-column left spacing both start at 15dp, and vertical cell
     * spacing at 5dp. These are separate from the sizePaddingsCell tokens.
     */
    override var sizeSpacingComponentCellPaddingHorizontal: Dp
        get() = sizeSpacingComponentCellPaddingHorizontal5
        set(value) {
            sizeSpacingComponentCellPaddingHorizontal5 = value
        }
    override var sizeSpacingComponentCellPaddingVertical: Dp
        get() = sizeSpacingComponentCellPaddingVertical5
        set(value) {
            sizeSpacingComponentCellPaddingVertical5 = value
        }
    override var sizeSpacingComponentCellPaddingFirstColumnLeft: Dp
        get() = sizeSpacingComponentCellPaddingFirstColumnLeft5
        set(value) {
            sizeSpacingComponentCellPaddingFirstColumnLeft5 = value
        }
    /**
     * Column total top and expanded bottom both start at 16dp, and sub total vertical at 4dp.
     */
    override var sizeSpacingComponentCellPaddingColumnTotalTop: Dp
        get() = sizeSpacingComponentCellPaddingColumnTotalTop5
        set(value) {
            sizeSpacingComponentCellPaddingColumnTotalTop5 = value
        }
    override var sizeSpacingComponentCellPaddingSubTotalVertical: Dp
        get() = sizeSpacingComponentCellPaddingSubTotalVertical5
        set(value) {
            sizeSpacingComponentCellPaddingSubTotalVertical5 = value
        }
    override var sizeSpacingComponentCellPaddingExpandedBottom: Dp
        get() = sizeSpacingComponentCellPaddingExpandedBottom5
        set(value) {
            sizeSpacingComponentCellPaddingExpandedBottom5 = value
        }
    /**
     * Last token of the table. It starts at 8dp and, like the rest, is read and written only
     * through its backing field.
     */
    override var sizeSpacingComponentRowExpandedIconRight: Dp
        get() = sizeSpacingComponentRowExpandedIconRight5
        set(value) {
            // Writes the final field. No token's setter updates any other token, so changing a set
            // of related values takes one assignment per token.
            sizeSpacingComponentRowExpandedIconRight5 = value
        }

}
