package com.fenratia.mobile.compose.ui.components.color

/**
 * Top-level var holding one anonymous IComponentTokens object; reassigning it replaces the whole
 * token set for every reader. Each property is also a var, so a single component's tokens can be
 * swapped without rebuilding the others.
 */
var UnifiedDarkNormalComponentsTokens: IComponentTokens = object : IComponentTokens {
    // Every property gets a fresh instance built by its no-argument constructor, so no token
    // object is shared with any other component set created this way.
    override var buttonPrimary: IButtonPrimaryTokens = ButtonPrimaryTokens()
    override var buttonSecondary: IButtonSecondaryTokens = ButtonSecondaryTokens()
    override var buttonTertiary: IButtonTertiaryTokens = ButtonTertiaryTokens()
    override var buttonBuy: IButtonBuyTokens = ButtonBuyTokens()
    override var buttonSell: IButtonSellTokens = ButtonSellTokens()
    override var card: ICardTokens = CardTokens()
    override var alert: IAlertTokens = AlertTokens()
    override var segmentedControl: ISegmentedControlTokens = SegmentedControlTokens()
    override var checkbox: ICheckboxTokens = CheckboxTokens()
    override var switch: ISwitchTokens = SwitchTokens()
    override var bottomNavigation: IBottomNavigationTokens = BottomNavigationTokens()
    override var radio: IRadioTokens = RadioTokens()
    override var divider: IDividerTokens = DividerTokens()
    override var progressIndicator: IProgressIndicatorTokens = ProgressIndicatorTokens()
    override var input: IInputTokens = InputTokens()
    override var tabs: ITabsTokens = TabsTokens()
    override var navigation: INavigationTokens = NavigationTokens()
    override var skeleton: ISkeletonTokens = SkeletonTokens()
    // table and tables are separate properties with distinct interfaces; changing one leaves the
    // other untouched.
    override var table: ITableTokens = TableTokens()
    override var tables: ITablesTokens = TablesTokens()
    override var badge: IBadgeTokens = BadgeTokens()
    override var contextMenu: IContextMenuTokens = ContextMenuTokens()
    override var underlineTab: IUnderlineTabTokens = UnderlineTabTokens()
    override var messaging: IMessagingTokens = MessagingTokens()
    override var onboarding: IOnboardingTokens = OnboardingTokens()
    override var chips: IChipsTokens = ChipsTokens()
    override var accountSelector: IAccountSelectorTokens = AccountSelectorTokens()
    override var accountPicker: IAccountPickerTokens = AccountPickerTokens()
    override var dropDown: IDropDownTokens = DropDownTokens()
    override var emptyState: IEmptyStateTokens = EmptyStateTokens()
    override var statusHeader: IStatusHeaderTokens = StatusHeaderTokens()
    override var terms: ITermsTokens = TermsTokens()
    override var tooltip: ITooltipTokens = TooltipTokens()
    override var dashboardWidget: IDashboardWidgetTokens = DashboardWidgetTokens()
}
