/*
 * Defines one complete palette as constant Compose Color values, one immutable property per design
 * token, covering backgrounds, surfaces, borders, icons, text, tints, shadows, dividers, fills,
 * status and account colors, and chart and allocation series. No value is computed: each property
 * passes a single literal to Compose's Color factory, which reads it as packed ARGB, and the
 * object exposes the results directly. Related tokens are linked only by repeating the same
 * literal, never by referring to one another, so a shared color has to be edited in every property
 * that carries it. Interactive states sit side by side as Base, Hover, Pressed and sometimes
 * Selected or Disabled siblings.
 */
package com.fenratia.mobile.compose.ui.repo.unified

import androidx.compose.ui.graphics.Color

/**
 * As a Kotlin object this is a single instance whose properties are all assigned once, in
 * declaration order, when the object is first accessed. No property reads another, so reordering
 * declarations changes nothing. The vals cannot be reassigned, so a different color means editing
 * the literal here.
 */
public object UnifiedDarkNormalColors {
  /**
   * The literal carries an L suffix because it exceeds Int.MAX_VALUE (2147483647), which makes it
   * a Long and selects Compose's Color(Long) overload; both overloads read the value as packed
   * ARGB. The same literal is repeated in colorBackgroundStatusHeaderInProgress and
   * colorAccountsBrokerageHover, so the three stay equal only if all are edited together.
   */
  public val colorBackgroundBadgeStatusPrimaryInProgress: Color = Color(
      color = 4278214016L
  )

  /**
   * Without an L suffix the literal fits in an Int and resolves to the Color(Int) overload. Under
   * ARGB packing the alpha byte is the top eight bits, so any Int argument below 2^31, as every
   * unsuffixed literal in this object is, has alpha under 128 and gives a partly transparent
   * color. The same 1030783375 backs colorBackgroundBidAskHover, the secondary button Base, Start
   * and End, and colorFillTertiary.
   */
  public val colorBackgroundAccountPickerUnselectedBase: Color = Color(
      color = 1030783375
  )

  /**
   * Shares 527466895 with colorBackgroundArticleCellActiveBase,
   * colorBackgroundSegmentedControlHighlighted, colorBackgroundButtonSecondaryPressed,
   * colorBackgroundTransparentTreePressed and colorSurfaceTransparentPressed, so this translucent
   * pressed overlay is identical across those components.
   */
  public val colorBackgroundAccountPickerUnselectedPressed: Color = Color(
      color = 527466895
  )

  /**
   * Account picker backgrounds reuse the account family colors further down: for digital advice,
   * bank, brokerage, affiliate, external and view only, each Base here equals the matching
   * colorAccounts Base and each Pressed equals the matching colorAccounts Pressed, while the Hover
   * member of each family has no picker background. This value, for example, is also
   * colorAccountsDigitalAdviceBase and colorBorderAccountPickerDigitalAdviceBase.
   */
  public val colorBackgroundAccountPickerDigitalAdviceBase: Color = Color(
      color = 4283591034L
  )

  public val colorBackgroundAccountPickerDigitalAdvicePressed: Color = Color(
      color = 4282208092L
  )

  public val colorBackgroundAccountPickerBankBase: Color = Color(
      color = 4284900966L
  )

  public val colorBackgroundAccountPickerBankPressed: Color = Color(
      color = 4283256141L
  )

  public val colorBackgroundAccountPickerBrokerageBase: Color = Color(
      color = 4278218393L
  )

  public val colorBackgroundAccountPickerBrokeragePressed: Color = Color(
      color = 4278208870L
  )

  public val colorBackgroundAccountPickerAffiliateBase: Color = Color(
      color = 4282546058L
  )

  public val colorBackgroundAccountPickerAffiliatePressed: Color = Color(
      color = 4281489767L
  )

  /**
   * The Robo pair repeats the digital advice pair literal for literal, 4283591034L for Base and
   * 4282208092L for Pressed, and the Robo border tokens follow the same pairing; changing one
   * family alone makes them differ.
   */
  public val colorBackgroundAccountPickerRoboBase: Color = Color(
      color = 4283591034L
  )

  public val colorBackgroundAccountPickerRoboPressed: Color = Color(
      color = 4282208092L
  )

  public val colorBackgroundAccountPickerExternalBase: Color = Color(
      color = 4285036883L
  )

  public val colorBackgroundAccountPickerExternalPressed: Color = Color(
      color = 4283325246L
  )

  public val colorBackgroundAccountPickerViewOnlyBase: Color = Color(
      color = 4280253047L
  )

  public val colorBackgroundAccountPickerViewOnlyPressed: Color = Color(
      color = 4279521872L
  )

  /**
   * Base and Pressed for the page level picker carry the same literal, so the two states give one
   * color. That literal, 4279638557L, is the most repeated value in the object and also backs the
   * card, cell, table, tab, navigation and surface base tokens and colorBackgoundToolbar.
   */
  public val colorBackgroundAccountPickerPageLevelBase: Color = Color(
      color = 4279638557L
  )

  public val colorBackgroundAccountPickerPageLevelPressed: Color = Color(
      color = 4279638557L
  )

  /**
   * 4278914318L is shared with the tooltip and tooltip modal, collection view header, dashboard
   * widget active, datepicker modal container, nav search base, tables header, and the secondary
   * and grouped secondary backgrounds.
   */
  public val colorBackgroundAlertBase: Color = Color(
      color = 4278914318L
  )

  public val colorBackgroundArticleCellActiveBase: Color = Color(
      color = 527466895
  )

  public val colorBackgroundArticleCellHoverBase: Color = Color(
      color = 863011215
  )

  public val colorBackgroundArticleCellBase: Color = Color(
      color = 4279638557L
  )

  /**
   * The indeterminate and determinate navigation badges and colorBackgroundBadgeBase all hold
   * 4293660184L, so the two navigation badge variants do not differ in fill.
   */
  public val colorBackgroundBadgeNavigationIndeterminate: Color = Color(
      color = 4293660184L
  )

  public val colorBackgroundBadgeNavigationDeterminate: Color = Color(
      color = 4293660184L
  )

  /**
   * 4280428331L is shared by the list badge, both not started status badges, card pressed, native
   * card selected, scroll button pressed, collection view and table cell selected, the five
   * colorBackgroundTable header and subheader tokens, tables cell pressed, underline tab
   * highlighted and colorSurfacePressed.
   */
  public val colorBackgroundBadgeList: Color = Color(
      color = 4280428331L
  )

  public val colorBackgroundBadgeStatusPrimaryNotStarted: Color = Color(
      color = 4280428331L
  )

  /**
   * Primary status badges and status headers pair up value for value: Complete, MediumSevere and
   * HighSevere here equal the colorBackgroundStatusHeader tokens of the same state, and InProgress
   * equals colorBackgroundStatusHeaderInProgress.
   */
  public val colorBackgroundBadgeStatusPrimaryComplete: Color = Color(
      color = 4280311840L
  )

  public val colorBackgroundBadgeStatusPrimaryMediumSevere: Color = Color(
      color = 4284892672L
  )

  public val colorBackgroundBadgeStatusPrimaryHighSevere: Color = Color(
      color = 4286056204L
  )

  /**
   * Secondary status badges use literals found nowhere else except NotStarted, which both badge
   * tiers share as 4280428331L; their matching icon and text colors are the
   * colorIconBadgeStatusSecondary and colorTextBadgeStatusSecondary tokens.
   */
  public val colorBackgroundBadgeStatusSecondaryNotStarted: Color = Color(
      color = 4280428331L
  )

  public val colorBackgroundBadgeStatusSecondaryInProgress: Color = Color(
      color = 4278204237L
  )

  public val colorBackgroundBadgeStatusSecondaryComplete: Color = Color(
      color = 4279449875L
  )

  public val colorBackgroundBadgeStatusSecondaryMediumSevere: Color = Color(
      color = 4282852869L
  )

  public val colorBackgroundBadgeStatusSecondaryHighSevere: Color = Color(
      color = 4282909703L
  )

  /**
   * Promotional badge fills pair with the colorTextBadgePromotional tokens; the overlay variants
   * reuse other palette values, Beta matching colorChartGenericColor08 and New matching
   * colorBackgroundAccountPickerViewOnlyBase.
   */
  public val colorBackgroundBadgePromotionalBeta: Color = Color(
      color = 4282785845L
  )

  /**
   * New shares 4279521872L with the view only picker Pressed background and
   * colorAccountsViewOnlyPressed.
   */
  public val colorBackgroundBadgePromotionalNew: Color = Color(
      color = 4279521872L
  )

  public val colorBackgroundBadgePromotionalOverlayBeta: Color = Color(
      color = 4289679492L
  )

  public val colorBackgroundBadgePromotionalOverlayNew: Color = Color(
      color = 4280253047L
  )

  public val colorBackgroundBadgeBase: Color = Color(
      color = 4293660184L
  )

  /**
   * Bid and ask map their states onto the fill scale: Base, Hover and Pressed carry the literals
   * of colorFillQuaternary, colorFillTertiary and colorFillSecondary in that order.
   */
  public val colorBackgroundBidAskBase: Color = Color(
      color = 779125135
  )

  public val colorBackgroundBidAskHover: Color = Color(
      color = 1030783375
  )

  public val colorBackgroundBidAskPressed: Color = Color(
      color = 1383104911
  )

  public val colorBackgroundBottomNavigationBase: Color = Color(
      color = 4279638557L
  )

  /**
   * A literal of 0 sets every ARGB channel, alpha included, to zero, so this token is fully
   * transparent; colorBackgroundDropdownBase, colorBackgroundShimmerBase, colorBackgroundTreeBase
   * and colorSurfaceTransparentBase use the same 0.
   */
  public val colorBackgroundSegmentedControlBase: Color = Color(
      color = 0
  )

  /**
   * Selected shares 436254719 with colorSurfaceTransparentSelected, and Disabled reuses 779125135,
   * the value of the buy, primary, secondary and sell disabled button backgrounds.
   */
  public val colorBackgroundSegmentedControlSelected: Color = Color(
      color = 436254719
  )

  public val colorBackgroundSegmentedControlHighlighted: Color = Color(
      color = 527466895
  )

  public val colorBackgroundSegmentedControlDisabled: Color = Color(
      color = 779125135
  )

  /**
   * The buy and primary button families are identical: Base, Hover, Pressed and Disabled match
   * pairwise, and colorActiveAccentEnabled, Hover and Pressed repeat the same first three
   * literals. Changing this accent means editing all three groups.
   */
  public val colorBackgroundButtonBuyBase: Color = Color(
      color = 4281173549L
  )

  public val colorBackgroundButtonBuyHover: Color = Color(
      color = 4280709926L
  )

  public val colorBackgroundButtonBuyPressed: Color = Color(
      color = 4280311840L
  )

  public val colorBackgroundButtonBuyDisabled: Color = Color(
      color = 779125135
  )

  public val colorBackgroundButtonPrimaryBase: Color = Color(
      color = 4281173549L
  )

  public val colorBackgroundButtonPrimaryHover: Color = Color(
      color = 4280709926L
  )

  public val colorBackgroundButtonPrimaryPressed: Color = Color(
      color = 4280311840L
  )

  public val colorBackgroundButtonPrimaryDisabled: Color = Color(
      color = 779125135
  )

  /**
   * Start and End carry the same literal as Base, so any gradient built from the pair produces a
   * single flat color.
   */
  public val colorBackgroundButtonPrimaryStart: Color = Color(
      color = 4281173549L
  )

  public val colorBackgroundButtonPrimaryEnd: Color = Color(
      color = 4281173549L
  )

  /**
   * Secondary button Hover uses 863011215 and Pressed 527466895, the same literals as
   * colorSurfaceTransparentHover and colorSurfaceTransparentPressed, while Base, Start and End
   * share 1030783375, so its gradient pair is also flat.
   */
  public val colorBackgroundButtonSecondaryBase: Color = Color(
      color = 1030783375
  )

  public val colorBackgroundButtonSecondaryHover: Color = Color(
      color = 863011215
  )

  public val colorBackgroundButtonSecondaryPressed: Color = Color(
      color = 527466895
  )

  public val colorBackgroundButtonSecondaryDisabled: Color = Color(
      color = 779125135
  )

  public val colorBackgroundButtonSecondaryStart: Color = Color(
      color = 1030783375
  )

  public val colorBackgroundButtonSecondaryEnd: Color = Color(
      color = 1030783375
  )

  /**
   * Sell colors are shared with its borders and status: Base equals colorBorderButtonSellBase and
   * colorStatusHighSevere, Pressed equals colorBorderButtonSellPressed, while Hover 4290841364L
   * appears only here.
   */
  public val colorBackgroundButtonSellBase: Color = Color(
      color = 4292414743L
  )

  public val colorBackgroundButtonSellHover: Color = Color(
      color = 4290841364L
  )

  public val colorBackgroundButtonSellPressed: Color = Color(
      color = 4289268241L
  )

  public val colorBackgroundButtonSellDisabled: Color = Color(
      color = 779125135
  )

  /**
   * Card states repeat the surface scale: Base, Hover and Pressed equal colorSurfaceBase,
   * colorSurfaceHover and colorSurfacePressed, and the same triple backs the chips scroll button
   * and the tables cell states.
   */
  public val colorBackgroundCardBase: Color = Color(
      color = 4279638557L
  )

  public val colorBackgroundCardHover: Color = Color(
      color = 4279967522L
  )

  public val colorBackgroundCardPressed: Color = Color(
      color = 4280428331L
  )

  public val colorBackgroundCardNativeBase: Color = Color(
      color = 4279638557L
  )

  public val colorBackgroundCardNativeSelected: Color = Color(
      color = 4280428331L
  )

  /**
   * Multi-selection uses 4278197545L, also colorBackgroundChipsSelected,
   * colorBackgroundTableCellMultiSelected and colorSurfaceSelected, while single selection on
   * native cards uses the pressed surface value 4280428331L.
   */
  public val colorBackgroundCardNativeMultiSelected: Color = Color(
      color = 4278197545L
  )

  /**
   * Chips sit on the fill scale with Base on colorFillSecondary (1383104911) and Pressed on
   * colorFillPrimary (1550877071), while Hover uses the 863011215 overlay of the transparent
   * surfaces.
   */
  public val colorBackgroundChipsBase: Color = Color(
      color = 1383104911
  )

  public val colorBackgroundChipsHover: Color = Color(
      color = 863011215
  )

  public val colorBackgroundChipsPressed: Color = Color(
      color = 1550877071
  )

  /**
   * Selected and SelectedHover equal colorSurfaceSelected and colorSurfaceSelectedHover.
   */
  public val colorBackgroundChipsSelected: Color = Color(
      color = 4278197545L
  )

  public val colorBackgroundChipsSelectedHover: Color = Color(
      color = 4278201405L
  )

  /**
   * The error chip fill equals the card base fill 4279638557L; its hover literal 787549721 is also
   * colorChartPerformanceLossFill.
   */
  public val colorBackgroundChipsError: Color = Color(
      color = 4279638557L
  )

  public val colorBackgroundChipsErrorHover: Color = Color(
      color = 787549721
  )

  public val colorBackgroundChipsScrollButtonBase: Color = Color(
      color = 4279638557L
  )

  public val colorBackgroundChipsScrollButtonHover: Color = Color(
      color = 4279967522L
  )

  public val colorBackgroundChipsScrollButtonPressed: Color = Color(
      color = 4280428331L
  )

  /**
   * Collection view cell Base and NoSelection are both the card base value, so those two states
   * look alike, and Selected is the pressed surface value.
   */
  public val colorBackgroundCollectionViewCellBase: Color = Color(
      color = 4279638557L
  )

  public val colorBackgroundCollectionViewCellSelected: Color = Color(
      color = 4280428331L
  )

  public val colorBackgroundCollectionViewCellNoSelection: Color = Color(
      color = 4279638557L
  )

  public val colorBackgroundCollectionViewHeader: Color = Color(
      color = 4278914318L
  )

  /**
   * The dashboard widget uses the card base fill and switches to the secondary background
   * 4278914318L when Active; its border moves from 4281152569L to the colorDividerPrimary value on
   * hover.
   */
  public val colorBackgroundDashboardWidgetBase: Color = Color(
      color = 4279638557L
  )

  public val colorBackgroundDashboardWidgetActive: Color = Color(
      color = 4278914318L
  )

  /**
   * 4278230491L is the object's accent, repeated in the tabs indicator, the selected card, chip
   * and radio borders, active bottom navigation icon and text, every colorTint token,
   * colorSwitchThumbOn, colorIndicatorUnderlineTab and colorActiveEnabled.
   */
  public val colorBackgroundDatepickerTint: Color = Color(
      color = 4278230491L
  )

  public val colorBackgroundDatepickerModalContainer: Color = Color(
      color = 4278914318L
  )

  public val colorBackgroundDropdownBase: Color = Color(
      color = 0
  )

  public val colorBackgroundDropdownHover: Color = Color(
      color = 863011215
  )

  /**
   * The error, informational and confirmational backgrounds use literals found nowhere else, while
   * the warning background is repeated in colorBackgroundTermsConditionsAgreementUnchecked.
   * Borders and icons share one value per severity with the colorNotifications tokens, for example
   * colorBorderMessagingError, colorIconMessagingError and colorNotificationsError are all
   * 4294196807L.
   */
  public val colorBackgroundMessagingError: Color = Color(
      color = 4281336581L
  )

  public val colorBackgroundMessagingWarning: Color = Color(
      color = 4281541376L
  )

  public val colorBackgroundMessagingInformational: Color = Color(
      color = 4278199603L
  )

  public val colorBackgroundMessagingConfirmational: Color = Color(
      color = 4279051789L
  )

  /**
   * The primary promotional message shares 4278453510L with the onboarding,
   * colorBackgroundSpiBase, primary and grouped primary backgrounds, while the secondary one uses
   * colorFillQuaternary's 779125135.
   */
  public val colorBackgroundMessagingPromotionalPrimary: Color = Color(
      color = 4278453510L
  )

  public val colorBackgroundMessagingPromotionalSecondary: Color = Color(
      color = 779125135
  )

  /**
   * Nav search uses the secondary background for its base and the card base for its token, while
   * the plain search uses the card base for its bar and token and the 1383104911 fill for
   * colorBackgroundSearchBase.
   */
  public val colorBackgroundNavSearchBase: Color = Color(
      color = 4278914318L
  )

  public val colorBackgroundNavSearchToken: Color = Color(
      color = 4279638557L
  )

  /**
   * All 25 colorBackgroundNavigation tokens carry 4279638557L, so the account, editing and Ia
   * variants differ from the plain navigation background only in name; giving one family its own
   * color means editing that family's Base, Top and Bottom together.
   */
  public val colorBackgroundNavigationBase: Color = Color(
      color = 4279638557L
  )

  public val colorBackgroundNavigationTop: Color = Color(
      color = 4279638557L
  )

  public val colorBackgroundNavigationBottom: Color = Color(
      color = 4279638557L
  )

  public val colorBackgroundNavigationScrolled: Color = Color(
      color = 4279638557L
  )

  public val colorBackgroundNavigationBankBase: Color = Color(
      color = 4279638557L
  )

  public val colorBackgroundNavigationBankTop: Color = Color(
      color = 4279638557L
  )

  public val colorBackgroundNavigationBankBottom: Color = Color(
      color = 4279638557L
  )

  public val colorBackgroundNavigationRoboBase: Color = Color(
      color = 4279638557L
  )

  public val colorBackgroundNavigationRoboTop: Color = Color(
      color = 4279638557L
  )

  public val colorBackgroundNavigationRoboBottom: Color = Color(
      color = 4279638557L
  )

  public val colorBackgroundNavigationBrokerageBase: Color = Color(
      color = 4279638557L
  )

  public val colorBackgroundNavigationBrokerageTop: Color = Color(
      color = 4279638557L
  )

  public val colorBackgroundNavigationBrokerageBottom: Color = Color(
      color = 4279638557L
  )

  public val colorBackgroundNavigationExternalBase: Color = Color(
      color = 4279638557L
  )

  public val colorBackgroundNavigationExternalTop: Color = Color(
      color = 4279638557L
  )

  public val colorBackgroundNavigationExternalBottom: Color = Color(
      color = 4279638557L
  )

  public val colorBackgroundNavigationAffiliateBase: Color = Color(
      color = 4279638557L
  )

  public val colorBackgroundNavigationAffiliateTop: Color = Color(
      color = 4279638557L
  )

  public val colorBackgroundNavigationAffiliateBottom: Color = Color(
      color = 4279638557L
  )

  public val colorBackgroundNavigationEditingBase: Color = Color(
      color = 4279638557L
  )

  public val colorBackgroundNavigationEditingTop: Color = Color(
      color = 4279638557L
  )

  public val colorBackgroundNavigationEditingBottom: Color = Color(
      color = 4279638557L
  )

  public val colorBackgroundNavigationIaBase: Color = Color(
      color = 4279638557L
  )

  public val colorBackgroundNavigationIaTop: Color = Color(
      color = 4279638557L
  )

  public val colorBackgroundNavigationIaBottom: Color = Color(
      color = 4279638557L
  )

  public val colorBackgroundOnboardingBase: Color = Color(
      color = 4278453510L
  )

  /**
   * Pagination, progress track and range track share colorFillPrimary's 1550877071; the progress
   * fill uses 4278227660L, the same as colorActiveHover and colorStatusInProgress.
   */
  public val colorBackgroundPaginationItemControl: Color = Color(
      color = 1550877071
  )

  public val colorBackgroundProgressIndicatorBase: Color = Color(
      color = 1550877071
  )

  public val colorBackgroundProgressIndicatorProgress: Color = Color(
      color = 4278227660L
  )

  public val colorBackgroundRangeTrack: Color = Color(
      color = 1550877071
  )

  /**
   * The range thumb uses 4287470245L, the object's common secondary foreground value, also carried
   * by colorTextSecondary, colorIconPrimary, colorTextPlaceholder and many label, footnote and
   * icon tokens.
   */
  public val colorBackgroundRangeThumb: Color = Color(
      color = 4287470245L
  )

  public val colorBackgroundSearchBase: Color = Color(
      color = 1383104911
  )

  public val colorBackgroundSearchBar: Color = Color(
      color = 4279638557L
  )

  public val colorBackgroundSearchTokenBase: Color = Color(
      color = 4279638557L
  )

  /**
   * Tree hover and pressed repeat colorSurfaceTransparentHover and colorSurfaceTransparentPressed,
   * and colorBackgroundTreeBase is 0, matching colorSurfaceTransparentBase.
   */
  public val colorBackgroundTransparentTreeHover: Color = Color(
      color = 863011215
  )

  public val colorBackgroundTransparentTreePressed: Color = Color(
      color = 527466895
  )

  /**
   * Skeleton and the shimmer wave share 779125135 while the shimmer base is 0, so of the two
   * shimmer tokens only the wave adds color.
   */
  public val colorBackgroundSkeletonBase: Color = Color(
      color = 779125135
  )

  public val colorBackgroundShimmerBase: Color = Color(
      color = 0
  )

  public val colorBackgroundShimmerWave: Color = Color(
      color = 779125135
  )

  public val colorBackgroundSpiBase: Color = Color(
      color = 4278453510L
  )

  public val colorBackgroundSpinnerModal: Color = Color(
      color = 4279638557L
  )

  public val colorBackgroundStatusHeaderInProgress: Color = Color(
      color = 4278214016L
  )

  public val colorBackgroundStatusHeaderComplete: Color = Color(
      color = 4280311840L
  )

  public val colorBackgroundStatusHeaderHighSevere: Color = Color(
      color = 4286056204L
  )

  public val colorBackgroundStatusHeaderMediumSevere: Color = Color(
      color = 4284892672L
  )

  /**
   * Table cell Base, Selected and MultiSelected repeat colorBackgroundCardNativeBase, Selected and
   * MultiSelected exactly.
   */
  public val colorBackgroundTableCellBase: Color = Color(
      color = 4279638557L
  )

  public val colorBackgroundTableCellSelected: Color = Color(
      color = 4280428331L
  )

  public val colorBackgroundTableCellMultiSelected: Color = Color(
      color = 4278197545L
  )

  public val colorBackgroundTableHeader: Color = Color(
      color = 4280428331L
  )

  public val colorBackgroundTableHeaderSecondary: Color = Color(
      color = 4280428331L
  )

  public val colorBackgroundTableSubheader: Color = Color(
      color = 4280428331L
  )

  public val colorBackgroundTableInfoHeader: Color = Color(
      color = 4280428331L
  )

  public val colorBackgroundTableActionHeader: Color = Color(
      color = 4280428331L
  )

  /**
   * colorBackgroundTablesHeader, with the plural Tables, is not part of the colorBackgroundTable
   * header group above: it uses the secondary background value 4278914318L, not 4280428331L.
   */
  public val colorBackgroundTablesHeader: Color = Color(
      color = 4278914318L
  )

  public val colorBackgroundTablesCellBase: Color = Color(
      color = 4279638557L
  )

  public val colorBackgroundTablesCellHover: Color = Color(
      color = 4279967522L
  )

  public val colorBackgroundTablesCellPressed: Color = Color(
      color = 4280428331L
  )

  /**
   * The tab bar and underline tab Normal, Base and Container all take the card base value,
   * Highlighted takes the pressed surface value, and the tab indicator uses the 4278230491L
   * accent, as does colorIndicatorUnderlineTab.
   */
  public val colorBackgroundTabsBase: Color = Color(
      color = 4279638557L
  )

  public val colorBackgroundTabsIndicator: Color = Color(
      color = 4278230491L
  )

  public val colorBackgroundUnderlineTabNormal: Color = Color(
      color = 4279638557L
  )

  public val colorBackgroundUnderlineTabHighlighted: Color = Color(
      color = 4280428331L
  )

  public val colorBackgroundUnderlineTabBase: Color = Color(
      color = 4279638557L
  )

  public val colorBackgroundUnderlineTabContainer: Color = Color(
      color = 4279638557L
  )

  /**
   * Checked agreement keeps the card base fill while Unchecked uses the warning messaging
   * background 4281541376L; the border tokens follow the same split, with Unchecked on the warning
   * border 4294950451L and CheckedError on the error border 4294196807L.
   */
  public val colorBackgroundTermsConditionsAgreementChecked: Color = Color(
      color = 4279638557L
  )

  public val colorBackgroundTermsConditionsAgreementUnchecked: Color = Color(
      color = 4281541376L
  )

  public val colorBackgroundTooltip: Color = Color(
      color = 4278914318L
  )

  public val colorBackgroundTooltipModal: Color = Color(
      color = 4278914318L
  )

  public val colorBackgroundTreeBase: Color = Color(
      color = 0
  )

  /**
   * Primary, Secondary and Tertiary backgrounds are repeated one for one by the Grouped variants.
   * Tertiary, 4278190080L, is also colorOnTintBlack and colorChartHeatmapText.
   */
  public val colorBackgroundPrimary: Color = Color(
      color = 4278453510L
  )

  public val colorBackgroundSecondary: Color = Color(
      color = 4278914318L
  )

  public val colorBackgroundTertiary: Color = Color(
      color = 4278190080L
  )

  public val colorBackgroundGroupedPrimary: Color = Color(
      color = 4278453510L
  )

  public val colorBackgroundGroupedSecondary: Color = Color(
      color = 4278914318L
  )

  public val colorBackgroundGroupedTertiary: Color = Color(
      color = 4278190080L
  )

  /**
   * colorBackgroundControlTintSecondary is the only token with 4284378746L.
   */
  public val colorBackgroundControlTintSecondary: Color = Color(
      color = 4284378746L
  )

  /**
   * The surface scale is repeated literally by card, chip, cell and table tokens; editing a
   * surface literal does not reach them, since each holds its own copy of the value.
   */
  public val colorSurfaceBase: Color = Color(
      color = 4279638557L
  )

  public val colorSurfaceHover: Color = Color(
      color = 4279967522L
  )

  public val colorSurfacePressed: Color = Color(
      color = 4280428331L
  )

  public val colorSurfaceSelected: Color = Color(
      color = 4278197545L
  )

  public val colorSurfaceSelectedHover: Color = Color(
      color = 4278201405L
  )

  public val colorSurfaceTransparentBase: Color = Color(
      color = 0
  )

  public val colorSurfaceTransparentHover: Color = Color(
      color = 863011215
  )

  public val colorSurfaceTransparentPressed: Color = Color(
      color = 527466895
  )

  public val colorSurfaceTransparentSelected: Color = Color(
      color = 436254719
  )

  public val colorSurfaceTransparentSelectedHover: Color = Color(
      color = 687912959
  )

  /**
   * Unselected picker borders use 4288391088L, the neutral border shared with segmented controls,
   * secondary buttons, checkboxes, inputs and colorActiveNeutralEnabled; Pressed switches to
   * 4294967295L, which is also colorActiveNeutralPressed.
   */
  public val colorBorderAccountPickerUnselectedBase: Color = Color(
      color = 4288391088L
  )

  public val colorBorderAccountPickerUnselectedPressed: Color = Color(
      color = 4294967295L
  )

  public val colorBorderAccountPickerDigitalAdviceBase: Color = Color(
      color = 4283591034L
  )

  public val colorBorderAccountPickerDigitalAdvicePressed: Color = Color(
      color = 4282208092L
  )

  public val colorBorderAccountPickerBankBase: Color = Color(
      color = 4284900966L
  )

  public val colorBorderAccountPickerBankPressed: Color = Color(
      color = 4283256141L
  )

  public val colorBorderAccountPickerBrokerageBase: Color = Color(
      color = 4278218393L
  )

  public val colorBorderAccountPickerBrokeragePressed: Color = Color(
      color = 4278208870L
  )

  /**
   * Affiliate borders use 4282017912L for both Base and Pressed, the value of
   * colorAccountsAffiliateHover rather than the affiliate background pair, so this border keeps
   * one color in both states.
   */
  public val colorBorderAccountPickerAffiliateBase: Color = Color(
      color = 4282017912L
  )

  public val colorBorderAccountPickerAffiliatePressed: Color = Color(
      color = 4282017912L
  )

  public val colorBorderAccountPickerRoboBase: Color = Color(
      color = 4283591034L
  )

  public val colorBorderAccountPickerRoboPressed: Color = Color(
      color = 4282208092L
  )

  public val colorBorderAccountPickerExternalBase: Color = Color(
      color = 4285036883L
  )

  /**
   * The external Pressed border uses colorAccountsExternalHover's 4284181065L, while the external
   * picker background Pressed uses colorAccountsExternalPressed.
   */
  public val colorBorderAccountPickerExternalPressed: Color = Color(
      color = 4284181065L
  )

  public val colorBorderAccountPickerViewOnlyBase: Color = Color(
      color = 4280253047L
  )

  public val colorBorderSegmentedControlBase: Color = Color(
      color = 4288391088L
  )

  public val colorBorderSegmentedControlHighlighted: Color = Color(
      color = 4288391088L
  )

  /**
   * 4281152569L is the secondary border value, also held by colorBorderCard,
   * colorBorderCardActive, colorBorderDashboardWidgetBase,
   * colorBorderTermsConditionsAgreementChecked, colorBorderSecondary and
   * colorActiveNeutralDisabled.
   */
  public val colorBorderSegmentedControlDisabled: Color = Color(
      color = 4281152569L
  )

  public val colorBorderButtonBuyDisabled: Color = Color(
      color = 4292006610L
  )

  public val colorBorderButtonPrimaryDisabled: Color = Color(
      color = 4292006610L
  )

  public val colorBorderButtonSecondaryBase: Color = Color(
      color = 4288391088L
  )

  public val colorBorderButtonSecondaryPressed: Color = Color(
      color = 4294967295L
  )

  public val colorBorderButtonSellBase: Color = Color(
      color = 4292414743L
  )

  public val colorBorderButtonSellPressed: Color = Color(
      color = 4289268241L
  )

  /**
   * Card and CardActive borders share 4281152569L, so the active outline matches the idle one;
   * only Selected changes, to the 4278230491L accent also used for selected chips and radios.
   */
  public val colorBorderCard: Color = Color(
      color = 4281152569L
  )

  public val colorBorderCardActive: Color = Color(
      color = 4281152569L
  )

  public val colorBorderCardSelected: Color = Color(
      color = 4278230491L
  )

  public val colorBorderFormCheckboxBase: Color = Color(
      color = 4288391088L
  )

  public val colorBorderChipsSelected: Color = Color(
      color = 4278230491L
  )

  /**
   * 4294196807L is the shared error and loss value: error borders, icons and labels, navigation
   * and performance loss text, colorNotificationsError, colorRemove, colorPerformanceLoss and
   * colorChartPerformanceLossColor all carry it.
   */
  public val colorBorderChipsError: Color = Color(
      color = 4294196807L
  )

  public val colorBorderDashboardWidgetBase: Color = Color(
      color = 4281152569L
  )

  public val colorBorderDashboardWidgetHover: Color = Color(
      color = 3765469583L
  )

  public val colorBorderInputBase: Color = Color(
      color = 4288391088L
  )

  public val colorBorderMessagingError: Color = Color(
      color = 4294196807L
  )

  public val colorBorderMessagingWarning: Color = Color(
      color = 4294950451L
  )

  /**
   * 4278237183L recurs widely: informational and in-progress icons and text, tertiary button text,
   * mixed trade text, colorNotificationsInfo, and the line color 01, mountain line, generic 01,
   * received interest and equity owned chart colors.
   */
  public val colorBorderMessagingInformational: Color = Color(
      color = 4278237183L
  )

  /**
   * 4282433344L is the gain and success value, repeated in complete and met icons and text,
   * navigation and performance gain text, colorNotificationsSuccess, colorAdd,
   * colorPerformanceGain, colorChartPerformanceGainColor and colorChartHeatmapGainColor01.
   */
  public val colorBorderMessagingConfirmational: Color = Color(
      color = 4282433344L
  )

  /**
   * colorBorderMessagingPromotional equals colorBorderPrimary and the disabled text value
   * 4284114802L used by every disabled button text token, colorTextSegmentedControlDisabled,
   * colorActiveDisabled and colorActiveAccentDisabled.
   */
  public val colorBorderMessagingPromotional: Color = Color(
      color = 4284114802L
  )

  public val colorBorderRadioBase: Color = Color(
      color = 4287470245L
  )

  public val colorBorderRadioSelected: Color = Color(
      color = 4278230491L
  )

  /**
   * The right edge of a tables row header uses the card base fill, while the bottom edge and row
   * body use the 1550877071 overlay shared with colorDividerTertiary.
   */
  public val colorBorderTablesRowHeaderRight: Color = Color(
      color = 4279638557L
  )

  public val colorBorderTablesRowHeaderBottom: Color = Color(
      color = 1550877071
  )

  public val colorBorderTablesRowBody: Color = Color(
      color = 1550877071
  )

  public val colorBorderTermsConditionsAgreementChecked: Color = Color(
      color = 4281152569L
  )

  public val colorBorderTermsConditionsAgreementCheckedError: Color = Color(
      color = 4294196807L
  )

  public val colorBorderTermsConditionsAgreementUnchecked: Color = Color(
      color = 4294950451L
  )

  public val colorBorderPrimary: Color = Color(
      color = 4284114802L
  )

  public val colorBorderSecondary: Color = Color(
      color = 4281152569L
  )

  /**
   * Unselected picker icons stay 4287470245L whether pressed or not, while every account family
   * icon, Base and Pressed alike, is 4294967295L; only the page level icon returns to 4287470245L.
   */
  public val colorIconAccountPickerUnselectedBase: Color = Color(
      color = 4287470245L
  )

  public val colorIconAccountPickerUnselectedPressed: Color = Color(
      color = 4287470245L
  )

  public val colorIconAccountPickerDigitalAdviceBase: Color = Color(
      color = 4294967295L
  )

  public val colorIconAccountPickerDigitalAdvicePressed: Color = Color(
      color = 4294967295L
  )

  public val colorIconAccountPickerBankBase: Color = Color(
      color = 4294967295L
  )

  public val colorIconAccountPickerBankPressed: Color = Color(
      color = 4294967295L
  )

  public val colorIconAccountPickerBrokerageBase: Color = Color(
      color = 4294967295L
  )

  public val colorIconAccountPickerBrokeragePressed: Color = Color(
      color = 4294967295L
  )

  public val colorIconAccountPickerAffiliateBase: Color = Color(
      color = 4294967295L
  )

  public val colorIconAccountPickerAffiliatePressed: Color = Color(
      color = 4294967295L
  )

  public val colorIconAccountPickerRoboBase: Color = Color(
      color = 4294967295L
  )

  public val colorIconAccountPickerRoboPressed: Color = Color(
      color = 4294967295L
  )

  public val colorIconAccountPickerExternalBase: Color = Color(
      color = 4294967295L
  )

  public val colorIconAccountPickerExternalPressed: Color = Color(
      color = 4294967295L
  )

  public val colorIconAccountPickerViewOnlyBase: Color = Color(
      color = 4294967295L
  )

  public val colorIconAccountPickerPageLevelBase: Color = Color(
      color = 4287470245L
  )

  /**
   * Not started icons in both badge tiers use the 1550877071 overlay; the primary tier uses
   * 4294967295L as its default icon, and MediumSevere takes 4291595008L like
   * colorStatusMediumSevere.
   */
  public val colorIconBadgeStatusPrimaryNotStarted: Color = Color(
      color = 1550877071
  )

  public val colorIconBadgeStatusPrimaryDefault: Color = Color(
      color = 4294967295L
  )

  public val colorIconBadgeStatusPrimaryMediumSevere: Color = Color(
      color = 4291595008L
  )

  public val colorIconBadgeStatusSecondaryNotStarted: Color = Color(
      color = 1550877071
  )

  /**
   * Secondary badge icons match their text tokens for InProgress, Complete, MediumSevere and
   * HighSevere, but NotStarted differs: the icon uses 1550877071 and the text 4287470245L.
   */
  public val colorIconBadgeStatusSecondaryInProgress: Color = Color(
      color = 4278237183L
  )

  public val colorIconBadgeStatusSecondaryComplete: Color = Color(
      color = 4282433344L
  )

  public val colorIconBadgeStatusSecondaryMediumSevere: Color = Color(
      color = 4294946304L
  )

  public val colorIconBadgeStatusSecondaryHighSevere: Color = Color(
      color = 4294405749L
  )

  /**
   * Bottom navigation icon and text match pairwise: Base is 4286681244L, also colorActiveInactive
   * and the empty cell, unsortable header and underline tab base text, and Active is the
   * 4278230491L accent.
   */
  public val colorIconBottomNavigationBase: Color = Color(
      color = 4286681244L
  )

  public val colorIconBottomNavigationActive: Color = Color(
      color = 4278230491L
  )

  public val colorIconChipsSelected: Color = Color(
      color = 4278230491L
  )

  /**
   * Dismiss button Base, Hover and Pressed equal colorActiveNeutralEnabled,
   * colorActiveNeutralHover and colorActiveNeutralPressed in that order.
   */
  public val colorIconChipsDismissButtonBase: Color = Color(
      color = 4288391088L
  )

  public val colorIconChipsDismissButtonHover: Color = Color(
      color = 4291218898L
  )

  public val colorIconChipsDismissButtonPressed: Color = Color(
      color = 4294967295L
  )

  public val colorIconChipsScrollButton: Color = Color(
      color = 4287470245L
  )

  /**
   * The chevron keeps the same value when focused as at rest; Disabled takes 4282600790L, shared
   * with colorIconSecondary, colorIconIaViewPrivacy and colorArticleCellFooterIconBase.
   */
  public val colorIconDropdownChevronBase: Color = Color(
      color = 4287470245L
  )

  public val colorIconDropdownChevronDisabled: Color = Color(
      color = 4282600790L
  )

  public val colorIconDropdownChevronFocus: Color = Color(
      color = 4287470245L
  )

  public val colorIconIaViewPrivacy: Color = Color(
      color = 4282600790L
  )

  public val colorIconInput: Color = Color(
      color = 4287470245L
  )

  public val colorIconLists: Color = Color(
      color = 4287470245L
  )

  public val colorIconMessagingError: Color = Color(
      color = 4294196807L
  )

  public val colorIconMessagingWarning: Color = Color(
      color = 4294950451L
  )

  public val colorIconMessagingInformational: Color = Color(
      color = 4278237183L
  )

  public val colorIconMessagingConfirmational: Color = Color(
      color = 4282433344L
  )

  /**
   * All eight navigation icon tokens carry 4288391088L, so, as with the navigation backgrounds,
   * the per-account variants give the same color until given distinct literals.
   */
  public val colorIconNavigationBase: Color = Color(
      color = 4288391088L
  )

  public val colorIconNavigationBankBase: Color = Color(
      color = 4288391088L
  )

  public val colorIconNavigationRoboBase: Color = Color(
      color = 4288391088L
  )

  public val colorIconNavigationBrokerageBase: Color = Color(
      color = 4288391088L
  )

  public val colorIconNavigationExternalBase: Color = Color(
      color = 4288391088L
  )

  public val colorIconNavigationAffiliateBase: Color = Color(
      color = 4288391088L
  )

  public val colorIconNavigationEditingBase: Color = Color(
      color = 4288391088L
  )

  public val colorIconNavigationIaBase: Color = Color(
      color = 4288391088L
  )

  /**
   * Rtv icons and text use one value per state: Base 4287470245L, Met the gain value 4282433344L
   * and Violated the error value 4294196807L.
   */
  public val colorIconRtvBase: Color = Color(
      color = 4287470245L
  )

  public val colorIconRtvMet: Color = Color(
      color = 4282433344L
  )

  public val colorIconRtvViolated: Color = Color(
      color = 4294196807L
  )

  public val colorIconSearch: Color = Color(
      color = 4287470245L
  )

  /**
   * Status header icons are 4294967295L for InProgress, Complete and HighSevere, but MediumSevere
   * takes 4291595008L, matching colorIconBadgeStatusPrimaryMediumSevere; every status header text
   * token, title and body alike, is 4294967295L.
   */
  public val colorIconStatusHeaderInProgress: Color = Color(
      color = 4294967295L
  )

  public val colorIconStatusHeaderComplete: Color = Color(
      color = 4294967295L
  )

  public val colorIconStatusHeaderHighSevere: Color = Color(
      color = 4294967295L
  )

  public val colorIconStatusHeaderMediumSevere: Color = Color(
      color = 4291595008L
  )

  public val colorIconTableSort: Color = Color(
      color = 4278230491L
  )

  public val colorIconTermsConditionsCheckboxBase: Color = Color(
      color = 4287470245L
  )

  public val colorIconTermsConditionsCheckboxSelected: Color = Color(
      color = 4278230491L
  )

  public val colorIconPrimary: Color = Color(
      color = 4287470245L
  )

  public val colorIconSecondary: Color = Color(
      color = 4282600790L
  )

  /**
   * All eighteen account picker text tokens, every family in both Base and Pressed, are
   * 4294967295L, unlike the icons, where the unselected and page level states use 4287470245L.
   */
  public val colorTextAccountPickerUnselectedBase: Color = Color(
      color = 4294967295L
  )

  public val colorTextAccountPickerUnselectedPressed: Color = Color(
      color = 4294967295L
  )

  public val colorTextAccountPickerDigitalAdviceBase: Color = Color(
      color = 4294967295L
  )

  public val colorTextAccountPickerDigitalAdvicePressed: Color = Color(
      color = 4294967295L
  )

  public val colorTextAccountPickerBankBase: Color = Color(
      color = 4294967295L
  )

  public val colorTextAccountPickerBankPressed: Color = Color(
      color = 4294967295L
  )

  public val colorTextAccountPickerBrokerageBase: Color = Color(
      color = 4294967295L
  )

  public val colorTextAccountPickerBrokeragePressed: Color = Color(
      color = 4294967295L
  )

  public val colorTextAccountPickerAffiliateBase: Color = Color(
      color = 4294967295L
  )

  public val colorTextAccountPickerAffiliatePressed: Color = Color(
      color = 4294967295L
  )

  public val colorTextAccountPickerRoboBase: Color = Color(
      color = 4294967295L
  )

  public val colorTextAccountPickerRoboPressed: Color = Color(
      color = 4294967295L
  )

  public val colorTextAccountPickerExternalBase: Color = Color(
      color = 4294967295L
  )

  public val colorTextAccountPickerExternalPressed: Color = Color(
      color = 4294967295L
  )

  public val colorTextAccountPickerViewOnlyBase: Color = Color(
      color = 4294967295L
  )

  public val colorTextAccountPickerViewOnlyPressed: Color = Color(
      color = 4294967295L
  )

  public val colorTextAccountPickerPageLevelBase: Color = Color(
      color = 4294967295L
  )

  public val colorTextAccountPickerPageLevelPressed: Color = Color(
      color = 4294967295L
  )

  /**
   * Alert text uses 4294967295L with its action in the 4278230491L accent; article title and
   * subtitle are 4294967295L and the footnote takes the secondary 4287470245L.
   */
  public val colorTextAlertBase: Color = Color(
      color = 4294967295L
  )

  public val colorTextAlertAction: Color = Color(
      color = 4278230491L
  )

  public val colorTextArticleTitle: Color = Color(
      color = 4294967295L
  )

  public val colorTextArticleSubtitle: Color = Color(
      color = 4294967295L
  )

  public val colorTextArticleFootnote: Color = Color(
      color = 4287470245L
  )

  public val colorTextBadgeNavigationDeterminate: Color = Color(
      color = 4294967295L
  )

  public val colorTextBadgeList: Color = Color(
      color = 4287470245L
  )

  public val colorTextBadgeStatusPrimaryDefault: Color = Color(
      color = 4294967295L
  )

  public val colorTextBadgeStatusPrimaryNotStarted: Color = Color(
      color = 4287470245L
  )

  public val colorTextBadgeStatusSecondaryNotStarted: Color = Color(
      color = 4287470245L
  )

  public val colorTextBadgeStatusSecondaryInProgress: Color = Color(
      color = 4278237183L
  )

  public val colorTextBadgeStatusSecondaryComplete: Color = Color(
      color = 4282433344L
  )

  public val colorTextBadgeStatusSecondaryMediumSevere: Color = Color(
      color = 4294946304L
  )

  public val colorTextBadgeStatusSecondaryHighSevere: Color = Color(
      color = 4294405749L
  )

  /**
   * Promotional badge text is 4292852174L for Beta, shared with colorChartGenericColor11Pressed,
   * and 4289588201L for New, used only here; the overlay variants switch both to 4294967295L.
   */
  public val colorTextBadgePromotionalBeta: Color = Color(
      color = 4292852174L
  )

  public val colorTextBadgePromotionalNew: Color = Color(
      color = 4289588201L
  )

  public val colorTextBadgePromotionalOverlayBeta: Color = Color(
      color = 4294967295L
  )

  public val colorTextBadgePromotionalOverlayNew: Color = Color(
      color = 4294967295L
  )

  public val colorTextBottomNavigationBase: Color = Color(
      color = 4286681244L
  )

  public val colorTextBottomNavigationActive: Color = Color(
      color = 4278230491L
  )

  /**
   * Segmented control text stays 4294967295L for Base and Selected, uses the accent when
   * Highlighted, and the shared disabled text value 4284114802L when Disabled.
   */
  public val colorTextSegmentedControlBase: Color = Color(
      color = 4294967295L
  )

  public val colorTextSegmentedControlSelected: Color = Color(
      color = 4294967295L
  )

  public val colorTextSegmentedControlHighlighted: Color = Color(
      color = 4278230491L
  )

  public val colorTextSegmentedControlDisabled: Color = Color(
      color = 4284114802L
  )

  /**
   * Buy, primary and sell buttons use 4294967295L for Base and Pressed text and 4284114802L when
   * disabled; the secondary button defines Hover in place of Pressed.
   */
  public val colorTextButtonBuyBase: Color = Color(
      color = 4294967295L
  )

  public val colorTextButtonBuyDisabled: Color = Color(
      color = 4284114802L
  )

  public val colorTextButtonBuyPressed: Color = Color(
      color = 4294967295L
  )

  public val colorTextButtonPrimaryBase: Color = Color(
      color = 4294967295L
  )

  public val colorTextButtonPrimaryDisabled: Color = Color(
      color = 4284114802L
  )

  public val colorTextButtonPrimaryPressed: Color = Color(
      color = 4294967295L
  )

  public val colorTextButtonSecondaryBase: Color = Color(
      color = 4294967295L
  )

  public val colorTextButtonSecondaryHover: Color = Color(
      color = 4294967295L
  )

  public val colorTextButtonSecondaryDisabled: Color = Color(
      color = 4284114802L
  )

  public val colorTextButtonSellBase: Color = Color(
      color = 4294967295L
  )

  public val colorTextButtonSellDisabled: Color = Color(
      color = 4284114802L
  )

  public val colorTextButtonSellPressed: Color = Color(
      color = 4294967295L
  )

  /**
   * Tertiary text Base reuses the informational value 4278237183L and Pressed reuses
   * colorActivePressed's 4278223026L, which is also colorTextTablesHeaderSortableButtonPressed.
   */
  public val colorTextButtonTertiaryBase: Color = Color(
      color = 4278237183L
  )

  public val colorTextButtonTertiaryDisabled: Color = Color(
      color = 4284114802L
  )

  public val colorTextButtonTertiaryPressed: Color = Color(
      color = 4278223026L
  )

  /**
   * Form labels are 4294967295L normally, the error value 4294196807L for label error and inline
   * error, and 4287470245L when disabled or read only, so disabled and read only labels cannot be
   * told apart by color.
   */
  public val colorTextFormCheckboxLabelBase: Color = Color(
      color = 4294967295L
  )

  public val colorTextFormLabelBase: Color = Color(
      color = 4294967295L
  )

  public val colorTextFormLabelError: Color = Color(
      color = 4294196807L
  )

  public val colorTextFormLabelDisabled: Color = Color(
      color = 4287470245L
  )

  public val colorTextFormLabelReadOnly: Color = Color(
      color = 4287470245L
  )

  public val colorTextFormLegendBase: Color = Color(
      color = 4294967295L
  )

  public val colorTextFormInlineError: Color = Color(
      color = 4294196807L
  )

  public val colorTextChips: Color = Color(
      color = 4294967295L
  )

  public val colorTextCollectionViewHeaderTitle: Color = Color(
      color = 4294967295L
  )

  public val colorTextContextMenuBase: Color = Color(
      color = 4294967295L
  )

  public val colorTextDashboardWidgetTitle: Color = Color(
      color = 4294967295L
  )

  public val colorTextDatepickerCalendarDayName: Color = Color(
      color = 4287470245L
  )

  public val colorTextDropdownOption: Color = Color(
      color = 4294967295L
  )

  public val colorTextEmptyStateTitle: Color = Color(
      color = 4294967295L
  )

  public val colorTextEmptyStateBody: Color = Color(
      color = 4287470245L
  )

  public val colorTextIaViewBody: Color = Color(
      color = 4294967295L
  )

  public val colorTextIaViewTitle: Color = Color(
      color = 4294967295L
  )

  public val colorTextIaViewPrivacy: Color = Color(
      color = 4287470245L
  )

  public val colorTextInputBase: Color = Color(
      color = 4294967295L
  )

  public val colorTextLists: Color = Color(
      color = 4294967295L
  )

  /**
   * Label value items give labels 4287470245L from the secondary tier on, but all three value
   * tiers are 4294967295L.
   */
  public val colorTextListLabelValueItemLabelPrimary: Color = Color(
      color = 4294967295L
  )

  public val colorTextListLabelValueItemLabelSecondary: Color = Color(
      color = 4287470245L
  )

  public val colorTextListLabelValueItemLabelTertiary: Color = Color(
      color = 4287470245L
  )

  public val colorTextListLabelValueItemValPrimary: Color = Color(
      color = 4294967295L
  )

  public val colorTextListLabelValueItemValSecondary: Color = Color(
      color = 4294967295L
  )

  public val colorTextListLabelValueItemValTertiary: Color = Color(
      color = 4294967295L
  )

  /**
   * Every messaging body and title token, across all four severities, is 4294967295L; among these
   * tokens, severity differs only in the messaging background, border and icon colors.
   */
  public val colorTextMessagingConfirmationalBody: Color = Color(
      color = 4294967295L
  )

  public val colorTextMessagingConfirmationalTitle: Color = Color(
      color = 4294967295L
  )

  public val colorTextMessagingErrorBody: Color = Color(
      color = 4294967295L
  )

  public val colorTextMessagingErrorTitle: Color = Color(
      color = 4294967295L
  )

  public val colorTextMessagingInformationalBody: Color = Color(
      color = 4294967295L
  )

  public val colorTextMessagingInformationalTitle: Color = Color(
      color = 4294967295L
  )

  public val colorTextMessagingWarningBody: Color = Color(
      color = 4294967295L
  )

  public val colorTextMessagingWarningTitle: Color = Color(
      color = 4294967295L
  )

  public val colorTextNavSearchBase: Color = Color(
      color = 4294967295L
  )

  /**
   * Navigation text is 4294967295L for every account and editing variant; Gain, Loss and Unchanged
   * reuse 4282433344L, 4294196807L and 4294967295L, matching the colorTextPerformance and
   * colorPerformance tokens.
   */
  public val colorTextNavigationAffiliateBase: Color = Color(
      color = 4294967295L
  )

  public val colorTextNavigationBankBase: Color = Color(
      color = 4294967295L
  )

  public val colorTextNavigationBase: Color = Color(
      color = 4294967295L
  )

  public val colorTextNavigationBrokerageBase: Color = Color(
      color = 4294967295L
  )

  public val colorTextNavigationEditingBase: Color = Color(
      color = 4294967295L
  )

  public val colorTextNavigationExternalBase: Color = Color(
      color = 4294967295L
  )

  public val colorTextNavigationGain: Color = Color(
      color = 4282433344L
  )

  public val colorTextNavigationIaBase: Color = Color(
      color = 4294967295L
  )

  public val colorTextNavigationLoss: Color = Color(
      color = 4294196807L
  )

  public val colorTextNavigationRoboBase: Color = Color(
      color = 4294967295L
  )

  public val colorTextNavigationUnchanged: Color = Color(
      color = 4294967295L
  )

  /**
   * Onboarding body and footer take 4287470245L, the title 4294967295L, and the disclosure the
   * 4278230491L accent.
   */
  public val colorTextOnboardingBody: Color = Color(
      color = 4287470245L
  )

  public val colorTextOnboardingDisclosure: Color = Color(
      color = 4278230491L
  )

  public val colorTextOnboardingFooter: Color = Color(
      color = 4287470245L
  )

  public val colorTextOnboardingTitle: Color = Color(
      color = 4294967295L
  )

  public val colorTextPerformanceGain: Color = Color(
      color = 4282433344L
  )

  public val colorTextPerformanceLoss: Color = Color(
      color = 4294196807L
  )

  public val colorTextPerformanceUnchanged: Color = Color(
      color = 4294967295L
  )

  public val colorTextPlaceholder: Color = Color(
      color = 4287470245L
  )

  public val colorTextPrimary: Color = Color(
      color = 4294967295L
  )

  public val colorTextRadioBase: Color = Color(
      color = 4294967295L
  )

  public val colorTextRangeLabels: Color = Color(
      color = 4294967295L
  )

  public val colorTextRtvBase: Color = Color(
      color = 4287470245L
  )

  public val colorTextRtvMet: Color = Color(
      color = 4282433344L
  )

  public val colorTextRtvViolated: Color = Color(
      color = 4294196807L
  )

  public val colorTextSearchBase: Color = Color(
      color = 4294967295L
  )

  public val colorTextSecondary: Color = Color(
      color = 4287470245L
  )

  public val colorTextSpiTitle: Color = Color(
      color = 4294967295L
  )

  public val colorTextSpiStepSummary: Color = Color(
      color = 4287470245L
  )

  public val colorTextStatusHeaderInProgressTitle: Color = Color(
      color = 4294967295L
  )

  public val colorTextStatusHeaderInProgressBody: Color = Color(
      color = 4294967295L
  )

  public val colorTextStatusHeaderCompleteTitle: Color = Color(
      color = 4294967295L
  )

  public val colorTextStatusHeaderCompleteBody: Color = Color(
      color = 4294967295L
  )

  public val colorTextStatusHeaderHighSevereTitle: Color = Color(
      color = 4294967295L
  )

  public val colorTextStatusHeaderHighSevereBody: Color = Color(
      color = 4294967295L
  )

  public val colorTextStatusHeaderMediumSevereTitle: Color = Color(
      color = 4294967295L
  )

  public val colorTextStatusHeaderMediumSevereBody: Color = Color(
      color = 4294967295L
  )

  public val colorTextSwitchBase: Color = Color(
      color = 4294967295L
  )

  /**
   * Account summary balance, cash invest and title text are 4294967295L, while message and both
   * subtitles are 4287470245L.
   */
  public val colorTextTableAccountSummaryBalance: Color = Color(
      color = 4294967295L
  )

  public val colorTextTableAccountSummaryCashInvest: Color = Color(
      color = 4294967295L
  )

  public val colorTextTableAccountSummaryMessage: Color = Color(
      color = 4287470245L
  )

  public val colorTextTableAccountSummarySubtitle1: Color = Color(
      color = 4287470245L
  )

  public val colorTextTableAccountSummarySubtitle2: Color = Color(
      color = 4287470245L
  )

  public val colorTextTableAccountSummaryTitle: Color = Color(
      color = 4294967295L
  )

  /**
   * The colorTextTable header tokens split: action, header, secondary header and subheader use
   * 4287470245L, but info header uses 4294967295L.
   */
  public val colorTextTableActionHeader: Color = Color(
      color = 4287470245L
  )

  public val colorTextTableCell: Color = Color(
      color = 4294967295L
  )

  public val colorTextTableHeader: Color = Color(
      color = 4287470245L
  )

  public val colorTextTableHeaderSecondary: Color = Color(
      color = 4287470245L
  )

  public val colorTextTableInfoHeader: Color = Color(
      color = 4294967295L
  )

  public val colorTextTableSubheader: Color = Color(
      color = 4287470245L
  )

  /**
   * Empty cells and unsortable headers share 4286681244L with colorActiveInactive; sortable header
   * buttons use colorActiveEnabled's value for Base and colorActivePressed's for Pressed.
   */
  public val colorTextTablesCellEmpty: Color = Color(
      color = 4286681244L
  )

  public val colorTextTablesHeaderSortableButtonBase: Color = Color(
      color = 4278230491L
  )

  public val colorTextTablesHeaderSortableButtonPressed: Color = Color(
      color = 4278223026L
  )

  public val colorTextTablesHeaderUnsortable: Color = Color(
      color = 4286681244L
  )

  public val colorTextTabsBase: Color = Color(
      color = 4294967295L
  )

  public val colorTextTermsConditions: Color = Color(
      color = 4294967295L
  )

  public val colorTextTooltip: Color = Color(
      color = 4294967295L
  )

  /**
   * Trade text reuses chart values: Buy equals colorChartPerformanceGainColorPressed
   * (4284927078L), Mixed the informational 4278237183L, and Sell
   * colorChartPerformanceLossColorPressed (4294405749L).
   */
  public val colorTextTradeBuy: Color = Color(
      color = 4284927078L
  )

  public val colorTextTradeMixed: Color = Color(
      color = 4278237183L
  )

  public val colorTextTradeSell: Color = Color(
      color = 4294405749L
  )

  public val colorTextUnderlineTabBase: Color = Color(
      color = 4286681244L
  )

  public val colorTextUnderlineTabSelected: Color = Color(
      color = 4278230491L
  )

  /**
   * All five colorTint tokens are the 4278230491L accent.
   */
  public val colorTintInput: Color = Color(
      color = 4278230491L
  )

  public val colorTintNavSearch: Color = Color(
      color = 4278230491L
  )

  public val colorTintSearch: Color = Color(
      color = 4278230491L
  )

  public val colorTintTableCell: Color = Color(
      color = 4278230491L
  )

  public val colorTintToolbar: Color = Color(
      color = 4278230491L
  )

  /**
   * The colorArticleCell tokens without the Background prefix repeat article text values: footer
   * 4287470245L, footer icon 4282600790L, title and subtitle 4294967295L, and content link the
   * accent.
   */
  public val colorArticleCellFooterBase: Color = Color(
      color = 4287470245L
  )

  public val colorArticleCellFooterIconBase: Color = Color(
      color = 4282600790L
  )

  public val colorArticleCellSubtitleBase: Color = Color(
      color = 4294967295L
  )

  public val colorArticleCellContentLinkBase: Color = Color(
      color = 4278230491L
  )

  public val colorArticleCellTitleBase: Color = Color(
      color = 4294967295L
  )

  /**
   * Shadows and overlays mostly draw on three Int literals: 1543503872 for card, native card and
   * raised shadows and colorOverlayPrimary, 1375731712 for the chips scroll button, interlaced
   * shadow and colorOverlaySecondary, and 771751936 for the tables header and pop out;
   * colorShadowFloat alone uses 1023410176.
   */
  public val colorBoxShadowCardBase: Color = Color(
      color = 1543503872
  )

  public val colorBoxShadowCardNativeBase: Color = Color(
      color = 1543503872
  )

  public val colorShadowChipsScrollButton: Color = Color(
      color = 1375731712
  )

  public val colorShadowTablesHeader: Color = Color(
      color = 771751936
  )

  public val colorShadowRaised: Color = Color(
      color = 1543503872
  )

  public val colorShadowInterlaced: Color = Color(
      color = 1375731712
  )

  public val colorShadowFloat: Color = Color(
      color = 1023410176
  )

  public val colorShadowPopOut: Color = Color(
      color = 771751936
  )

  /**
   * Primary and secondary dividers are Long literals, 3765469583L and 2742059407L, while tertiary
   * is an Int repeating colorFillPrimary's 1550877071; primary also equals
   * colorBorderDashboardWidgetHover.
   */
  public val colorDividerPrimary: Color = Color(
      color = 3765469583L
  )

  public val colorDividerSecondary: Color = Color(
      color = 2742059407L
  )

  public val colorDividerTertiary: Color = Color(
      color = 1550877071
  )

  /**
   * The track uses 1543550975 when on, found only here, and colorFillPrimary's value when off; the
   * thumb is the accent when on and 4294967295L when off.
   */
  public val colorSwitchTrackOn: Color = Color(
      color = 1543550975
  )

  public val colorSwitchTrackOff: Color = Color(
      color = 1550877071
  )

  public val colorSwitchThumbOn: Color = Color(
      color = 4278230491L
  )

  public val colorSwitchThumbOff: Color = Color(
      color = 4294967295L
  )

  public val colorIndicatorUnderlineTab: Color = Color(
      color = 4278230491L
  )

  /**
   * colorBackgoundToolbar holds the card base value; references must use this exact spelling.
   */
  public val colorBackgoundToolbar: Color = Color(
      color = 4279638557L
  )

  /**
   * The fill scale, Primary to Quaternary, supplies 1550877071, 1383104911, 1030783375 and
   * 779125135, which are repeated across chips, bid and ask, tracks, skeletons, disabled buttons
   * and the unchanged performance fill.
   */
  public val colorFillPrimary: Color = Color(
      color = 1550877071
  )

  public val colorFillSecondary: Color = Color(
      color = 1383104911
  )

  public val colorFillTertiary: Color = Color(
      color = 1030783375
  )

  public val colorFillQuaternary: Color = Color(
      color = 779125135
  )

  public val colorOverlayPrimary: Color = Color(
      color = 1543503872
  )

  public val colorOverlaySecondary: Color = Color(
      color = 1375731712
  )

  /**
   * Notification, status, add and remove tokens each reuse a value held elsewhere, except
   * colorStatusComplete, whose 4281571635L appears only here.
   */
  public val colorNotificationsInfo: Color = Color(
      color = 4278237183L
  )

  public val colorNotificationsSuccess: Color = Color(
      color = 4282433344L
  )

  public val colorNotificationsWarning: Color = Color(
      color = 4294950451L
  )

  public val colorNotificationsError: Color = Color(
      color = 4294196807L
  )

  public val colorStatusInProgress: Color = Color(
      color = 4278227660L
  )

  public val colorStatusComplete: Color = Color(
      color = 4281571635L
  )

  public val colorStatusMediumSevere: Color = Color(
      color = 4291595008L
  )

  public val colorStatusHighSevere: Color = Color(
      color = 4292414743L
  )

  public val colorRemove: Color = Color(
      color = 4294196807L
  )

  public val colorAdd: Color = Color(
      color = 4282433344L
  )

  public val colorActiveAccentEnabled: Color = Color(
      color = 4281173549L
  )

  public val colorActiveAccentHover: Color = Color(
      color = 4280709926L
  )

  public val colorActiveAccentPressed: Color = Color(
      color = 4280311840L
  )

  public val colorActiveAccentDisabled: Color = Color(
      color = 4284114802L
  )

  /**
   * Active Enabled, Hover and Pressed are 4278230491L, 4278227660L and 4278223026L; Hover is also
   * colorStatusInProgress and colorBackgroundProgressIndicatorProgress, and Pressed is also the
   * tertiary button and sortable header pressed text.
   */
  public val colorActiveEnabled: Color = Color(
      color = 4278230491L
  )

  public val colorActiveHover: Color = Color(
      color = 4278227660L
  )

  public val colorActivePressed: Color = Color(
      color = 4278223026L
  )

  public val colorActiveDisabled: Color = Color(
      color = 4284114802L
  )

  /**
   * Neutral Enabled, Hover and Pressed match the chips dismiss icon states; the inactive trio
   * 4286681244L, 4287470245L and 4288391088L reuses the unsortable header text, secondary text and
   * neutral border values.
   */
  public val colorActiveNeutralEnabled: Color = Color(
      color = 4288391088L
  )

  public val colorActiveNeutralHover: Color = Color(
      color = 4291218898L
  )

  public val colorActiveNeutralPressed: Color = Color(
      color = 4294967295L
  )

  public val colorActiveNeutralDisabled: Color = Color(
      color = 4281152569L
  )

  public val colorActiveInactive: Color = Color(
      color = 4286681244L
  )

  public val colorActiveInactiveHover: Color = Color(
      color = 4287470245L
  )

  public val colorActiveInactivePressed: Color = Color(
      color = 4288391088L
  )

  /**
   * Each account family is a Base, Hover, Pressed triple; the picker backgrounds take Base and
   * Pressed from it, and Hover shows up in picker borders only for affiliate, as both Base and
   * Pressed, and for external, as Pressed.
   */
  public val colorAccountsAffiliateBase: Color = Color(
      color = 4282546058L
  )

  public val colorAccountsAffiliateHover: Color = Color(
      color = 4282017912L
  )

  public val colorAccountsAffiliatePressed: Color = Color(
      color = 4281489767L
  )

  public val colorAccountsBankBase: Color = Color(
      color = 4284900966L
  )

  public val colorAccountsBankHover: Color = Color(
      color = 4284045657L
  )

  public val colorAccountsBankPressed: Color = Color(
      color = 4283256141L
  )

  /**
   * These three literals belong to this family alone and differ from the bank family above, which
   * is the one the account picker tokens repeat.
   */
  public val colorAccountsSchwabBankBase: Color = Color(
      color = 4293322470L
  )

  public val colorAccountsSchwabBankHover: Color = Color(
      color = 4292467161L
  )

  public val colorAccountsSchwabBankPressed: Color = Color(
      color = 4291611852L
  )

  public val colorAccountsBrokerageBase: Color = Color(
      color = 4278218393L
  )

  public val colorAccountsBrokerageHover: Color = Color(
      color = 4278214016L
  )

  public val colorAccountsBrokeragePressed: Color = Color(
      color = 4278208870L
  )

  public val colorAccountsExternalBase: Color = Color(
      color = 4285036883L
  )

  public val colorAccountsExternalHover: Color = Color(
      color = 4284181065L
  )

  public val colorAccountsExternalPressed: Color = Color(
      color = 4283325246L
  )

  public val colorAccountsDigitalAdviceBase: Color = Color(
      color = 4283591034L
  )

  public val colorAccountsDigitalAdviceHover: Color = Color(
      color = 4282932331L
  )

  public val colorAccountsDigitalAdvicePressed: Color = Color(
      color = 4282208092L
  )

  public val colorAccountsViewOnlyBase: Color = Color(
      color = 4280253047L
  )

  public val colorAccountsViewOnlyHover: Color = Color(
      color = 4279920227L
  )

  public val colorAccountsViewOnlyPressed: Color = Color(
      color = 4279521872L
  )

  /**
   * OnTint white and black are 4294967295L and 4278190080L, the latter matching
   * colorBackgroundTertiary.
   */
  public val colorOnTintWhite: Color = Color(
      color = 4294967295L
  )

  public val colorOnTintBlack: Color = Color(
      color = 4278190080L
  )

  public val colorPerformanceGain: Color = Color(
      color = 4282433344L
  )

  public val colorPerformanceLoss: Color = Color(
      color = 4294196807L
  )

  public val colorPerformanceUnchanged: Color = Color(
      color = 4294967295L
  )

  /**
   * The mountain fill uses 771799039, found only here, while the fill with indicators takes
   * colorFillQuaternary's 779125135; the mountain line triad matches colorChartLineColor01.
   */
  public val colorChartMountainFill: Color = Color(
      color = 771799039
  )

  public val colorChartMountainFillWithIndicators: Color = Color(
      color = 779125135
  )

  public val colorChartMountainLine: Color = Color(
      color = 4278237183L
  )

  public val colorChartMountainLineHover: Color = Color(
      color = 4279942911L
  )

  public val colorChartMountainLinePressed: Color = Color(
      color = 4281583103L
  )

  /**
   * Indicator colors 01 to 05 equal line colors 02 to 06 triad for triad;
   * colorChartIndicatorColor01 and colorChartLineColor02, for example, are both 4293754642L with
   * matching Hover and Pressed, which leaves line color 01 with the mountain line value.
   */
  public val colorChartIndicatorColor01: Color = Color(
      color = 4293754642L
  )

  public val colorChartIndicatorColor01Hover: Color = Color(
      color = 4293889066L
  )

  public val colorChartIndicatorColor01Pressed: Color = Color(
      color = 4294023233L
  )

  public val colorChartIndicatorColor02: Color = Color(
      color = 4291218898L
  )

  public val colorChartIndicatorColor02Hover: Color = Color(
      color = 4292073950L
  )

  public val colorChartIndicatorColor02Pressed: Color = Color(
      color = 4293060329L
  )

  public val colorChartIndicatorColor03: Color = Color(
      color = 4290737053L
  )

  public val colorChartIndicatorColor03Hover: Color = Color(
      color = 4291265705L
  )

  public val colorChartIndicatorColor03Pressed: Color = Color(
      color = 4291794613L
  )

  public val colorChartIndicatorColor04: Color = Color(
      color = 4287081810L
  )

  public val colorChartIndicatorColor04Hover: Color = Color(
      color = 4287870307L
  )

  public val colorChartIndicatorColor04Pressed: Color = Color(
      color = 4288659060L
  )

  public val colorChartIndicatorColor05: Color = Color(
      color = 4283004342L
  )

  public val colorChartIndicatorColor05Hover: Color = Color(
      color = 4284187326L
  )

  public val colorChartIndicatorColor05Pressed: Color = Color(
      color = 4285370565L
  )

  public val colorChartLineColor01: Color = Color(
      color = 4278237183L
  )

  public val colorChartLineColor01Hover: Color = Color(
      color = 4279942911L
  )

  public val colorChartLineColor01Pressed: Color = Color(
      color = 4281583103L
  )

  public val colorChartLineColor02: Color = Color(
      color = 4293754642L
  )

  public val colorChartLineColor02Hover: Color = Color(
      color = 4293889066L
  )

  public val colorChartLineColor02Pressed: Color = Color(
      color = 4294023233L
  )

  public val colorChartLineColor03: Color = Color(
      color = 4291218898L
  )

  public val colorChartLineColor03Hover: Color = Color(
      color = 4292073950L
  )

  public val colorChartLineColor03Pressed: Color = Color(
      color = 4293060329L
  )

  public val colorChartLineColor04: Color = Color(
      color = 4290737053L
  )

  public val colorChartLineColor04Hover: Color = Color(
      color = 4291265705L
  )

  public val colorChartLineColor04Pressed: Color = Color(
      color = 4291794613L
  )

  public val colorChartLineColor05: Color = Color(
      color = 4287081810L
  )

  public val colorChartLineColor05Hover: Color = Color(
      color = 4287870307L
  )

  public val colorChartLineColor05Pressed: Color = Color(
      color = 4288659060L
  )

  public val colorChartLineColor06: Color = Color(
      color = 4283004342L
  )

  public val colorChartLineColor06Hover: Color = Color(
      color = 4284187326L
  )

  public val colorChartLineColor06Pressed: Color = Color(
      color = 4285370565L
  )

  /**
   * Generic colors reuse other triads: 01 is line color 01, 03 is indicator 01, 04 is indicator 05
   * and 10 is indicator 04, each with the same Hover and Pressed; 02 starts from the disabled text
   * value 4284114802L and ends on estimated interest's base.
   */
  public val colorChartGenericColor01: Color = Color(
      color = 4278237183L
  )

  public val colorChartGenericColor01Hover: Color = Color(
      color = 4279942911L
  )

  public val colorChartGenericColor01Pressed: Color = Color(
      color = 4281583103L
  )

  public val colorChartGenericColor02: Color = Color(
      color = 4284114802L
  )

  public val colorChartGenericColor02Hover: Color = Color(
      color = 4284839040L
  )

  public val colorChartGenericColor02Pressed: Color = Color(
      color = 4285563279L
  )

  public val colorChartGenericColor03: Color = Color(
      color = 4293754642L
  )

  public val colorChartGenericColor03Hover: Color = Color(
      color = 4293889066L
  )

  public val colorChartGenericColor03Pressed: Color = Color(
      color = 4294023233L
  )

  public val colorChartGenericColor04: Color = Color(
      color = 4283004342L
  )

  public val colorChartGenericColor04Hover: Color = Color(
      color = 4284187326L
  )

  public val colorChartGenericColor04Pressed: Color = Color(
      color = 4285370565L
  )

  public val colorChartGenericColor05: Color = Color(
      color = 4280733145L
  )

  public val colorChartGenericColor05Hover: Color = Color(
      color = 4282176220L
  )

  public val colorChartGenericColor05Pressed: Color = Color(
      color = 4283619296L
  )

  /**
   * The generic 06 triad is repeated by colorChartEquityAwardsDeferred, and its Pressed is
   * 4294967295L.
   */
  public val colorChartGenericColor06: Color = Color(
      color = 4292145399L
  )

  public val colorChartGenericColor06Hover: Color = Color(
      color = 4293523451L
  )

  public val colorChartGenericColor06Pressed: Color = Color(
      color = 4294967295L
  )

  public val colorChartGenericColor07: Color = Color(
      color = 4292318606L
  )

  public val colorChartGenericColor07Hover: Color = Color(
      color = 4292716193L
  )

  public val colorChartGenericColor07Pressed: Color = Color(
      color = 4293179572L
  )

  /**
   * Generic 08 Base equals colorBackgroundBadgePromotionalOverlayBeta, and its Pressed 4290737053L
   * is indicator 03's Base, so the two scales overlap.
   */
  public val colorChartGenericColor08: Color = Color(
      color = 4289679492L
  )

  public val colorChartGenericColor08Hover: Color = Color(
      color = 4290208145L
  )

  public val colorChartGenericColor08Pressed: Color = Color(
      color = 4290737053L
  )

  public val colorChartGenericColor09: Color = Color(
      color = 4283667628L
  )

  public val colorChartGenericColor09Hover: Color = Color(
      color = 4284784564L
  )

  public val colorChartGenericColor09Pressed: Color = Color(
      color = 4285901501L
  )

  public val colorChartGenericColor10: Color = Color(
      color = 4287081810L
  )

  public val colorChartGenericColor10Hover: Color = Color(
      color = 4287870307L
  )

  public val colorChartGenericColor10Pressed: Color = Color(
      color = 4288659060L
  )

  /**
   * Generic 11 Base equals indicator 03 Pressed and its Pressed equals
   * colorTextBadgePromotionalBeta; generic 12 runs from the secondary medium severe badge value
   * 4294946304L to the warning value 4294950451L at Pressed.
   */
  public val colorChartGenericColor11: Color = Color(
      color = 4291794613L
  )

  public val colorChartGenericColor11Hover: Color = Color(
      color = 4292323266L
  )

  public val colorChartGenericColor11Pressed: Color = Color(
      color = 4292852174L
  )

  public val colorChartGenericColor12: Color = Color(
      color = 4294946304L
  )

  public val colorChartGenericColor12Hover: Color = Color(
      color = 4294948634L
  )

  public val colorChartGenericColor12Pressed: Color = Color(
      color = 4294950451L
  )

  public val colorChartGenericColor13: Color = Color(
      color = 4287802579L
  )

  public val colorChartGenericColor13Hover: Color = Color(
      color = 4288985819L
  )

  public val colorChartGenericColor13Pressed: Color = Color(
      color = 4290169058L
  )

  public val colorChartGenericColor14: Color = Color(
      color = 4290596674L
  )

  public val colorChartGenericColor14Hover: Color = Color(
      color = 4291060053L
  )

  public val colorChartGenericColor14Pressed: Color = Color(
      color = 4291457640L
  )

  /**
   * Unchanged performance reuses the heatmap unchanged triad for its color and the fill scale,
   * Quaternary, Secondary then Primary, for its fill states.
   */
  public val colorChartPerformanceUnchangedColor: Color = Color(
      color = 4291218898L
  )

  public val colorChartPerformanceUnchangedColorHover: Color = Color(
      color = 4293060329L
  )

  public val colorChartPerformanceUnchangedColorPressed: Color = Color(
      color = 4294046452L
  )

  public val colorChartPerformanceUnchangedFill: Color = Color(
      color = 779125135
  )

  public val colorChartPerformanceUnchangedFillHover: Color = Color(
      color = 1383104911
  )

  public val colorChartPerformanceUnchangedFillPressed: Color = Color(
      color = 1550877071
  )

  /**
   * Gain color states equal heatmap gain 01 and loss color states equal heatmap loss 03; the gain
   * and loss fill triads are Int literals found only here, except the loss fill Base, which
   * matches colorBackgroundChipsErrorHover.
   */
  public val colorChartPerformanceGainColor: Color = Color(
      color = 4282433344L
  )

  public val colorChartPerformanceGainColorHover: Color = Color(
      color = 4283680339L
  )

  public val colorChartPerformanceGainColorPressed: Color = Color(
      color = 4284927078L
  )

  public val colorChartPerformanceGainFill: Color = Color(
      color = 775995200
  )

  public val colorChartPerformanceGainFillHover: Color = Color(
      color = 1379974976
  )

  public val colorChartPerformanceGainFillPressed: Color = Color(
      color = 1547747136
  )

  public val colorChartPerformanceLossColor: Color = Color(
      color = 4294196807L
  )

  public val colorChartPerformanceLossColorHover: Color = Color(
      color = 4294268509L
  )

  public val colorChartPerformanceLossColorPressed: Color = Color(
      color = 4294405749L
  )

  public val colorChartPerformanceLossFill: Color = Color(
      color = 787549721
  )

  public val colorChartPerformanceLossFillHover: Color = Color(
      color = 1391529497
  )

  public val colorChartPerformanceLossFillPressed: Color = Color(
      color = 1559301657
  )

  public val colorChartHeatmapText: Color = Color(
      color = 4278190080L
  )

  public val colorChartHeatmapUnchangedColor: Color = Color(
      color = 4291218898L
  )

  public val colorChartHeatmapUnchangedColorHover: Color = Color(
      color = 4293060329L
  )

  public val colorChartHeatmapUnchangedColorPressed: Color = Color(
      color = 4294046452L
  )

  /**
   * Heatmap steps are chained: each step's Base is the previous step's Hover and its Hover the
   * previous Pressed, so only Pressed is new. Step 02 Base 4283680339L is step 01 Hover, and step
   * 02 Hover 4284927078L is step 01 Pressed. Editing one step means updating its neighbours to
   * keep the chain.
   */
  public val colorChartHeatmapGainColor01: Color = Color(
      color = 4282433344L
  )

  public val colorChartHeatmapGainColor01Hover: Color = Color(
      color = 4283680339L
  )

  public val colorChartHeatmapGainColor01Pressed: Color = Color(
      color = 4284927078L
  )

  public val colorChartHeatmapGainColor02: Color = Color(
      color = 4283680339L
  )

  public val colorChartHeatmapGainColor02Hover: Color = Color(
      color = 4284927078L
  )

  public val colorChartHeatmapGainColor02Pressed: Color = Color(
      color = 4286173817L
  )

  public val colorChartHeatmapGainColor03: Color = Color(
      color = 4284927078L
  )

  public val colorChartHeatmapGainColor03Hover: Color = Color(
      color = 4286173817L
  )

  public val colorChartHeatmapGainColor03Pressed: Color = Color(
      color = 4287420812L
  )

  public val colorChartHeatmapGainColor04: Color = Color(
      color = 4286173817L
  )

  public val colorChartHeatmapGainColor04Hover: Color = Color(
      color = 4287420812L
  )

  public val colorChartHeatmapGainColor04Pressed: Color = Color(
      color = 4288667551L
  )

  public val colorChartHeatmapGainColor05: Color = Color(
      color = 4287420812L
  )

  public val colorChartHeatmapGainColor05Hover: Color = Color(
      color = 4288667551L
  )

  public val colorChartHeatmapGainColor05Pressed: Color = Color(
      color = 4289980083L
  )

  public val colorChartHeatmapGainColor06: Color = Color(
      color = 4288667551L
  )

  public val colorChartHeatmapGainColor06Hover: Color = Color(
      color = 4289980083L
  )

  public val colorChartHeatmapGainColor06Pressed: Color = Color(
      color = 4291226822L
  )

  /**
   * The loss scale is chained the same way, from step 01 Base 4293987865L to step 06 Pressed
   * 4294686650L, and loss step 03 Base is the 4294196807L error value.
   */
  public val colorChartHeatmapLossColor01: Color = Color(
      color = 4293987865L
  )

  public val colorChartHeatmapLossColor01Hover: Color = Color(
      color = 4294059567L
  )

  public val colorChartHeatmapLossColor01Pressed: Color = Color(
      color = 4294196807L
  )

  public val colorChartHeatmapLossColor02: Color = Color(
      color = 4294059567L
  )

  public val colorChartHeatmapLossColor02Hover: Color = Color(
      color = 4294196807L
  )

  public val colorChartHeatmapLossColor02Pressed: Color = Color(
      color = 4294268509L
  )

  public val colorChartHeatmapLossColor03: Color = Color(
      color = 4294196807L
  )

  public val colorChartHeatmapLossColor03Hover: Color = Color(
      color = 4294268509L
  )

  public val colorChartHeatmapLossColor03Pressed: Color = Color(
      color = 4294405749L
  )

  public val colorChartHeatmapLossColor04: Color = Color(
      color = 4294268509L
  )

  public val colorChartHeatmapLossColor04Hover: Color = Color(
      color = 4294405749L
  )

  public val colorChartHeatmapLossColor04Pressed: Color = Color(
      color = 4294477708L
  )

  public val colorChartHeatmapLossColor05: Color = Color(
      color = 4294405749L
  )

  public val colorChartHeatmapLossColor05Hover: Color = Color(
      color = 4294477708L
  )

  public val colorChartHeatmapLossColor05Pressed: Color = Color(
      color = 4294549411L
  )

  public val colorChartHeatmapLossColor06: Color = Color(
      color = 4294477708L
  )

  public val colorChartHeatmapLossColor06Hover: Color = Color(
      color = 4294549411L
  )

  public val colorChartHeatmapLossColor06Pressed: Color = Color(
      color = 4294686650L
  )

  /**
   * Received interest reuses the line color 01 triad; received dividends starts at
   * colorAccountsBrokerageBase and takes colorActivePressed's value for Hover and
   * colorActiveHover's for Pressed.
   */
  public val colorChartInvestmentIncomeReceivedInterest: Color = Color(
      color = 4278237183L
  )

  public val colorChartInvestmentIncomeReceivedInterestHover: Color = Color(
      color = 4279942911L
  )

  public val colorChartInvestmentIncomeReceivedInterestPressed: Color = Color(
      color = 4281583103L
  )

  public val colorChartInvestmentIncomeReceivedDividends: Color = Color(
      color = 4278218393L
  )

  public val colorChartInvestmentIncomeReceivedDividendsHover: Color = Color(
      color = 4278223026L
  )

  public val colorChartInvestmentIncomeReceivedDividendsPressed: Color = Color(
      color = 4278227660L
  )

  /**
   * Estimated interest runs 4285563279L, 4286549402L, 4287470245L, and estimated dividends starts
   * where it ends, at 4287470245L, then 4288391088L and 4289311676L; the first equals
   * colorChartGenericColor02Pressed.
   */
  public val colorChartInvestmentIncomeEstReceivedInterest: Color = Color(
      color = 4285563279L
  )

  public val colorChartInvestmentIncomeEstReceivedInterestHover: Color = Color(
      color = 4286549402L
  )

  public val colorChartInvestmentIncomeEstReceivedInterestPressed: Color = Color(
      color = 4287470245L
  )

  public val colorChartInvestmentIncomeEstReceivedDividends: Color = Color(
      color = 4287470245L
  )

  public val colorChartInvestmentIncomeEstReceivedDividendsHover: Color = Color(
      color = 4288391088L
  )

  public val colorChartInvestmentIncomeEstReceivedDividendsPressed: Color = Color(
      color = 4289311676L
  )

  /**
   * The average line shares 4280733145L with colorChartGenericColor05.
   */
  public val colorChartInvestmentIncomeAverageLine: Color = Color(
      color = 4280733145L
  )

  /**
   * Equity award triads reuse chart triads: Owned is line color 01, Cash indicator 05, Exercisable
   * indicator 01 and Deferred generic 06; only Unvested has a Hover, 4288390833L, found nowhere
   * else, with its Pressed shared with estimated dividends Pressed.
   */
  public val colorChartEquityAwardsOwned: Color = Color(
      color = 4278237183L
  )

  public val colorChartEquityAwardsOwnedHover: Color = Color(
      color = 4279942911L
  )

  public val colorChartEquityAwardsOwnedPressed: Color = Color(
      color = 4281583103L
  )

  public val colorChartEquityAwardsCash: Color = Color(
      color = 4283004342L
  )

  public val colorChartEquityAwardsCashHover: Color = Color(
      color = 4284187326L
  )

  public val colorChartEquityAwardsCashPressed: Color = Color(
      color = 4285370565L
  )

  public val colorChartEquityAwardsExercisable: Color = Color(
      color = 4293754642L
  )

  public val colorChartEquityAwardsExercisableHover: Color = Color(
      color = 4293889066L
  )

  public val colorChartEquityAwardsExercisablePressed: Color = Color(
      color = 4294023233L
  )

  public val colorChartEquityAwardsDeferred: Color = Color(
      color = 4292145399L
  )

  public val colorChartEquityAwardsDeferredHover: Color = Color(
      color = 4293523451L
  )

  public val colorChartEquityAwardsDeferredPressed: Color = Color(
      color = 4294967295L
  )

  public val colorChartEquityAwardsUnvested: Color = Color(
      color = 4287470245L
  )

  public val colorChartEquityAwardsUnvestedHover: Color = Color(
      color = 4288390833L
  )

  public val colorChartEquityAwardsUnvestedPressed: Color = Color(
      color = 4289311676L
  )

  /**
   * Every allocation token holds a literal used nowhere else in the object.
   */
  public val colorAllocationStocks: Color = Color(
      color = 4280680447L
  )

  public val colorAllocationFixedIncome: Color = Color(
      color = 4294947913L
  )

  public val colorAllocationCommodities: Color = Color(
      color = 4289434400L
  )

  public val colorAllocationCash: Color = Color(
      color = 4281185169L
  )

  public val colorAllocationOther: Color = Color(
      color = 4284074984L
  )

  /**
   * AtRisk shares 4294085412L with a colorPerformanceChart series token and NotSet is 4294967295L;
   * OnTarget, OffTarget and the three projection series are found only here.
   */
  public val colorGoalChartOnTargetStatus: Color = Color(
      color = 4283351520L
  )

  public val colorGoalChartAtRiskStatus: Color = Color(
      color = 4294085412L
  )

  public val colorGoalChartOffTargetStatus: Color = Color(
      color = 4294931315L
  )

  public val colorGoalChartNotSetStatus: Color = Color(
      color = 4294967295L
  )

  public val colorGoalChartLowProjectionSeries: Color = Color(
      color = 4278237695L
  )

  public val colorGoalChartMidProjectionSeries: Color = Color(
      color = 4288275199L
  )

  public val colorGoalChartHighProjectionSeries: Color = Color(
      color = 4292539903L
  )

  /**
   * The series is an Int literal, so like every unsuffixed value here its alpha byte is under 128,
   * while its fill is a Long literal.
   */
  public val colorPerformanceChartAccountPerformanceSeries: Color = Color(
      color = 1711504814
  )

  public val colorPerformanceChartAccountPerformanceFill: Color = Color(
      color = 4278418862L
  )

  /**
   * The remaining series tokens are each a single color with no Hover or Pressed state, and only
   * this first one shares its value, with colorGoalChartAtRiskStatus.
   */
  public val colorPerformanceChartSp500Series: Color = Color(
      color = 4294085412L
  )

  public val colorPerformanceChartRussel2000Series: Color = Color(
      color = 4294104649L
  )

  public val colorPerformanceChartMsciEafeSeries: Color = Color(
      color = 4294620660L
  )

  public val colorPerformanceChartMsciEafeSmallCapSeries: Color = Color(
      color = 4294931316L
  )

  public val colorPerformanceChartMsciEmergingMarketsSeries: Color = Color(
      color = 4291219161L
  )

  public val colorPerformanceChartBloombergBarclaysUsCorporateCreditsSeries: Color = Color(
      color = 4281054354L
  )

  public val colorPerformanceChartBloombergBarclaysGlobalAggExUsSeries: Color = Color(
      color = 4294950759L
  )

  public val colorPerformanceChartSpGsciPreciousMetalsSeries: Color = Color(
      color = 4294097943L
  )
}
