/*
 * Builds the unified light hero theme's component tokens as one object held in a mutable top-level
 * property, with one token instance for each component category. Each entry is a mutable property
 * given its own new instance when the object is built. A caller can replace a single category or
 * the whole object, and anyone reading through it then sees the new value.
 */
package com.fenratia.mobile.compose.ui.components.color

/**
 * Component-level tokens for the unified light hero theme.
 *
 * Each component category has its own token interface.
 */
var UnifiedLightHeroComponentsTokens: IComponentTokens =
    object : IComponentTokens {
        // Each instance is created once, when this object is initialized, so assigning a new one
        // replaces it for everyone who shares this object.
        override var buttonPrimary: IButtonPrimaryTokens =
            UnifiedLightHeroButtonPrimaryTokens()
        override var buttonSecondary: IButtonSecondaryTokens =
            UnifiedLightHeroButtonSecondaryTokens()
        override var buttonTertiary: IButtonTertiaryTokens =
            UnifiedLightHeroButtonTertiaryTokens()
        // Buy and sell buttons have their own token types, separate from the primary, secondary
        // and tertiary buttons.
        override var buttonBuy: IButtonBuyTokens =
            UnifiedLightHeroButtonBuyTokens()
        override var buttonSell: IButtonSellTokens =
            UnifiedLightHeroButtonSellTokens()
        override var card: ICardTokens =
            UnifiedLightHeroCardTokens()
        override var alert: IAlertTokens =
            UnifiedLightHeroAlertTokens()
        override var segmentedControl: ISegmentedControlTokens =
            UnifiedLightHeroSegmentedControlTokens()
        override var checkbox: ICheckboxTokens =
            UnifiedLightHeroCheckboxTokens()
        override var switch: ISwitchTokens =
            UnifiedLightHeroSwitchTokens()
        // bottomNavigation and navigation below are separate entries with different interfaces, so
        // changing one leaves the other as it was.
        override var bottomNavigation: IBottomNavigationTokens =
            UnifiedLightHeroBottomNavigationTokens()
        override var radio: IRadioTokens =
            UnifiedLightHeroRadioTokens()
        override var divider: IDividerTokens =
            UnifiedLightHeroDividerTokens()
        override var progressIndicator: IProgressIndicatorTokens =
            UnifiedLightHeroProgressIndicatorTokens()
        override var input: IInputTokens =
            UnifiedLightHeroInputTokens()
        override var tabs: ITabsTokens =
            UnifiedLightHeroTabsTokens()
        override var navigation: INavigationTokens =
            UnifiedLightHeroNavigationTokens()
        override var skeleton: ISkeletonTokens =
            UnifiedLightHeroSkeletonTokens()
        // table and tables are separate properties typed ITableTokens and ITablesTokens, so
        // replacing one has no effect on the other.
        override var table: ITableTokens =
            UnifiedLightHeroComponentTokensTable()
        override var tables: ITablesTokens =
            UnifiedLightHeroTablesTokens()
        override var badge: IBadgeTokens =
            UnifiedLightHeroComponentsBadgeTokens()
        override var contextMenu: IContextMenuTokens =
            UnifiedLightHeroContextMenuTokens()
        // underlineTab is kept apart from tabs above, each with its own interface.
        override var underlineTab: IUnderlineTabTokens =
            UnifiedLightHeroUnderlineTabTokens()
        override var messaging: IMessagingTokens =
            UnifiedLightHeroMessagingTokens()
        override var onboarding: IOnboardingTokens =
            UnifiedLightHeroOnboardingTokens()
        override var chips: IChipsTokens =
            UnifiedLightHeroChipsTokens()
        // accountSelector and accountPicker are independent entries, each of which can be
        // reassigned on its own.
        override var accountSelector: IAccountSelectorTokens =
            UnifiedLightHeroAccountSelectorTokens()
        override var accountPicker: IAccountPickerTokens =
            UnifiedLightHeroAccountPickerTokens()
        override var dropDown: IDropDownTokens =
            UnifiedLightHeroDropDownTokens()
        override var emptyState: IEmptyStateTokens =
            UnifiedLightHeroEmptyStateTokens()
        override var statusHeader: IStatusHeaderTokens =
            UnifiedLightHeroStatusHeaderTokens()
        override var terms: ITermsTokens =
            UnifiedLightHeroTermsTokens()
        override var tooltip: ITooltipTokens =
            UnifiedLightHeroTooltipTokens()
        // Like every entry here, dashboardWidget can be swapped at runtime for another
        // IDashboardWidgetTokens implementation.
        override var dashboardWidget: IDashboardWidgetTokens =
            UnifiedLightHeroDashboardWidgetTokens()
    }
