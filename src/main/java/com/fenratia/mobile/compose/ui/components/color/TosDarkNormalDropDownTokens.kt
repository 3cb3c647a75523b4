/*
 * Declares no overrides, so every IDropDownTokensParent value applies unchanged.
 */
package com.fenratia.mobile.compose.ui.components.color

class TosDarkNormalDropDownTokens : IDropDownTokensParent() {

}
