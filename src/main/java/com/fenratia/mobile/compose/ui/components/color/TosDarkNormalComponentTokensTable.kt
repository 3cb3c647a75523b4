/*
 * Supplies one set of dark-theme design token values for a table-style component: colors, border
 * widths, radii, font sizes, line heights, paddings and spacings. Each value lives in a mutable
 * property with a numeric suffix, and that property holds the default. Each property inherited
 * from ITableTokensParent is overridden with a getter and setter that forward to its suffixed
 * property. Reads and writes through either name therefore reach the same storage, so a change
 * made through the parent type shows up under the suffixed name and the reverse. No call order is
 * required, and the setters are plain assignments with no validation.
 */
package com.fenratia.mobile.compose.ui.components.color

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/**
 * TOSDark/Normals Component Tokens Table class
 */
class TosDarkNormalComponentTokensTable: ITableTokensParent() {
   /**
    * Compose's Color(Long) reads the literal as ARGB. The top byte 0x3D is 61 of 255, about 24
    * percent, so this badge background is translucent grey that blends with whatever is drawn
    * beneath it.
    */
   var colorBackgroundBadge3: Color = Color(0x3D808080)
   /**
    * The container and the base cell background start with the same opaque value, but they are
    * separate fields. Overriding one leaves the other unchanged, so set both if they must stay
    * matched.
    */
   var colorBackgroundContainer5: Color = Color(0xFF1F1F1F)
   var colorBackgroundCellBase4: Color = Color(0xFF1F1F1F)
   /**
    * A top byte of 0xFF means fully opaque. Only a few tokens in this table carry partial alpha,
    * such as the badge background, the row borders and the header shadow.
    */
   var colorBackgroundCellSelected3: Color = Color(0xFF131313)
   /**
    * The multi-selected cell background differs from colorBackgroundCellSelected3 just above. The
    * two selection states resolve to different colors unless one of them is reassigned.
    */
   var colorBackgroundCellMultiSelected3: Color = Color(0xFF001D29)
   var colorBackgroundHeader4: Color = Color(0xFF262626)
   var colorBackgroundHeaderSecondary3: Color = Color(0xFF262626)
   var colorBackgroundSubheader3: Color = Color(0xFF262626)
   var colorBackgroundInfoHeader3: Color = Color(0xFF1F1F1F)
   var colorBackgroundActionHeader3: Color = Color(0xFF262626)
   /**
    * The plural Backgrounds group repeats several roles from the singular Background group, each
    * with its own default. For example, colorBackgroundsCellBase3 and colorBackgroundCellBase4
    * both start at 0xFF1F1F1F, while colorBackgroundsHeader3 and colorBackgroundHeader4 differ.
    * Each is exposed through its own override.
    */
   var colorBackgroundsBase3: Color = Color(0xFF000000)
   var colorBackgroundsHeader3: Color = Color(0xFF0D0D0D)
   var colorBackgroundsSortableHover3: Color = Color(0xFF000000)
   var colorBackgroundsSortablePressed3: Color = Color(0xFF000000)
   var colorBackgroundsCellBase3: Color = Color(0xFF1F1F1F)
   var colorBackgroundsCellHover3: Color = Color(0xFF292929)
   var colorBackgroundsCellPressed3: Color = Color(0xFF131313)
   var colorBackgroundsCellActive3: Color = Color(0xFF000000)
   var colorBackgroundsScrollbar3: Color = Color(0xFF000000)
   /**
    * The header row border alpha is 0xE0, which is 224 of 255 or about 88 percent. That is
    * stronger than the 0xA3, about 64 percent, used for the body and last rows just below.
    */
   var colorBorderRowHeader3: Color = Color(0xE0808080)
   var colorBorderRowBody4: Color = Color(0xA3808080)
   var colorBorderRowLast3: Color = Color(0xA3808080)
   /**
    * Band colors are opaque, one per account category name. The band width is a separate token,
    * sizeBorderColorBand3, at 4 dp.
    */
   var colorBorderBandBrokerageAccount3: Color = Color(0xFF006E99)
   var colorBorderBandSchwabBankAccount3: Color = Color(0xFF666666)
   var colorBorderBandAffiliateAccount3: Color = Color(0xFF42778A)
   var colorBorderBandExternalAccount3: Color = Color(0xFF687953)
   var colorBorderBandViewOnlyAccount3: Color = Color(0xFF1F7A77)
   var colorBordersRowHeaderRight3: Color = Color(0xFF1F1F1F)
   /**
    * Alpha 0x5C is 92 of 255, about 36 percent. These plural-group row borders are therefore
    * fainter than the singular-group ones above, which use 0xA3 and 0xE0.
    */
   var colorBordersRowHeaderBottom3: Color = Color(0x5C808080)
   var colorBordersRowBody3: Color = Color(0x5C808080)
   /**
    * The account-total border is opaque black. The width token sizeBorderRowTotal3 below is 2 dp,
    * twice the 1 dp of sizeBorder6.
    */
   var colorBordersRowAccountTotal3: Color = Color(0xFF000000)
   /**
    * Icon colors are all opaque. The info icon has separate base and hover values, so the hover
    * state can differ without changing the base token.
    */
   var colorIconExpandCollapse3: Color = Color(0xFFFFFFFF)
   var colorIconSort3: Color = Color(0xFF009DDB)
   var colorIconTooltip3: Color = Color(0xFFFFFFFF)
   var colorIconMenu3: Color = Color(0xFFFFFFFF)
   var colorIconBadge3: Color = Color(0xFFFFFFFF)
   var colorIconInfoBase3: Color = Color(0xFF009DDB)
   var colorIconInfoHover3: Color = Color(0xFF0092CC)
   /**
    * Header-type text tokens start with one shared grey, while cell and core data text use opaque
    * white. Each is still its own field, so restyling all headers means setting every header text
    * token, not just one.
    */
   var colorTextHeader3: Color = Color(0xFF999999)
   var colorTextSubheader3: Color = Color(0xFF999999)
   var colorTextCoreData3: Color = Color(0xFFFFFFFF)
   var colorTextCell3: Color = Color(0xFFFFFFFF)
   var colorTextHeaderSecondary3: Color = Color(0xFF999999)
   var colorTextInfoHeader3: Color = Color(0xFFFFFFFF)
   var colorTextActionHeader3: Color = Color(0xFF999999)
   var colorTextAccountSummaryTitle3: Color = Color(0xFFFFFFFF)
   var colorTextAccountSummarySubtitle13: Color = Color(0xFF999999)
   var colorTextAccountSummarySubtitle23: Color = Color(0xFF999999)
   var colorTextAccountSummaryMessage3: Color = Color(0xFF999999)
   var colorTextAccountSummaryBalance3: Color = Color(0xFFFFFFFF)
   var colorTextAccountSummaryCashInvest3: Color = Color(0xFFFFFFFF)
   /**
    * Unlike the other text tokens, sortable header text defaults to opaque black. The sortable
    * button has distinct base and pressed values, and the pressed value has lower green and blue
    * components than the base.
    */
   var colorTextsHeaderSortable3: Color = Color(0xFF000000)
   var colorTextsHeaderSortableButtonBase3: Color = Color(0xFF009DDB)
   var colorTextsHeaderSortableButtonPressed3: Color = Color(0xFF0080B2)
   var colorTextsHeaderUnsortable3: Color = Color(0xFF999999)
   var colorTextsCellEmpty3: Color = Color(0xFF999999)
   var colorTintCell3: Color = Color(0xFF009DDB)
   /**
    * The header shadow alpha 0x2E is 46 of 255, about 18 percent black. The body shadow below is
    * fully opaque black.
    */
   var colorShadowsHeader3: Color = Color(0x2E000000)
   var colorShadowsBody3: Color = Color(0xFF000000)
   /**
    * Dp(1f) builds the Dp value class directly and equals 1.dp. Dp wraps a Float, so fractional
    * widths such as 0.5 dp can also be stored.
    */
   var sizeBorder6: Dp = Dp(1f)
   var sizeBorderRowTotal3: Dp = Dp(2f)
   var sizeBorderColorBand3: Dp = Dp(4f)
   /**
    * The scrollbar and media radius tokens both start at 6 dp but are independent fields.
    */
   var sizeBorderRadiussScrollbar3: Dp = Dp(6f)
   var sizeBorderRadiussMedia3: Dp = Dp(6f)
   /**
    * 13.0.sp uses the Double.sp extension and produces a TextUnit in scaled pixels. Unlike the Dp
    * tokens in this table, these values follow the user's font scale.
    */
   var sizeFontColumnHeader3: TextUnit = 13.0.sp
   var sizeFontSubHeader3: TextUnit = 13.0.sp
   var sizeFontCoreData3: TextUnit = 16.0.sp
   var sizeCardImageHorizotnalMaxWidtht3: Dp = Dp(152f)
   /**
    * Line heights are typed as Dp rather than TextUnit, so they cannot be passed straight to a
    * TextStyle lineHeight. A caller has to convert them, for example through Density. For core
    * data this pairs 16 sp text with a 24 dp line.
    */
   var sizeLineHeightColumnHeader3: Dp = Dp(20f)
   var sizeLineHeightSubHeader3: Dp = Dp(20f)
   var sizeLineHeightCoreData3: Dp = Dp(24f)
   /**
    * A zero padding like this one is a valid Dp and means no inset. It is still a mutable field,
    * so it can be given a nonzero value at runtime.
    */
   var sizePaddingsHeaderLeftNone3: Dp = Dp(0f)
   var sizePaddingsHeaderLeftSmall3: Dp = Dp(8f)
   var sizePaddingsHeaderLeftMedium3: Dp = Dp(24f)
   var sizePaddingsHeaderRight3: Dp = Dp(8f)
   var sizePaddingsHeaderTop3: Dp = Dp(12f)
   var sizePaddingsHeaderBottom3: Dp = Dp(12f)
   /**
    * Condensed header text gets 1 dp of vertical padding, far smaller than the 12 dp header top
    * and bottom paddings.
    */
   var sizePaddingsHeaderTextVerticalCondensed3: Dp = Dp(1f)
   var sizePaddingsHeaderSortableRight3: Dp = Dp(8f)
   var sizePaddingsHeaderSortableLeft3: Dp = Dp(0f)
   var sizePaddingsCellLeftNone3: Dp = Dp(0f)
   var sizePaddingsCellLeftSmall3: Dp = Dp(8f)
   /**
    * Vertical cell padding comes in four variants: 12 dp small, 6 dp media, 8 dp condensed base
    * and 4 dp condensed media. The media value is half its non-media partner in both the regular
    * and the condensed pair.
    */
   var sizePaddingsCellVerticalSmall3: Dp = Dp(12f)
   var sizePaddingsCellVerticalMedia3: Dp = Dp(6f)
   var sizePaddingsCellVerticalCondensedBase3: Dp = Dp(8f)
   var sizePaddingsCellVerticalCondensedMedia3: Dp = Dp(4f)
   /**
    * Account-total rows get 16 dp of vertical padding, more than any other vertical cell variant
    * above.
    */
   var sizePaddingsCellVerticalAccountTotal3: Dp = Dp(16f)
   /**
    * Skeleton cells use 16 dp as the base, with 8 dp on the first column's left and the last
    * column's right. The skeleton block itself has 8 dp top, 0 dp bottom and 16 dp horizontal
    * padding.
    */
   var sizePaddingsCellSkeletonBase3: Dp = Dp(16f)
   var sizePaddingsCellSkeletonFirstLeft3: Dp = Dp(8f)
   var sizePaddingsCellSkeletonLastRight3: Dp = Dp(8f)
   var sizePaddingsSkeletonTop3: Dp = Dp(8f)
   var sizePaddingsSkeletonBottom3: Dp = Dp(0f)
   var sizePaddingsSkeletonHorizontal3: Dp = Dp(16f)
   /**
    * The two ComponentCard breakpoint spacings have similar names but different values, 24 dp and
    * 16 dp. Each maps to its own override below.
    */
   var sizeSpacingComponentCardtBreakpoint3: Dp = Dp(24f)
   var sizeSpacingComponentCardHorizontaltBreakpoint3: Dp = Dp(16f)
   /**
    * Horizontal cell padding and first-column left padding are both 15 dp, and vertical is 5 dp.
    * These spacing tokens do not share values with the Paddings group above, for example 15 dp
    * against 8 dp.
    */
   var sizeSpacingComponentCellPaddingHorizontal3: Dp = Dp(15f)
   var sizeSpacingComponentCellPaddingVertical3: Dp = Dp(5f)
   var sizeSpacingComponentCellPaddingFirstColumnLeft3: Dp = Dp(15f)
   /**
    * Column-total top and expanded-row bottom spacing are both 16 dp, while sub-total vertical
    * spacing is 4 dp.
    */
   var sizeSpacingComponentCellPaddingColumnTotalTop3: Dp = Dp(16f)
   var sizeSpacingComponentCellPaddingSubTotalVertical3: Dp = Dp(4f)
   var sizeSpacingComponentCellPaddingExpandedBottom3: Dp = Dp(16f)
   var sizeSpacingComponentRowExpandedIconRight3: Dp = Dp(8f)

   /**
    * Every override below has this shape: the getter returns the suffixed backing property and the
    * setter assigns to it, with no clamping or validation. The inherited name and the suffixed
    * name are two views of one value.
    */
   override var colorBackgroundActionHeader: Color
      get() = colorBackgroundActionHeader3
      set(value) {
         // Assigning through the parent-typed name replaces the value that every later read of
         // colorBackgroundActionHeader3 on this instance returns.
         colorBackgroundActionHeader3 = value
      }

   override var colorBackgroundBadge: Color
      get() = colorBackgroundBadge3
      set(value) {
         colorBackgroundBadge3 = value
      }

   /**
    * This backing field carries suffix 4, not 3. The suffixes vary across the table, so a new
    * override must name its backing property exactly.
    */
   override var colorBackgroundCellBase: Color
      get() = colorBackgroundCellBase4
      set(value) {
         colorBackgroundCellBase4 = value
      }

   override var colorBackgroundCellMultiSelected: Color
      get() = colorBackgroundCellMultiSelected3
      set(value) {
         colorBackgroundCellMultiSelected3 = value
      }

   override var colorBackgroundCellSelected: Color
      get() = colorBackgroundCellSelected3
      set(value) {
         colorBackgroundCellSelected3 = value
      }

   /**
    * This override is backed by colorBackgroundContainer5. Writing through it does not touch
    * colorBackgroundCellBase4, even though both start at the same color.
    */
   override var colorBackgroundContainer: Color
      get() = colorBackgroundContainer5
      set(value) {
         colorBackgroundContainer5 = value
      }

   override var colorBackgroundHeader: Color
      get() = colorBackgroundHeader4
      set(value) {
         colorBackgroundHeader4 = value
      }

   override var colorBackgroundHeaderSecondary: Color
      get() = colorBackgroundHeaderSecondary3
      set(value) {
         colorBackgroundHeaderSecondary3 = value
      }

   override var colorBackgroundInfoHeader: Color
      get() = colorBackgroundInfoHeader3
      set(value) {
         colorBackgroundInfoHeader3 = value
      }

   override var colorBackgroundSubheader: Color
      get() = colorBackgroundSubheader3
      set(value) {
         colorBackgroundSubheader3 = value
      }

   /**
    * The plural Backgrounds overrides forward only to the plural backing fields. Setting
    * colorBackgroundsCellBase leaves colorBackgroundCellBase unchanged.
    */
   override var colorBackgroundsBase: Color
      get() = colorBackgroundsBase3
      set(value) {
         colorBackgroundsBase3 = value
      }

   override var colorBackgroundsCellActive: Color
      get() = colorBackgroundsCellActive3
      set(value) {
         colorBackgroundsCellActive3 = value
      }

   override var colorBackgroundsCellBase: Color
      get() = colorBackgroundsCellBase3
      set(value) {
         colorBackgroundsCellBase3 = value
      }

   override var colorBackgroundsCellHover: Color
      get() = colorBackgroundsCellHover3
      set(value) {
         colorBackgroundsCellHover3 = value
      }

   override var colorBackgroundsCellPressed: Color
      get() = colorBackgroundsCellPressed3
      set(value) {
         colorBackgroundsCellPressed3 = value
      }

   override var colorBackgroundsHeader: Color
      get() = colorBackgroundsHeader3
      set(value) {
         colorBackgroundsHeader3 = value
      }

   override var colorBackgroundsScrollbar: Color
      get() = colorBackgroundsScrollbar3
      set(value) {
         colorBackgroundsScrollbar3 = value
      }

   override var colorBackgroundsSortableHover: Color
      get() = colorBackgroundsSortableHover3
      set(value) {
         colorBackgroundsSortableHover3 = value
      }

   override var colorBackgroundsSortablePressed: Color
      get() = colorBackgroundsSortablePressed3
      set(value) {
         colorBackgroundsSortablePressed3 = value
      }

   override var colorBorderBandAffiliateAccount: Color
      get() = colorBorderBandAffiliateAccount3
      set(value) {
         colorBorderBandAffiliateAccount3 = value
      }

   override var colorBorderBandBrokerageAccount: Color
      get() = colorBorderBandBrokerageAccount3
      set(value) {
         colorBorderBandBrokerageAccount3 = value
      }

   override var colorBorderBandExternalAccount: Color
      get() = colorBorderBandExternalAccount3
      set(value) {
         colorBorderBandExternalAccount3 = value
      }

   override var colorBorderBandSchwabBankAccount: Color
      get() = colorBorderBandSchwabBankAccount3
      set(value) {
         colorBorderBandSchwabBankAccount3 = value
      }

   override var colorBorderBandViewOnlyAccount: Color
      get() = colorBorderBandViewOnlyAccount3
      set(value) {
         colorBorderBandViewOnlyAccount3 = value
      }

   /**
    * colorBorderRowBody, backed by the suffix 4 field, and colorBordersRowBody further down are
    * separate tokens. Their defaults differ in alpha, 0xA3 versus 0x5C.
    */
   override var colorBorderRowBody: Color
      get() = colorBorderRowBody4
      set(value) {
         colorBorderRowBody4 = value
      }

   override var colorBorderRowHeader: Color
      get() = colorBorderRowHeader3
      set(value) {
         colorBorderRowHeader3 = value
      }

   override var colorBorderRowLast: Color
      get() = colorBorderRowLast3
      set(value) {
         colorBorderRowLast3 = value
      }

   override var colorBordersRowAccountTotal: Color
      get() = colorBordersRowAccountTotal3
      set(value) {
         colorBordersRowAccountTotal3 = value
      }

   override var colorBordersRowBody: Color
      get() = colorBordersRowBody3
      set(value) {
         colorBordersRowBody3 = value
      }

   override var colorBordersRowHeaderBottom: Color
      get() = colorBordersRowHeaderBottom3
      set(value) {
         colorBordersRowHeaderBottom3 = value
      }

   override var colorBordersRowHeaderRight: Color
      get() = colorBordersRowHeaderRight3
      set(value) {
         colorBordersRowHeaderRight3 = value
      }

   override var colorIconBadge: Color
      get() = colorIconBadge3
      set(value) {
         colorIconBadge3 = value
      }

   override var colorIconExpandCollapse: Color
      get() = colorIconExpandCollapse3
      set(value) {
         colorIconExpandCollapse3 = value
      }

   override var colorIconInfoBase: Color
      get() = colorIconInfoBase3
      set(value) {
         colorIconInfoBase3 = value
      }

   override var colorIconInfoHover: Color
      get() = colorIconInfoHover3
      set(value) {
         colorIconInfoHover3 = value
      }

   override var colorIconMenu: Color
      get() = colorIconMenu3
      set(value) {
         colorIconMenu3 = value
      }

   override var colorIconSort: Color
      get() = colorIconSort3
      set(value) {
         colorIconSort3 = value
      }

   override var colorIconTooltip: Color
      get() = colorIconTooltip3
      set(value) {
         colorIconTooltip3 = value
      }

   /**
    * Shadow tokens here are colors only. The table stores no offset or blur value alongside them.
    */
   override var colorShadowsBody: Color
      get() = colorShadowsBody3
      set(value) {
         colorShadowsBody3 = value
      }

   override var colorShadowsHeader: Color
      get() = colorShadowsHeader3
      set(value) {
         colorShadowsHeader3 = value
      }

   override var colorTextAccountSummaryBalance: Color
      get() = colorTextAccountSummaryBalance3
      set(value) {
         colorTextAccountSummaryBalance3 = value
      }

   override var colorTextAccountSummaryCashInvest: Color
      get() = colorTextAccountSummaryCashInvest3
      set(value) {
         colorTextAccountSummaryCashInvest3 = value
      }

   override var colorTextAccountSummaryMessage: Color
      get() = colorTextAccountSummaryMessage3
      set(value) {
         colorTextAccountSummaryMessage3 = value
      }

   /**
    * The Subtitle1 and Subtitle2 overrides forward to backing names ending in 13 and 23. Those
    * names are the numbered name with the digit 3 appended.
    */
   override var colorTextAccountSummarySubtitle1: Color
      get() = colorTextAccountSummarySubtitle13
      set(value) {
         colorTextAccountSummarySubtitle13 = value
      }

   override var colorTextAccountSummarySubtitle2: Color
      get() = colorTextAccountSummarySubtitle23
      set(value) {
         colorTextAccountSummarySubtitle23 = value
      }

   override var colorTextAccountSummaryTitle: Color
      get() = colorTextAccountSummaryTitle3
      set(value) {
         colorTextAccountSummaryTitle3 = value
      }

   override var colorTextActionHeader: Color
      get() = colorTextActionHeader3
      set(value) {
         colorTextActionHeader3 = value
      }

   override var colorTextCell: Color
      get() = colorTextCell3
      set(value) {
         colorTextCell3 = value
      }

   override var colorTextCoreData: Color
      get() = colorTextCoreData3
      set(value) {
         colorTextCoreData3 = value
      }

   override var colorTextHeader: Color
      get() = colorTextHeader3
      set(value) {
         colorTextHeader3 = value
      }

   override var colorTextHeaderSecondary: Color
      get() = colorTextHeaderSecondary3
      set(value) {
         colorTextHeaderSecondary3 = value
      }

   override var colorTextInfoHeader: Color
      get() = colorTextInfoHeader3
      set(value) {
         colorTextInfoHeader3 = value
      }

   override var colorTextSubheader: Color
      get() = colorTextSubheader3
      set(value) {
         colorTextSubheader3 = value
      }

   override var colorTextsCellEmpty: Color
      get() = colorTextsCellEmpty3
      set(value) {
         colorTextsCellEmpty3 = value
      }

   override var colorTextsHeaderSortable: Color
      get() = colorTextsHeaderSortable3
      set(value) {
         colorTextsHeaderSortable3 = value
      }

   override var colorTextsHeaderSortableButtonBase: Color
      get() = colorTextsHeaderSortableButtonBase3
      set(value) {
         colorTextsHeaderSortableButtonBase3 = value
      }

   override var colorTextsHeaderSortableButtonPressed: Color
      get() = colorTextsHeaderSortableButtonPressed3
      set(value) {
         colorTextsHeaderSortableButtonPressed3 = value
      }

   override var colorTextsHeaderUnsortable: Color
      get() = colorTextsHeaderUnsortable3
      set(value) {
         colorTextsHeaderUnsortable3 = value
      }

   override var colorTintCell: Color
      get() = colorTintCell3
      set(value) {
         colorTintCell3 = value
      }

   /**
    * sizeBorder is backed by sizeBorder6. Dp tokens forward exactly like the Color ones, and since
    * the setter does no range check, a negative Dp would be stored as given.
    */
   override var sizeBorder: Dp
      get() = sizeBorder6
      set(value) {
         sizeBorder6 = value
      }

   override var sizeBorderColorBand: Dp
      get() = sizeBorderColorBand3
      set(value) {
         sizeBorderColorBand3 = value
      }

   override var sizeBorderRadiussMedia: Dp
      get() = sizeBorderRadiussMedia3
      set(value) {
         sizeBorderRadiussMedia3 = value
      }

   override var sizeBorderRadiussScrollbar: Dp
      get() = sizeBorderRadiussScrollbar3
      set(value) {
         sizeBorderRadiussScrollbar3 = value
      }

   override var sizeBorderRowTotal: Dp
      get() = sizeBorderRowTotal3
      set(value) {
         sizeBorderRowTotal3 = value
      }

   override var sizeCardImageHorizotnalMaxWidtht: Dp
      get() = sizeCardImageHorizotnalMaxWidtht3
      set(value) {
         sizeCardImageHorizotnalMaxWidtht3 = value
      }

   /**
    * The font size overrides are typed TextUnit, so an em-based TextUnit can be assigned here as
    * well. The setter stores whatever unit it receives.
    */
   override var sizeFontColumnHeader: TextUnit
      get() = sizeFontColumnHeader3
      set(value) {
         sizeFontColumnHeader3 = value
      }

   override var sizeFontCoreData: TextUnit
      get() = sizeFontCoreData3
      set(value) {
         sizeFontCoreData3 = value
      }

   override var sizeFontSubHeader: TextUnit
      get() = sizeFontSubHeader3
      set(value) {
         sizeFontSubHeader3 = value
      }

   /**
    * Line heights are exposed as Dp, the same type as their backing fields, while the font sizes
    * they accompany are TextUnit.
    */
   override var sizeLineHeightColumnHeader: Dp
      get() = sizeLineHeightColumnHeader3
      set(value) {
         sizeLineHeightColumnHeader3 = value
      }

   override var sizeLineHeightCoreData: Dp
      get() = sizeLineHeightCoreData3
      set(value) {
         sizeLineHeightCoreData3 = value
      }

   override var sizeLineHeightSubHeader: Dp
      get() = sizeLineHeightSubHeader3
      set(value) {
         sizeLineHeightSubHeader3 = value
      }

   override var sizePaddingsCellLeftNone: Dp
      get() = sizePaddingsCellLeftNone3
      set(value) {
         sizePaddingsCellLeftNone3 = value
      }

   override var sizePaddingsCellLeftSmall: Dp
      get() = sizePaddingsCellLeftSmall3
      set(value) {
         sizePaddingsCellLeftSmall3 = value
      }

   override var sizePaddingsCellSkeletonBase: Dp
      get() = sizePaddingsCellSkeletonBase3
      set(value) {
         sizePaddingsCellSkeletonBase3 = value
      }

   override var sizePaddingsCellSkeletonFirstLeft: Dp
      get() = sizePaddingsCellSkeletonFirstLeft3
      set(value) {
         sizePaddingsCellSkeletonFirstLeft3 = value
      }

   override var sizePaddingsCellSkeletonLastRight: Dp
      get() = sizePaddingsCellSkeletonLastRight3
      set(value) {
         sizePaddingsCellSkeletonLastRight3 = value
      }

   override var sizePaddingsCellVerticalAccountTotal: Dp
      get() = sizePaddingsCellVerticalAccountTotal3
      set(value) {
         sizePaddingsCellVerticalAccountTotal3 = value
      }

   override var sizePaddingsCellVerticalCondensedBase: Dp
      get() = sizePaddingsCellVerticalCondensedBase3
      set(value) {
         sizePaddingsCellVerticalCondensedBase3 = value
      }

   override var sizePaddingsCellVerticalCondensedMedia: Dp
      get() = sizePaddingsCellVerticalCondensedMedia3
      set(value) {
         sizePaddingsCellVerticalCondensedMedia3 = value
      }

   override var sizePaddingsCellVerticalMedia: Dp
      get() = sizePaddingsCellVerticalMedia3
      set(value) {
         sizePaddingsCellVerticalMedia3 = value
      }

   override var sizePaddingsCellVerticalSmall: Dp
      get() = sizePaddingsCellVerticalSmall3
      set(value) {
         sizePaddingsCellVerticalSmall3 = value
      }

   /**
    * Header paddings forward individually. Changing the top padding does not change the bottom
    * one, even though both default to 12 dp.
    */
   override var sizePaddingsHeaderBottom: Dp
      get() = sizePaddingsHeaderBottom3
      set(value) {
         sizePaddingsHeaderBottom3 = value
      }

   override var sizePaddingsHeaderLeftMedium: Dp
      get() = sizePaddingsHeaderLeftMedium3
      set(value) {
         sizePaddingsHeaderLeftMedium3 = value
      }

   override var sizePaddingsHeaderLeftNone: Dp
      get() = sizePaddingsHeaderLeftNone3
      set(value) {
         sizePaddingsHeaderLeftNone3 = value
      }

   override var sizePaddingsHeaderLeftSmall: Dp
      get() = sizePaddingsHeaderLeftSmall3
      set(value) {
         sizePaddingsHeaderLeftSmall3 = value
      }

   override var sizePaddingsHeaderRight: Dp
      get() = sizePaddingsHeaderRight3
      set(value) {
         sizePaddingsHeaderRight3 = value
      }

   override var sizePaddingsHeaderSortableLeft: Dp
      get() = sizePaddingsHeaderSortableLeft3
      set(value) {
         sizePaddingsHeaderSortableLeft3 = value
      }

   override var sizePaddingsHeaderSortableRight: Dp
      get() = sizePaddingsHeaderSortableRight3
      set(value) {
         sizePaddingsHeaderSortableRight3 = value
      }

   override var sizePaddingsHeaderTextVerticalCondensed: Dp
      get() = sizePaddingsHeaderTextVerticalCondensed3
      set(value) {
         sizePaddingsHeaderTextVerticalCondensed3 = value
      }

   override var sizePaddingsHeaderTop: Dp
      get() = sizePaddingsHeaderTop3
      set(value) {
         sizePaddingsHeaderTop3 = value
      }

   /**
    * The skeleton bottom padding defaults to 0 dp. This setter or the backing field is where it
    * gets a nonzero value.
    */
   override var sizePaddingsSkeletonBottom: Dp
      get() = sizePaddingsSkeletonBottom3
      set(value) {
         sizePaddingsSkeletonBottom3 = value
      }

   override var sizePaddingsSkeletonHorizontal: Dp
      get() = sizePaddingsSkeletonHorizontal3
      set(value) {
         sizePaddingsSkeletonHorizontal3 = value
      }

   override var sizePaddingsSkeletonTop: Dp
      get() = sizePaddingsSkeletonTop3
      set(value) {
         sizePaddingsSkeletonTop3 = value
      }

   /**
    * The two card breakpoint overrides forward to fields ending in Breakpoint3, and each name
    * matches its parent's property exactly.
    */
   override var sizeSpacingComponentCardHorizontaltBreakpoint: Dp
      get() = sizeSpacingComponentCardHorizontaltBreakpoint3
      set(value) {
         sizeSpacingComponentCardHorizontaltBreakpoint3 = value
      }

   override var sizeSpacingComponentCardtBreakpoint: Dp
      get() = sizeSpacingComponentCardtBreakpoint3
      set(value) {
         sizeSpacingComponentCardtBreakpoint3 = value
      }

   override var sizeSpacingComponentCellPaddingColumnTotalTop: Dp
      get() = sizeSpacingComponentCellPaddingColumnTotalTop3
      set(value) {
         sizeSpacingComponentCellPaddingColumnTotalTop3 = value
      }

   override var sizeSpacingComponentCellPaddingExpandedBottom: Dp
      get() = sizeSpacingComponentCellPaddingExpandedBottom3
      set(value) {
         sizeSpacingComponentCellPaddingExpandedBottom3 = value
      }

   override var sizeSpacingComponentCellPaddingFirstColumnLeft: Dp
      get() = sizeSpacingComponentCellPaddingFirstColumnLeft3
      set(value) {
         sizeSpacingComponentCellPaddingFirstColumnLeft3 = value
      }

   override var sizeSpacingComponentCellPaddingHorizontal: Dp
      get() = sizeSpacingComponentCellPaddingHorizontal3
      set(value) {
         sizeSpacingComponentCellPaddingHorizontal3 = value
      }

   override var sizeSpacingComponentCellPaddingSubTotalVertical: Dp
      get() = sizeSpacingComponentCellPaddingSubTotalVertical3
      set(value) {
         sizeSpacingComponentCellPaddingSubTotalVertical3 = value
      }

   override var sizeSpacingComponentCellPaddingVertical: Dp
      get() = sizeSpacingComponentCellPaddingVertical3
      set(value) {
         sizeSpacingComponentCellPaddingVertical3 = value
      }

   /**
    * This is the last token, the expanded-row icon's right spacing, 8 dp by default. Adding a
    * token in this pattern takes both a suffixed backing property above and a forwarding override
    * here.
    */
   override var sizeSpacingComponentRowExpandedIconRight: Dp
      get() = sizeSpacingComponentRowExpandedIconRight3
      set(value) {
         sizeSpacingComponentRowExpandedIconRight3 = value
      }

}
