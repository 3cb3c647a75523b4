/*
 * Assembles the light, normal variant of the unified component token set into one shared, mutable
 * object. An anonymous implementation of IComponentTokens gives each component family its own
 * token instance, created once when the object is built. Code that reads tokens goes through this
 * top-level property. Because both the property and each member are var, a whole set or a single
 * component's tokens can be swapped at runtime.
 */
package com.fenratia.mobile.compose.ui.components.color

/**
 * As a top-level property, this is initialized once with the file's class. Assigning a different
 * IComponentTokens here replaces the set for every later read, while readers that kept the old
 * reference still see the previous object.
 */
var unifiedLightNormalComponentsTokens: IComponentTokens = object : IComponentTokens {
    // Each initializer runs in declaration order during construction, so every component gets one
    // instance that lasts until its property is reassigned.
    override var buttonPrimary: IButtonPrimaryTokens = UnifiedLightNormalButtonPrimaryTokens()
    override var buttonSecondary: IButtonSecondaryTokens = UnifiedLightNormalButtonSecondaryTokens()
    override var buttonTertiary: IButtonTertiaryTokens = UnifiedLightNormalButtonTertiaryTokens()
    override var buttonBuy: IButtonBuyTokens = UnifiedLightNormalButtonBuyTokens()
    override var buttonSell: IButtonSellTokens = UnifiedLightNormalButtonSellTokens()
    override var card: ICardTokens = UnifiedLightNormalCardTokens()
    override var alert: IAlertTokens = UnifiedLightNormalAlertTokens()
    override var segmentedControl: ISegmentedControlTokens = UnifiedLightNormalSegmentedControlTokens()
    override var checkbox: ICheckboxTokens = UnifiedLightNormalCheckboxTokens()
    override var switch: ISwitchTokens = UnifiedLightNormalSwitchTokens()
    override var bottomNavigation: IBottomNavigationTokens = UnifiedLightNormalBottomNavigationTokens()
    override var radio: IRadioTokens = UnifiedLightNormalRadioTokens()
    override var divider: IDividerTokens = UnifiedLightNormalDividerTokens()
    override var progressIndicator: IProgressIndicatorTokens = UnifiedLightNormalProgressIndicatorTokens()
    override var input: IInputTokens = UnifiedLightNormalInputTokens()
    override var tabs: ITabsTokens = UnifiedLightNormalTabsTokens()
    override var navigation: INavigationTokens = UnifiedLightNormalComponentsNavigationTokens()
    override var skeleton: ISkeletonTokens = UnifiedLightNormalSkeletonTokens()
    // table and tables are separate members with distinct token interfaces, each given its own
    // implementation.
    override var table: ITableTokens = UnifiedLightNormalComponentsTable()
    override var tables: ITablesTokens = UnifiedLightNormalComponentsTables()
    override var badge: IBadgeTokens = UnifiedLightNormalBadgeTokens()
    override var contextMenu: IContextMenuTokens = UnifiedLightNormalContextMenuTokens()
    override var underlineTab: IUnderlineTabTokens = UnifiedLightNormalUnderlineTabTokens()
    override var messaging: IMessagingTokens = UnifiedLightNormalMessagingTokens()
    override var onboarding: IOnboardingTokens = UnifiedLightNormalOnboardingTokens()
    override var chips: IChipsTokens = UnifiedLightNormalChipsTokens()
    override var accountSelector: IAccountSelectorTokens = UnifiedLightNormalAccountSelectorTokens()
    override var accountPicker: IAccountPickerTokens = UnifiedLightNormalAccountPickerTokens()
    override var dropDown: IDropDownTokens = UnifiedLightNormalDropDownTokens()
    override var emptyState: IEmptyStateTokens = UnifiedLightNormalEmptyStateTokens()
    override var statusHeader: IStatusHeaderTokens = UnifiedLightNormalStatusHeaderTokens()
    override var terms: ITermsTokens = UnifiedLightNormalTermsTokens()
    override var tooltip: ITooltipTokens = UnifiedLightNormalTooltipTokens()
    override var dashboardWidget: IDashboardWidgetTokens = UnifiedLightNormalDashboardWidgetTokens()
}
