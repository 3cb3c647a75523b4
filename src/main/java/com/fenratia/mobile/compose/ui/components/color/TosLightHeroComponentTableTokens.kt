/*
 * Holds one set of table styling values for Jetpack Compose (colors, border widths, radii, font
 * sizes, line heights, paddings and spacings) and exposes them under the property names that
 * ITableTokensParent declares. Each value is stored in a public mutable var whose name carries a
 * numeric suffix. Each override property forwards both its getter and setter to exactly one of
 * those vars, so the suffixed name and the parent's name always read and write the same storage.
 * Nothing is computed, validated or shared between instances: every new object starts from the
 * literals below until some code assigns new values.
 */
package com.fenratia.mobile.compose.ui.components.color

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Calls the parent's no-argument constructor. Every override below has to match a property the
 * parent declares, in both name and type, or the class will not compile. The vars are plain Kotlin
 * properties, not Compose State, so the snapshot system does not track writes to them. A
 * composable that has already read a token only sees a new value when it recomposes for some other
 * reason.
 */
class TosLightHeroComponentTableTokens: ITableTokensParent() {
  /**
   * Compose's Color(Long) takes ARGB, with the top byte as alpha. Values starting 0xFF are opaque.
   * This one starts 0x3D, which is 61/255, about 24% opacity, so whatever is drawn beneath the
   * badge shows through.
   */
  var colorBackgroundBadge4: Color = Color(0x3D808080)
  /**
   * The suffix is 7 here, not 4. Only the override colorBackgroundContainer reads this var, so
   * renaming it means updating that getter and setter as well.
   */
  var colorBackgroundContainer7: Color = Color(0xFF0D0D0D)
  var colorBackgroundCellBase6: Color = Color(0xFF1A1A1A)
  var colorBackgroundCellSelected4: Color = Color(0xFF262626)
  var colorBackgroundCellMultiSelected4: Color = Color(0xFF001D29)
  /**
   * This var and colorBackgroundHeaderSecondary4 start with the same value but are separate vars.
   * Assigning one, directly or through its override, leaves the other unchanged.
   */
  var colorBackgroundHeader6: Color = Color(0xFF000000)
  var colorBackgroundHeaderSecondary4: Color = Color(0xFF000000)
  var colorBackgroundSubheader4: Color = Color(0xFF1A1A1A)
  var colorBackgroundInfoHeader4: Color = Color(0xFF1A1A1A)
  var colorBackgroundActionHeader4: Color = Color(0xFF000000)
  /**
   * This plural colorBackgrounds group is separate from the singular colorBackground group above,
   * and the parent exposes each through its own override. For example, colorBackgroundCellBase6
   * and colorBackgroundsCellBase4 both start at the same gray. A caller that changes one must
   * change the other too if both are meant to stay equal.
   */
  var colorBackgroundsBase4: Color = Color(0xFF000000)
  var colorBackgroundsHeader4: Color = Color(0xFF0D0D0D)
  var colorBackgroundsSortableHover4: Color = Color(0xFF000000)
  var colorBackgroundsSortablePressed4: Color = Color(0xFF000000)
  var colorBackgroundsCellBase4: Color = Color(0xFF1A1A1A)
  /**
   * Base, hover and pressed cell backgrounds start at three distinct opaque grays. Each is read
   * through its own override, so a caller picks one per interaction state.
   */
  var colorBackgroundsCellHover4: Color = Color(0xFF1F1F1F)
  var colorBackgroundsCellPressed4: Color = Color(0xFF262626)
  var colorBackgroundsCellActive4: Color = Color(0xFF000000)
  var colorBackgroundsScrollbar4: Color = Color(0xFF000000)
  /**
   * The alpha bytes set how strongly these row borders cover the cell beneath. 0xE0 is 224/255,
   * about 88% opacity, for the header. 0xA3 is 163/255, about 64%, for body and last rows. Both
   * share the same gray channels.
   */
  var colorBorderRowHeader4: Color = Color(0xE0808080)
  var colorBorderRowBody6: Color = Color(0xA3808080)
  var colorBorderRowLast4: Color = Color(0xA3808080)
  /**
   * Five account band colors, all opaque. Each has its own override, so changing one band leaves
   * the other four as they are.
   */
  var colorBorderBandBrokerageAccount4: Color = Color(0xFF006E99)
  var colorBorderBandSchwabBankAccount4: Color = Color(0xFF666666)
  var colorBorderBandAffiliateAccount4: Color = Color(0xFF42778A)
  var colorBorderBandExternalAccount4: Color = Color(0xFF687953)
  var colorBorderBandViewOnlyAccount4: Color = Color(0xFF1F7A77)
  var colorBordersRowHeaderRight4: Color = Color(0xFF1A1A1A)
  /**
   * 0x5C is 92/255, about 36% opacity. Header-bottom and body borders in the plural colorBorders
   * group therefore come out lighter than the colorBorder row borders above, even though the gray
   * channels are the same.
   */
  var colorBordersRowHeaderBottom4: Color = Color(0x5C808080)
  var colorBordersRowBody4: Color = Color(0x5C808080)
  var colorBordersRowAccountTotal4: Color = Color(0xFF000000)
  var colorIconExpandCollapse4: Color = Color(0xFF999999)
  var colorIconSort4: Color = Color(0xFF00B7FF)
  var colorIconTooltip4: Color = Color(0xFF999999)
  var colorIconMenu4: Color = Color(0xFF999999)
  var colorIconBadge4: Color = Color(0xFF999999)
  /**
   * Base and hover start as different blues. The parent exposes both, so a hover effect depends on
   * the caller switching between the two overrides.
   */
  var colorIconInfoBase4: Color = Color(0xFF00B7FF)
  var colorIconInfoHover4: Color = Color(0xFF33C5FF)
  var colorTextHeader4: Color = Color(0xFF999999)
  var colorTextSubheader4: Color = Color(0xFF999999)
  var colorTextCoreData4: Color = Color(0xFFFFFFFF)
  var colorTextCell4: Color = Color(0xFFFFFFFF)
  var colorTextHeaderSecondary4: Color = Color(0xFF999999)
  var colorTextInfoHeader4: Color = Color(0xFFFFFFFF)
  var colorTextActionHeader4: Color = Color(0xFF999999)
  var colorTextAccountSummaryTitle4: Color = Color(0xFFFFFFFF)
  /**
   * Here the suffix 4 is appended to names that already end in 1 and 2. The override
   * colorTextAccountSummarySubtitle1 reads Subtitle14, and colorTextAccountSummarySubtitle2 reads
   * Subtitle24.
   */
  var colorTextAccountSummarySubtitle14: Color = Color(0xFF999999)
  var colorTextAccountSummarySubtitle24: Color = Color(0xFF999999)
  var colorTextAccountSummaryMessage4: Color = Color(0xFF999999)
  var colorTextAccountSummaryBalance4: Color = Color(0xFFFFFFFF)
  var colorTextAccountSummaryCashInvest4: Color = Color(0xFFFFFFFF)
  var colorTextsHeaderSortable4: Color = Color(0xFF000000)
  /**
   * The sortable header button has a base blue and a darker pressed blue. Both are separate from
   * colorTextsHeaderSortable4 on the line above, which holds opaque black.
   */
  var colorTextsHeaderSortableButtonBase4: Color = Color(0xFF00B7FF)
  var colorTextsHeaderSortableButtonPressed4: Color = Color(0xFF0092CC)
  var colorTextsHeaderUnsortable4: Color = Color(0xFF999999)
  var colorTextsCellEmpty4: Color = Color(0xFF999999)
  var colorTintCell4: Color = Color(0xFF00B7FF)
  /**
   * The header shadow has alpha 0x2E, which is 46/255, about 18% opacity. The body shadow on the
   * next line is fully opaque black.
   */
  var colorShadowsHeader4: Color = Color(0x2E000000)
  var colorShadowsBody4: Color = Color(0xFF000000)
  /**
   * The size vars have no declared types. Kotlin infers Dp from the .dp extension here and
   * TextUnit from .sp further down. The matching overrides declare Dp or TextUnit explicitly, so
   * assigning a literal with the other unit here would fail to compile at the override.
   */
  var sizeBorder9 = 1f.dp
  var sizeBorderRowTotal4 = 2f.dp
  var sizeBorderColorBand4 = 4f.dp
  var sizeBorderRadiussScrollbar4 = 6f.dp
  var sizeBorderRadiussMedia4 = 6f.dp
  /**
   * Font sizes use sp, so they are TextUnit. Compose scales TextUnit by the user's font scale,
   * while the Dp values in this class do not scale that way.
   */
  var sizeFontColumnHeader4 = 13.sp
  var sizeFontSubHeader4 = 13.sp
  var sizeFontCoreData4 = 16.sp
  var sizeCardImageHorizotnalMaxWidtht4 = 152f.dp
  /**
   * Line heights are declared in dp and exposed as Dp, not TextUnit. A caller that needs a
   * TextUnit line height has to convert the value itself.
   */
  var sizeLineHeightColumnHeader4 = 20f.dp
  var sizeLineHeightSubHeader4 = 20f.dp
  var sizeLineHeightCoreData4 = 24f.dp
  /**
   * Left header paddings come in three steps: None is 0, Small is 8 and Medium is 24 dp. The zero
   * value is stored like any other, so callers can choose between the three overrides without
   * special-casing the empty padding.
   */
  var sizePaddingsHeaderLeftNone4 = 0f.dp
  var sizePaddingsHeaderLeftSmall4 = 8f.dp
  var sizePaddingsHeaderLeftMedium4 = 24f.dp
  var sizePaddingsHeaderRight4 = 8f.dp
  var sizePaddingsHeaderTop4 = 12f.dp
  var sizePaddingsHeaderBottom4 = 12f.dp
  var sizePaddingsHeaderTextVerticalCondensed4 = 1f.dp
  var sizePaddingsHeaderSortableRight4 = 8f.dp
  var sizePaddingsHeaderSortableLeft4 = 0f.dp
  /**
   * Cell left paddings mirror the header steps None and Small, at 0 and 8 dp. There is no Medium
   * step for cells.
   */
  var sizePaddingsCellLeftNone4 = 0f.dp
  var sizePaddingsCellLeftSmall4 = 8f.dp
  var sizePaddingsCellVerticalSmall4 = 12f.dp
  /**
   * The Media variants start smaller than their non-media counterparts: 6 against 12 dp, and 4
   * against 8 dp for the condensed pair. The vertical padding for the account total row starts at
   * 16 dp.
   */
  var sizePaddingsCellVerticalMedia4 = 6f.dp
  var sizePaddingsCellVerticalCondensedBase4 = 8f.dp
  var sizePaddingsCellVerticalCondensedMedia4 = 4f.dp
  var sizePaddingsCellVerticalAccountTotal4 = 16f.dp
  /**
   * The skeleton paddings start at 16 dp for the base, 8 dp for the first column's left and the
   * last column's right, 8 dp for the top and 0 dp for the bottom. They are independent vars, each
   * read through its own override.
   */
  var sizePaddingsCellSkeletonBase4 = 16f.dp
  var sizePaddingsCellSkeletonFirstLeft4 = 8f.dp
  var sizePaddingsCellSkeletonLastRight4 = 8f.dp
  var sizePaddingsSkeletonTop4 = 8f.dp
  var sizePaddingsSkeletonBottom4 = 0f.dp
  var sizePaddingsSkeletonHorizontal4 = 16f.dp
  /**
   * Card spacing at the two breakpoints starts at 24 and 16 dp. The cell paddings that follow use
   * 15 and 5 dp, which are not multiples of 4 like most other values here.
   */
  var sizeSpacingComponentCardtBreakpoint4 = 24f.dp
  var sizeSpacingComponentCardHorizontaltBreakpoint4 = 16f.dp
  var sizeSpacingComponentCellPaddingHorizontal4 = 15f.dp
  var sizeSpacingComponentCellPaddingVertical4 = 5f.dp
  var sizeSpacingComponentCellPaddingFirstColumnLeft4 = 15f.dp
  var sizeSpacingComponentCellPaddingColumnTotalTop4 = 16f.dp
  var sizeSpacingComponentCellPaddingSubTotalVertical4 = 4f.dp
  var sizeSpacingComponentCellPaddingExpandedBottom4 = 16f.dp
  var sizeSpacingComponentRowExpandedIconRight4 = 8f.dp

  /**
   * From here on, each override only forwards to one backing var, with no conversion or check. A
   * value written through the parent's name is the same value read through the suffixed name, and
   * the reverse also holds.
   */
  override var colorBackgroundActionHeader: Color
    get() = this.colorBackgroundActionHeader4
    set(value) { this.colorBackgroundActionHeader4 = value }
  override var colorBackgroundBadge: Color
    get() = this.colorBackgroundBadge4
    set(value) { this.colorBackgroundBadge4 = value }
  /**
   * This getter reads the suffix-6 var, not one ending in 4, so a search for a ...4 name will not
   * find this token's storage.
   */
  override var colorBackgroundCellBase: Color
    get() = this.colorBackgroundCellBase6
    set(value) { this.colorBackgroundCellBase6 = value }
  override var colorBackgroundCellMultiSelected: Color
    get() = this.colorBackgroundCellMultiSelected4
    set(value) { this.colorBackgroundCellMultiSelected4 = value }
  override var colorBackgroundCellSelected: Color
    get() = this.colorBackgroundCellSelected4
    set(value) { this.colorBackgroundCellSelected4 = value }
  /**
   * This getter reads colorBackgroundContainer7, the only var in this class with suffix 7.
   */
  override var colorBackgroundContainer: Color
    get() = this.colorBackgroundContainer7
    set(value) { this.colorBackgroundContainer7 = value }
  override var colorBackgroundHeader: Color
    get() = this.colorBackgroundHeader6
    set(value) { this.colorBackgroundHeader6 = value }
  override var colorBackgroundHeaderSecondary: Color
    get() = this.colorBackgroundHeaderSecondary4
    set(value) { this.colorBackgroundHeaderSecondary4 = value }
  override var colorBackgroundInfoHeader: Color
    get() = this.colorBackgroundInfoHeader4
    set(value) { this.colorBackgroundInfoHeader4 = value }
  override var colorBackgroundSubheader: Color
    get() = this.colorBackgroundSubheader4
    set(value) { this.colorBackgroundSubheader4 = value }
  /**
   * This and the following plural colorBackgrounds overrides read the suffix-4 vars declared after
   * the singular colorBackground group.
   */
  override var colorBackgroundsBase: Color
    get() = this.colorBackgroundsBase4
    set(value) { this.colorBackgroundsBase4 = value }
  override var colorBackgroundsCellActive: Color
    get() = this.colorBackgroundsCellActive4
    set(value) { this.colorBackgroundsCellActive4 = value }
  override var colorBackgroundsCellBase: Color
    get() = this.colorBackgroundsCellBase4
    set(value) { this.colorBackgroundsCellBase4 = value }
  override var colorBackgroundsCellHover: Color
    get() = this.colorBackgroundsCellHover4
    set(value) { this.colorBackgroundsCellHover4 = value }
  override var colorBackgroundsCellPressed: Color
    get() = this.colorBackgroundsCellPressed4
    set(value) { this.colorBackgroundsCellPressed4 = value }
  override var colorBackgroundsHeader: Color
    get() = this.colorBackgroundsHeader4
    set(value) { this.colorBackgroundsHeader4 = value }
  override var colorBackgroundsScrollbar: Color
    get() = this.colorBackgroundsScrollbar4
    set(value) { this.colorBackgroundsScrollbar4 = value }
  override var colorBackgroundsSortableHover: Color
    get() = this.colorBackgroundsSortableHover4
    set(value) { this.colorBackgroundsSortableHover4 = value }
  override var colorBackgroundsSortablePressed: Color
    get() = this.colorBackgroundsSortablePressed4
    set(value) { this.colorBackgroundsSortablePressed4 = value }
  /**
   * The five band overrides below appear in alphabetical order, not in declaration order. Each one
   * maps to the band var of the same base name.
   */
  override var colorBorderBandAffiliateAccount: Color
    get() = this.colorBorderBandAffiliateAccount4
    set(value) { this.colorBorderBandAffiliateAccount4 = value }
  override var colorBorderBandBrokerageAccount: Color
    get() = this.colorBorderBandBrokerageAccount4
    set(value) { this.colorBorderBandBrokerageAccount4 = value }
  override var colorBorderBandExternalAccount: Color
    get() = this.colorBorderBandExternalAccount4
    set(value) { this.colorBorderBandExternalAccount4 = value }
  override var colorBorderBandSchwabBankAccount: Color
    get() = this.colorBorderBandSchwabBankAccount4
    set(value) { this.colorBorderBandSchwabBankAccount4 = value }
  override var colorBorderBandViewOnlyAccount: Color
    get() = this.colorBorderBandViewOnlyAccount4
    set(value) { this.colorBorderBandViewOnlyAccount4 = value }
  /**
   * This getter reads colorBorderRowBody6. colorBorderRowLast, further down, reads a separate
   * suffix-4 var that starts with the same value.
   */
  override var colorBorderRowBody: Color
    get() = this.colorBorderRowBody6
    set(value) { this.colorBorderRowBody6 = value }
  override var colorBorderRowHeader: Color
    get() = this.colorBorderRowHeader4
    set(value) { this.colorBorderRowHeader4 = value }
  override var colorBorderRowLast: Color
    get() = this.colorBorderRowLast4
    set(value) { this.colorBorderRowLast4 = value }
  override var colorBordersRowAccountTotal: Color
    get() = this.colorBordersRowAccountTotal4
    set(value) { this.colorBordersRowAccountTotal4 = value }
  /**
   * The plural colorBorders overrides read the vars whose alpha starts at 0x5C for body and
   * header-bottom. The account-total and header-right borders are opaque.
   */
  override var colorBordersRowBody: Color
    get() = this.colorBordersRowBody4
    set(value) { this.colorBordersRowBody4 = value }
  override var colorBordersRowHeaderBottom: Color
    get() = this.colorBordersRowHeaderBottom4
    set(value) { this.colorBordersRowHeaderBottom4 = value }
  override var colorBordersRowHeaderRight: Color
    get() = this.colorBordersRowHeaderRight4
    set(value) { this.colorBordersRowHeaderRight4 = value }
  override var colorIconBadge: Color
    get() = this.colorIconBadge4
    set(value) { this.colorIconBadge4 = value }
  override var colorIconExpandCollapse: Color
    get() = this.colorIconExpandCollapse4
    set(value) { this.colorIconExpandCollapse4 = value }
  override var colorIconInfoBase: Color
    get() = this.colorIconInfoBase4
    set(value) { this.colorIconInfoBase4 = value }
  override var colorIconInfoHover: Color
    get() = this.colorIconInfoHover4
    set(value) { this.colorIconInfoHover4 = value }
  override var colorIconMenu: Color
    get() = this.colorIconMenu4
    set(value) { this.colorIconMenu4 = value }
  override var colorIconSort: Color
    get() = this.colorIconSort4
    set(value) { this.colorIconSort4 = value }
  override var colorIconTooltip: Color
    get() = this.colorIconTooltip4
    set(value) { this.colorIconTooltip4 = value }
  /**
   * The body shadow override returns the opaque black var. The header shadow override below
   * returns the translucent one.
   */
  override var colorShadowsBody: Color
    get() = this.colorShadowsBody4
    set(value) { this.colorShadowsBody4 = value }
  override var colorShadowsHeader: Color
    get() = this.colorShadowsHeader4
    set(value) { this.colorShadowsHeader4 = value }
  override var colorTextAccountSummaryBalance: Color
    get() = this.colorTextAccountSummaryBalance4
    set(value) { this.colorTextAccountSummaryBalance4 = value }
  override var colorTextAccountSummaryCashInvest: Color
    get() = this.colorTextAccountSummaryCashInvest4
    set(value) { this.colorTextAccountSummaryCashInvest4 = value }
  override var colorTextAccountSummaryMessage: Color
    get() = this.colorTextAccountSummaryMessage4
    set(value) { this.colorTextAccountSummaryMessage4 = value }
  /**
   * This override reads Subtitle14, and the next override reads Subtitle24.
   */
  override var colorTextAccountSummarySubtitle1: Color
    get() = this.colorTextAccountSummarySubtitle14
    set(value) { this.colorTextAccountSummarySubtitle14 = value }
  override var colorTextAccountSummarySubtitle2: Color
    get() = this.colorTextAccountSummarySubtitle24
    set(value) { this.colorTextAccountSummarySubtitle24 = value }
  override var colorTextAccountSummaryTitle: Color
    get() = this.colorTextAccountSummaryTitle4
    set(value) { this.colorTextAccountSummaryTitle4 = value }
  override var colorTextActionHeader: Color
    get() = this.colorTextActionHeader4
    set(value) { this.colorTextActionHeader4 = value }
  override var colorTextCell: Color
    get() = this.colorTextCell4
    set(value) { this.colorTextCell4 = value }
  override var colorTextCoreData: Color
    get() = this.colorTextCoreData4
    set(value) { this.colorTextCoreData4 = value }
  override var colorTextHeader: Color
    get() = this.colorTextHeader4
    set(value) { this.colorTextHeader4 = value }
  override var colorTextHeaderSecondary: Color
    get() = this.colorTextHeaderSecondary4
    set(value) { this.colorTextHeaderSecondary4 = value }
  override var colorTextInfoHeader: Color
    get() = this.colorTextInfoHeader4
    set(value) { this.colorTextInfoHeader4 = value }
  override var colorTextSubheader: Color
    get() = this.colorTextSubheader4
    set(value) { this.colorTextSubheader4 = value }
  /**
   * The colorTexts overrides read the plural text group: empty-cell text, sortable header text
   * with its button states, and unsortable header text.
   */
  override var colorTextsCellEmpty: Color
    get() = this.colorTextsCellEmpty4
    set(value) { this.colorTextsCellEmpty4 = value }
  override var colorTextsHeaderSortable: Color
    get() = this.colorTextsHeaderSortable4
    set(value) { this.colorTextsHeaderSortable4 = value }
  override var colorTextsHeaderSortableButtonBase: Color
    get() = this.colorTextsHeaderSortableButtonBase4
    set(value) { this.colorTextsHeaderSortableButtonBase4 = value }
  override var colorTextsHeaderSortableButtonPressed: Color
    get() = this.colorTextsHeaderSortableButtonPressed4
    set(value) { this.colorTextsHeaderSortableButtonPressed4 = value }
  override var colorTextsHeaderUnsortable: Color
    get() = this.colorTextsHeaderUnsortable4
    set(value) { this.colorTextsHeaderUnsortable4 = value }
  override var colorTintCell: Color
    get() = this.colorTintCell4
    set(value) { this.colorTintCell4 = value }
  /**
   * The getter reads sizeBorder9, which starts at 1 dp. This is the only var in the class with
   * suffix 9.
   */
  override var sizeBorder: Dp
    get() = this.sizeBorder9
    set(value) { this.sizeBorder9 = value }
  override var sizeBorderColorBand: Dp
    get() = this.sizeBorderColorBand4
    set(value) { this.sizeBorderColorBand4 = value }
  override var sizeBorderRadiussMedia: Dp
    get() = this.sizeBorderRadiussMedia4
    set(value) { this.sizeBorderRadiussMedia4 = value }
  override var sizeBorderRadiussScrollbar: Dp
    get() = this.sizeBorderRadiussScrollbar4
    set(value) { this.sizeBorderRadiussScrollbar4 = value }
  override var sizeBorderRowTotal: Dp
    get() = this.sizeBorderRowTotal4
    set(value) { this.sizeBorderRowTotal4 = value }
  override var sizeCardImageHorizotnalMaxWidtht: Dp
    get() = this.sizeCardImageHorizotnalMaxWidtht4
    set(value) { this.sizeCardImageHorizotnalMaxWidtht4 = value }
  /**
   * This and the next two overrides declare TextUnit because their backing vars were built with
   * sp. All other size overrides declare Dp.
   */
  override var sizeFontColumnHeader: TextUnit
    get() = this.sizeFontColumnHeader4
    set(value) { this.sizeFontColumnHeader4 = value }
  override var sizeFontCoreData: TextUnit
    get() = this.sizeFontCoreData4
    set(value) { this.sizeFontCoreData4 = value }
  override var sizeFontSubHeader: TextUnit
    get() = this.sizeFontSubHeader4
    set(value) { this.sizeFontSubHeader4 = value }
  /**
   * These three line-height overrides declare Dp, matching the type that Kotlin inferred for their
   * backing vars.
   */
  override var sizeLineHeightColumnHeader: Dp
    get() = this.sizeLineHeightColumnHeader4
    set(value) { this.sizeLineHeightColumnHeader4 = value }
  override var sizeLineHeightCoreData: Dp
    get() = this.sizeLineHeightCoreData4
    set(value) { this.sizeLineHeightCoreData4 = value }
  override var sizeLineHeightSubHeader: Dp
    get() = this.sizeLineHeightSubHeader4
    set(value) { this.sizeLineHeightSubHeader4 = value }
  override var sizePaddingsCellLeftNone: Dp
    get() = this.sizePaddingsCellLeftNone4
    set(value) { this.sizePaddingsCellLeftNone4 = value }
  override var sizePaddingsCellLeftSmall: Dp
    get() = this.sizePaddingsCellLeftSmall4
    set(value) { this.sizePaddingsCellLeftSmall4 = value }
  /**
   * The skeleton padding overrides forward to the vars that start at 16, 8 and 8 dp.
   */
  override  var sizePaddingsCellSkeletonBase: Dp
    get() = this.sizePaddingsCellSkeletonBase4
    set(value) { this.sizePaddingsCellSkeletonBase4 = value }
  override  var sizePaddingsCellSkeletonFirstLeft: Dp
    get() = this.sizePaddingsCellSkeletonFirstLeft4
    set(value) { this.sizePaddingsCellSkeletonFirstLeft4 = value }
  override  var sizePaddingsCellSkeletonLastRight: Dp
    get() = this.sizePaddingsCellSkeletonLastRight4
    set(value) { this.sizePaddingsCellSkeletonLastRight4 = value }
  override var sizePaddingsCellVerticalAccountTotal: Dp
    get() = this.sizePaddingsCellVerticalAccountTotal4
    set(value) { this.sizePaddingsCellVerticalAccountTotal4 = value }
  override var sizePaddingsCellVerticalCondensedBase: Dp
    get() = this.sizePaddingsCellVerticalCondensedBase4
    set(value) { this.sizePaddingsCellVerticalCondensedBase4 = value }
  override var sizePaddingsCellVerticalCondensedMedia: Dp
    get() = this.sizePaddingsCellVerticalCondensedMedia4
    set(value) { this.sizePaddingsCellVerticalCondensedMedia4 = value }
  override var sizePaddingsCellVerticalMedia: Dp
    get() = this.sizePaddingsCellVerticalMedia4
    set(value) { this.sizePaddingsCellVerticalMedia4 = value }
  override var sizePaddingsCellVerticalSmall: Dp
    get() = this.sizePaddingsCellVerticalSmall4
    set(value) { this.sizePaddingsCellVerticalSmall4 = value }
  /**
   * The header padding overrides follow. Top and bottom both start at 12 dp, and the condensed
   * vertical text padding starts at 1 dp.
   */
  override var sizePaddingsHeaderBottom: Dp
    get() = this.sizePaddingsHeaderBottom4
    set(value) { this.sizePaddingsHeaderBottom4 = value }
  override var sizePaddingsHeaderLeftMedium: Dp
    get() = this.sizePaddingsHeaderLeftMedium4
    set(value) { this.sizePaddingsHeaderLeftMedium4 = value }
  override var sizePaddingsHeaderLeftNone: Dp
    get() = this.sizePaddingsHeaderLeftNone4
    set(value) { this.sizePaddingsHeaderLeftNone4 = value }
  override var sizePaddingsHeaderLeftSmall: Dp
    get() = this.sizePaddingsHeaderLeftSmall4
    set(value) { this.sizePaddingsHeaderLeftSmall4 = value }
  override var sizePaddingsHeaderRight: Dp
    get() = this.sizePaddingsHeaderRight4
    set(value) { this.sizePaddingsHeaderRight4 = value }
  override var sizePaddingsHeaderSortableLeft: Dp
    get() = this.sizePaddingsHeaderSortableLeft4
    set(value) { this.sizePaddingsHeaderSortableLeft4 = value }
  override var sizePaddingsHeaderSortableRight: Dp
    get() = this.sizePaddingsHeaderSortableRight4
    set(value) { this.sizePaddingsHeaderSortableRight4 = value }
  override var sizePaddingsHeaderTextVerticalCondensed: Dp
    get() = this.sizePaddingsHeaderTextVerticalCondensed4
    set(value) { this.sizePaddingsHeaderTextVerticalCondensed4 = value }
  override var sizePaddingsHeaderTop: Dp
    get() = this.sizePaddingsHeaderTop4
    set(value) { this.sizePaddingsHeaderTop4 = value }
    /**
     * The skeleton bottom padding starts at 0 dp. Its override returns that zero directly, with no
     * fallback to another token.
     */
    override var sizePaddingsSkeletonBottom: Dp
    get() = this.sizePaddingsSkeletonBottom4
    set(value) { this.sizePaddingsSkeletonBottom4 = value }
  override  var sizePaddingsSkeletonHorizontal: Dp
    get() = this.sizePaddingsSkeletonHorizontal4
    set(value) { this.sizePaddingsSkeletonHorizontal4 = value }
  override var sizePaddingsSkeletonTop: Dp
    get() = this.sizePaddingsSkeletonTop4
    set(value) { this.sizePaddingsSkeletonTop4 = value }
  /**
   * The two breakpoint overrides read different vars: HorizontaltBreakpoint4 starts at 16 dp,
   * while CardtBreakpoint4 on the next override starts at 24 dp.
   */
  override var sizeSpacingComponentCardHorizontaltBreakpoint: Dp
    get() = this.sizeSpacingComponentCardHorizontaltBreakpoint4
    set(value) { this.sizeSpacingComponentCardHorizontaltBreakpoint4 = value }
  override var sizeSpacingComponentCardtBreakpoint: Dp
    get() = this.sizeSpacingComponentCardtBreakpoint4
    set(value) { this.sizeSpacingComponentCardtBreakpoint4 = value }
  /**
   * The cell padding spacing overrides forward to the vars that start at 16, 16, 15, 15, 4 and 5
   * dp, in the order these overrides appear.
   */
  override var sizeSpacingComponentCellPaddingColumnTotalTop: Dp
    get() = this.sizeSpacingComponentCellPaddingColumnTotalTop4
    set(value) { this.sizeSpacingComponentCellPaddingColumnTotalTop4 = value }
  override var sizeSpacingComponentCellPaddingExpandedBottom: Dp
    get() = this.sizeSpacingComponentCellPaddingExpandedBottom4
    set(value) { this.sizeSpacingComponentCellPaddingExpandedBottom4 = value }
  override var sizeSpacingComponentCellPaddingFirstColumnLeft: Dp
    get() = this.sizeSpacingComponentCellPaddingFirstColumnLeft4
    set(value) { this.sizeSpacingComponentCellPaddingFirstColumnLeft4 = value }
  override var sizeSpacingComponentCellPaddingHorizontal: Dp
    get() = this.sizeSpacingComponentCellPaddingHorizontal4
    set(value) { this.sizeSpacingComponentCellPaddingHorizontal4 = value }
  override var sizeSpacingComponentCellPaddingSubTotalVertical: Dp
    get() = this.sizeSpacingComponentCellPaddingSubTotalVertical4
    set(value) { this.sizeSpacingComponentCellPaddingSubTotalVertical4 = value }
  override var sizeSpacingComponentCellPaddingVertical: Dp
    get() = this.sizeSpacingComponentCellPaddingVertical4
    set(value) { this.sizeSpacingComponentCellPaddingVertical4 = value }
  /**
   * Last override in the class. A new token needs both a backing var above and an override here,
   * and only if the parent declares that property.
   */
  override var sizeSpacingComponentRowExpandedIconRight: Dp
    get() = this.sizeSpacingComponentRowExpandedIconRight4
    set(value) { this.sizeSpacingComponentRowExpandedIconRight4 = value }
}
