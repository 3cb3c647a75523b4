/*
 * Builds one IComponentTokens value by giving each component property its own token object, all
 * created once when the top-level property is initialized. Callers reach component tokens through
 * UnifiedDarkNormalComponentsTokens. The top-level property and every member are var, so any of
 * them can be swapped at runtime, and later readers see the new object. No call order is needed,
 * because each token object is built independently of the others.
 */
package com.fenratia.mobile.compose.ui.components.color

/**
 * Being a var, the whole token set can be replaced by assigning another IComponentTokens; code
 * that kept a reference to the old object keeps reading the old tokens.
 */
var UnifiedDarkNormalComponentsTokens: IComponentTokens = object : IComponentTokens {
    // Members like this one use the unprefixed token classes, while others such as card use
    // UnifiedDarkNormal-prefixed classes.
    override var buttonPrimary: IButtonPrimaryTokens = ButtonPrimaryTokens()
    override var buttonSecondary: IButtonSecondaryTokens = ButtonSecondaryTokens()
    override var buttonTertiary: IButtonTertiaryTokens = ButtonTertiaryTokens()
    override var buttonBuy: IButtonBuyTokens = ButtonBuyTokens()
    override var buttonSell: IButtonSellTokens = ButtonSellTokens()
    override var card: ICardTokens = UnifiedDarkNormalCardTokens()
    override var alert: IAlertTokens = UnifiedDarkNormalAlertTokens()
    override var segmentedControl: ISegmentedControlTokens = SegmentedControlTokens()
    override var checkbox: ICheckboxTokens = UnifiedDarkNormalCheckboxTokens()
    override var switch: ISwitchTokens = SwitchTokens()
    override var bottomNavigation: IBottomNavigationTokens = UnifiedDarkNormalBottomNavigationTokens()
    override var radio: IRadioTokens = UnifiedDarkNormalComponentRadioTokens()
    override var divider: IDividerTokens = UnifiedDarkNormalDividerTokens()
    override var progressIndicator: IProgressIndicatorTokens = UnifiedDarkNormalComponentProgressIndicatorTokens()
    override var input: IInputTokens = UnifiedDarkNormalInputTokens()
    override var tabs: ITabsTokens = TabsTokens()
    override var navigation: INavigationTokens = UnifiedDarkNormalComponentTokensNavigation()
    override var skeleton: ISkeletonTokens = SkeletonTokens()
    // table and tables are separate properties with separate token classes, so reassigning one
    // leaves the other as it is.
    override var table: ITableTokens = UnifiedDarkNormalComponentsTable()
    override var tables: ITablesTokens = UnifiedDarkNormalComponentTablesTokens()
    override var badge: IBadgeTokens = UnifiedDarkNormalBadgeTokens()
    override var contextMenu: IContextMenuTokens = ContextMenuTokens()
    override var underlineTab: IUnderlineTabTokens = UnifiedDarkNormalComponentsTokensUnderlineTab()
    override var messaging: IMessagingTokens = UnifiedDarkNormalComponentMessagingTokens()
    override var onboarding: IOnboardingTokens = UnifiedDarkNormalComponentOnboardingTokens()
    override var chips: IChipsTokens = ChipsTokens()
    override var accountSelector: IAccountSelectorTokens = UnifiedDarkNormalAccountSelectorTokens()
    override var accountPicker: IAccountPickerTokens = AccountPickerTokens()
    override var dropDown: IDropDownTokens = UnifiedDarkNormalDropDownTokens()
    override var emptyState: IEmptyStateTokens = UnifiedDarkNormalEmptyStateTokens()
    override var statusHeader: IStatusHeaderTokens = StatusHeaderTokens()
    override var terms: ITermsTokens = TermsTokens()
    override var tooltip: ITooltipTokens = UnifiedDarkNormalComponentsTokensTooltip()
    override var dashboardWidget: IDashboardWidgetTokens = DashboardWidgetTokens()
}
