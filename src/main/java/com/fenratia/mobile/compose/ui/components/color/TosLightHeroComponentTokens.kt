/*
 * Assembles one full set of component tokens for the light hero theme by binding each
 * IComponentTokens slot to a newly built light-hero implementation. Callers reach a component's
 * tokens through its matching property on the single anonymous object held in the top-level
 * variable, which is the only shared state here.
 */
package com.fenratia.mobile.compose.ui.components.color

/**
 * Declared var and typed as the interface, so the whole set can be replaced at runtime by any
 * other IComponentTokens. The object and every token instance in it are created once, when this
 * file's top-level properties are initialized.
 */
var TOSLightHeroComponentsTokens : IComponentTokens = object : IComponentTokens {
    // Every slot is also var, so one component's tokens can be swapped without touching the rest.
    // Each slot gets its own new instance, so no two slots share an object.
    override var buttonPrimary: IButtonPrimaryTokens = TosLightHeroButtonPrimaryTokens()
    override var buttonSecondary: IButtonSecondaryTokens = TosLightHeroButtonSecondaryTokens()
    override var buttonTertiary: IButtonTertiaryTokens = TosLightHeroButtonTertiaryTokens()
    override var buttonBuy: IButtonBuyTokens = TosLightHeroButtonBuyTokens()
    override var buttonSell: IButtonSellTokens = TosLightHeroButtonSellTokens()
    override var card: ICardTokens = TosLightHeroCardTokens()
    override var alert: IAlertTokens = TosLightHeroAlertTokens()
    override var segmentedControl: ISegmentedControlTokens = TosLightHeroSegmentedControlTokens()
    override var checkbox: ICheckboxTokens = TosLightHeroCheckboxTokens()
    override var `switch`: ISwitchTokens = TosLightHeroSwitchTokens()
    override var bottomNavigation: IBottomNavigationTokens = TosLightHeroComponentTokensBottomNavigation()
    override var radio: IRadioTokens = TosLightHeroRadioTokens()
    override var divider: IDividerTokens = TosLightHeroDividerTokens()
    override var progressIndicator: IProgressIndicatorTokens = TosLightHeroProgressIndicatorTokens()
    override var input: IInputTokens = TosLightHeroComponentsInputTokens()
    override var tabs: ITabsTokens = TosLightHeroTabsTokens()
    override var navigation: INavigationTokens = TosLightHeroNavigationTokens()
    override var skeleton: ISkeletonTokens = TosLightHeroSkeletonTokens()
    // table and tables are separate slots with different interfaces and implementations, so
    // changing one leaves the other as it was.
    override var table: ITableTokens = TosLightHeroComponentTableTokens()
    override var tables: ITablesTokens = TosLightHeroTablesTokens()
    override var badge: IBadgeTokens = TosLightHeroComponentTokensBadge()
    override var contextMenu: IContextMenuTokens = TosLightHeroContextMenuTokens()
    override var underlineTab: IUnderlineTabTokens = TosLightHeroUnderlineTabTokens()
    override var messaging: IMessagingTokens = TosLightHeroComponentsMessagingTokens()
    override var onboarding: IOnboardingTokens = TosLightHeroOnboardingTokens()
    override var chips: IChipsTokens = TosLightHeroChipsTokens()
    // accountSelector and accountPicker are likewise independent slots with their own interfaces.
    override var accountSelector: IAccountSelectorTokens = TosLightHeroAccountSelectorTokens()
    override var accountPicker: IAccountPickerTokens = TosLightHeroAccountPickerTokens()
    override var dropDown: IDropDownTokens = TosLightHeroDropDownTokens()
    override var emptyState: IEmptyStateTokens = TosLightHeroEmptyStateTokens()
    override var statusHeader: IStatusHeaderTokens = TosLightHeroStatusHeaderTokens()
    override var terms: ITermsTokens = TosLightHeroTermsTokens()
    override var tooltip: ITooltipTokens = TosLightHeroTooltipTokens()
    override var dashboardWidget: IDashboardWidgetTokens = TosLightHeroDashboardWidgetTokens()
}
