/*
 * Dark context menu: only colorTextBase changes, to opaque white.
 */
package com.fenratia.mobile.compose.ui.components.color

import androidx.compose.ui.graphics.Color

class TosDarkNormalContextMenuTokens : IContextMenuTokensParent() {
    override var colorTextBase = Color(0xFFFFFFFF)
}
