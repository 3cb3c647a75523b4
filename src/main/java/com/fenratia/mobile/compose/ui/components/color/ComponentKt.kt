/*
 * Supplies the component color scheme to Compose through a composition local, along with factory
 * functions that pair a token set with fixed light and hero flags. Four factories cover light or
 * dark and normal or hero, and each takes an optional token override. updateColorsFrom moves token
 * groups from one Component into another's existing token object.
 */
package com.fenratia.mobile.compose.ui.components.color

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

/**
 * Because the local is static, reads are not tracked, and providing a different Component
 * recomposes the whole subtree below the provider. Without a provider, a light normal Component is
 * built.
 */
val localComponentColors: ProvidableCompositionLocal<Component> =
    staticCompositionLocalOf { defaultComponentColors() }


/**
 * Returns the default [Component] colors, which are the light ones.
 */
fun defaultComponentColors(): Component {
    // Light is the default, so dark or hero schemes must be provided explicitly.
    return lightComponentColors()
}

/**
 * Returns a dark [Component] that is configured with the default colors.
 */
fun darkComponentColors(
    tokens: IComponentTokens = UnifiedDarkNormalComponentsTokens
): Component = Component(
    tokens,
    isLight = false,
    isHero = false
)

/**
 * This is the dark variant with isHero set to true. Its tokens default to the dark hero set.
 */
fun darkHeroComponentColors(
    tokens: IComponentTokens = UnifiedDarkHeroComponentsTokens
): Component = Component(
    tokens,
    isLight = false,
    isHero = true
)

/**
 * Returns a light [Component] that is configured with the default colors.
 */
fun lightComponentColors(
    tokens: IComponentTokens = unifiedLightNormalComponentsTokens
): Component = Component(
    tokens,
    isLight = true,
    isHero = false
)

/**
 * This is the light counterpart of darkHeroComponentColors, with isLight and isHero both true.
 */
fun lightHeroComponentColors(
    tokens: IComponentTokens = UnifiedLightHeroComponentsTokens
): Component = Component(
    tokens,
    isLight = true,
    isHero = true
)

/**
 * Updates this Colors with the [other] Colors.
 */
internal fun Component.updateColorsFrom(other: Component) {
    // Writes into the current tokens object instead of replacing tokens. As a result, tokensState
    // is not written, and isLight and isHero keep their values. Each group is assigned as a whole
    // rather than field by field, and only the groups listed here are transferred.
    this.tokens.buttonPrimary = other.tokens.buttonPrimary
    this.tokens.buttonSecondary = other.tokens.buttonSecondary
    this.tokens.buttonTertiary = other.tokens.buttonTertiary
    this.tokens.buttonBuy = other.tokens.buttonBuy
    this.tokens.buttonSell = other.tokens.buttonSell
    this.tokens.card = other.tokens.card
    this.tokens.alert = other.tokens.alert
    this.tokens.segmentedControl = other.tokens.segmentedControl
    this.tokens.checkbox = other.tokens.checkbox
    this.tokens.switch = other.tokens.switch
    this.tokens.bottomNavigation = other.tokens.bottomNavigation
    this.tokens.radio = other.tokens.radio
    this.tokens.divider = other.tokens.divider
    this.tokens.progressIndicator = other.tokens.progressIndicator
    this.tokens.input = other.tokens.input
    this.tokens.tabs = other.tokens.tabs
    this.tokens.navigation = other.tokens.navigation
    this.tokens.skeleton = other.tokens.skeleton
    this.tokens.table = other.tokens.table
    this.tokens.tables = other.tokens.tables
    this.tokens.badge = other.tokens.badge
    this.tokens.contextMenu = other.tokens.contextMenu
    this.tokens.underlineTab = other.tokens.underlineTab
    this.tokens.messaging = other.tokens.messaging
    this.tokens.onboarding = other.tokens.onboarding
    this.tokens.chips = other.tokens.chips
    this.tokens.accountSelector = other.tokens.accountSelector
    this.tokens.accountPicker = other.tokens.accountPicker
    this.tokens.dropDown = other.tokens.dropDown
    this.tokens.emptyState = other.tokens.emptyState
    this.tokens.statusHeader = other.tokens.statusHeader
    this.tokens.terms = other.tokens.terms
    this.tokens.tooltip = other.tokens.tooltip
    this.tokens.dashboardWidget = other.tokens.dashboardWidget
}
