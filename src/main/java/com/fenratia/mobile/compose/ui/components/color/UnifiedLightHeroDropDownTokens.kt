/*
 * Subclasses IDropDownTokensParent with an empty body, so every member comes from the parent.
 */
package com.fenratia.mobile.compose.ui.components.color

class UnifiedLightHeroDropDownTokens:IDropDownTokensParent()
{

}
