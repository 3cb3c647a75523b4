/*
 * Declares no overrides, so every drop-down token is inherited from IDropDownTokensParent.
 */
package com.fenratia.mobile.compose.ui.components.color

class TosLightHeroDropDownTokens : IDropDownTokensParent()
