/*
 * Adds no overrides, so every dropdown token comes from IDropDownTokensParent.
 */
package com.fenratia.mobile.compose.ui.components.color

class UnifiedDarkHeroDropDownTokens: IDropDownTokensParent(){
}
