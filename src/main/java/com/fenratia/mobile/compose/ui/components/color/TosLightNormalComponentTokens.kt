/*
 * Holds the TOSLightNormal set of component tokens as one top-level object that implements
 * IComponentTokens, with one token instance per component. The object is built when the property
 * is first initialized, and each member is created once at that point. The top-level property and
 * every member are var. Callers can therefore replace the whole set or one component's tokens at
 * runtime, and later reads return the replacement.
 */
package com.fenratia.mobile.compose.ui.components.color

/**
 * TOSLightNormal Component Tokens Implementation
 */

var TOSLightNormalComponentsTokens: IComponentTokens = object : IComponentTokens {
    // The five button token groups use classes without the TosLightNormal prefix, unlike most
    // other members here.
    override var buttonPrimary: IButtonPrimaryTokens = ButtonPrimaryTokens()
    override var buttonSecondary: IButtonSecondaryTokens = ButtonSecondaryTokens()
    override var buttonTertiary: IButtonTertiaryTokens = ButtonTertiaryTokens()
    override var buttonBuy: IButtonBuyTokens = ButtonBuyTokens()
    override var buttonSell: IButtonSellTokens = ButtonSellTokens()
    override var card: ICardTokens = TosLightNormalCardTokens()
    override var alert: IAlertTokens = TosLightNormalAlertTokens()
    override var segmentedControl: ISegmentedControlTokens = TosLightNormalSegmentedControlTokens()
    override var checkbox: ICheckboxTokens = TosLightNormalCheckboxTokens()
    override var switch: ISwitchTokens = TosLightNormalSwitchTokens()
    override var bottomNavigation: IBottomNavigationTokens = TosLightNormalBottomNavigationTokens()
    override var radio: IRadioTokens = TosLightNormalRadioTokens()
    override var divider: IDividerTokens = TosLightNormalDividerTokens()
    override var progressIndicator: IProgressIndicatorTokens = TosLightNormalProgressIndicatorTokens()
    override var input: IInputTokens = TosLightNormalInputTokens()
    override var tabs: ITabsTokens = TosLightNormalTabsTokens()
    // Navigation also uses an unprefixed class, NavigationTokens, rather than a TosLightNormal
    // one.
    override var navigation: INavigationTokens = NavigationTokens()
    override var skeleton: ISkeletonTokens = TosLightNormalSkeletonTokens()
    // table and tables are distinct members with distinct interfaces, ITableTokens and
    // ITablesTokens, so changing one does not affect the other.
    override var table: ITableTokens = TosLightNormalComponentsTable()
    override var tables: ITablesTokens = TosLightNormalTablesTokens()
    override var badge: IBadgeTokens = TosLightNormalBadgeTokens()
    override var contextMenu: IContextMenuTokens = TosLightNormalContextMenuTokens()
    override var underlineTab: IUnderlineTabTokens = TosLightNormalUnderlineTabTokens()
    override var messaging: IMessagingTokens = TosLightNormalMessagingTokens()
    override var onboarding: IOnboardingTokens = TosLightNormalOnboardingTokens()
    override var chips: IChipsTokens = TosLightNormalChipsTokens()
    override var accountSelector: IAccountSelectorTokens = TosLightNormalAccountSelectorTokens()
    override var accountPicker: IAccountPickerTokens = TosLightNormalAccountPickerTokens()
    override var dropDown: IDropDownTokens = TosLightNormalDropDownTokens()
    override var emptyState: IEmptyStateTokens = TosLightNormalEmptyStateTokens()
    override var statusHeader: IStatusHeaderTokens = TosLightNormalStatusHeaderTokens()
    override var terms: ITermsTokens = TosLightNormalTermsTokens()
    override var tooltip: ITooltipTokens = TosLightNormalTooltipTokens()
    // Every member is built eagerly with a no-argument constructor, so all these token objects
    // exist even if only one component is ever read.
    override var dashboardWidget: IDashboardWidgetTokens = TosLightNormalDashboardWidgetTokens()
}
