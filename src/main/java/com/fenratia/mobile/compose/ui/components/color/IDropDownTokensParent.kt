/*
 * Supplies no defaults because IDropDownTokens declares no properties.
 */
package com.fenratia.mobile.compose.ui.components.color

abstract class IDropDownTokensParent: IDropDownTokens {
}
