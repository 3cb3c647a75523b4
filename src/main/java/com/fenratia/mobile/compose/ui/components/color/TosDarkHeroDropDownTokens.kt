/*
 * Overrides nothing, so every token value comes from IDropDownTokensParent.
 */
package com.fenratia.mobile.compose.ui.components.color

class TosDarkHeroDropDownTokens : IDropDownTokensParent()
