/*
 * Builds the dark, normal-variant color tokens for every UI component as one IComponentTokens
 * value, with one token object per component. Each member is a var, and so is the top-level
 * property. Callers can therefore replace the whole set, or the tokens of a single component,
 * while the app runs. Any code that reads through this reference then sees the new value.
 */
package com.fenratia.mobile.compose.ui.components.color

/**
 * Each member of this anonymous object is built eagerly when the object is created, not lazily on
 * first access.
 */
var TOSDarkNormalComponentsTokens: IComponentTokens = object: IComponentTokens {
    // Each override builds its own new instance, so this set does not share token objects with
    // other sets created here.
    override var buttonPrimary: IButtonPrimaryTokens = TosDarkNormalButtonPrimaryTokens()
    override var buttonSecondary: IButtonSecondaryTokens = TosDarkNormalButtonSecondaryTokens()
    override var buttonTertiary: IButtonTertiaryTokens = TosDarkNormalButtonTertiaryTokens()
    override var buttonBuy: IButtonBuyTokens = TosDarkNormalButtonBuyTokens()
    override var buttonSell: IButtonSellTokens = TosDarkNormalButtonSellTokens()
    override var card: ICardTokens = TosDarkNormalCardTokens()
    override var alert: IAlertTokens = TosDarkNormalAlertTokens()
    override var segmentedControl: ISegmentedControlTokens = TosDarkNormalSegmentedControlTokens()
    override var checkbox: ICheckboxTokens = TosDarkNormalCheckboxTokens()
    override var `switch`: ISwitchTokens = TosDarkNormalSwitchTokens()
    override var bottomNavigation: IBottomNavigationTokens = TosDarkNormalBottomNavigationTokens()
    override var radio: IRadioTokens = TosDarkNormalRadioTokens()
    override var divider: IDividerTokens = TosDarkNormalDividerTokens()
    override var progressIndicator: IProgressIndicatorTokens = TosDarkNormalProgressIndicatorTokens()
    override var input: IInputTokens = TosDarkNormalInputTokens()
    override var tabs: ITabsTokens = TosDarkNormalTabsTokens()
    override var navigation: INavigationTokens = TosDarkNormalNavigationTokens()
    override var skeleton: ISkeletonTokens = TosDarkNormalSkeletonTokens()
    // table and tables are separate members with distinct interfaces, ITableTokens and
    // ITablesTokens, each with its own token object.
    override var table: ITableTokens = TosDarkNormalComponentTokensTable()
    override var tables: ITablesTokens = TosDarkNormalTablesTokens()
    override var badge: IBadgeTokens = TosDarkNormalBadgeTokens()
    override var contextMenu: IContextMenuTokens = TosDarkNormalContextMenuTokens()
    override var underlineTab: IUnderlineTabTokens = TosDarkNormalUnderlineTabTokens()
    override var messaging: IMessagingTokens = TosDarkNormalMessagingTokens()
    override var onboarding: IOnboardingTokens = TosDarkNormalOnboardingTokens()
    override var chips: IChipsTokens = TosDarkNormalChipsTokens()
    override var accountSelector: IAccountSelectorTokens = TosDarkNormalAccountSelectorTokens()
    // Unlike the other members, this one is built from a class without the TosDarkNormal prefix.
    override var accountPicker: IAccountPickerTokens = AccountPickerTokens()
    override var dropDown: IDropDownTokens = TosDarkNormalDropDownTokens()
    override var emptyState: IEmptyStateTokens = TosDarkNormalEmptyStateTokens()
    override var statusHeader: IStatusHeaderTokens = TosDarkNormalStatusHeaderTokens()
    override var terms: ITermsTokens = TosDarkNormalTermsTokens()
    override var tooltip: ITooltipTokens = TosDarkNormalTooltipTokens()
    override var dashboardWidget: IDashboardWidgetTokens = TosDarkNormalDashboardWidgetTokens()
}
