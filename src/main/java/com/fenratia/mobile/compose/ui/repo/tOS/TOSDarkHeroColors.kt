/*
 * Holds a fixed dark-theme color palette as read-only Compose Color properties on a single Kotlin
 * object. The properties are grouped by role: backgrounds, surfaces, borders, icons, text, tints,
 * shadows, account-type accents, status and notification colors, then chart series. Each value is
 * a hex literal in ARGB order passed to Color(Long), so the top byte is opacity. For example, 0xFF
 * is fully opaque, and 0x3D808080 is mid gray 0x808080 at alpha 61 of 255, about 24 percent.
 * Callers read a property directly, and nothing here computes or changes anything after
 * initialization. Many fields repeat the same literal, but each one is independent, so changing a
 * shared color means editing every field that carries it.
 */
package com.fenratia.mobile.compose.ui.repo.tos

import androidx.compose.ui.graphics.Color

/**
 * Declared as an object, so it has one shared instance and no constructor. Every member is a val
 * set once in declaration order when the object is first used. No value refers to another, so
 * reordering or inserting lines leaves every color unchanged. Names read as role, component,
 * variant and then state, with states such as Base, Hover, Pressed, Selected and Disabled as the
 * trailing word.
 */
object TOSDarkHeroColors {
    /**
     * Accordion and page-level surfaces reuse the opaque dark gray 0xFF1A1A1A, the same literal as
     * colorBackgroundSecondary and colorSurfaceBase further down. These are separate literals, so
     * a palette-wide change must touch each one.
     */
    val colorBackgroundAccordionBase: Color = Color(0xFF1A1A1A)
    /**
     * The unselected picker state is translucent: alpha 0x3D is 61 of 255, about 24 percent of mid
     * gray. Pressed lowers alpha to 0x1F, about 12 percent, so the pressed chip shows less gray
     * and more of whatever lies behind it.
     */
    val colorBackgroundAccountPickerUnselectedBase: Color = Color(0x3D808080)
    val colorBackgroundAccountPickerUnselectedPressed: Color = Color(0x1F808080)
    /**
     * Digital-advice base and pressed carry exactly the same literals as the Robo pair below and
     * as colorAccountsDigitalAdviceBase and Pressed. They are not linked, so editing one account
     * type leaves the others as they are.
     */
    val colorBackgroundAccountPickerDigitalAdviceBase: Color = Color(0xFF52697A)
    val colorBackgroundAccountPickerDigitalAdvicePressed: Color = Color(0xFF3D4F5C)
    /**
     * Each account type from here through the External pair has a Base and a darker Pressed
     * literal. For Bank, 0x666666 drops to 0x4D4D4D, each channel going from 102 to 77.
     */
    val colorBackgroundAccountPickerBankBase: Color = Color(0xFF666666)
    val colorBackgroundAccountPickerBankPressed: Color = Color(0xFF4D4D4D)
    val colorBackgroundAccountPickerBrokerageBase: Color = Color(0xFF006E99)
    val colorBackgroundAccountPickerBrokeragePressed: Color = Color(0xFF004966)
    val colorBackgroundAccountPickerAffiliateBase: Color = Color(0xFF42778A)
    val colorBackgroundAccountPickerAffiliatePressed: Color = Color(0xFF325967)
    val colorBackgroundAccountPickerRoboBase: Color = Color(0xFF52697A)
    val colorBackgroundAccountPickerRoboPressed: Color = Color(0xFF3D4F5C)
    val colorBackgroundAccountPickerExternalBase: Color = Color(0xFF687953)
    val colorBackgroundAccountPickerExternalPressed: Color = Color(0xFF4E5B3E)
    /**
     * Page-level base and pressed are the same 0xFF1A1A1A, so pressing this picker variant
     * produces no color change. The value matches the general page background rather than an
     * account color.
     */
    val colorBackgroundAccountPickerPageLevelBase: Color = Color(0xFF1A1A1A)
    val colorBackgroundAccountPickerPageLevelPressed: Color = Color(0xFF1A1A1A)
    /**
     * Selector hover moves toward white, the opposite direction from the picker Pressed values
     * above. Brokerage goes from 0x00B7FF to 0x33C5FF, and bank from 0x666666 to 0x808080.
     */
    val colorBackgroundAccountSelectorBrokerageBase: Color = Color(0xFF00B7FF)
    val colorBackgroundAccountSelectorBrokerageHover: Color = Color(0xFF33C5FF)
    val colorBackgroundAccountSelectorBankBase: Color = Color(0xFF666666)
    val colorBackgroundAccountSelectorBankHover: Color = Color(0xFF808080)
    /**
     * Headers for brokerage, external and view-only accounts reuse the base colors of the
     * colorAccounts group, and the bank header reuses its light 0xE6E6E6 base. The special and
     * other headers instead use the near-black 0xFF0D0D0D of page backgrounds.
     */
    val colorBackgroundAccountSelectorListHeaderBrokerage: Color = Color(0xFF006E99)
    val colorBackgroundAccountSelectorListHeaderSpecial: Color = Color(0xFF0D0D0D)
    val colorBackgroundAccountSelectorListHeaderSchwabBank: Color = Color(0xFFE6E6E6)
    val colorBackgroundAccountSelectorListHeaderExternal: Color = Color(0xFF687953)
    val colorBackgroundAccountSelectorListHeaderViewOnly: Color = Color(0xFF1F7A77)
    val colorBackgroundAccountSelectorListHeaderOther: Color = Color(0xFF0D0D0D)
    /**
     * List item hover uses alpha 0x33, which is 51 of 255 or 20 percent gray. The same 0x33808080
     * recurs for many hover states below, including dropdown, pagination, transparent tabs, tree,
     * search results, chips and transparent surfaces.
     */
    val colorBackgroundAccountSelectorListItemHover: Color = Color(0x33808080)
    val colorBackgroundAccountSelectorMenu: Color = Color(0xFF1A1A1A)
    val colorBackgroundAccountSelectorUnavailableArea: Color = Color(0xFF0D0D0D)
    val colorBackgroundAlertBase: Color = Color(0xFF1A1A1A)
    val colorBackgroundArticleCellBase: Color = Color(0xFF1A1A1A)
    /**
     * Both navigation badge variants share the saturated red 0xEC0E18, so fill color alone does
     * not tell the determinate and indeterminate badges apart.
     */
    val colorBackgroundBadgeNavigationIndeterminate: Color = Color(0xFFEC0E18)
    val colorBackgroundBadgeNavigationDeterminate: Color = Color(0xFFEC0E18)
    val colorBackgroundBadgeList: Color = Color(0xFF262626)
    /**
     * Primary status badges are brighter in every channel than the Secondary set that follows.
     * In-progress is 0x005D80 here versus 0x00374D there, complete 0x1C7708 versus 0x114805, high
     * severe 0x800B00 versus 0x4D0600, and medium severe 0x604206 versus 0x472605. Only
     * not-started is 0x262626 in both sets.
     */
    val colorBackgroundBadgeStatusPrimaryNotStarted: Color = Color(0xFF262626)
    val colorBackgroundBadgeStatusPrimaryInProgress: Color = Color(0xFF005D80)
    val colorBackgroundBadgeStatusPrimaryComplete: Color = Color(0xFF1C7708)
    val colorBackgroundBadgeStatusPrimaryMediumSevere: Color = Color(0xFF604206)
    val colorBackgroundBadgeStatusPrimaryHighSevere: Color = Color(0xFF800B00)
    val colorBackgroundBadgeStatusSecondaryNotStarted: Color = Color(0xFF262626)
    val colorBackgroundBadgeStatusSecondaryInProgress: Color = Color(0xFF00374D)
    val colorBackgroundBadgeStatusSecondaryComplete: Color = Color(0xFF114805)
    val colorBackgroundBadgeStatusSecondaryMediumSevere: Color = Color(0xFF472605)
    val colorBackgroundBadgeStatusSecondaryHighSevere: Color = Color(0xFF4D0600)
    /**
     * Promotional badges have a dark fill pair and a brighter Overlay pair. The overlay beta
     * 0xAF5084 and overlay new 0x1F7A77 recur as the ribbon beta and ribbon promote backgrounds.
     */
    val colorBackgroundBadgePromotionalBeta: Color = Color(0xFF462035)
    val colorBackgroundBadgePromotionalNew: Color = Color(0xFF145250)
    val colorBackgroundBadgePromotionalOverlayBeta: Color = Color(0xFFAF5084)
    val colorBackgroundBadgePromotionalOverlayNew: Color = Color(0xFF1F7A77)
    /**
     * Bid/ask opacity rises with interaction, all over the same mid gray. Base is alpha 0x2E (46,
     * about 18 percent), hover 0x3D (about 24 percent) and pressed 0x52 (82, about 32 percent).
     */
    val colorBackgroundBidAskBase: Color = Color(0x2E808080)
    val colorBackgroundBidAskHover: Color = Color(0x3D808080)
    val colorBackgroundBidAskPressed: Color = Color(0x52808080)
    val colorBackgroundBottomNavigationBase: Color = Color(0xFF1A1A1A)
    /**
     * A fully transparent 0x00000000 means the control draws no fill of its own in the base state.
     * Selection adds alpha 0x1A (26 of 255, about 10 percent) of the accent blue 0x00B7FF rather
     * than gray.
     */
    val colorBackgroundSegmentedControlBase: Color = Color(0x00000000)
    val colorBackgroundSegmentedControlSelected: Color = Color(0x1A00B7FF)
    val colorBackgroundSegmentedControlHighlighted: Color = Color(0x1F808080)
    val colorBackgroundSegmentedControlDisabled: Color = Color(0x2E808080)
    /**
     * Buy and primary buttons carry identical literals for base, hover, pressed and disabled, and
     * they match the colorActiveAccent set near the end. Hover lightens 0x0080B3 to 0x00A4E6, and
     * pressed darkens it to 0x005B80.
     */
    val colorBackgroundButtonBuyBase: Color = Color(0xFF0080B3)
    val colorBackgroundButtonBuyHover: Color = Color(0xFF00A4E6)
    val colorBackgroundButtonBuyPressed: Color = Color(0xFF005B80)
    /**
     * The buy, primary, secondary and sell buttons all use 0x2E808080, about 18 percent gray, when
     * disabled. This is the same literal as colorFillQuaternary. Their disabled text and border
     * colors are set separately in the text and border groups.
     */
    val colorBackgroundButtonBuyDisabled: Color = Color(0x2E808080)
    val colorBackgroundButtonPrimaryBase: Color = Color(0xFF0080B3)
    val colorBackgroundButtonPrimaryHover: Color = Color(0xFF00A4E6)
    val colorBackgroundButtonPrimaryPressed: Color = Color(0xFF005B80)
    val colorBackgroundButtonPrimaryDisabled: Color = Color(0x2E808080)
    /**
     * Start and End are equal for both the primary and secondary buttons. A gradient built from
     * either pair therefore renders as one flat color until one end is changed.
     */
    val colorBackgroundButtonPrimaryStart: Color = Color(0xFF0080B3)
    val colorBackgroundButtonPrimaryEnd: Color = Color(0xFF0080B3)
    /**
     * Secondary button opacity falls as interaction deepens: base 0x3D (about 24 percent), hover
     * 0x33 (20 percent), pressed 0x1F (about 12 percent). This is the same base and pressed pair
     * as the unselected account picker.
     */
    val colorBackgroundButtonSecondaryBase: Color = Color(0x3D808080)
    val colorBackgroundButtonSecondaryHover: Color = Color(0x33808080)
    val colorBackgroundButtonSecondaryPressed: Color = Color(0x1F808080)
    val colorBackgroundButtonSecondaryDisabled: Color = Color(0x2E808080)
    val colorBackgroundButtonSecondaryStart: Color = Color(0x3D808080)
    val colorBackgroundButtonSecondaryEnd: Color = Color(0x3D808080)
    /**
     * Sell colors darken in both interaction states: base 0xD90D17, hover 0xC10B14, pressed
     * 0xA90A11. The buy button instead lightens on hover. The sell fields are declared in base,
     * hover, disabled, pressed order.
     */
    val colorBackgroundButtonSellBase: Color = Color(0xFFD90D17)
    val colorBackgroundButtonSellHover: Color = Color(0xFFC10B14)
    val colorBackgroundButtonSellDisabled: Color = Color(0x2E808080)
    val colorBackgroundButtonSellPressed: Color = Color(0xFFA90A11)
    /**
     * Cards, chip scroll buttons, table cells, tabs and the switch-off track all use the same dark
     * ladder for base, hover and pressed: 0x1A1A1A, 0x1F1F1F, 0x262626. This ladder is also
     * colorSurfaceBase, Hover and Pressed.
     */
    val colorBackgroundCardBase: Color = Color(0xFF1A1A1A)
    val colorBackgroundCardHover: Color = Color(0xFF1F1F1F)
    val colorBackgroundCardPressed: Color = Color(0xFF262626)
    val colorBackgroundCardNativeBase: Color = Color(0xFF1A1A1A)
    val colorBackgroundCardNativeSelected: Color = Color(0xFF262626)
    /**
     * Multi-selected cards use the deep blue 0x001D29, the same as selected chips, multi-selected
     * table cells and colorSurfaceSelected. Single selection stays a neutral 0x262626.
     */
    val colorBackgroundCardNativeMultiSelected: Color = Color(0xFF001D29)
    /**
     * Chip opacity does not fall steadily. Base is 0x52 (about 32 percent), hover 0x33 (20
     * percent) and pressed 0x5C (92, about 36 percent), so pressed is the most opaque and hover
     * the least.
     */
    val colorBackgroundChipsBase: Color = Color(0x52808080)
    val colorBackgroundChipsHover: Color = Color(0x33808080)
    val colorBackgroundChipsPressed: Color = Color(0x5C808080)
    val colorBackgroundChipsSelected: Color = Color(0xFF001D29)
    val colorBackgroundChipsSelectedHover: Color = Color(0xFF002C3D)
    /**
     * The error chip keeps the normal opaque card color, and its error state comes from
     * colorBorderChipsError. Its hover adds only alpha 0x14 (20 of 255, about 8 percent) of red
     * 0xCC1100, the same literal as colorChartPerformanceLossFill.
     */
    val colorBackgroundChipsError: Color = Color(0xFF1A1A1A)
    val colorBackgroundChipsErrorHover: Color = Color(0x14CC1100)
    val colorBackgroundChipsScrollButtonBase: Color = Color(0xFF1A1A1A)
    val colorBackgroundChipsScrollButtonHover: Color = Color(0xFF1F1F1F)
    val colorBackgroundChipsScrollButtonPressed: Color = Color(0xFF262626)
    val colorBackgroundCollectionViewCellBase: Color = Color(0xFF1A1A1A)
    val colorBackgroundCollectionViewCellSelected: Color = Color(0xFF262626)
    val colorBackgroundCollectionViewCellNoSelection: Color = Color(0xFF1A1A1A)
    /**
     * Collection view headers, table headers, tooltips and navigation search sit one step darker
     * at 0xFF0D0D0D than the 0xFF1A1A1A cells, matching colorBackgroundPrimary.
     */
    val colorBackgroundCollectionViewHeader: Color = Color(0xFF0D0D0D)
    val colorBackgroundDatepickerTint: Color = Color(0xFF00B7FF)
    val colorBackgroundDatepickerModalContainer: Color = Color(0xFF1A1A1A)
    /**
     * Dropdown and empty-state backgrounds are fully transparent, so the container beneath them
     * shows through.
     */
    val colorBackgroundDropdownBase: Color = Color(0x00000000)
    val colorBackgroundDropdownHover: Color = Color(0x33808080)
    val colorBackgroundEmptyStateBase: Color = Color(0x00000000)
    /**
     * Each messaging tone pairs a very dark tinted fill here with a bright border and icon of the
     * same hue later. Error is 0x330400 with 0xFF4433, warning 0x302103 with 0xF3B73F,
     * informational 0x002533 with 0x00B7FF, and confirmational 0x0B3003 with 0x39EE11.
     */
    val colorBackgroundMessagingError: Color = Color(0xFF330400)
    val colorBackgroundMessagingWarning: Color = Color(0xFF302103)
    val colorBackgroundMessagingInformational: Color = Color(0xFF002533)
    val colorBackgroundMessagingConfirmational: Color = Color(0xFF0B3003)
    val colorBackgroundMessagingPromotionalPrimary: Color = Color(0xFF1A1A1A)
    val colorBackgroundMessagingPromotionalSecondary: Color = Color(0x2E808080)
    val colorBackgroundModal: Color = Color(0xFF1A1A1A)
    /**
     * The lightbox is translucent black at alpha 0x52, about 32 percent. It equals
     * colorOverlaySecondary, colorShadowInterlaced, colorShadowChipsScrollButton and
     * colorBoxShadowTooltip.
     */
    val colorBackgroundModalLightbox: Color = Color(0x52000000)
    val colorBackgroundModalCloseButtonHover: Color = Color(0x33808080)
    val colorBackgroundNavSearchBase: Color = Color(0xFF0D0D0D)
    val colorBackgroundNavSearchToken: Color = Color(0xFF1A1A1A)
    /**
     * Navigation colors come in Base, Top and Bottom triples that are identical within each group;
     * the default group adds Scrolled, also 0x1A1A1A. Each account group reuses that account's
     * base from the colorAccounts set, for example Brokerage 0x006E99 and External 0x687953.
     */
    val colorBackgroundNavigationBase: Color = Color(0xFF1A1A1A)
    val colorBackgroundNavigationTop: Color = Color(0xFF1A1A1A)
    val colorBackgroundNavigationBottom: Color = Color(0xFF1A1A1A)
    val colorBackgroundNavigationScrolled: Color = Color(0xFF1A1A1A)
    val colorBackgroundNavigationBankBase: Color = Color(0xFF666666)
    val colorBackgroundNavigationBankTop: Color = Color(0xFF666666)
    val colorBackgroundNavigationBankBottom: Color = Color(0xFF666666)
    val colorBackgroundNavigationRoboBase: Color = Color(0xFF52697A)
    val colorBackgroundNavigationRoboTop: Color = Color(0xFF52697A)
    val colorBackgroundNavigationRoboBottom: Color = Color(0xFF52697A)
    val colorBackgroundNavigationBrokerageBase: Color = Color(0xFF006E99)
    val colorBackgroundNavigationBrokerageTop: Color = Color(0xFF006E99)
    val colorBackgroundNavigationBrokerageBottom: Color = Color(0xFF006E99)
    val colorBackgroundNavigationExternalBase: Color = Color(0xFF687953)
    val colorBackgroundNavigationExternalTop: Color = Color(0xFF687953)
    val colorBackgroundNavigationExternalBottom: Color = Color(0xFF687953)
    val colorBackgroundNavigationAffiliateBase: Color = Color(0xFF42778A)
    val colorBackgroundNavigationAffiliateTop: Color = Color(0xFF42778A)
    val colorBackgroundNavigationAffiliateBottom: Color = Color(0xFF42778A)
    /**
     * The editing triple reuses 0x002533, the informational messaging background. The Ia triple
     * reuses the default 0x1A1A1A navigation color.
     */
    val colorBackgroundNavigationEditingBase: Color = Color(0xFF002533)
    val colorBackgroundNavigationEditingTop: Color = Color(0xFF002533)
    val colorBackgroundNavigationEditingBottom: Color = Color(0xFF002533)
    val colorBackgroundNavigationIaBase: Color = Color(0xFF1A1A1A)
    val colorBackgroundNavigationIaTop: Color = Color(0xFF1A1A1A)
    val colorBackgroundNavigationIaBottom: Color = Color(0xFF1A1A1A)
    val colorBackgroundOnboardingBase: Color = Color(0xFF0D0D0D)
    /**
     * Pagination uses a transparent base, 20 percent gray hover and 12 percent gray pressed, like
     * other transparent controls. Selected and current share the opaque accent 0x00B7FF. The
     * selected text color defined later is black 0xFF000000, unlike the blue base text.
     */
    val colorBackgroundPaginationItemBase: Color = Color(0x00000000)
    val colorBackgroundPaginationItemHover: Color = Color(0x33808080)
    val colorBackgroundPaginationItemSelected: Color = Color(0xFF00B7FF)
    val colorBackgroundPaginationItemPressed: Color = Color(0x1F808080)
    val colorBackgroundPaginationItemCurrent: Color = Color(0xFF00B7FF)
    /**
     * The pagination control fill, progress track and range track all use 0x5C808080, about 36
     * percent gray. This is the same literal as colorFillPrimary and colorDividerTertiary.
     */
    val colorBackgroundPaginationItemControl: Color = Color(0x5C808080)
    val colorBackgroundPanel: Color = Color(0xFF1A1A1A)
    val colorBackgroundProgressIndicatorBase: Color = Color(0x5C808080)
    val colorBackgroundProgressIndicatorProgress: Color = Color(0xFF00B7FF)
    val colorBackgroundProgressIndicatorFocus: Color = Color(0xFF00B7FF)
    val colorBackgroundRangeTrack: Color = Color(0x5C808080)
    val colorBackgroundRangeThumb: Color = Color(0xFF999999)
    /**
     * Ribbon beta and promote match the overlay promotional badge fills above. The fold color
     * 0x434D56 equals colorChartGenericColor02Pressed and
     * colorChartPerformanceUnchangedColorPressed.
     */
    val colorBackgroundRibbonBeta: Color = Color(0xFFAF5084)
    val colorBackgroundRibbonFold: Color = Color(0xFF434D56)
    val colorBackgroundRibbonPromote: Color = Color(0xFF1F7A77)
    val colorBackgroundSearchBase: Color = Color(0x52808080)
    val colorBackgroundSearchBar: Color = Color(0xFF1A1A1A)
    val colorBackgroundSearchTokenBase: Color = Color(0xFF1A1A1A)
    val colorBackgroundSearchResult: Color = Color(0xFF1A1A1A)
    /**
     * The search secondary action is opaque pure black, darker than the 0x0D0D0D page color. The
     * search base above is a 32 percent gray overlay (alpha 0x52) rather than an opaque color.
     */
    val colorBackgroundSearchSecondaryAction: Color = Color(0xFF000000)
    /**
     * Transparent search results use the standard 0x33 hover and 0x1F pressed overlays. Active
     * shares the hover literal, so an active row and a hovered row get the same fill.
     */
    val colorBackgroundTransparentSearchResultActive: Color = Color(0x33808080)
    val colorBackgroundTransparentSearchResultHover: Color = Color(0x33808080)
    val colorBackgroundTransparentSearchResultPressed: Color = Color(0x1F808080)
    val colorBackgroundTransparentSearchResultActionHover: Color = Color(0x33808080)
    val colorBackgroundTransparentSearchResultActionPressed: Color = Color(0x1F808080)
    /**
     * Transparent tabs follow the same pattern: enabled draws nothing at alpha 0, hover is
     * 0x33808080 and pressed 0x1F808080. The tree hover and pressed fields below repeat those two
     * literals.
     */
    val colorBackgroundTransparentTabsEnabled: Color = Color(0x00000000)
    val colorBackgroundTransparentTabsHover: Color = Color(0x33808080)
    val colorBackgroundTransparentTabsPressed: Color = Color(0x1F808080)
    val colorBackgroundTransparentTreeHover: Color = Color(0x33808080)
    val colorBackgroundTransparentTreePressed: Color = Color(0x1F808080)
    /**
     * Skeleton base and shimmer wave share 0x2E808080, about 18 percent gray, while the shimmer
     * base is transparent. The wave and the skeleton fill therefore use the same color.
     */
    val colorBackgroundSkeletonBase: Color = Color(0x2E808080)
    val colorBackgroundShimmerBase: Color = Color(0x00000000)
    val colorBackgroundShimmerWave: Color = Color(0x2E808080)
    /**
     * In the Spi group, the step base is a 24 percent gray overlay (0x3D) and the active step is
     * an opaque 0x999999. Active and base steps therefore differ in both opacity and lightness.
     */
    val colorBackgroundSpiBase: Color = Color(0xFF0D0D0D)
    val colorBackgroundSpiStepBase: Color = Color(0x3D808080)
    val colorBackgroundSpiStepActive: Color = Color(0xFF999999)
    val colorBackgroundSpinnerModal: Color = Color(0xFF1A1A1A)
    /**
     * Status header fills reuse darker members of other groups. In-progress 0x004966 is the
     * brokerage pressed color, complete 0x175F07 equals colorChartPerformanceGainColorPressed, and
     * medium severe 0x604206 equals the primary medium-severe badge.
     */
    val colorBackgroundStatusHeaderInProgress: Color = Color(0xFF004966)
    val colorBackgroundStatusHeaderComplete: Color = Color(0xFF175F07)
    val colorBackgroundStatusHeaderHighSevere: Color = Color(0xFF660900)
    val colorBackgroundStatusHeaderMediumSevere: Color = Color(0xFF604206)
    /**
     * The on-track runs 0x00B7FF, 0x33C5FF, 0x0092CC for active, hover and pressed, which is the
     * colorActive ladder. The on-slider is dark 0x1A1A1A and the off-slider light 0x999999, so the
     * slider's lightness flips relative to its track.
     */
    val colorBackgroundSwitchTrackOnActive: Color = Color(0xFF00B7FF)
    val colorBackgroundSwitchTrackOnHover: Color = Color(0xFF33C5FF)
    val colorBackgroundSwitchTrackOnPressed: Color = Color(0xFF0092CC)
    val colorBackgroundSwitchTrackOffBase: Color = Color(0xFF1A1A1A)
    val colorBackgroundSwitchTrackOffHover: Color = Color(0xFF1F1F1F)
    val colorBackgroundSwitchTrackOffPressed: Color = Color(0xFF262626)
    val colorBackgroundSwitchSliderOn: Color = Color(0xFF1A1A1A)
    val colorBackgroundSwitchSliderOff: Color = Color(0xFF999999)
    val colorBackgroundTableBadge: Color = Color(0x3D808080)
    val colorBackgroundTableContainer: Color = Color(0xFF1A1A1A)
    val colorBackgroundTableCellBase: Color = Color(0xFF1A1A1A)
    val colorBackgroundTableCellSelected: Color = Color(0xFF262626)
    /**
     * Table cells follow the card convention: base 0x1A1A1A, selected 0x262626, and multi-selected
     * the deep blue 0x001D29.
     */
    val colorBackgroundTableCellMultiSelected: Color = Color(0xFF001D29)
    /**
     * The table header, secondary header, action header and plural Tables header all resolve to
     * 0x0D0D0D. Subheader and info header stay at the 0x1A1A1A cell color.
     */
    val colorBackgroundTableHeader: Color = Color(0xFF0D0D0D)
    val colorBackgroundTableHeaderSecondary: Color = Color(0xFF0D0D0D)
    val colorBackgroundTableSubheader: Color = Color(0xFF1A1A1A)
    val colorBackgroundTableInfoHeader: Color = Color(0xFF1A1A1A)
    val colorBackgroundTableActionHeader: Color = Color(0xFF0D0D0D)
    val colorBackgroundTablesHeader: Color = Color(0xFF0D0D0D)
    val colorBackgroundTablesCellBase: Color = Color(0xFF1A1A1A)
    val colorBackgroundTablesCellHover: Color = Color(0xFF1F1F1F)
    val colorBackgroundTablesCellPressed: Color = Color(0xFF262626)
    /**
     * Base and selected tabs share 0x1A1A1A, so fill does not mark the selected tab. Only the
     * 0x66D4FF indicator and the blue selected border and text differ.
     */
    val colorBackgroundTabsBase: Color = Color(0xFF1A1A1A)
    val colorBackgroundTabsSelected: Color = Color(0xFF1A1A1A)
    val colorBackgroundTabsHover: Color = Color(0xFF1F1F1F)
    val colorBackgroundTabsPressed: Color = Color(0xFF262626)
    val colorBackgroundTabsIndicator: Color = Color(0xFF66D4FF)
    /**
     * The unchecked agreement uses the warning palette: background 0x302103 and border 0xF3B73F,
     * as in messaging warnings. Checked falls back to the neutral 0x1A1A1A fill and 0x333333
     * border.
     */
    val colorBackgroundTermsConditionsAgreementChecked: Color = Color(0xFF1A1A1A)
    val colorBackgroundTermsConditionsAgreementUnchecked: Color = Color(0xFF302103)
    val colorBackgroundTooltip: Color = Color(0xFF0D0D0D)
    val colorBackgroundTooltipModal: Color = Color(0xFF1A1A1A)
    val colorBackgroundTooltipModalCloseButtonHover: Color = Color(0x33808080)
    val colorBackgroundTreeBase: Color = Color(0x00000000)
    /**
     * Generic backgrounds form two identical ladders, plain and grouped: primary 0x0D0D0D,
     * secondary 0x1A1A1A, tertiary pure black. Secondary is the lightest of the three, not
     * primary.
     */
    val colorBackgroundPrimary: Color = Color(0xFF0D0D0D)
    val colorBackgroundSecondary: Color = Color(0xFF1A1A1A)
    val colorBackgroundTertiary: Color = Color(0xFF000000)
    val colorBackgroundGroupedPrimary: Color = Color(0xFF0D0D0D)
    val colorBackgroundGroupedSecondary: Color = Color(0xFF1A1A1A)
    val colorBackgroundGroupedTertiary: Color = Color(0xFF000000)
    /**
     * A lone opaque slate, 0x5E6E7A, that no other field in this object shares.
     */
    val colorBackgroundControlTintSecondary: Color = Color(0xFF5E6E7A)
    /**
     * Surface colors restate the shared interaction ladders. The opaque steps are 0x1A1A1A,
     * 0x1F1F1F and 0x262626 for base, hover and pressed, and the deep blues 0x001D29 and 0x002C3D
     * serve for selected and selected hover.
     */
    val colorSurfaceBase: Color = Color(0xFF1A1A1A)
    val colorSurfaceHover: Color = Color(0xFF1F1F1F)
    val colorSurfacePressed: Color = Color(0xFF262626)
    val colorSurfaceSelected: Color = Color(0xFF001D29)
    val colorSurfaceSelectedHover: Color = Color(0xFF002C3D)
    /**
     * The transparent surface set layers over whatever is beneath it. Gray hover is 20 percent
     * (0x33) and gray pressed about 12 percent (0x1F). Selection is accent blue at about 10
     * percent (0x1A), rising to about 16 percent (0x29, 41 of 255) on hover.
     */
    val colorSurfaceTransparentBase: Color = Color(0x00000000)
    val colorSurfaceTransparentHover: Color = Color(0x33808080)
    val colorSurfaceTransparentPressed: Color = Color(0x1F808080)
    val colorSurfaceTransparentSelected: Color = Color(0x1A00B7FF)
    val colorSurfaceTransparentSelectedHover: Color = Color(0x2900B7FF)
    /**
     * Many neutral borders here are either 0x333333 or 0x999999. The 0x333333 fields are
     * accordion, card, modal, panel, tooltip, tab folder, checked agreement and
     * colorBorderSecondary, and moving that shade means editing each one.
     */
    val colorBorderAccordionSection: Color = Color(0xFF333333)
    val colorBorderAccountPickerUnselectedBase: Color = Color(0xFF999999)
    /**
     * The unselected pressed border jumps to pure white 0xFFFFFFFF from a 0x999999 base. This is
     * the same pair as colorBorderButtonSecondaryBase and Pressed.
     */
    val colorBorderAccountPickerUnselectedPressed: Color = Color(0xFFFFFFFF)
    val colorBorderAccountPickerDigitalAdviceBase: Color = Color(0xFF52697A)
    val colorBorderAccountPickerDigitalAdvicePressed: Color = Color(0xFF3D4F5C)
    val colorBorderAccountPickerBankBase: Color = Color(0xFF666666)
    val colorBorderAccountPickerBankPressed: Color = Color(0xFF4D4D4D)
    val colorBorderAccountPickerBrokerageBase: Color = Color(0xFF006E99)
    val colorBorderAccountPickerBrokeragePressed: Color = Color(0xFF004966)
    /**
     * Affiliate borders use 0x5394AC for both states, lighter than the 0x42778A affiliate fill.
     * External pressed brightens to 0x829867. So, unlike the fills above, not every pressed
     * account border is darker than its base.
     */
    val colorBorderAccountPickerAffiliateBase: Color = Color(0xFF5394AC)
    val colorBorderAccountPickerAffiliatePressed: Color = Color(0xFF5394AC)
    val colorBorderAccountPickerRoboBase: Color = Color(0xFF52697A)
    val colorBorderAccountPickerRoboPressed: Color = Color(0xFF3D4F5C)
    val colorBorderAccountPickerExternalBase: Color = Color(0xFF687953)
    val colorBorderAccountPickerExternalPressed: Color = Color(0xFF829867)
    /**
     * Selector button borders are transparent in both base and focus, so border color does not
     * change on focus for that button.
     */
    val colorBorderAccountSelectorButtonBase: Color = Color(0x00000000)
    val colorBorderAccountSelectorButtonFocus: Color = Color(0x00000000)
    /**
     * Divider opacity sets its strength. Group dividers at 0xE0 (224 of 255, about 88 percent) are
     * heavier than list item dividers at 0xA3 (163, about 64 percent). The pair equals
     * colorDividerPrimary and colorDividerSecondary.
     */
    val colorBorderAccountSelectorDividerListItem: Color = Color(0xA3808080)
    val colorBorderAccountSelectorDividerGroup: Color = Color(0xE0808080)
    val colorBorderSegmentedControlBase: Color = Color(0xFF999999)
    val colorBorderSegmentedControlHighlighted: Color = Color(0xFF999999)
    val colorBorderSegmentedControlDisabled: Color = Color(0xFF333333)
    /**
     * Disabled buy and primary buttons get a light 0xD2D2D2 border around their 18 percent gray
     * fill. Sell and secondary buttons have no disabled border field in this object.
     */
    val colorBorderButtonBuyDisabled: Color = Color(0xFFD2D2D2)
    val colorBorderButtonPrimaryDisabled: Color = Color(0xFFD2D2D2)
    val colorBorderButtonSecondaryBase: Color = Color(0xFF999999)
    val colorBorderButtonSecondaryPressed: Color = Color(0xFFFFFFFF)
    /**
     * The sell border repeats the sell fill for both base and pressed, 0xD90D17 and 0xA90A11.
     */
    val colorBorderButtonSellBase: Color = Color(0xFFD90D17)
    val colorBorderButtonSellPressed: Color = Color(0xFFA90A11)
    val colorBorderCard: Color = Color(0xFF333333)
    /**
     * Cards have three border strengths: plain 0x333333, active 0x0092CC (the accent pressed blue)
     * and selected 0x00B7FF (the accent itself).
     */
    val colorBorderCardActive: Color = Color(0xFF0092CC)
    val colorBorderCardSelected: Color = Color(0xFF00B7FF)
    val colorBorderFormCheckboxBase: Color = Color(0xFF999999)
    val colorBorderChipsSelected: Color = Color(0xFF00B7FF)
    /**
     * Error red 0xFF4433 is the shared error hue. It is used by the chip error border, the
     * messaging error border and icon, form error text, loss text, colorRemove,
     * colorNotificationsError and colorStatusHighSevere.
     */
    val colorBorderChipsError: Color = Color(0xFFFF4433)
    val colorBorderInputBase: Color = Color(0xFF999999)
    val colorBorderMessagingError: Color = Color(0xFFFF4433)
    val colorBorderMessagingWarning: Color = Color(0xFFF3B73F)
    val colorBorderMessagingInformational: Color = Color(0xFF00B7FF)
    val colorBorderMessagingConfirmational: Color = Color(0xFF39EE11)
    val colorBorderMessagingPromotional: Color = Color(0xFF666666)
    val colorBorderModalContainer: Color = Color(0xFF333333)
    val colorBorderModalSectionDivider: Color = Color(0xA3808080)
    val colorBorderPanel: Color = Color(0xFF333333)
    val colorBorderRadioBase: Color = Color(0xFF999999)
    val colorBorderRadioSelected: Color = Color(0xFF00B7FF)
    val colorBorderSearch: Color = Color(0xFF666666)
    val colorBorderSpiStepDivider: Color = Color(0xFF000000)
    val colorBorderSwitchTrackOnActive: Color = Color(0xFF00B7FF)
    val colorBorderSwitchTrackOnHover: Color = Color(0xFF33C5FF)
    val colorBorderSwitchTrackOnPressed: Color = Color(0xFF0092CC)
    val colorBorderSwitchTrackOffBase: Color = Color(0xFF999999)
    /**
     * Table row borders are 88 percent gray (0xE0) for header rows and 64 percent (0xA3) for body
     * and last rows. The plural Tables set below uses a lighter 36 percent (0x5C) for both the
     * header bottom and the body.
     */
    val colorBorderTableRowHeader: Color = Color(0xE0808080)
    val colorBorderTableRowBody: Color = Color(0xA3808080)
    val colorBorderTableRowLast: Color = Color(0xA3808080)
    /**
     * Band colors tag rows by account type using the colorAccounts base literals. Brokerage is
     * 0x006E99, affiliate 0x42778A, external 0x687953 and view-only 0x1F7A77, and the bank band
     * 0x666666 matches colorAccountsBankBase.
     */
    val colorBorderTableBandBrokerageAccount: Color = Color(0xFF006E99)
    val colorBorderTableBandSchwabBankAccount: Color = Color(0xFF666666)
    val colorBorderTableBandAffiliateAccount: Color = Color(0xFF42778A)
    val colorBorderTableBandExternalAccount: Color = Color(0xFF687953)
    val colorBorderTableBandViewOnlyAccount: Color = Color(0xFF1F7A77)
    /**
     * The right border of a Tables header is the opaque 0x1A1A1A cell color rather than a gray.
     * The bottom edge uses a translucent gray instead.
     */
    val colorBorderTablesRowHeaderRight: Color = Color(0xFF1A1A1A)
    val colorBorderTablesRowHeaderBottom: Color = Color(0x5C808080)
    val colorBorderTablesRowBody: Color = Color(0x5C808080)
    /**
     * Tab base borders are 64 percent gray, selected tabs use the accent 0x00B7FF, and folder tabs
     * use the opaque 0x333333.
     */
    val colorBorderTabsBase: Color = Color(0xA3808080)
    val colorBorderTabsSelected: Color = Color(0xFF00B7FF)
    val colorBorderTabsFolderBase: Color = Color(0xFF333333)
    val colorBorderTermsConditionsAgreementChecked: Color = Color(0xFF333333)
    val colorBorderTermsConditionsAgreementCheckedError: Color = Color(0xFFFF4433)
    val colorBorderTermsConditionsAgreementUnchecked: Color = Color(0xFFF3B73F)
    val colorBorderTooltip: Color = Color(0xFF333333)
    val colorBorderTooltipModalDivider: Color = Color(0xA3808080)
    /**
     * General-purpose borders: primary 0x666666 is lighter than secondary 0x333333. The component
     * borders above hold their own literals and do not refer to these two.
     */
    val colorBorderPrimary: Color = Color(0xFF666666)
    val colorBorderSecondary: Color = Color(0xFF333333)
    /**
     * 0x999999 is the neutral icon tone, also colorIconPrimary. It recurs across accordion, input,
     * list, search, tab, panel and table icons.
     */
    val colorIconAccordionBase: Color = Color(0xFF999999)
    val colorIconAccountPickerUnselectedBase: Color = Color(0xFF999999)
    val colorIconAccountPickerUnselectedPressed: Color = Color(0xFF999999)
    /**
     * Icons on colored account pickers are white in both states. Unselected and page-level picker
     * icons stay neutral 0x999999.
     */
    val colorIconAccountPickerDigitalAdviceBase: Color = Color(0xFFFFFFFF)
    val colorIconAccountPickerDigitalAdvicePressed: Color = Color(0xFFFFFFFF)
    val colorIconAccountPickerBankBase: Color = Color(0xFFFFFFFF)
    val colorIconAccountPickerBankPressed: Color = Color(0xFFFFFFFF)
    val colorIconAccountPickerBrokerageBase: Color = Color(0xFFFFFFFF)
    val colorIconAccountPickerBrokeragePressed: Color = Color(0xFFFFFFFF)
    val colorIconAccountPickerAffiliateBase: Color = Color(0xFFFFFFFF)
    val colorIconAccountPickerAffiliatePressed: Color = Color(0xFFFFFFFF)
    val colorIconAccountPickerRoboBase: Color = Color(0xFFFFFFFF)
    val colorIconAccountPickerRoboPressed: Color = Color(0xFFFFFFFF)
    val colorIconAccountPickerExternalBase: Color = Color(0xFFFFFFFF)
    val colorIconAccountPickerExternalPressed: Color = Color(0xFFFFFFFF)
    val colorIconAccountPickerPageLevelBase: Color = Color(0xFF999999)
    /**
     * The selector check mark uses the confirmational green 0x39EE11, the same literal as
     * colorStatusComplete, colorAdd and gain text.
     */
    val colorIconAccountSelectorCheck: Color = Color(0xFF39EE11)
    val colorIconAccountSelectorChevronBase: Color = Color(0xFFFFFFFF)
    val colorIconAccountSelectorChevronFocus: Color = Color(0xFFFFFFFF)
    /**
     * Not-started badge icons are translucent gray at 0x5C, about 36 percent, unlike the opaque
     * icons of the other states. For in-progress, complete and both severity states, the secondary
     * icon colors equal the secondary badge text colors.
     */
    val colorIconBadgeStatusPrimaryNotStarted: Color = Color(0x5C808080)
    val colorIconBadgeStatusPrimaryDefault: Color = Color(0xFFFFFFFF)
    /**
     * The primary medium-severe icon is 0xC0840C, darker than the secondary 0xF0A50F. It sits on
     * the dark 0x604206 primary badge.
     */
    val colorIconBadgeStatusPrimaryMediumSevere: Color = Color(0xFFC0840C)
    val colorIconBadgeStatusSecondaryNotStarted: Color = Color(0x5C808080)
    val colorIconBadgeStatusSecondaryInProgress: Color = Color(0xFF00B7FF)
    val colorIconBadgeStatusSecondaryComplete: Color = Color(0xFF39EE11)
    val colorIconBadgeStatusSecondaryMediumSevere: Color = Color(0xFFF0A50F)
    val colorIconBadgeStatusSecondaryHighSevere: Color = Color(0xFFFF7366)
    val colorIconBottomNavigationBase: Color = Color(0xFF999999)
    val colorIconBottomNavigationActive: Color = Color(0xFF00B7FF)
    /**
     * The card selection indicator is 0x999999 unselected and accent 0x00B7FF selected. Bottom
     * navigation uses the same pair for base and active.
     */
    val colorIconCardSelectedIndicatorUnselectedBase: Color = Color(0xFF999999)
    val colorIconCardSelectedIndicatorSelectedBase: Color = Color(0xFF00B7FF)
    val colorIconChipsSelected: Color = Color(0xFF00B7FF)
    /**
     * Dismiss icons brighten with interaction: 0x999999 base, 0xCCCCCC hover, white pressed, which
     * is the colorActiveNeutral ladder. The modal and tooltip close icons instead keep 0x999999 on
     * hover.
     */
    val colorIconChipsDismissButtonBase: Color = Color(0xFF999999)
    val colorIconChipsDismissButtonHover: Color = Color(0xFFCCCCCC)
    val colorIconChipsDismissButtonPressed: Color = Color(0xFFFFFFFF)
    val colorIconChipsScrollButton: Color = Color(0xFF999999)
    val colorIconDropdownChevronBase: Color = Color(0xFF999999)
    /**
     * Disabled dropdown chevrons drop to 0x4D4D4D, the value of colorIconSecondary. Focus keeps
     * the base 0x999999.
     */
    val colorIconDropdownChevronDisabled: Color = Color(0xFF4D4D4D)
    val colorIconDropdownChevronFocus: Color = Color(0xFF999999)
    val colorIconIaViewPrivacy: Color = Color(0xFF4D4D4D)
    val colorIconInput: Color = Color(0xFF999999)
    val colorIconLists: Color = Color(0xFF999999)
    val colorIconMessagingError: Color = Color(0xFFFF4433)
    val colorIconMessagingWarning: Color = Color(0xFFF3B73F)
    val colorIconMessagingInformational: Color = Color(0xFF00B7FF)
    val colorIconMessagingConfirmational: Color = Color(0xFF39EE11)
    val colorIconMessagingCloseBase: Color = Color(0xFF999999)
    val colorIconMessagingCloseHover: Color = Color(0xFFCCCCCC)
    val colorIconModalCloseBase: Color = Color(0xFF999999)
    val colorIconModalCloseHover: Color = Color(0xFF999999)
    /**
     * Navigation icons are white for every navigation variant listed here except Ia, which uses
     * 0x999999.
     */
    val colorIconNavigationBase: Color = Color(0xFFFFFFFF)
    val colorIconNavigationBankBase: Color = Color(0xFFFFFFFF)
    val colorIconNavigationRoboBase: Color = Color(0xFFFFFFFF)
    val colorIconNavigationBrokerageBase: Color = Color(0xFFFFFFFF)
    val colorIconNavigationExternalBase: Color = Color(0xFFFFFFFF)
    val colorIconNavigationAffiliateBase: Color = Color(0xFFFFFFFF)
    val colorIconNavigationEditingBase: Color = Color(0xFFFFFFFF)
    val colorIconNavigationIaBase: Color = Color(0xFF999999)
    val colorIconPanelBase: Color = Color(0xFF999999)
    val colorIconPanelHover: Color = Color(0xFFCCCCCC)
    val colorIconProgressIndicator: Color = Color(0xFF999999)
    /**
     * Rtv icons have three states: neutral 0x999999, met green 0x39EE11 and violated red 0xFF4433.
     * The Rtv text colors later repeat exactly these literals.
     */
    val colorIconRtvBase: Color = Color(0xFF999999)
    val colorIconRtvMet: Color = Color(0xFF39EE11)
    val colorIconRtvViolated: Color = Color(0xFFFF4433)
    val colorIconSearch: Color = Color(0xFF999999)
    /**
     * Status header icons are white except medium severe, which uses warning amber 0xF3B73F on its
     * 0x604206 header fill.
     */
    val colorIconStatusHeaderInProgress: Color = Color(0xFFFFFFFF)
    val colorIconStatusHeaderComplete: Color = Color(0xFFFFFFFF)
    val colorIconStatusHeaderHighSevere: Color = Color(0xFFFFFFFF)
    val colorIconStatusHeaderMediumSevere: Color = Color(0xFFF3B73F)
    val colorIconTableExpandCollapse: Color = Color(0xFF999999)
    /**
     * Table sort and info icons use the accent blue. The table info icon and the tooltip icon both
     * brighten on hover from 0x00B7FF to 0x33C5FF.
     */
    val colorIconTableSort: Color = Color(0xFF00B7FF)
    val colorIconTableTooltip: Color = Color(0xFF999999)
    val colorIconTableMenu: Color = Color(0xFF999999)
    val colorIconTableBadge: Color = Color(0xFF999999)
    val colorIconTableInfoBase: Color = Color(0xFF00B7FF)
    val colorIconTableInfoHover: Color = Color(0xFF33C5FF)
    val colorIconTabs: Color = Color(0xFF999999)
    val colorIconTermsConditionsCheckboxBase: Color = Color(0xFF999999)
    val colorIconTermsConditionsCheckboxSelected: Color = Color(0xFF00B7FF)
    val colorIconTooltipBase: Color = Color(0xFF00B7FF)
    val colorIconTooltipHover: Color = Color(0xFF33C5FF)
    val colorIconTooltipCloseBase: Color = Color(0xFF999999)
    val colorIconTooltipCloseHover: Color = Color(0xFF999999)
    /**
     * The base icon pair: primary 0x999999 and the darker secondary 0x4D4D4D.
     */
    val colorIconPrimary: Color = Color(0xFF999999)
    val colorIconSecondary: Color = Color(0xFF4D4D4D)
    /**
     * Many text fields here are white 0xFFFFFFFF (also colorTextPrimary) or 0x999999
     * (colorTextSecondary). Changing the main text shade therefore means editing many separate
     * fields.
     */
    val colorTextAccountPickerUnselectedBase: Color = Color(0xFFFFFFFF)
    val colorTextAccountPickerUnselectedPressed: Color = Color(0xFFFFFFFF)
    val colorTextAccountPickerDigitalAdviceBase: Color = Color(0xFFFFFFFF)
    val colorTextAccountPickerDigitalAdvicePressed: Color = Color(0xFFFFFFFF)
    val colorTextAccountPickerBankBase: Color = Color(0xFFFFFFFF)
    val colorTextAccountPickerBankPressed: Color = Color(0xFFFFFFFF)
    val colorTextAccountPickerBrokerageBase: Color = Color(0xFFFFFFFF)
    val colorTextAccountPickerBrokeragePressed: Color = Color(0xFFFFFFFF)
    val colorTextAccountPickerAffiliateBase: Color = Color(0xFFFFFFFF)
    val colorTextAccountPickerAffiliatePressed: Color = Color(0xFFFFFFFF)
    val colorTextAccountPickerRoboBase: Color = Color(0xFFFFFFFF)
    val colorTextAccountPickerRoboPressed: Color = Color(0xFFFFFFFF)
    val colorTextAccountPickerExternalBase: Color = Color(0xFFFFFFFF)
    val colorTextAccountPickerExternalPressed: Color = Color(0xFFFFFFFF)
    val colorTextAccountPickerPageLevelBase: Color = Color(0xFFFFFFFF)
    val colorTextAccountPickerPageLevelPressed: Color = Color(0xFFFFFFFF)
    val colorTextAccountSelectorBrokerage: Color = Color(0xFFFFFFFF)
    val colorTextAccountSelectorListHeaderBrokerage: Color = Color(0xFFFFFFFF)
    /**
     * Special list headers and base list items use accent blue text, while selected and
     * unavailable items are white. A list item's text turns from blue to white when selected.
     */
    val colorTextAccountSelectorListHeaderSpecial: Color = Color(0xFF00B7FF)
    val colorTextAccountSelectorListHeaderSchwabBank: Color = Color(0xFFFFFFFF)
    val colorTextAccountSelectorListHeaderExternal: Color = Color(0xFFFFFFFF)
    val colorTextAccountSelectorListHeaderOther: Color = Color(0xFFFFFFFF)
    val colorTextAccountSelectorListHeaderViewOnly: Color = Color(0xFFFFFFFF)
    val colorTextAccountSelectorListHeaderUnavailable: Color = Color(0xFFFFFFFF)
    val colorTextAccountSelectorListItemBase: Color = Color(0xFF00B7FF)
    val colorTextAccountSelectorListItemSelected: Color = Color(0xFFFFFFFF)
    val colorTextAccountSelectorListItemUnavailable: Color = Color(0xFFFFFFFF)
    val colorTextAlertBase: Color = Color(0xFFFFFFFF)
    val colorTextAlertAction: Color = Color(0xFF00B7FF)
    val colorTextArticleTitle: Color = Color(0xFFFFFFFF)
    val colorTextArticleSubtitle: Color = Color(0xFFFFFFFF)
    val colorTextArticleFootnote: Color = Color(0xFF999999)
    /**
     * Badge text follows its badge. It is white on filled primary badges, 0x999999 for
     * not-started, and bright text matching the hue for secondary badges on their darker fills.
     */
    val colorTextBadgeNavigationDeterminate: Color = Color(0xFFFFFFFF)
    val colorTextBadgeList: Color = Color(0xFF999999)
    val colorTextBadgeStatusPrimaryDefault: Color = Color(0xFFFFFFFF)
    val colorTextBadgeStatusPrimaryNotStarted: Color = Color(0xFF999999)
    val colorTextBadgeStatusSecondaryNotStarted: Color = Color(0xFF999999)
    val colorTextBadgeStatusSecondaryInProgress: Color = Color(0xFF00B7FF)
    val colorTextBadgeStatusSecondaryComplete: Color = Color(0xFF39EE11)
    val colorTextBadgeStatusSecondaryMediumSevere: Color = Color(0xFFF0A50F)
    val colorTextBadgeStatusSecondaryHighSevere: Color = Color(0xFFFF7366)
    /**
     * Promotional text is a pale tint of each badge hue on the dark fills above: 0xDFB9CE for beta
     * and 0xADEBE9 for new. The overlay variants use white on their brighter fills.
     */
    val colorTextBadgePromotionalBeta: Color = Color(0xFFDFB9CE)
    val colorTextBadgePromotionalNew: Color = Color(0xFFADEBE9)
    val colorTextBadgePromotionalOverlayBeta: Color = Color(0xFFFFFFFF)
    val colorTextBadgePromotionalOverlayNew: Color = Color(0xFFFFFFFF)
    val colorTextBottomNavigationBase: Color = Color(0xFF999999)
    val colorTextBottomNavigationActive: Color = Color(0xFF00B7FF)
    /**
     * Button text is white in base and pressed. Disabled text is 0x999999 for buy, primary and
     * sell, but 0x666666 for secondary and tertiary buttons.
     */
    val colorTextButtonBuyBase: Color = Color(0xFFFFFFFF)
    val colorTextButtonBuyDisabled: Color = Color(0xFF999999)
    val colorTextButtonBuyPressed: Color = Color(0xFFFFFFFF)
    val colorTextButtonPrimaryBase: Color = Color(0xFFFFFFFF)
    val colorTextButtonPrimaryDisabled: Color = Color(0xFF999999)
    val colorTextButtonPrimaryPressed: Color = Color(0xFFFFFFFF)
    val colorTextButtonSecondaryBase: Color = Color(0xFFFFFFFF)
    val colorTextButtonSecondaryDisabled: Color = Color(0xFF666666)
    val colorTextButtonSecondaryHover: Color = Color(0xFFFFFFFF)
    val colorTextButtonSellBase: Color = Color(0xFFFFFFFF)
    val colorTextButtonSellDisabled: Color = Color(0xFF999999)
    val colorTextButtonSellPressed: Color = Color(0xFFFFFFFF)
    /**
     * Tertiary buttons have no background field in this object. Their base and pressed states
     * differ in text color, 0x00B7FF to 0x0092CC.
     */
    val colorTextButtonTertiaryBase: Color = Color(0xFF00B7FF)
    val colorTextButtonTertiaryDisabled: Color = Color(0xFF666666)
    val colorTextButtonTertiaryPressed: Color = Color(0xFF0092CC)
    val colorTextChips: Color = Color(0xFFFFFFFF)
    val colorTextCollectionViewHeaderTitle: Color = Color(0xFFFFFFFF)
    val colorTextContextMenuBase: Color = Color(0xFFFFFFFF)
    val colorTextDatepickerCalendarDayName: Color = Color(0xFF999999)
    val colorTextDropdownOption: Color = Color(0xFFFFFFFF)
    val colorTextEmptyStateTitle: Color = Color(0xFFFFFFFF)
    val colorTextEmptyStateBody: Color = Color(0xFF999999)
    val colorTextFormCheckboxLabelBase: Color = Color(0xFFFFFFFF)
    /**
     * The form error label and inline error share the error red. Disabled and read-only labels
     * share 0x999999, so label color does not tell those two states apart.
     */
    val colorTextFormInlineError: Color = Color(0xFFFF4433)
    val colorTextFormLabelBase: Color = Color(0xFFFFFFFF)
    val colorTextFormLabelDisabled: Color = Color(0xFF999999)
    val colorTextFormLabelError: Color = Color(0xFFFF4433)
    val colorTextFormLabelReadOnly: Color = Color(0xFF999999)
    val colorTextFormLegendBase: Color = Color(0xFFFFFFFF)
    val colorTextIaViewBody: Color = Color(0xFFFFFFFF)
    val colorTextIaViewPrivacy: Color = Color(0xFF999999)
    val colorTextIaViewTitle: Color = Color(0xFFFFFFFF)
    val colorTextInputBase: Color = Color(0xFFFFFFFF)
    /**
     * List navigation pressed text is the bluish gray 0x9BA7B0, the same literal as
     * colorActiveInactivePressed.
     */
    val colorTextListNavigationItemPressed: Color = Color(0xFF9BA7B0)
    val colorTextLists: Color = Color(0xFFFFFFFF)
    val colorTextMessagingBody: Color = Color(0xFFFFFFFF)
    val colorTextMessagingConfirmationalBody: Color = Color(0xFFFFFFFF)
    val colorTextMessagingConfirmationalTitle: Color = Color(0xFFFFFFFF)
    val colorTextMessagingErrorBody: Color = Color(0xFFFFFFFF)
    val colorTextMessagingErrorTitle: Color = Color(0xFFFFFFFF)
    val colorTextMessagingInformationalBody: Color = Color(0xFFFFFFFF)
    val colorTextMessagingInformationalTitle: Color = Color(0xFFFFFFFF)
    val colorTextMessagingTitle: Color = Color(0xFFFFFFFF)
    val colorTextMessagingWarningBody: Color = Color(0xFFFFFFFF)
    val colorTextMessagingWarningTitle: Color = Color(0xFFFFFFFF)
    val colorTextModalSubtitle: Color = Color(0xFFFFFFFF)
    val colorTextModalTitle: Color = Color(0xFFFFFFFF)
    val colorTextNavSearchBase: Color = Color(0xFFFFFFFF)
    val colorTextNavigationAffiliateBase: Color = Color(0xFFFFFFFF)
    val colorTextNavigationBankBase: Color = Color(0xFFFFFFFF)
    val colorTextNavigationBase: Color = Color(0xFFFFFFFF)
    val colorTextNavigationBrokerageBase: Color = Color(0xFFFFFFFF)
    val colorTextNavigationEditingBase: Color = Color(0xFFFFFFFF)
    val colorTextNavigationExternalBase: Color = Color(0xFFFFFFFF)
    /**
     * Navigation gain and loss text reuse the performance green 0x39EE11 and red 0xFF4433, and
     * unchanged is white. These match the colorTextPerformance and colorPerformance triples.
     */
    val colorTextNavigationGain: Color = Color(0xFF39EE11)
    val colorTextNavigationIaBase: Color = Color(0xFFFFFFFF)
    val colorTextNavigationLoss: Color = Color(0xFFFF4433)
    val colorTextNavigationRoboBase: Color = Color(0xFFFFFFFF)
    val colorTextNavigationUnchanged: Color = Color(0xFFFFFFFF)
    val colorTextOnboardingBody: Color = Color(0xFF999999)
    /**
     * Onboarding disclosure text is accent blue, while body and footer stay secondary gray and the
     * title is white.
     */
    val colorTextOnboardingDisclosure: Color = Color(0xFF00B7FF)
    val colorTextOnboardingFooter: Color = Color(0xFF999999)
    val colorTextOnboardingTitle: Color = Color(0xFFFFFFFF)
    /**
     * Pagination text stays 0x00B7FF through base, hover and pressed, then switches to black
     * 0xFF000000 when selected, matching colorOnTintBlack.
     */
    val colorTextPaginationItemBase: Color = Color(0xFF00B7FF)
    val colorTextPaginationItemHover: Color = Color(0xFF00B7FF)
    val colorTextPaginationItemPressed: Color = Color(0xFF00B7FF)
    val colorTextPaginationItemSelected: Color = Color(0xFF000000)
    val colorTextPanelSubtitle: Color = Color(0xFF999999)
    val colorTextPanelTitle: Color = Color(0xFFFFFFFF)
    val colorTextPerformanceGain: Color = Color(0xFF39EE11)
    val colorTextPerformanceLoss: Color = Color(0xFFFF4433)
    val colorTextPerformanceUnchanged: Color = Color(0xFFFFFFFF)
    val colorTextPlaceholder: Color = Color(0xFF999999)
    val colorTextPrimary: Color = Color(0xFFFFFFFF)
    val colorTextProgressIndicatorHelperText: Color = Color(0xFF999999)
    val colorTextProgressIndicatorLabel: Color = Color(0xFFFFFFFF)
    val colorTextRadioBase: Color = Color(0xFFFFFFFF)
    val colorTextRangeLabel: Color = Color(0xFFFFFFFF)
    val colorTextRibbonBeta: Color = Color(0xFFFFFFFF)
    val colorTextRibbonPromote: Color = Color(0xFFFFFFFF)
    val colorTextRtvBase: Color = Color(0xFF999999)
    val colorTextRtvMet: Color = Color(0xFF39EE11)
    val colorTextRtvViolated: Color = Color(0xFFFF4433)
    val colorTextSearchBase: Color = Color(0xFFFFFFFF)
    val colorTextSearchResultBase: Color = Color(0xFF999999)
    /**
     * Highlighted search result text is white against 0x999999 base result text.
     */
    val colorTextSearchResultHighlight: Color = Color(0xFFFFFFFF)
    val colorTextSecondary: Color = Color(0xFF999999)
    val colorTextSegmentedControlBase: Color = Color(0xFFFFFFFF)
    /**
     * Segmented control text is 0x666666 when disabled and accent blue when highlighted. Base and
     * selected are both white, so selection does not change text color.
     */
    val colorTextSegmentedControlDisabled: Color = Color(0xFF666666)
    val colorTextSegmentedControlHighlighted: Color = Color(0xFF00B7FF)
    val colorTextSegmentedControlSelected: Color = Color(0xFFFFFFFF)
    val colorTextSpiStepActive: Color = Color(0xFFFFFFFF)
    val colorTextSpiStepBase: Color = Color(0xFFFFFFFF)
    val colorTextSpiStepSummary: Color = Color(0xFF999999)
    val colorTextSpiTitle: Color = Color(0xFFFFFFFF)
    val colorTextStatusHeaderCompleteBody: Color = Color(0xFFFFFFFF)
    val colorTextStatusHeaderCompleteTitle: Color = Color(0xFFFFFFFF)
    val colorTextStatusHeaderHighSevereBody: Color = Color(0xFFFFFFFF)
    val colorTextStatusHeaderHighSevereTitle: Color = Color(0xFFFFFFFF)
    val colorTextStatusHeaderInProgressBody: Color = Color(0xFFFFFFFF)
    val colorTextStatusHeaderInProgressTitle: Color = Color(0xFFFFFFFF)
    val colorTextStatusHeaderMediumSevereBody: Color = Color(0xFFFFFFFF)
    val colorTextStatusHeaderMediumSevereTitle: Color = Color(0xFFFFFFFF)
    val colorTextSwitchBase: Color = Color(0xFFFFFFFF)
    val colorTextSwitchLabel: Color = Color(0xFFFFFFFF)
    /**
     * Account summary title, balance and cash-invest text are white. The message and both
     * subtitles are 0x999999.
     */
    val colorTextTableAccountSummaryBalance: Color = Color(0xFFFFFFFF)
    val colorTextTableAccountSummaryCashInvest: Color = Color(0xFFFFFFFF)
    val colorTextTableAccountSummaryMessage: Color = Color(0xFF999999)
    val colorTextTableAccountSummarySubtitle1: Color = Color(0xFF999999)
    val colorTextTableAccountSummarySubtitle2: Color = Color(0xFF999999)
    val colorTextTableAccountSummaryTitle: Color = Color(0xFFFFFFFF)
    val colorTextTableActionHeader: Color = Color(0xFF999999)
    val colorTextTableCell: Color = Color(0xFFFFFFFF)
    val colorTextTableCoreData: Color = Color(0xFFFFFFFF)
    val colorTextTableHeader: Color = Color(0xFF999999)
    val colorTextTableHeaderSecondary: Color = Color(0xFF999999)
    val colorTextTableInfoHeader: Color = Color(0xFFFFFFFF)
    val colorTextTableSubheader: Color = Color(0xFF999999)
    val colorTextTablesCellEmpty: Color = Color(0xFF999999)
    /**
     * Sortable header buttons are accent blue, darkening to 0x0092CC when pressed. Unsortable
     * headers are 0x999999, like the other table header text.
     */
    val colorTextTablesHeaderSortableButtonBase: Color = Color(0xFF00B7FF)
    val colorTextTablesHeaderSortableButtonPressed: Color = Color(0xFF0092CC)
    val colorTextTablesHeaderUnsortable: Color = Color(0xFF999999)
    /**
     * Tab text is white for base, 0x999999 for enabled, accent blue for selected and white for
     * folder-selected.
     */
    val colorTextTabsBase: Color = Color(0xFFFFFFFF)
    val colorTextTabsEnabled: Color = Color(0xFF999999)
    val colorTextTabsFolderSelected: Color = Color(0xFFFFFFFF)
    val colorTextTabsSelected: Color = Color(0xFF00B7FF)
    val colorTextTermsConditions: Color = Color(0xFFFFFFFF)
    val colorTextTooltip: Color = Color(0xFFFFFFFF)
    /**
     * Tints for input, navigation search, search, segmented control, table cell and toolbar all
     * use the accent 0x00B7FF.
     */
    val colorTintInput: Color = Color(0xFF00B7FF)
    val colorTintNavSearch: Color = Color(0xFF00B7FF)
    val colorTintSearch: Color = Color(0xFF00B7FF)
    val colorTintSegmentedControl: Color = Color(0xFF00B7FF)
    val colorTintTableCell: Color = Color(0xFF00B7FF)
    val colorTintToolbar: Color = Color(0xFF00B7FF)
    /**
     * Box shadows are black at varying alpha. Card and native card are 0x5C (about 36 percent),
     * tooltip 0x52 (about 32 percent) and modal 0x2E (about 18 percent), while panel is fully
     * transparent.
     */
    val colorBoxShadowCardBase: Color = Color(0x5C000000)
    val colorBoxShadowCardNativeBase: Color = Color(0x5C000000)
    val colorBoxShadowModal: Color = Color(0x2E000000)
    val colorBoxShadowPanel: Color = Color(0x00000000)
    val colorBoxShadowTooltip: Color = Color(0x52000000)
    /**
     * Account colors come in base, hover and pressed triples where hover lightens and pressed
     * darkens, for example brokerage 0x006E99, 0x0092CC, 0x004966. The picker, selector,
     * navigation and table-band fields above repeat these literals without any reference to them.
     */
    val colorAccountsBankBase: Color = Color(0xFF666666)
    val colorAccountsBankHover: Color = Color(0xFF808080)
    val colorAccountsBankPressed: Color = Color(0xFF4D4D4D)
    val colorAccountsAffiliateBase: Color = Color(0xFF42778A)
    val colorAccountsAffiliateHover: Color = Color(0xFF5394AC)
    val colorAccountsAffiliatePressed: Color = Color(0xFF325967)
    val colorAccountsBrokerageBase: Color = Color(0xFF006E99)
    val colorAccountsBrokerageHover: Color = Color(0xFF0092CC)
    val colorAccountsBrokeragePressed: Color = Color(0xFF004966)
    val colorAccountsSchwabBankBase: Color = Color(0xFFE6E6E6)
    val colorAccountsSchwabBankHover: Color = Color(0xFFF2F2F2)
    val colorAccountsSchwabBankPressed: Color = Color(0xFFCCCCCC)
    val colorAccountsExternalBase: Color = Color(0xFF687953)
    val colorAccountsExternalHover: Color = Color(0xFF829867)
    val colorAccountsExternalPressed: Color = Color(0xFF4E5B3E)
    val colorAccountsDigitalAdviceBase: Color = Color(0xFF52697A)
    val colorAccountsDigitalAdviceHover: Color = Color(0xFF668499)
    val colorAccountsDigitalAdvicePressed: Color = Color(0xFF3D4F5C)
    val colorAccountsViewOnlyBase: Color = Color(0xFF1F7A77)
    val colorAccountsViewOnlyHover: Color = Color(0xFF29A39F)
    val colorAccountsViewOnlyPressed: Color = Color(0xFF145250)
    /**
     * The accent ladder is 0x0080B3 enabled, 0x00A4E6 hover, 0x005B80 pressed and an opaque
     * 0x666666 disabled. The buy and primary button fills repeat the first three.
     */
    val colorActiveAccentEnabled: Color = Color(0xFF0080B3)
    val colorActiveAccentHover: Color = Color(0xFF00A4E6)
    val colorActiveAccentPressed: Color = Color(0xFF005B80)
    val colorActiveAccentDisabled: Color = Color(0xFF666666)
    /**
     * The brighter active ladder is 0x00B7FF enabled, 0x33C5FF hover, 0x0092CC pressed and
     * 0x666666 disabled. 0x00B7FF is heavily reused across tints, selected borders, informational
     * messaging and chart series.
     */
    val colorActiveEnabled: Color = Color(0xFF00B7FF)
    val colorActiveHover: Color = Color(0xFF33C5FF)
    val colorActiveDisabled: Color = Color(0xFF666666)
    val colorActivePressed: Color = Color(0xFF0092CC)
    /**
     * Neutral actions brighten when pressed rather than darken: 0x999999 enabled, 0xCCCCCC hover,
     * white pressed, and 0x333333 disabled.
     */
    val colorActiveNeutralEnabled: Color = Color(0xFF999999)
    val colorActiveNeutralHover: Color = Color(0xFFCCCCCC)
    val colorActiveNeutralPressed: Color = Color(0xFFFFFFFF)
    val colorActiveNeutralDisabled: Color = Color(0xFF333333)
    /**
     * Inactive stays 0x999999 on hover and turns to the bluish gray 0x9BA7B0 when pressed.
     */
    val colorActiveInactive: Color = Color(0xFF999999)
    val colorActiveInactiveHover: Color = Color(0xFF999999)
    val colorActiveInactivePressed: Color = Color(0xFF9BA7B0)
    val colorAdd: Color = Color(0xFF39EE11)
    /**
     * Allocation categories are single opaque colors with no hover or pressed variants, unlike
     * most chart colors below.
     */
    val colorAllocationStocks: Color = Color(0xFF25FFFF)
    val colorAllocationFixedIncome: Color = Color(0xFFFFB449)
    val colorAllocationCommodities: Color = Color(0xFFAB9320)
    val colorAllocationCash: Color = Color(0xFF2DB391)
    val colorAllocationOther: Color = Color(0xFF59CBE8)
    /**
     * Fixed white and black. Pagination selected text uses the same black literal.
     */
    val colorOnTintWhite: Color = Color(0xFFFFFFFF)
    val colorOnTintBlack: Color = Color(0xFF000000)
    /**
     * Overlays are translucent black: primary 0x5C (about 36 percent) and secondary 0x52 (about 32
     * percent).
     */
    val colorOverlayPrimary: Color = Color(0x5C000000)
    val colorOverlaySecondary: Color = Color(0x52000000)
    /**
     * Fills are mid gray 0x808080 at stepping alpha. Primary is 0x5C (92 of 255, about 36
     * percent), secondary 0x52 (about 32 percent), tertiary 0x3D (about 24 percent) and quaternary
     * 0x2E (about 18 percent). Many component fields above reuse these literals directly.
     */
    val colorFillPrimary: Color = Color(0x5C808080)
    val colorFillSecondary: Color = Color(0x52808080)
    val colorFillTertiary: Color = Color(0x3D808080)
    val colorFillQuaternary: Color = Color(0x2E808080)
    /**
     * Dividers use the same gray at heavier alpha: primary 0xE0 (about 88 percent), secondary 0xA3
     * (about 64 percent) and tertiary 0x5C (about 36 percent).
     */
    val colorDividerPrimary: Color = Color(0xE0808080)
    val colorDividerSecondary: Color = Color(0xA3808080)
    val colorDividerTertiary: Color = Color(0x5C808080)
    /**
     * Shadows are black on the fill alpha ladder: raised 0x5C, interlaced 0x52, float 0x3D,
     * pop-out 0x2E. Raised is therefore the darkest and pop-out the lightest. The chip scroll and
     * tables header shadows reuse 0x52 and 0x2E.
     */
    val colorShadowChipsScrollButton: Color = Color(0x52000000)
    val colorShadowTablesHeader: Color = Color(0x2E000000)
    val colorShadowRaised: Color = Color(0x5C000000)
    val colorShadowInterlaced: Color = Color(0x52000000)
    val colorShadowFloat: Color = Color(0x3D000000)
    val colorShadowPopOut: Color = Color(0x2E000000)
    /**
     * Status colors are complete green, in-progress accent blue, high-severe red and medium-severe
     * amber. The notification set below repeats these four literals as success, info, error and
     * warning.
     */
    val colorStatusComplete: Color = Color(0xFF39EE11)
    val colorStatusInProgress: Color = Color(0xFF00B7FF)
    val colorStatusHighSevere: Color = Color(0xFFFF4433)
    val colorStatusMediumSevere: Color = Color(0xFFF3B73F)
    /**
     * Unlike the opaque colorBackgroundSwitch fields, this track pair is translucent. On is accent
     * blue at 0x5C (about 36 percent) and off is gray at the same alpha, while the thumbs are an
     * opaque blue or white.
     */
    val colorSwitchTrackOn: Color = Color(0x5C00B7FF)
    val colorSwitchTrackOff: Color = Color(0x5C808080)
    val colorSwitchThumbOn: Color = Color(0xFF00B7FF)
    val colorSwitchThumbOff: Color = Color(0xFFFFFFFF)
    /**
     * The toolbar background is the standard 0x1A1A1A secondary background.
     */
    val colorBackgoundToolbar: Color = Color(0xFF1A1A1A)
    val colorRemove: Color = Color(0xFFFF4433)
    val colorNotificationsInfo: Color = Color(0xFF00B7FF)
    val colorNotificationsSuccess: Color = Color(0xFF39EE11)
    val colorNotificationsWarning: Color = Color(0xFFF3B73F)
    val colorNotificationsError: Color = Color(0xFFFF4433)
    /**
     * Performance gain, loss and unchanged repeat the same green, red and white as the performance
     * text fields.
     */
    val colorPerformanceGain: Color = Color(0xFF39EE11)
    val colorPerformanceLoss: Color = Color(0xFFFF4433)
    val colorPerformanceUnchanged: Color = Color(0xFFFFFFFF)
    /**
     * Chart colors from here mostly come in base, Hover and Pressed triples where hover is lighter
     * and pressed darker. For example, equity-awards cash is 0x4975B6, 0x6D90C5, 0x3A5D92, which
     * is also colorChartGenericColor04.
     */
    val colorChartEquityAwardsCash: Color = Color(0xFF4975B6)
    val colorChartEquityAwardsCashHover: Color = Color(0xFF6D90C5)
    val colorChartEquityAwardsCashPressed: Color = Color(0xFF3A5D92)
    val colorChartGenericColor01: Color = Color(0xFF00B7FF)
    val colorChartGenericColor01Hover: Color = Color(0xFF33C5FF)
    val colorChartGenericColor01Pressed: Color = Color(0xFF0092CC)
    val colorChartGenericColor02: Color = Color(0xFF5A6772)
    val colorChartGenericColor02Hover: Color = Color(0xFF70818F)
    val colorChartGenericColor02Pressed: Color = Color(0xFF434D56)
    val colorChartGenericColor03: Color = Color(0xFFED7F12)
    val colorChartGenericColor03Hover: Color = Color(0xFFF19841)
    val colorChartGenericColor03Pressed: Color = Color(0xFFBE650E)
    val colorChartGenericColor04: Color = Color(0xFF4975B6)
    val colorChartGenericColor04Hover: Color = Color(0xFF6D90C5)
    val colorChartGenericColor04Pressed: Color = Color(0xFF3A5D92)
    val colorChartGenericColor05: Color = Color(0xFF26CDD9)
    val colorChartGenericColor05Hover: Color = Color(0xFF52D7E0)
    val colorChartGenericColor05Pressed: Color = Color(0xFF1FA4AD)
    /**
     * Generic 06 is already very light, so its hover reaches pure white 0xFFFFFFFF. The
     * equity-awards deferred triple repeats 06 exactly.
     */
    val colorChartGenericColor06: Color = Color(0xFFD4F0F7)
    val colorChartGenericColor06Hover: Color = Color(0xFFFFFFFF)
    val colorChartGenericColor06Pressed: Color = Color(0xFFA8E0F0)
    val colorChartGenericColor07: Color = Color(0xFFD7958E)
    val colorChartGenericColor07Hover: Color = Color(0xFFE4B8B4)
    val colorChartGenericColor07Pressed: Color = Color(0xFFCA7268)
    val colorChartGenericColor08: Color = Color(0xFFAF5084)
    val colorChartGenericColor08Hover: Color = Color(0xFFBF739D)
    val colorChartGenericColor08Pressed: Color = Color(0xFF8C406A)
    val colorChartGenericColor09: Color = Color(0xFF5394AC)
    val colorChartGenericColor09Hover: Color = Color(0xFF75AABD)
    val colorChartGenericColor09Pressed: Color = Color(0xFF42778A)
    val colorChartGenericColor10: Color = Color(0xFF87AD52)
    val colorChartGenericColor10Hover: Color = Color(0xFF9FBE74)
    val colorChartGenericColor10Pressed: Color = Color(0xFF6D8B41)
    /**
     * Here one generic color's hover or pressed equals another field's value. 11 hover 0xDFB9CE
     * matches the promotional beta text, and 11 pressed 0xBF739D matches 08 hover.
     */
    val colorChartGenericColor11: Color = Color(0xFFCF96B5)
    val colorChartGenericColor11Hover: Color = Color(0xFFDFB9CE)
    val colorChartGenericColor11Pressed: Color = Color(0xFFBF739D)
    val colorChartGenericColor12: Color = Color(0xFFF0A50F)
    val colorChartGenericColor12Hover: Color = Color(0xFFF3B73F)
    val colorChartGenericColor12Pressed: Color = Color(0xFFC0840C)
    val colorChartGenericColor13: Color = Color(0xFF92ACD3)
    val colorChartGenericColor13Hover: Color = Color(0xFFB6C8E2)
    val colorChartGenericColor13Pressed: Color = Color(0xFF6D90C5)
    val colorChartGenericColor14: Color = Color(0xFFBD4F42)
    val colorChartGenericColor14Hover: Color = Color(0xFFCA7268)
    val colorChartGenericColor14Pressed: Color = Color(0xFF973F35)
    /**
     * Heatmap gain steps run from the most saturated 01 to the palest 06, and the triples
     * interlock. For steps 03 to 06, pressed equals the base two steps back: 05 pressed 0x60F240
     * is 03 base. For steps 01 to 04, hover equals the base two steps ahead: 02 hover 0x74F358 is
     * 04 base.
     */
    val colorChartHeatmapGainColor01: Color = Color(0xFF39EE11)
    val colorChartHeatmapGainColor01Hover: Color = Color(0xFF60F240)
    val colorChartHeatmapGainColor01Pressed: Color = Color(0xFF2DBF0D)
    val colorChartHeatmapGainColor02: Color = Color(0xFF4DF028)
    val colorChartHeatmapGainColor02Hover: Color = Color(0xFF74F358)
    val colorChartHeatmapGainColor02Pressed: Color = Color(0xFF33D70F)
    val colorChartHeatmapGainColor03: Color = Color(0xFF60F240)
    val colorChartHeatmapGainColor03Hover: Color = Color(0xFF88F570)
    val colorChartHeatmapGainColor03Pressed: Color = Color(0xFF39EE11)
    val colorChartHeatmapGainColor04: Color = Color(0xFF74F358)
    val colorChartHeatmapGainColor04Hover: Color = Color(0xFF9CF788)
    val colorChartHeatmapGainColor04Pressed: Color = Color(0xFF4DF028)
    val colorChartHeatmapGainColor05: Color = Color(0xFF88F570)
    val colorChartHeatmapGainColor05Hover: Color = Color(0xFFB0F8A0)
    val colorChartHeatmapGainColor05Pressed: Color = Color(0xFF60F240)
    val colorChartHeatmapGainColor06: Color = Color(0xFF9CF788)
    val colorChartHeatmapGainColor06Hover: Color = Color(0xFFC4FAB7)
    val colorChartHeatmapGainColor06Pressed: Color = Color(0xFF74F358)
    /**
     * Loss steps interlock the same way: 03 pressed 0xFF1500 equals 01 base, and 04 hover 0xFF8A80
     * equals 06 base. Retuning one step's base leaves its neighbours' hover and pressed literals
     * unchanged unless they are edited too.
     */
    val colorChartHeatmapLossColor01: Color = Color(0xFFFF1500)
    val colorChartHeatmapLossColor01Hover: Color = Color(0xFFFF4433)
    val colorChartHeatmapLossColor01Pressed: Color = Color(0xFFCC1100)
    val colorChartHeatmapLossColor02: Color = Color(0xFFFF2D1A)
    val colorChartHeatmapLossColor02Hover: Color = Color(0xFFFF5B4D)
    val colorChartHeatmapLossColor02Pressed: Color = Color(0xFFD90D17)
    val colorChartHeatmapLossColor03: Color = Color(0xFFFF4433)
    val colorChartHeatmapLossColor03Hover: Color = Color(0xFFFF7366)
    val colorChartHeatmapLossColor03Pressed: Color = Color(0xFFFF1500)
    val colorChartHeatmapLossColor04: Color = Color(0xFFFF5B4D)
    val colorChartHeatmapLossColor04Hover: Color = Color(0xFFFF8A80)
    val colorChartHeatmapLossColor04Pressed: Color = Color(0xFFFF2D1A)
    val colorChartHeatmapLossColor05: Color = Color(0xFFFF7366)
    val colorChartHeatmapLossColor05Hover: Color = Color(0xFFFFA299)
    val colorChartHeatmapLossColor05Pressed: Color = Color(0xFFFF4433)
    val colorChartHeatmapLossColor06: Color = Color(0xFFFF8A80)
    val colorChartHeatmapLossColor06Hover: Color = Color(0xFFFFB9B3)
    val colorChartHeatmapLossColor06Pressed: Color = Color(0xFFFF5B4D)
    val colorChartHeatmapText: Color = Color(0xFF000000)
    val colorChartHeatmapUnchangedColor: Color = Color(0xFFC6CDD2)
    val colorChartHeatmapUnchangedColorHover: Color = Color(0xFFE2E6E9)
    val colorChartHeatmapUnchangedColorPressed: Color = Color(0xFFA9B3BC)
    val colorChartIndicatorColor01: Color = Color(0xFFED7F12)
    val colorChartIndicatorColor01Hover: Color = Color(0xFFF19841)
    val colorChartIndicatorColor01Pressed: Color = Color(0xFFBE650E)
    val colorChartIndicatorColor02: Color = Color(0xFFC6CDD2)
    val colorChartIndicatorColor02Hover: Color = Color(0xFFE2E6E9)
    val colorChartIndicatorColor02Pressed: Color = Color(0xFFA9B3BC)
    val colorChartIndicatorColor03: Color = Color(0xFFBF739D)
    val colorChartIndicatorColor03Hover: Color = Color(0xFFCF96B5)
    val colorChartIndicatorColor03Pressed: Color = Color(0xFFAF5084)
    val colorChartIndicatorColor04: Color = Color(0xFF87AD52)
    val colorChartIndicatorColor04Hover: Color = Color(0xFF9FBE74)
    val colorChartIndicatorColor04Pressed: Color = Color(0xFF6D8B41)
    val colorChartIndicatorColor05: Color = Color(0xFF4975B6)
    val colorChartIndicatorColor05Hover: Color = Color(0xFF6D90C5)
    val colorChartIndicatorColor05Pressed: Color = Color(0xFF3A5D92)
    /**
     * The average line reuses generic 05 base 0x26CDD9. The estimated bars are grays, 0x999999 and
     * 0x808080, each with a lighter hover and darker pressed. Received dividends repeat the
     * brokerage account triple, and received interest the active blue triple.
     */
    val colorChartInvestmentIncomeAverageLine: Color = Color(0xFF26CDD9)
    val colorChartInvestmentIncomeEstReceivedDividends: Color = Color(0xFF999999)
    val colorChartInvestmentIncomeEstReceivedDividendsHover: Color = Color(0xFFB3B3B3)
    val colorChartInvestmentIncomeEstReceivedDividendsPressed: Color = Color(0xFF808080)
    val colorChartInvestmentIncomeEstReceivedInterest: Color = Color(0xFF808080)
    val colorChartInvestmentIncomeEstReceivedInterestHover: Color = Color(0xFF999999)
    val colorChartInvestmentIncomeEstReceivedInterestPressed: Color = Color(0xFF666666)
    val colorChartInvestmentIncomeReceivedDividends: Color = Color(0xFF006E99)
    val colorChartInvestmentIncomeReceivedDividendsHover: Color = Color(0xFF0092CC)
    val colorChartInvestmentIncomeReceivedDividendsPressed: Color = Color(0xFF004966)
    val colorChartInvestmentIncomeReceivedInterest: Color = Color(0xFF00B7FF)
    val colorChartInvestmentIncomeReceivedInterestHover: Color = Color(0xFF33C5FF)
    val colorChartInvestmentIncomeReceivedInterestPressed: Color = Color(0xFF0092CC)
    val colorChartLineColor01: Color = Color(0xFF00B7FF)
    val colorChartLineColor01Hover: Color = Color(0xFF66D4FF)
    val colorChartLineColor01Pressed: Color = Color(0xFF0092CC)
    val colorChartLineColor02: Color = Color(0xFFED7F12)
    val colorChartLineColor02Hover: Color = Color(0xFFF19841)
    val colorChartLineColor02Pressed: Color = Color(0xFFBE650E)
    val colorChartLineColor03: Color = Color(0xFFC6CDD2)
    val colorChartLineColor03Hover: Color = Color(0xFFE2E6E9)
    val colorChartLineColor03Pressed: Color = Color(0xFFA9B3BC)
    val colorChartLineColor04: Color = Color(0xFFBF739D)
    val colorChartLineColor04Hover: Color = Color(0xFFCF96B5)
    val colorChartLineColor04Pressed: Color = Color(0xFFAF5084)
    val colorChartLineColor05: Color = Color(0xFF87AD52)
    val colorChartLineColor05Hover: Color = Color(0xFF9FBE74)
    val colorChartLineColor05Pressed: Color = Color(0xFF6D8B41)
    val colorChartLineColor06: Color = Color(0xFF4975B6)
    val colorChartLineColor06Hover: Color = Color(0xFF6D90C5)
    val colorChartLineColor06Pressed: Color = Color(0xFF3A5D92)
    /**
     * The mountain fill is accent blue at alpha 0x2E (about 18 percent). The WithIndicators
     * variant switches to slate 0x70818F at the same alpha. The line keeps the opaque blue with a
     * 0x66D4FF hover.
     */
    val colorChartMountainFill: Color = Color(0x2E00B7FF)
    val colorChartMountainFillWithIndicators: Color = Color(0x2E70818F)
    val colorChartMountainLine: Color = Color(0xFF00B7FF)
    val colorChartMountainLineHover: Color = Color(0xFF66D4FF)
    val colorChartMountainLinePressed: Color = Color(0xFF0092CC)
    /**
     * Gain and loss line colors darken for both hover and pressed, for example gain 0x228F0A,
     * 0x1C7708, 0x175F07. Unchanged instead starts at black and lightens to 0x2D3439 and then
     * 0x434D56.
     */
    val colorChartPerformanceGainColor: Color = Color(0xFF228F0A)
    val colorChartPerformanceGainColorHover: Color = Color(0xFF1C7708)
    val colorChartPerformanceGainColorPressed: Color = Color(0xFF175F07)
    /**
     * Performance fills are translucent with rising alpha: base 0x14 (20 of 255, about 8 percent),
     * hover 0x2E (about 18 percent), pressed 0x3D (about 24 percent). The pressed gain and loss
     * fills change hue to 0x40BF40 and 0xF10E19 rather than keeping 0x39EE11 and 0xCC1100.
     */
    val colorChartPerformanceGainFill: Color = Color(0x1439EE11)
    val colorChartPerformanceGainFillHover: Color = Color(0x2E39EE11)
    val colorChartPerformanceGainFillPressed: Color = Color(0x3D40BF40)
    val colorChartPerformanceLossColor: Color = Color(0xFFCC1100)
    val colorChartPerformanceLossColorHover: Color = Color(0xFFB30F00)
    val colorChartPerformanceLossColorPressed: Color = Color(0xFF990D00)
    val colorChartPerformanceLossFill: Color = Color(0x14CC1100)
    val colorChartPerformanceLossFillHover: Color = Color(0x2ECC1100)
    val colorChartPerformanceLossFillPressed: Color = Color(0x3DF10E19)
    val colorChartPerformanceUnchangedColor: Color = Color(0xFF000000)
    val colorChartPerformanceUnchangedColorHover: Color = Color(0xFF2D3439)
    val colorChartPerformanceUnchangedColorPressed: Color = Color(0xFF434D56)
    val colorChartPerformanceUnchangedFill: Color = Color(0x1470818F)
    val colorChartPerformanceUnchangedFillHover: Color = Color(0x2E70818F)
    val colorChartPerformanceUnchangedFillPressed: Color = Color(0x3D70818F)
    /**
     * Equity-award categories reuse existing triples: deferred from generic 06, exercisable from
     * generic 03 and owned from the active blue. Unvested, 0x8D9AA5 with 0xA9B3BC and 0x70818F, is
     * its own gray-blue.
     */
    val colorChartEquityAwardsDeferred: Color = Color(0xFFD4F0F7)
    val colorChartEquityAwardsDeferredHover: Color = Color(0xFFFFFFFF)
    val colorChartEquityAwardsDeferredPressed: Color = Color(0xFFA8E0F0)
    val colorChartEquityAwardsExercisable: Color = Color(0xFFED7F12)
    val colorChartEquityAwardsExercisableHover: Color = Color(0xFFF19841)
    val colorChartEquityAwardsExercisablePressed: Color = Color(0xFFBE650E)
    val colorChartEquityAwardsOwned: Color = Color(0xFF00B7FF)
    val colorChartEquityAwardsOwnedHover: Color = Color(0xFF33C5FF)
    val colorChartEquityAwardsOwnedPressed: Color = Color(0xFF0092CC)
    val colorChartEquityAwardsUnvested: Color = Color(0xFF8D9AA5)
    val colorChartEquityAwardsUnvestedHover: Color = Color(0xFFA9B3BC)
    val colorChartEquityAwardsUnvestedPressed: Color = Color(0xFF70818F)
    /**
     * The account performance series is 0x037DAE at alpha 0x66 (102 of 255, 40 percent), while its
     * fill uses the same RGB fully opaque. In the mountain pair above, the fill is the translucent
     * one instead.
     */
    val colorPerformanceChartAccountPerformanceSeries: Color = Color(0x66037DAE)
    val colorPerformanceChartAccountPerformanceFill: Color = Color(0xFF037DAE)
    /**
     * The remaining performance-chart series are single opaque colors, one per named series, with
     * no hover or pressed variants.
     */
    val colorPerformanceChartSp500Series: Color = Color(0xFFF28B24)
    val colorPerformanceChartRussel2000Series: Color = Color(0xFFF2D649)
    val colorPerformanceChartMsciEafeSeries: Color = Color(0xFFFAB5F4)
    val colorPerformanceChartMsciEafeSmallCapSeries: Color = Color(0xFFFF7374)
    val colorPerformanceChartMsciEmergingMarketsSeries: Color = Color(0xFFC6CED9)
    val colorPerformanceChartBloombergBarclaysUsCorporateCreditsSeries: Color = Color(0xFF2BB492)
    val colorPerformanceChartBloombergBarclaysGlobalAggExUsSeries: Color = Color(0xFFFFBF68)
    val colorPerformanceChartSpGsciPreciousMetalsSeries: Color = Color(0xFFF2BC17)
    /**
     * Goal status colors are 0x4EC1E0 on target, 0xF28B24 at risk, 0xFF7373 off target and white
     * when not set. The at-risk value is the same literal as the first named series above.
     */
    val colorGoalChartOnTargetStatus: Color = Color(0xFF4EC1E0)
    val colorGoalChartAtRiskStatus: Color = Color(0xFFF28B24)
    val colorGoalChartOffTargetStatus: Color = Color(0xFFFF7373)
    val colorGoalChartNotSetStatus: Color = Color(0xFFFFFFFF)
    /**
     * Projection series get lighter from low to high: 0x00B9FF, 0x99E2FF, 0xDAF5FF. Each channel
     * rises or stays equal from one step to the next.
     */
    val colorGoalChartLowProjectionSeries: Color = Color(0xFF00B9FF)
    val colorGoalChartMidProjectionSeries: Color = Color(0xFF99E2FF)
    val colorGoalChartHighProjectionSeries: Color = Color(0xFFDAF5FF)
}
