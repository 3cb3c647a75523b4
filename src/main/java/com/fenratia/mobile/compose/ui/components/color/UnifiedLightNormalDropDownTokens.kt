/*
 * Adds no overrides, so instances expose IDropDownTokensParent's members unchanged.
 */
package com.fenratia.mobile.compose.ui.components.color

class UnifiedLightNormalDropDownTokens() : IDropDownTokensParent()
