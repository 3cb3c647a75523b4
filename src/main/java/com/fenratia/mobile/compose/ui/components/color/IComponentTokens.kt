/*
 * Groups one token set per UI component into a single theme-level object. A theme is built by
 * assigning each property an implementation, such as a subclass of IChipsTokensParent. Every
 * property is a mutable var, so a component's set can be swapped after the object is built.
 */
package com.fenratia.mobile.compose.ui.components.color

interface IComponentTokens {
    var accountPicker: IAccountPickerTokens
    var accountSelector: IAccountSelectorTokens
    var alert: IAlertTokens
    var badge: IBadgeTokens
    var bottomNavigation: IBottomNavigationTokens
    var buttonBuy: IButtonBuyTokens
    var buttonPrimary: IButtonPrimaryTokens
    var buttonSecondary: IButtonSecondaryTokens
    var buttonTertiary: IButtonTertiaryTokens
    var buttonSell: IButtonSellTokens
    var card: ICardTokens
    var checkbox: ICheckboxTokens
    var chips: IChipsTokens
    var contextMenu: IContextMenuTokens
    var dashboardWidget: IDashboardWidgetTokens
    var divider: IDividerTokens
    var dropDown: IDropDownTokens
    var emptyState: IEmptyStateTokens
    var input: IInputTokens
    var messaging: IMessagingTokens
    var navigation: INavigationTokens
    var onboarding: IOnboardingTokens
    var progressIndicator: IProgressIndicatorTokens
    var radio: IRadioTokens
    var segmentedControl: ISegmentedControlTokens
    var skeleton: ISkeletonTokens
    var statusHeader: IStatusHeaderTokens
    /**
     * The backticks only quote the identifier, and callers still access the property as switch.
     */
    var `switch`: ISwitchTokens
    var table: ITableTokens
    var tables: ITablesTokens
    var tabs: ITabsTokens
    var terms: ITermsTokens
    var tooltip: ITooltipTokens
    var underlineTab: IUnderlineTabTokens
}
