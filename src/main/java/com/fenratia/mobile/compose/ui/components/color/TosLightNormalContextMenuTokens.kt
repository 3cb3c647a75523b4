/*
 * Light-theme context menu tokens overriding only the base text colour, as opaque black.
 */
package com.fenratia.mobile.compose.ui.components.color

import androidx.compose.ui.graphics.Color

class TosLightNormalContextMenuTokens: IContextMenuTokensParent() {
    override var colorTextBase: Color = Color(0xFF000000) // --color-text-base
}
