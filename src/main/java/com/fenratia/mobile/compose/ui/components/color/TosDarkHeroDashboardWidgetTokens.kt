/*
 * Overrides nothing, so every token value comes from IDashboardWidgetTokensParent.
 */
package com.fenratia.mobile.compose.ui.components.color

class TosDarkHeroDashboardWidgetTokens : IDashboardWidgetTokensParent()
