/*
 * Adds no overrides, so every dashboard widget token comes from IDashboardWidgetTokensParent.
 */
package com.fenratia.mobile.compose.ui.components.color

class TosLightHeroDashboardWidgetTokens : IDashboardWidgetTokensParent()
