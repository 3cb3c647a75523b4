/*
 * Declares no tokens of its own, so every dropdown token is inherited from IDropDownTokensParent
 * without override.
 */
package com.fenratia.mobile.compose.ui.components.color

class UnifiedDarkNormalDropDownTokens : IDropDownTokensParent()
