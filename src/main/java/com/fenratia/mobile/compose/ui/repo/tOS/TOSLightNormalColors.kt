/*
 * Defines a fixed light palette of Compose colors as read-only properties on one singleton,
 * grouped by name prefix into background, border, box shadow, chart, divider, fill, goal chart,
 * allocation, icon, notification, overlay, performance chart, shadow, status, active, accounts,
 * surface, switch, text and tint tokens. Each value is a literal in 0xAARRGGBB form, so the high
 * byte is alpha and 0xFF means fully opaque. There are no methods, no mutable state and no
 * required call order; callers just read a property. Many tokens share one literal, such as
 * 0xFF006E99 for the primary button, switch track and tints, but each is its own property, so
 * editing one leaves the rest unchanged.
 */
package com.fenratia.mobile.compose.ui.repo.tos

import androidx.compose.ui.graphics.Color

/**
 * The object is created once, on first access to any of its properties, and every property is a
 * val, so its colors cannot be reassigned at runtime. Literals starting with 0xFF are larger than
 * Int.MAX_VALUE, so Kotlin types them as Long and they go to Color(Long), while smaller ones such
 * as 0x1F808080 fit in an Int and go to Color(Int). Both read the bits as ARGB, so both forms give
 * the same kind of color. The translucent greys form an alpha ladder: 0x14 is 20/255, about 8%;
 * 0x1F is 31, about 12%; 0x29 is 41, about 16%; and 0x33 is 51, 20%. The value 0x00000000 has zero
 * alpha and draws nothing. The same short comment, such as Primary, sits above fields in several
 * groups, so identify a token by its full property name.
 */
object TOSLightNormalColors {

    // AccordionBase
    val colorBackgroundAccordionBase: Color = Color(0xFFFFFFFF)

    // AccountPickerUnselectedBase
    val colorBackgroundAccountPickerUnselectedBase: Color = Color(0x1F808080)

    // AccountPickerUnselectedPressed
    val colorBackgroundAccountPickerUnselectedPressed: Color = Color(0x29808080)

    // AccountPickerDigitalAdviceBase
    val colorBackgroundAccountPickerDigitalAdviceBase: Color = Color(0xFF52697A)

    // AccountPickerDigitalAdvicePressed
    val colorBackgroundAccountPickerDigitalAdvicePressed: Color = Color(0xFF3D4F5C)

    // AccountPickerBankBase
    val colorBackgroundAccountPickerBankBase: Color = Color(0xFF666666)

    // AccountPickerBankPressed
    val colorBackgroundAccountPickerBankPressed: Color = Color(0xFF4D4D4D)

    // AccountPickerBrokerageBase
    val colorBackgroundAccountPickerBrokerageBase: Color = Color(0xFF006E99)

    // AccountPickerBrokeragePressed
    val colorBackgroundAccountPickerBrokeragePressed: Color = Color(0xFF004966)

    // AccountPickerAffiliateBase
    val colorBackgroundAccountPickerAffiliateBase: Color = Color(0xFF42778A)

    // AccountPickerAffiliatePressed
    val colorBackgroundAccountPickerAffiliatePressed: Color = Color(0xFF325967)

    // AccountPickerRoboBase
    val colorBackgroundAccountPickerRoboBase: Color = Color(0xFF52697A)

    // AccountPickerRoboPressed
    val colorBackgroundAccountPickerRoboPressed: Color = Color(0xFF3D4F5C)

    // AccountPickerExternalBase
    val colorBackgroundAccountPickerExternalBase: Color = Color(0xFF687953)

    // AccountPickerExternalPressed
    val colorBackgroundAccountPickerExternalPressed: Color = Color(0xFF4E5B3E)

    // AccountPickerViewOnlyBase
    val colorBackgroundAccountPickerViewOnlyBase: Color = Color(0xFF1F7A77)

    // AccountPickerViewOnlyPressed
    val colorBackgroundAccountPickerViewOnlyPressed: Color = Color(0xFF145250)

    // AccountPickerPageLevelBase
    val colorBackgroundAccountPickerPageLevelBase: Color = Color(0xFFFFFFFF)

    // AccountPickerPageLevelPressed
    val colorBackgroundAccountPickerPageLevelPressed: Color = Color(0xFFFFFFFF)

    // AccountSelectorBrokerageBase
    val colorBackgroundAccountSelectorBrokerageBase: Color = Color(0xFF006E99)

    // AccountSelectorBrokerageHover
    val colorBackgroundAccountSelectorBrokerageHover: Color = Color(0xFF005D80)

    // AccountSelectorBankBase
    val colorBackgroundAccountSelectorBankBase: Color = Color(0xFF666666)

    // AccountSelectorBankHover
    val colorBackgroundAccountSelectorBankHover: Color = Color(0xFF808080)

    // AccountSelectorListHeaderBrokerage
    val colorBackgroundAccountSelectorListHeaderBrokerage: Color = Color(0xFF006E99)

    // AccountSelectorListHeaderSpecial
    val colorBackgroundAccountSelectorListHeaderSpecial: Color = Color(0xFFF2F2F2)

    /**
     * Opaque light grey: E6 is 230 of 255 on each channel. The brokerage header just above is a
     * saturated blue that takes white text, but this header takes black text, the color given by
     * colorTextAccountSelectorListHeaderSchwabBank further down. Keep the two in step: if this
     * background is darkened toward the 0xFF666666 used by the bank picker and navigation entries,
     * its black text loses contrast. Its value also equals colorAccountsSchwabBankBase, but that
     * is a separate property with its own literal, so changing one does not change the other.
     */
    val colorBackgroundAccountSelectorListHeaderSchwabBank: Color = Color(0xFFE6E6E6)

    // AccountSelectorListHeaderExternal
    val colorBackgroundAccountSelectorListHeaderExternal: Color = Color(0xFF687953)

    // AccountSelectorListHeaderViewOnly
    val colorBackgroundAccountSelectorListHeaderViewOnly: Color = Color(0xFF1F7A77)

    // AccountSelectorListHeaderOther
    val colorBackgroundAccountSelectorListHeaderOther: Color = Color(0xFFF2F2F2)

    // AccountSelectorListItemHover
    val colorBackgroundAccountSelectorListItemHover: Color = Color(0x14808080)

    // AccountSelectorMenu
    val colorBackgroundAccountSelectorMenu: Color = Color(0xFFFFFFFF)

    // AccountSelectorUnavailableArea
    val colorBackgroundAccountSelectorUnavailableArea: Color = Color(0xFFF2F2F2)

    // AlertBase
    val colorBackgroundAlertBase: Color = Color(0xFFFFFFFF)

    // ArticleCellBase
    val colorBackgroundArticleCellBase: Color = Color(0xFFFFFFFF)

    // BadgeNavigationIndeterminate
    val colorBackgroundBadgeNavigationIndeterminate: Color = Color(0xFFEC0E18)

    // BadgeNavigationDeterminate
    val colorBackgroundBadgeNavigationDeterminate: Color = Color(0xFFEC0E18)

    // BadgeList
    val colorBackgroundBadgeList: Color = Color(0xFFF1F2F4)

    // BadgeStatusPrimaryNotStarted
    val colorBackgroundBadgeStatusPrimaryNotStarted: Color = Color(0xFFF1F2F4)

    // BadgeStatusPrimaryInProgress
    val colorBackgroundBadgeStatusPrimaryInProgress: Color = Color(0xFF006E99)

    // BadgeStatusPrimaryComplete
    val colorBackgroundBadgeStatusPrimaryComplete: Color = Color(0xFF1C7708)

    // BadgeStatusPrimaryMediumSevere
    val colorBackgroundBadgeStatusPrimaryMediumSevere: Color = Color(0xFF906309)

    // BadgeStatusPrimaryHighSevere
    val colorBackgroundBadgeStatusPrimaryHighSevere: Color = Color(0xFFCC1100)

    // BadgeStatusSecondaryNotStarted
    val colorBackgroundBadgeStatusSecondaryNotStarted: Color = Color(0xFFF1F2F4)

    // BadgeStatusSecondaryInProgress
    val colorBackgroundBadgeStatusSecondaryInProgress: Color = Color(0xFFE5F8FF)

    // BadgeStatusSecondaryComplete
    val colorBackgroundBadgeStatusSecondaryComplete: Color = Color(0xFFEBFDE7)

    // BadgeStatusSecondaryMediumSevere
    val colorBackgroundBadgeStatusSecondaryMediumSevere: Color = Color(0xFFFDF6E7)

    // BadgeStatusSecondaryHighSevere
    val colorBackgroundBadgeStatusSecondaryHighSevere: Color = Color(0xFFFFE8E5)

    // BadgePromotionalBeta
    val colorBackgroundBadgePromotionalBeta: Color = Color(0xFFEFDCE6)

    // BadgePromotionalNew
    val colorBackgroundBadgePromotionalNew: Color = Color(0xFFD6F5F4)

    // BadgePromotionalOverlayBeta
    val colorBackgroundBadgePromotionalOverlayBeta: Color = Color(0xFFAF5084)

    // BadgePromotionalOverlayNew
    val colorBackgroundBadgePromotionalOverlayNew: Color = Color(0xFF1F7A77)

    // BidAskBase
    val colorBackgroundBidAskBase: Color = Color(0x1F808080)

    // BidAskHover
    val colorBackgroundBidAskHover: Color = Color(0x29808080)

    // BidAskPressed
    val colorBackgroundBidAskPressed: Color = Color(0x33808080)

    // BottomNavigationBase
    val colorBackgroundBottomNavigationBase: Color = Color(0xFFFFFFFF)

    // ButtonBuyBase
    val colorBackgroundButtonBuyBase: Color = Color(0xFF006E99)

    // ButtonBuyHover
    val colorBackgroundButtonBuyHover: Color = Color(0xFF004966)

    // ButtonBuyPressed
    val colorBackgroundButtonBuyPressed: Color = Color(0xFF00374D)

    // ButtonBuyDisabled
    val colorBackgroundButtonBuyDisabled: Color = Color(0x14808080)

    // ButtonPrimaryBase
    val colorBackgroundButtonPrimaryBase: Color = Color(0xFF006E99)

    // ButtonPrimaryHover
    val colorBackgroundButtonPrimaryHover: Color = Color(0xFF004966)

    // ButtonPrimaryPressed
    val colorBackgroundButtonPrimaryPressed: Color = Color(0xFF00374D)

    // ButtonPrimaryDisabled
    val colorBackgroundButtonPrimaryDisabled: Color = Color(0x14808080)

    // ButtonPrimaryStart
    val colorBackgroundButtonPrimaryStart: Color = Color(0xFF006E99)

    // ButtonPrimaryEnd
    val colorBackgroundButtonPrimaryEnd: Color = Color(0xFF006E99)

    // ButtonSecondaryBase
    val colorBackgroundButtonSecondaryBase: Color = Color(0x1F808080)

    // ButtonSecondaryHover
    val colorBackgroundButtonSecondaryHover: Color = Color(0x14808080)

    // ButtonSecondaryPressed
    val colorBackgroundButtonSecondaryPressed: Color = Color(0x29808080)

    // ButtonSecondaryDisabled
    val colorBackgroundButtonSecondaryDisabled: Color = Color(0x14808080)

    // ButtonSecondaryStart
    val colorBackgroundButtonSecondaryStart: Color = Color(0x1F808080)

    // ButtonSecondaryEnd
    val colorBackgroundButtonSecondaryEnd: Color = Color(0x1F808080)

    // ButtonSellBase
    val colorBackgroundButtonSellBase: Color = Color(0xFFC10B14)

    // ButtonSellHover
    val colorBackgroundButtonSellHover: Color = Color(0xFFA90A11)

    // ButtonSellDisabled
    val colorBackgroundButtonSellDisabled: Color = Color(0x14808080)

    // ButtonSellPressed
    val colorBackgroundButtonSellPressed: Color = Color(0xFF91080F)

    // CardBase
    val colorBackgroundCardBase: Color = Color(0xFFFFFFFF)

    // CardHover
    val colorBackgroundCardHover: Color = Color(0xFFF7F7F7)

    // CardPressed
    val colorBackgroundCardPressed: Color = Color(0xFFE8E8E8)

    // CardNativeBase
    val colorBackgroundCardNativeBase: Color = Color(0xFFFFFFFF)

    // CardNativeSelected
    val colorBackgroundCardNativeSelected: Color = Color(0xFFE8E8E8)

    // CardNativeMultiSelected
    val colorBackgroundCardNativeMultiSelected: Color = Color(0xFFE5F8FF)

    // ChipsBase
    val colorBackgroundChipsBase: Color = Color(0x29808080)

    // ChipsHover
    val colorBackgroundChipsHover: Color = Color(0x14808080)

    // ChipsPressed
    val colorBackgroundChipsPressed: Color = Color(0x33808080)

    // ChipsSelected
    val colorBackgroundChipsSelected: Color = Color(0xFFE5F8FF)

    // ChipsSelectedHover
    val colorBackgroundChipsSelectedHover: Color = Color(0xFFCCF1FF)

    // ChipsError
    val colorBackgroundChipsError: Color = Color(0xFFFFFFFF)

    // ChipsErrorHover
    val colorBackgroundChipsErrorHover: Color = Color(0x14CC1100)

    // ChipsScrollButtonBase
    val colorBackgroundChipsScrollButtonBase: Color = Color(0xFFFFFFFF)

    // ChipsScrollButtonHover
    val colorBackgroundChipsScrollButtonHover: Color = Color(0xFFF7F7F7)

    // ChipsScrollButtonPressed
    val colorBackgroundChipsScrollButtonPressed: Color = Color(0xFFE8E8E8)

    // CollectionViewCellBase
    val colorBackgroundCollectionViewCellBase: Color = Color(0xFFFFFFFF)

    // CollectionViewCellSelected
    val colorBackgroundCollectionViewCellSelected: Color = Color(0xFFE8E8E8)

    // CollectionViewCellNoSelection
    val colorBackgroundCollectionViewCellNoSelection: Color = Color(0xFFFFFFFF)

    // CollectionViewHeader
    val colorBackgroundCollectionViewHeader: Color = Color(0xFFF5F5F5)

    // DatepickerTint
    val colorBackgroundDatepickerTint: Color = Color(0xFF006E99)

    // DatepickerModalContainer
    val colorBackgroundDatepickerModalContainer: Color = Color(0xFFFFFFFF)

    // DropdownBase
    val colorBackgroundDropdownBase: Color = Color(0x00000000)

    // DropdownHover
    val colorBackgroundDropdownHover: Color = Color(0x14808080)

    // EmptyStateBase
    val colorBackgroundEmptyStateBase: Color = Color(0x00000000)

    // GroupedPrimary
    val colorBackgroundGroupedPrimary: Color = Color(0xFFF2F2F2)

    // GroupedSecondary
    val colorBackgroundGroupedSecondary: Color = Color(0xFFFFFFFF)

    // GroupedTertiary
    val colorBackgroundGroupedTertiary: Color = Color(0xFFF7F7F7)

    // MessagingConfirmational
    val colorBackgroundMessagingConfirmational: Color = Color(0xFFEBFDE7)

    // MessagingError
    val colorBackgroundMessagingError: Color = Color(0xFFFFE8E5)

    // MessagingInformational
    val colorBackgroundMessagingInformational: Color = Color(0xFFE5F8FF)

    // MessagingPromotionalPrimary
    val colorBackgroundMessagingPromotionalPrimary: Color = Color(0xFFFFFFFF)

    // MessagingPromotionalSecondary
    val colorBackgroundMessagingPromotionalSecondary: Color = Color(0x14808080)

    // MessagingWarning
    val colorBackgroundMessagingWarning: Color = Color(0xFFFDF6E7)

    // Modal
    val colorBackgroundModal: Color = Color(0xFFFFFFFF)

    // ModalLightbox
    val colorBackgroundModalLightbox: Color = Color(0x52000000)

    // ModalCloseButtonHover
    val colorBackgroundModalCloseButtonHover: Color = Color(0x14808080)

    // NativePrimary
    val colorBackgroundNativePrimary: Color = Color(0xFFFFFFFF)

    // NativeSecondary
    val colorBackgroundNativeSecondary: Color = Color(0xFFF7F7F7)

    // NativeTertiary
    val colorBackgroundNativeTertiary: Color = Color(0xFFFFFFFF)

    // NavSearchBase
    val colorBackgroundNavSearchBase: Color = Color(0xFFF5F5F5)

    // NavSearchToken
    val colorBackgroundNavSearchToken: Color = Color(0xFFFFFFFF)

    // NavigationBase
    val colorBackgroundNavigationBase: Color = Color(0xFFFFFFFF)

    // NavigationTop
    val colorBackgroundNavigationTop: Color = Color(0xFFFFFFFF)

    // NavigationBottom
    val colorBackgroundNavigationBottom: Color = Color(0xFFFFFFFF)

    // NavigationScrolled
    val colorBackgroundNavigationScrolled: Color = Color(0xFFFFFFFF)

    // NavigationBankBase
    val colorBackgroundNavigationBankBase: Color = Color(0xFF666666)

    // NavigationBankTop
    val colorBackgroundNavigationBankTop: Color = Color(0xFF666666)

    // NavigationBankBottom
    val colorBackgroundNavigationBankBottom: Color = Color(0xFF666666)

    // NavigationRoboBase
    val colorBackgroundNavigationRoboBase: Color = Color(0xFF52697A)

    // NavigationRoboTop
    val colorBackgroundNavigationRoboTop: Color = Color(0xFF52697A)

    // NavigationRoboBottom
    val colorBackgroundNavigationRoboBottom: Color = Color(0xFF52697A)

    // NavigationBrokerageBase
    val colorBackgroundNavigationBrokerageBase: Color = Color(0xFF006E99)

    // NavigationBrokerageTop
    val colorBackgroundNavigationBrokerageTop: Color = Color(0xFF006E99)

    // NavigationBrokerageBottom
    val colorBackgroundNavigationBrokerageBottom: Color = Color(0xFF006E99)

    // NavigationExternalBase
    val colorBackgroundNavigationExternalBase: Color = Color(0xFF687953)

    // NavigationExternalTop
    val colorBackgroundNavigationExternalTop: Color = Color(0xFF687953)

    // NavigationExternalBottom
    val colorBackgroundNavigationExternalBottom: Color = Color(0xFF687953)

    // NavigationAffiliateBase
    val colorBackgroundNavigationAffiliateBase: Color = Color(0xFF42778A)

    // NavigationAffiliateTop
    val colorBackgroundNavigationAffiliateTop: Color = Color(0xFF42778A)

    // NavigationAffiliateBottom
    val colorBackgroundNavigationAffiliateBottom: Color = Color(0xFF42778A)

    // NavigationEditingBase
    val colorBackgroundNavigationEditingBase: Color = Color(0xFF004966)

    // NavigationEditingTop
    val colorBackgroundNavigationEditingTop: Color = Color(0xFF004966)

    // NavigationEditingBottom
    val colorBackgroundNavigationEditingBottom: Color = Color(0xFF004966)

    // NavigationIaBase
    val colorBackgroundNavigationIaBase: Color = Color(0xFFFFFFFF)

    // NavigationIaTop
    val colorBackgroundNavigationIaTop: Color = Color(0xFFFFFFFF)

    // NavigationIaBottom
    val colorBackgroundNavigationIaBottom: Color = Color(0xFFFFFFFF)

    // OnboardingBase
    val colorBackgroundOnboardingBase: Color = Color(0xFFFFFFFF)

    // PaginationItemBase
    val colorBackgroundPaginationItemBase: Color = Color(0x00000000)

    // PaginationItemHover
    val colorBackgroundPaginationItemHover: Color = Color(0x14808080)

    // PaginationItemSelected
    val colorBackgroundPaginationItemSelected: Color = Color(0xFF006E99)

    // PaginationItemPressed
    val colorBackgroundPaginationItemPressed: Color = Color(0x29808080)

    // PaginationItemCurrent
    val colorBackgroundPaginationItemCurrent: Color = Color(0xFF006E99)

    // PaginationItemControl
    val colorBackgroundPaginationItemControl: Color = Color(0x33808080)

    // Panel
    val colorBackgroundPanel: Color = Color(0xFFFFFFFF)

    // ProgressIndicatorBase
    val colorBackgroundProgressIndicatorBase: Color = Color(0x33808080)

    // ProgressIndicatorProgress
    val colorBackgroundProgressIndicatorProgress: Color = Color(0xFF006E99)

    // ProgressIndicatorFocus
    val colorBackgroundProgressIndicatorFocus: Color = Color(0xFF006E99)

    // RangeTrack
    val colorBackgroundRangeTrack: Color = Color(0x33808080)

    // RangeThumb
    val colorBackgroundRangeThumb: Color = Color(0xFF000000)

    // RibbonBeta
    val colorBackgroundRibbonBeta: Color = Color(0xFFAF5084)

    // RibbonFold
    val colorBackgroundRibbonFold: Color = Color(0xFF434D56)

    // RibbonPromote
    val colorBackgroundRibbonPromote: Color = Color(0xFF1F7A77)

    // SearchBase
    val colorBackgroundSearchBase: Color = Color(0x29808080)

    // SearchBar
    val colorBackgroundSearchBar: Color = Color(0xFFFFFFFF)

    // SearchTokenBase
    val colorBackgroundSearchTokenBase: Color = Color(0xFFFFFFFF)

    // SearchResult
    val colorBackgroundSearchResult: Color = Color(0xFFFFFFFF)

    // SearchSecondaryAction
    val colorBackgroundSearchSecondaryAction: Color = Color(0xFFF5F5F5)

    // Primary
    val colorBackgroundPrimary: Color = Color(0xFFFFFFFF)

    // Secondary
    val colorBackgroundSecondary: Color = Color(0xFFF7F7F7)

    // SegmentedControlSelected
    val colorBackgroundSegmentedControlSelected: Color = Color(0x1400B7FF)

    // SegmentedControlBase
    val colorBackgroundSegmentedControlBase: Color = Color(0x00000000)

    // SegmentedControlHighlighted
    val colorBackgroundSegmentedControlHighlighted: Color = Color(0x29808080)

    // SegmentedControlDisabled
    val colorBackgroundSegmentedControlDisabled: Color = Color(0x14808080)

    // ShimmerBase
    val colorBackgroundShimmerBase: Color = Color(0x00000000)

    // ShimmerWave
    val colorBackgroundShimmerWave: Color = Color(0x14808080)

    // SkeletonBase
    val colorBackgroundSkeletonBase: Color = Color(0x14808080)

    // SpiBase
    val colorBackgroundSpiBase: Color = Color(0xFFFFFFFF)

    // SpiStepBase
    val colorBackgroundSpiStepBase: Color = Color(0x1F808080)

    // SpiStepActive
    val colorBackgroundSpiStepActive: Color = Color(0xFF000000)

    // SpinnerModal
    val colorBackgroundSpinnerModal: Color = Color(0xFFFFFFFF)

    // StatusHeaderInProgress
    val colorBackgroundStatusHeaderInProgress: Color = Color(0xFF004966)

    // StatusHeaderComplete
    val colorBackgroundStatusHeaderComplete: Color = Color(0xFF228F0A)

    // StatusHeaderHighSevere
    val colorBackgroundStatusHeaderHighSevere: Color = Color(0xFFCC1100)

    // StatusHeaderMediumSevere
    val colorBackgroundStatusHeaderMediumSevere: Color = Color(0xFFFCEDCF)

    // SwitchTrackOffBase
    val colorBackgroundSwitchTrackOffBase: Color = Color(0xFFFFFFFF)

    // SwitchTrackOffHover
    val colorBackgroundSwitchTrackOffHover: Color = Color(0xFFF7F7F7)

    // SwitchTrackOffPressed
    val colorBackgroundSwitchTrackOffPressed: Color = Color(0xFFE8E8E8)

    // SwitchSliderOn
    val colorBackgroundSwitchSliderOn: Color = Color(0xFFFFFFFF)

    // SwitchSliderOff
    val colorBackgroundSwitchSliderOff: Color = Color(0xFF666666)

    // SwitchTrackOnActive
    val colorBackgroundSwitchTrackOnActive: Color = Color(0xFF006E99)

    // SwitchTrackOnHover
    val colorBackgroundSwitchTrackOnHover: Color = Color(0xFF005D80)

    // SwitchTrackOnPressed
    val colorBackgroundSwitchTrackOnPressed: Color = Color(0xFF004966)

    // TableActionHeader
    val colorBackgroundTableActionHeader: Color = Color(0xFFF5F5F5)

    // TableBadge
    val colorBackgroundTableBadge: Color = Color(0x1F808080)

    // TableCellBase
    val colorBackgroundTableCellBase: Color = Color(0xFFFFFFFF)

    // TableCellSelected
    val colorBackgroundTableCellSelected: Color = Color(0xFFE8E8E8)

    // TableCellMultiSelected
    val colorBackgroundTableCellMultiSelected: Color = Color(0xFFE5F8FF)

    // TableContainer
    val colorBackgroundTableContainer: Color = Color(0xFFFFFFFF)

    // TableHeader
    val colorBackgroundTableHeader: Color = Color(0xFFF5F5F5)

    // TableHeaderSecondary
    val colorBackgroundTableHeaderSecondary: Color = Color(0xFFF5F5F5)

    // TableSubheader
    val colorBackgroundTableSubheader: Color = Color(0xFFFFFFFF)

    // TableInfoHeader
    val colorBackgroundTableInfoHeader: Color = Color(0xFFFFFFFF)

    // TablesHeader
    val colorBackgroundTablesHeader: Color = Color(0xFF0D0D0D)

    // TablesCellBase
    val colorBackgroundTablesCellBase: Color = Color(0xFFFFFFFF)

    // TablesCellHover
    val colorBackgroundTablesCellHover: Color = Color(0xFFF7F7F7)

    // TablesCellPressed
    val colorBackgroundTablesCellPressed: Color = Color(0xFFE8E8E8)

    // TabsBase
    val colorBackgroundTabsBase: Color = Color(0xFFFFFFFF)

    // TabsIndicator
    val colorBackgroundTabsIndicator: Color = Color(0xFF006E99)

    // UnderlineTabNormal
    val colorBackgroundUnderlineTabNormal: Color = Color(0xFFFFFFFF)

    // UnderlineTabHighlighted
    val colorBackgroundUnderlineTabHighlighted: Color = Color(0xFFE8E8E8)

    // UnderlineTabBase
    val colorBackgroundUnderlineTabBase: Color = Color(0xFFFFFFFF)

    // UnderlineTabContainer
    val colorBackgroundUnderlineTabContainer: Color = Color(0xFFFFFFFF)

    // TermsConditionsAgreementChecked
    val colorBackgroundTermsConditionsAgreementChecked: Color = Color(0xFFFFFFFF)

    // TermsConditionsAgreementUnchecked
    val colorBackgroundTermsConditionsAgreementUnchecked: Color = Color(0xFFFDF6E7)

    // Tertiary
    val colorBackgroundTertiary: Color = Color(0xFFFFFFFF)

    // Tooltip
    val colorBackgroundTooltip: Color = Color(0xFF0D0D0D)

    // TooltipModal
    val colorBackgroundTooltipModal: Color = Color(0xFFFFFFFF)

    // TooltipModalCloseButtonHover
    val colorBackgroundTooltipModalCloseButtonHover: Color = Color(0x14808080)

    // TransparentSearchResultActionHover
    val colorBackgroundTransparentSearchResultActionHover: Color = Color(0x14808080)

    // TransparentSearchResultActionPressed
    val colorBackgroundTransparentSearchResultActionPressed: Color = Color(0x29808080)

    // TransparentSearchResultActive
    val colorBackgroundTransparentSearchResultActive: Color = Color(0x14808080)

    // TransparentSearchResultHover
    val colorBackgroundTransparentSearchResultHover: Color = Color(0x14808080)

    // TransparentSearchResultPressed
    val colorBackgroundTransparentSearchResultPressed: Color = Color(0x29808080)

    // TransparentTreeHover
    val colorBackgroundTransparentTreeHover: Color = Color(0x14808080)

    // TransparentTreePressed
    val colorBackgroundTransparentTreePressed: Color = Color(0x29808080)

    // TreeBase
    val colorBackgroundTreeBase: Color = Color(0x00000000)

    // ControlTintSecondary
    val colorBackgroundControlTintSecondary: Color = Color(0xFFCBD1D6)

    // AccordionSection
    val colorBorderAccordionSection: Color = Color(0xFFCCCCCC)

    // AccountPickerAffiliateBase
    val colorBorderAccountPickerAffiliateBase: Color = Color(0xFF5394AC)

    // AccountPickerAffiliatePressed
    val colorBorderAccountPickerAffiliatePressed: Color = Color(0xFF5394AC)

    // AccountPickerBankBase
    val colorBorderAccountPickerBankBase: Color = Color(0xFF666666)

    // AccountPickerBankPressed
    val colorBorderAccountPickerBankPressed: Color = Color(0xFF4D4D4D)

    // AccountPickerBrokerageBase
    val colorBorderAccountPickerBrokerageBase: Color = Color(0xFF006E99)

    // AccountPickerBrokeragePressed
    val colorBorderAccountPickerBrokeragePressed: Color = Color(0xFF004966)

    // AccountPickerDigitalAdviceBase
    val colorBorderAccountPickerDigitalAdviceBase: Color = Color(0xFF52697A)

    // AccountPickerDigitalAdvicePressed
    val colorBorderAccountPickerDigitalAdvicePressed: Color = Color(0xFF3D4F5C)

    // AccountPickerExternalBase
    val colorBorderAccountPickerExternalBase: Color = Color(0xFF687953)

    // AccountPickerExternalPressed
    val colorBorderAccountPickerExternalPressed: Color = Color(0xFF829867)

    // AccountPickerRoboBase
    val colorBorderAccountPickerRoboBase: Color = Color(0xFF52697A)

    // AccountPickerRoboPressed
    val colorBorderAccountPickerRoboPressed: Color = Color(0xFF3D4F5C)

    // AccountPickerUnselectedBase
    val colorBorderAccountPickerUnselectedBase: Color = Color(0xFF666666)

    // AccountPickerUnselectedPressed
    val colorBorderAccountPickerUnselectedPressed: Color = Color(0xFF000000)

    // AccountPickerViewOnlyBase
    val colorBorderAccountPickerViewOnlyBase: Color = Color(0xFF1F7A77)

    // AccountSelectorButtonBase
    val colorBorderAccountSelectorButtonBase: Color = Color(0x00000000)

    // AccountSelectorButtonFocus
    val colorBorderAccountSelectorButtonFocus: Color = Color(0x00000000)

    // AccountSelectorDividerGroup
    val colorBorderAccountSelectorDividerGroup: Color = Color(0xCC808080)

    // AccountSelectorDividerListItem
    val colorBorderAccountSelectorDividerListItem: Color = Color(0x66808080)

    // ButtonPrimaryDisabled
    val colorBorderButtonPrimaryDisabled: Color = Color(0xFFD2D2D2)

    // ButtonSecondaryBase
    val colorBorderButtonSecondaryBase: Color = Color(0xFF666666)

    // ButtonSecondaryPressed
    val colorBorderButtonSecondaryPressed: Color = Color(0xFF000000)

    // ButtonSellBase
    val colorBorderButtonSellBase: Color = Color(0xFFC10B14)

    // ButtonSellPressed
    val colorBorderButtonSellPressed: Color = Color(0xFF91080F)

    // Card
    val colorBorderCard: Color = Color(0xFFCCCCCC)

    // CardActive
    val colorBorderCardActive: Color = Color(0xFF004966)

    // CardSelected
    val colorBorderCardSelected: Color = Color(0xFF006E99)

    // ChipsError
    val colorBorderChipsError: Color = Color(0xFFCC1100)

    // ChipsSelected
    val colorBorderChipsSelected: Color = Color(0xFF006E99)

    // FormCheckboxBase
    val colorBorderFormCheckboxBase: Color = Color(0xFF666666)

    // InputBase
    val colorBorderInputBase: Color = Color(0xFF666666)

    // MessagingConfirmational
    val colorBorderMessagingConfirmational: Color = Color(0xFF1C7708)

    // MessagingError
    val colorBorderMessagingError: Color = Color(0xFFCC1100)

    // MessagingInformational
    val colorBorderMessagingInformational: Color = Color(0xFF006E99)

    // MessagingPromotional
    val colorBorderMessagingPromotional: Color = Color(0xFF999999)

    // MessagingWarning
    val colorBorderMessagingWarning: Color = Color(0xFF906309)

    // ModalContainer
    val colorBorderModalContainer: Color = Color(0xFFCCCCCC)

    // ModalSectionDivider
    val colorBorderModalSectionDivider: Color = Color(0x66808080)

    // Panel
    val colorBorderPanel: Color = Color(0xFFCCCCCC)

    // Primary
    val colorBorderPrimary: Color = Color(0xFF999999)

    // RadioBase
    val colorBorderRadioBase: Color = Color(0xFF000000)

    // RadioSelected
    val colorBorderRadioSelected: Color = Color(0xFF006E99)

    // Search
    val colorBorderSearch: Color = Color(0xFF999999)

    // Secondary
    val colorBorderSecondary: Color = Color(0xFFCCCCCC)

    // SegmentedControlBase
    val colorBorderSegmentedControlBase: Color = Color(0xFF666666)

    // SegmentedControlDisabled
    val colorBorderSegmentedControlDisabled: Color = Color(0xFFCCCCCC)

    // SegmentedControlHighlighted
    val colorBorderSegmentedControlHighlighted: Color = Color(0xFF666666)

    // SpiStepDivider
    val colorBorderSpiStepDivider: Color = Color(0xFFFFFFFF)

    // SwitchTrackOffBase
    val colorBorderSwitchTrackOffBase: Color = Color(0xFF666666)

    // SwitchTrackOnActive
    val colorBorderSwitchTrackOnActive: Color = Color(0xFF006E99)

    // SwitchTrackOnHover
    val colorBorderSwitchTrackOnHover: Color = Color(0xFF005D80)

    // SwitchTrackOnPressed
    val colorBorderSwitchTrackOnPressed: Color = Color(0xFF004966)

    // TableBandAffiliateAccount
    val colorBorderTableBandAffiliateAccount: Color = Color(0xFF42778A)

    // TableBandBrokerageAccount
    val colorBorderTableBandBrokerageAccount: Color = Color(0xFF006E99)

    // TableBandExternalAccount
    val colorBorderTableBandExternalAccount: Color = Color(0xFF687953)

    /**
     * Opaque mid grey 0xFF666666 (102 of 255 per channel). This matches the bank picker border,
     * colorAccountsBankBase and the bank navigation background, not the light 0xFFE6E6E6 of
     * colorAccountsSchwabBankBase or the list header background for the same name. The table band
     * borders above use the same base colors as their account groups, for example the brokerage
     * band 0xFF006E99 equals colorAccountsBrokerageBase. Each band is its own literal, so changing
     * the accounts colors lower down does not move this border.
     */
    val colorBorderTableBandSchwabBankAccount: Color = Color(0xFF666666)

    // TableBandViewOnlyAccount
    val colorBorderTableBandViewOnlyAccount: Color = Color(0xFF1F7A77)

    // TableRowBody
    val colorBorderTableRowBody: Color = Color(0x66808080)

    // TableRowHeader
    val colorBorderTableRowHeader: Color = Color(0xCC808080)

    // TableRowLast
    val colorBorderTableRowLast: Color = Color(0x66808080)

    // TablesRowBody
    val colorBorderTablesRowBody: Color = Color(0x33808080)

    // TablesRowHeaderBottom
    val colorBorderTablesRowHeaderBottom: Color = Color(0x33808080)

    // TablesRowHeaderRight
    val colorBorderTablesRowHeaderRight: Color = Color(0xFFFFFFFF)

    // TermsConditionsAgreementChecked
    val colorBorderTermsConditionsAgreementChecked: Color = Color(0xFFCCCCCC)

    // TermsConditionsAgreementCheckedError
    val colorBorderTermsConditionsAgreementCheckedError: Color = Color(0xFFCC1100)

    // TermsConditionsAgreementUnchecked
    val colorBorderTermsConditionsAgreementUnchecked: Color = Color(0xFF906309)

    // Tooltip
    val colorBorderTooltip: Color = Color(0xFFCCCCCC)

    // TooltipModalDivider
    val colorBorderTooltipModalDivider: Color = Color(0x66808080)

    // CardBase
    val colorBoxShadowCardBase: Color = Color(0x33000000)

    // CardNativeBase
    val colorBoxShadowCardNativeBase: Color = Color(0x33000000)

    // Modal
    val colorBoxShadowModal: Color = Color(0x14000000)

    // Panel
    val colorBoxShadowPanel: Color = Color(0x00000000)

    // Tooltip
    val colorBoxShadowTooltip: Color = Color(0x29000000)

    // EquityAwardsCash
    val colorChartEquityAwardsCash: Color = Color(0xFF3A5D92)

    // EquityAwardsCashHover
    val colorChartEquityAwardsCashHover: Color = Color(0xFF335180)

    // EquityAwardsCashPressed
    val colorChartEquityAwardsCashPressed: Color = Color(0xFF2C466D)

    // EquityAwardsDeferred
    val colorChartEquityAwardsDeferred: Color = Color(0xFF0F4757)

    // EquityAwardsDeferredHover
    val colorChartEquityAwardsDeferredHover: Color = Color(0xFF0C3640)

    // EquityAwardsDeferredPressed
    val colorChartEquityAwardsDeferredPressed: Color = Color(0xFF08242B)

    // EquityAwardsExercisable
    val colorChartEquityAwardsExercisable: Color = Color(0xFFBE650E)

    // EquityAwardsExercisableHover
    val colorChartEquityAwardsExercisableHover: Color = Color(0xFFA6580C)

    // EquityAwardsExercisablePressed
    val colorChartEquityAwardsExercisablePressed: Color = Color(0xFF8E4D0B)

    // EquityAwardsOwned
    val colorChartEquityAwardsOwned: Color = Color(0xFF0092CC)

    // EquityAwardsOwnedHover
    val colorChartEquityAwardsOwnedHover: Color = Color(0xFF007CAD)

    // EquityAwardsOwnedPressed
    val colorChartEquityAwardsOwnedPressed: Color = Color(0xFF006E99)

    // EquityAwardsUnvested
    val colorChartEquityAwardsUnvested: Color = Color(0xFF70818F)

    // EquityAwardsUnvestedHover
    val colorChartEquityAwardsUnvestedHover: Color = Color(0xFF657480)

    // EquityAwardsUnvestedPressed
    val colorChartEquityAwardsUnvestedPressed: Color = Color(0xFF5A6772)

    // GenericColor01
    val colorChartGenericColor01: Color = Color(0xFF0092CC)

    // GenericColor01Hover
    val colorChartGenericColor01Hover: Color = Color(0xFF007CAD)

    // GenericColor01Pressed
    val colorChartGenericColor01Pressed: Color = Color(0xFF006E99)

    // GenericColor02
    val colorChartGenericColor02: Color = Color(0xFF434D56)

    // GenericColor02Hover
    val colorChartGenericColor02Hover: Color = Color(0xFF384048)

    // GenericColor02Pressed
    val colorChartGenericColor02Pressed: Color = Color(0xFF2D3439)

    // GenericColor03
    val colorChartGenericColor03: Color = Color(0xFFBE650E)

    // GenericColor03Hover
    val colorChartGenericColor03Hover: Color = Color(0xFFA6580C)

    // GenericColor03Pressed
    val colorChartGenericColor03Pressed: Color = Color(0xFF8E4D0B)

    // GenericColor04
    val colorChartGenericColor04: Color = Color(0xFF3A5D92)

    // GenericColor04Hover
    val colorChartGenericColor04Hover: Color = Color(0xFF335180)

    // GenericColor04Pressed
    val colorChartGenericColor04Pressed: Color = Color(0xFF2C466D)

    // GenericColor05
    val colorChartGenericColor05: Color = Color(0xFF1FA4AD)

    // GenericColor05Hover
    val colorChartGenericColor05Hover: Color = Color(0xFF1B8F98)

    // GenericColor05Pressed
    val colorChartGenericColor05Pressed: Color = Color(0xFF177B82)

    // GenericColor06
    val colorChartGenericColor06: Color = Color(0xFF0F4757)

    // GenericColor06Hover
    val colorChartGenericColor06Hover: Color = Color(0xFF0C3640)

    // GenericColor06Pressed
    val colorChartGenericColor06Pressed: Color = Color(0xFF08242B)

    // GenericColor07
    val colorChartGenericColor07: Color = Color(0xFFCA7268)

    // GenericColor07Hover
    val colorChartGenericColor07Hover: Color = Color(0xFFC46155)

    // GenericColor07Pressed
    val colorChartGenericColor07Pressed: Color = Color(0xFFBD4F42)

    // GenericColor08
    val colorChartGenericColor08: Color = Color(0xFF8C406A)

    // GenericColor08Hover
    val colorChartGenericColor08Hover: Color = Color(0xFF7B385C)

    // GenericColor08Pressed
    val colorChartGenericColor08Pressed: Color = Color(0xFF69304F)

    // GenericColor09
    val colorChartGenericColor09: Color = Color(0xFF42778A)

    // GenericColor09Hover
    val colorChartGenericColor09Hover: Color = Color(0xFF3A6878)

    // GenericColor09Pressed
    val colorChartGenericColor09Pressed: Color = Color(0xFF325967)

    // GenericColor10
    val colorChartGenericColor10: Color = Color(0xFF6D8B41)

    // GenericColor10Hover
    val colorChartGenericColor10Hover: Color = Color(0xFF5F7939)

    // GenericColor10Pressed
    val colorChartGenericColor10Pressed: Color = Color(0xFF516831)

    // GenericColor11
    val colorChartGenericColor11: Color = Color(0xFFBF739D)

    // GenericColor11Hover
    val colorChartGenericColor11Hover: Color = Color(0xFFB76191)

    // GenericColor11Pressed
    val colorChartGenericColor11Pressed: Color = Color(0xFFAF5084)

    // GenericColor12
    val colorChartGenericColor12: Color = Color(0xFFC78700)

    // GenericColor12Hover
    val colorChartGenericColor12Hover: Color = Color(0xFFB37B00)

    // GenericColor12Pressed
    val colorChartGenericColor12Pressed: Color = Color(0xFF906309)

    // GenericColor13
    val colorChartGenericColor13: Color = Color(0xFF6D90C5)

    // GenericColor13Hover
    val colorChartGenericColor13Hover: Color = Color(0xFF5B82BE)

    // GenericColor13Pressed
    val colorChartGenericColor13Pressed: Color = Color(0xFF4975B6)

    // GenericColor14
    val colorChartGenericColor14: Color = Color(0xFF712F28)

    // GenericColor14Hover
    val colorChartGenericColor14Hover: Color = Color(0xFF5E2721)

    // GenericColor14Pressed
    val colorChartGenericColor14Pressed: Color = Color(0xFF4B1F1B)

    // HeatmapGainColor01
    val colorChartHeatmapGainColor01: Color = Color(0xFF28A70C)

    // HeatmapGainColor01Hover
    val colorChartHeatmapGainColor01Hover: Color = Color(0xFF228F0A)

    // HeatmapGainColor01Pressed
    val colorChartHeatmapGainColor01Pressed: Color = Color(0xFF1C7708)

    // HeatmapGainColor02
    val colorChartHeatmapGainColor02: Color = Color(0xFF228F0A)

    // HeatmapGainColor02Hover
    val colorChartHeatmapGainColor02Hover: Color = Color(0xFF1C7708)

    // HeatmapGainColor02Pressed
    val colorChartHeatmapGainColor02Pressed: Color = Color(0xFF175F07)

    // HeatmapGainColor03
    val colorChartHeatmapGainColor03: Color = Color(0xFF1C7708)

    // HeatmapGainColor03Hover
    val colorChartHeatmapGainColor03Hover: Color = Color(0xFF175F07)

    // HeatmapGainColor03Pressed
    val colorChartHeatmapGainColor03Pressed: Color = Color(0xFF114805)

    // HeatmapGainColor04
    val colorChartHeatmapGainColor04: Color = Color(0xFF175F07)

    // HeatmapGainColor04Hover
    val colorChartHeatmapGainColor04Hover: Color = Color(0xFF114805)

    // HeatmapGainColor04Pressed
    val colorChartHeatmapGainColor04Pressed: Color = Color(0xFF0B3003)

    // HeatmapGainColor05
    val colorChartHeatmapGainColor05: Color = Color(0xFF114805)

    // HeatmapGainColor05Hover
    val colorChartHeatmapGainColor05Hover: Color = Color(0xFF0B3003)

    // HeatmapGainColor05Pressed
    val colorChartHeatmapGainColor05Pressed: Color = Color(0xFF061306)

    // HeatmapGainColor06
    val colorChartHeatmapGainColor06: Color = Color(0xFF0B3003)

    // HeatmapGainColor06Hover
    val colorChartHeatmapGainColor06Hover: Color = Color(0xFF061306)

    // HeatmapGainColor06Pressed
    val colorChartHeatmapGainColor06Pressed: Color = Color(0xFF000000)

    // HeatmapLossColor01
    val colorChartHeatmapLossColor01: Color = Color(0xFFB30F00)

    // HeatmapLossColor01Hover
    val colorChartHeatmapLossColor01Hover: Color = Color(0xFF990D00)

    // HeatmapLossColor01Pressed
    val colorChartHeatmapLossColor01Pressed: Color = Color(0xFF800B00)

    // HeatmapLossColor02
    val colorChartHeatmapLossColor02: Color = Color(0xFF990D00)

    // HeatmapLossColor02Hover
    val colorChartHeatmapLossColor02Hover: Color = Color(0xFF800B00)

    // HeatmapLossColor02Pressed
    val colorChartHeatmapLossColor02Pressed: Color = Color(0xFF660900)

    // HeatmapLossColor03
    val colorChartHeatmapLossColor03: Color = Color(0xFF800B00)

    // HeatmapLossColor03Hover
    val colorChartHeatmapLossColor03Hover: Color = Color(0xFF660900)

    // HeatmapLossColor03Pressed
    val colorChartHeatmapLossColor03Pressed: Color = Color(0xFF4D0600)

    // HeatmapLossColor04
    val colorChartHeatmapLossColor04: Color = Color(0xFF660900)

    // HeatmapLossColor04Hover
    val colorChartHeatmapLossColor04Hover: Color = Color(0xFF4D0600)

    // HeatmapLossColor04Pressed
    val colorChartHeatmapLossColor04Pressed: Color = Color(0xFF330400)

    // HeatmapLossColor05
    val colorChartHeatmapLossColor05: Color = Color(0xFF4D0600)

    // HeatmapLossColor05Hover
    val colorChartHeatmapLossColor05Hover: Color = Color(0xFF330400)

    // HeatmapLossColor05Pressed
    val colorChartHeatmapLossColor05Pressed: Color = Color(0xFF180102)

    // HeatmapLossColor06
    val colorChartHeatmapLossColor06: Color = Color(0xFF330400)

    // HeatmapLossColor06Hover
    val colorChartHeatmapLossColor06Hover: Color = Color(0xFF180102)

    // HeatmapLossColor06Pressed
    val colorChartHeatmapLossColor06Pressed: Color = Color(0xFF000000)

    // HeatmapText
    val colorChartHeatmapText: Color = Color(0xFFFFFFFF)

    // HeatmapUnchangedColor
    val colorChartHeatmapUnchangedColor: Color = Color(0xFF000000)

    // HeatmapUnchangedColorHover
    val colorChartHeatmapUnchangedColorHover: Color = Color(0xFF2D3439)

    // HeatmapUnchangedColorPressed
    val colorChartHeatmapUnchangedColorPressed: Color = Color(0xFF434D56)

    // IndicatorColor01
    val colorChartIndicatorColor01: Color = Color(0xFFBE650E)

    // IndicatorColor01Hover
    val colorChartIndicatorColor01Hover: Color = Color(0xFFA6580C)

    // IndicatorColor01Pressed
    val colorChartIndicatorColor01Pressed: Color = Color(0xFF8E4D0B)

    // IndicatorColor02
    val colorChartIndicatorColor02: Color = Color(0xFF5A6772)

    // IndicatorColor02Hover
    val colorChartIndicatorColor02Hover: Color = Color(0xFF4F5A64)

    // IndicatorColor02Pressed
    val colorChartIndicatorColor02Pressed: Color = Color(0xFF434D56)

    // IndicatorColor03
    val colorChartIndicatorColor03: Color = Color(0xFFBF739D)

    // IndicatorColor03Hover
    val colorChartIndicatorColor03Hover: Color = Color(0xFFB76191)

    // IndicatorColor03Pressed
    val colorChartIndicatorColor03Pressed: Color = Color(0xFFAF5084)

    // IndicatorColor04
    val colorChartIndicatorColor04: Color = Color(0xFF6D8B41)

    // IndicatorColor04Hover
    val colorChartIndicatorColor04Hover: Color = Color(0xFF5F7939)

    // IndicatorColor04Pressed
    val colorChartIndicatorColor04Pressed: Color = Color(0xFF516831)

    // IndicatorColor05
    val colorChartIndicatorColor05: Color = Color(0xFF3A5D92)

    // IndicatorColor05Hover
    val colorChartIndicatorColor05Hover: Color = Color(0xFF335180)

    // IndicatorColor05Pressed
    val colorChartIndicatorColor05Pressed: Color = Color(0xFF2C466D)

    // InvestmentIncomeAverageLine
    val colorChartInvestmentIncomeAverageLine: Color = Color(0xFF1FA4AD)

    // InvestmentIncomeEstReceivedDividends
    val colorChartInvestmentIncomeEstReceivedDividends: Color = Color(0xFF808080)

    // InvestmentIncomeEstReceivedDividendsHover
    val colorChartInvestmentIncomeEstReceivedDividendsHover: Color = Color(0xFF657481)

    // InvestmentIncomeEstReceivedDividendsPressed
    val colorChartInvestmentIncomeEstReceivedDividendsPressed: Color = Color(0xFF666666)

    // InvestmentIncomeEstReceivedInterest
    val colorChartInvestmentIncomeEstReceivedInterest: Color = Color(0xFF666666)

    // InvestmentIncomeEstReceivedInterestHover
    val colorChartInvestmentIncomeEstReceivedInterestHover: Color = Color(0xFF4F5A64)

    // InvestmentIncomeEstReceivedInterestPressed
    val colorChartInvestmentIncomeEstReceivedInterestPressed: Color = Color(0xFF4D4D4D)

    // InvestmentIncomeReceivedDividends
    val colorChartInvestmentIncomeReceivedDividends: Color = Color(0xFF004966)

    // InvestmentIncomeReceivedDividendsHover
    val colorChartInvestmentIncomeReceivedDividendsHover: Color = Color(0xFF00374D)

    // InvestmentIncomeReceivedDividendsPressed
    val colorChartInvestmentIncomeReceivedDividendsPressed: Color = Color(0xFF002533)

    // InvestmentIncomeReceivedInterest
    val colorChartInvestmentIncomeReceivedInterest: Color = Color(0xFF0092CC)

    // InvestmentIncomeReceivedInterestHover
    val colorChartInvestmentIncomeReceivedInterestHover: Color = Color(0xFF0080B2)

    // InvestmentIncomeReceivedInterestPressed
    val colorChartInvestmentIncomeReceivedInterestPressed: Color = Color(0xFF006E99)

    // LineColor01
    val colorChartLineColor01: Color = Color(0xFF0092CC)

    // LineColor01Hover
    val colorChartLineColor01Hover: Color = Color(0xFF007CAD)

    // LineColor01Pressed
    val colorChartLineColor01Pressed: Color = Color(0xFF006E99)

    // LineColor02
    val colorChartLineColor02: Color = Color(0xFFBE650E)

    // LineColor02Hover
    val colorChartLineColor02Hover: Color = Color(0xFFA6580C)

    // LineColor02Pressed
    val colorChartLineColor02Pressed: Color = Color(0xFF8E4D0B)

    // LineColor03
    val colorChartLineColor03: Color = Color(0xFF5A6772)

    // LineColor03Hover
    val colorChartLineColor03Hover: Color = Color(0xFF4F5A64)

    // LineColor03Pressed
    val colorChartLineColor03Pressed: Color = Color(0xFF434D56)

    // LineColor04
    val colorChartLineColor04: Color = Color(0xFFBF739D)

    // LineColor04Hover
    val colorChartLineColor04Hover: Color = Color(0xFFB76191)

    // LineColor04Pressed
    val colorChartLineColor04Pressed: Color = Color(0xFFAF5084)

    // LineColor05
    val colorChartLineColor05: Color = Color(0xFF6D8B41)

    // LineColor05Hover
    val colorChartLineColor05Hover: Color = Color(0xFF5F7939)

    // LineColor05Pressed
    val colorChartLineColor05Pressed: Color = Color(0xFF516831)

    // LineColor06
    val colorChartLineColor06: Color = Color(0xFF3A5D92)

    // LineColor06Hover
    val colorChartLineColor06Hover: Color = Color(0xFF335180)

    // LineColor06Pressed
    val colorChartLineColor06Pressed: Color = Color(0xFF2C466D)

    // MountainFill
    val colorChartMountainFill: Color = Color(0x1400B7FF)

    // MountainFillWithIndicators
    val colorChartMountainFillWithIndicators: Color = Color(0x1470818F)

    // MountainLine
    val colorChartMountainLine: Color = Color(0xFF0092CC)

    // MountainLineHover
    val colorChartMountainLineHover: Color = Color(0xFF007CAD)

    // MountainLinePressed
    val colorChartMountainLinePressed: Color = Color(0xFF006E99)

    // PerformanceGainColor
    val colorChartPerformanceGainColor: Color = Color(0xFF228F0A)

    // PerformanceGainColorHover
    val colorChartPerformanceGainColorHover: Color = Color(0xFF1C7708)

    // PerformanceGainColorPressed
    val colorChartPerformanceGainColorPressed: Color = Color(0xFF175F07)

    // PerformanceGainFill
    val colorChartPerformanceGainFill: Color = Color(0x1439EE11)

    // PerformanceGainFillHover
    val colorChartPerformanceGainFillHover: Color = Color(0x2E39EE11)

    // PerformanceGainFillPressed
    val colorChartPerformanceGainFillPressed: Color = Color(0x3D40BF40)

    // PerformanceLossColor
    val colorChartPerformanceLossColor: Color = Color(0xFFCC1100)

    // PerformanceLossColorHover
    val colorChartPerformanceLossColorHover: Color = Color(0xFFB30F00)

    // PerformanceLossColorPressed
    val colorChartPerformanceLossColorPressed: Color = Color(0xFF990D00)

    // PerformanceLossFill
    val colorChartPerformanceLossFill: Color = Color(0x14CC1100)

    // PerformanceLossFillHover
    val colorChartPerformanceLossFillHover: Color = Color(0x2ECC1100)

    // PerformanceLossFillPressed
    val colorChartPerformanceLossFillPressed: Color = Color(0x3DF10E19)

    // PerformanceUnchangedColor
    val colorChartPerformanceUnchangedColor: Color = Color(0xFF000000)

    // PerformanceUnchangedColorHover
    val colorChartPerformanceUnchangedColorHover: Color = Color(0xFF2D3439)

    // PerformanceUnchangedColorPressed
    val colorChartPerformanceUnchangedColorPressed: Color = Color(0xFF434D56)

    // PerformanceUnchangedFill
    val colorChartPerformanceUnchangedFill: Color = Color(0x1470818F)

    // PerformanceUnchangedFillHover
    val colorChartPerformanceUnchangedFillHover: Color = Color(0x2E70818F)

    // PerformanceUnchangedFillPressed
    val colorChartPerformanceUnchangedFillPressed: Color = Color(0x3D70818F)

    // Primary
    val colorDividerPrimary: Color = Color(0xCC808080)

    // Secondary
    val colorDividerSecondary: Color = Color(0x66808080)

    // Tertiary
    val colorDividerTertiary: Color = Color(0x33808080)

    // Primary
    val colorFillPrimary: Color = Color(0x33808080)

    // Secondary
    val colorFillSecondary: Color = Color(0x29808080)

    // Tertiary
    val colorFillTertiary: Color = Color(0x1F808080)

    // Quaternary
    val colorFillQuaternary: Color = Color(0x14808080)

    // OnTargetStatus
    val colorGoalChartOnTargetStatus: Color = Color(0xFF4EC1E0)

    // OffTargetStatus
    val colorGoalChartOffTargetStatus: Color = Color(0xFFFF7373)

    // AtRiskStatus
    val colorGoalChartAtRiskStatus: Color = Color(0xFFF28B24)

    // NotSetStatus
    val colorGoalChartNotSetStatus: Color = Color(0xFFFFFFFF)

    // LowProjectionSeries
    val colorGoalChartLowProjectionSeries: Color = Color(0xFF00B9FF)

    // MidProjectionSeries
    val colorGoalChartMidProjectionSeries: Color = Color(0xFF99E2FF)

    // HighProjectionSeries
    val colorGoalChartHighProjectionSeries: Color = Color(0xFFDAF5FF)

    // AllocationStocks
    val colorAllocationStocks: Color = Color(0xFF25FFFF)

    // AllocationFixedIncome
    val colorAllocationFixedIncome: Color = Color(0xFFFFB449)

    // AllocationCommodities
    val colorAllocationCommodities: Color = Color(0xFFAB9320)

    // AllocationCash
    val colorAllocationCash: Color = Color(0xFF2DB391)

    // AllocationOther
    val colorAllocationOther: Color = Color(0xFF59CBE8)

    // AccordionBase
    val colorIconAccordionBase: Color = Color(0xFF000000)

    // AccountPickerAffiliateBase
    val colorIconAccountPickerAffiliateBase: Color = Color(0xFFFFFFFF)

    // AccountPickerAffiliatePressed
    val colorIconAccountPickerAffiliatePressed: Color = Color(0xFFFFFFFF)

    // AccountPickerBankBase
    val colorIconAccountPickerBankBase: Color = Color(0xFFFFFFFF)

    // AccountPickerBankPressed
    val colorIconAccountPickerBankPressed: Color = Color(0xFFFFFFFF)

    // AccountPickerBrokerageBase
    val colorIconAccountPickerBrokerageBase: Color = Color(0xFFFFFFFF)

    // AccountPickerBrokeragePressed
    val colorIconAccountPickerBrokeragePressed: Color = Color(0xFFFFFFFF)

    // AccountPickerDigitalAdviceBase
    val colorIconAccountPickerDigitalAdviceBase: Color = Color(0xFFFFFFFF)

    // AccountPickerDigitalAdvicePressed
    val colorIconAccountPickerDigitalAdvicePressed: Color = Color(0xFFFFFFFF)

    // AccountPickerExternalBase
    val colorIconAccountPickerExternalBase: Color = Color(0xFFFFFFFF)

    // AccountPickerExternalPressed
    val colorIconAccountPickerExternalPressed: Color = Color(0xFFFFFFFF)

    // AccountPickerPageLevelBase
    val colorIconAccountPickerPageLevelBase: Color = Color(0xFF000000)

    // AccountPickerRoboBase
    val colorIconAccountPickerRoboBase: Color = Color(0xFFFFFFFF)

    // AccountPickerRoboPressed
    val colorIconAccountPickerRoboPressed: Color = Color(0xFFFFFFFF)

    // AccountPickerUnselectedBase
    val colorIconAccountPickerUnselectedBase: Color = Color(0xFF000000)

    // AccountPickerUnselectedPressed
    val colorIconAccountPickerUnselectedPressed: Color = Color(0xFF000000)

    // AccountPickerViewOnlyBase
    val colorIconAccountPickerViewOnlyBase: Color = Color(0xFFFFFFFF)

    // AccountSelectorCheck
    val colorIconAccountSelectorCheck: Color = Color(0xFF1C7708)

    // AccountSelectorChevronBase
    val colorIconAccountSelectorChevronBase: Color = Color(0xFFFFFFFF)

    // AccountSelectorChevronFocus
    val colorIconAccountSelectorChevronFocus: Color = Color(0xFFFFFFFF)

    // BadgeStatusPrimaryDefault
    val colorIconBadgeStatusPrimaryDefault: Color = Color(0xFFFFFFFF)

    // BadgeStatusPrimaryNotStarted
    val colorIconBadgeStatusPrimaryNotStarted: Color = Color(0x33808080)

    // BadgeStatusSecondaryComplete
    val colorIconBadgeStatusSecondaryComplete: Color = Color(0xFF228F0A)

    // BadgeStatusSecondaryHighSevere
    val colorIconBadgeStatusSecondaryHighSevere: Color = Color(0xFFCC1100)

    // BadgeStatusSecondaryInProgress
    val colorIconBadgeStatusSecondaryInProgress: Color = Color(0xFF006E99)

    // BadgeStatusSecondaryMediumSevere
    val colorIconBadgeStatusSecondaryMediumSevere: Color = Color(0xFF8E4D0B)

    // BadgeStatusSecondaryNotStarted
    val colorIconBadgeStatusSecondaryNotStarted: Color = Color(0xFF666666)

    // BottomNavigationActive
    val colorIconBottomNavigationActive: Color = Color(0xFF006E99)

    // BottomNavigationBase
    val colorIconBottomNavigationBase: Color = Color(0xFF666666)

    // CardSelectedIndicatorSelectedBase
    val colorIconCardSelectedIndicatorSelectedBase: Color = Color(0xFF006E99)

    // CardSelectedIndicatorUnselectedBase
    val colorIconCardSelectedIndicatorUnselectedBase: Color = Color(0xFF000000)

    // ChipsDismissButtonBase
    val colorIconChipsDismissButtonBase: Color = Color(0xFF666666)

    // ChipsDismissButtonHover
    val colorIconChipsDismissButtonHover: Color = Color(0xFF333333)

    // ChipsDismissButtonPressed
    val colorIconChipsDismissButtonPressed: Color = Color(0xFF000000)

    // ChipsScrollButton
    val colorIconChipsScrollButton: Color = Color(0xFF000000)

    // ChipsSelected
    val colorIconChipsSelected: Color = Color(0xFF006E99)

    // DropdownChevronBase
    val colorIconDropdownChevronBase: Color = Color(0xFF000000)

    // DropdownChevronDisabled
    val colorIconDropdownChevronDisabled: Color = Color(0xFF666666)

    // DropdownChevronFocus
    val colorIconDropdownChevronFocus: Color = Color(0xFF000000)

    // IaViewPrivacy
    val colorIconIaViewPrivacy: Color = Color(0xFF666666)

    // Input
    val colorIconInput: Color = Color(0xFF000000)

    // Lists
    val colorIconLists: Color = Color(0xFF000000)

    // MessagingCloseBase
    val colorIconMessagingCloseBase: Color = Color(0xFF666666)

    // MessagingCloseHover
    val colorIconMessagingCloseHover: Color = Color(0xFF333333)

    // MessagingConfirmational
    val colorIconMessagingConfirmational: Color = Color(0xFF1C7708)

    // MessagingError
    val colorIconMessagingError: Color = Color(0xFFCC1100)

    // MessagingInformational
    val colorIconMessagingInformational: Color = Color(0xFF006E99)

    // MessagingWarning
    val colorIconMessagingWarning: Color = Color(0xFF906309)

    // ModalCloseBase
    val colorIconModalCloseBase: Color = Color(0xFF000000)

    // ModalCloseHover
    val colorIconModalCloseHover: Color = Color(0xFF000000)

    // NavigationAffiliateBase
    val colorIconNavigationAffiliateBase: Color = Color(0xFFFFFFFF)

    // NavigationBankBase
    val colorIconNavigationBankBase: Color = Color(0xFFFFFFFF)

    // NavigationBase
    val colorIconNavigationBase: Color = Color(0xFF000000)

    // NavigationBrokerageBase
    val colorIconNavigationBrokerageBase: Color = Color(0xFFFFFFFF)

    // NavigationEditingBase
    val colorIconNavigationEditingBase: Color = Color(0xFFFFFFFF)

    // NavigationExternalBase
    val colorIconNavigationExternalBase: Color = Color(0xFFFFFFFF)

    // NavigationIaBase
    val colorIconNavigationIaBase: Color = Color(0xFF000000)

    // NavigationRoboBase
    val colorIconNavigationRoboBase: Color = Color(0xFFFFFFFF)

    // PanelBase
    val colorIconPanelBase: Color = Color(0xFF666666)

    // PanelHover
    val colorIconPanelHover: Color = Color(0xFF333333)

    // Primary
    val colorIconPrimary: Color = Color(0xFF000000)

    // ProgressIndicator
    val colorIconProgressIndicator: Color = Color(0xFF000000)

    // RtvBase
    val colorIconRtvBase: Color = Color(0xFF000000)

    // RtvMet
    val colorIconRtvMet: Color = Color(0xFF1C7708)

    // RtvViolated
    val colorIconRtvViolated: Color = Color(0xFFCC1100)

    // Search
    val colorIconSearch: Color = Color(0xFF000000)

    // Secondary
    val colorIconSecondary: Color = Color(0xFF666666)

    // StatusHeaderComplete
    val colorIconStatusHeaderComplete: Color = Color(0xFFFFFFFF)

    // StatusHeaderHighSevere
    val colorIconStatusHeaderHighSevere: Color = Color(0xFFFFFFFF)

    // StatusHeaderInProgress
    val colorIconStatusHeaderInProgress: Color = Color(0xFFFFFFFF)

    // StatusHeaderMediumSevere
    val colorIconStatusHeaderMediumSevere: Color = Color(0xFF906309)

    // TableBadge
    val colorIconTableBadge: Color = Color(0xFF000000)

    // TableExpandCollapse
    val colorIconTableExpandCollapse: Color = Color(0xFF000000)

    // TableInfoBase
    val colorIconTableInfoBase: Color = Color(0xFF006E99)

    // TableInfoHover
    val colorIconTableInfoHover: Color = Color(0xFF005D80)

    // TableMenu
    val colorIconTableMenu: Color = Color(0xFF000000)

    // TableSort
    val colorIconTableSort: Color = Color(0xFF006E99)

    // TableTooltip
    val colorIconTableTooltip: Color = Color(0xFF000000)

    // TermsConditionsCheckboxBase
    val colorIconTermsConditionsCheckboxBase: Color = Color(0xFF000000)

    // TermsConditionsCheckboxSelected
    val colorIconTermsConditionsCheckboxSelected: Color = Color(0xFF006E99)

    // TooltipBase
    val colorIconTooltipBase: Color = Color(0xFF006E99)

    // TooltipCloseBase
    val colorIconTooltipCloseBase: Color = Color(0xFF000000)

    // TooltipCloseHover
    val colorIconTooltipCloseHover: Color = Color(0xFF000000)

    // TooltipHover
    val colorIconTooltipHover: Color = Color(0xFF005D80)

    // IndicatorUnderlineTab
    val colorIndicatorUnderlineTab: Color = Color(0xFF006E99)

    // BackgoundToolbar
    val colorBackgoundToolbar: Color = Color(0xFFFFFFFF)

    // NotificationsError
    val colorNotificationsError: Color = Color(0xFFCC1100)

    // NotificationsInfo
    val colorNotificationsInfo: Color = Color(0xFF006E99)

    // NotificationsSuccess
    val colorNotificationsSuccess: Color = Color(0xFF1C7708)

    // NotificationsWarning
    val colorNotificationsWarning: Color = Color(0xFF906309)

    // OnTintBlack
    val colorOnTintBlack: Color = Color(0xFF000000)

    // OnTintWhite
    val colorOnTintWhite: Color = Color(0xFFFFFFFF)

    // Primary
    val colorOverlayPrimary: Color = Color(0x5C000000)

    // Secondary
    val colorOverlaySecondary: Color = Color(0x52000000)

    // AccountPerformanceFill
    val colorPerformanceChartAccountPerformanceFill: Color = Color(0xFF037DAE)

    // AccountPerformanceSeries
    val colorPerformanceChartAccountPerformanceSeries: Color = Color(0x66037DAE)

    // BloombergBarclaysGlobalAggExUsSeries
    val colorPerformanceChartBloombergBarclaysGlobalAggExUsSeries: Color = Color(0xFFFFBF67)

    // BloombergBarclaysUsCorporateCreditsSeries
    val colorPerformanceChartBloombergBarclaysUsCorporateCreditsSeries: Color = Color(0xFF2BB492)

    // MsciEafeSeries
    val colorPerformanceChartMsciEafeSeries: Color = Color(0xFFFAB5F4)

    // MsciEafeSmallCapSeries
    val colorPerformanceChartMsciEafeSmallCapSeries: Color = Color(0xFFFF7374)

    // MsciEmergingMarketsSeries
    val colorPerformanceChartMsciEmergingMarketsSeries: Color = Color(0xFFC6CED9)

    // Russel2000Series
    val colorPerformanceChartRussel2000Series: Color = Color(0xFFF2D649)

    // Sp500Series
    val colorPerformanceChartSp500Series: Color = Color(0xFFF28B24)

    // SpGsciPreciousMetalsSeries
    val colorPerformanceChartSpGsciPreciousMetalsSeries: Color = Color(0xFFF2BC17)

    // PerformanceGain
    val colorPerformanceGain: Color = Color(0xFF1C7708)

    // PerformanceLoss
    val colorPerformanceLoss: Color = Color(0xFFCC1100)

    // PerformanceUnchanged
    val colorPerformanceUnchanged: Color = Color(0xFF000000)

    // Remove
    val colorRemove: Color = Color(0xFFFF4433)

    // Add
    val colorAdd: Color = Color(0xFF1C7708)

    // ChipsScrollButton
    val colorShadowChipsScrollButton: Color = Color(0x29000000)

    // Float
    val colorShadowFloat: Color = Color(0x1F000000)

    // Interlaced
    val colorShadowInterlaced: Color = Color(0x29000000)

    // PopOut
    val colorShadowPopOut: Color = Color(0x14000000)

    // Raised
    val colorShadowRaised: Color = Color(0x33000000)

    // TablesHeader
    val colorShadowTablesHeader: Color = Color(0x14000000)

    // StatusComplete
    val colorStatusComplete: Color = Color(0xFF1C7708)

    // StatusHighSevere
    val colorStatusHighSevere: Color = Color(0xFFCC1100)

    // StatusInProgress
    val colorStatusInProgress: Color = Color(0xFF006E99)

    // StatusMediumSevere
    val colorStatusMediumSevere: Color = Color(0xFF906309)

    // ActiveAccentEnabled
    val colorActiveAccentEnabled: Color = Color(0xFF006E99)

    // ActiveAccentHover
    val colorActiveAccentHover: Color = Color(0xFF004966)

    // ActiveAccentPressed
    val colorActiveAccentPressed: Color = Color(0xFF00374D)

    // ActiveAccentDisabled
    val colorActiveAccentDisabled: Color = Color(0xFF999999)

    // ActiveEnabled
    val colorActiveEnabled: Color = Color(0xFF006E99)

    // ActiveHover
    val colorActiveHover: Color = Color(0xFF005D80)

    // ActivePressed
    val colorActivePressed: Color = Color(0xFF004966)

    // ActiveDisabled
    val colorActiveDisabled: Color = Color(0xFF999999)

    // ActiveNeutralEnabled
    val colorActiveNeutralEnabled: Color = Color(0xFF666666)

    // ActiveNeutralHover
    val colorActiveNeutralHover: Color = Color(0xFF333333)

    // ActiveNeutralPressed
    val colorActiveNeutralPressed: Color = Color(0xFF000000)

    // ActiveNeutralDisabled
    val colorActiveNeutralDisabled: Color = Color(0xFFCCCCCC)

    // ActiveInactive
    val colorActiveInactive: Color = Color(0xFF666666)

    // ActiveInactiveHover
    val colorActiveInactiveHover: Color = Color(0xFF666666)

    // ActiveInactivePressed
    val colorActiveInactivePressed: Color = Color(0xFF4F5A64)

    // AccountsAffiliateBase
    val colorAccountsAffiliateBase: Color = Color(0xFF42778A)

    // AccountsAffiliateHover
    val colorAccountsAffiliateHover: Color = Color(0xFF5394AC)

    // AccountsAffiliatePressed
    val colorAccountsAffiliatePressed: Color = Color(0xFF325967)

    // AccountsBankBase
    val colorAccountsBankBase: Color = Color(0xFF666666)

    // AccountsBankHover
    val colorAccountsBankHover: Color = Color(0xFF808080)

    // AccountsBankPressed
    val colorAccountsBankPressed: Color = Color(0xFF4D4D4D)

    /**
     * Base of a base, hover and pressed trio in the light grey range, built like the bank trio
     * above it: hover is lighter than base and pressed is darker. Per channel, base is E6 = 230,
     * hover F2 = 242 (+12) and pressed CC = 204 (−26). In the bank trio, base 66 = 102, hover 80 =
     * 128 and pressed 4D = 77. Because this base is close to white, text drawn on it needs a dark
     * color, as the black list header text for the same name shows.
     */
    val colorAccountsSchwabBankBase: Color = Color(0xFFE6E6E6)

    /**
     * Hover step of the trio: 0xF2 = 242 per channel, 12 steps lighter than the 230 base. It uses
     * the same value as colorBackgroundAccountSelectorListHeaderSpecial and
     * colorBackgroundGroupedPrimary, but each is a separate literal, so changing this one does not
     * change those. At this lightness it sits only 13 steps below pure white, so on a white
     * surface a hovered item differs from the page only slightly.
     */
    val colorAccountsSchwabBankHover: Color = Color(0xFFF2F2F2)

    /**
     * Pressed step of the trio: 0xCC = 204 per channel, 26 below the 230 base, so pressing darkens
     * while hovering lightens. The other account trios in this group follow the same order, with
     * the pressed value below the base: brokerage 0x004966 against 0x006E99, and external 0x4E5B3E
     * against 0x687953. The value equals colorBorderSecondary and colorActiveNeutralDisabled, but
     * it stays an independent literal.
     */
    val colorAccountsSchwabBankPressed: Color = Color(0xFFCCCCCC)

    // AccountsBrokerageBase
    val colorAccountsBrokerageBase: Color = Color(0xFF006E99)

    // AccountsBrokerageHover
    val colorAccountsBrokerageHover: Color = Color(0xFF0092CC)

    // AccountsBrokeragePressed
    val colorAccountsBrokeragePressed: Color = Color(0xFF004966)

    // AccountsExternalBase
    val colorAccountsExternalBase: Color = Color(0xFF687953)

    // AccountsExternalHover
    val colorAccountsExternalHover: Color = Color(0xFF829867)

    // AccountsExternalPressed
    val colorAccountsExternalPressed: Color = Color(0xFF4E5B3E)

    // AccountsDigitalAdviceBase
    val colorAccountsDigitalAdviceBase: Color = Color(0xFF52697A)

    // AccountsDigitalAdviceHover
    val colorAccountsDigitalAdviceHover: Color = Color(0xFF668499)

    // AccountsDigitalAdvicePressed
    val colorAccountsDigitalAdvicePressed: Color = Color(0xFF3D4F5C)

    // AccountsViewOnlyBase
    val colorAccountsViewOnlyBase: Color = Color(0xFF1F7A77)

    // AccountsViewOnlyHover
    val colorAccountsViewOnlyHover: Color = Color(0xFF29A39F)

    // AccountsViewOnlyPressed
    val colorAccountsViewOnlyPressed: Color = Color(0xFF145250)

    // SurfaceBase
    val colorSurfaceBase: Color = Color(0xFFFFFFFF)

    // SurfaceHover
    val colorSurfaceHover: Color = Color(0xFFF7F7F7)

    // SurfacePressed
    val colorSurfacePressed: Color = Color(0xFFE8E8E8)

    // SurfaceSelected
    val colorSurfaceSelected: Color = Color(0xFFE5F8FF)

    // SurfaceSelectedHover
    val colorSurfaceSelectedHover: Color = Color(0xFFCCF1FF)

    // SurfaceTransparentBase
    val colorSurfaceTransparentBase: Color = Color(0x00000000)

    // SurfaceTransparentHover
    val colorSurfaceTransparentHover: Color = Color(0x14808080)

    // SurfaceTransparentPressed
    val colorSurfaceTransparentPressed: Color = Color(0x29808080)

    // SurfaceTransparentSelected
    val colorSurfaceTransparentSelected: Color = Color(0x1400B7FF)

    // SurfaceTransparentSelectedHover
    val colorSurfaceTransparentSelectedHover: Color = Color(0x2900B7FF)

    // SwitchThumbOff
    val colorSwitchThumbOff: Color = Color(0xFFFFFFFF)

    // SwitchThumbOn
    val colorSwitchThumbOn: Color = Color(0xFF006E99)

    // SwitchTrackOff
    val colorSwitchTrackOff: Color = Color(0x33808080)

    // SwitchTrackOn
    val colorSwitchTrackOn: Color = Color(0x5C00B7FF)

    // AccountPickerAffiliateBase
    val colorTextAccountPickerAffiliateBase: Color = Color(0xFFFFFFFF)

    // AccountPickerAffiliatePressed
    val colorTextAccountPickerAffiliatePressed: Color = Color(0xFFFFFFFF)

    // AccountPickerBankBase
    val colorTextAccountPickerBankBase: Color = Color(0xFFFFFFFF)

    // AccountPickerBankPressed
    val colorTextAccountPickerBankPressed: Color = Color(0xFFFFFFFF)

    // AccountPickerBrokerageBase
    val colorTextAccountPickerBrokerageBase: Color = Color(0xFFFFFFFF)

    // AccountPickerBrokeragePressed
    val colorTextAccountPickerBrokeragePressed: Color = Color(0xFFFFFFFF)

    // AccountPickerDigitalAdviceBase
    val colorTextAccountPickerDigitalAdviceBase: Color = Color(0xFFFFFFFF)

    // AccountPickerDigitalAdvicePressed
    val colorTextAccountPickerDigitalAdvicePressed: Color = Color(0xFFFFFFFF)

    // AccountPickerExternalBase
    val colorTextAccountPickerExternalBase: Color = Color(0xFFFFFFFF)

    // AccountPickerExternalPressed
    val colorTextAccountPickerExternalPressed: Color = Color(0xFFFFFFFF)

    // AccountPickerPageLevelBase
    val colorTextAccountPickerPageLevelBase: Color = Color(0xFF000000)

    // AccountPickerPageLevelPressed
    val colorTextAccountPickerPageLevelPressed: Color = Color(0xFF000000)

    // AccountPickerRoboBase
    val colorTextAccountPickerRoboBase: Color = Color(0xFFFFFFFF)

    // AccountPickerRoboPressed
    val colorTextAccountPickerRoboPressed: Color = Color(0xFFFFFFFF)

    // AccountPickerUnselectedBase
    val colorTextAccountPickerUnselectedBase: Color = Color(0xFF000000)

    // AccountPickerUnselectedPressed
    val colorTextAccountPickerUnselectedPressed: Color = Color(0xFF000000)

    // AccountPickerViewOnlyBase
    val colorTextAccountPickerViewOnlyBase: Color = Color(0xFFFFFFFF)

    // AccountPickerViewOnlyPressed
    val colorTextAccountPickerViewOnlyPressed: Color = Color(0xFFFFFFFF)

    // AccountSelectorBrokerage
    val colorTextAccountSelectorBrokerage: Color = Color(0xFFFFFFFF)

    // AccountSelectorListHeaderBrokerage
    val colorTextAccountSelectorListHeaderBrokerage: Color = Color(0xFFFFFFFF)

    // AccountSelectorListHeaderExternal
    val colorTextAccountSelectorListHeaderExternal: Color = Color(0xFFFFFFFF)

    // AccountSelectorListHeaderOther
    val colorTextAccountSelectorListHeaderOther: Color = Color(0xFF000000)

    /**
     * Black text for the list header whose background is the opaque light grey 0xFFE6E6E6 defined
     * with the other account selector backgrounds. The headers for brokerage, external and
     * view-only use white text on darker fills, while this one and the Other header use black, so
     * the text color depends on how light the matching background is. If that background changes,
     * check this value against it, because the two properties are not linked in code.
     */
    val colorTextAccountSelectorListHeaderSchwabBank: Color = Color(0xFF000000)

    // AccountSelectorListHeaderSpecial
    val colorTextAccountSelectorListHeaderSpecial: Color = Color(0xFF006E99)

    // AccountSelectorListHeaderUnavailable
    val colorTextAccountSelectorListHeaderUnavailable: Color = Color(0xFF000000)

    // AccountSelectorListHeaderViewOnly
    val colorTextAccountSelectorListHeaderViewOnly: Color = Color(0xFFFFFFFF)

    // AccountSelectorListItemBase
    val colorTextAccountSelectorListItemBase: Color = Color(0xFF006E99)

    // AccountSelectorListItemSelected
    val colorTextAccountSelectorListItemSelected: Color = Color(0xFF000000)

    // AccountSelectorListItemUnavailable
    val colorTextAccountSelectorListItemUnavailable: Color = Color(0xFF000000)

    // AlertBase
    val colorTextAlertBase: Color = Color(0xFF000000)

    // AlertAction
    val colorTextAlertAction: Color = Color(0xFF006E99)

    // ArticleFootnote
    val colorTextArticleFootnote: Color = Color(0xFF666666)

    // ArticleSubtitle
    val colorTextArticleSubtitle: Color = Color(0xFF000000)

    // ArticleTitle
    val colorTextArticleTitle: Color = Color(0xFF000000)

    // BadgeList
    val colorTextBadgeList: Color = Color(0xFF666666)

    // BadgeNavigationDeterminate
    val colorTextBadgeNavigationDeterminate: Color = Color(0xFFFFFFFF)

    // BadgePromotionalBeta
    val colorTextBadgePromotionalBeta: Color = Color(0xFF462035)

    // BadgePromotionalNew
    val colorTextBadgePromotionalNew: Color = Color(0xFF145250)

    // BadgePromotionalOverlayBeta
    val colorTextBadgePromotionalOverlayBeta: Color = Color(0xFFFFFFFF)

    // BadgePromotionalOverlayNew
    val colorTextBadgePromotionalOverlayNew: Color = Color(0xFFFFFFFF)

    // BadgeStatusPrimaryDefault
    val colorTextBadgeStatusPrimaryDefault: Color = Color(0xFFFFFFFF)

    // BadgeStatusPrimaryNotStarted
    val colorTextBadgeStatusPrimaryNotStarted: Color = Color(0xFF666666)

    // BadgeStatusSecondaryComplete
    val colorTextBadgeStatusSecondaryComplete: Color = Color(0xFF1C7708)

    // BadgeStatusSecondaryHighSevere
    val colorTextBadgeStatusSecondaryHighSevere: Color = Color(0xFFCC1100)

    // BadgeStatusSecondaryInProgress
    val colorTextBadgeStatusSecondaryInProgress: Color = Color(0xFF006E99)

    // BadgeStatusSecondaryMediumSevere
    val colorTextBadgeStatusSecondaryMediumSevere: Color = Color(0xFF8E4D0B)

    // BadgeStatusSecondaryNotStarted
    val colorTextBadgeStatusSecondaryNotStarted: Color = Color(0xFF666666)

    // BottomNavigationActive
    val colorTextBottomNavigationActive: Color = Color(0xFF006E99)

    // BottomNavigationBase
    val colorTextBottomNavigationBase: Color = Color(0xFF666666)

    // ButtonBuyBase
    val colorTextButtonBuyBase: Color = Color(0xFFFFFFFF)

    // ButtonBuyDisabled
    val colorTextButtonBuyDisabled: Color = Color(0xFF666666)

    // ButtonBuyPressed
    val colorTextButtonBuyPressed: Color = Color(0xFFFFFFFF)

    // ButtonPrimaryBase
    val colorTextButtonPrimaryBase: Color = Color(0xFFFFFFFF)

    // ButtonPrimaryDisabled
    val colorTextButtonPrimaryDisabled: Color = Color(0xFF666666)

    // ButtonPrimaryPressed
    val colorTextButtonPrimaryPressed: Color = Color(0xFFFFFFFF)

    // ButtonSecondaryBase
    val colorTextButtonSecondaryBase: Color = Color(0xFF000000)

    // ButtonSecondaryDisabled
    val colorTextButtonSecondaryDisabled: Color = Color(0xFF999999)

    // ButtonSecondaryHover
    val colorTextButtonSecondaryHover: Color = Color(0xFF000000)

    // ButtonSellBase
    val colorTextButtonSellBase: Color = Color(0xFFFFFFFF)

    // ButtonSellDisabled
    val colorTextButtonSellDisabled: Color = Color(0xFF666666)

    // ButtonSellPressed
    val colorTextButtonSellPressed: Color = Color(0xFFFFFFFF)

    // ButtonTertiaryBase
    val colorTextButtonTertiaryBase: Color = Color(0xFF006E99)

    // ButtonTertiaryDisabled
    val colorTextButtonTertiaryDisabled: Color = Color(0xFF999999)

    // ButtonTertiaryPressed
    val colorTextButtonTertiaryPressed: Color = Color(0xFF004966)

    // Chips
    val colorTextChips: Color = Color(0xFF000000)

    // CollectionViewHeaderTitle
    val colorTextCollectionViewHeaderTitle: Color = Color(0xFF000000)

    // ContextMenuBase
    val colorTextContextMenuBase: Color = Color(0xFF000000)

    // DatepickerCalendarDayName
    val colorTextDatepickerCalendarDayName: Color = Color(0xFF666666)

    // DropdownOption
    val colorTextDropdownOption: Color = Color(0xFF000000)

    // EmptyStateTitle
    val colorTextEmptyStateTitle: Color = Color(0xFF000000)

    // EmptyStateBody
    val colorTextEmptyStateBody: Color = Color(0xFF666666)

    // FormCheckboxLabelBase
    val colorTextFormCheckboxLabelBase: Color = Color(0xFF000000)

    // FormInlineError
    val colorTextFormInlineError: Color = Color(0xFFCC1100)

    // FormLabelBase
    val colorTextFormLabelBase: Color = Color(0xFF000000)

    // FormLabelDisabled
    val colorTextFormLabelDisabled: Color = Color(0xFF666666)

    // FormLabelError
    val colorTextFormLabelError: Color = Color(0xFFCC1100)

    // FormLabelReadOnly
    val colorTextFormLabelReadOnly: Color = Color(0xFF666666)

    // FormLegendBase
    val colorTextFormLegendBase: Color = Color(0xFF000000)

    // IaViewBody
    val colorTextIaViewBody: Color = Color(0xFF000000)

    // IaViewPrivacy
    val colorTextIaViewPrivacy: Color = Color(0xFF666666)

    // IaViewTitle
    val colorTextIaViewTitle: Color = Color(0xFF000000)

    // InputBase
    val colorTextInputBase: Color = Color(0xFF000000)

    // ListNavigationItemPressed
    val colorTextListNavigationItemPressed: Color = Color(0xFF4F5A64)

    // Lists
    val colorTextLists: Color = Color(0xFF000000)

    // MessagingBody
    val colorTextMessagingBody: Color = Color(0xFF000000)

    // MessagingConfirmationalBody
    val colorTextMessagingConfirmationalBody: Color = Color(0xFF000000)

    // MessagingConfirmationalTitle
    val colorTextMessagingConfirmationalTitle: Color = Color(0xFF000000)

    // MessagingErrorBody
    val colorTextMessagingErrorBody: Color = Color(0xFF000000)

    // MessagingErrorTitle
    val colorTextMessagingErrorTitle: Color = Color(0xFF000000)

    // MessagingInformationalBody
    val colorTextMessagingInformationalBody: Color = Color(0xFF000000)

    // MessagingInformationalTitle
    val colorTextMessagingInformationalTitle: Color = Color(0xFF000000)

    // MessagingTitle
    val colorTextMessagingTitle: Color = Color(0xFF000000)

    // MessagingWarningBody
    val colorTextMessagingWarningBody: Color = Color(0xFF000000)

    // MessagingWarningTitle
    val colorTextMessagingWarningTitle: Color = Color(0xFF000000)

    // ModalSubtitle
    val colorTextModalSubtitle: Color = Color(0xFF000000)

    // ModalTitle
    val colorTextModalTitle: Color = Color(0xFF000000)

    // NavSearchBase
    val colorTextNavSearchBase: Color = Color(0xFF000000)

    // NavigationAffiliateBase
    val colorTextNavigationAffiliateBase: Color = Color(0xFFFFFFFF)

    // NavigationBankBase
    val colorTextNavigationBankBase: Color = Color(0xFFFFFFFF)

    // NavigationBase
    val colorTextNavigationBase: Color = Color(0xFF000000)

    // NavigationBrokerageBase
    val colorTextNavigationBrokerageBase: Color = Color(0xFFFFFFFF)

    // NavigationEditingBase
    val colorTextNavigationEditingBase: Color = Color(0xFFFFFFFF)

    // NavigationExternalBase
    val colorTextNavigationExternalBase: Color = Color(0xFFFFFFFF)

    // NavigationGain
    val colorTextNavigationGain: Color = Color(0xFF1C7708)

    // NavigationIaBase
    val colorTextNavigationIaBase: Color = Color(0xFF000000)

    // NavigationLoss
    val colorTextNavigationLoss: Color = Color(0xFFCC1100)

    // NavigationRoboBase
    val colorTextNavigationRoboBase: Color = Color(0xFFFFFFFF)

    // NavigationUnchanged
    val colorTextNavigationUnchanged: Color = Color(0xFF000000)

    // OnboardingBody
    val colorTextOnboardingBody: Color = Color(0xFF666666)

    // OnboardingDisclosure
    val colorTextOnboardingDisclosure: Color = Color(0xFF006E99)

    // OnboardingFooter
    val colorTextOnboardingFooter: Color = Color(0xFF666666)

    // OnboardingTitle
    val colorTextOnboardingTitle: Color = Color(0xFF000000)

    // PaginationItemBase
    val colorTextPaginationItemBase: Color = Color(0xFF006E99)

    // PaginationItemHover
    val colorTextPaginationItemHover: Color = Color(0xFF006E99)

    // PaginationItemPressed
    val colorTextPaginationItemPressed: Color = Color(0xFF006E99)

    // PaginationItemSelected
    val colorTextPaginationItemSelected: Color = Color(0xFFFFFFFF)

    // PanelSubtitle
    val colorTextPanelSubtitle: Color = Color(0xFF666666)

    // PanelTitle
    val colorTextPanelTitle: Color = Color(0xFF000000)

    // PerformanceGain
    val colorTextPerformanceGain: Color = Color(0xFF1C7708)

    // PerformanceLoss
    val colorTextPerformanceLoss: Color = Color(0xFFCC1100)

    // PerformanceUnchanged
    val colorTextPerformanceUnchanged: Color = Color(0xFF000000)

    // Placeholder
    val colorTextPlaceholder: Color = Color(0xFF666666)

    // Primary
    val colorTextPrimary: Color = Color(0xFF000000)

    // ProgressIndicatorHelperText
    val colorTextProgressIndicatorHelperText: Color = Color(0xFF666666)

    // ProgressIndicatorLabel
    val colorTextProgressIndicatorLabel: Color = Color(0xFF000000)

    // RadioBase
    val colorTextRadioBase: Color = Color(0xFF000000)

    // RangeLabel
    val colorTextRangeLabel: Color = Color(0xFF000000)

    // RibbonBeta
    val colorTextRibbonBeta: Color = Color(0xFFFFFFFF)

    // RibbonPromote
    val colorTextRibbonPromote: Color = Color(0xFFFFFFFF)

    // RtvBase
    val colorTextRtvBase: Color = Color(0xFF666666)

    // RtvMet
    val colorTextRtvMet: Color = Color(0xFF1C7708)

    // RtvViolated
    val colorTextRtvViolated: Color = Color(0xFFCC1100)

    // SearchBase
    val colorTextSearchBase: Color = Color(0xFF000000)

    // SearchResultBase
    val colorTextSearchResultBase: Color = Color(0xFF666666)

    // SearchResultHighlight
    val colorTextSearchResultHighlight: Color = Color(0xFF000000)

    // Secondary
    val colorTextSecondary: Color = Color(0xFF666666)

    // SegmentedControlBase
    val colorTextSegmentedControlBase: Color = Color(0xFF000000)

    // SegmentedControlDisabled
    val colorTextSegmentedControlDisabled: Color = Color(0xFF999999)

    // SegmentedControlHighlighted
    val colorTextSegmentedControlHighlighted: Color = Color(0xFF006E99)

    // SegmentedControlSelected
    val colorTextSegmentedControlSelected: Color = Color(0xFF000000)

    // SpiStepActive
    val colorTextSpiStepActive: Color = Color(0xFFFFFFFF)

    // SpiStepBase
    val colorTextSpiStepBase: Color = Color(0xFF000000)

    // SpiStepSummary
    val colorTextSpiStepSummary: Color = Color(0xFF666666)

    // SpiTitle
    val colorTextSpiTitle: Color = Color(0xFF000000)

    // StatusHeaderCompleteBody
    val colorTextStatusHeaderCompleteBody: Color = Color(0xFFFFFFFF)

    // StatusHeaderCompleteTitle
    val colorTextStatusHeaderCompleteTitle: Color = Color(0xFFFFFFFF)

    // StatusHeaderHighSevereBody
    val colorTextStatusHeaderHighSevereBody: Color = Color(0xFFFFFFFF)

    // StatusHeaderHighSevereTitle
    val colorTextStatusHeaderHighSevereTitle: Color = Color(0xFFFFFFFF)

    // StatusHeaderInProgressBody
    val colorTextStatusHeaderInProgressBody: Color = Color(0xFFFFFFFF)

    // StatusHeaderInProgressTitle
    val colorTextStatusHeaderInProgressTitle: Color = Color(0xFFFFFFFF)

    // StatusHeaderMediumSevereBody
    val colorTextStatusHeaderMediumSevereBody: Color = Color(0xFF000000)

    // StatusHeaderMediumSevereTitle
    val colorTextStatusHeaderMediumSevereTitle: Color = Color(0xFF000000)

    // SwitchBase
    val colorTextSwitchBase: Color = Color(0xFF000000)

    // SwitchLabel
    val colorTextSwitchLabel: Color = Color(0xFF000000)

    // TableAccountSummaryBalance
    val colorTextTableAccountSummaryBalance: Color = Color(0xFF000000)

    // TableAccountSummaryCashInvest
    val colorTextTableAccountSummaryCashInvest: Color = Color(0xFF000000)

    // TableAccountSummaryMessage
    val colorTextTableAccountSummaryMessage: Color = Color(0xFF666666)

    // TableAccountSummarySubtitle1
    val colorTextTableAccountSummarySubtitle1: Color = Color(0xFF666666)

    // TableAccountSummarySubtitle2
    val colorTextTableAccountSummarySubtitle2: Color = Color(0xFF666666)

    // TableAccountSummaryTitle
    val colorTextTableAccountSummaryTitle: Color = Color(0xFF000000)

    // TableActionHeader
    val colorTextTableActionHeader: Color = Color(0xFF666666)

    // TableCell
    val colorTextTableCell: Color = Color(0xFF000000)

    // TableCoreData
    val colorTextTableCoreData: Color = Color(0xFF000000)

    // TableHeader
    val colorTextTableHeader: Color = Color(0xFF666666)

    // TableHeaderSecondary
    val colorTextTableHeaderSecondary: Color = Color(0xFF666666)

    // TableInfoHeader
    val colorTextTableInfoHeader: Color = Color(0xFF000000)

    // TableSubheader
    val colorTextTableSubheader: Color = Color(0xFF666666)

    // TablesCellEmpty
    val colorTextTablesCellEmpty: Color = Color(0xFF666666)

    // TablesHeaderSortableButtonBase
    val colorTextTablesHeaderSortableButtonBase: Color = Color(0xFF006E99)

    // TablesHeaderSortableButtonPressed
    val colorTextTablesHeaderSortableButtonPressed: Color = Color(0xFF004966)

    // TablesHeaderUnsortable
    val colorTextTablesHeaderUnsortable: Color = Color(0xFF666666)

    // TabsBase
    val colorTextTabsBase: Color = Color(0xFF000000)

    // TabsEnabled
    val colorTextTabsEnabled: Color = Color(0xFF666666)

    // TabsFolderSelected
    val colorTextTabsFolderSelected: Color = Color(0xFF000000)

    // TabsSelected
    val colorTextTabsSelected: Color = Color(0xFF006E99)

    // TermsConditions
    val colorTextTermsConditions: Color = Color(0xFF000000)

    // Tooltip
    val colorTextTooltip: Color = Color(0xFFFFFFFF)

    // UnderlineTabBase
    val colorTextUnderlineTabBase: Color = Color(0xFF666666)

    // UnderlineTabSelected
    val colorTextUnderlineTabSelected: Color = Color(0xFF006E99)

    // Input
    val colorTintInput: Color = Color(0xFF006E99)

    // NavSearch
    val colorTintNavSearch: Color = Color(0xFF006E99)

    // Search
    val colorTintSearch: Color = Color(0xFF006E99)

    // SegmentedControl
    val colorTintSegmentedControl: Color = Color(0xFF006E99)

    // TableCell
    val colorTintTableCell: Color = Color(0xFF006E99)

    // Toolbar
    val colorTintToolbar: Color = Color(0xFF006E99)
}
