/*
 * Builds the component token set for the unified dark hero palette as one anonymous
 * IComponentTokens object held in a top-level mutable property. Each component slot gets a fresh
 * anonymous subclass of its matching parent class, except table, which takes
 * UnifiedDarkHeroComponentsTokensTable. Because both the property and every slot are var, callers
 * can swap the whole set or a single component's tokens, and later readers see the last value
 * assigned.
 */
package com.fenratia.mobile.compose.ui.components.color

/**
 * The initializer runs once, when the JVM class holding this top-level property is first loaded;
 * reassigning the property replaces every component's tokens for all later reads.
 */
var UnifiedDarkHeroComponentsTokens: IComponentTokens =
    object : IComponentTokens {
        // Each entry but table is an anonymous object that overrides nothing, so it takes every
        // value from its interface's default members. For the dark hero palette, only the entries
        // that override something differ from those defaults.
        override var buttonPrimary: IButtonPrimaryTokens = object : IButtonPrimaryTokensParent() {}
        override var buttonSecondary: IButtonSecondaryTokens = object : IButtonSecondaryTokensParent() {}
        override var buttonTertiary: IButtonTertiaryTokens = object : IButtonTertiaryTokensParent() {}
        override var buttonBuy: IButtonBuyTokens = object : IButtonBuyTokensParent() {}
        override var buttonSell: IButtonSellTokens = object : IButtonSellTokensParent() {}
        override var card: ICardTokens = object : ICardTokensParent() {}
        override var alert: IAlertTokens = object : IAlertTokensParent() {}
        override var segmentedControl: ISegmentedControlTokens = object : ISegmentedControlTokensParent() {}
        override var checkbox: ICheckboxTokens = object : ICheckboxTokensParent() {}
        override var switch: ISwitchTokens = object : ISwitchTokensParent() {}
        override var bottomNavigation: IBottomNavigationTokens = object : IBottomNavigationTokensParent() {}
        override var radio: IRadioTokens = object : IRadioTokensParent() {}
        override var divider: IDividerTokens = object : IDividerTokensParent() {}
        override var progressIndicator: IProgressIndicatorTokens = object : IProgressIndicatorTokensParent() {}
        override var input: IInputTokens = object : IInputTokensParent() {}
        override var tabs: ITabsTokens = object : ITabsTokensParent() {}
        override var navigation: INavigationTokens = object : INavigationTokensParent() {}
        override var skeleton: ISkeletonTokens = object : ISkeletonTokensParent() {}
        // Table is the single slot here that is not a bare parent subclass, so table values come
        // from UnifiedDarkHeroComponentsTokensTable.
        override var table: ITableTokens = UnifiedDarkHeroComponentsTokensTable()
        // Tables is a separate slot with its own ITablesTokens type, so the custom table tokens
        // above do not carry over to it.
        override var tables: ITablesTokens = object : ITablesTokensParent() {}
        override var badge: IBadgeTokens = object : IBadgeTokensParent() {}
        override var contextMenu: IContextMenuTokens = object : IContextMenuTokensParent() {}
        override var underlineTab: IUnderlineTabTokens = object : IUnderlineTabTokensParent() {}
        override var messaging: IMessagingTokens = object : IMessagingTokensParent() {}
        override var onboarding: IOnboardingTokens = object : IOnboardingTokensParent() {}
        override var chips: IChipsTokens = object : IChipsTokensParent() {}
        override var accountSelector: IAccountSelectorTokens = object : IAccountSelectorTokensParent() {}
        override var accountPicker: IAccountPickerTokens = object : IAccountPickerTokensParent() {}
        override var dropDown: IDropDownTokens = object : IDropDownTokensParent() {}

        // The slots from here to the end follow the same bare parent subclass pattern.
        override var emptyState: IEmptyStateTokens = object : IEmptyStateTokensParent() {}
        override var statusHeader: IStatusHeaderTokens = object : IStatusHeaderTokensParent() {}
        override var terms: ITermsTokens = object : ITermsTokensParent() {}
        override var tooltip: ITooltipTokens = object : ITooltipTokensParent() {}
        override var dashboardWidget: IDashboardWidgetTokens = object : IDashboardWidgetTokensParent() {}
    }
