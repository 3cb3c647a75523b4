/*
 * Supplies the dark hero theme's per-component token set as one shared, mutable global object that
 * implements IComponentTokens. Each property is a var that starts as a new instance of that
 * component's token class. Callers can reassign a single property or the whole top-level
 * reference. A caller that keeps an earlier token object keeps its old values after either kind of
 * reassignment, so readers see a change only if they read it again.
 */
package com.fenratia.mobile.compose.ui.components.color

/**
 * Component tokens for the TOS dark hero theme; every entry can be replaced at runtime.
 */
var TOSDarkHeroComponentsTokens: IComponentTokens = object: IComponentTokens {
    // Each default is built once, when the anonymous object is created. It is not rebuilt on every
    // read, so all readers share one instance until the property is reassigned.
    override var buttonPrimary: IButtonPrimaryTokens =  TosDarkHeroButtonPrimaryTokens()
    override var buttonSecondary: IButtonSecondaryTokens = TosDarkHeroButtonSecondaryTokens()
    override var buttonTertiary: IButtonTertiaryTokens = TosDarkHeroButtonTertiaryTokens()
    override var buttonBuy: IButtonBuyTokens = TosDarkHeroButtonBuyTokens()
    override var buttonSell: IButtonSellTokens = TosDarkHeroButtonSellTokens()
    override var card: ICardTokens = TosDarkHeroCardTokens()
    override var alert: IAlertTokens = TosDarkHeroAlertTokens()
    override var segmentedControl: ISegmentedControlTokens = TosDarkHeroSegmentedControlTokens()
    override var checkbox: ICheckboxTokens = TosDarkHeroCheckboxTokens()
    override var switch: ISwitchTokens = TosDarkHeroSwitchTokens()
    override var bottomNavigation: IBottomNavigationTokens = TosDarkHeroComponentBottomNavigationTokens()
    override var radio: IRadioTokens = TosDarkHeroRadioTokens()
    override var divider: IDividerTokens = TosDarkHeroDividerTokens()
    override var progressIndicator: IProgressIndicatorTokens = TosDarkHeroProgressIndicatorTokens()
    override var input: IInputTokens = TOSDarkHeroComponentsInputTokens()
    override var tabs: ITabsTokens = TosDarkHeroComponentTabsTokens()
    override var navigation: INavigationTokens = TosDarkHeroComponentsNavigationTokens()
    override var skeleton: ISkeletonTokens = TosDarkHeroSkeletonTokens()
    // Table and tables are separate properties with different interface types and their own
    // defaults. Replacing one leaves the other unchanged.
    override var table: ITableTokens = TosDarkHeroComponentTokensTable()
    override var tables: ITablesTokens = TosDarkHeroTablesTokens()
    override var badge: IBadgeTokens = TosDarkHeroComponentBadgeTokens()
    override var contextMenu: IContextMenuTokens = TosDarkHeroContextMenuTokens()
    override var underlineTab: IUnderlineTabTokens = TosDarkHeroComponentsUnderlineTabTokens()
    override var messaging: IMessagingTokens = TOSDarkHeroComponentsMessagingTokens()
    override var onboarding: IOnboardingTokens = TosDarkHeroOnboardingTokens()
    override var chips: IChipsTokens = TosDarkHeroChipsTokens()
    override var accountSelector: IAccountSelectorTokens = TosDarkHeroAccountSelectorTokens()
    override var accountPicker: IAccountPickerTokens = TosDarkHeroAccountPickerTokens()
    override var dropDown: IDropDownTokens = TosDarkHeroDropDownTokens()
    override var emptyState: IEmptyStateTokens = TosDarkHeroEmptyStateTokens()
    override var statusHeader: IStatusHeaderTokens = TosDarkHeroStatusHeaderTokens()
    override var terms: ITermsTokens = TosDarkHeroComponentTermsTokens()
    override var tooltip: ITooltipTokens = TosDarkHeroComponentsTooltipTokens()
    // Assigning a new object to the top-level var replaces this whole set, including any
    // single-property changes already made on the old one.
    override var dashboardWidget: IDashboardWidgetTokens = TosDarkHeroDashboardWidgetTokens()
}
