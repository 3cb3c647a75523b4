package com.fenratia.mobile.compose.ui.components.color

/**
 * A top-level var, so callers can swap the whole token set at runtime. Every member is also a var,
 * so a single component's tokens can be replaced without rebuilding the rest.
 */
var UnifiedDarkHeroComponentsTokens: IComponentTokens =
    object : IComponentTokens {
        // Each entry is an anonymous object that overrides nothing, so it takes every value from
        // its interface's default members. For the dark hero palette, only the entries that
        // override something differ from those defaults.
        override var buttonPrimary: IButtonPrimaryTokens = object : IButtonPrimaryTokens {}
        override var buttonSecondary: IButtonSecondaryTokens = object : IButtonSecondaryTokens {}
        override var buttonTertiary: IButtonTertiaryTokens = object : IButtonTertiaryTokens {}
        override var buttonBuy: IButtonBuyTokens = object : IButtonBuyTokens {}
        override var buttonSell: IButtonSellTokens = object : IButtonSellTokens {}
        override var card: ICardTokens = object : ICardTokens {}
        override var alert: IAlertTokens = object : IAlertTokens {}
        override var segmentedControl: ISegmentedControlTokens = object : ISegmentedControlTokens {}
        override var checkbox: ICheckboxTokens = object : ICheckboxTokens {}
        override var switch: ISwitchTokens = object : ISwitchTokens {}
        override var bottomNavigation: IBottomNavigationTokens = object : IBottomNavigationTokens {}
        override var radio: IRadioTokens = object : IRadioTokens {}
        override var divider: IDividerTokens = object : IDividerTokens {}
        override var progressIndicator: IProgressIndicatorTokens = object : IProgressIndicatorTokens {}
        override var input: IInputTokens = object : IInputTokens {}
        override var tabs: ITabsTokens = object : ITabsTokens {}
        override var navigation: INavigationTokens = object : INavigationTokens {}
        override var skeleton: ISkeletonTokens = object : ISkeletonTokens {}
        override var table: ITableTokens = object : ITableTokens {}
        // Both table and tables are kept as separate properties because IComponentTokens declares
        // each one. Removing either breaks the override.
        override var tables: ITablesTokens = object : ITablesTokens {}
        override var badge: IBadgeTokens = object : IBadgeTokens {}
        override var contextMenu: IContextMenuTokens = object : IContextMenuTokens {}
        override var underlineTab: IUnderlineTabTokens = object : IUnderlineTabTokens {}
        override var messaging: IMessagingTokens = object : IMessagingTokens {}
        override var onboarding: IOnboardingTokens = object : IOnboardingTokens {}
        override var chips: IChipsTokens = object : IChipsTokens {}
        override var accountSelector: IAccountSelectorTokens = object : IAccountSelectorTokens {}
        override var accountPicker: IAccountPickerTokens = object : IAccountPickerTokens {}
        override var dropDown: IDropDownTokens = object : IDropDownTokens {}

        // The entries from here on also use only their interface defaults. Any dark hero colors
        // for them must be added as overrides in the matching object.
        override var emptyState: IEmptyStateTokens = object : IEmptyStateTokens {}
        override var statusHeader: IStatusHeaderTokens = object : IStatusHeaderTokens {}
        override var terms: ITermsTokens = object : ITermsTokens {}
        override var tooltip: ITooltipTokens = object : ITooltipTokens {}
        override var dashboardWidget: IDashboardWidgetTokens = object : IDashboardWidgetTokens {}
    }
