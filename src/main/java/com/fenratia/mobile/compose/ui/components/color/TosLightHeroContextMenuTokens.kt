/*
 * Overrides only colorTextBase from IContextMenuTokensParent; all other menu tokens come from the
 * parent.
 */
package com.fenratia.mobile.compose.ui.components.color

import androidx.compose.ui.graphics.Color

class TosLightHeroContextMenuTokens : IContextMenuTokensParent() {

    override var colorTextBase: Color = Color(0xFFFFFFFF)

}
